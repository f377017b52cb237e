package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Part of the Mobile Ads stand-in (see AdRequest). */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
