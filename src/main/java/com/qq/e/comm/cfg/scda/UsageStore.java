/*
 * Eager singleton that writes long values to a private SharedPreferences file through the
 * AppGlobals context.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;

/**
 * Second key-value store, on the SharedPreferences file "dyny_store".
 */
public class UsageStore {

    private static final UsageStore INSTANCE = new UsageStore();

    public static UsageStore getInstance() {
        return INSTANCE;
    }

    public void putLong(String key, long value) {
        // commit writes synchronously and blocks the caller until the write is done, unlike apply.
        AppGlobals.getContext().getSharedPreferences("dyny_store", Context.MODE_PRIVATE)
                .edit().putLong(key, value).commit();
    }
}
