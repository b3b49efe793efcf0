/*
 * Shows a bottom popup calendar, limited to dates up to today, where taps build either one date or
 * a range of at most 30 days, and the confirm button reports the choice as yyyy-MM-dd strings
 * through SelectCallback. onCreate finds the views, wires the calendar's select and month
 * listeners and the button listeners, then restores any initial dates passed to the constructor.
 * All tap handling writes selectedStartCalendar and selectedEndCalendar. updateSelectedRangeScheme
 * then redraws from those two fields, ordering them and handing them to RecordMonthView and, after
 * a post, to CalendarView. onShow scrolls to the selection or to today and reapplies any day mask
 * set through setCalendarMask, and onDismiss clears the selection.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 范围选择日历弹窗 - 支持单选和范围选择双模式
 * <p>
 * 单选模式：点击一天确认按钮返回单个日期
 * 范围模式：点击开始日期 → 点击结束日期 → 确认按钮返回日期范围
 * <p>
 * 默认范围模式：
 * 1. 第一次点击：设置开始日期
 * 2. 第二次点击：设置结束日期（自动区分先后顺序）
 * 3. 再次点击后：重新设置开始日期
 * 4. 日期范围校验：最大30天
 */
public class RangeCalendarPopup extends BottomPopupView {

    /**
     * Inclusive limit: the span is the whole-day difference plus one, so two days 29 days apart
     * count as 30 and are allowed, while days 30 apart count as 31 and are rejected.
     */
    private static final int MAX_SELECT_DAYS = 30;

    private ImageView ivDateLeft;
    private ImageView ivDateRight;
    private TextView tvYearMonth;
    private TextView tvConfirm;
    private TextView tvReset;
    private CalendarView calendarView;

    /**
     * May be null; the confirm listener checks before each callback.
     */
    private SelectCallback mCallback;
    /**
     * Raw yyyy-MM-dd text, read only by restoreLastSelectedDates; a null or empty start means the
     * popup opens on today with nothing selected.
     */
    private String mInitialStartDate;
    private String mInitialEndDate;
    /**
     * Read on every tap in the select listener, so setSingleMode takes effect from the next tap;
     * confirm chooses its callback only by whether an end date exists, not by this flag.
     */
    private boolean isSingleMode;
    /**
     * Kept with mCalendarMaskStartDate so onShow can apply the mask even when it was set before
     * the views existed.
     */
    private String mCalendarMask;
    private String mCalendarMaskStartDate;

    /**
     * Today's date, captured once in initCalendar with a 1-based month; it is the upper bound of
     * the calendar range, the target of the reset button and the month where the next-month arrow
     * is disabled.
     */
    private int curYear, curMonth, curDay;

    /**
     * Null means nothing is selected; a start with a null end is a single date. Taps in range mode
     * keep start before end by swapping, but restored dates are stored as given, so
     * updateSelectedRangeScheme orders the pair again before drawing.
     */
    private com.haibin.calendarview.Calendar selectedStartCalendar;
    private com.haibin.calendarview.Calendar selectedEndCalendar;

    public interface SelectCallback {
        /**
         * 范围选择回调
         *
         * @param startDate 开始日期，格式：yyyy-MM-dd
         * @param endDate   结束日期，格式：yyyy-MM-dd
         */
        void onRangeDateSelected(String startDate, String endDate);

        /**
         * 单选回调
         *
         * @param date 选中日期，格式：yyyy-MM-dd
         */
        void onSingleDateSelected(String date);
    }

    public RangeCalendarPopup(Context context, SelectCallback callback) {
        this(context, callback, null, null, false);
    }

    public RangeCalendarPopup(Context context, SelectCallback callback, String initialStartDate, String initialEndDate) {
        this(context, callback, initialStartDate, initialEndDate, false);
    }

    /**
     * Only stores the arguments; the views are looked up later in onCreate, so nothing here
     * touches the layout.
     */
    public RangeCalendarPopup(Context context, SelectCallback callback, String initialStartDate, String initialEndDate, boolean isSingleMode) {
        super(context);
        this.mCallback = callback;
        this.mInitialStartDate = initialStartDate;
        this.mInitialEndDate = initialEndDate;
        this.isSingleMode = isSingleMode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_message_urging_calendar;
    }

