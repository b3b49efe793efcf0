/*
 * Gives typed access to the cloud list item layout: its root row plus the name, period and price
 * texts. inflate passes the new root to bind, which checks the three text views in order and
 * throws with the first missing id. The row reference needs no lookup.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCloudListBinding {
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind takes it from the root rather than from a
     * lookup.
     */
    public final LinearLayout llCloudItem;

    public final TextView tvCloudItemName;

    public final TextView tvCloudItemPeriod;

    public final TextView tvCloudItemPrice;

    private ItemCloudListBinding(LinearLayout rootView,
                                 LinearLayout llCloudItem, TextView tvCloudItemName,
                                 TextView tvCloudItemPeriod, TextView tvCloudItemPrice) {
        this.rootView = rootView;
        this.llCloudItem = llCloudItem;
        this.tvCloudItemName = tvCloudItemName;
        this.tvCloudItemPeriod = tvCloudItemPeriod;
        this.tvCloudItemPrice = tvCloudItemPrice;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemCloudListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCloudListBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even though attaching is left to the check below. That
        // check requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_cloud_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCloudListBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            // This step cannot break out, so it never reports a missing view. A root that is not a
            // LinearLayout throws ClassCastException here instead.
            LinearLayout llCloudItem = (LinearLayout) rootView;

            id = R.id.tv_cloud_item_name;
            TextView tvCloudItemName = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCloudItemName == null) {
                break missingId;
            }

            id = R.id.tv_cloud_item_period;
            TextView tvCloudItemPeriod = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCloudItemPeriod == null) {
                break missingId;
            }

            id = R.id.tv_cloud_item_price;
            TextView tvCloudItemPrice = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCloudItemPrice == null) {
                break missingId;
            }

            return new ItemCloudListBinding((LinearLayout) rootView, llCloudItem, tvCloudItemName,
                    tvCloudItemPeriod, tvCloudItemPrice);
        }
        // With name and period present but price absent, id was last set to tv_cloud_item_price,
        // so the thrown message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
