/*
 * Loads and shows AdMob app-open ads over whichever activity is in front. The constructor
 * registers the manager for lifecycle callbacks on the whole application. From then on, start and
 * resume events record the current activity and destroy events clear it. showAppOpenAd loads a
 * fresh ad on each call and shows it over the activity recorded when loading finishes. Instances
 * come only from AdManagerBuilder.
 */
package com.zentetro.superfastvpn.unlimitedproxy.ads.admob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows AdMob app-open ads. It follows the activity lifecycle to know which activity is current,
 * since an app-open ad is shown over one.
 */
public class AdManager implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AdManager";

    /**
     * The application context, so the manager holds no activity beyond currentActivity.
     */
    private final Context context;
    private final String adUnitId;
    /**
     * Written by the lifecycle callbacks and read when an ad finishes loading; null when no
     * tracked activity is alive.
     */
    private Activity currentActivity;

    private AdManager(AdManagerBuilder builder) {
        // The application context is the Application, which makes the cast below valid.
        context = builder.context.getApplicationContext();
        adUnitId = builder.adUnitId;
        ((Application) context).registerActivityLifecycleCallbacks(this);
    }

    /**
     * Loads an app-open ad and shows it over the activity that is current once it has loaded.
     */
    public void showAppOpenAd() {
        // No ad is cached: each call makes a new request, and nothing runs when a load fails.
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // With no live activity the loaded ad is dropped, not kept for later.
                if (currentActivity == null) {
                    return;
                }
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(TAG, "App open ad shown");
                    }
                });
                ad.show(currentActivity);
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the activity currently recorded is cleared. If an older activity is destroyed after
        // a newer one started, the newer one stays current.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public static class AdManagerBuilder {
        private final Context context;
        private final String adUnitId;

        public AdManagerBuilder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public AdManager build() {
            return new AdManager(this);
        }
    }
}
