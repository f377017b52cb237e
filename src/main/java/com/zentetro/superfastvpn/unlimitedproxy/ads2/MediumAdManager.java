/*
 * Shows a small-format native ad in a container, picked by AppConfig's ad type once a stored
 * config exists and the status is not OFF. ADMOB loads through SmallNativeAd with its flag set to
 * true, FACEBOOK loads a native banner, and ABADS goes to NativeSmallAds. The first two retry by
 * calling showMedium again, which repeats the checks.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentetro.superfastvpn.unlimitedproxy.ads.admob.SmallNativeAd;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.ads.FacebookNativeAd;
import com.zentetro.superfastvpn.unlimitedproxy.listener.NativeRetryListener;
import com.zentetro.superfastvpn.unlimitedproxy.extra.aani.NativeSmallAds;

public class MediumAdManager {

    public static void showMedium(final Context context, final RelativeLayout adContainer, final View content) {
        PreferenceStore pref = new PreferenceStore(context);
        AppConfig config = pref.getObject(AppConfig.prefKey, AppConfig.class);
        // Only whether a stored config exists matters here; the values used below come from
        // AppConfig's static fields.
        if (config == null) return;

        if (AppConfig.getAdStatus().equals("OFF")) return;

        String adType = AppConfig.getAdType();

        // If admob is enabled, load native ad with retry logic
        if (adType.equals("ADMOB")) {
            String adUnitId = AppConfig.getAdmobNativeId();
            SmallNativeAd.loadNative(context, adUnitId, adContainer, content, true, new NativeRetryListener() {
                @Override
                public void onRetry() {
                    showMedium(context, adContainer, content);  // retry on failure
                }
            });
        }
        // If Facebook is enabled, load native banner
        else if (adType.equals("FACEBOOK")) {
            String placementId = AppConfig.getFbBannerId();

            // Unlike AdSlotManager's FACEBOOK path, this loader also receives the content view,
            // while the placement id is still fbBannerId.
            FacebookNativeAd.loadNativeBanner(context, placementId, adContainer, content, new NativeRetryListener() {
                @Override
                public void onRetry() {
                        showMedium(context, adContainer, content);  // retry on failure
                }
            });
        }
        else if (adType.equals("ABADS")) {
            // ABADS has no retry listener; any type not matched here shows nothing.
            showAbMedium(context, adContainer, content);
        }
    }

    public static void showAbMedium(Context context, RelativeLayout adContainer, View content) {
        NativeSmallAds.show(context, adContainer, content);  // custom native banner display karega
    }
}
