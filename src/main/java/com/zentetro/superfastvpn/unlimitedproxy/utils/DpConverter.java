/*
 * Converts density-independent pixels to device pixels for sizing views in code.
 */
package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.content.Context;

public class DpConverter {

    public static int dpToPx(int dp, Context context) {
        // Scales by the display density and rounds to the nearest pixel. Example: 100 dp at
        // density 2.75 gives 275 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
