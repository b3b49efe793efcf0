package calendar.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One page of the calendar: the days shown, starting at the week of firstViewDay with weeks
 * beginning on firstDayOfWeek. Subclasses say how many rows the page has, which days are valid
 * and how one week is filled.
 */
public abstract class PagerView {

    public final MaterialCalendarView calendarView;
    public final CalendarDay firstViewDay;
    public final int firstDayOfWeek;
    public final ArrayList<CalendarDay> dayViews = new ArrayList<>();

    public PagerView(MaterialCalendarView view, CalendarDay firstViewDay, int firstDayOfWeek) {
        this.calendarView = view;
        this.firstViewDay = firstViewDay;
        this.firstDayOfWeek = firstDayOfWeek;
        Calendar cal = Calendar.getInstance();
        cal.setTime(firstViewDay.getDate());
        int offset = (cal.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -offset);
        ArrayList<CalendarDay> week = new ArrayList<>();
        fillWeek(week, cal);
        dayViews.addAll(week);
    }

    public abstract int getRows();

    public abstract boolean isDayValid(CalendarDay day);

    public abstract void fillWeek(ArrayList weekDays, Calendar cal);

    /** Adds the day cal points at to weekDays, when valid, and moves cal on by one day. */
    @SuppressWarnings("unchecked")
    public void addDayView(ArrayList weekDays, Calendar cal) {
        CalendarDay day = CalendarDay.from(cal.getTime());
        if (isDayValid(day)) {
            weekDays.add(day);
        }
        cal.add(Calendar.DAY_OF_MONTH, 1);
    }
}
