/*
 * Converts between pixels and density-independent pixels and reads the window's pixel size from
 * the default display, querying the system afresh on each call.
 */
package com.dratelor.saas.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size and pixel conversion.
 */
public class DensityUtil {

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest whole number: 45 px at density 2.0
        // gives 22.5 + 0.5 = 23.
        return (int) (px / density + 0.5f);
    }

    /**
     * Width of the screen area apps get, in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Like getScreenWidth, this reads the area apps get, so a navigation bar's height is left out.
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
