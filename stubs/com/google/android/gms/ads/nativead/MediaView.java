package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** Part of the Mobile Ads stand-in (see AdRequest): stays empty, as the ads have no media. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
