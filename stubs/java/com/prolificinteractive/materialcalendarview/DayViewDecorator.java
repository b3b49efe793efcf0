// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview, not usable here):
// decorates the days it says it should.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
