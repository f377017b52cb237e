package com.facebook.ads;

import android.content.Context;

/**
 * Part of the Audience Network stand-in (see Ad): show() puts nothing on screen; it reports the ad
 * displayed, then dismissed, to the listener of the latest loadAd.
 */
public class InterstitialAd implements Ad {
    private final AdLoader<InterstitialAdListener> loader = new AdLoader<>(this);

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<InterstitialAdListener> config) {
        loader.load(config);
    }

    public boolean isAdLoaded() {
        return loader.loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public boolean show() {
        if (!loader.loaded) {
            return false;
        }
        loader.loaded = false;
        AdLoader.post(() -> loader.listener.onInterstitialDisplayed(this));
        AdLoader.post(() -> loader.listener.onInterstitialDismissed(this));
        return true;
    }
}
