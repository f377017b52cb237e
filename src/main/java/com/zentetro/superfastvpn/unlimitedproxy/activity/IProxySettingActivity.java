/*
 * A settings screen with one switch, whose state is stored as a boolean in PrefsManager under
 * "start_automatically" and read with false as the default. Each toggle is written at once; there
 * is no separate save step. Leaving through system back or the back button shows an interstitial
 * before closing, and a native ad fills the ad slot.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.PrefsManager;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

public class IProxySettingActivity extends AppCompatActivity {

    private CircularRevealLinearLayout layoutParent;
    private ShapeableImageView backButton;
    private RelativeLayout adNativeLayout;
    private InterstitialAdManager adManager;
    private SwitchCompat autoStartSwitch;

    private void initViews() {
        layoutParent = findViewById(R.id.layout_parent);
        // The padding makes up for the bars that the window draws under, which onCreate enables.
        layoutParent.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));

        backButton = findViewById(R.id.button_back);
        autoStartSwitch = findViewById(R.id.switch_start_automatically);
        adNativeLayout = findViewById(R.id.ad_native);
    }

    @Override
    public void onBackPressed() {
        // Closing waits for the ad result, whatever isSuccess is, then uses the default back
        // behavior; a new manager then replaces the used one.
        adManager.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                IProxySettingActivity.super.onBackPressed();

                adManager = new InterstitialAdManager(IProxySettingActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        adManager = new InterstitialAdManager(this);

        setContentView(R.layout.activity_iproxy_setting);

        initViews();

        NativeAdManager.showNative(this, adNativeLayout, null);

        // The stored value is applied before the listener is attached, so setting it here does not
        // write it back.
        autoStartSwitch.setChecked(PrefsManager.getInstance().getBoolean("start_automatically", false));

        autoStartSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is written at once under the same key read above.
                PrefsManager.getInstance().putBoolean("start_automatically", isChecked);
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
