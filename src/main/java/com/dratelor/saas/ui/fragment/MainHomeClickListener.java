/*
 * One click listener class serves several views of MainHomeNewFragment. The int code given at
 * construction picks which static dispatch method receives the fragment and the clicked view.
 */
package com.dratelor.saas.ui.fragment;

import android.view.View;

public final class MainHomeClickListener implements View.OnClickListener {

    public final int clickType;
    public final MainHomeNewFragment fragment;

    public MainHomeClickListener(MainHomeNewFragment fragment, int clickType) {
        this.clickType = clickType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                MainHomeNewFragment.dispatchBasicTabClick(fragment, view);
                return;
            case 1:
                MainHomeNewFragment.dispatchSmartTabClick(fragment, view);
                return;
            // Any code other than 0 or 1, negatives included, falls through to the common tab
            // handler.
            default:
                MainHomeNewFragment.dispatchCommonTabClick(fragment, view);
        }
    }
}
