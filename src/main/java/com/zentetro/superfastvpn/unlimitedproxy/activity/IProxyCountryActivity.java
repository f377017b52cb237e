/*
 * Lists the available servers by country under a native ad and opens the server list for the
 * country the user taps. Both back paths and each country tap wait on an interstitial and act in
 * its callback whatever the result. The helper is then replaced with a fresh one.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetro.superfastvpn.unlimitedproxy.App;
import com.zentetro.superfastvpn.unlimitedproxy.adapter.CountryAdapter;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.AdSlotManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.model.ProxyServer;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class IProxyCountryActivity extends AppCompatActivity {
    private ShapeableImageView backButton;
    private RelativeLayout nativeAdContainer;
    private RecyclerView recyclerView;
    private InterstitialAdManager adHelper;

    private CircularRevealLinearLayout parentLayout;

    private void initViews() {
        parentLayout = findViewById(R.id.layout_parent);
        // The padding offsets the system bars, because the window is laid out with
        // FLAG_LAYOUT_NO_LIMITS.
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
        backButton = findViewById(R.id.button_back);
        nativeAdContainer = findViewById(R.id.ad_native);
        recyclerView = findViewById(R.id.recycler_view);

    }

    @Override
    public void onBackPressed() {
        adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void onResult(boolean success) {
                // The qualified super call runs the default back handling; calling onBackPressed
                // here would re-enter this override and show another interstitial.
                IProxyCountryActivity.super.onBackPressed();
                adHelper = new InterstitialAdManager(IProxyCountryActivity.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        adHelper = new InterstitialAdManager(this);
        setContentView(R.layout.activity_iproxy_country);

        initViews();

        AdSlotManager.showAd(IProxyCountryActivity.this, nativeAdContainer, null);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the back button through onBackPressed gives it the same interstitial as
                // the system back action.
                onBackPressed();
            }
        });


        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setHasFixedSize(true);
        recyclerView.scheduleLayoutAnimation();
        // Keeps up to 20 off-screen rows built, so scrolling back to them needs no rebind.
        // setHasFixedSize tells RecyclerView that adapter changes do not resize the list view
        // itself.
        recyclerView.setItemViewCacheSize(20);
        // The same ServerStore list the main screen reads, with one row per entry.
        List<ProxyServer> servers = App.serverStore.getServers();
        // Mode 1: country list without IP addresses
        CountryAdapter adapter = new CountryAdapter(this, 1, servers, new CountryAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(ProxyServer server) {
                adHelper.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean success) {
                        Intent intent = new Intent(IProxyCountryActivity.this, IProxyServersActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The servers screen receives only the country code, under the extra key
                        // "country".
                        intent.putExtra("country", server.getCountryCode());
                        startActivity(intent);
                        adHelper = new InterstitialAdManager(IProxyCountryActivity.this);
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);

    }

}
