/*
 * Binds the guid_items layout, a FrameLayout root holding a required ImageView and LinearLayout.
 * inflate builds the view tree and passes its root to bind. bind checks both children in turn and
 * returns a binding only if neither is missing, otherwise throwing with the first missing view's
 * resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class GuidItemsBinding {
    /**
     * The view passed to bind, cast to FrameLayout and returned by getRoot and getRootLayout.
     */
    private final FrameLayout rootView;

    /**
     * Set only by the private constructor after bind finds it, so it is never null on a returned
     * binding.
     */
    public final ImageView ivGuid;

    public final LinearLayout layoutJump;

    private GuidItemsBinding(FrameLayout rootView, ImageView ivGuid, LinearLayout layoutJump) {
        this.rootView = rootView;
        this.ivGuid = ivGuid;
        this.layoutJump = layoutJump;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    public static GuidItemsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GuidItemsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent only sets the root's layout parameters; adding it is
        // conditional below.
        View root = inflater.inflate(R.layout.guid_items, parent, false);
        if (attachToParent) {
            // Calls addView on parent directly, so a null parent with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuidItemsBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // iv_guid is checked first; when both views are absent, the message names iv_guid.
        missingId: {
            id = R.id.iv_guid;
            ImageView ivGuid = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivGuid == null) {
                break missingId;
            }

            id = R.id.layout_jump;
            LinearLayout layoutJump = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutJump == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
            return new GuidItemsBinding((FrameLayout) rootView, ivGuid, layoutJump);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
