/*
 * Static wrappers around platform calls added in Android 12 (API 31), giving callers one place to
 * read bottom rounded-corner insets and mark jobs as expedited.
 */
package com.dratelor.saas.playback;

import android.app.job.JobInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class PlatformCompatHelper {

    public static RoundedCorner getBottomLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static RoundedCorner getBottomRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_RIGHT);
    }

}
