/*
 * Exercises the settings screen. It checks the cache size and version shown on open, and logout
 * confirmed through a dialog that ends with a new user signed in. It also checks clearing the
 * cache, and the check-in reminder, which writes one calendar event when calendar permissions are
 * granted and shows a message when they are denied. Dialogs are found by tag in the host's
 * fragment manager and confirmed through their tv_confirm view.
 */
package com.belmedex.sport.mvp.view.fragment;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.provider.CalendarContract;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.belmedex.sport.R;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppSettings;
import com.qq.e.comm.cfg.scda.DateHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest extends ScreenTestBase {

    /**
     * The dialog must already be added with its view created, which is why each call follows an
     * idle; otherwise the lookup or getView() yields null.
     */
    private void confirm(String tag) {
        DialogFragment dialog = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag(tag);
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void opensWithCacheSizeAndVersionAndLogoutSignsInANewUser() throws Exception {
        SettingFragment screen = open(SettingFragment.newInstance());
        // With nothing in the cache directory, the size reads as zero bytes.
        assertEquals("0.0B", screen.tvCacheSize.getText().toString());
        assertEquals("v1.05.2", screen.tvVersion.getText().toString());
        assertEquals("设置", screen.tvTitle.getText().toString());

        screen.rlLogout.performClick();
        ShadowLooper.idleMainLooper();
        confirm("outLoginDialogFragment");
        // Waits until someone is signed in again under a uuid different from the original one.
        waitFor(() -> CurrentUser.getInstance().isLoggedIn() && !user.getUserUuid().equals(CurrentUser.getInstance().getUserInfo().getUserUuid()));
        assertEquals(null, server.user(user.getUserUuid()));
        // The old user's server record is gone, and the new user starts with 5000 coins.
        assertEquals(5000, server.coins(CurrentUser.getInstance().getUserInfo().getUserUuid()));
    }

    @Test
    public void clearingTheCacheChangesTheSizeShown() throws Exception {
        // A 2048-byte file in the cache directory is shown as 2.0KB (2048 / 1024).
        try (FileOutputStream out = new FileOutputStream(new File(host.getCacheDir(), "img.tmp"))) {
            out.write(new byte[2048]);
        }
        SettingFragment screen = open(SettingFragment.newInstance());
        assertEquals("2.0KB", screen.tvCacheSize.getText().toString());
        screen.rlClearCache.performClick();
        // The first idle shows the confirm dialog; the one after confirming lets the clear finish
        // and the label refresh.
        ShadowLooper.idleMainLooper();
        confirm("cacheDialogFragment");
        ShadowLooper.idleMainLooper();
        assertEquals("0.0B", screen.tvCacheSize.getText().toString());
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderWithPermissionWritesOneCalendarEvent() {
        // Both calendar permissions are granted up front, so no permission request happens.
        shadowOf(host.getApplication()).grantPermissions(READ_CALENDAR, WRITE_CALENDAR);
        ShadowContentResolver resolver = shadowOf(host.getContentResolver());
        // the device has one calendar, id 7
        resolver.setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            // The cursor reports one row and returns 7 for every column, and close is a no-op so
            // the screen can close it.
            @Override
            public boolean moveToFirst() {
                return true;
            }

            @Override
            public long getLong(int column) {
                return 7;
            }

            @Override
            public void close() {
            }
        });
        SettingFragment screen = open(SettingFragment.newInstance());
        assertEquals(View.VISIBLE, screen.ivCheckInRemind.getVisibility());

        screen.ivCheckInRemind.performClick();
        ShadowLooper.idleMainLooper();
        // The shadow resolver records inserts; exactly one of them must target the Events URI.
        long events = resolver.getInsertStatements().stream()
                .filter(s -> s.getUri().equals(CalendarContract.Events.CONTENT_URI)).count();
        assertEquals(1, events);
        assertEquals(View.GONE, screen.ivCheckInRemind.getVisibility());
        // After writing the event, the reminder icon hides and today's date is stored as the
        // reminder time.
        assertEquals(DateHelper.formatNow("yyyy-MM-dd"), AppSettings.getSignRemindeTime());
    }

    @Test
    public void reminderRefusedShowsTheMessage() {
        SettingFragment screen = open(SettingFragment.newInstance());
        screen.ivCheckInRemind.performClick();
        ShadowLooper.idleMainLooper();
        // No permissions are granted here, so the click requests them; the test answers that last
        // request with one denial per requested permission.
        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        assertEquals("签到提醒需要开启日历读写权限！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.ivCheckInRemind.getVisibility());
        // A denied request stores no reminder time and keeps the icon visible.
        assertEquals("", AppSettings.getSignRemindeTime());
    }
}
