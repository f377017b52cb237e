package com.zentetro.superfastvpn.unlimitedproxy.utils;

import java.util.Locale;

public class FormatUtils {

    /**
     * A speed in bits per second as Mbps text with the given number of decimals, such as 84236117
     * with 1 decimal giving "84.2".
     */
    public static String formatSpeed(long bitsPerSecond, int decimals) {
        return String.format(Locale.US, "%." + decimals + "f", bitsPerSecond / 1_000_000.0);
    }
}
