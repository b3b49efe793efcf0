/*
 * PagerView variant with two rows that treats every day as valid and fills each week with seven
 * day views.
 */
package calendar.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;

public final class WeekPagerView extends PagerView {
    public WeekPagerView(MaterialCalendarView view, CalendarDay firstViewDay, int firstDayOfWeek) {
        super(view, firstViewDay, firstDayOfWeek);
    }

    @Override
    public int getRows() {
        return 2;
    }
    @Override
    public final boolean isDayValid(CalendarDay day) {
        return true;
    }
    @Override
    public final void fillWeek(ArrayList weekDays, Calendar cal) {
        // All seven addDayView calls receive the same weekDays list and the same Calendar object.
        for (int i = 0; i < 7; i++) {
            addDayView(weekDays, cal);
        }
    }
}
