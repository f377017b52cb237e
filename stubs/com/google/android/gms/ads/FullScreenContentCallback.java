package com.google.android.gms.ads;

/** Part of the Mobile Ads stand-in (see AdRequest). */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
