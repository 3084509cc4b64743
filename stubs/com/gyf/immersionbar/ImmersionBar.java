/*
 * Stand-in for ImmersionBar (com.gyf.immersionbar, not served for the support library), with the
 * calls the app makes. init() lets the content draw under a transparent status bar, sets dark or
 * light status bar icons (dark icons where the platform has none: a black tint of the given
 * alpha), sizes the given status-bar view to the status bar height, and with keyboardEnable
 * resizes the window for the soft keyboard and reports it to the listener.
 */
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersionBar {

    private final Activity activity;
    private final View root;
    private int statusBarViewId;
    private boolean darkFont;
    private float darkAlpha;
    private boolean keyboardEnable;
    private OnKeyboardListener keyboardListener;

    private ImmersionBar(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow().getDecorView());
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity(), fragment.getView());
    }

    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        // Passes an alpha of 0, so below Android M, where dark status bar icons are unavailable, a
        // dark-font request leaves the status bar fully transparent in this stub. ImmersionBar's
        // one-argument statusBarDarkFont passes 0.2 instead, which tints the bar black at that
        // alpha.
        return statusBarDarkFont(isDarkFont, 0f);
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        darkFont = isDarkFont;
        darkAlpha = statusAlpha;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
        return this;
    }

    public void init() {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        boolean lightBarSupported = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (darkFont && lightBarSupported) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else if (lightBarSupported) {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        int tint = darkFont && !lightBarSupported ? Math.round(darkAlpha * 255) : 0;
        window.setStatusBarColor(Color.argb(tint, 0, 0, 0));
        if (statusBarViewId != 0 && root != null) {
            View statusBar = root.findViewById(statusBarViewId);
            if (statusBar != null) {
                ViewGroup.LayoutParams params = statusBar.getLayoutParams();
                params.height = getStatusBarHeight(activity);
                statusBar.setLayoutParams(params);
            }
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            watchKeyboard(decor);
        }
    }

    private void watchKeyboard(final View decor) {
        final boolean[] open = {false};
        decor.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            decor.getWindowVisibleDisplayFrame(visible);
            int keyboardHeight = Math.max(0, decor.getHeight() - visible.bottom);
            boolean popup = keyboardHeight > decor.getHeight() / 5;
            if (popup != open[0]) {
                open[0] = popup;
                if (keyboardListener != null) {
                    keyboardListener.onKeyboardChange(popup, popup ? keyboardHeight : 0);
                }
            }
        });
    }

    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
