// Stand-in for material-calendarview 1.4.3 (com.prolificinteractive.materialcalendarview; served only as
// a build on the old support library, so not usable here): a month calendar with a title bar and
// arrows, a weekday header and a grid of days. A tap selects a day (single selection), the arrows page
// between months within the state's minimum/maximum dates, decorators dress the days.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

/**
 * The library pages months in a ViewPager that the user can swipe. Here there is no swiping: the
 * shown month changes only through the arrow buttons or setCurrentDate.
 */
public class MaterialCalendarView extends LinearLayout {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;
    public static final int SELECTION_MODE_RANGE = 3;
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = 4;
    public static final int SHOW_ALL = 7;

    private final TextView title;
    private final ImageView buttonPast;
    private final ImageView buttonFuture;
    private final LinearLayout weekDayBar;
    private final LinearLayout grid;
    private final List<DayViewDecorator> dayViewDecorators = new ArrayList<>();

    private CalendarDay currentMonth = CalendarDay.from(CalendarDay.today().getYear(), CalendarDay.today().getMonth(), 1);
    /**
     * Only one selected day is kept, whatever the mode. SELECTION_MODE_MULTIPLE and
     * SELECTION_MODE_RANGE behave as single selection here, whereas the library keeps a list of
     * selected days for them.
     */
    private CalendarDay selectedDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private int showOtherDates = SHOW_DEFAULTS;
    private int selectionColor = Color.GRAY;
    private boolean pagingEnabled = true;
    private TitleFormatter titleFormatter;
    private WeekDayFormatter weekDayFormatter;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private State state;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        buttonPast = new ImageView(context);
        buttonFuture = new ImageView(context);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        topbar.addView(buttonPast, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(buttonFuture, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        weekDayBar = new LinearLayout(context);
        addView(weekDayBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int tile = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView dayView = new TextView(context);
                dayView.setGravity(Gravity.CENTER);
                line.addView(dayView, new LayoutParams(0, tile, 1f));
            }
            grid.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        for (int i = 0; i < 7; i++) {
            TextView label = new TextView(context);
            label.setGravity(Gravity.CENTER);
            weekDayBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        buttonPast.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMonth(-1);
            }
        });
        buttonFuture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMonth(1);
            }
        });
        state = new State(new StateBuilder());
        render();
    }

    // ---- state (first day of week, display mode, minimum and maximum dates) ----

    public class State {
        /**
         * The mode is stored but render never reads it, so WEEKS still draws the six-row month
         * grid. The library shows a single week row in that mode.
         */
        final CalendarMode calendarMode;
        final int firstDayOfWeek;
        final CalendarDay minDate;
        final CalendarDay maxDate;

        State(StateBuilder builder) {
            calendarMode = builder.calendarMode;
            firstDayOfWeek = builder.firstDayOfWeek;
            minDate = builder.minDate;
            maxDate = builder.maxDate;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarMode calendarMode = CalendarMode.MONTHS;
        private int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        private CalendarDay minDate;
        private CalendarDay maxDate;

        public StateBuilder() {
        }

        StateBuilder(State state) {
            calendarMode = state.calendarMode;
            firstDayOfWeek = state.firstDayOfWeek;
            minDate = state.minDate;
            maxDate = state.maxDate;
        }

        public StateBuilder setFirstDayOfWeek(int day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            calendarMode = mode;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maxDate = date;
            return this;
        }

        public void commit() {
            state = new State(this);
            render();
        }
    }

    public State state() {
        return state;
    }

    public StateBuilder newState() {
        return new StateBuilder();
    }

    public CalendarDay getMinimumDate() {
        return state.minDate;
    }

    public CalendarDay getMaximumDate() {
        return state.maxDate;
    }

    // ---- settings ----

    public void setSelectionMode(int mode) {
        selectionMode = mode;
        if (mode == SELECTION_MODE_NONE) {
            selectedDate = null;
        }
        render();
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setLeftArrowMask(Drawable icon) {
        buttonPast.setImageDrawable(icon);
    }

    public void setRightArrowMask(Drawable icon) {
        buttonFuture.setImageDrawable(icon);
    }

    public void setHeaderTextAppearance(int resourceId) {
        title.setTextAppearance(getContext(), resourceId);
    }

    public void setWeekDayTextAppearance(int resourceId) {
        for (int i = 0; i < weekDayBar.getChildCount(); i++) {
            ((TextView) weekDayBar.getChildAt(i)).setTextAppearance(getContext(), resourceId);
        }
    }

    public void setDateTextAppearance(int resourceId) {
        for (int row = 0; row < grid.getChildCount(); row++) {
            LinearLayout line = (LinearLayout) grid.getChildAt(row);
            for (int column = 0; column < line.getChildCount(); column++) {
                ((TextView) line.getChildAt(column)).setTextAppearance(getContext(), resourceId);
            }
        }
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        ((View) title.getParent()).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
        render();
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    // ---- dates ----

    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            currentMonth = CalendarDay.from(day.getYear(), day.getMonth(), 1);
            render();
        }
    }

    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    public void setSelectedDate(CalendarDay date) {
        selectedDate = selectionMode == SELECTION_MODE_NONE ? null : date;
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /**
     * The library reports each cleared day to the date listener with selected false. This stub
     * calls no listener.
     */
    public void clearSelection() {
        selectedDate = null;
        render();
    }

    // ---- decorators ----

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            dayViewDecorators.add(decorator);
            render();
        }
    }

    public void addDecorators(DayViewDecorator... decorators) {
        addDecorators(Arrays.asList(decorators));
    }

    public void addDecorators(Collection<? extends DayViewDecorator> decorators) {
        if (decorators != null) {
            dayViewDecorators.addAll(decorators);
            render();
        }
    }

    public void removeDecorators() {
        dayViewDecorators.clear();
        render();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        dayViewDecorators.remove(decorator);
        render();
    }

    public void invalidateDecorators() {
        render();
    }

    // ---- drawing ----

    private void goToMonth(int delta) {
        if (!pagingEnabled) {
            return;
        }
        Calendar calendar = currentMonth.getCalendar();
        calendar.add(Calendar.MONTH, delta);
        CalendarDay next = CalendarDay.from(calendar);
        // The library disables and fades an arrow when the neighbouring month falls outside the
        // minimum or maximum date. Here both arrows stay active, and a click past the limit
        // silently does nothing.
        if (state.minDate != null && next.getYear() * 12 + next.getMonth()
                < state.minDate.getYear() * 12 + state.minDate.getMonth()) {
            return;
        }
        if (state.maxDate != null && next.getYear() * 12 + next.getMonth()
                > state.maxDate.getYear() * 12 + state.maxDate.getMonth()) {
            return;
        }
        currentMonth = next;
        render();
        if (monthListener != null) {
            monthListener.onMonthChanged(this, currentMonth);
        }
    }

    private void render() {
        if (grid == null || state == null) {
            return;
        }
        title.setText(titleFormatter != null ? titleFormatter.format(currentMonth)
                : new DateFormatSymbols().getMonths()[currentMonth.getMonth()] + " " + currentMonth.getYear());
        int firstDayOfWeek = state.firstDayOfWeek;
        for (int i = 0; i < 7; i++) {
            int dayOfWeek = (firstDayOfWeek - 1 + i) % 7 + 1;
            ((TextView) weekDayBar.getChildAt(i)).setText(weekDayFormatter != null ? weekDayFormatter.format(dayOfWeek)
                    : new DateFormatSymbols().getShortWeekdays()[dayOfWeek]);
        }
        Calendar cal = currentMonth.getCalendar();
        int offset = (cal.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -offset);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = (LinearLayout) grid.getChildAt(row);
            for (int column = 0; column < 7; column++) {
                bindDay((TextView) line.getChildAt(column), CalendarDay.from(cal));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
    }

    private void bindDay(TextView view, final CalendarDay day) {
        boolean inMonth = day.getMonth() == currentMonth.getMonth() && day.getYear() == currentMonth.getYear();
        boolean inRange = day.isInRange(state.minDate, state.maxDate);
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : dayViewDecorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        boolean shown = (inMonth || (showOtherDates & SHOW_OTHER_MONTHS) != 0)
                && (inRange || (showOtherDates & SHOW_OUT_OF_RANGE) != 0);
        view.setVisibility(shown ? VISIBLE : INVISIBLE);
        final boolean enabled = inMonth && inRange && !facade.daysDisabled;
        view.setEnabled(enabled);
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        boolean selected = day.equals(selectedDate);
        view.setSelected(selected);
        Drawable background = facade.backgroundDrawable;
        if (selected) {
            if (facade.selectionDrawable != null) {
                background = facade.selectionDrawable;
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                background = circle;
            }
        }
        view.setBackground(background);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!enabled || selectionMode == SELECTION_MODE_NONE) {
                    return;
                }
                selectedDate = day;
                render();
                if (dateListener != null) {
                    dateListener.onDateSelected(MaterialCalendarView.this, day, true);
                }
            }
        });
    }
}
