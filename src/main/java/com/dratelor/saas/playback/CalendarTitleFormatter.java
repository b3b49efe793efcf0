/*
 * Formats a calendar title as year/month, adding one to the month field, so a month value of 0 is
 * shown as 1.
 */
package com.dratelor.saas.playback;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

public class CalendarTitleFormatter implements TitleFormatter {
    @Override
    public CharSequence format(CalendarDay day) {
        return day.year + "/" + (day.month + 1);
    }
}
