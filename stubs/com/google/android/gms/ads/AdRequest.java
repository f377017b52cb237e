package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves, holding only what the
 * app's ads.admob classes call: plain ads with no network. Every load succeeds and is reported
 * later on the main looper.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
