// Stand-in for haibin CalendarView (com.haibin.calendarview, not served here): shows one month at a
// time in a MonthView (the class named by the layout's app:month_view, or setMonthView), pages with
// scrollToPre/scrollToNext, marks scheme days and keeps a single selected day or, in range mode
// (app:select_mode="range_mode"), a selected range. Days outside setRange are out of range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library's CalendarView, this stub has no week bar, week view or year view and no
 * swiping between months: it holds a single MonthView and rebuilds that view's days in place
 * whenever the shown month changes.
 */
public class CalendarView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    public static final int SELECT_MODE_DEFAULT = 0;
    public static final int SELECT_MODE_SINGLE = 1;
    public static final int SELECT_MODE_RANGE = 2;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    int mItemHeight;
    private MonthView mMonthView;
    private int mYear;
    private int mMonth;
    private final Calendar mToday = new Calendar();
    private Calendar mSelected;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private Calendar mMin;
    private Calendar mMax;
    private int mSelectMode = SELECT_MODE_DEFAULT;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private OnMonthChangeListener mMonthChangeListener;
    private OnCalendarSelectListener mCalendarSelectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday.year = now.get(java.util.Calendar.YEAR);
        mToday.month = now.get(java.util.Calendar.MONTH) + 1;
        mToday.day = now.get(java.util.Calendar.DAY_OF_MONTH);
        mToday.isCurrentDay = true;
        mToday.isCurrentMonth = true;
        mYear = mToday.year;
        mMonth = mToday.month;
        mSelected = copy(mToday);
        String monthViewClass = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "month_view");
        String selectMode = attrs == null ? null : attrs.getAttributeValue(RES_AUTO, "select_mode");
        if (selectMode != null) {
            if (selectMode.equals("range_mode") || selectMode.equals("2")) {
                mSelectMode = SELECT_MODE_RANGE;
                mSelected = null;
            } else if (selectMode.equals("single_mode") || selectMode.equals("1")) {
                mSelectMode = SELECT_MODE_SINGLE;
            }
        }
        MonthView view = null;
        if (monthViewClass != null) {
            try {
                Class<?> cls = Class.forName(monthViewClass.startsWith(".")
                        ? context.getPackageName() + monthViewClass : monthViewClass);
                Constructor<?> constructor = cls.getConstructor(Context.class);
                view = (MonthView) constructor.newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                view = null;
            }
        }
        setMonthViewInstance(view != null ? view : new DefaultMonthView(context));
    }

    public void setMonthView(Class<?> cls) {
        try {
            setMonthViewInstance((MonthView) cls.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void setMonthViewInstance(MonthView view) {
        if (mMonthView != null) {
            removeView(mMonthView);
        }
        mMonthView = view;
        view.mCalendarView = this;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        view.setup(mYear, mMonth);
    }

    private static Calendar copy(Calendar c) {
        Calendar r = new Calendar();
        r.year = c.year;
        r.month = c.month;
        r.day = c.day;
        r.isCurrentDay = c.isCurrentDay;
        r.isCurrentMonth = c.isCurrentMonth;
        return r;
    }

    private static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.year = year;
        c.month = month;
        c.day = day;
        return c;
    }

    public int getSelectMode() {
        return mSelectMode;
    }

    public int getCurYear() {
        return mToday.year;
    }

    public int getCurMonth() {
        return mToday.month;
    }

    public int getCurDay() {
        return mToday.day;
    }

    public void setCalendarItemHeight(int height) {
        mItemHeight = height;
        mMonthView.requestLayout();
        mMonthView.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    /** Days that carry a mark, keyed by Calendar.toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        mMonthView.invalidate();
    }

    /** Limits the days that can be picked and the months that can be shown. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMin = of(minYear, minYearMonth, minYearDay);
        mMax = of(maxYear, maxYearMonth, maxYearDay);
        mMonthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void clearSelectRange() {
        mRangeStart = null;
        mRangeEnd = null;
        mMonthView.invalidate();
    }

    public void setSelectCalendarRange(Calendar start, Calendar end) {
        mRangeStart = start;
        mRangeEnd = end;
        mMonthView.invalidate();
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = of(year, month, day);
        target.isCurrentMonth = true;
        target.isCurrentDay = target.equals(mToday);
        showMonth(year, month);
        if (mSelectMode != SELECT_MODE_RANGE) {
            mSelected = target;
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarSelect(target, false);
            }
        }
        mMonthView.invalidate();
    }

    public void scrollToNext() {
        int month = mMonth == 12 ? 1 : mMonth + 1;
        int year = mMonth == 12 ? mYear + 1 : mYear;
        if (mMax == null || year * 12 + month <= mMax.year * 12 + mMax.month) {
            showMonth(year, month);
        }
    }

    public void scrollToPre() {
        int month = mMonth == 1 ? 12 : mMonth - 1;
        int year = mMonth == 1 ? mYear - 1 : mYear;
        if (mMin == null || year * 12 + month >= mMin.year * 12 + mMin.month) {
            showMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mYear || month != mMonth;
        mYear = year;
        mMonth = month;
        mMonthView.setup(year, month);
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    boolean isInRange(Calendar calendar) {
        String key = calendar.toString();
        return (mMin == null || key.compareTo(mMin.toString()) >= 0)
                && (mMax == null || key.compareTo(mMax.toString()) <= 0);
    }

    boolean hasScheme(Calendar calendar) {
        return mSchemeDates.containsKey(calendar.toString());
    }

    boolean isSelected(Calendar calendar) {
        if (mSelectMode == SELECT_MODE_RANGE) {
            if (mRangeStart == null) {
                return false;
            }
            String key = calendar.toString();
            String end = (mRangeEnd == null ? mRangeStart : mRangeEnd).toString();
            return key.compareTo(mRangeStart.toString()) >= 0 && key.compareTo(end) <= 0;
        }
        return calendar.equals(mSelected);
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (mSelectMode == SELECT_MODE_RANGE) {
            if (mRangeStart == null || mRangeEnd != null) {
                mRangeStart = calendar;
                mRangeEnd = null;
            } else if (calendar.toString().compareTo(mRangeStart.toString()) < 0) {
                mRangeStart = calendar;
            } else {
                mRangeEnd = calendar;
            }
        }
        mSelected = calendar;
        if (!calendar.isCurrentMonth) {
            showMonth(calendar.year, calendar.month);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(calendar, true);
        }
        mMonthView.invalidate();
    }

    /** The month view used when the layout names none: a filled circle for the selected day. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 2f - 4, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 8, 4, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.day), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay ? mCurDayTextPaint
                            : calendar.isCurrentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
