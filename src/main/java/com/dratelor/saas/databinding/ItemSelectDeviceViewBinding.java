/*
 * Wraps the item_select_device_view layout, a LinearLayout root with two ImageViews and a
 * TextView, in a binding object. The inflate overloads inflate the layout and route its root
 * through bind. bind resolves all three children and throws if any is absent, so callers never see
 * a partly bound item.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemSelectDeviceViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivDeleteChannel;

    public final ImageView ivHead;

    public final TextView tvDeviceName;

    private ItemSelectDeviceViewBinding(final LinearLayout rootView, final ImageView ivDeleteChannel,
                                        final ImageView ivHead, final TextView tvDeviceName) {
        this.rootView = rootView;
        this.ivDeleteChannel = ivDeleteChannel;
        this.ivHead = ivHead;
        this.tvDeviceName = tvDeviceName;
    }

    /**
     * Resolves ivDeleteChannel, ivHead and tvDeviceName in that order. The first null result
     * throws NullPointerException with the id's resource name appended, and the later ids are not
     * checked.
     */
    public static ItemSelectDeviceViewBinding bind(final View rootView) {
        final int R_id_iv_delete_channel = R.id.iv_delete_channel;
        final ImageView ivDeleteChannel = (ImageView) ViewFinder.findChildViewById(R_id_iv_delete_channel, rootView);
        if (ivDeleteChannel == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_delete_channel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_iv_head = R.id.iv_head;
        final ImageView ivHead = (ImageView) ViewFinder.findChildViewById(R_id_iv_head, rootView);
        if (ivHead == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_head);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_device_name = R.id.tv_device_name;
        final TextView tvDeviceName = (TextView) ViewFinder.findChildViewById(R_id_tv_device_name, rootView);
        if (tvDeviceName == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_device_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemSelectDeviceViewBinding((LinearLayout)rootView, ivDeleteChannel, ivHead, tvDeviceName);
    }

    /**
     * parent is null here, so the root is not attached and receives no layout params from a
     * container.
     */
    public static ItemSelectDeviceViewBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToRoot false returns the item root, not parent, so bind receives the
     * view it expects. When attachToParent is true, parent must be non-null for addView.
     */
    public static ItemSelectDeviceViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                      final boolean attachToParent) {
        final int R_layout_item_select_device_view = R.layout.item_select_device_view;
        final View root = inflater.inflate(R_layout_item_select_device_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
