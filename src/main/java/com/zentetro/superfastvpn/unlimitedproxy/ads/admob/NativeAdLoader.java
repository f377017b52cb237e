package com.zentetro.superfastvpn.unlimitedproxy.ads.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zentetro.superfastvpn.unlimitedproxy.listener.NativeRetryListener;
import com.zentetro.superfastvpn.unlimitedproxy.utils.DpConverter;

/**
 * What the three AdMob native sizes share; they differ in the ad view's height.
 */
class NativeAdLoader {

    /**
     * A loaded ad replaces the container's content and hides the placeholder when there is one; a
     * failed load calls retryListener. showMedia gives the ad view a media view for the ad's image
     * or video.
     */
    static void load(Context context, String adUnitId, RelativeLayout adContainer, View placeholder,
                     boolean showMedia, NativeRetryListener retryListener, int heightDp) {
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                .forNativeAd(nativeAd -> {
                    NativeAdView adView = new NativeAdView(context);
                    if (showMedia) {
                        MediaView mediaView = new MediaView(context);
                        adView.addView(mediaView);
                        adView.setMediaView(mediaView);
                    }
                    adView.setNativeAd(nativeAd);
                    adContainer.removeAllViews();
                    adContainer.addView(adView, new RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, DpConverter.dpToPx(heightDp, context)));
                    if (placeholder != null) {
                        placeholder.setVisibility(View.GONE);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (retryListener != null) {
                            retryListener.onRetry();
                        }
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
