package com.zentetro.superfastvpn.unlimitedproxy.listener;

/**
 * Retry listener fired when banner ad fails.
 */
public interface BannerRetryListener {
    /**
     * Called when a banner load fails; the managers shown respond by starting the whole banner
     * flow again.
     */
    void onRetry();
}
