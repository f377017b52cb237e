package com.zentetro.superfastvpn.unlimitedproxy.listener;

/**
 * Generic listener reporting ad success or failure outcome.
 */
public interface AdResultListener {
    /**
     * Called when the ad finished showing.
     */
    void onSuccess();
    /**
     * Called when the ad could not be shown or loaded.
     */
    void onFailure();
}
