/*
 * Routes clicks to VideoSortSearchFragment by the int code given at construction. Code 0 calls its
 * dismiss handler and every other code calls its clear-search handler, each receiving the fragment
 * and the clicked view.
 */
package com.dratelor.saas.ui.fragment;

import android.view.View;

public final class VideoSortClickListener implements View.OnClickListener {

    public final int clickType;
    public final VideoSortSearchFragment fragment;

    public VideoSortClickListener(VideoSortSearchFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                VideoSortSearchFragment.dismissOnClick(fragment, view);
                return;
            default:
                VideoSortSearchFragment.clearSearchOnClick(fragment, view);
        }
    }
}
