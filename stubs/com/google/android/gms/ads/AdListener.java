package com.google.android.gms.ads;

/** Part of the Mobile Ads stand-in (see AdRequest). */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
