/*
 * Binds the bind-point layout, a single Button under a RelativeLayout root; bind looks up that
 * button and inflate supplies the root.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dratelor.saas.R;

import views.ViewFinder;


public final class LayoutBindPointBinding {
    public final Button bindPoint;
    private final RelativeLayout rootView;

    private LayoutBindPointBinding(RelativeLayout relativeLayout, Button button) {
        this.rootView = relativeLayout;
        this.bindPoint = button;
    }

    /**
     * With only one lookup, no ID variable is tracked. Both the lookup and the error message use
     * R.id.bind_point directly, so changing the ID means updating both places.
     */
    public static LayoutBindPointBinding bind(View view) {
        Button button = (Button) ViewFinder.findChildViewById(R.id.bind_point, view);
        if (button != null) {
            return new LayoutBindPointBinding((RelativeLayout) view, button);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bind_point)));
    }

    public static LayoutBindPointBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The inflater never attaches the view. addView runs only when z is true, and then viewGroup
     * must be non-null.
     */
    public static LayoutBindPointBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_bind_point, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
