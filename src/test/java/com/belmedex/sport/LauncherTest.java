/*
 * Robolectric test that resolves the launch intent, starts MainActivity, then clicks each child of
 * the entries grid in order. Each click checks the label, then either builds the activity that was
 * started or, when none was, flushes fragment transactions and checks the newest fragment. Dialogs
 * are dismissed and plain fragments are popped, so the next entry starts clean. The stub server
 * runs for the whole class, and screenshots are taken only when the sport.screens system property
 * is set.
 */
package com.belmedex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedex.sport.stubserver.SportServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app the way a user does (the manifest's launcher) and opens every entry. With
 * -Dsport.screens=DIR it also writes a PNG of each screen it opens: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LauncherTest {

    /**
     * Expected label and screen class for each grid child, in grid order. The array length must
     * match the child count, and one class may appear for several entries.
     */
    private static final String[][] SCREENS = {
            {"提现", "GetMoneyFragment"}, {"设置", "SettingFragment"}, {"步数目标", "SetStepTargetFragment"},
            {"提现加载", "Cash3LoadingDialogFragment"},
            {"刮刮卡", "ScrapCardListFragment"}, {"现金红包", "CashRedBagActivity"},
            {"摇一摇红包", "ShakeRedBagActivity"}, {"随机提现", "RandomTaskActivity"},
            {"锁屏权限引导", "PermissionGuideActivity"},
            {"悬浮窗权限引导", "PermissionGuideActivity"}, {"后台权限引导", "PermissionGuideActivity"}, {"运动管理", "MovementFragment"},
            {"健康管理", "HealthFragment"}, {"多喝水", "DrinkLotsOfWaterFragment"},
            {"跳绳打卡", "SportsCheckInFragment"}, {"游泳打卡", "SportsCheckInFragment"},
            {"快走打卡", "SportsCheckInFragment"}, {"运动记录", "SportRecordFragment"}};

    private static SportServer server;

    /** Before the app starts, so that its device login at start reaches the server. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = SportServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void launcherEntriesOpenTheirScreens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start and resume, so the grid exists before any
        // click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        snap(main.getWindow().getDecorView(), "launcher");
        ViewGroup entries = main.findViewById(R.id.gl_entries);
        assertEquals(SCREENS.length, entries.getChildCount());
        for (int i = 0; i < SCREENS.length; i++) {
            View entry = entries.getChildAt(i);
            assertEquals(SCREENS[i][0], ((TextView) entry).getText().toString());
            entry.performClick();
            String name = SCREENS[i][1];
            // Names such as "03-SetStepTargetFragment" keep the PNG files in grid order.
            String png = String.format("%02d-%s", i + 1, name);
            // A non-null intent means the entry opened an activity rather than a fragment.
            // getNextStartedActivity also consumes the intent, so the next pass sees only its own
            // start.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) {
                // The regex drops everything up to the last dot, so
                // ".mvp.view.activity.CashRedBagActivity" becomes "CashRedBagActivity".
                assertEquals(name, started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
                Activity screen = Robolectric.buildActivity(
                        Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                        .setup().get();
                idle();
                snap(screen.getWindow().getDecorView(), png);
                continue;
            }
            // Frames are held while a fragment opens, so that a dialog that ends by itself, such as
            // the loading one, is laid out and still open for its picture.
            ShadowChoreographer.setPaused(true);
            main.getSupportFragmentManager().executePendingTransactions();
            idle();
            ShadowChoreographer.setPaused(false);
            List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
            // The last fragment in the manager's list is taken as the one just opened.
            Fragment top = fragments.get(fragments.size() - 1);
            assertEquals(name, top.getClass().getSimpleName());
            if (top instanceof DialogFragment) {
                snap(((DialogFragment) top).getDialog().getWindow().getDecorView(), png);
                idle();
                // A dialog may have closed itself during idle. Dismiss is called only while it is
                // still added.
                if (top.isAdded()) {
                    ((DialogFragment) top).dismiss();
                }
            } else {
                idle();
                snap(main.getWindow().getDecorView(), png);
                // Popping must succeed, which proves the entry put its fragment on the back stack.
                // It also clears that fragment before the next entry.
                assertTrue(main.getSupportFragmentManager().popBackStackImmediate());
            }
            idle();
        }
    }

    /**
     * Twenty rounds each advance the main looper by one frame delay and sleep 50 ms. That gives
     * about a second of real time for background work to post its results back.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            // a frame's time passes, so that a frame held by a paused Choreographer runs too
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Thread.sleep(50);
        }
    }

    private static void snap(View view, String name) throws Exception {
        String dir = System.getProperty("sport.screens");
        if (dir == null) {
            return;
        }
        new File(dir).mkdirs();
        // Math.max keeps width and height at least 1, because createBitmap rejects zero sizes from
        // a view that was never measured.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
