package com.zentetro.superfastvpn.unlimitedproxy.listener;

/**
 * Retry listener for native ad load failures.
 */
public interface NativeRetryListener {
    /**
     * Called when a native load fails; the managers shown respond by starting the native flow
     * again.
     */
    void onRetry();
}
