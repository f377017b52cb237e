package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Part of the Audience Network stand-in (see Ad): a native ad with no content, so its texts are
 * null and it has no call to action. Clicks on the registered views are reported to the listener.
 */
public class NativeAd implements Ad {
    private final AdLoader<NativeAdListener> loader = new AdLoader<>(this);

    public NativeAd(Context context, String placementId) {
    }

    public LoadConfigBuilder<NativeAdListener> buildLoadAdConfig() {
        return new LoadConfigBuilder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        loader.load(config);
    }

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> loader.listener.onAdClicked(this));
        }
    }

    public void unregisterView() {
    }
}
