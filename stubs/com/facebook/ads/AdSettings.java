package com.facebook.ads;

/** Part of the Audience Network stand-in (see Ad): it serves no real ads, so test devices change nothing. */
public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
