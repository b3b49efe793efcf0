/*
 * Binds the gray_layout layout, a RelativeLayout root with one required TextView. inflate creates
 * the view tree and passes its root to bind, which either returns the binding or throws because
 * gray_area is missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class GrayLayoutBinding {
    /**
     * The root passed to bind after a cast to RelativeLayout, returned by both getters.
     */
    private final RelativeLayout rootView;

    public final TextView grayArea;

    private GrayLayoutBinding(RelativeLayout rootView, TextView grayArea) {
        this.rootView = rootView;
        this.grayArea = grayArea;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static GrayLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GrayLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout parameters; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.gray_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GrayLayoutBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // With only one required view, id is always gray_area when the block breaks, so any
        // failure names that view.
        missingId: {
            id = R.id.gray_area;
            TextView grayArea = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (grayArea == null) {
                break missingId;
            }

            // A root other than a RelativeLayout makes this cast throw ClassCastException.
            return new GrayLayoutBinding((RelativeLayout) rootView, grayArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
