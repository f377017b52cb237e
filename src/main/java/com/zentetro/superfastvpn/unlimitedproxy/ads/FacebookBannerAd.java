/*
 * Loads a 50-dp-tall Facebook Audience Network banner into the caller's container and replaces
 * whatever the container held. The AdView is added to the container before the request starts, so
 * the SDK fills the slot in place once the ad loads. Load failures are logged and passed back
 * through an optional retry callback.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.listener.BannerRetryListener;

public class FacebookBannerAd {

    private static String logTag = "FacebookBanner";

    public static void loadBanner(final Context context, String id, final RelativeLayout adContainer, final BannerRetryListener retryListener) {
        // Clearing the container first leaves exactly one banner per call; otherwise each call
        // would add another AdView beside the old ones.
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        final AdView adView = new AdView(context, id, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        AdSettings.addTestDevice(AppConfig.remoteId);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e(logTag, "onError: " + adError.getErrorMessage());
                // With a null listener the failure is only logged; otherwise onRetry runs once for
                // each failed load.
                if (retryListener != null)
                    retryListener.onRetry();
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build());
    }
}
