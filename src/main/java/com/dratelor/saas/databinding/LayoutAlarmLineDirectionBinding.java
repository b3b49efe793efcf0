/*
 * Binds the alarm line direction layout. bind takes an inflated LinearLayout root and resolves one
 * image view and three text views by ID; the inflate overloads supply that root from
 * R.layout.layout_alarm_line_direction. rootAlarmLineDirection is not looked up: it receives the
 * same root object as rootView, so both fields refer to one view.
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


public final class LayoutAlarmLineDirectionBinding {
    public final ImageView ivAlarmLineDirection;
    private final LinearLayout rootView;
    public final LinearLayout rootAlarmLineDirection;
    public final TextView tvA;
    public final TextView tvAlarmLineDirection;
    public final TextView tvB;

    private LayoutAlarmLineDirectionBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.ivAlarmLineDirection = imageView;
        this.rootAlarmLineDirection = linearLayout2;
        this.tvA = textView;
        this.tvAlarmLineDirection = textView2;
        this.tvB = textView3;
    }

    /**
     * i always holds the ID of the latest lookup, so the exception thrown after a failed lookup
     * names exactly the missing child; if tv_b is absent, the message names R.id.tv_b.
     */
    public static LayoutAlarmLineDirectionBinding bind(View view) {
        int i = R.id.iv_alarm_line_direction;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
        if (imageView != null) {
            // The root is cast only after the image lookup succeeds, so a root that is not a
            // LinearLayout is detected only when iv_alarm_line_direction exists; otherwise the
            // missing-view exception comes first.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.tv_a;
            TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
            if (textView != null) {
                i = R.id.tv_alarm_line_direction;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                if (textView2 != null) {
                    i = R.id.tv_b;
                    TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView3 != null) {
                        return new LayoutAlarmLineDirectionBinding(linearLayout, imageView, linearLayout, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutAlarmLineDirectionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * The layout is inflated with attachToRoot false, so the parent only supplies layout
     * parameters. When z is true the view is added explicitly, which requires a non-null
     * viewGroup.
     */
    public static LayoutAlarmLineDirectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_alarm_line_direction, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
