package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Part of the Audience Network stand-in (see Ad): a banner that stays a plain empty view. */
public class AdView extends FrameLayout implements Ad {
    private final AdLoader<AdListener> loader = new AdLoader<>(this);

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder<AdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        loader.load(config);
    }
}
