package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Mobile Ads stand-in (see AdRequest), with no counterpart in the real SDK: what its
 * interstitial and app-open ads share. show() puts nothing on screen; it reports the ad shown, then
 * dismissed, to the callback set when each event is delivered.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    protected static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        post(() -> callback.onAdShowedFullScreenContent());
        post(() -> callback.onAdDismissedFullScreenContent());
    }
}
