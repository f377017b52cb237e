package com.facebook.ads;

/** Part of the Audience Network stand-in (see Ad). */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
