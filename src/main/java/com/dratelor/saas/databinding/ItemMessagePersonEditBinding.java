/*
 * Wraps the item_message_person_edit layout, whose root is a LinearLayout, exposing six required
 * child views as public final fields. Its child set differs from the person binding's only in
 * swapping tv_item_message_person_area for tv_item_person_head_in. bind searches for them in a
 * fixed order. It returns a binding only when every lookup succeeds, and otherwise throws with the
 * resource name of the first ID not found. inflate creates the view tree from the layout and then
 * goes through the same bind.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemMessagePersonEditBinding {
    /**
     * Not public; callers get it through getRoot as a View or getRootLayout as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Each public reference is non-null, because bind calls the private constructor only after all
     * six lookups succeed.
     */
    public final AppCompatCheckBox checkboxItem;

    public final RelativeLayout rlItemLeft;

    public final TextView tvItemMessagePersonRed;

    public final TextView tvItemMessagePersonTime;

    public final TextView tvItemMessagePersonTitle;

    public final TextView tvItemPersonHeadIn;

    private ItemMessagePersonEditBinding(LinearLayout rootView,
        AppCompatCheckBox checkboxItem, RelativeLayout rlItemLeft,
        TextView tvItemMessagePersonRed, TextView tvItemMessagePersonTime,
        TextView tvItemMessagePersonTitle, TextView tvItemPersonHeadIn) {
        this.rootView = rootView;
        this.checkboxItem = checkboxItem;
        this.rlItemLeft = rlItemLeft;
        this.tvItemMessagePersonRed = tvItemMessagePersonRed;
        this.tvItemMessagePersonTime = tvItemMessagePersonTime;
        this.tvItemMessagePersonTitle = tvItemMessagePersonTitle;
        this.tvItemPersonHeadIn = tvItemPersonHeadIn;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemMessagePersonEditBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static ItemMessagePersonEditBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root that bind expects. A
        // true attachToParent then calls addView on parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.item_message_person_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMessagePersonEditBinding bind(View rootView) {
        // Declared before the labeled block so its value, the ID of the failed lookup, is still in
        // scope for the exception.
        int id;
        // A break from any check jumps past the return straight to the exception; only a full pass
        // builds the binding.
        missingId: {
            id = R.id.checkbox_item;
            // A found view of a class other than AppCompatCheckBox makes this cast throw
            // ClassCastException instead of the missing-view exception.
            AppCompatCheckBox checkboxItem = (AppCompatCheckBox) ViewFinder.findChildViewById(id, rootView);
            if (checkboxItem == null) {
                break missingId;
            }

            id = R.id.rl_item_left;
            RelativeLayout rlItemLeft = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (rlItemLeft == null) {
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

            // Checked last. If only this view is absent, id is R.id.tv_item_person_head_in at the
            // break and the message names it.
            id = R.id.tv_item_person_head_in;
            TextView tvItemPersonHeadIn = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvItemPersonHeadIn == null) {
                break missingId;
            }

            // The root must be a LinearLayout; this cast runs only after all six children were
            // located.
            return new ItemMessagePersonEditBinding((LinearLayout) rootView, checkboxItem,
                rlItemLeft, tvItemMessagePersonRed, tvItemMessagePersonTime,
                tvItemMessagePersonTitle, tvItemPersonHeadIn);
        }
        // The integer ID is converted to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
