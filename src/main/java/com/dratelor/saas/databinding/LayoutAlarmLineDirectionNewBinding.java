/*
 * Binds the newer alarm line direction layout, which has no direction text view. bind resolves one
 * image view and two text views below a LinearLayout root and fails on the first absent ID.
 * rootAlarmLineDirection and rootView are both set to the root passed to bind.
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


public final class LayoutAlarmLineDirectionNewBinding {
    public final ImageView ivAlarmLineDirection;
    private final LinearLayout rootView;
    public final LinearLayout rootAlarmLineDirection;
    public final TextView tvA;
    public final TextView tvB;

    private LayoutAlarmLineDirectionNewBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivAlarmLineDirection = imageView;
        this.rootAlarmLineDirection = linearLayout2;
        this.tvA = textView;
        this.tvB = textView2;
    }

    /**
     * Lookups run in the order image, tv_a, tv_b. Because i is updated before each one, the thrown
     * NullPointerException carries the resource name, from Resources.getResourceName, of the first
     * child that is missing.
     */
    public static LayoutAlarmLineDirectionNewBinding bind(View view) {
        int i = R.id.iv_alarm_line_direction;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.tv_a;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView != null) {
                i = R.id.tv_b;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                if (textView2 != null) {
                    return new LayoutAlarmLineDirectionNewBinding(linearLayout, imageView, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Passes a null parent and false, so the root gets no parent layout parameters and is not
     * attached; the caller must add getRoot() to a container itself.
     */
    public static LayoutAlarmLineDirectionNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The inflater is never allowed to attach the view. Attaching happens through addView only
     * when z is true, and bind runs afterwards on the same inflated view either way.
     */
    public static LayoutAlarmLineDirectionNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_alarm_line_direction_new, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
