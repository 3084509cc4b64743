/*
 * Reads the width from AppGlobals' context display metrics on each call.
 */
package com.qq.e.comm.cfg.scda;

/**
 * Screen width in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return AppGlobals.getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
