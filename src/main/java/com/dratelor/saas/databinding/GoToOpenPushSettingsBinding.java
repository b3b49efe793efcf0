/*
 * Binds the go_to_open_push_settings layout, a LinearLayout root with two required LinearLayout
 * children. inflate creates the view tree and passes its root to bind. bind returns a binding only
 * when both children are found, and otherwise throws with the first missing id's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class GoToOpenPushSettingsBinding {
    /**
     * The view passed to bind, cast to LinearLayout; only the two getters expose it.
     */
    private final LinearLayout rootView;

    /**
     * Both public fields are non-null on any binding, since bind checks each one before the
     * private constructor runs.
     */
    public final LinearLayout llHideTip;

    public final LinearLayout llOpenPush;

    private GoToOpenPushSettingsBinding(LinearLayout rootView, LinearLayout llHideTip,
            LinearLayout llOpenPush) {
        this.rootView = rootView;
        this.llHideTip = llHideTip;
        this.llOpenPush = llOpenPush;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static GoToOpenPushSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GoToOpenPushSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the parent only shapes the root's layout parameters; attaching
        // is handled below.
        View root = inflater.inflate(R.layout.go_to_open_push_settings, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GoToOpenPushSettingsBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // ll_hide_tip is checked before ll_open_push; if both are absent, only ll_hide_tip appears
        // in the exception.
        missingId: {
            id = R.id.ll_hide_tip;
            LinearLayout llHideTip = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llHideTip == null) {
                break missingId;
            }

            id = R.id.ll_open_push;
            LinearLayout llOpenPush = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llOpenPush == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new GoToOpenPushSettingsBinding((LinearLayout) rootView, llHideTip, llOpenPush);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
