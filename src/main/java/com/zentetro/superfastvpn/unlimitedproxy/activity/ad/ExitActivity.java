/*
 * Asks the user to confirm leaving the app, with a native ad placed in adContainer and an
 * interstitial manager created in onCreate. Yes closes the task's activities with finishAffinity
 * and then ends the process with System.exit(0). No shows an interstitial and, from its callback,
 * opens NativeStartActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity.ad;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exit Activity
 */
public class ExitActivity extends AppCompatActivity {

    private MaterialTextView noButton;
    private MaterialTextView yesButton;
    private LinearLayout toolLayout;
    private LinearLayout parentLayout;
    private RelativeLayout adContainer;

    private InterstitialAdManager adManager;

    private void initViews() {
        adContainer = findViewById(R.id.ad_container);
        toolLayout = findViewById(R.id.tool_layout);
        yesButton = findViewById(R.id.button_yes);
        noButton = findViewById(R.id.button_no);
        parentLayout = findViewById(R.id.layout_parent);
        // The root is padded by the status bar and navigation bar heights because the
        // FLAG_LAYOUT_NO_LIMITS window set in onCreate lets content draw under both bars.
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
    }

    @Override
    public void onBackPressed() {
        // Shows an interstitial; the activity stays open
        adManager.showInterstitial(success -> {

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From KitKat on, the window may extend under the system bars; initViews then pads the
        // content back out from under them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        adManager = new InterstitialAdManager(this);
        setContentView(R.layout.activity_exit);
        // This must follow setContentView, because findViewById only finds views in the inflated
        // layout; called earlier, the fields would be null and setPadding would throw.
        initViews();
        NativeAdManager.showNative(this, adContainer, null);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes the activities of this task below this one too, and
                // System.exit then stops the whole process.
                finishAffinity();
                System.exit(0);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback navigates without reading success, so the user moves on whether or
                // not an ad was actually shown.
                adManager.showInterstitial(success -> {
                    Intent intent = new Intent(ExitActivity.this, NativeStartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    adManager = new InterstitialAdManager(ExitActivity.this);
                });
            }
        });
    }

}
