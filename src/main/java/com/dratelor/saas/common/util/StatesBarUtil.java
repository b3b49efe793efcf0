package com.dratelor.saas.common.util;

import android.app.Activity;

/**
 * System-window fitting of the full-screen players.
 */
public class StatesBarUtil {

    /**
     * Same as StatusBarUtil.setFitsSystemWindows.
     */
    public static void setFitsSystemWindows(Activity activity, boolean fits) {
        StatusBarUtil.setFitsSystemWindows(activity, fits);
    }
}
