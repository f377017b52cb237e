package com.facebook.ads;

import android.content.Context;

/** Part of the Audience Network stand-in (see Ad). */
public class NativeBannerAd implements Ad {
    private final AdLoader<NativeAdListener> loader = new AdLoader<>(this);

    /**
     * Ignores the placement, unlike the real ad.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public LoadConfigBuilder<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        loader.load(config);
    }
}
