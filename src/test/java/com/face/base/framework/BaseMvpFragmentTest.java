/*
 * Runs BaseMvpFragment and BaseMvpDialogFragment under Robolectric by hosting them in a
 * BaseMvpActivity. Screen records each lifecycle hook it is called with, supplies one presenter,
 * and logs the thread of every LoginEvent it receives. With these records the first test checks,
 * in one activity lifetime, the hook order, presenter binding, main-thread event delivery,
 * back-stack moves and teardown. The second test checks that a dialog keeps what initView set on
 * its Dialog, that showMessage shows no toast, and that an app dialog binds its views and starts
 * its animation.
 */
package com.face.base.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.event.LoginEvent;
import com.belmedex.sport.mvp.view.fragment.CashDialogFragment;
import com.components.BaseMvpActivity;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseMvpFragmentTest {

    /**
     * Public, static and with an implicit no-argument constructor, as the fragment manager needs
     * to be able to recreate it; the base class fills the lists and the test reads them
     * afterwards.
     */
    public static class Screen extends BaseMvpFragment {
        final List<String> calls = new ArrayList<>();
        /**
         * Created with null; the test expects its view to be this fragment by the time initView
         * runs, and null again once the activity is destroyed.
         */
        final BasePresenter<Screen> presenter = new BasePresenter<>(null);
        /**
         * Written on the thread that delivers each LoginEvent and read on the test thread only
         * after the main looper has been idled.
         */
        final List<Thread> eventThreads = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void addPresenters(List<BasePresenter> presenters) {
            calls.add("addPresenters");
            presenters.add(presenter);
        }

        @Override
        public void initView(View view) {
            // Records whether the presenter already holds this fragment, so the expected list
            // requires the attach to happen before initView.
            calls.add("initView:" + (presenter.getView() == this));
        }

        @Override
        public void onViewCreated(View view) {
            calls.add("onViewCreated");
        }

        @Override
        public void initData() {
            calls.add("initData");
        }

        @Override
        public void initImmersionBar() {
            calls.add("initImmersionBar");
        }

        @Override
        public void onFragmentResume() {
            calls.add("onFragmentResume");
        }

        /**
         * With ThreadMode.MAIN, EventBus runs a post from the main thread at once and queues a
         * post from any other thread to the main looper; the test depends on both cases.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onLogin(LoginEvent event) {
            eventThreads.add(Thread.currentThread());
        }
    }

    public static class Dialog extends BaseMvpDialogFragment {
        @Override
        public int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView(View view) {
            // The test expects this flag to stay false, so the base class must not make the dialog
            // cancelable again after initView.
            getDialog().setCancelable(false);
        }
    }

    @Test
    public void screenRunsHooksAndReceivesEventsOnMain() throws Exception {
        // setup() brings the activity to the resumed state, so a fragment added next runs through
        // its whole lifecycle once the looper is idled.
        ActivityController<BaseMvpActivity> controller = Robolectric.buildActivity(BaseMvpActivity.class).setup();
        Screen screen = new Screen();
        controller.get().setRootFragment(screen);
        // In Robolectric's paused looper mode, fragment transactions and posted work run only when
        // the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("addPresenters", "initView:true", "onViewCreated", "initData",
                "initImmersionBar", "onFragmentResume"), screen.calls);
        assertTrue(EventBus.getDefault().isRegistered(screen));

        // Posted from the main test thread, so the MAIN subscriber runs inline and the count is 1
        // straight away.
        EventBus.getDefault().post(new LoginEvent());
        assertEquals(1, screen.eventThreads.size());
        Thread poster = new Thread(() -> EventBus.getDefault().post(new LoginEvent()));
        poster.start();
        poster.join();
        // The post from the other thread waits in the main looper's queue, so the count stays 1;
        // after idling, entry 1 is there and was recorded on the main thread.
        assertEquals(1, screen.eventThreads.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Looper.getMainLooper().getThread(), screen.eventThreads.get(1));

        Screen next = new Screen();
        // After the push the count must read 1, and after popBack it must read 0.
        controller.get().startFragment(screen, next);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, next.getBackStackCount());
        next.popBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, screen.getBackStackCount());

        // An empty Disposable starts out not disposed, so isDisposed being true after destroy
        // shows that the presenter disposed what it held.
        Disposable work = Disposables.empty();
        screen.presenter.addDisposable(work);
        // Destroying the activity must unregister the fragment from EventBus, detach the
        // presenter's view and dispose the work added to it.
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(screen));
        assertNull(screen.presenter.getView());
        assertTrue(work.isDisposed());
    }

    @Test
    public void dialogKeepsWhatInitViewSetAndDoesNotToast() {
        BaseMvpActivity activity = Robolectric.buildActivity(BaseMvpActivity.class).setup().get();
        Dialog dialog = new Dialog();
        // show only commits a transaction, so the Dialog exists once the looper has been idled.
        dialog.show(activity.getSupportFragmentManager(), "d");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog.getDialog(), ShadowDialog.getLatestDialog());
        assertFalse(shadowOf(dialog.getDialog()).isCancelable());
        // ShadowToast would return any toast shown here, so null means showMessage shows none on
        // this dialog base.
        dialog.showMessage("x");
        assertNull(ShadowToast.getLatestToast());

        // an app dialog: bound views and initData's animation
        CashDialogFragment cash = CashDialogFragment.newInstance();
        cash.show(activity.getSupportFragmentManager(), "cash");
        // Runs the show transaction at once without idling the looper, so the view is bound and
        // initData has run before the next asserts.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(cash.progressAnimator.isStarted());
        assertSame(cash.pb_splash, cash.getView().findViewById(R.id.pb_splash));
    }
}
