/*
 * Lists the stored servers for one country, which arrives as the "country" intent extra, with that
 * country's name and flag shown in the header. The servers come from
 * App.serverStore.getServersByCountry and appear in a vertical RecyclerView through
 * CountryAdapter. Picking a server shows an interstitial, then opens IProxyDetailsActivity with
 * the chosen ProxyServer and closes this screen. Leaving by system back, the toolbar up action or
 * the on-screen back button also goes through an interstitial first.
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
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

public class IProxyServersActivity extends AppCompatActivity {

    private CircularRevealLinearLayout layoutParent;
    private ShapeableImageView backButton;
    private RecyclerView recyclerView;
    private InterstitialAdManager adManager;
    private RelativeLayout adNativeLayout;
    private ShapeableImageView flagImage;
    private MaterialTextView countryName;

    private void initViews() {
        layoutParent = findViewById(R.id.layout_parent);
        // The root is padded by the status and navigation bar heights because onCreate lets the
        // window draw under those bars.
        layoutParent.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));

        backButton = findViewById(R.id.button_back);
        flagImage = findViewById(R.id.image_proxy_server_flag);
        countryName = findViewById(R.id.text_proxy_server_country_name);
        recyclerView = findViewById(R.id.recycler_view);
        adNativeLayout = findViewById(R.id.ad_native);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Sends the up action through the ad-gated onBackPressed below.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Going back happens only in the callback, after the ad attempt, whether or not isSuccess
        // is true; the manager is then replaced with a new instance.
        adManager.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                IProxyServersActivity.super.onBackPressed();
                adManager = new InterstitialAdManager(IProxyServersActivity.this);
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

        setContentView(R.layout.activity_iproxy_servers);

        initViews();

        AdSlotManager.showAd(this, adNativeLayout, null);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The extra is required: without "country", the toLowerCase call below would throw.
        String country = getIntent().getStringExtra("country");
        countryName.setText(country);

        // The flag drawable for "do" is named "dom"
        String flagName = getIntent().getStringExtra("country").toLowerCase();
        if (flagName.equals("do")) {
            flagName = "dom";
        }
        // Looks up the drawable by name at runtime, so each country code needs a drawable with the
        // same lowercase name; getIdentifier returns 0 when none exists.
        flagImage.setImageResource(getResources().getIdentifier(flagName, "drawable", getPackageName()));

        List<ProxyServer> proxyServers = App.serverStore.getServersByCountry(country);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setHasFixedSize(true);
        recyclerView.scheduleLayoutAnimation();
        // Keeps up to 20 off-screen item views cached.
        recyclerView.setItemViewCacheSize(20);

        CountryAdapter adapter = new CountryAdapter(this, 2, proxyServers, new CountryAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(ProxyServer proxyServer) {
                adManager.showInterstitial(new InterstitialAdManager.InterstitialCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        Intent intent = new Intent(IProxyServersActivity.this, IProxyDetailsActivity.class);
                        // The server is stored under its class's canonical name as the key, so the
                        // details screen must read it with that same key.
                        intent.putExtra(ProxyServer.class.getCanonicalName(), proxyServer);
                        startActivity(intent);
                        // finish() removes this list from the back stack, so going back from the
                        // details screen skips it.
                        finish();

                        adManager = new InterstitialAdManager(IProxyServersActivity.this);
                    }
                });
            }
        });
        recyclerView.setAdapter(adapter);
    }

}