    @Override
    public void onCreate() {
        // The order matters: initViews must fill the view fields before the calendar and button
        // setup use them, and restoreLastSelectedDates runs last because it scrolls the calendar
        // and sets the header text.
        super.onCreate();
        initViews();
        initCalendar();
        setListeners();
        restoreLastSelectedDates();
    }

    private void initViews() {
        ImageView ivClose = findViewById(R.id.iv_close);
        ivDateLeft = findViewById(R.id.iv_date_left);
        tvYearMonth = findViewById(R.id.tv_year_month);
        ivDateRight = findViewById(R.id.iv_date_right);
        calendarView = findViewById(R.id.calendarView);
        tvReset = findViewById(R.id.tv_reset);
        tvConfirm = findViewById(R.id.tv_confirm);

        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        calendarView.setCalendarItemHeight(UIUtil.dip2px(48));
        Calendar cal = Calendar.getInstance();
        curYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding one gives the 1-based month that setRange,
        // scrollToCalendar and the header text use.
        curMonth = cal.get(Calendar.MONTH) + 1;
        curDay = cal.get(Calendar.DAY_OF_MONTH);
        // Bounds the calendar from the first day of 1971 through today, so future days can't be
        // selected.
        calendarView.setRange(1971, 1, 1, curYear, curMonth, curDay);

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only user clicks change the selection; callbacks with isClick false leave both
                // fields untouched.
                if (!isClick) {
                    return;
                }
                // 单选模式
                if (isSingleMode) {
                    // 检查是否点击的是已选中的日期
                    if (selectedStartCalendar != null && selectedStartCalendar.getTimeInMillis() == calendar.getTimeInMillis()) {
                        // 取消选中
                        selectedStartCalendar = null;
                        selectedEndCalendar = null;
                        calendarView.clearSelectRange();
                        RecordMonthView.clearSelectedRange();
                        updateSelectedRangeScheme();
                    } else {
                        // 选中新日期
                        selectedStartCalendar = calendar;
                        selectedEndCalendar = null;
                        updateSelectedRangeScheme();
                    }
                    return;
                }

                // 范围选择模式
                // 情况1：未选择任何日期 → 设置开始日期
                if (selectedStartCalendar == null) {
                    // 清除之前的选择
                    calendarView.clearSelectRange();
                    selectedStartCalendar = calendar;
                    selectedEndCalendar = null;
                    updateSelectedRangeScheme();
                    return;
                }
                // 情况2：已有开始日期，但结束日期为空 → 设置结束日期
                if (selectedEndCalendar == null) {
                    // 获取开始时间和当前点击时间的毫秒值
                    long startTime = selectedStartCalendar.getTimeInMillis();
                    long currentTime = calendar.getTimeInMillis();
                    // 计算天数差（加1包含首尾）
                    // 使用绝对值确保无论选择顺序如何，都能正确计算天数
                    int selectedDays = (int) (Math.abs(currentTime - startTime) / (1000 * 60 * 60 * 24)) + 1;
                    if (selectedDays > MAX_SELECT_DAYS) {
                        // The start stays selected and the end stays null, so the next tap is
                        // measured against the same start.
                        UIUtil.showToastSafe("最大跨度为" + MAX_SELECT_DAYS + "天");
                        return;
                    }
                    // 如果当前点击的日期早于开始日期，交换它们
                    if (currentTime < startTime) {
                        // The earlier tapped day becomes the start and the old start becomes the
                        // end, keeping start before end.
                        selectedEndCalendar = selectedStartCalendar;
                        selectedStartCalendar = calendar;
                        updateSelectedRangeScheme();
                        return;
                    } else if (currentTime > startTime) {
                        // 当前点击的日期晚于开始日期，设置为结束日期
                        selectedEndCalendar = calendar;
                        updateSelectedRangeScheme();
                        return;
                    } else {
                        // 当前点击的日期与开始日期相同，清除所有选择
                        selectedStartCalendar = null;
                        selectedEndCalendar = null;
                        calendarView.clearSelectRange();
                        RecordMonthView.clearSelectedRange();
                        updateSelectedRangeScheme();
                        return;
                    }
                }
                // 情况3：已完成一次范围选择（开始和结束日期都存在）→ 重新设置开始日期
                selectedStartCalendar = calendar;
                selectedEndCalendar = null;
                // 清除之前的选择
                calendarView.clearSelectRange();
                RecordMonthView.clearSelectedRange();
                updateSelectedRangeScheme();
            }
        });

        // 设置月份滚动监听器
        calendarView.setOnMonthChangeListener((year, month) -> changeYearMonthText(year, month));
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        ivDateLeft.setOnClickListener(v -> calendarView.scrollToPre());
        ivDateRight.setOnClickListener(v -> calendarView.scrollToNext());
        // 重置为今天
        tvReset.setOnClickListener(v -> {
            // Builds today from year, month and day only and selects it as a lone start in either
            // mode, discarding any range end.
            com.haibin.calendarview.Calendar today = new com.haibin.calendarview.Calendar();
            today.year = curYear;
            today.month = curMonth;
            today.day = curDay;
            selectedStartCalendar = today;
            selectedEndCalendar = null;
            calendarView.scrollToCalendar(curYear, curMonth, curDay);
            updateSelectedRangeScheme();
        });
        tvConfirm.setOnClickListener(v -> {
            // Confirm with nothing selected closes the popup without calling either callback.
            if (selectedStartCalendar == null) {
                dismiss();
                return;
            }
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // A start without an end reports a single date, even in range mode after only one tap.
            if (selectedEndCalendar == null) {
                String date = format.format(new Date(selectedStartCalendar.getTimeInMillis()));
                if (mCallback != null) {
                    mCallback.onSingleDateSelected(date);
                }
            } else {
                String startDate = format.format(new Date(selectedStartCalendar.getTimeInMillis()));
                String endDate = format.format(new Date(selectedEndCalendar.getTimeInMillis()));
                if (mCallback != null) {
                    mCallback.onRangeDateSelected(startDate, endDate);
                }
            }
            dismiss();
        });
    }

    /**
     * These static helpers act on the given popup's own views; onResetClick and onConfirmClick run
     * the same listeners set in setListeners through callOnClick.
     */
    public static void onCloseClick(RangeCalendarPopup popup, View v) {
        popup.dismiss();
    }

    public static void onPrevMonthClick(RangeCalendarPopup popup, View v) {
        popup.calendarView.scrollToPre();
    }

    public static void onNextMonthClick(RangeCalendarPopup popup, View v) {
        popup.calendarView.scrollToNext();
    }

    public static void onResetClick(RangeCalendarPopup popup, View v) {
        popup.tvReset.callOnClick();
    }

    public static void onConfirmClick(RangeCalendarPopup popup, View v) {
        popup.tvConfirm.callOnClick();
    }

    public static void refreshYearMonthText(RangeCalendarPopup popup, int year, int month) {
        popup.changeYearMonthText(year, month);
    }

    /**
     * 月份改变时的回调
     */
    private void changeYearMonthText(int year, int month) {
        // 最大只能是当前月份，不能往后面选
        ivDateRight.setEnabled(!(year == curYear && month == curMonth));
        // Months below 10 get a leading zero, so month 3 shows as 03.
        tvYearMonth.setText(year + "年" + (month < 10 ? "0" : "") + month + "月");
    }

    private void updateSelectedRangeScheme() {
        com.haibin.calendarview.Calendar start = selectedStartCalendar;
        com.haibin.calendarview.Calendar end = selectedEndCalendar;
        // With no start, both the calendar view's range and RecordMonthView's range are cleared
        // and nothing is posted.
        if (start == null) {
            calendarView.clearSelectRange();
            RecordMonthView.clearSelectedRange();
            return;
        }
        com.haibin.calendarview.Calendar range_start, range_end;
        // A lone start is drawn as a one-day range; otherwise the earlier of the two by
        // milliseconds becomes range_start.
        if (end == null) {
            range_start = start;
            range_end = start;
        } else if (start.getTimeInMillis() > end.getTimeInMillis()) {
            range_start = end;
            range_end = start;
        } else {
            range_start = start;
            range_end = end;
        }
        // The calendar view's own range is cleared first, and RecordMonthView gets the ordered
        // pair at once, before the posted update below.
        calendarView.clearSelectRange();
        RecordMonthView.setSelectedRange(range_start, range_end);
        // This work is posted to run after the current pass. Only copies of the two dates are
        // passed to g(), so the stored selection objects are not handed over. invalidate() runs
        // whether or not the check on the range select mode passes.
        calendarView.post(() -> {
            // 仅在范围选择模式下同步选中区间
            if (calendarView.getSelectMode() == 2) {
                com.haibin.calendarview.Calendar rangeStartCopy = new com.haibin.calendarview.Calendar();
                rangeStartCopy.year = range_start.year;
                rangeStartCopy.month = range_start.month;
                rangeStartCopy.day = range_start.day;
                com.haibin.calendarview.Calendar rangeEndCopy = new com.haibin.calendarview.Calendar();
                rangeEndCopy.year = range_end.year;
                rangeEndCopy.month = range_end.month;
                rangeEndCopy.day = range_end.day;
                calendarView.setSelectCalendarRange(rangeStartCopy, rangeEndCopy);
            }
            calendarView.invalidate();
        });
    }

    /**
     * Does the same work as the body posted in updateSelectedRangeScheme but runs at once, with
     * the pair in the order the caller gives.
     */
    public static void applySelectedRange(RangeCalendarPopup popup, com.haibin.calendarview.Calendar range_start,
                                          com.haibin.calendarview.Calendar range_end) {
        CalendarView calendarView = popup.calendarView;
        if (calendarView.getSelectMode() == 2) {
            com.haibin.calendarview.Calendar rangeStartCopy = new com.haibin.calendarview.Calendar();
            rangeStartCopy.year = range_start.year;
            rangeStartCopy.month = range_start.month;
            rangeStartCopy.day = range_start.day;
            com.haibin.calendarview.Calendar rangeEndCopy = new com.haibin.calendarview.Calendar();
            rangeEndCopy.year = range_end.year;
            rangeEndCopy.month = range_end.month;
            rangeEndCopy.day = range_end.day;
            calendarView.setSelectCalendarRange(rangeStartCopy, rangeEndCopy);
        }
        calendarView.invalidate();
    }

    /**
     * 恢复上次选择的日期
     */
    private void restoreLastSelectedDates() {
        String startDateStr = mInitialStartDate;
        String endDateStr = mInitialEndDate;
        // No initial start: scroll to today, show today's month and leave the selection empty.
        if (TextUtils.isEmpty(startDateStr)) {
            calendarView.scrollToCalendar(curYear, curMonth, curDay);
            changeYearMonthText(curYear, curMonth);
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date startDate = format.parse(startDateStr);
            if (startDate != null) {
                // Converts through java.util.Calendar to get the 1-based year, month and day
                // fields the calendar view uses.
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                com.haibin.calendarview.Calendar startCal = new com.haibin.calendarview.Calendar();
                startCal.year = cal.get(Calendar.YEAR);
                startCal.month = cal.get(Calendar.MONTH) + 1;
                startCal.day = cal.get(Calendar.DAY_OF_MONTH);
                selectedStartCalendar = startCal;
                if (!TextUtils.isEmpty(endDateStr)) {
                    Date endDate = format.parse(endDateStr);
                    if (endDate != null) {
                        cal.setTime(endDate);
                        com.haibin.calendarview.Calendar endCal = new com.haibin.calendarview.Calendar();
                        endCal.year = cal.get(Calendar.YEAR);
                        endCal.month = cal.get(Calendar.MONTH) + 1;
                        endCal.day = cal.get(Calendar.DAY_OF_MONTH);
                        // 检查日期范围是否在30天以内
                        long startTimeMills = startCal.getTimeInMillis();
                        long endTimeMills = endCal.getTimeInMillis();
                        // Same inclusive count as the tap path; a restored range wider than 30
                        // days keeps only the start as a single date.
                        int selectedDays = (int) (Math.abs(endTimeMills - startTimeMills) / (1000 * 60 * 60 * 24)) + 1;
                        if (selectedDays <= MAX_SELECT_DAYS) {
                            selectedEndCalendar = endCal;
                        } else {
                            selectedEndCalendar = null;
                        }
                    }
                } else {
                    selectedEndCalendar = null;
                }
                // The scroll, header update and redraw happen only after the start parsed.
                calendarView.scrollToCalendar(startCal.year, startCal.month, startCal.day);
                changeYearMonthText(startCal.year, startCal.month);
                updateSelectedRangeScheme();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 应用日历索引
     *
     * @param calendarMask     日历索引掩码
     * @param calendarMaskDate 日历索引起始日期
     */
    private void applyCalendarMask(String calendarMask, String calendarMaskDate) {
        // Both the mask and its start date are needed; otherwise the calendar's scheme dates are
        // left as they are.
        if (TextUtils.isEmpty(calendarMask) || TextUtils.isEmpty(calendarMaskDate)) {
            return;
        }
        // 解析起始日期
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date startDate = format.parse(calendarMaskDate);
            if (startDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(startDate);
                // 创建日期mark
                java.util.Map<String, com.haibin.calendarview.Calendar> schemeMap = new HashMap<>();
                // Each character stands for one consecutive day from the start date; only a '1'
                // adds a scheme entry, and every character advances one day. For example, the mask
                // "101" marks the start day and the day two days later.
                for (int i = 0; i < calendarMask.length(); i++) {
                    char c = calendarMask.charAt(i);
                    if (c == '1') {
                        // 获取当前日期
                        int year = cal.get(Calendar.YEAR);
                        int month = cal.get(Calendar.MONTH) + 1;
                        int day = cal.get(Calendar.DAY_OF_MONTH);
                        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                        calendar.year = year;
                        calendar.month = month;
                        calendar.day = day;
                        schemeMap.put(calendar.toString(), calendar);
                    }
                    // 移动到下一天
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                }
                // 应用到日历
                LogUtil.d("RangeCalendarPopup", "应用日历掩码，共 " + schemeMap.size() + " 个日期，开始日期：" + calendarMaskDate);
                // The map is handed to the calendar view, and the redraw is posted so it runs
                // after the current pass.
                calendarView.setSchemeDate(schemeMap);
                calendarView.post(() -> {
                    // 强制刷新日历视图
                    calendarView.invalidate();
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
        // The selection is cleared when the popup closes, and only restoreLastSelectedDates reads
        // the constructor's initial dates.
        super.onDismiss();
        // 清空选中的日期
        selectedStartCalendar = null;
        selectedEndCalendar = null;
    }

    @Override
    public void onShow() {
        super.onShow();
        // 每次显示时都重新设置日历
        if (selectedStartCalendar != null) {
            // 如果有选中的日期，定位到选中的日期
            calendarView.scrollToCalendar(
                    selectedStartCalendar.year,
                    selectedStartCalendar.month,
                    selectedStartCalendar.day
            );
            changeYearMonthText(selectedStartCalendar.year, selectedStartCalendar.month);
        } else {
            // 如果没有选中的日期，定位到今天
            calendarView.scrollToCalendar(curYear, curMonth, curDay);
            changeYearMonthText(curYear, curMonth);
        }
        // 如果有日历索引掩码，应用它
        if (!TextUtils.isEmpty(mCalendarMask) && !TextUtils.isEmpty(mCalendarMaskStartDate)) {
            // Applied through a post so it runs after the scrolling done above.
            calendarView.post(() -> applyCalendarMask(mCalendarMask, mCalendarMaskStartDate));
        }
    }

    /**
     * 设置日历索引信息
     *
     * @param calendarMask     日历索引掩码
     * @param calendarMaskDate 日历索引起始日期
     */
    public void setCalendarMask(String calendarMask, String calendarMaskDate) {
        this.mCalendarMask = calendarMask;
        this.mCalendarMaskStartDate = calendarMaskDate;
        // Applies now only once onCreate has found calendarView; before that, onShow applies the
        // stored values.
        if (calendarView != null && !TextUtils.isEmpty(calendarMask) && !TextUtils.isEmpty(calendarMaskDate)) {
            applyCalendarMask(calendarMask, calendarMaskDate);
        }
    }

    /**
     * 设置是否为单选模式
     */
    public void setSingleMode(boolean singleMode) {
        // Doesn't clear the current selection; the new mode governs only later taps.
        this.isSingleMode = singleMode;
    }
}
