/*
 * Fills a container with a native ad from whichever network the global AppConfig settings name. It
 * needs a stored config under AppConfig.prefKey and a status other than OFF. ADMOB and FACEBOOK
 * then load with a listener whose retry reruns showAd, and ABADS hands off to showAbAd.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zentetro.superfastvpn.unlimitedproxy.ads.admob.MediumNativeAd;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.ads.FacebookNativeAd;
import com.zentetro.superfastvpn.unlimitedproxy.listener.NativeRetryListener;
import com.zentetro.superfastvpn.unlimitedproxy.extra.aani.NativeMediumAds;

public class AdSlotManager {

    public static void showAd(final Context context, final RelativeLayout adContainer, final View content) {
        PreferenceStore pref = new PreferenceStore(context);
        AppConfig config = pref.getObject(AppConfig.prefKey, AppConfig.class);
        // Only the presence of the stored object is checked; the status and type below are read
        // from AppConfig's static fields, not from config.
        if (config == null) return;

        if (AppConfig.getAdStatus().equals("OFF")) return;

        // Called with equals, so the type must be set whenever the status is not OFF; any value
        // other than ADMOB, FACEBOOK or ABADS shows nothing.
        String adType = AppConfig.getAdType();

        // If admob is enabled, load native ad with retry logic
        if (adType.equals("ADMOB")) {
            String adUnitId = AppConfig.getAdmobNativeId();
            MediumNativeAd.loadNative(context, adUnitId, adContainer, content, false, new NativeRetryListener() {
                @Override
                public void onRetry() {
                    Log.e("fksdsdkjs","fiallll");
                    // Each retry restarts from the top, so a status switched to OFF or a changed
                    // type takes effect on the next attempt.
                    showAd(context, adContainer, content);  // retry on failure
                }
            });
        }
        // If Facebook is enabled, load native ad
        else if (adType.equals("FACEBOOK")) {
            String placementId = AppConfig.getFbBannerId();

            FacebookNativeAd.loadNativeAd(context, placementId, adContainer, new NativeRetryListener() {
                @Override
                public void onRetry() {
                    Log.e("fksdsdkjs111","fiallll");
                    showAd(context, adContainer, content);  // retry on failure
                }
            });
        }
        else if (adType.equals("ABADS")) {
            showAbAd(context, adContainer, content);
        }
    }

    public static void showAbAd(Context context, RelativeLayout adContainer, View content) {
        NativeMediumAds.show(context, adContainer, content);  // custom native banner display karega
    }
}
