package com.google.android.gms.ads;

/** Part of the Mobile Ads stand-in (see AdRequest); its loads never fail, so nothing makes one. */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
