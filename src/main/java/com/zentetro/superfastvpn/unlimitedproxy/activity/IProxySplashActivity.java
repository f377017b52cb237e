/*
 * Runs the launch screen: it waits for a network connection, fetches the remote app configuration,
 * stores it, and then opens NativeStartActivity or holds on a store dialog. onCreate checks
 * connectivity and either calls initAndProceed at once or shows a retry dialog that calls it
 * later. initAndProceed hands fetchConfig a ConfigCallback. fetchConfig copies the first returned
 * app entry into the shared appConfig, parses the promo lists, saves the config and calls back.
 * The callback starts ads and then, based on the fetched ads flag, either goes through an
 * interstitial to the next screen or shows a blocking dialog.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.NativeStartActivity;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.PreferenceStore;
import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.dialogs.InstallPlayStoreDialog;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.remote.ApiClient;
import com.zentetro.superfastvpn.unlimitedproxy.remote.AppListResponse;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.NetworkUtils;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IProxySplashActivity extends AppCompatActivity {

    private ProgressBar progressBar;

    private CircularRevealFrameLayout parentLayout;
    /**
     * Created in openMainScreen; the field holds the manager while its ad callback is pending.
     */
    private InterstitialAdManager adLoader;
    /**
     * Created in onCreate before any fetch, so the response handler never finds it null. It is
     * filled from the server reply and written to PreferenceStore.
     */
    AppConfig appConfig;

    /**
     * Counts BACK releases on the blocking dialog. Each press posts its own reset to 0 after 4000
     * ms.
     */
    private int backPressCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the window extend under the status and navigation bars. initViews pads the root
            // layout by those bar heights so content is not covered.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        setContentView(R.layout.activity_iproxy_splash);
        appConfig = new AppConfig(this);
        // Must follow setContentView, or findViewById returns null.
        initViews();
        if (NetworkUtils.isConnected()) {
            initAndProceed();
        } else {
            // Offline starts get a non-cancelable dialog. Its retry button calls initAndProceed
            // only once connectivity is confirmed.
            showNoInternetDialog(() -> initAndProceed());
        }
    }
    private void initViews() {
        parentLayout = findViewById(R.id.layout_parent);
        progressBar = findViewById(R.id.progress_circular);
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
    }
    /**
     * onSuccess runs after the config is filled and saved. onFailure runs on a network error, an
     * error status or an empty app list.
     */
    public interface ConfigCallback {
        void onSuccess();

        void onFailure();
    }
    private void initAndProceed() {
        fetchConfig(new ConfigCallback() {
            @Override
            public void onSuccess() {
                PreferenceStore store = new PreferenceStore(IProxySplashActivity.this);
                store.getObject(AppConfig.prefKey, AppConfig.class);
                // Reached only after fetchConfig has filled and stored appConfig for this fetch.
                App.initAds(AppConfig.getAdmobOpenAdId());
                // When the fetched flag is false the splash never moves on; the non-cancelable
                // dialog stays up until its Later button closes it, and the BACK sequence below
                // exits.
                if (!AppConfig.getAdsEnabled()) {
                    Dialog dialog = new InstallPlayStoreDialog().createInstallDialog(IProxySplashActivity.this, AppConfig.getFbRewardId(), R.mipmap.ic_launcher);
                    dialog.setCancelable(false);
                    dialog.show();
                    // Exit only after BACK is pressed several times within the reset window
                    dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                        // The listener hears BACK going down and coming up; a press counts once,
                        // on the way up.
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                            // The fourth release exits. For example, presses at 0, 1, 2 and 3 s
                            // move the count 0→1→2→3, and the fourth finds 3 and finishes. If the
                            // fourth comes at 4.5 s, the reset posted by the first press has
                            // already zeroed the count.
                            if (backPressCount == 3) {
                                dialogInterface.dismiss();
                                finish();
                            } else {
                                backPressCount++;
                                Toast.makeText(IProxySplashActivity.this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
                                new Handler(Looper.getMainLooper()).postDelayed(() -> backPressCount = 0, 4000);
                            }
                        }
                        // Returning false leaves the key to the dialog's own handling. With
                        // setCancelable(false), BACK does not close it.
                        return false;
                    });

                } else {

                    // With ads enabled, the flow goes straight to the interstitial and then to the
                    // next screen.
                    openMainScreen();
                }
            }

            @Override
            public void onFailure() {
                // A failed fetch still moves on, without calling App.initAds here and without
                // saving new config.
                openMainScreen();
            }
        });
    }

    private void fetchConfig(final ConfigCallback callback) {
        // Retrofit's enqueue runs the request in the background and, on Android, delivers these
        // callbacks on the main thread. The dialog and activity calls made from them therefore run
        // there.
        ApiClient.getInstance().getService().fetchItems().enqueue(new Callback<AppListResponse>() {
            @Override
            public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {

                final AppListResponse data = response.body();

                // An error status has no body and an empty list no first entry; both are a failed
                // fetch. Every value comes from the first app entry only.
                if (data == null || data.getApps().isEmpty()) {
                    // Goes through this Callback's own onFailure with a null Throwable, so a bad
                    // reply and a network error end the same way.
                    onFailure(call, null);
                    return;
                }
                // Setter and getter names don't always match on these lines. Each setter receives
                // exactly the getter written beside it, so trace a value by its line, not by its
                // name.
                appConfig.setAppLink(data.getApps().get(0).getItemId());
                appConfig.setAppVersion(data.getApps().get(0).getAppVersion());
                appConfig.setAdmobAppId(data.getApps().get(0).getAppLink());
                appConfig.setAdType(data.getApps().get(0).getAdType());
                appConfig.setAdStatus(data.getApps().get(0).getAdStatus());
                appConfig.setFbNativeId(data.getApps().get(0).getAdmobAppId());
                appConfig.setAdmobBannerId(data.getApps().get(0).getAdmobBannerId());
                appConfig.setAdmobInterId(data.getApps().get(0).getAdmobInterId());
                appConfig.setAdmobNativeId(data.getApps().get(0).getAdmobNativeId());
                appConfig.setAppStatus(data.getApps().get(0).getAdmobRewardId());
                appConfig.setAdmobOpenAdId(data.getApps().get(0).getAdmobOpenAdId());

                appConfig.setPromoApp1(data.getApps().get(0).getFbBannerId());
                appConfig.setFbBannerId(data.getApps().get(0).getFbNativeId());
                appConfig.setFbInterId(data.getApps().get(0).getFbInterId());
                appConfig.setPromoApp2(data.getApps().get(0).getFbRewardId());
                appConfig.setAdsEnabled(data.getApps().get(0).isAppStatus());
                appConfig.setFbRewardId(data.getApps().get(0).getOtherUrl());
                appConfig.setOtherUrl(data.getApps().get(0).getPromoApp1());
                appConfig.setAppVersionName(data.getApps().get(0).getPromoApp2());

                try {
                    // promoApp1 must hold a JSON object whose app array lists promo entries. Every
                    // field read below is required. A missing or mistyped field throws, which ends
                    // the loop and leaves the entries added so far in the list.
                    JSONObject promoJson = new JSONObject(data.getApps().get(0).getPromoApp1());
                    JSONArray jsonArray = promoJson.getJSONArray("app");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject appJson = jsonArray.getJSONObject(i);
                        int id = appJson.getInt("id");
                        String app_package = appJson.getString("app_packagename");
                        String app_icon = appJson.getString("app_icon");
                        String app_banner = appJson.getString("app_banner");
                        String app_des = appJson.getString("app_description");
                        int app_rating = appJson.getInt("app_rating");
                        String app_name = appJson.getString("app_name");

                        PromoApp model = new PromoApp(id, app_package, app_icon, app_banner, app_des, app_rating, app_name);

                        appConfig.promoApps.add(model);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    // Parses the same string again, so sliderApps gets the same entries as
                    // promoApps, appended after anything already in that list.
                    JSONObject promoJson = new JSONObject(data.getApps().get(0).getPromoApp1());
                    JSONArray jsonArray = promoJson.getJSONArray("app");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject appJson = jsonArray.getJSONObject(i);
                        int id = appJson.getInt("id");
                        String app_package = appJson.getString("app_packagename");
                        String app_icon = appJson.getString("app_icon");
                        String app_banner = appJson.getString("app_banner");
                        String app_des = appJson.getString("app_description");
                        int app_rating = appJson.getInt("app_rating");
                        String app_name = appJson.getString("app_name");

                        PromoApp model = new PromoApp(id, app_package, app_icon, app_banner, app_des, app_rating, app_name);

                        appConfig.sliderApps.add(model);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Overwrite the AdMob application id in the runtime meta-data with the fetched one
                try {
                    // metaData is null when the manifest declares none. The NullPointerException
                    // catch below covers that case, as well as a missing key.
                    ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    String oldAppId = applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                    applicationInfo.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", AppConfig.getFbNativeId());
                    Log.e("TAG", "" + oldAppId + " :ReNamed Found: " + applicationInfo.metaData.getString("com.google.android.gms.ads.APPLICATION_ID") + "  p: " + getPackageName());
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("TAG", "Failed to load meta-data, NameNotFound: " + e.getMessage());
                } catch (NullPointerException e) {
                    Log.e("TAG", "Failed to load meta-data, NullPointer: " + e.getMessage());
                }

                PreferenceStore preferenceStore = new PreferenceStore(IProxySplashActivity.this);
                // Saved before the callback, so a read of prefKey inside onSuccess sees this
                // fetch.
                preferenceStore.putObject(AppConfig.prefKey, appConfig);

                // With a null callback the splash has no next step.
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(Call<AppListResponse> call, Throwable t) {
                if (callback != null) {
                    // A null callback here also leaves the splash waiting with no next step.
                    callback.onFailure();
                }


            }

        });
    }

    private void showNoInternetDialog(final RetryCallback callback) {
        final Dialog dialog = new Dialog(IProxySplashActivity.this);
        // requestWindowFeature has to come before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setDimAmount(0.7f);
        // A transparent window background lets the dialog layout's own shape show over the 0.7
        // dim.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Non-cancelable, and the only dismiss path is a retry while connected, so the user stays
        // here until the network returns.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_internet);

        AppCompatButton retryButton = dialog.findViewById(R.id.button_positive);

        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while still offline does nothing, and the dialog stays up for another try.
                if (NetworkUtils.isConnected()) {
                    if (callback != null) {
                        dialog.dismiss();
                        callback.onRetry();
                    }
                }
            }
        });

        dialog.show();

    }

    /**
     * Called from the no-internet dialog only after NetworkUtils reports a connection.
     */
    public interface RetryCallback {
        void onRetry();
    }

    private void openMainScreen() {
        adLoader = new InterstitialAdManager(IProxySplashActivity.this);
        // The lambda ignores result, so whatever the manager reports, the next screen opens once
        // it calls back.
        adLoader.showInterstitial(result -> {
            Intent intent = new Intent(IProxySplashActivity.this, NativeStartActivity.class);
            // CLEAR_TOP removes activities above an existing NativeStartActivity instance.
            // finish() drops the splash, so BACK from the next screen does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });

    }
}
