/*
 * Click listener that sends a tab click to one of three static handlers on VideoCenterActivity,
 * picked by the action code fixed at construction; it passes along both the activity and the
 * clicked view.
 */
package com.dratelor.saas.ui.activity;

import android.view.View;

public final class TabClickListener
        implements View.OnClickListener {

    public final int clickAction; // 0 = area, 1 = all, else = favorites

    public final VideoCenterActivity activity;

    public TabClickListener(
            VideoCenterActivity activity,
            int clickAction) {

        this.clickAction = clickAction;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // Any code other than 0 or 1, including negative ones, goes to the favorites handler.
        switch (clickAction) {
            case 0:
                VideoCenterActivity.invokeTabAreaClick(activity, v);
                break;
            case 1:
                VideoCenterActivity.invokeTabAllClick(activity, v);
                break;
            default:
                VideoCenterActivity.invokeTabFavoriteClick(activity, v);
                break;
        }
    }
}
