/*
 * Draws each day cell of a calendar month page for a playback date picker, including a highlighted
 * date range kept in static fields shared by every instance. setSelectedRange stores two library
 * Calendar objects, and getSortedTimeRange turns them into ordered millisecond times, so callers
 * may pass the ends in either order. onDrawSelected, onDrawText and drawRangeBackgroundIfNeeded
 * all read that sorted range. When it spans more than one day, the end cells get a filled circle
 * plus a half-cell band, and the days between get a band with rounded caps at the row ends.
 * Otherwise onDrawSelected paints a single selection circle.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.UIUtil;

/**
 * RecordMonthView 回放月视图
 *
 * - 日期范围背景渲染（首尾日期为圆形，中间日期有连续背景条）
 * - 静态变量记录选中日期范围
 */
public class RecordMonthView extends MonthView {
    /**
     * Built once in the constructor from the device clock, so an instance kept alive past midnight
     * still compares against the earlier date.
     */
    Calendar todayCalendar;
    /**
     * Inset in pixels from each cell corner for the diagonal line that marks a disabled day.
     */
    private int mH;
    private Paint mDisablePaint = new Paint();
    private Paint mRangeBackgroundPaint = new Paint(); // 区间背景画笔
    
    // 记录选中的日期范围（用于跨月渲染）
    private static Calendar sSelectedStartCalendar;
    /**
     * Static so the range survives when the calendar builds a new view for another month; every
     * instance reads the same pair.
     */
    private static Calendar sSelectedEndCalendar;

