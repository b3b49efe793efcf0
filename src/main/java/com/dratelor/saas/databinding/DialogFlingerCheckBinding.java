/*
 * Binds the dialog_flinger_check layout: a LinearLayout root with three TextView buttons, content
 * and title texts, an ImageView, a bottom LinearLayout and a View. inflate creates the tree and
 * passes it to bind. bind looks up eight children by id and takes the root itself as layout. It
 * then builds the immutable binding, or throws naming the first child it could not find.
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


public final class DialogFlingerCheckBinding {
    private final LinearLayout rootView;
    public final TextView btnNegative;
    public final TextView btnNeutral;
    public final TextView btnPositive;
    public final TextView content;
    public final LinearLayout dialogCommonBtnbottom;
    public final View dialogCustomMidline;
    public final ImageView image;
    /**
     * Always the same object as rootView; bind assigns the root here instead of searching for a
     * child.
     */
    public final LinearLayout layout;
    public final TextView title;

    /**
     * bind is the only caller, and it passes the arguments in this order, with layout and rootView
     * being the same instance.
     */
    private DialogFlingerCheckBinding(LinearLayout rootView,
            TextView btnNegative, TextView btnNeutral,
            TextView btnPositive, TextView content,
            LinearLayout dialogCommonBtnbottom, View dialogCustomMidline,
            ImageView image, LinearLayout layout, TextView title) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnNeutral = btnNeutral;
        this.btnPositive = btnPositive;
        this.content = content;
        this.dialogCommonBtnbottom = dialogCommonBtnbottom;
        this.dialogCustomMidline = dialogCustomMidline;
        this.image = image;
        this.layout = layout;
        this.title = title;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static DialogFlingerCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFlingerCheckBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater never adds the root; a true attachToParent adds
        // it via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_flinger_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFlingerCheckBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        // Checked in the order btn_negative, btn_neutral, btn_positive, content,
        // dialog_common_btnbottom, dialog_custom_midline, image, title; the first absent one ends
        // the block with id set to it.
        missingId: {
            id = R.id.btn_negative;
            TextView btnNegative = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_neutral;
            TextView btnNeutral = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnNeutral == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            TextView btnPositive = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (content == null) {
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

            id = R.id.image;
            ImageView image = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (image == null) {
                break missingId;
            }

            // No lookup or null check: the root is reused, and id stays at R.id.image, which was
            // already found, so only the title check can fail after this.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout once more for the root field; a different root type
            // would already have thrown at the earlier cast for layout.
            return new DialogFlingerCheckBinding((LinearLayout) rootView, btnNegative, btnNeutral,
                    btnPositive, content, dialogCommonBtnbottom, dialogCustomMidline, image, layout,
                    title);
        }
        // Reached only via a break; for example, a missing title gives an exception text ending in
        // id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
