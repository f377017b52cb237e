package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.net.TrafficStats;
import android.text.format.Formatter;

import com.zentetro.superfastvpn.unlimitedproxy.App;

import java.util.Arrays;
import java.util.List;

public class TrafficUtils {

    /**
     * The device's traffic since boot as text: index 0 the bytes received, index 1 those sent.
     */
    public static List<String> getTrafficTotals() {
        return Arrays.asList(format(TrafficStats.getTotalRxBytes()), format(TrafficStats.getTotalTxBytes()));
    }

    private static String format(long bytes) {
        return Formatter.formatShortFileSize(App.getAppContext(), bytes);
    }
}
