/*
 * Uses the AppGlobals application context, so callers need no activity or view of their own.
 */
package com.qq.e.comm.cfg.scda;

import android.widget.Toast;

/**
 * Short toast on the application context.
 */
public class ToastUtils {

    public static void show(String msg) {
        Toast.makeText(AppGlobals.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
