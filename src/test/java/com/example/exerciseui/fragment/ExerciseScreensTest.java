/*
 * Checks two exercise screens. The first is a check-in timer whose remaining time survives a pause
 * and is picked up by a new fragment instance. The second is a tab list whose selection follows
 * taps. host() creates an activity with the fragment as root and runs 100 ms of looper time.
 * idle() moves the paused main looper's clock forward, so timer posts fire.
 */
package com.example.exerciseui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ExerciseScreensTest {

    private static BaseMvpActivity host(Fragment fragment) {
        BaseMvpActivity activity = Robolectric.buildActivity(BaseMvpActivity.class).setup().get();
        activity.setRootFragment(fragment);
        idle(100);
        return activity;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pausedCheckInResumesItsRemainingTimeOnNextVisit() {
        // Check-in type 1 is the one with the swimming title.
        BaseMvpActivity activity = host(SportsCheckInFragment.newInstance(1));
        assertEquals("游泳打卡", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The first tap starts the timer and the second pauses it after 10 s; from 1800 s that
        // leaves 1790, and the range allows one second either way.
        activity.findViewById(R.id.ll_bottom_btn).performClick();
        idle(10_000);
        activity.findViewById(R.id.ll_bottom_btn).performClick();
        // The first fragment in the manager is the root check-in screen.
        int remaining = ((SportsCheckInFragment) activity.getSupportFragmentManager().getFragments().get(0)).remainingSeconds;
        assertTrue(remaining <= 1791 && remaining >= 1789);

        // A new instance for the same type, once started, shows the kept time as mm:ss; for
        // example 1790 becomes 29:50.
        activity.setRootFragment(SportsCheckInFragment.newInstance(1));
        idle(100);
        activity.findViewById(R.id.ll_bottom_btn).performClick();
        idle(100);
        assertEquals(String.format("%02d:%02d", remaining / 60, remaining % 60),
                ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void tappedTabBecomesSelected() {
        BaseMvpActivity activity = host(new SportRecordFragment());
        RecyclerView tabs = activity.findViewById(R.id.rv_sport_record_tab);
        // Four tabs are laid out and the first starts selected; tapping the third moves the
        // selection to it.
        assertEquals(4, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).findViewById(R.id.tv_tab_title).isSelected());
        tabs.getChildAt(2).performClick();
        idle(100);
        assertTrue(tabs.getChildAt(2).findViewById(R.id.tv_tab_title).isSelected());
        assertFalse(tabs.getChildAt(0).findViewById(R.id.tv_tab_title).isSelected());
    }
}
