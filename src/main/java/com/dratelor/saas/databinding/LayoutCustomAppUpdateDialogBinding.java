/*
 * Binds the app update dialog layout: a LinearLayout root with a divider view, a button row,
 * negative and positive Buttons and an update info text view. bind resolves the five children by
 * ID in that order and builds the holder only if all are present; the inflate overloads supply the
 * root from R.layout.layout_custom_app_update_dialog. Its buttons are typed Button, while the
 * other dialog bindings here type their buttons as TextView.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class LayoutCustomAppUpdateDialogBinding {
    public final View devideLine;
    public final LinearLayout lyOkAndCancel;
    public final Button negativeButton;
    public final Button positiveButton;
    private final LinearLayout rootView;
    public final TextView updateinfoTv;

    private LayoutCustomAppUpdateDialogBinding(LinearLayout linearLayout, View view, LinearLayout linearLayout2, Button button, Button button2, TextView textView) {
        this.rootView = linearLayout;
        this.devideLine = view;
        this.lyOkAndCancel = linearLayout2;
        this.negativeButton = button;
        this.positiveButton = button2;
        this.updateinfoTv = textView;
    }

    /**
     * devide_line is kept as a plain View without a cast, so any view class with that ID is
     * accepted. The later children are cast and fail with ClassCastException if their types do not
     * match.
     */
    public static LayoutCustomAppUpdateDialogBinding bind(View view) {
        int i = R.id.devide_line;
        View viewFindViewById = ViewFinder.findChildViewById(i, view);
        if (viewFindViewById != null) {
            i = R.id.lyOkAndCancel;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, view);
            if (linearLayout != null) {
                i = R.id.negativeButton;
                Button button = (Button) ViewFinder.findChildViewById(i, view);
                if (button != null) {
                    i = R.id.positiveButton;
                    Button button2 = (Button) ViewFinder.findChildViewById(i, view);
                    if (button2 != null) {
                        i = R.id.updateinfo_tv;
                        TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                        if (textView != null) {
                            // The root is cast at construction, so a root that is not a
                            // LinearLayout fails only after all five lookups have succeeded.
                            return new LayoutCustomAppUpdateDialogBinding((LinearLayout) view, viewFindViewById, linearLayout, button, button2, textView);
                        }
                    }
                }
            }
        }
        // i is reassigned before each lookup. If updateinfo_tv is the first missing child, i is
        // R.id.updateinfo_tv and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCustomAppUpdateDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayoutCustomAppUpdateDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_custom_app_update_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