    public RecordMonthView(Context context) {
        super(context);
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        todayCalendar = new Calendar();
        todayCalendar.year = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar counts months from 0 while this day object is filled as 1 to 12,
        // hence the +1 (March is 2 and becomes 3).
        todayCalendar.month = calendar.get(java.util.Calendar.MONTH) + 1;
        todayCalendar.day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        //区间禁用日期
        mDisablePaint.setColor(0xff9f9f9f);
        mDisablePaint.setAntiAlias(true);
        mDisablePaint.setStrokeWidth(dipToPx(context, 2));
        mDisablePaint.setFakeBoldText(true);
        // 区间背景画笔
        mRangeBackgroundPaint.setAntiAlias(true);
        mRangeBackgroundPaint.setStyle(Paint.Style.FILL);
        mRangeBackgroundPaint.setColor(Color.parseColor("#EFF4FF"));
        //当月
        mCurMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setTextSize(UIUtil.sp2px(15));
        //其它月
        mOtherMonthTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setTextSize(UIUtil.sp2px(15));
        //当天
        mCurDayTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setTextSize(UIUtil.sp2px(15));
        //标记日期
        mSchemeTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setTextSize(UIUtil.sp2px(15));
        //选中文本
        mSelectTextPaint.setFakeBoldText(false);
        mSelectTextPaint.setTextSize(UIUtil.sp2px(15));
        //禁用斜线内边距
        mH = dipToPx(context, 18);
    }

    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 18dp at density 2.75 gives 49.5 + 0.5 = 50.
        return (int) (dpValue * scale + 0.5f);
    }
    

    @Override
    public void onPreviewHook() {
        // The preview hook enlarges selected-day text to 17dp, measured in dp here rather than the
        // 15sp set in the constructor.
        mSelectTextPaint.setTextSize(dipToPx(getContext(), 17));
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - UIUtil.dip2px(4.5f), UIUtil.dip2px(2.5f), mSchemePaint);
    }
    
    
    /**
     * 存在日期区间时不在此绘制（由 drawRangeBackgroundIfNeeded 绘制首尾圆形），否则手动绘制圆形选中背景
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        long[] range = getSortedTimeRange();
        // A range whose start and end are the same day counts as no range, so that day gets the
        // plain circle below.
        boolean isRangeDraw = range != null && range[0] != range[1];
        if (isRangeDraw) {
            // With a real range the end circles are painted from onDrawText instead, so nothing is
            // drawn here.
            return false;
        }
        // 手动绘制一个圆形选中背景
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        // Radius is half the shorter cell side minus 8dp: a 100×80 px cell at density 2 gives 40 -
        // 16 = 24 px.
        int radius = Math.min(mItemWidth, mItemHeight) / 2 - UIUtil.dip2px(8);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, radius, mSelectedPaint);
        return true;
    }
    
    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // 1. 绘制背景（区间）
        drawRangeBackgroundIfNeeded(canvas, calendar, x, y, isSelected);
        
        // 2. 绘制文字
        float textBaseLine = mTextBaseLine + y - dipToPx(getContext(), 1);
        int cx = x + mItemWidth / 2;
        
        boolean isStartOrEnd = isStartOrEndDate(calendar);
        // Range ends use the selected text paint even when the library does not mark them
        // selected, because their circles were just drawn under them.
        boolean finallySelected = isSelected || isStartOrEnd;
        
        String dayText = !calendar.isCurrentDay ? String.valueOf(calendar.day) : "今";

        if (finallySelected) {
            // 选中（或区间首尾）文字
            mSelectTextPaint.setFakeBoldText(false);
            canvas.drawText(dayText, cx, textBaseLine, mSelectTextPaint);
        } else {
            if (hasScheme) {
                canvas.drawText(dayText, cx, textBaseLine, calendar.isCurrentDay ? mCurDayTextPaint : calendar.isCurrentMonth ? mSchemeTextPaint : mOtherMonthTextPaint);
            } else {
                // 晚于今天的日期显示为浅色
                int compareResult = (todayCalendar == null) ? 1 : calendar.toString().compareTo(todayCalendar.toString());
                boolean todayInvalid = compareResult > 0;
                // mCurMonthTextPaint is shared by all cells, so its colour is reset for every cell
                // to avoid carrying over the previous cell's grey.
                mCurMonthTextPaint.setColor(Color.parseColor(todayInvalid ? "#999999" : "#333333"));
                canvas.drawText(dayText, cx, textBaseLine, calendar.isCurrentDay ? mCurDayTextPaint : calendar.isCurrentMonth ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }
        // Days the library hook reports as intercepted get a grey diagonal from the top-left inset
        // to the bottom-right inset.
        if(onCalendarIntercept(calendar)) {
            // 绘制禁用讯号
            canvas.drawLine(x + mH, y + mH, x + mItemWidth - mH, y + mItemHeight - mH, mDisablePaint);
        }
        // 有标记时
        if (hasScheme) {
            // 如果不是选中状态，绘制下方小点
            if (!isSelected) {
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - UIUtil.dip2px(4.5f), UIUtil.dip2px(2.5f), mSchemePaint);
            }
        }
    }
    
    /**
     * 绘制区间背景
     */
    private void drawRangeBackgroundIfNeeded(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        long[] range = getSortedTimeRange();
        // No range, or a one-day range, leaves the cell without a band.
        if(null == range || range[0] == range[1])   return;
        try {
            // Cells match the range ends only when their millisecond times are exactly equal to
            // the stored Calendars' times.
            long currentTime = calendar.getTimeInMillis();
            long startTime = range[0];
            long endTime = range[1];
            
            // 判断是否是区间首尾日期
            boolean isStartDate = (currentTime == startTime);
            boolean isEndDate = (currentTime == endTime);
            // 计算圆形方块的半径
            int circleRadius = Math.min(mItemWidth, mItemHeight) / 2 - UIUtil.dip2px(8);
            // 计算圆心 Y
            int cy = y + mItemHeight / 2;
            int top = cy - circleRadius;
            int bottom = cy + circleRadius;
            // 情况 1: 起点或终点 - 绘制部分背景 + 圆形背景
            if (isStartDate) {
                // 从圆心向右半部分绘制
                int cx = x + mItemWidth / 2;
                // 背景：半部分
                canvas.drawRect(cx, top, x + mItemWidth, bottom, mRangeBackgroundPaint);
                // 圆形选中背景
                mSelectedPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
                return;
            }
            if (isEndDate) {
                // 从左侧向圆心绘制
                int cx = x + mItemWidth / 2;
                // 背景：半部分
                canvas.drawRect(x, top, cx, bottom, mRangeBackgroundPaint);
                // 圆形选中背景
                mSelectedPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
                return;
            }
            // 情况 2: 未选中的中间日期
            // - 周日位于行首：右半边矩形 + 左侧半圆收尾
            // - 周六位于行尾：左半边矩形 + 右侧半圆收尾
            // - 其他日期：填充全长
            if (currentTime > startTime && currentTime < endTime && !isSelected) {
                java.util.Calendar cal = java.util.Calendar.getInstance();
                cal.setTimeInMillis(currentTime);
                // The row-end checks assume Sunday is the first grid column and Saturday the last.
                int dayOfWeek = cal.get(java.util.Calendar.DAY_OF_WEEK);
                // 判断该中间日期是否在网格的最左侧(周日)或最右侧(周六)
                boolean isSunday = (dayOfWeek == java.util.Calendar.SUNDAY);
                boolean isSaturday = (dayOfWeek == java.util.Calendar.SATURDAY);

                if (isSunday) {
                    int cx = x + mItemWidth / 2;
                    // 1. 填充中心线右侧矩形，覆盖到本项结束
                    canvas.drawRect(cx, top, x + mItemWidth, bottom, mRangeBackgroundPaint);
                    // 2. 填充左侧半圆 (Clip)
                    canvas.save();
                    // 裁剪左半边区域 [x, cx, top, bottom]
                    canvas.clipRect(x, top, cx, bottom);
                    canvas.drawCircle(cx, cy, circleRadius, mRangeBackgroundPaint);
                    canvas.restore();
                    
                } else if (isSaturday) {
                    int cx = x + mItemWidth / 2;
                    // 1. 填充中心线左侧矩形，覆盖到本项开始
                    canvas.drawRect(x, top, cx, bottom, mRangeBackgroundPaint);
                    // 2. 填充右侧半圆 (Clip)
                    canvas.save();
                    // 裁剪右半边区域 [cx, x+width, top, bottom]
                    canvas.clipRect(cx, top, x + mItemWidth, bottom);
                    canvas.drawCircle(cx, cy, circleRadius, mRangeBackgroundPaint);
                    canvas.restore();
                    
                } else {
                    // 普通中间日期（周一~周五）：填充全长即可
                    canvas.drawRect(x, top, x + mItemWidth, bottom, mRangeBackgroundPaint);
                }
            }
        } catch (Exception e) {
            // Any failure is logged, and the cell keeps whatever was drawn before the error.
            CodeMappings.logError(e, new StringBuilder("drawRangeBackgroundIfNeeded error: "), "RecordMonthView");
        }
    }
    
    /**
     * Stores the references as given; nothing here redraws the view, so the new range shows on the
     * next draw.
     */
    public static void setSelectedRange(Calendar start, Calendar end) {
        sSelectedStartCalendar = start;
        sSelectedEndCalendar = end;
    }

    /**
     * After clearing, every helper sees no range and single-day selection drawing applies.
     */
    public static void clearSelectedRange() {
        sSelectedStartCalendar = null;
        sSelectedEndCalendar = null;
    }

    
    private boolean isStartOrEndDate(Calendar calendar) {
        if (sSelectedStartCalendar == null || sSelectedEndCalendar == null) {
            return false;
        }
        long[] range = getSortedTimeRange();
        if (range == null || range[0] == range[1]) {
            return false;
        }
        long currentTime = calendar.getTimeInMillis();
        return currentTime == range[0] || currentTime == range[1];
    }
    
    private long[] getSortedTimeRange() {
        if (sSelectedStartCalendar == null || sSelectedEndCalendar == null) {
            return null;
        }
        long startTime = sSelectedStartCalendar.getTimeInMillis();
        long endTime = sSelectedEndCalendar.getTimeInMillis();
        // Swaps the times so the earlier one comes first: times 500 and 200 become {200, 500}.
        if (startTime > endTime) {
            long temp = startTime;
            startTime = endTime;
            endTime = temp;
        }
        return new long[]{startTime, endTime};
    }
}
