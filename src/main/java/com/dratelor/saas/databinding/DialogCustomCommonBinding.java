/*
 * Gives typed access to the dialog_custom_common layout. Its LinearLayout root holds a title,
 * three info lines, an input area with label, hint and edit field, a close ImageView and two
 * TextView buttons. inflate builds the view tree from the layout resource and passes it to bind.
 * bind fetches twelve required views by id, stops at the first absent one and throws with its
 * resource name. When all are found, the private constructor stores them in final public fields,
 * so one binding instance stays tied to one view tree.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogCustomCommonBinding {
    /**
     * Typed as LinearLayout; getRoot returns this same object widened to View for callers that
     * need only a View.
     */
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnConfirm;
    public final EditText etInput;
    public final ImageView ivClose;
    public final LinearLayout llContent;
    public final LinearLayout llInputArea;
    public final TextView tvInfo1;
    public final TextView tvInfo2;
    public final TextView tvInfo3;
    public final TextView tvInputHint;
    public final TextView tvInputLabel;
    public final TextView tvTitle;

    /**
     * Takes thirteen parameters in the order bind passes them: the root first, then the children
     * in lookup order. Reordering them here without updating bind would swap same-typed TextViews
     * such as tvInfo1 and tvInfo2 with no compile error.
     */
    private DialogCustomCommonBinding(LinearLayout rootView, TextView btnCancel,
            TextView btnConfirm, EditText etInput, ImageView ivClose,
            LinearLayout llContent, LinearLayout llInputArea,
            TextView tvInfo1, TextView tvInfo2, TextView tvInfo3,
            TextView tvInputHint, TextView tvInputLabel,
            TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.llContent = llContent;
        this.llInputArea = llInputArea;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvInfo3 = tvInfo3;
        this.tvInputHint = tvInputHint;
        this.tvInputLabel = tvInputLabel;
        this.tvTitle = tvTitle;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument inflate with no parent and no attachment, so the returned
     * root has no parent and the caller decides where it goes.
     */
    public static DialogCustomCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCustomCommonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; when attachToParent is true, addView adds the
        // root afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_custom_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCustomCommonBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        // Twelve lookups, each setting id before its search so that a break leaves id on the
        // failing view; the labelled block stands in for a chain of nested ifs.
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = (EditText) ViewFinder.findChildViewById(id, rootView);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_input_area;
            LinearLayout llInputArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llInputArea == null) {
                break missingId;
            }

            // The three info TextViews are found separately by tv_info_1, tv_info_2 and tv_info_3.
            // If tv_info_2 is absent, id is R.id.tv_info_2 at the break and tv_info_3 is never
            // searched.
            id = R.id.tv_info_1;
            TextView tvInfo1 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_info_2;
            TextView tvInfo2 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_info_3;
            TextView tvInfo3 = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvInfo3 == null) {
                break missingId;
            }

            id = R.id.tv_input_hint;
            TextView tvInputHint = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvInputHint == null) {
                break missingId;
            }

            id = R.id.tv_input_label;
            TextView tvInputLabel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvInputLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root is another ViewGroup type
            // throws ClassCastException here, even after all twelve children were found.
            return new DialogCustomCommonBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    etInput, ivClose, llContent, llInputArea, tvInfo1, tvInfo2, tvInfo3, tvInputHint,
                    tvInputLabel, tvTitle);
        }
        // Reached only through a break. The NullPointerException carries the resource name; for
        // example, the text ends in id/et_input when the edit field is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
