/*
 * Binds the call dialog layout, a LinearLayout root with a call icon ImageView and a tip TextView;
 * bind resolves them and the inflate overloads produce the root from
 * R.layout.layout_custom_dialog_call.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class LayoutCustomDialogCallBinding {
    public final ImageView ivDialogCall;
    private final LinearLayout rootView;
    public final TextView tvCallTip;

    private LayoutCustomDialogCallBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.ivDialogCall = imageView;
        this.tvCallTip = textView;
    }

    /**
     * The icon is looked up before the tip, and i follows each lookup. A missing tip makes the
     * exception name R.id.tv_call_tip; a missing icon stops the chain before the tip is checked.
     */
    public static LayoutCustomDialogCallBinding bind(View view) {
        int i = R.id.iv_dialog_call;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
        if (imageView != null) {
            i = R.id.tv_call_tip;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView != null) {
                return new LayoutCustomDialogCallBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutCustomDialogCallBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * With attachToRoot false, inflate returns the new root rather than viewGroup, which is what
     * bind needs. When z is true the root is then added to viewGroup, which must be non-null.
     */
    public static LayoutCustomDialogCallBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_custom_dialog_call, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
