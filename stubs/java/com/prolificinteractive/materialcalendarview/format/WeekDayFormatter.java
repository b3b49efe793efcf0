// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview, not usable here):
// the label of a weekday (java.util.Calendar.SUNDAY to SATURDAY).
package com.prolificinteractive.materialcalendarview.format;

public interface WeekDayFormatter {
    CharSequence format(int dayOfWeek);
}
