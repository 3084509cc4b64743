/*
 * Appends every coin change to one growing string stored under "records" in the private
 * "coin_record" SharedPreferences. Each call to with() builds a new wrapper over that store.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Coin record log kept on the device: one line "time,from,coins" per change of the coins.
 */
public class CoinRecordLog {
    private final SharedPreferences preferences;

    private CoinRecordLog(Context context) {
        // Using the application context means the wrapper never holds on to an Activity passed in
        // by the caller.
        preferences = context.getApplicationContext().getSharedPreferences("coin_record", Context.MODE_PRIVATE);
    }

    public static CoinRecordLog with(Context context) {
        return new CoinRecordLog(context);
    }

    /** Appends a record of coins gained (positive) or spent (negative), with where they came from. */
    public void add(String from, int coins) {
        String log = preferences.getString("records", "");
        // For example, add("task", -20) appends the current epoch milliseconds, then ",task,-20"
        // and a newline; apply() writes to disk asynchronously.
        preferences.edit().putString("records", log + System.currentTimeMillis() + "," + from + "," + coins + "\n").apply();
    }
}
