package com.zentetro.superfastvpn.unlimitedproxy.extra.aani;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * In-house banner: a promo app in the container (see PromoAds.show).
 */
public class NativeBannerAds {

    public static void show(Context context, RelativeLayout adContainer) {
        PromoAds.show(context, adContainer, null);
    }
}
