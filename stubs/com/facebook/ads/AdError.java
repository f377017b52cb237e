package com.facebook.ads;

/** Part of the Audience Network stand-in (see Ad); its loads never fail, so nothing makes one. */
public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
