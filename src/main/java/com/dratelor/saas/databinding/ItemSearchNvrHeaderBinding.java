/*
 * Gives typed access to the item_search_nvr_header layout: a LinearLayout root with a CheckBox, an
 * ImageButton, an ImageView and two TextViews. bind is the single place that resolves the
 * children; both inflate overloads end in it, and callers holding a root from elsewhere may call
 * it directly. Every child is mandatory, and a missing id stops binding with an exception, so a
 * returned instance has all five fields non-null.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemSearchNvrHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CheckBox cbSearchNvr;

    /**
     * Typed as ImageButton, so the view with this id must be an ImageButton or a subclass, or the
     * cast in bind fails.
     */
    public final ImageButton itemSearchHeaderArrowIb;

    public final ImageView ivIconItemType;

    public final TextView tvItemSearchNvrHeader;

    public final TextView tvItemSearchNvrOnlineState;

    private ItemSearchNvrHeaderBinding(final LinearLayout rootView, final CheckBox cbSearchNvr,
                                       final ImageButton itemSearchHeaderArrowIb, final ImageView ivIconItemType,
                                       final TextView tvItemSearchNvrHeader,
                                       final TextView tvItemSearchNvrOnlineState) {
        this.rootView = rootView;
        this.cbSearchNvr = cbSearchNvr;
        this.itemSearchHeaderArrowIb = itemSearchHeaderArrowIb;
        this.ivIconItemType = ivIconItemType;
        this.tvItemSearchNvrHeader = tvItemSearchNvrHeader;
        this.tvItemSearchNvrOnlineState = tvItemSearchNvrOnlineState;
    }

    /**
     * Children are checked in constructor order: cbSearchNvr, the arrow button, the icon, the
     * header text, then the online state. Only the first missing id reaches the exception message,
     * which appends the resource name from getResourceName to a fixed prefix.
     */
    public static ItemSearchNvrHeaderBinding bind(final View rootView) {
        final int R_id_cb_search_nvr = R.id.cb_search_nvr;
        final CheckBox cbSearchNvr = (CheckBox) ViewFinder.findChildViewById(R_id_cb_search_nvr, rootView);
        if (cbSearchNvr == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_cb_search_nvr);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_item_search_header_arrow_ib = R.id.item_search_header_arrow_ib;
        final ImageButton itemSearchHeaderArrowIb = (ImageButton) ViewFinder.findChildViewById(R_id_item_search_header_arrow_ib, rootView);
        if (itemSearchHeaderArrowIb == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_item_search_header_arrow_ib);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_iv_icon_item_type = R.id.iv_icon_item_type;
        final ImageView ivIconItemType = (ImageView) ViewFinder.findChildViewById(R_id_iv_icon_item_type, rootView);
        if (ivIconItemType == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_iv_icon_item_type);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_item_search_nvr_header = R.id.tv_item_search_nvr_header;
        final TextView tvItemSearchNvrHeader = (TextView) ViewFinder.findChildViewById(R_id_tv_item_search_nvr_header, rootView);
        if (tvItemSearchNvrHeader == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_item_search_nvr_header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final int R_id_tv_item_search_nvr_online_state = R.id.tv_item_search_nvr_online_state;
        final TextView tvItemSearchNvrOnlineState = (TextView) ViewFinder.findChildViewById(R_id_tv_item_search_nvr_online_state, rootView);
        if (tvItemSearchNvrOnlineState == null) {
            final String missingId = rootView.getResources().getResourceName(R_id_tv_item_search_nvr_online_state);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting rootView here means bind only accepts a LinearLayout root. Any other ViewGroup
        // throws ClassCastException, but only after all child lookups have succeeded.
        return new ItemSearchNvrHeaderBinding((LinearLayout)rootView, cbSearchNvr, itemSearchHeaderArrowIb,
                ivIconItemType, tvItemSearchNvrHeader, tvItemSearchNvrOnlineState);
    }

    /**
     * Delegates with no parent and no attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static ItemSearchNvrHeaderBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflater gets parent only for layout params, with attachToRoot false, so its return
     * value stays the item root that bind expects. If attachToParent is true, the root is then
     * attached via addView, which needs a non-null parent.
     */
    public static ItemSearchNvrHeaderBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                     final boolean attachToParent) {
        final int R_layout_item_search_nvr_header = R.layout.item_search_nvr_header;
        final View root = inflater.inflate(R_layout_item_search_nvr_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
