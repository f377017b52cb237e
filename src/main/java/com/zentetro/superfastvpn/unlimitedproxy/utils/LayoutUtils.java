package com.zentetro.superfastvpn.unlimitedproxy.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * System bar heights, for padding screens whose window is laid out without limits.
 */
public class LayoutUtils {

    public static int getStatusBarHeight() {
        return getDimension(Resources.getSystem(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getDimension(context.getResources(), "navigation_bar_height");
    }

    // The platform names these dimensions; 0 where it has none.
    private static int getDimension(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
