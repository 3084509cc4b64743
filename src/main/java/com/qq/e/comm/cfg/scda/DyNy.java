package com.qq.e.comm.cfg.scda;

import android.content.Context;

/**
 * Second key-value store, on the SharedPreferences file "dyny_store".
 */
public class DyNy {

    private static final DyNy INSTANCE = new DyNy();

    public static DyNy pR() {
        return INSTANCE;
    }

    public void iL(String key, long value) {
        HovE.getContext().getSharedPreferences("dyny_store", Context.MODE_PRIVATE)
                .edit().putLong(key, value).commit();
    }
}
