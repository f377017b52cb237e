/*
 * Shows the large native ad layout in a container for the network AppConfig names, after requiring
 * a stored config and a status other than OFF. ADMOB uses BigNativeAd with its flag true, FACEBOOK
 * uses the placeholder variant of FacebookNativeAd, and ABADS calls showAbNative. The first two
 * rerun showNative from the top when their retry listener fires.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentetro.superfastvpn.unlimitedproxy.ads.admob.BigNativeAd;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.ads.FacebookNativeAd;
import com.zentetro.superfastvpn.unlimitedproxy.listener.NativeRetryListener;
import com.zentetro.superfastvpn.unlimitedproxy.extra.aani.NativeBigAds;

public class NativeAdManager {

    public static void showNative(final Context context, final RelativeLayout container, final View content) {
        PreferenceStore pref = new PreferenceStore(context);
        AppConfig config = pref.getObject(AppConfig.prefKey, AppConfig.class);
        if (config == null) return;

        if (AppConfig.getAdStatus().equals("OFF")) return;

        // equals is called on the type, so it must be non-null whenever the status is not OFF;
        // unmatched values do nothing.
        String type = AppConfig.getAdType();

        if (type.equals("ADMOB")) {
            String adUnitId = AppConfig.getAdmobNativeId();
            BigNativeAd.loadNative(context, adUnitId, container, content, true, new NativeRetryListener() {
                @Override
                public void onRetry() {
                    showNative(context, container, content);
                }
            });
        }
        else if (type.equals("FACEBOOK")) {
            // The Facebook native placement comes from fbBannerId; fbNativeId is not read.
            String placementId = AppConfig.getFbBannerId();

            FacebookNativeAd.loadNativeAdWithPlaceholder(context, placementId, container, content, new NativeRetryListener() {
                @Override
                public void onRetry() {
                        showNative(context, container, content);
                }
            });
        }
        else if (type.equals("ABADS")) {
            showAbNative(context, container, content);
        }
    }

    // Yeh method current screen context pe native ad dikhane ke liye banaya gaya hai
    public static void showAbNative(Context context, RelativeLayout container, View content) {
        NativeBigAds.show(context, container, content);
    }
}
