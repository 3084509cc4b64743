/*
 * Holds the application context in a static field. init stores getApplicationContext(), so passing
 * an activity does not keep that activity alive. Until init has run, getContext returns null and
 * getAppName throws.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;

/**
 * App globals: the application context, set once by the Application, and the app's name.
 */
public class AppGlobals {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The app's name, from the application label.
     */
    public static String getAppName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
