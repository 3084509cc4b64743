/*
 * Keeps a process-wide flag saying whether the device has a connected network, refreshed by asking
 * ConnectivityManager whenever a broadcast arrives. check can also be called directly for a fresh
 * answer.
 */
package com.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps isNetworkAvailable current on connectivity broadcasts; registered by the Application.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Starts as true, so code that reads it before the first broadcast assumes a connection.
     */
    public static boolean isNetworkAvailable = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        isNetworkAvailable = check(context);
    }

    /**
     * Whether there is a connected network now.
     */
    @SuppressWarnings("deprecation")
    public static boolean check(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
