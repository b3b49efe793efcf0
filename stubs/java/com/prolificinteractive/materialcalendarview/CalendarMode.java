// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview, not usable here).
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS, WEEKS
}
