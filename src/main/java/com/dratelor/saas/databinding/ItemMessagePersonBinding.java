/*
 * Binds the item_message_person layout, a RelativeLayout root with six required children: a check
 * box, a left-side RelativeLayout and four text views. bind looks them up in a fixed order and
 * builds the binding only when all are present. Otherwise it throws NullPointerException carrying
 * the resource name of the first missing one. Both inflate overloads end in bind, and the root is
 * reachable through getRoot or getRootLayout.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMessagePersonBinding {

    /**
     * None of the public references can be null, since the private constructor is reached only
     * after bind has null-checked each one.
     */
    public final AppCompatCheckBox checkboxItem;

    public final RelativeLayout rlItemLeft;

    public final TextView tvItemMessagePersonArea;

    public final TextView tvItemMessagePersonRed;

    public final TextView tvItemMessagePersonTime;

    public final TextView tvItemMessagePersonTitle;

    private final RelativeLayout rootView;

    private ItemMessagePersonBinding(RelativeLayout rootView, AppCompatCheckBox checkboxItem,
            RelativeLayout rlItemLeft, TextView tvItemMessagePersonArea,
            TextView tvItemMessagePersonRed, TextView tvItemMessagePersonTime,
            TextView tvItemMessagePersonTitle) {
        this.rootView = rootView;
        this.checkboxItem = checkboxItem;
        this.rlItemLeft = rlItemLeft;
        this.tvItemMessagePersonArea = tvItemMessagePersonArea;
        this.tvItemMessagePersonRed = tvItemMessagePersonRed;
        this.tvItemMessagePersonTime = tvItemMessagePersonTime;
        this.tvItemMessagePersonTitle = tvItemMessagePersonTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes a null parent and false, leaving the root detached and without parent-derived layout
     * params.
     */
    public static ItemMessagePersonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMessagePersonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater returning the inflated root itself; when requested, attachment
        // happens afterwards through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_message_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessagePersonBinding bind(View rootView) {
        // Holds the last ID tried, so after a break it names the view that was absent.
        int id;
        missingId: {
            id = R.id.checkbox_item;
            // The cast requires the view to be an AppCompatCheckBox; a view of another class with
            // this ID throws ClassCastException here.
            AppCompatCheckBox checkboxItem = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxItem == null) {
                break missingId;
            }

            id = R.id.rl_item_left;
            RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlItemLeft == null) {
                break missingId;
            }

            // For example, if checkbox_item and rl_item_left are present but this area view is
            // missing, the break leaves id at R.id.tv_item_message_person_area, and that name goes
            // into the exception.
            id = R.id.tv_item_message_person_area;
            TextView tvItemMessagePersonArea = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessagePersonArea == null) {
                break missingId;
            }

            id = R.id.tv_item_message_person_red;
            TextView tvItemMessagePersonRed = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessagePersonRed == null) {
                break missingId;
            }

            id = R.id.tv_item_message_person_time;
            TextView tvItemMessagePersonTime = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessagePersonTime == null) {
                break missingId;
            }

            id = R.id.tv_item_message_person_title;
            TextView tvItemMessagePersonTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemMessagePersonTitle == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only at this point, after all six children have
            // been found.
            return new ItemMessagePersonBinding((RelativeLayout) rootView, checkboxItem, rlItemLeft,
                    tvItemMessagePersonArea, tvItemMessagePersonRed, tvItemMessagePersonTime,
                    tvItemMessagePersonTitle);
        }
        // getResourceName yields a package:id/entry name, which the message appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
