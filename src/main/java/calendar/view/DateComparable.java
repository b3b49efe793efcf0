package calendar.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/** Pages of a calendar counted from a start day: how many, which day starts page i, and the page of a day. */
public interface DateComparable {

    int getCount();

    CalendarDay getItem(int position);

    /** The page (in weeks from the start) holding the day. */
    int distanceWeeks(CalendarDay day);
}
