/*
 * Holds the setup shared by the screen tests. Before each test it starts a SportServer, signs in
 * and builds a BaseMvpActivity host. After the test it takes the host through pause, stop and
 * destroy, then stops the server. open() installs a fragment as the root and runs queued
 * main-looper work. waitFor() polls a condition while idling the looper. The fields are
 * package-private so subclasses can read the server, the user and the host directly.
 */
package com.belmedex.sport.mvp.view.fragment;

import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.belmedex.sport.bean.response.UserInfo;
import com.belmedex.sport.stubserver.SportServer;
import com.components.BaseMvpActivity;
import com.qq.e.comm.cfg.scda.CurrentUser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

/** Server replacement, the device's signed-in user and a host activity for the screen tests. */
public abstract class ScreenTestBase {
    SportServer server;
    UserInfo user;
    BaseMvpActivity host;
    /**
     * The controller is kept from signIn so stopServer can drive the same activity through its
     * remaining lifecycle.
     */
    private ActivityController<BaseMvpActivity> controller;

    @Before
    public void signIn() {
        server = SportServer.start();
        // The signed-in user is kept so tests can look up its server record or detect that a
        // different user is now signed in.
        user = CurrentUser.getInstance().login().blockingFirst();
        controller = Robolectric.buildActivity(BaseMvpActivity.class).setup();
        host = controller.get();
    }

    @After
    public void stopServer() {
        // Its screens leave the event bus, so a later test's events do not reach them.
        controller.pause().stop().destroy();
        server.stop();
    }

    <F extends Fragment> F open(F fragment) {
        host.setRootFragment(fragment);
        // Only tasks already due on the main looper run here; work that waits on a server answer
        // needs waitFor.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** Runs the main looper until the condition holds (answers come over loopback HTTP). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 250 tries, 20 ms apart, gives the condition about 5 s.
        for (int i = 0; i < 250 && !condition.call(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.call());
    }
}
