// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview, not usable here):
// the month title shown above the days.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    CharSequence format(CalendarDay day);
}
