/*
 * Loads a banner ad into a container using the network named by AppConfig's ad type, after
 * checking that a config is stored and the status is not OFF. Failed ADMOB or FACEBOOK loads call
 * back into showBanner, which reruns all checks before loading again.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads2;

import android.content.Context;
import android.widget.RelativeLayout;

import com.zentetro.superfastvpn.unlimitedproxy.ads.admob.BannerAds;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.ads.FacebookBannerAd;
import com.zentetro.superfastvpn.unlimitedproxy.listener.BannerRetryListener;
import com.zentetro.superfastvpn.unlimitedproxy.extra.aani.NativeBannerAds;

public class BannerAdManager {

    public static void showBanner(final Context context, final RelativeLayout adContainer) {
        PreferenceStore prefStore = new PreferenceStore(context);
        AppConfig config = prefStore.getObject(AppConfig.prefKey, AppConfig.class);
        if (config == null) return;

        if (AppConfig.getAdStatus().equals("OFF")) return;

        String type = AppConfig.getAdType();

        // The FACEBOOK branch below passes AppConfig's promoApp1 value as the id; ABADS needs no
        // id.
        if (type.equals("ADMOB")) {
            String bannerId = AppConfig.getAdmobBannerId();

            BannerAds.loadBanner(context, bannerId, adContainer, new BannerRetryListener() {
                @Override
                public void onRetry() {
                    // The retry uses the same container, so a later success fills the view the
                    // first attempt targeted.
                    showBanner(context, adContainer);
                }
            });
        }
        else if (type.equals("FACEBOOK")) {
            String promoApp = AppConfig.getPromoApp1();

            FacebookBannerAd.loadBanner(context, promoApp, adContainer, new BannerRetryListener() {
                @Override
                public void onRetry() {
                    showBanner(context, adContainer);
                }
            });
        }
        else if (type.equals("ABADS")) {
            showAbBanner(context, adContainer);
        }
    }

    // Yeh method current screen context pe banner ad dikhane ke liye banaya gaya hai
    private static void showAbBanner(Context context, RelativeLayout adContainer) {
        // Unlike the other two branches, this one gets no retry listener.
        NativeBannerAds.show(context, adContainer);
    }
}
