// Stand-in for haibin CalendarView's MonthView (com.haibin.calendarview, not served here): draws one
// month as a 7-column grid (weeks start on Sunday). Subclasses draw each day through onDrawSelected,
// onDrawScheme and onDrawText, with the paints and cell sizes below.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub gives its paints fixed colours and a 14dp text size, where the library's MonthView
 * takes them from the CalendarView's layout attributes, such as its text and theme colours.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mCalendarView;
    private final List<Calendar> mItems = new ArrayList<>();
    private int mLineCount;

    public MonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        Paint[] textPaints = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint};
        for (Paint paint : textPaints) {
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
        }
        mCurMonthTextPaint.setColor(0xFF333333);
        mOtherMonthTextPaint.setColor(0xFFE1E1E1);
        mCurDayTextPaint.setColor(0xFF0095FF);
        mSchemeTextPaint.setColor(0xFF333333);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF0095FF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF0095FF);
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Whether the day may not be picked: here, a day outside the calendar's range. */
    protected final boolean onCalendarIntercept(Calendar calendar) {
        return mCalendarView != null && !mCalendarView.isInRange(calendar);
    }

    /** Lays out the days of the month year/month, with the days of the weeks around it. */
    void setup(int year, int month) {
        mItems.clear();
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // Weeks always start on Sunday in this stub, whereas the library lets the layout choose
        // the first day of the week.
        int lead = cal.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        cal.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        java.util.Calendar monthCal = java.util.Calendar.getInstance();
        monthCal.clear();
        monthCal.set(year, month - 1, 1);
        int days = lead + monthCal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        mLineCount = (days + 6) / 7;
        for (int i = 0; i < mLineCount * 7; i++) {
            Calendar item = new Calendar();
            item.year = cal.get(java.util.Calendar.YEAR);
            item.month = cal.get(java.util.Calendar.MONTH) + 1;
            item.day = cal.get(java.util.Calendar.DAY_OF_MONTH);
            item.isCurrentMonth = item.year == year && item.month == month;
            item.isCurrentDay = item.year == today.get(java.util.Calendar.YEAR)
                    && item.month == today.get(java.util.Calendar.MONTH) + 1
                    && item.day == today.get(java.util.Calendar.DAY_OF_MONTH);
            mItems.add(item);
            cal.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = mCalendarView == null ? 0 : mCalendarView.mItemHeight;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), Math.max(1, mLineCount) * itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLineCount == 0 || mCalendarView == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = mCalendarView.mItemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            // The Calendar handed to the draw hooks is the bare grid day: unlike the library, this
            // stub copies no scheme text or colour from setSchemeDate into it, so subclasses can
            // only test hasScheme.
            boolean hasScheme = mCalendarView.hasScheme(calendar);
            boolean isSelected = mCalendarView.isSelected(calendar);
            if (hasScheme) {
                boolean drawn = false;
                if (isSelected) {
                    drawn = onDrawSelected(canvas, calendar, x, y, true);
                }
                if (drawn || !isSelected) {
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = (int) (event.getY() / mItemHeight);
            int index = row * 7 + column;
            if (index >= 0 && index < mItems.size() && mCalendarView != null) {
                mCalendarView.onDayClicked(mItems.get(index));
            }
        }
        return true;
    }
}
