/*
 * Sets up process-wide state when the app starts and tracks activity starts and stops to decide
 * when to show an app-open ad. Only in the main process does onCreate publish the static context,
 * instance, server store and ad manager, initialize PrefsManager and register this object for
 * activity lifecycle callbacks. The analytics activation runs in every process. The lifecycle
 * callbacks share a started-activity counter and a configuration-change flag, so an ad is
 * requested only when the app goes from no started activity to one.
 */
package com.zentetro.superfastvpn.unlimitedproxy;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.zentetro.superfastvpn.unlimitedproxy.ads.admob.AdManager;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.data.ServerStore;
import com.zentetro.superfastvpn.unlimitedproxy.utils.PrefsManager;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    public static App instance;
    public static AdManager adManager;
    public static ServerStore serverStore;

    private static Context appContext;
    /**
     * Number of activities currently between onStart and onStop; it is 0 while the app is in the
     * background.
     */
    private int startedActivityCount = 0;
    private boolean changingConfigurations = false;

    public static Context getAppContext() {
        return appContext;
    }

    private boolean isMainProcess() {
        return getPackageName().equals(getCurrentProcessName());
    }

    /**
     * Matches this process id against the running-process list and returns null if none matches,
     * which makes isMainProcess false.
     */
    public String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        if (isMainProcess()) {
            appContext = getApplicationContext();
            instance = this;

            serverStore = new ServerStore(this);

            PrefsManager.init(this);

            String adId = "ca-app-pub-3940256099942544/3419835294";
            adManager = new AdManager.AdManagerBuilder(this, adId).build();

            registerActivityLifecycleCallbacks(this);
        }

        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").withLogs().withCrashReporting(true).withAppVersion("1.0").build();

        YandexMetrica.activate(this, config);

        YandexMetrica.enableActivityAutoTracking(this);

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // On rotation, onActivityStopped records the flag as true and drops the count from 1 to 0,
        // so the restart raises it back to 1 with no ad. Returning from the background finds the
        // flag false and shows an ad. The flag starts false, so the first launch also qualifies,
        // provided a saved AppConfig exists and ads are enabled.
        PreferenceStore prefs = new PreferenceStore(this);
        AppConfig appConfig = prefs.getObject(AppConfig.prefKey, AppConfig.class);
        startedActivityCount++;
        if (startedActivityCount == 1 && !changingConfigurations) {
            if (adManager != null && appConfig != null && AppConfig.getAdsEnabled()) {
                adManager.showAppOpenAd();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        changingConfigurations = activity.isChangingConfigurations();
        startedActivityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    /**
     * Rebuilds the shared ad manager with another ad unit id; it reads instance, which is set only
     * during the main process's onCreate.
     */
    public static void initAds(String adId) {
        adManager = new AdManager.AdManagerBuilder(instance, adId).build();
    }

}
