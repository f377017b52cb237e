package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Part of the Audience Network stand-in (see Ad): the AdChoices icon, a plain empty view. */
public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
