/*
 * Holds typed references to the five views of the item_search_device layout under its LinearLayout
 * root: a CheckBox, an ImageView, two TextViews and a plain View. inflate builds the view tree and
 * passes its root to bind. bind resolves each child id in a fixed order and stops at the first one
 * that is missing, so an incomplete layout never yields a half-filled binding. After construction
 * the fields are final, and the binding keeps no state beyond these references.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemSearchDeviceBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox cbSearchDevice;

    public final ImageView ivIconItemType;

    public final TextView tvItemSearchDeviceHeader;

    public final TextView tvItemSearchDeviceOnlineState;

    /**
     * Typed as View, so bind applies no cast to it and any view class with this id satisfies the
     * field.
     */
    public final View vChildMarginLeft;

    private ItemSearchDeviceBinding(final LinearLayout rootView, final CheckBox cbSearchDevice,
                                    final ImageView ivIconItemType, final TextView tvItemSearchDeviceHeader,
                                    final TextView tvItemSearchDeviceOnlineState, final View vChildMarginLeft) {
        this.rootView = rootView;
        this.cbSearchDevice = cbSearchDevice;
        this.ivIconItemType = ivIconItemType;
        this.tvItemSearchDeviceHeader = tvItemSearchDeviceHeader;
        this.tvItemSearchDeviceOnlineState = tvItemSearchDeviceOnlineState;
        this.vChildMarginLeft = vChildMarginLeft;
    }

    /**
     * Lookups run checkbox, icon, header, online state, then margin view. If two ids are absent,
     * only the first in this order is reported. Each miss throws NullPointerException carrying the
     * id's resource name from getResourceName. A child of the wrong class fails its cast with
     * ClassCastException.
     */
    public static ItemSearchDeviceBinding bind(final View rootView) {
        final int R_id_cb_search_device = R.id.cb_search_device;
        final CheckBox cbSearchDevice = (CheckBox) ViewFinder.findChildViewById(R_id_cb_search_device, rootView);
        if (cbSearchDevice == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_cb_search_device);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_iv_icon_item_type = R.id.iv_icon_item_type;
        final ImageView ivIconItemType = (ImageView) ViewFinder.findChildViewById(R_id_iv_icon_item_type, rootView);
        if (ivIconItemType == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_icon_item_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_item_search_device_header = R.id.tv_item_search_device_header;
        final TextView tvItemSearchDeviceHeader = (TextView) ViewFinder.findChildViewById(R_id_tv_item_search_device_header, rootView);
        if (tvItemSearchDeviceHeader == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_item_search_device_header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_item_search_device_online_state = R.id.tv_item_search_device_online_state;
        final TextView tvItemSearchDeviceOnlineState = (TextView) ViewFinder.findChildViewById(R_id_tv_item_search_device_online_state, rootView);
        if (tvItemSearchDeviceOnlineState == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_item_search_device_online_state);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_v_child_margin_left = R.id.v_child_margin_left;
        final View vChildMarginLeft = ViewFinder.findChildViewById(R_id_v_child_margin_left, rootView);
        if (vChildMarginLeft == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_v_child_margin_left);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast requires the inflated or supplied root to be a LinearLayout.
        return new ItemSearchDeviceBinding((LinearLayout)rootView, cbSearchDevice, ivIconItemType,
                tvItemSearchDeviceHeader, tvItemSearchDeviceOnlineState, vChildMarginLeft);
    }

    /**
     * With a null parent, the inflater has no container to build layout params from, so the root's
     * own layout attributes are not applied and the root is not attached.
     */
    public static ItemSearchDeviceBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * attachToRoot is passed as false so inflate returns the item root rather than parent, which
     * is what bind needs. Attaching is done afterwards with addView. If attachToParent is true and
     * parent is null, the call throws at addView.
     */
    public static ItemSearchDeviceBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                  final boolean attachToParent) {
        final int R_layout_item_search_device = R.layout.item_search_device;
        final View root = inflater.inflate(R_layout_item_search_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
