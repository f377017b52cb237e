package com.zentetro.superfastvpn.unlimitedproxy.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * Wrapper over the default SharedPreferences that stores objects as Gson JSON.
 */
public class PreferenceStore {
    private SharedPreferences prefs;
    /**
     * Returned for missing keys, so getString never returns null.
     */
    private String defaultValue = "";

    public PreferenceStore(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Method to check key
    public void checkKey(String key) {
        Objects.requireNonNull(key); // Throws if key is null
    }

    // Method to check value
    public void checkValue(String value) {
        Objects.requireNonNull(value); // Throws if value is null
    }

    // Method to convert a stored JSON string to an object
    public AppConfig getObject(String key, Class<AppConfig> clazz) {
        // Stored JSON comes back as an AppConfig; when nothing is stored under the key Gson yields
        // null, which the ad managers use to skip ads.
        String json = getString(key);
        Gson gson = new Gson();
        // Gson skips static fields, so the resulting object carries no settings; only its null or
        // non-null state matters.
        return gson.fromJson(json, clazz);
    }


    // Method to retrieve a string value from SharedPreferences
    public String getString(String key) {
        return prefs.getString(key, defaultValue);
    }

    // Method to convert an object to JSON string
    public void putObject(String key, Object object) {
        // A null key throws before anything is serialized.
        checkKey(key);
        Gson gson = new Gson();
        // AppConfig has only static fields, so its JSON is "{}", which is enough for getObject to
        // return a non-null object later.
        String json = gson.toJson(object);
        putString(key, json);
    }

    // Method to store a string value in SharedPreferences
    public void putString(String key, String value) {
        checkKey(key);
        checkValue(value);
        // apply writes asynchronously, so a later read in the same process still sees the new
        // value at once.
        prefs.edit().putString(key, value).apply();
    }

}
