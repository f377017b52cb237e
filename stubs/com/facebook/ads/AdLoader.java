package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Audience Network stand-in: the load state that every ad class shares. A load is
 * reported to its own listener; later events go to the listener of the latest load, read when the
 * event is delivered.
 */
final class AdLoader<L extends AdListener> {
    private final Ad ad;
    L listener;
    boolean loaded;

    AdLoader(Ad ad) {
        this.ad = ad;
    }

    void load(Ad.LoadAdConfig<L> config) {
        listener = config.listener;
        post(() -> {
            loaded = true;
            config.listener.onAdLoaded(ad);
        });
    }

    static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }
}
