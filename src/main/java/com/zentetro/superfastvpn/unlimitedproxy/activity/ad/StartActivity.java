/*
 * Shows the second start screen: a native ad, a horizontal row of AppConfig.promoApps, and start,
 * share, privacy, more-apps and rate buttons. All five buttons use this activity as their one
 * click listener, and onClick picks the action by view id. Start shows an interstitial and then
 * opens IProxyFetchServerActivity, finishing this screen. The other buttons open a share chooser,
 * the privacy policy dialog or store pages. Back is ignored.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity.ad;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyFetchServerActivity;
import com.zentetro.superfastvpn.unlimitedproxy.ads.adapter.AppListAdapter;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.dialogs.PrivacyPolicyDialog;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LinearSpacingItemDecoration;

import java.util.List;

public class StartActivity extends AppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private InterstitialAdManager adManager;
    private ImageView privacyButton;
    private ImageView moreAppsButton;
    private ImageView rateButton;
    private ImageView shareButton;
    private ImageView startButton;
    private LinearLayout parentLayout;
    private RelativeLayout adContainer;

    private void initViews() {
        adContainer = findViewById(R.id.ad_container);
        recyclerView = findViewById(R.id.recycler_view);
        privacyButton = findViewById(R.id.button_privacy);
        moreAppsButton = findViewById(R.id.button_more_apps);
        rateButton = findViewById(R.id.button_rate);
        shareButton = findViewById(R.id.button_share);
        startButton = findViewById(R.id.button_start);
        adContainer = findViewById(R.id.ad_container);
        recyclerView = findViewById(R.id.recycler_view);
        parentLayout = findViewById(R.id.layout_parent);
        // The root is padded by both bar heights because the FLAG_LAYOUT_NO_LIMITS window lets
        // content draw under the status and navigation bars.
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
        // Every button shares this activity's onClick, so a new button needs both a listener here
        // and a case in the switch; an id without a case falls to default and does nothing.
        startButton.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Override Back Press
    }

    @Override
    public void onClick(View v) {
        // The clicked view's id selects the action; each case ends in break, so only one action
        // runs per click.
        switch (v.getId()) {
            case R.id.button_start:
                // The callback ignores success and always moves on to IProxyFetchServerActivity.
                adManager.showInterstitial(success -> {
                    Intent intent = new Intent(StartActivity.this, IProxyFetchServerActivity.class);
                    // CLEAR_TOP reuses an IProxyFetchServerActivity already in the task, and
                    // finish keeps this screen out of the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    adManager = new InterstitialAdManager(StartActivity.this);
                });
                break;
            case R.id.button_share:
                String appName = getString(R.string.app_name);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The link is built from getPackageName(), so it names this app's own store page.
                String shareBody = appName
                        + "\n\nOpen this Link on Play Store"
                        + "\n\nhttps://play.google.com/store/apps/details?id="
                        + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system ask for a target every time, titled "Share
                // Application".
                startActivity(Intent.createChooser(intent, "Share Application"));
                break;
            case R.id.button_privacy:
                PrivacyPolicyDialog.showPolicyDialog(this);
                break;
            case R.id.button_more_apps:
                // Opens the developer's page in the store as a web link.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id="
                                    + "ExampleDeveloper")));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id="
                                    + "ExampleDeveloper")));
                }
                break;
            case R.id.button_rate:
                // A market: link, falling back to the web page when no app handles it.
                try {
                    // Passing getPackageName() makes the link point at this app's own store page.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From KitKat on, the window may draw under the system bars, which initViews offsets with
        // padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            );
        }
        // The manager is created before initViews attaches the listeners, so a start click never
        // finds it null.
        adManager = new InterstitialAdManager(this);
        setContentView(R.layout.activity_start);
        initViews();
        NativeAdManager.showNative(this, adContainer, null);
        List<PromoApp> modelList = AppConfig.promoApps;
        // The row becomes visible only with at least one promo app; otherwise it keeps the
        // visibility the layout sets.
        if (modelList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        LinearSpacingItemDecoration decoration = new LinearSpacingItemDecoration(32, 0);
        recyclerView.addItemDecoration(decoration);
        // The layout is horizontal and not reversed, so items run from the start edge in one
        // scrolling row.
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this,
                        RecyclerView.HORIZONTAL,
                        false)
        );
        // A fixed size skips re-measuring when items change, and up to 20 off-screen views are
        // kept for reuse without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setItemViewCacheSize(20);
        AppListAdapter adapter = new AppListAdapter(
                this,
                modelList
        );
        // The adapter is given the same promoApps list whose size decided the row's visibility
        // above.
        recyclerView.setAdapter(adapter);
    }

}
