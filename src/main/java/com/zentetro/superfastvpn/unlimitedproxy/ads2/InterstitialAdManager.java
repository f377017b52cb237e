package com.zentetro.superfastvpn.unlimitedproxy.ads2;

import android.app.Activity;
import android.content.Context;

import com.zentetro.superfastvpn.unlimitedproxy.ads.admob.InterstitialAds;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.ads.FacebookInterstitialAd;
import com.zentetro.superfastvpn.unlimitedproxy.listener.AdResultListener;
import com.zentetro.superfastvpn.unlimitedproxy.extra.aani.InterstitialLauncher;

/**
 * Shows interstitials chosen by adType, skipping every other request through the shared adAllowed
 * flag.
 */
public class InterstitialAdManager {

    private Activity activity;
    private InterstitialAds admobInterstitial;
    private FacebookInterstitialAd facebookInterstitial;

    // Yeh boolean flag batayega ki current screen pe ad dikha sakte hain ya nahi
    public static Boolean adAllowed = true;
    /**
     * Left null when the constructor returns early; showInterstitial repeats those same checks
     * before reading it.
     */
    String adType;
    AppConfig config;


    // Constructor: originator activity lega aur config settings se related ads load karega.
    public InterstitialAdManager(Activity activity) {
        // Kept so that a replacement ad can be created after a failed show.
        this.activity = activity;

        PreferenceStore pref = new PreferenceStore(activity);
        config = pref.getObject(AppConfig.prefKey, AppConfig.class);
        // Without a saved config, no ad object is created and showInterstitial reports true.
        if (config == null) return;

        if (AppConfig.getAdStatus().equals("OFF")) {
            return;
        }

        // Only ADMOB and FACEBOOK preload an ad object; ABADS loads when shown.
        adType = AppConfig.getAdType();

        // Agar admob ads enabled hain toh unka object banayega
        if (adType.equals("ADMOB")) {
            admobInterstitial = new InterstitialAds(activity, AppConfig.getAdmobInterId());
        }

        // Agar facebook ads enabled hain toh unka object banayega
        if (adType.equals("FACEBOOK")) {
            facebookInterstitial = new FacebookInterstitialAd(activity, AppConfig.getFbInterId());
        }
    }

    // Yeh method ABADS ka interstitial show karega
    public static void showAbInterstitial(Context context, InterstitialCallback callback) {
        // Static entry point that also flips the shared adAllowed flag, whatever the outcome.
        InterstitialLauncher.launch(context, new AdResultListener() {
            @Override
            public void onSuccess() {
                // Agar ad success hua toh flag update karo aur callback call karo
                adAllowed = !adAllowed;
                // The callback is optional; the flag still flips when it is null.
                if (callback != null) callback.onResult(true);
            }

            @Override
            public void onFailure() {
                // Agar ad fail hua toh flag update karo aur callback call karo
                adAllowed = !adAllowed;
                if (callback != null) callback.onResult(false);
            }
        });
    }

    // Yeh method ads ko user ko dikhata hai
    public void showInterstitial(InterstitialCallback callback) {
        // Agar config null hai toh callback ko true pass karo aur function return karo
        if (config == null) {
            // A missing config counts as success so callers continue their flow.
            if (callback != null) callback.onResult(true);
            return;
        }

        if (AppConfig.getAdStatus().equals("OFF")) {
            // Ads switched off report false, unlike a missing config.
            if (callback != null) callback.onResult(false);
            return;
        }

        // Ad type ke hisaab se ad dikhayega
        if (adType.equals("ADMOB")) {
            // adAllowed is static and flips after each handled request. Example: calls 1, 3 and 5
            // try to show an ad, while calls 2 and 4 skip it and report true.
            if (adAllowed) {
                // Agar interstitial object bana hua hai toh dikhao
                if (admobInterstitial != null) {
                    admobInterstitial.show(new AdResultListener() {
                        @Override
                        public void onSuccess() {
                            // Ad show success hone par flag update aur callback call
                            adAllowed = !adAllowed;
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            // Agar failure hua toh callback false ke saath aur new ad load karein
                            adAllowed = !adAllowed;
                            if (callback != null) callback.onResult(false);
                            // The failed ad object is replaced after the callback, so the next
                            // allowed call has a freshly loaded ad.
                            admobInterstitial = new InterstitialAds(activity, AppConfig.getAdmobInterId());
                        }
                    });
                }
            } else {
                // Agar ad allowed false hai toh flag update karo
                adAllowed = !adAllowed;
                // A skipped turn reports true and re-enables the ad for the next call.
                if (callback != null) callback.onResult(true);
            }
        } else if (adType.equals("FACEBOOK")) {
            if (adAllowed) {
                if (facebookInterstitial != null) {
                    facebookInterstitial.showInterstitial(new AdResultListener() {
                        @Override
                        public void onSuccess() {
                            adAllowed = !adAllowed;
                            if (callback != null) callback.onResult(true);
                        }

                        @Override
                        public void onFailure() {
                            adAllowed = !adAllowed;
                            if (callback != null) callback.onResult(false);
                            // Same reload-after-failure rule as the AdMob branch.
                            facebookInterstitial = new FacebookInterstitialAd(activity, AppConfig.getFbInterId());
                        }
                    });
                }
            } else {
                adAllowed = !adAllowed;
                if (callback != null) callback.onResult(true);
            }
        }else if (adType.equals("ABADS")) {
            if (adAllowed) {
                // The flag flips inside showAbInterstitial once the launch reports back.
                showAbInterstitial(activity, callback);
            } else {
                adAllowed = !adAllowed;
                if (callback != null) callback.onResult(true);
            }
        }
        else {
            // Unknown adType still flips the flag but reports false.
            adAllowed = !adAllowed;
            if (callback != null) callback.onResult(false);
        }
    }


    /**
     * success is true when an ad was shown or deliberately skipped, and false when showing failed,
     * ads are OFF, or the type is unknown.
     */
    public interface InterstitialCallback {
        void onResult(boolean success);
    }
}
