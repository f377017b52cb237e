/*
 * Main screen that shows whether a VPN profile is connected, with banner and native ads, and sends
 * the user to the country list, speed test, settings or exit screen. Connection state lives in
 * static fields of IProxyDetailsActivity. onCreate sets an initial status, the power button clears
 * that state on disconnect, and onResume redraws the status, flag and country name from it each
 * time the screen returns. Every navigation first asks the interstitial helper to show an ad and
 * runs the action in its callback whether or not the ad showed, then replaces the helper with a
 * new instance.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.activity.ad.NativeExitActivity;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.BannerAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionManager;
import com.zentetro.superfastvpn.unlimitedproxy.utils.ConnectionStateUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.PrefsManager;
import com.google.android.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.blinkt.openvpn.core.ProfileManager;

import java.util.List;

public class IProxyActivity extends AppCompatActivity {
    private MaterialTextView statusText;
    private MaterialTextView countryText;
    private ShapeableImageView powerButton;

    private ShapeableImageView flagImage;
    private MaterialTextView countryNameText;

    private ShapeableImageView speedTestButton;
    private ShapeableImageView settingsButton;
    /**
     * Reassigned after every interstitial callback, so each user action goes through a newly built
     * helper.
     */
    private InterstitialAdManager adHelper;
    private RelativeLayout nativeAdContainer;
    private RelativeLayout bannerAdContainer;
    private List<ProxyServer> countries;

    private CircularRevealFrameLayout parentLayout;

    /**
     * Must run after setContentView. The window uses FLAG_LAYOUT_NO_LIMITS and draws under the
     * system bars, so the root is padded by the status-bar height at the top and the
     * navigation-bar height at the bottom to keep controls clear of them.
     */
    private void initViews() {
        parentLayout = findViewById(R.id.layout_parent);
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));

        statusText = findViewById(R.id.text_proxy_server_connection_status);
        countryText = findViewById(R.id.text_proxy_server_country);
        powerButton = findViewById(R.id.button_power);
        flagImage = findViewById(R.id.image_proxy_server_flag);
        countryNameText = findViewById(R.id.text_proxy_server_country_name);
        speedTestButton = findViewById(R.id.button_speed_test);
        settingsButton = findViewById(R.id.button_settings);
        nativeAdContainer = findViewById(R.id.ad_native);
        bannerAdContainer = findViewById(R.id.ad_banner);
    }

    @Override
    public void onBackPressed() {
        // The exit screen opens and this activity finishes regardless of the success flag, so a
        // failed or skipped ad never blocks leaving.
        adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void onResult(boolean success) {
                Intent intent = new Intent(IProxyActivity.this, NativeExitActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                adHelper = new InterstitialAdManager(IProxyActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the layout extend under the status and navigation bars;
        // initViews makes up for this with padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        // Created before the click listeners below, since each of them calls it.
        adHelper = new InterstitialAdManager(this);
        setContentView(R.layout.activity_iproxy);

        initViews();

        // Banner and native ads load into containers that initViews must already have looked up.
        BannerAdManager.showBanner(IProxyActivity.this, bannerAdContainer);
        NativeAdManager.showNative(IProxyActivity.this, nativeAdContainer, null);

        countries = App.serverStore.getServers();

        // Only a coarse initial label; onResume also checks the connected flag and sets the final
        // text, icon and flag.
        statusText.setText(IProxyDetailsActivity.selectedProfile == null ? "No VPN Connected" : "Connected");

        // Auto-start is off unless the preference was set. When it is on, the power icon switches
        // to its connected look at once and the saved server is connected after the interstitial.
        // With no saved server, a toast names a random country taken from ConnectionStateUtils.
        if (PrefsManager.getInstance().getBoolean("start_automatically", false)) {
            powerButton.setImageResource(R.drawable.ic_cut_power);
            ProxyServer server = ConnectionManager.getSavedServer();
            if (server != null) {
                adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean success) {
                        // Connects only after the interstitial closes or fails, then refreshes the
                        // helper.
                        ConnectionManager.connect(IProxyActivity.this, server, true, true);
                        adHelper = new InterstitialAdManager(IProxyActivity.this);
                    }
                });
            } else {
                Toast.makeText(this, String.format(getResources().getString(R.string.error_random_country), ConnectionStateUtils.getRandomCountryName()), Toast.LENGTH_LONG).show();
            }
        }

        powerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null selected profile means nothing is connected, so the click opens the
                // country list to pick one; otherwise the click disconnects.
                if (IProxyDetailsActivity.selectedProfile == null) {
                    adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                        @Override
                        public void onResult(boolean success) {
                            Intent intent = new Intent(IProxyActivity.this, IProxyCountryActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            adHelper = new InterstitialAdManager(IProxyActivity.this);
                        }
                    });
                } else {
                    powerButton.setImageResource(R.drawable.ic_power);
                    // Marks the stored connected profile as disconnected before the VPN itself is
                    // stopped.
                    ProfileManager.setConntectedVpnProfileDisconnected(IProxyActivity.this);
                    // stopVPN is sent only when both vpnService and its management are non-null;
                    // selectedProfile is cleared either way, as the UI below shows disconnected.
                    if (IProxyDetailsActivity.vpnService != null) {
                        if (IProxyDetailsActivity.vpnService.getManagement() != null) {
                            IProxyDetailsActivity.vpnService.getManagement().stopVPN(false);
                        }
                    }
                    // Clearing the static profile makes later onResume calls take the disconnected
                    // branch.
                    IProxyDetailsActivity.selectedProfile = null;
                    flagImage.setVisibility(View.GONE);
                    countryNameText.setVisibility(View.GONE);
                    statusText.setText("No VPN Connected");
                    powerButton.setImageResource(R.drawable.ic_power);

                }
            }
        });

        countryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean success) {
                        Intent intent = new Intent(IProxyActivity.this, IProxyCountryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        adHelper = new InterstitialAdManager(IProxyActivity.this);
                    }
                });
            }
        });

        speedTestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean success) {
                        Intent intent = new Intent(IProxyActivity.this, IProxySpeedActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        adHelper = new InterstitialAdManager(IProxyActivity.this);
                    }
                });

            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean success) {
                        Intent intent = new Intent(IProxyActivity.this, IProxySettingActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        adHelper = new InterstitialAdManager(IProxyActivity.this);
                    }
                });
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Three cases: a selected and connected profile shows its flag and name, while a selected
        // but unconnected profile and a missing profile both show the disconnected state.
        if (IProxyDetailsActivity.selectedProfile != null) {
            if (IProxyDetailsActivity.connected) {
                statusText.setText("Connected");
                powerButton.setImageResource(R.drawable.ic_cut_power);

                // Flag drawables are looked up by lowercase country code. Code "do" maps to a
                // drawable named "dom", since "do" is a Java keyword and cannot be a resource
                // name.
                String flagName = IProxyDetailsActivity.selectedProfile.getCountryCode().toLowerCase();
                if (flagName.equals("do")) {
                    flagName = flagName.replace("do", "dom");
                }
                flagImage.setVisibility(View.VISIBLE);
                countryNameText.setVisibility(View.VISIBLE);
                // getIdentifier returns 0 when no drawable has that name.
                flagImage.setImageResource(getResources().getIdentifier(flagName, "drawable", getPackageName()));
                // A server named "Reserved" is shown as "Unknown Region".
                countryNameText.setText(IProxyDetailsActivity.selectedProfile.getName().equals("Reserved") ? "Unknown Region" : IProxyDetailsActivity.selectedProfile.getName());
            } else {
                statusText.setText("No VPN Connected");
                powerButton.setImageResource(R.drawable.ic_power);
                flagImage.setVisibility(View.GONE);
                countryNameText.setVisibility(View.GONE);
            }
        } else {
            flagImage.setVisibility(View.GONE);
            countryNameText.setVisibility(View.GONE);
            statusText.setText("No VPN Connected");
            powerButton.setImageResource(R.drawable.ic_power);
        }
    }

}
