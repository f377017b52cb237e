/*
 * Builds a standard AdMob banner in code and puts it in the given container.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads.admob;

import android.content.Context;
import android.util.Log;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.zentetro.superfastvpn.unlimitedproxy.listener.BannerRetryListener;

public class BannerAds {

    /**
     * Replaces the container's content with an AdMob banner; a failed load calls retryListener.
     */
    public static void loadBanner(Context context, String adUnitId, RelativeLayout adContainer, BannerRetryListener retryListener) {
        // A new AdView on each call, so a retry gets a fresh view and request.
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        // Fixed standard banner size, not adaptive to the container width.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("BannerAds", "onAdFailedToLoad: " + error.getMessage());
                // retryListener may be null, in which case a failed load only logs.
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
        // Clearing first keeps repeated calls, such as retries, from stacking banners in the
        // container.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
