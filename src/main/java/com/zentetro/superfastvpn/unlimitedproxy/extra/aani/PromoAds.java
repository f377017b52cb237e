package com.zentetro.superfastvpn.unlimitedproxy.extra.aani;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zentetro.superfastvpn.unlimitedproxy.config.AppConfig;
import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

import java.util.List;
import java.util.Random;

/**
 * The in-house ads (ad type ABADS): each shows one of AppConfig.promoApps.
 */
public class PromoAds {

    /**
     * A random entry of AppConfig.promoApps, or null when the list is empty.
     */
    static PromoApp pick() {
        List<PromoApp> apps = AppConfig.promoApps;
        return apps.isEmpty() ? null : apps.get(new Random().nextInt(apps.size()));
    }

    /**
     * Puts a promo app into the container and hides the placeholder when there is one; with no
     * promo apps nothing is shown.
     */
    static void show(Context context, RelativeLayout adContainer, View placeholder) {
        PromoApp app = pick();
        if (app == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.layout_promo_ad, adContainer, false);
        bind(context, view, app);
        adContainer.removeAllViews();
        adContainer.addView(view);
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a view that holds image_view, app_name, app_desc and button_install with the app.
     */
    static void bind(Context context, View view, PromoApp app) {
        Glide.with(context).load(app.getAppIcon())
                .placeholder(R.drawable.ic_defaut_placeholder)
                .into((ImageView) view.findViewById(R.id.image_view));
        ((TextView) view.findViewById(R.id.app_name)).setText(app.getAppName());
        ((TextView) view.findViewById(R.id.app_desc)).setText(app.getAppDescription());
        view.findViewById(R.id.button_install).setOnClickListener(v -> openStorePage(context, app));
    }

    /**
     * Opens the app's store page as the gift dialog does: underscores in the stored package name
     * become dots, and the web page stands in when no app handles market: links.
     */
    public static void openStorePage(Context context, PromoApp app) {
        String packageName = app.getPackageName().replace("_", ".");
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
