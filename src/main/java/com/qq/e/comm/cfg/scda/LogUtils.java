/*
 * Forwards to android.util.Log, passing each message through String.valueOf so a null message is
 * logged as the text null instead of failing.
 */
package com.qq.e.comm.cfg.scda;

import android.util.Log;

/**
 * Log helpers.
 */
public class LogUtils {

    /**
     * Debug log.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * Error log.
     */
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Info log.
     */
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
