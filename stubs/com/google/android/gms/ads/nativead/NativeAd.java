package com.google.android.gms.ads.nativead;

/** Part of the Mobile Ads stand-in (see AdRequest): a native ad with no content. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
