/*
 * Binds the dialog_edit_voice_name layout: a LinearLayout root with an EditText, an ImageButton
 * and two TextViews. It uses the same ids as DialogEditBinding but types the field as EditText.
 * inflate builds the tree and calls bind. bind fetches the four children and either constructs the
 * binding or throws with the first missing view's resource name.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogEditVoiceNameBinding {
    private final LinearLayout rootView;
    /**
     * Declared as EditText, so any EditText subclass in the layout passes the cast in bind.
     */
    public final EditText etNameTerminal;
    public final ImageButton ibClearName;
    public final TextView tvCancel;
    public final TextView tvYes;

    private DialogEditVoiceNameBinding(LinearLayout rootView,
            EditText etNameTerminal, ImageButton ibClearName,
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

    public static DialogEditVoiceNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEditVoiceNameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates using the parent for layout params but never attaches here; attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_edit_voice_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogEditVoiceNameBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        // A break at any check leaves id on that view; if tv_cancel and tv_yes are both missing,
        // only tv_cancel is reported.
        missingId: {
            id = R.id.et_name_terminal;
            EditText etNameTerminal = (EditText) ViewFinder.findChildViewById(id, rootView);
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

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException after
            // all four children were found.
            return new DialogEditVoiceNameBinding((LinearLayout) rootView, etNameTerminal,
                    ibClearName, tvCancel, tvYes);
        }
        // Converts the failing id to its package:type/entry name for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
