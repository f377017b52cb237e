package com.google.android.gms.ads;

/** Part of the Mobile Ads stand-in (see AdRequest). */
public enum AdSize {
    BANNER
}
