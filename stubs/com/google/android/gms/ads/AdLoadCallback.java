package com.google.android.gms.ads;

/** Part of the Mobile Ads stand-in (see AdRequest). */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
