/*
 * Backs a vertical list of month grids for picking a day or a span of days. Each configuration
 * setter stores its values and, while notify is on, immediately calls refresh(), which rebuilds
 * the list of month starts and then runs the refresh listener. Calling notify(false) first and
 * refresh() last turns several setters into one rebuild. Clicks and select() only change the two
 * selection fields and redraw. onBindViewHolder decides each cell's look from integer day keys, so
 * the time of day never affects comparisons.
 */
package com.dratelor.saas.ui.widget.calendarpicker.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 月历数据与选择逻辑。配置用链式调用：range 给出显示的月份范围，valid 给出可点的日期范围（范围外置灰），
 * single 选单日还是选区间，notify 决定每次配置是否立即刷新；refresh() 按当前配置重建。
 * 区间模式下第一次点击定起点，第二次点击（不早于起点）定终点，再点重新开始；点在起点之前则改为新起点。
 * getSelect() 给出 left=起点、right=终点；只选了一天时终点就是起点。
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");
    private static final int COLOR_SELECTED = Color.parseColor("#0095FF");
    private static final int COLOR_IN_RANGE = Color.parseColor("#E5F4FF");

    private final Context mContext;
    /**
     * Only the setters read this, through applyIfNotify; notify() itself never rebuilds.
     */
    private boolean mNotify = true;
    private boolean mSingle = false;
    private Date mValidStart;
    private Date mValidEnd;
    private Date mRangeStart;
    private Date mRangeEnd;
    /**
     * A null mSelectEnd means only a start has been picked, so the next click in range mode can
     * become the end; in single mode both fields hold the same day.
     */
    private Date mSelectStart;
    private Date mSelectEnd;
    /** First day of each shown month */
    private final List<Calendar> mMonths = new ArrayList<>();
    private Runnable mOnRefreshListener;

    public CalendarAdapter(Context context) {
        mContext = context;
    }

    public CalendarAdapter notify(boolean notify) {
        mNotify = notify;
        return this;
    }

    public CalendarAdapter single(boolean single) {
        mSingle = single;
        applyIfNotify();
        return this;
    }

    public CalendarAdapter valid(Date start, Date end) {
        mValidStart = start;
        mValidEnd = end;
        applyIfNotify();
        return this;
    }

    public CalendarAdapter range(Date start, Date end) {
        mRangeStart = start;
        mRangeEnd = end;
        applyIfNotify();
        return this;
    }

    /**
     * Rebuilds the months from the range and redraws.
     */
    public CalendarAdapter refresh() {
        mMonths.clear();
        // With no range set, the list shows only the current month; with only a start, it shows
        // just that start's month.
        Date start = mRangeStart != null ? mRangeStart : new Date();
        Date end = mRangeEnd != null ? mRangeEnd : start;
        Calendar month = DateUtils.dayStart(start);
        // Both bounds move to the 1st so that adding months steps cleanly and after() compares
        // month starts. For example, a range from 15 Jan to 2 Mar yields Jan, Feb and Mar. An end
        // month before the start month leaves the list empty.
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = DateUtils.dayStart(end);
        last.set(Calendar.DAY_OF_MONTH, 1);
        while (!month.after(last)) {
            mMonths.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        notifyDataSetChanged();
        // Runs after notifyDataSetChanged so the listener sees the new item count.
        if (mOnRefreshListener != null) {
            mOnRefreshListener.run();
        }
        return this;
    }

    /**
     * Selects from start to end (end may be null for a single day).
     */
    public CalendarAdapter select(Date start, Date end) {
        mSelectStart = start;
        // Unlike a click, this does not consult the valid range, so it can mark days that cannot
        // be clicked.
        mSelectEnd = mSingle ? start : end;
        notifyDataSetChanged();
        return this;
    }

    public Range getSelect() {
        // With nothing selected, both sides of the Range are null.
        Date end = mSelectEnd != null ? mSelectEnd : mSelectStart;
        return new Range(mSelectStart, end);
    }

    void setOnRefreshListener(Runnable listener) {
        mOnRefreshListener = listener;
    }

    private void applyIfNotify() {
        if (mNotify) {
            refresh();
        }
    }

    private boolean isValid(int key) {
        // Keys compare as yyyymmdd integers, so both bounds are inclusive, and a null bound leaves
        // that side open.
        if (mValidStart != null && key < DateUtils.dayKey(mValidStart)) {
            return false;
        }
        return mValidEnd == null || key <= DateUtils.dayKey(mValidEnd);
    }

    private void onDayClick(Calendar day) {
        Date date = day.getTime();
        // A new selection starts in single mode, when nothing is picked, when a span is already
        // complete, or when the click falls before the current start. For example, with the start
        // on the 5th, a click on the 3rd moves the start; a click on the 8th would set the end
        // instead.
        if (mSingle || mSelectStart == null || mSelectEnd != null
                || DateUtils.dayKey(date) < DateUtils.dayKey(mSelectStart)) {
            mSelectStart = date;
            mSelectEnd = mSingle ? date : null;
        } else {
            mSelectEnd = date;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mMonths.size();
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(mContext);
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        Calendar month = mMonths.get(position);
        int year = month.get(Calendar.YEAR);
        int monthIndex = month.get(Calendar.MONTH);
        holder.title.setText(year + "年" + (monthIndex + 1) + "月");

        // This is the number of blank cells before day 1. If the 1st is a Wednesday, DAY_OF_WEEK 4
        // minus SUNDAY 1 gives 3, so cell 3 shows day 1. The 42 cells cover a 31-day month
        // starting on Saturday (6 + 31 = 37).
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // -1 marks no selection. A missing end falls back to the start, so a lone start draws as
        // one circle.
        int startKey = mSelectStart == null ? -1 : DateUtils.dayKey(mSelectStart);
        int endKey = mSelectEnd == null ? startKey : DateUtils.dayKey(mSelectEnd);

        for (int cell = 0; cell < holder.cells.size(); cell++) {
            TextView tv = holder.cells.get(cell);
            int day = cell - offset + 1;
            // Holders are recycled, so the listener, background and text colour are set again for
            // every cell rather than left over from another month.
            tv.setOnClickListener(null);
            tv.setBackground(null);
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setClickable(false);
                continue;
            }
            tv.setText(String.valueOf(day));
            int key = DateUtils.dayKey(year, monthIndex, day);
            boolean valid = isValid(key);
            boolean edge = key == startKey || key == endKey;
            // This covers days strictly between the ends; the ends themselves get the filled
            // circle instead.
            boolean inside = startKey >= 0 && key > startKey && key < endKey;
            if (edge && startKey >= 0) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(COLOR_SELECTED);
                tv.setBackground(bg);
                tv.setTextColor(Color.WHITE);
            } else if (inside) {
                tv.setBackgroundColor(COLOR_IN_RANGE);
                tv.setTextColor(COLOR_TEXT);
            } else {
                tv.setTextColor(valid ? COLOR_TEXT : COLOR_DISABLED);
            }
            if (valid) {
                // Each listener captures its own Calendar copy for its day, leaving the shared
                // month entry in mMonths untouched.
                final Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick(date);
                    }
                });
            } else {
                // setOnClickListener(null) above still marks the view clickable, so this turns
                // clicks off again for disabled days.
                tv.setClickable(false);
            }
        }
    }

    /**
     * The chosen range: left is the first day, right the last.
     */
    public static class Range {
        private final Date left;
        private final Date right;

        Range(Date left, Date right) {
            this.left = left;
            this.right = right;
        }

        public Date left() {
            return left;
        }

        public Date right() {
            return right;
        }
    }

    /**
     * One month: a title line and 6 rows of 7 day cells, Sunday first.
     */
    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final List<TextView> cells = new ArrayList<>();

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(COLOR_TEXT);
            title.setGravity(Gravity.CENTER);
            int padding = (int) (12 * density);
            title.setPadding(0, padding, 0, padding);
            root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each cell is 44 dp tall and, with width 0 and weight 1, takes an equal seventh of
            // the row.
            int cellHeight = (int) (44 * density);
            for (int r = 0; r < 6; r++) {
                LinearLayout row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (int c = 0; c < 7; c++) {
                    TextView cell = new TextView(context);
                    cell.setGravity(Gravity.CENTER);
                    cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    row.addView(cell, new LinearLayout.LayoutParams(0, cellHeight, 1));
                    // Cells are added row by row, seven per row, so list index row*7+column
                    // matches the cell index used in onBindViewHolder.
                    cells.add(cell);
                }
                root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
