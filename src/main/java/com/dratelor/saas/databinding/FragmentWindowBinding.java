/*
 * Binds the fragment_window layout, whose RelativeLayout root must contain a TextView and a
 * PlayRecyclerView. inflate creates the layout and passes its root to bind, and bind returns a
 * binding only if both views are found, throwing otherwise with the name of the first missing one.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.PlayRecyclerView;

import views.ViewFinder;


public final class FragmentWindowBinding {
    /**
     * The root passed to bind, cast to RelativeLayout and returned by both getters.
     */
    private final RelativeLayout rootView;

    public final TextView currentPageTextview;

    /**
     * Typed as the project's PlayRecyclerView, so the view under window_recycler_view must be that
     * class or the cast in bind fails.
     */
    public final PlayRecyclerView windowRecyclerView;

    private FragmentWindowBinding(RelativeLayout rootView, TextView currentPageTextview,
            PlayRecyclerView windowRecyclerView) {
        this.rootView = rootView;
        this.currentPageTextview = currentPageTextview;
        this.windowRecyclerView = windowRecyclerView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static FragmentWindowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only; adding the root to it happens below, and
        // only on request.
        View root = inflater.inflate(R.layout.fragment_window, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWindowBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // If current_page_textview is missing, the lookup for window_recycler_view never runs and
        // the message names current_page_textview.
        missingId: {
            id = R.id.current_page_textview;
            TextView currentPageTextview = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (currentPageTextview == null) {
                break missingId;
            }

            id = R.id.window_recycler_view;
            PlayRecyclerView windowRecyclerView = (PlayRecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (windowRecyclerView == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new FragmentWindowBinding((RelativeLayout) rootView, currentPageTextview, windowRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
