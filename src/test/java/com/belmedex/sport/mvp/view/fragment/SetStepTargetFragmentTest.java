/*
 * Checks the step-target picker dialog. The dialog opens with a targetStep argument; the user then
 * drags the picker or confirms directly. The chosen target must reach both the server and the
 * cached user. When the server refuses, the error toast must appear and the dialog must stay open.
 * The server, user and host come from ScreenTestBase.
 */
package com.belmedex.sport.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belmedex.sport.bean.response.UserInfo;
import com.qq.e.comm.cfg.scda.CurrentUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetStepTargetFragmentTest extends ScreenTestBase {

    /**
     * The current target goes in under the "targetStep" key, and the helper waits until pickerList
     * is filled, because the list is not ready as soon as show() returns.
     */
    private SetStepTargetFragment showDialog(int targetStep) throws Exception {
        SetStepTargetFragment dialog = new SetStepTargetFragment();
        Bundle args = new Bundle();
        args.putInt("targetStep", targetStep);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "target");
        waitFor(() -> dialog.pickerList != null);
        return dialog;
    }

    private static void drag(View picker, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        // Sends down, move and up events at x 50 with one timestamp; step[1] == 0 puts the down
        // event at fromY and the other two at toY.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}}) {
            picker.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 50, step[1] == 0 ? fromY : toY, 0));
        }
    }

    @Test
    public void pickedTargetReachesTheServerAndClosesTheDialog() throws Exception {
        SetStepTargetFragment dialog = showDialog(5000);
        // The picker offers six targets, starting at 3000.
        assertEquals(6, dialog.pickerList.size());
        assertEquals(3000, dialog.pickerList.get(0).getStepNum());

        // the current target 5000 is preselected; dragging up one item picks 8000
        float item = 48 * host.getResources().getDisplayMetrics().density;
        drag(dialog.pickerScrollView, 300, 300 - item);
        assertEquals(8000, dialog.selectedStep);
        dialog.btnConfirm.performClick();
        // The dialog leaves the fragment manager only after the server accepts the update.
        waitFor(() -> !dialog.isAdded());
        assertEquals(8000, server.user(user.getUserUuid()).targetStepNumber);
        // A confirmed target is written to the server and also to the cached user info.
        assertEquals(8000, CurrentUser.getInstance().getUserInfo().getTargetStepNumber());

        // confirm without touching the picker sends the target it shows
        SetStepTargetFragment unscrolled = showDialog(5000);
        unscrolled.btnConfirm.performClick();
        waitFor(() -> !unscrolled.isAdded());
        assertEquals(5000, server.user(user.getUserUuid()).targetStepNumber);

        // a target that is not in the list shows, and sends, the middle item: 6 targets give index 3
        SetStepTargetFragment unlisted = showDialog(4000);
        unlisted.btnConfirm.performClick();
        waitFor(() -> !unlisted.isAdded());
        assertEquals(10000, server.user(user.getUserUuid()).targetStepNumber);
    }

    @Test
    public void refusedUpdateShowsWhyAndKeepsTheDialog() throws Exception {
        // A user uuid the server does not know makes the update fail with the server's error
        // message.
        UserInfo stranger = new UserInfo();
        stranger.userUuid = "no-such-user";
        CurrentUser.getInstance().setUser(stranger);
        SetStepTargetFragment dialog = showDialog(5000);
        dialog.btnConfirm.performClick();
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An extra idle lets any dismissal posted after the toast run before isAdded is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());
        // The real user's server target keeps its starting value of 5000, and the picker list is
        // left filled.
        assertEquals(5000, server.user(user.getUserUuid()).targetStepNumber);
        assertFalse(dialog.pickerList.isEmpty());
    }
}
