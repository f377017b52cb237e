package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the AppMetrica analytics SDK, which no registry here serves: it sends nothing and
 * only writes what it is given to the log.
 */
public class YandexMetrica {
    private static final String TAG = "YandexMetrica";

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.d(TAG, "activated for " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.d(TAG, "activity tracking enabled");
    }

    public static void reportEvent(String eventName) {
        Log.d(TAG, "event " + eventName);
    }
}
