/*
 * Shows the first exit screen: a native ad, a three-column grid of AppConfig.sliderApps, and yes,
 * no and share buttons. Yes shows an interstitial and then moves on to ExitActivity. No shows one
 * and then returns to IProxyActivity. Both of these finish this screen from the interstitial
 * callback. The share button opens a dialog for one randomly chosen slider app, with install links
 * into the store, and back never leaves the screen.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity.ad;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zentetro.superfastvpn.unlimitedproxy.activity.IProxyActivity;
import com.zentetro.superfastvpn.unlimitedproxy.ads.adapter.AppListAdapter;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.utils.DpConverter;
import com.zentetro.superfastvpn.unlimitedproxy.utils.GridSpacingItemDecoration;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Random;

public class NativeExitActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private MaterialTextView noButton;
    private MaterialTextView yesButton;
    private ImageView shareButton;
    private LinearLayout toolLayout;
    private LinearLayout parentLayout;
    private RelativeLayout adContainer;
    /**
     * Created in onCreate before any listener can fire; the yes and no paths both go through its
     * showInterstitial callback.
     */
    private InterstitialAdManager adManager;

    private void initViews() {
        adContainer = findViewById(R.id.ad_container);
        recyclerView = findViewById(R.id.recycler_view);
        toolLayout = findViewById(R.id.tool_layout);
        yesButton = findViewById(R.id.button_yes);
        shareButton = findViewById(R.id.button_share);
        noButton = findViewById(R.id.button_no);
        parentLayout = findViewById(R.id.layout_parent);
        // The root is padded by both bar heights because the FLAG_LAYOUT_NO_LIMITS window lets
        // content run under the status and navigation bars.
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
    }

    @Override
    public void onBackPressed() {
        // Back only acts while toolLayout is GONE, sliding it in with bottom_up; once the bar is
        // visible, back does nothing and the screen stays.
        if (toolLayout.getVisibility() == View.GONE) {
            toolLayout.setAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_up));
            toolLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From KitKat on, the window may draw under the system bars, which initViews compensates
        // for with padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        adManager = new InterstitialAdManager(this);
        setContentView(R.layout.activity_native_exit);
        // findViewById needs the layout inflated by setContentView first; reversed, every field
        // would be null.
        initViews();
        NativeAdManager.showNative(this, adContainer, null);
        List<PromoApp> modelList = AppConfig.sliderApps;
        // The grid becomes visible only with at least one slider app; an empty list leaves it at
        // whatever visibility the layout gives it.
        if (modelList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The grid and its 12dp spacing share spanCount, so the spacing fits each column.
        int spanCount = 3;
        int spacing = DpConverter.dpToPx(12, this);
        boolean includeEdge = true;
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        GridLayoutManager gridLayout = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(gridLayout);
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's items
        // change.
        recyclerView.setHasFixedSize(true);
        // The layout animation runs on the next layout pass, as the items first appear.
        recyclerView.scheduleLayoutAnimation();
        // Up to 20 off-screen item views are kept ready to reattach without being rebound.
        recyclerView.setItemViewCacheSize(20);
        AppListAdapter adapter = new AppListAdapter(this, modelList);
        recyclerView.setAdapter(adapter);
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback ignores success, so ExitActivity opens whether or not an ad was
                // shown.
                adManager.showInterstitial(success -> {
                    Intent intent = new Intent(NativeExitActivity.this, ExitActivity.class);
                    // With CLEAR_TOP, an ExitActivity already in the task is brought forward and
                    // the activities above it are closed, rather than a second copy being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                });
            }
        });
        // The no button returns to the proxy screen through an interstitial.
        noButton.setOnClickListener(view -> openProxy(view));
        shareButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no promo apps there is nothing to offer, as the hidden grid shows.
                        if (AppConfig.sliderApps.isEmpty()) return;
                        Dialog dialog = createGiftDialog();
                        dialog.show();
                    }
                }
        );
    }

    private void openProxy(View view) {
        adManager.showInterstitial(success -> {
            // CLEAR_TOP reuses an IProxyActivity already in the task, and finish removes this
            // screen so back cannot return to it.
            Intent intent = new Intent(NativeExitActivity.this, IProxyActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Builds a dialog for one randomly picked entry of AppConfig.sliderApps. The list must not be
     * empty: nextInt(0) throws IllegalArgumentException, so the share button skips an empty list.
     */
    public Dialog createGiftDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_IProxy);
        // The dialog window's background is cleared so only what dialog_gift itself draws is
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        // Back and a tap outside both dismiss the dialog, in addition to the close button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_gift);
        AppCompatImageView imageView = dialog.findViewById(R.id.image_view);
        AppCompatImageView closeButton = dialog.findViewById(R.id.close_button);
        MaterialTextView textViewName = dialog.findViewById(R.id.app_name);
        MaterialTextView textViewDescription = dialog.findViewById(R.id.app_desc);
        AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rate);
        MaterialTextView installButton = dialog.findViewById(R.id.button_install);
        List<PromoApp> modelList = AppConfig.sliderApps;
        Random rand = new Random();
        // nextInt(size) returns 0 to size - 1; with three slider apps the index is 0, 1 or 2, each
        // equally likely.
        PromoApp app = modelList.get(rand.nextInt(modelList.size()));
        textViewName.setText(app.getAppName());
        textViewDescription.setText(app.getAppDescription());
        textViewName.setHorizontallyScrolling(true);
        // A limit of -1 repeats the name's marquee scroll without end, for names too wide for the
        // view.
        textViewName.setMarqueeRepeatLimit(-1);
        ratingBar.setRating(app.getAppRating());
        // Low priority and no memory or disk cache mean each opening loads the icon again from its
        // source, with the placeholder showing until it arrives.
        RequestOptions options = new RequestOptions()
                .priority(Priority.LOW)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(this).load(app.getAppIcon())
                .apply(options)
                .placeholder(R.drawable.ic_defaut_placeholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
        installButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Underscores in the stored package name become dots, so com_example_app
                        // turns into com.example.app.
                        final String appPackageName = app.getPackageName().replace("_", ".");
                        // The market: scheme is tried first; if no installed app handles it,
                        // startActivity throws ActivityNotFoundException and the catch opens the
                        // store's web page with the same id.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appPackageName));
                            // NEW_TASK starts the store page in its own task instead of this app's
                            // back stack.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } catch (android.content.ActivityNotFoundException anfe) {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
        );
        closeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }
        );
        // The dialog is returned without being shown; the share button's listener calls show.
        return dialog;
    }

}
