/*
 * Binds the dialog_cloud_help layout to a final object exposing its RelativeLayout root and four
 * child views: a divider, the message and title texts, and a Button. inflate creates the tree and
 * delegates to bind. bind checks each required view in a fixed order and either builds the
 * instance or throws, naming the first absent id.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class DialogCloudHelpBinding {
    private final RelativeLayout rootView;
    public final View devideLine;
    public final TextView message;
    public final Button neutralButton;
    public final TextView title;

    /**
     * Private, with bind as its only caller; bind passes only non-null views, so callers can use
     * every field without null checks.
     */
    private DialogCloudHelpBinding(RelativeLayout rootView, View devideLine,
            TextView message, Button neutralButton, TextView title) {
        this.rootView = rootView;
        this.devideLine = devideLine;
        this.message = message;
        this.neutralButton = neutralButton;
        this.title = title;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static DialogCloudHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it; the
     * inflate call never attaches, so the root is added at most once.
     */
    public static DialogCloudHelpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cloud_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCloudHelpBinding bind(View rootView) {
        // Looks up each required child view in turn; the first one missing is reported by its resource name.
        int id;
        // Checked in the order devide_line, message, neutralButton, title; a break exits with id
        // naming the failing view and falls through to the throw below.
        missingId: {
            id = R.id.devide_line;
            View devideLine = ViewFinder.findChildViewById(id, rootView);
            if (devideLine == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (message == null) {
                break missingId;
            }

            id = R.id.neutralButton;
            // Requires the neutralButton view to be a Button; a different widget type there throws
            // ClassCastException, not the missing-view exception.
            Button neutralButton = (Button) ViewFinder.findChildViewById(id, rootView);
            if (neutralButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }

            return new DialogCloudHelpBinding((RelativeLayout) rootView, devideLine, message,
                    neutralButton, title);
        }
        // Converts the numeric id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
