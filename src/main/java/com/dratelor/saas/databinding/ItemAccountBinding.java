/*
 * Binds the item_account layout, a LinearLayout root with a required ImageView and TextView.
 * inflate builds the view tree and passes its root to bind. bind returns a binding only when both
 * views are found and otherwise throws, naming the first missing view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemAccountBinding {
    /**
     * The view passed to bind, cast to LinearLayout and returned by both getters.
     */
    private final LinearLayout rootView;

    /**
     * Both public fields are assigned only after bind has confirmed they are non-null.
     */
    public final ImageView ivDel;

    public final TextView tvUser;

    private ItemAccountBinding(LinearLayout rootView, ImageView ivDel, TextView tvUser) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.tvUser = tvUser;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout parameters; attaching happens explicitly below, and only
        // if requested.
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAccountBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // iv_del is checked before tv_user, so when both are absent the exception names iv_del.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.tv_user;
            TextView tvUser = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvUser == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemAccountBinding((LinearLayout) rootView, ivDel, tvUser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
