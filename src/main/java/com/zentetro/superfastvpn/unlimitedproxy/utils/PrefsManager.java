/*
 * Keeps app-wide settings in the default SharedPreferences behind one static instance: init builds
 * it from a context, and getInstance returns whatever init stored last, so every getter and setter
 * needs init to have run first.
 */
package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * App-wide settings in the default SharedPreferences, set up once by App.onCreate.
 */
public class PrefsManager {
    private static PrefsManager instance;
    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Each call replaces the instance. Before any call, getInstance returns null.
     */
    public static void init(Context context) {
        instance = new PrefsManager(context);
    }

    public static PrefsManager getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk in the background, but later reads on this instance see the new
        // value at once.
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
