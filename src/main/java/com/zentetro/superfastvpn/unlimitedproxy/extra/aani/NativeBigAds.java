package com.zentetro.superfastvpn.unlimitedproxy.extra.aani;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * In-house big native ad: a promo app in the container (see PromoAds.show).
 */
public class NativeBigAds {

    public static void show(Context context, RelativeLayout adContainer, View placeholder) {
        PromoAds.show(context, adContainer, placeholder);
    }
}
