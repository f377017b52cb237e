package com.zentetro.superfastvpn.unlimitedproxy.extra.aani;

import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import com.zentetro.superfastvpn.unlimitedproxy.config.model.PromoApp;
import com.zentetro.superfastvpn.unlimitedproxy.listener.AdResultListener;
import com.zentetro.superfastvpn.unlimitedproxy.zentetro.R;

/**
 * In-house interstitial: one promo app full screen, in the gift dialog's layout.
 */
public class InterstitialLauncher {

    /**
     * Reports success when the ad is closed, and failure at once when there is no promo app to
     * show.
     */
    public static void launch(Context context, AdResultListener listener) {
        PromoApp app = PromoAds.pick();
        if (app == null) {
            listener.onFailure();
            return;
        }
        Dialog dialog = new Dialog(context, R.style.Theme_IProxy);
        dialog.setContentView(R.layout.dialog_gift);
        PromoAds.bind(context, dialog.getWindow().getDecorView(), app);
        ((RatingBar) dialog.findViewById(R.id.rate)).setRating(app.getAppRating());
        dialog.findViewById(R.id.close_button).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> listener.onSuccess());
        dialog.show();
    }
}
