/*
 * Wraps the activity_hw_push_laucher layout, whose LinearLayout root exposes no child views, so
 * the binding holds only that root. inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind. bind rejects a null root and casts it.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;

public final class ActivityHwPushLaucherBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityHwPushLaucherBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHwPushLaucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHwPushLaucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_hw_push_laucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHwPushLaucherBinding bind(@NonNull View rootView) {
        // The argument is checked at run time despite the NonNull annotation, so a null root fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up, so the only requirement is that the root be a LinearLayout,
        // or the cast throws ClassCastException.
        return new ActivityHwPushLaucherBinding((LinearLayout) rootView);
    }
}
