/*
 * Shows the first start screen: a native ad, a three-column grid of AppConfig.promoApps, and
 * start, share and gift buttons, plus an update dialog when AppConfig.getAppVersion() is above 1.
 * Start shows an interstitial and then opens StartActivity, finishing this screen in the callback.
 * Share sends the app name and this package's store link through the system chooser. Gift opens a
 * dialog for one random promo app with install links. Back is ignored, so start is the only way
 * onward from here.
 */
package com.zentetro.superfastvpn.unlimitedproxy.activity.ad;

import android.app.Dialog;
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zentetro.superfastvpn.unlimitedproxy.ads.adapter.AppListAdapter;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.InterstitialAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.ads2.NativeAdManager;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.dialogs.UpdatePlayStoreDialog;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;
import com.zentetro.superfastvpn.unlimitedproxy.utils.DpConverter;
import com.zentetro.superfastvpn.unlimitedproxy.utils.GridSpacingItemDecoration;
import com.zentetro.superfastvpn.unlimitedproxy.utils.LayoutUtils;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;
import java.util.Random;

public class NativeStartActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ImageView shareButton;
    private ImageView giftButton;
    private MaterialTextView startButton;
    private LinearLayout parentLayout;
    private RelativeLayout adContainer;
    private InterstitialAdManager adManager;
    /**
     * Holds the update dialog only when onCreate's version check passes; otherwise it stays null.
     */
    private Dialog updateDialog;

    private void initViews() {
        giftButton = findViewById(R.id.button_gift);
        shareButton = findViewById(R.id.button_share);
        startButton = findViewById(R.id.button_start);
        adContainer = findViewById(R.id.ad_container);
        recyclerView = findViewById(R.id.recycler_view);
        parentLayout = findViewById(R.id.layout_parent);
        // The root is padded by both bar heights because the FLAG_LAYOUT_NO_LIMITS window draws
        // content under the system bars.
        parentLayout.setPadding(0, LayoutUtils.getStatusBarHeight(), 0, LayoutUtils.getNavigationBarHeight(this));
        // Share and gift are wired here, right after their views are found; the start listener is
        // set later in onCreate.
        shareButton.setOnClickListener(view -> shareApp(view));
        giftButton.setOnClickListener(view -> showGiftDialog(view));
    }

    private void shareApp(View view) {
        String appName = getString(R.string.app_name);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from getPackageName(), so it always points at the installed app's own
        // store page.
        String shareBody = appName
                + "\n\nOpen this Link on Play Store"
                + "\n\nhttps://play.google.com/store/apps/details?id="
                + getPackageName();
        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // createChooser makes the system ask for a target every time, under the given title.
        startActivity(Intent.createChooser(intent, "Share Application"));
    }

    private void showGiftDialog(View view) {
        // With no promo apps there is nothing to offer, as the hidden grid shows.
        if (AppConfig.promoApps.isEmpty()) return;
        Dialog dialog = createGiftDialog();
        dialog.show();
    }

    private void startProxy(View view) {
        // The callback ignores success, so StartActivity opens whether or not an ad was shown.
        adManager.showInterstitial(success -> {
            Intent intent = new Intent(NativeStartActivity.this, StartActivity.class);
            // With CLEAR_TOP, a StartActivity already in the task is brought forward with the
            // activities above it closed, and finish removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            adManager = new InterstitialAdManager(NativeStartActivity.this);
        });
    }

    /**
     * Same dialog as on the exit screen, but it draws from AppConfig.promoApps. An empty list
     * makes nextInt(0) throw IllegalArgumentException, so showGiftDialog skips one.
     */
    public Dialog createGiftDialog() {
        final Dialog dialog = new Dialog(this, R.style.Theme_IProxy);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // This uses the same dialog_gift layout as the exit screen; the transparent window
        // background leaves only the layout's own drawing visible.
        dialog.setContentView(R.layout.dialog_gift);
        AppCompatImageView imageView = dialog.findViewById(R.id.image_view);
        AppCompatImageView closeButton = dialog.findViewById(R.id.close_button);
        MaterialTextView textViewName = dialog.findViewById(R.id.app_name);
        MaterialTextView textViewDescription = dialog.findViewById(R.id.app_desc);
        AppCompatRatingBar ratingBar = dialog.findViewById(R.id.rate);
        MaterialTextView installButton = dialog.findViewById(R.id.button_install);
        List<PromoApp> modelList = AppConfig.promoApps;
        Random rand = new Random();
        // The index runs from 0 to size - 1; with four promo apps it is 0, 1, 2 or 3, each equally
        // likely.
        PromoApp app = modelList.get(rand.nextInt(modelList.size()));
        textViewName.setText(app.getAppName());
        textViewDescription.setText(app.getAppDescription());
        textViewName.setHorizontallyScrolling(true);
        // A limit of -1 repeats the marquee scroll without end for long names.
        textViewName.setMarqueeRepeatLimit(-1);
        ratingBar.setRating(app.getAppRating());
        // Without memory or disk caching, each opening fetches the icon again, with the
        // placeholder showing meanwhile.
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
                        // Underscores are turned into dots, so com_example_app becomes
                        // com.example.app before it goes into the link.
                        String appPackageName = app.getPackageName().replace("_", ".");
                        // The market: link is tried first; an ActivityNotFoundException means no
                        // app handles it, so the web page with the same id opens instead.
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appPackageName));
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
        return dialog;
    }

    /**
     * The empty body swallows back, so the screen stays open.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From KitKat on, the window may draw under the system bars; initViews pads the content
        // back out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // The manager exists before any listener is set, so a start click never finds it null.
        adManager = new InterstitialAdManager(this);
        setContentView(R.layout.activity_native_start);
        initViews();
        // While the version is above 1, the update dialog appears on every creation of this
        // screen; setCancelable(true) lets back dismiss it.
        if (AppConfig.getAppVersion() > 1) {
            updateDialog = new UpdatePlayStoreDialog().createUpdateDialog(this, R.mipmap.ic_launcher);
            updateDialog.setCancelable(true);
            updateDialog.show();
        }
        // The start button leads to StartActivity through an interstitial.
        startButton.setOnClickListener(view -> startProxy(view));
        NativeAdManager.showNative(this, adContainer, null);
        List<PromoApp> modelList = AppConfig.promoApps;
        // The grid becomes visible only with at least one promo app; with none it keeps the
        // visibility the layout gives it.
        if (modelList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The grid and its 12dp edge spacing share spanCount, so the spacing lines up.
        int spanCount = 3;
        int spacing = DpConverter.dpToPx(12, this);
        boolean includeEdge = true;
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        GridLayoutManager gridLayout = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(gridLayout);
        // A fixed size lets the RecyclerView skip re-measuring itself when items change; up to 20
        // off-screen views are then kept for reuse without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.scheduleLayoutAnimation();
        recyclerView.setItemViewCacheSize(20);
        // The adapter gets the same promoApps list whose size decided the grid's visibility above.
        AppListAdapter adapter = new AppListAdapter(this, modelList);
        recyclerView.setAdapter(adapter);
    }

}
