/*
 * Marks calendar days with a dot: the calendar asks shouldDecorate for each day and calls decorate
 * to add the dot span for the days that match.
 */
package com.dratelor.saas.ui.widget;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * 日历打点：给有录像/事件的日期在数字下方画一个小圆点。
 */
public class EventDecorator implements DayViewDecorator {

    /**
     * Passed to DotSpan as it is, with no density scaling in this class.
     */
    private static final float DOT_RADIUS = 5f;

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // Copied into a hash set, so lookups are quick and later changes to the caller's
        // collection do not affect it.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(DOT_RADIUS, color));
    }
}
