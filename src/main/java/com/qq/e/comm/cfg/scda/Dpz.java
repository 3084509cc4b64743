package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Key-value store on the app's SharedPreferences file "dpz_store". Every write is committed, so
 * values outlive the process.
 */
public class Dpz {

    private static final Dpz INSTANCE = new Dpz();

    public static Dpz pR() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return HovE.getContext().getSharedPreferences("dpz_store", Context.MODE_PRIVATE);
    }

    public boolean xs(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public int xs(String key, int def) {
        return prefs().getInt(key, def);
    }

    public long xs(String key, long def) {
        return prefs().getLong(key, def);
    }

    public String xs(String key, String def) {
        return prefs().getString(key, def);
    }

    public Set<String> xs(String key, Set<String> def) {
        return prefs().getStringSet(key, def);
    }

    /**
     * Boolean, false when absent.
     */
    public boolean xs(String key) {
        return prefs().getBoolean(key, false);
    }

    /**
     * String, null when absent.
     */
    public String pR(String key) {
        return prefs().getString(key, null);
    }

    public void pR(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public void pR(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    public void pR(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }

    public void pR(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public void pR(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).commit();
    }
}
