/*
 * Gives typed access to a search history row: left and right images around a name text under a
 * RelativeLayout root. inflate hands the new root to bind, which resolves the three views in
 * order. bind builds the instance only when none of them is missing.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemDevSearchHisBinding {
    private final RelativeLayout rootView;

    public final ImageView leftImg;

    public final ImageView rightImg;

    public final TextView tvHisName;

    private ItemDevSearchHisBinding(RelativeLayout rootView,
                                    ImageView leftImg, ImageView rightImg,
                                    TextView tvHisName) {
        this.rootView = rootView;
        this.leftImg = leftImg;
        this.rightImg = rightImg;
        this.tvHisName = tvHisName;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ItemDevSearchHisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemDevSearchHisBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_dev_search_his, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDevSearchHisBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            id = R.id.left_img;
            ImageView leftImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (leftImg == null) {
                break missingId;
            }

            // Both images share the ImageView type, so only their ids keep them apart. Swapping
            // these lookups would compile yet bind each field to the other image.
            id = R.id.right_img;
            ImageView rightImg = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (rightImg == null) {
                break missingId;
            }

            id = R.id.tv_his_name;
            TextView tvHisName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvHisName == null) {
                break missingId;
            }

            return new ItemDevSearchHisBinding((RelativeLayout) rootView, leftImg, rightImg,
                    tvHisName);
        }
        // With right_img absent, id holds its value when the break runs, so the message names
        // right_img and tv_his_name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
