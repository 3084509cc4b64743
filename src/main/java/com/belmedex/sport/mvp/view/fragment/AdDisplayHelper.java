/*
 * Offers static show, dismiss and reset calls for an interstitial ad, but every body is empty, so
 * calling any of them changes nothing on screen.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's interstitial helper, which cannot be had here: it shows nothing.
 */
public class AdDisplayHelper {

    public static void show(Activity activity, int type, boolean preload, boolean autoClose, Object callback) {
    }

    public static void dismiss() {
    }

    public static void reset() {
    }
}
