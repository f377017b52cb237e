/*
 * Wraps a single AdMob interstitial. Construction starts an asynchronous load, and the loaded ad
 * is held until show is called. show hands it to the activity, or reports failure at once when
 * nothing has loaded yet.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.zentetro.superfastvpn.unlimitedproxy.listener.AdResultListener;

/**
 * One AdMob interstitial, loaded when created and shown at most once.
 */
public class InterstitialAds {
    private final Activity activity;
    /**
     * Null until the load callback fires, and null again after one show; a failed load leaves it
     * null.
     */
    private InterstitialAd interstitialAd;

    public InterstitialAds(Activity activity, String adUnitId) {
        this.activity = activity;
        // Asynchronous, so show called before the ad arrives reports failure.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /**
     * Reports success once the ad was shown and dismissed, failure when none has loaded.
     */
    public void show(AdResultListener listener) {
        if (interstitialAd == null) {
            // Failure is reported synchronously, so the caller continues at once.
            listener.onFailure();
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Success comes only after the user closes the ad, not when it appears.
                listener.onSuccess();
            }
        });
        interstitialAd.show(activity);
        // Cleared so the same ad is never shown twice; a later show reports failure.
        interstitialAd = null;
    }
}
