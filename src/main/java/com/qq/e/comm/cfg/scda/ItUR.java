package com.qq.e.comm.cfg.scda;

import android.util.Log;

/**
 * Log helper.
 */
public class ItUR {

    public static void xs(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
