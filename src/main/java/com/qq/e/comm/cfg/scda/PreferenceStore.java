/*
 * Singleton over one private SharedPreferences file, looked up from AppGlobals' context on every
 * call, so that context must be set before first use. The getters return the given default for an
 * absent key; each put overload writes one key and commits synchronously on the calling thread.
 */
package com.qq.e.comm.cfg.scda;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Key-value store on the app's SharedPreferences file "dpz_store". Every write is committed, so
 * values outlive the process.
 */
public class PreferenceStore {

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Fetched per call instead of being cached, so the singleton holds no context of its own.
        return AppGlobals.getContext().getSharedPreferences("dpz_store", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public Set<String> getStringSet(String key, Set<String> def) {
        return prefs().getStringSet(key, def);
    }

    /**
     * Boolean, false when absent.
     */
    public boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    /**
     * String, null when absent.
     */
    public String getString(String key) {
        return prefs().getString(key, null);
    }

    public void put(String key, boolean value) {
        // Every put opens and commits its own editor, so writing several keys costs one disk write
        // apiece.
        prefs().edit().putBoolean(key, value).commit();
    }

    public void put(String key, int value) {
        prefs().edit().putInt(key, value).commit();
    }

    public void put(String key, long value) {
        prefs().edit().putLong(key, value).commit();
    }

    public void put(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    public void put(String key, Set<String> value) {
        prefs().edit().putStringSet(key, value).commit();
    }
}
