/*
 * Binds the alarm message calendar picker layout: a FrameLayout root holding a
 * MaterialCalendarView, previous and next image views and three text views. bind resolves six
 * children by ID in order, returns a holder once all are present, and otherwise throws naming the
 * first missing ID. playCalendar is not a child: it is the same FrameLayout as rootView, cast from
 * the view given to bind. The inflate overloads produce that view from
 * R.layout.layout_alarm_msg_select_calendar.
 */
package com.dratelor.saas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import views.ViewFinder;


public final class LayoutAlarmMsgSelectCalendarBinding {
    public final MaterialCalendarView calendarView;
    public final ImageView ivGoNext;
    public final ImageView ivGoPrevious;
    public final FrameLayout playCalendar;
    private final FrameLayout rootView;
    public final TextView tvAllCalendar;
    public final TextView tvCancel;
    public final TextView tvCurrentYearAndMonth;

    private LayoutAlarmMsgSelectCalendarBinding(FrameLayout frameLayout, MaterialCalendarView materialCalendarView, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.calendarView = materialCalendarView;
        this.ivGoNext = imageView;
        this.ivGoPrevious = imageView2;
        this.playCalendar = frameLayout2;
        this.tvAllCalendar = textView;
        this.tvCancel = textView2;
        this.tvCurrentYearAndMonth = textView3;
    }

    /**
     * The MaterialCalendarView is looked up first. A view with that ID but of another class fails
     * at the cast with ClassCastException rather than with the missing-view exception.
     */
    public static LayoutAlarmMsgSelectCalendarBinding bind(View view) {
        int i = R.id.calendarView;
        MaterialCalendarView materialCalendarView = (MaterialCalendarView) ViewFinder.findChildViewById(i, view);
        if (materialCalendarView != null) {
            i = R.id.iv_go_next;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(i, view);
            if (imageView != null) {
                i = R.id.iv_go_previous;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(i, view);
                if (imageView2 != null) {
                    // The root cast happens only after three lookups have succeeded. If the root
                    // has the wrong type and calendarView is also missing, the missing-view
                    // exception is thrown instead of the cast failure.
                    FrameLayout frameLayout = (FrameLayout) view;
                    i = R.id.tv_all_calendar;
                    TextView textView = (TextView) ViewFinder.findChildViewById(i, view);
                    if (textView != null) {
                        i = R.id.tv_cancel;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(i, view);
                        if (textView2 != null) {
                            i = R.id.tv_current_year_and_month;
                            TextView textView3 = (TextView) ViewFinder.findChildViewById(i, view);
                            if (textView3 != null) {
                                // frameLayout is passed twice, filling both rootView and
                                // playCalendar.
                                return new LayoutAlarmMsgSelectCalendarBinding(frameLayout, materialCalendarView, imageView, imageView2, frameLayout, textView, textView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. For example, with every child present except
        // tv_cancel, i equals R.id.tv_cancel and the message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LayoutAlarmMsgSelectCalendarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * When z is true, viewGroup must not be null, because addView is called on it directly.
     */
    public static LayoutAlarmMsgSelectCalendarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.layout_alarm_msg_select_calendar, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    public FrameLayout getRootView() {
        return this.rootView;
    }
}
