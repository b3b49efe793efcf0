package com.dratelor.saas.common.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * The navigation bar at the screen's edge: whether there is one and its height.
 */
public class NavigationBarTools {

    /**
     * The system's navigation bar height in pixels for the current orientation.
     */
    public static int getNavigationBarHeight(Context context) {
        boolean portrait = context.getResources().getConfiguration().orientation
                != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        String name = portrait ? "navigation_bar_height" : "navigation_bar_height_landscape";
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * True when the whole display is larger than the part apps get, that is when a navigation
     * bar takes room.
     */
    public static boolean hasNavBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        return real.widthPixels - usable.widthPixels > 0 || real.heightPixels - usable.heightPixels > 0;
    }
}
