/*
 * Binds the dialog_edit layout: a LinearLayout root containing a ContainsEmojiEditText, an
 * ImageButton and two TextViews. inflate creates the tree and delegates to bind. bind resolves the
 * four children by id, then builds the binding or throws naming the first absent view.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.ContainsEmojiEditText;

import views.ViewFinder;


public final class DialogEditBinding {
    private final LinearLayout rootView;
    /**
     * Typed as ContainsEmojiEditText, whereas DialogEditVoiceNameBinding binds the same id
     * et_name_terminal as a plain EditText.
     */
    public final ContainsEmojiEditText etNameTerminal;
    public final ImageButton ibClearName;
    public final TextView tvCancel;
    public final TextView tvYes;

    private DialogEditBinding(LinearLayout rootView,
            ContainsEmojiEditText etNameTerminal, ImageButton ibClearName,
            TextView tvCancel, TextView tvYes) {
        this.rootView = rootView;
        this.etNameTerminal = etNameTerminal;
        this.ibClearName = ibClearName;
        this.tvCancel = tvCancel;
        this.tvYes = tvYes;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static DialogEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here; a true attachToParent adds the root through addView and
     * needs a non-null parent.
     */
    public static DialogEditBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        // Order is et_name_terminal, ib_clear_name, tv_cancel, tv_yes; the first one not found is
        // the one named in the exception.
        missingId: {
            id = R.id.et_name_terminal;
            // The cast requires the layout's view with this id to be a ContainsEmojiEditText or a
            // subclass; a plain EditText throws ClassCastException here.
            ContainsEmojiEditText etNameTerminal = (ContainsEmojiEditText) ViewFinder.findChildViewById(id, rootView);
            if (etNameTerminal == null) {
                break missingId;
            }

            id = R.id.ib_clear_name;
            ImageButton ibClearName = (ImageButton) ViewFinder.findChildViewById(id, rootView);
            if (ibClearName == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (tvYes == null) {
                break missingId;
            }

            return new DialogEditBinding((LinearLayout) rootView, etNameTerminal, ibClearName,
                    tvCancel, tvYes);
        }
        // Reached only by a break, with id pointing at the failing view; its resource name becomes
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
