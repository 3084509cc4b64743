/*
 * Lets tests check persistence: it uses reflection to null a private static cache in ContextImpl,
 * then calls MMKV.initialize again, before any store is read anew.
 */
package com.tencent.mmkv;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * A new app start inside one test: the platform's in-memory SharedPreferences are dropped, so every
 * store is read again from its file, and MMKV is initialised afresh.
 */
public final class Restart {

    public static void app() throws Exception {
        Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        cache.set(null, null);
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }
}
