/*
 * Holds typed references to the views of the dialog_cancel layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from the layout, optionally adds it to
 * a parent, and hands it to bind. bind resolves eight child views by id and either builds the
 * binding through the private constructor or throws when one is absent. Every view field is final
 * and set once, and getRoot and getRootLayout return the same RelativeLayout root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogCancelBinding {
    /**
     * Kept private and exposed twice: through getRootLayout as a RelativeLayout and through
     * getRoot widened to a plain View.
     */
    private final RelativeLayout rootView;
    public final TextView btnNegative;
    public final TextView btnPositive;
    public final TextView btnVerifyCode;
    public final LinearLayout dialogCommonBtnbottom;
    public final View dialogCustomMidline;
    public final EditText edittext;
    public final TextView message;
    public final TextView title;

    /**
     * Only bind calls this constructor, and only after every argument has passed its null check,
     * so no field of a built instance is null.
     */
    private DialogCancelBinding(RelativeLayout rootView, TextView btnNegative,
            TextView btnPositive, TextView btnVerifyCode,
            LinearLayout dialogCommonBtnbottom, View dialogCustomMidline,
            EditText edittext, TextView message, TextView title) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.btnVerifyCode = btnVerifyCode;
        this.dialogCommonBtnbottom = dialogCommonBtnbottom;
        this.dialogCustomMidline = dialogCustomMidline;
        this.edittext = edittext;
        this.message = message;
        this.title = title;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    /**
     * Passes a null parent and false, the one combination here that can never reach
     * parent.addView.
     */
    public static DialogCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCancelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater can use it for the root's
        // layout params without adding the root; attachment happens separately below. Calling with
        // attachToParent true and a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCancelBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        // Each break leaves this block with id still set to the view that was not found; reaching
        // the return means all eight were present. Lookup order decides which view is reported: if
        // both btn_positive and title are missing, only btn_positive is named.
        missingId: {
            id = R.id.btn_negative;
            TextView btnNegative = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            TextView btnPositive = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.btn_verify_code;
            TextView btnVerifyCode = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnVerifyCode == null) {
                break missingId;
            }

            id = R.id.dialog_common_btnbottom;
            LinearLayout dialogCommonBtnbottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (dialogCommonBtnbottom == null) {
                break missingId;
            }

            id = R.id.dialog_custom_midline;
            View dialogCustomMidline = ViewFinder.findChildViewById(id, rootView);
            if (dialogCustomMidline == null) {
                break missingId;
            }

            id = R.id.edittext;
            EditText edittext = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }

            // The cast requires the bound tree's root to be a RelativeLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new DialogCancelBinding((RelativeLayout) rootView, btnNegative, btnPositive,
                    btnVerifyCode, dialogCommonBtnbottom, dialogCustomMidline, edittext, message,
                    title);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing message
        // view yields an exception text ending in id/message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
