package com.zentetro.superfastvpn.unlimitedproxy.ads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.dialogs.DialogHelper;
import com.zentetro.superfastvpn.unlimitedproxy.listener.AdResultListener;

/**
 * The constructor preloads an ad. showInterstitial either shows that ad or loads a fresh one
 * behind a loading dialog with a timeout. The listener gets onSuccess when loading fails or the ad
 * is invalidated, and onFailure when the ad is dismissed or the wait runs out.
 */
public class FacebookInterstitialAd {
    public static String logTag = "FacebookInterstitial";
    private String placementId = "";
    /** The activity this instance was made for: it holds the loading dialog and reloads. */
    public Activity activity;
    public InterstitialAd interstitialAd;
    private InterstitialAdListener adListener;
    private Dialog loadingDialog;
    public AdResultListener listener;
    boolean adLoaded = false;

    public FacebookInterstitialAd(Activity currentActivity, String id) {
        this.activity = currentActivity;
        this.placementId = id;
        this.interstitialAd = new InterstitialAd(activity, id);
        AdSettings.addTestDevice(AppConfig.remoteId);
        // Set a listener to get notified on changes or when the user interact with the ad.
        adListener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Interstitial ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                    return;
                }
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                adLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Interstitial ad clicked!
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Interstitial ad impression logged!
                Log.d(logTag, "Interstitial ad impression logged!");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(logTag, "Interstitial ad dismissed.");
            }

        };
        AdSettings.addTestDevice(AppConfig.remoteId);
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

    public void showInterstitial(final AdResultListener listener) {
        this.listener = listener;
        // Preloaded branch: the ad is shown at once. The listener built next is used only by the
        // loadAd call at the end, which runs on this same ad object. That reload is a background
        // preload, so only the shown ad's dismissal reports to the caller.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            adListener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Interstitial ad failed to load
                    Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed; this listener only logs
                    // and never shows the ad.
                    if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                        return;
                    }
                    Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Interstitial ad clicked!
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged!
                    Log.d(logTag, "Interstitial ad impression logged!");
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    listener.onFailure();
                    Log.e(logTag, "Interstitial ad dismissed.");
                }

            };
        } else {
            // A one-element array lets the timeout Runnable and the listener below share a flag
            // they can both change, since captured locals must be effectively final.
            final boolean[] shouldShow = new boolean[]{true};
            loadingDialog = DialogHelper.showLoadingDialog(activity);

            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            // After 10000 ms (10 s) without a result, the flag is cleared so a late load is not
            // shown. The loading dialog is closed and onFailure is reported.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    shouldShow[0] = false;
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    listener.onFailure();
                }
            }, 10000);

            // A fresh ad object replaces the field under the same placementId. Listener checks
            // below read the field, so they see this new object.
            this.interstitialAd = new InterstitialAd(activity, placementId);
            // Set a listener to get notified on changes or when the user interact with the ad.
            adListener = new InterstitialAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Interstitial ad failed to load. After the timeout the caller has its result.
                    if (!shouldShow[0]) return;
                    handler.removeCallbacksAndMessages(null);
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    listener.onSuccess();
                    Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed. After the timeout the
                    // caller has its result, and a late ad is not shown.
                    if (!shouldShow[0]) return;
                    handler.removeCallbacksAndMessages(null);
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    // If the SDK says nothing is loaded, this is reported the same way as a load
                    // error.
                    if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
                        listener.onSuccess();
                        return;
                    }
                    if (interstitialAd.isAdInvalidated()) {
                        listener.onSuccess();
                    } else {
                        // Show the ad
                        if (shouldShow[0]) {
                            if (interstitialAd.isAdLoaded()) {
                                interstitialAd.show();
                            }
                        }
                        Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");
                    }

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Interstitial ad clicked!
                    Log.d(logTag, "Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Interstitial ad impression logged!
                    Log.d(logTag, "Interstitial ad impression logged!");
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                    handler.removeCallbacksAndMessages(null);
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    Log.e(logTag, "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    handler.removeCallbacksAndMessages(null);
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    listener.onFailure();
                    Log.e(logTag, "Interstitial ad dismissed.");
                }

            };
        }
        // Both branches load here, each with the listener it has just built.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
