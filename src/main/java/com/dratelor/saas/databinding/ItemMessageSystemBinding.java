/*
 * Exposes the seven views of the item_message_system layout, a LinearLayout root and six required
 * children, through one final binding object. It uses a plain CheckBox and a MediumBoldTextView
 * for the title, unlike the person bindings' AppCompatCheckBox. Every path to an instance goes
 * through bind. bind looks up the children in a fixed order and either builds the binding or
 * throws NullPointerException naming the first child it could not find. The inflate overloads only
 * supply the root view that bind then walks.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MediumBoldTextView;

import views.ViewFinder;


public final class ItemMessageSystemBinding {
    /**
     * Private root, returned by getRootLayout with its concrete type and by getRoot as a View.
     */
    private final LinearLayout rootView;

    /**
     * These references are never null in a built binding; bind reaches the private constructor
     * only past all six null checks.
     */
    public final CheckBox checkboxItem;

    public final ImageView ivUnread;

    public final TextView tvDeal;

    public final TextView tvItemMessageSystemContent;

    public final TextView tvItemMessageSystemTime;

    public final MediumBoldTextView tvItemMessageSystemTitle;

    private ItemMessageSystemBinding(LinearLayout rootView,
        CheckBox checkboxItem, ImageView ivUnread, TextView tvDeal,
        TextView tvItemMessageSystemContent, TextView tvItemMessageSystemTime,
        MediumBoldTextView tvItemMessageSystemTitle) {
        this.rootView = rootView;
        this.checkboxItem = checkboxItem;
        this.ivUnread = ivUnread;
        this.tvDeal = tvDeal;
        this.tvItemMessageSystemContent = tvItemMessageSystemContent;
        this.tvItemMessageSystemTime = tvItemMessageSystemTime;
        this.tvItemMessageSystemTitle = tvItemMessageSystemTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMessageSystemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is created detached and the inflater cannot derive layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    public static ItemMessageSystemBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root for bind. Attaching is then a
        // separate addView call that requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessageSystemBinding bind(View rootView) {
        // Remembers the ID of the current lookup so the exception can report which one failed.
        int id;
        missingId: {
            id = R.id.checkbox_item;
            CheckBox checkboxItem = (CheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxItem == null) {
                break missingId;
            }

            id = R.id.iv_unread;
            ImageView ivUnread = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivUnread == null) {
                break missingId;
            }

            // If checkbox_item and iv_unread are found but tv_deal is not, the break leaves id at
            // R.id.tv_deal, and the message names tv_deal.
            id = R.id.tv_deal;
            TextView tvDeal = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvDeal == null) {
                break missingId;
            }

            id = R.id.tv_item_message_system_content;
            TextView tvItemMessageSystemContent = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageSystemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_message_system_time;
            TextView tvItemMessageSystemTime = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageSystemTime == null) {
                break missingId;
            }

            id = R.id.tv_item_message_system_title;
            // The view must be a MediumBoldTextView; any other class carrying this ID throws
            // ClassCastException here.
            MediumBoldTextView tvItemMessageSystemTitle = (MediumBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessageSystemTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only once all six children are known to exist.
            return new ItemMessageSystemBinding((LinearLayout) rootView, checkboxItem, ivUnread,
                tvDeal, tvItemMessageSystemContent, tvItemMessageSystemTime,
                tvItemMessageSystemTitle);
        }
        // Turns the raw ID into a package:id/entry name before it is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
