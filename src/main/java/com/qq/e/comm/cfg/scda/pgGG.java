package com.qq.e.comm.cfg.scda;

import android.util.Log;

/**
 * Log helpers.
 */
public class pgGG {

    /**
     * Debug log.
     */
    public static void pR(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Error log.
     */
    public static void xs(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
