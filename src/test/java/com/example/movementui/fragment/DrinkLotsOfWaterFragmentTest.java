/*
 * Checks that the water screen counts one glass per tap, congratulates on the eighth, ignores taps
 * past the goal and keeps the count for a new fragment instance. host, idle and top come from
 * MovementScreensTest.
 */
package com.example.movementui.fragment;

import static com.example.movementui.fragment.MovementScreensTest.host;
import static com.example.movementui.fragment.MovementScreensTest.idle;
import static com.example.movementui.fragment.MovementScreensTest.top;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.components.BaseMvpActivity;
import com.example.libmarketui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrinkLotsOfWaterFragmentTest {

    @Test
    public void eighthGlassCongratulatesAndCountIsKept() {
        BaseMvpActivity activity = host(DrinkLotsOfWaterFragment.newInstance());
        for (int i = 0; i < 7; i++) {
            activity.findViewById(R.id.img_drink_btn).performClick();
        }
        // Seven glasses are below the goal, so no toast has been shown yet.
        assertEquals(0, ShadowToast.shownToastCount());
        activity.findViewById(R.id.img_drink_btn).performClick();
        assertEquals("恭喜~今日喝水打卡成功！", ShadowToast.getTextOfLatestToast());
        // at the goal a tap only repeats the toast and records no 9th glass
        activity.findViewById(R.id.img_drink_btn).performClick();
        assertEquals(2, ShadowToast.shownToastCount());

        // A fresh instance shows eight glasses, so the count is kept outside the fragment object.
        activity.setRootFragment(DrinkLotsOfWaterFragment.newInstance());
        idle(100);
        DrinkLotsOfWaterFragment again = (DrinkLotsOfWaterFragment) top(activity);
        assertEquals(8, again.drinkCount);
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.rv_drink_list)).getAdapter().getItemCount());
    }
}
