/*
 * Gives typed access to the custom dialog item layout, a divider view and a text item under a
 * LinearLayout root. bind checks the divider first, then the text, and throws with the first
 * missing id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class ItemCustomDialogBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the devide_line id satisfies bind without a
     * cast.
     */
    public final View devideLine;

    public final TextView item;

    private ItemCustomDialogBinding(LinearLayout rootView, View devideLine,
                                    TextView item) {
        this.rootView = rootView;
        this.devideLine = devideLine;
        this.item = item;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static ItemCustomDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCustomDialogBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, and attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.item_custom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCustomDialogBinding bind(View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId:
        {
            id = R.id.devide_line;
            View devideLine = ViewFinder.findChildViewById(id, rootView);
            if (devideLine == null) {
                break missingId;
            }

            id = R.id.item;
            // Unlike the divider, this result is cast, so a non-TextView with the item id throws
            // ClassCastException rather than being reported as missing.
            TextView item = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (item == null) {
                break missingId;
            }

            return new ItemCustomDialogBinding((LinearLayout) rootView, devideLine, item);
        }
        // If both views are absent, only devide_line is reported, because the break happens before
        // item is looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
