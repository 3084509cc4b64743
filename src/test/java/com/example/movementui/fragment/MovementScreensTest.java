/*
 * Tests the movement screens and provides the host, idle, top and text helpers used by the other
 * tests in this package. One test times a session on a sport page and checks the totals on the
 * overview. Another checks the target-time dialog's validation. A third drives Movement3Activity
 * with simulated GPS fixes, ends the session early, saves the record and posts a TrackEvent on
 * EventBus.
 */
package com.example.movementui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;
import com.example.movementui.activity.Movement3Activity;
import com.example.movementui.dialog.TrackDialog;
import com.example.movementui.event.TrackEvent;
import org.greenrobot.eventbus.Subscribe;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MovementScreensTest {

    /**
     * Creates an activity, sets the fragment as root and runs 100 ms of looper time so the first
     * screen is built.
     */
    static BaseMvpActivity host(Fragment fragment) {
        BaseMvpActivity activity = Robolectric.buildActivity(BaseMvpActivity.class).setup().get();
        activity.setRootFragment(fragment);
        idle(100);
        return activity;
    }

    /**
     * Moves the main looper's clock forward by millis and runs every task that falls due, so
     * timers tick without real waiting.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The last fragment in the manager's list is taken as the screen most recently shown; an empty
     * list would make the index -1.
     */
    static Fragment top(BaseMvpActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    /**
     * Casts to TextView, which also covers EditText fields.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void sessionTimedOnSportPageShowsInOverview() {
        BaseMvpActivity activity = host(MovementFragment.newInstance());
        // The no-record image is visible before any session exists.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_no_record).getVisibility());
        RecyclerView sports = activity.findViewById(R.id.rv_sports_list);
        assertEquals(6, sports.getAdapter().getItemCount());
        // The item at adapter position 3 opens the sport page with the jump-rope title.
        sports.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle(100);
        MovementFragment2 page = (MovementFragment2) top(activity);
        assertEquals("跳绳", page.sportTitleText.getText().toString());
        page.startSportIcon.performClick();
        // The session gets 150 s of looper time; the bound of 148 leaves slack for timing.
        idle(150_000);
        int seconds = page.sportDuration;
        assertTrue(seconds >= 148);
        page.onBack();
        idle(100);

        // Totals come from the session seconds: minutes are seconds / 60 and kcal is seconds ×
        // 0.115 with two decimals, so 150 s gives 2 and 17.25.
        assertEquals(String.valueOf(seconds / 60), text(activity.getWindow().getDecorView(), R.id.tv_all_time));
        assertEquals(String.format("%.2f", seconds * 0.115), text(activity.getWindow().getDecorView(), R.id.tv_all_kcal));
        // One day of sport is counted, the first date is today, and one record is listed.
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tv_sport_day));
        assertEquals(SportHealthStore.today(), text(activity.getWindow().getDecorView(), R.id.tv_first_sport_date));
        assertEquals(View.GONE, activity.findViewById(R.id.img_no_record).getVisibility());
        RecyclerView records = activity.findViewById(R.id.rv_sport_record_list);
        assertEquals(1, records.getAdapter().getItemCount());
    }

    @Test
    public void targetDialogRejectsInvalidInputAndSetsPageTarget() {
        BaseMvpActivity activity = host(MovementFragment2.newInstance(4));
        MovementFragment2 page = (MovementFragment2) top(activity);
        page.targetLayout.performClick();
        idle(100);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SettingTargetSportTimeDialog");
        View root = dialog.getDialog().findViewById(R.id.et_target_time).getRootView();
        EditText input = root.findViewById(R.id.et_target_time);

        // A target of 0 is rejected: a toast appears, the field resets to 1 and the dialog stays
        // open.
        input.setText("0");
        root.findViewById(R.id.tv_notarize).performClick();
        assertEquals("请输入正确目标时间", ShadowToast.getTextOfLatestToast());
        assertEquals("1", input.getText().toString());
        assertTrue(dialog.getDialog().isShowing());

        // A target of 20 is accepted: the page shows it as not yet reached and the dialog is
        // removed.
        input.setText("20");
        root.findViewById(R.id.tv_notarize).performClick();
        idle(100);
        assertEquals("20", page.targetTimeText.getText().toString());
        assertEquals("(未完成)", page.targetStatusText.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("SettingTargetSportTimeDialog"));
    }

    /**
     * Collects the latest TrackEvent. The class and method are public because EventBus delivers
     * only to public subscriber methods, and MAIN delivers on the looper that idle() runs.
     */
    public static class TrackListener {
        TrackEvent event;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onTrack(TrackEvent event) {
            this.event = event;
        }
    }

    @Test
    public void sessionEndedEarlyAsksThenSavesRecordAndPostsTrack() {
        Application app = RuntimeEnvironment.getApplication();
        // Fine location is granted up front so the activity can receive fixes without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // start() records the launch intent on the shadow application, and the activity is then
        // built from that intent.
        Movement3Activity.start(app, 0, 30);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Movement3Activity activity = Robolectric.buildActivity(Movement3Activity.class, intent).setup().get();
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Three fixes, each followed by 20 s, give about 60 s; latitudes step by 0.001 and
        // longitudes are 0, 0.001 and 0.004 past 120, so every fix is a new track point.
        for (int i = 0; i < 3; i++) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30 + i * 0.001);
            fix.setLongitude(120 + i * i * 0.001);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(locations).simulateLocation(fix);
            idle(20_000);
        }
        int seconds = activity.elapsedSeconds;
        assertTrue(seconds >= 58);
        // Elapsed time is shown as hours, minutes and seconds, with the hour at 00 for a session
        // under an hour.
        assertEquals(String.format("00:%02d:%02d", seconds / 60, seconds % 60), text(activity.getWindow().getDecorView(), R.id.tv_time));
        assertEquals(3, activity.track.size());

        // Ending the session early opens the insufficient-time dialog, and no record is saved
        // until the user confirms.
        activity.findViewById(R.id.tv_end).performClick();
        idle(100);
        DialogFragment ask = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("InsufficientExerciseTimeDialog");
        assertTrue(SportHealthStore.records().isEmpty());
        // Confirming saves a record with the elapsed seconds and opens TrackDialog with a rendered
        // bitmap.
        ask.getDialog().findViewById(R.id.tv_end_movement).performClick();
        idle(100);
        assertEquals(seconds, SportHealthStore.records().get(0).getSeconds());
        TrackDialog track = (TrackDialog) activity.getSupportFragmentManager().findFragmentByTag("TrackDialog");
        assertNotNull(track.trackBitmap);

        // The listener is registered only around the OK tap and removed in finally, so it never
        // stays on the shared bus after this test.
        TrackListener listener = new TrackListener();
        EventBus.getDefault().register(listener);
        try {
            track.getDialog().findViewById(R.id.tv_ok).performClick();
            idle(100);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        // The posted event marks a target as set, and the activity finishes after OK.
        assertFalse(listener.event.isNoSetTarget());
        assertTrue(activity.isFinishing());
    }
}
