/*
 * Entry point for the middle AdMob native size. It passes everything to NativeAdLoader.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads.admob;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentetro.superfastvpn.unlimitedproxy.listener.NativeRetryListener;

/**
 * AdMob native ad 150dp high; see NativeAdLoader.load for the arguments.
 */
public class MediumNativeAd {

    public static void loadNative(Context context, String adUnitId, RelativeLayout adContainer, View placeholder,
                                  boolean showMedia, NativeRetryListener retryListener) {
        // 150 dp becomes the ad view's pixel height through DpConverter inside the loader.
        NativeAdLoader.load(context, adUnitId, adContainer, placeholder, showMedia, retryListener, 150);
    }
}
