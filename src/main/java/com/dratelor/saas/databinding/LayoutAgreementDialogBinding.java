/*
 * Holds typed references to the views of the agreement dialog layout, found by ID under a root
 * RelativeLayout. Either inflate overload inflates the layout and hands its root to bind. bind
 * resolves the five children in a fixed order and builds the holder only if every lookup succeeds;
 * otherwise it throws. The fields are final and set once in the private constructor, so a binding
 * always points at one view tree.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.MediumBoldTextView;

import views.ViewFinder;


public final class LayoutAgreementDialogBinding {
    public final LinearLayout lyOkAndCancel;
    public final TextView message;
    public final TextView negativeButton;
    public final TextView positiveButton;
    private final RelativeLayout rootView;
    public final MediumBoldTextView title;

    private LayoutAgreementDialogBinding(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, MediumBoldTextView mediumBoldTextView) {
        this.rootView = relativeLayout;
        this.lyOkAndCancel = linearLayout;
        this.message = textView;
        this.negativeButton = textView2;
        this.positiveButton = textView3;
        this.title = mediumBoldTextView;
    }

    /**
     * Each lookup is nested inside the previous null check, and i is reassigned before each
     * lookup, so when the chain stops i holds the ID that was not found. For example, if message
     * is missing, i is R.id.message and the exception names that resource. A child of the wrong
     * class fails at its cast with ClassCastException before the null check is reached.
     */
    public static LayoutAgreementDialogBinding bind(View view) {
        int i = R.id.lyOkAndCancel;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(i, view);
        if (linearLayout != null) {
            i = R.id.message;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView != null) {
                i = R.id.negativeButton;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                if (textView2 != null) {
                    i = R.id.positiveButton;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView3 != null) {
                        i = R.id.title;
                        MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewFinder.findChildViewById(i, view);
                        if (mediumBoldTextView != null) {
                            // The root is cast here, not looked up, so a root that is not a
                            // RelativeLayout fails with ClassCastException, and only after all
                            // five lookups have succeeded.
                            return new LayoutAgreementDialogBinding((RelativeLayout) view, linearLayout, textView, textView2, textView3, mediumBoldTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutAgreementDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    public static LayoutAgreementDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_agreement_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
