package com.facebook.ads;

/** Part of the Audience Network stand-in (see Ad). */
public enum AdSize {
    BANNER_HEIGHT_50
}
