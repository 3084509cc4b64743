/*
 * Robolectric tests for the red-packet, random-withdraw and permission-guide activities. Each test
 * gets a fresh stub server and a user logged in during setUp. Tests launch through the app's own
 * static helpers, and start() then builds the activity from the intent that was recorded. click
 * idles the main looper after each click, and poll retries a condition while background responses
 * arrive.
 */
package com.belmedex.sport.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.belmedex.sport.R;
import com.belmedex.sport.mvp.view.fragment.CashRedBagFragment;
import com.belmedex.sport.stubserver.SportServer;
import com.qq.e.comm.cfg.scda.CurrentUser;
import org.greenrobot.eventbus.Subscribe;
import com.qq.e.comm.cfg.scda.RandomTaskConfirmEvent;
import com.qq.e.comm.cfg.scda.AppSettings;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class RedBagActivityTest {

    private SportServer server;
    private Application app;
    private String uuid;

    @Before
    public void setUp() {
        server = SportServer.start();
        app = RuntimeEnvironment.getApplication();
        // blockingFirst waits for the login to finish, so later coin checks use an existing
        // account.
        uuid = CurrentUser.getInstance().login().blockingFirst().getUserUuid();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cashRedBagOpensForCoinsAndClosesAfterCountdown() throws Exception {
        // One video is counted beforehand, so the fragment shows progress 1 of 5 with 4 left.
        AppSettings.incrementRandomVideoCount();
        BaseRedBagActivity.launch(app, CashRedBagActivity.class, null);
        CashRedBagActivity activity = start(CashRedBagActivity.class);
        CashRedBagFragment fragment = (CashRedBagFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("1/5", fragment.tv_progress_tips.getText().toString());
        assertEquals("4个", fragment.tv_look_video_number.getText().toString());
        // The countdown starts somewhere from 1 to 5 seconds, so only its format is checked.
        assertTrue(fragment.tvTimer.getText().toString().matches("[1-5]s"));
        int before = server.coins(uuid);

        click(fragment.iv_open);
        // Waits for the local balance to rise, then checks that it equals the server's and that
        // the toast names the difference.
        poll(() -> CurrentUser.getInstance().getCoins() > before);
        assertEquals(server.coins(uuid), CurrentUser.getInstance().getCoins());
        assertEquals("恭喜获得" + (CurrentUser.getInstance().getCoins() - before) + "金币", ShadowToast.getTextOfLatestToast());

        // Six virtual seconds outlast the longest countdown, after which the timer hides and close
        // finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, fragment.tvTimer.getVisibility());
        click(fragment.ivClose);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedRedBagKeepsTheBalance() throws Exception {
        BaseRedBagActivity.launch(app, CashRedBagActivity.class, null);
        CashRedBagActivity activity = start(CashRedBagActivity.class);
        int before = server.coins(uuid);
        // The stub answers the next request with an error code, so the claim fails. The server's
        // message must appear as the toast, and both balances must stay at their earlier value.
        server.answerNextWith("{\"code\":4005,\"message\":\"今日红包已领完\"}");
        click(activity.findViewById(R.id.iv_open));
        poll(() -> "今日红包已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, CurrentUser.getInstance().getCoins());
        assertEquals(before, server.coins(uuid));
    }

    @Test
    public void shakeRedBagBackFinishes() throws Exception {
        BaseRedBagActivity.launch(app, ShakeRedBagActivity.class, null);
        ShakeRedBagActivity activity = start(ShakeRedBagActivity.class);
        click(activity.findViewById(R.id.back_bt));
        assertTrue(activity.isFinishing());
    }

    /**
     * Counts RandomTaskConfirmEvent posts. The subscriber method is public because EventBus
     * requires it.
     */
    public static class ConfirmSubscriber {
        int received;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(RandomTaskConfirmEvent event) {
            received++;
        }
    }

    @Test
    public void randomWithdrawShowsResultAndConfirmFinishes() throws Exception {
        ConfirmSubscriber subscriber = new ConfirmSubscriber();
        EventBus.getDefault().register(subscriber);
        RandomTaskActivity.startActivity(app, false);
        final RandomTaskActivity activity = start(RandomTaskActivity.class);
        // No result fragment exists until the withdrawal succeeds. After that the server must hold
        // exactly one record for the user.
        assertEquals(null, activity.resultFragment);
        click(activity.findViewById(R.id.tv_withdraw));
        poll(() -> activity.resultFragment != null && activity.resultFragment.getView() != null);
        assertEquals(1, server.records(uuid).size());

        click(activity.resultFragment.getView().findViewById(R.id.tv_confirm));
        // Confirm must mark the task complete, post the event exactly once and finish the
        // activity.
        assertTrue(AppSettings.isCompleteRandomTask());
        assertEquals(1, subscriber.received);
        assertTrue(activity.isFinishing());
        EventBus.getDefault().unregister(subscriber);
    }

    @Test
    public void permissionGuideShowsTheHintsOfItsTask() {
        // Each row holds a TASK_ID followed by the expected visibility of the lock, back and
        // float-window hints. The last row checks that 0 shows all three.
        int[][] cases = {{1001, View.VISIBLE, View.VISIBLE, View.GONE}, {1002, View.GONE, View.GONE, View.VISIBLE},
                {1003, View.GONE, View.VISIBLE, View.GONE}, {0, View.VISIBLE, View.VISIBLE, View.VISIBLE}};
        for (int[] c : cases) {
            Intent intent = new Intent(app, PermissionGuideActivity.class).putExtra("TASK_ID", c[0]);
            PermissionGuideActivity guide = Robolectric.buildActivity(PermissionGuideActivity.class, intent).setup().get();
            assertEquals("lock " + c[0], c[1], guide.tvLock.getVisibility());
            assertEquals("back " + c[0], c[2], guide.tvBack.getVisibility());
            assertEquals("float " + c[0], c[3], guide.tvFloatWindow.getVisibility());
            click(guide.llDissmiss);
            assertTrue(guide.isFinishing());
        }
    }

    /**
     * Fails unless the next intent recorded by the application targets type. That intent is
     * consumed, the activity is built from it, and the looper is idled once.
     */
    private <T extends FragmentActivity> T start(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** ButterKnife's click debouncing re-enables clicks on the main looper: idle after each click. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void poll(Callable<Boolean> done) throws Exception {
        // Makes up to 100 tries 50 ms apart, about five seconds in all, idling the looper each
        // time so posted results are delivered. The final assert reports a timeout.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }
}
