package com.facebook.ads;

/** Part of the Audience Network stand-in (see Ad). */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
