/*
 * Builds the picker from an inflated layout: a seven-column weekday header filled by an inline
 * ArrayAdapter, over a vertical RecyclerView driven by one CalendarAdapter created here. All later
 * configuration and selection go through getAdapter(), and the refresh listener installed here is
 * what makes each refresh() end with a scroll.
 */
package com.dratelor.saas.ui.widget.calendarpicker.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratelor.saas.databinding.CalendarBodyBinding;

/**
 * 竖向滚动的月历：顶部一行星期（日~六），下面按月排列，每月一块。月份范围、可选范围和选中的日期都由
 * getAdapter() 返回的 CalendarAdapter 管理；refresh() 后滚到最后一个月。
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final CalendarBodyBinding mBinding;
    private final CalendarAdapter mAdapter;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mBinding = CalendarBodyBinding.inflate(LayoutInflater.from(context), this, true);

        mBinding.calendarBodyWeek.setNumColumns(WEEK_DAYS.length);
        // Resource id 0 is never inflated, because getView builds or reuses a plain TextView
        // itself.
        mBinding.calendarBodyWeek.setAdapter(new ArrayAdapter<String>(context, 0, WEEK_DAYS) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The recycled view is reused only when it is a TextView; otherwise a new one is
                // created.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                tv.setText(getItem(position));
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                // Positions 0 and 6, Sunday and Saturday, are drawn in a lighter grey.
                boolean weekend = position == 0 || position == WEEK_DAYS.length - 1;
                tv.setTextColor(Color.parseColor(weekend ? "#999999" : "#333333"));
                // This gives 8 dp of vertical padding, converted to pixels with the display
                // density.
                int padding = (int) (8 * getResources().getDisplayMetrics().density);
                tv.setPadding(0, padding, 0, padding);
                return tv;
            }
        });

        mAdapter = new CalendarAdapter(context);
        mBinding.calendarBodyContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mBinding.calendarBodyContent.setAdapter(mAdapter);
        mAdapter.setOnRefreshListener(new Runnable() {
            @Override
            public void run() {
                // The count check skips scrolling when the range produced no months, since the
                // target would otherwise be position -1.
                if (mAdapter.getItemCount() > 0) {
                    mBinding.calendarBodyContent.scrollToPosition(mAdapter.getItemCount() - 1);
                }
            }
        });
    }

    public CalendarAdapter getAdapter() {
        return mAdapter;
    }
}
