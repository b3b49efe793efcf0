/*
 * Bottom popup that lets the user pick a day on a month calendar, with days that have recordings
 * marked, plus an optional time of day, and reports the result through
 * RecordPlaybackCalendarCallback. onCreate binds the views, marks record days via updateData and
 * limits selection to today or earlier; beforeShow then scrolls to the initially chosen day and
 * wires month paging to the header text and the callback. The time is held as two strings,
 * selectHours and selectMinute, which resetDate derives from optionHours and optionMinutes, with
 * -1 standing for the whole day. Confirm turns the selected day and time into a Date, hands it to
 * the callback and closes.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.ui.widget.popup.callback.RecordPlaybackCalendarCallback;
import com.lxj.xpopup.core.BottomPopupView;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class RecordPlaybackCalendarPopup extends BottomPopupView {
    /**
     * Day the calendar scrolls to in beforeShow; the month is one-based, as scrollToCalendar
     * receives it unchanged.
     */
    private int chooseYear;
    private int chooseMonth;
    private int chooseDay;
    /**
     * Initial or reset time; -1 hours means no time is set.
     */
    private int optionHours;
    private int optionMinutes;
    private HashSet<CalendarDay> hasRecordDateSet;
    private com.dratelor.saas.ui.widget.popup.callback.RecordPlaybackCalendarCallback mCallBack;
    public TextView tvYearMonth;
    public ImageView ivDateRight;
    public CalendarView calendarView;
    /**
     * Today as reported by calendarView, filled in onCreate; it caps the range and decides when
     * the right arrow is disabled.
     */
    private int curYear;
    private int curMonth;
    private int curDay;
    public TextView tvChooseTime;
    /**
     * Either zero-padded digits such as "07" or "-1"; both must parse as integers, because
     * updateTimeTextColor and confirm call parseInt on them.
     */
    private String selectHours;
    private String selectMinute;

    public RecordPlaybackCalendarPopup(Context context, int chooseYear, int chooseMonth, int chooseDay, int optionHours, int optionMinutes,
                                       HashSet<CalendarDay> hasRecordDateSet, RecordPlaybackCalendarCallback mCallBack) {
        super(context);
        this.chooseYear = chooseYear;
        this.chooseMonth = chooseMonth;
        this.chooseDay = chooseDay;
        this.optionHours = optionHours;
        this.optionMinutes = optionMinutes;
        this.hasRecordDateSet = hasRecordDateSet;
        this.mCallBack = mCallBack;
        // Placeholders only; onCreate calls resetDate, which replaces them from optionHours and
        // optionMinutes.
        this.selectHours = "00";
        this.selectMinute = "00";
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ImageView ivClose = (ImageView) this.findViewById(R.id.iv_close);

        ImageView ivDateLeft = (ImageView) this.findViewById(R.id.iv_date_left);
        tvYearMonth = (TextView) this.findViewById(R.id.tv_year_month);
        ivDateRight = (ImageView) this.findViewById(R.id.iv_date_right);
        calendarView = (CalendarView) this.findViewById(R.id.calendarView);

        RelativeLayout layoutChooseTime = (RelativeLayout) findViewById(R.id.layout_choose_time);
        tvChooseTime = (TextView) findViewById(R.id.tv_choose_time);

        TextView tvReset = (TextView) findViewById(R.id.tv_reset);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_comfirm);


        // Row height of 48 dp, converted to pixels for the calendar.
        calendarView.setCalendarItemHeight(UIUtil.dip2px(48));

        LogUtil.e("传递的时间是多少=" + this.optionHours + "  " + this.optionMinutes);
        // Must run after tvChooseTime is found, since updateTimeTextColor writes to it.
        resetDate();

        ivClose.setOnClickListener(view -> this.dismiss());
        tvChooseTime.setOnClickListener(view -> {
            LogUtil.e("传递的时间是多少=" + this.selectHours + "  " + this.selectMinute);
        });


        tvReset.setOnClickListener(view -> {
            Calendar curDate = Calendar.getInstance();

            this.chooseYear = curDate.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so it is raised by one to match the calendar view's
            // one-based months.
            this.chooseMonth = curDate.get(Calendar.MONTH) + 1;
            this.chooseDay = curDate.get(Calendar.DATE);

            this.calendarView.scrollToCalendar(this.chooseYear, this.chooseMonth, this.chooseDay);
            // Setting both to -1 makes resetDate store "-1", so the label goes back to the
            // whole-day text.
            this.optionHours = -1;
            this.optionMinutes = -1;
            this.resetDate();
        });


        tvConfirm.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance();
            com.haibin.calendarview.Calendar schemeCalendar = calendarView.getSelectedCalendar();

            // -1 hours means no specific time was chosen, so the start of the day is used
            if (Integer.parseInt(this.selectHours) == -1) {
                // month is one-based, as in getSchemeCalendar, and java.util.Calendar wants zero-based
                // months, so 3 becomes 2.
                calendar.set(schemeCalendar.year, schemeCalendar.month - 1, schemeCalendar.day, 0, 0, 0);
            } else {
                // With selectHours "09" and selectMinute "05" this sets 9:05:00 on the selected
                // day.
                calendar.set(schemeCalendar.year, schemeCalendar.month - 1, schemeCalendar.day, Integer.parseInt(this.selectHours), Integer.parseInt(this.selectMinute), 0);
            }

            // Calendar.getInstance carries the current milliseconds; clearing them makes the Date
            // depend only on the chosen day and time.
            calendar.set(Calendar.MILLISECOND, 0);
            Date dateTime = calendar.getTime();

            // In the whole-day case the hours arrive as -1 and the minutes as whatever
            // selectMinute parses to.
            this.mCallBack.onSelected(dateTime, Integer.parseInt(this.selectHours), Integer.parseInt(this.selectMinute));
            // 完成了就关闭popup
            this.dismiss();
        });

        ivDateLeft.setOnClickListener(view -> calendarView.scrollToPre());
        ivDateRight.setOnClickListener(view -> calendarView.scrollToNext());

        // Marks must be set before the range and before showing, or record days would appear
        // unmarked.
        updateData(hasRecordDateSet);
        curYear = calendarView.getCurYear();
        curMonth = calendarView.getCurMonth();
        curDay = calendarView.getCurDay();
        // Limits selection to days up to today, so future days cannot be picked.
        calendarView.setRange(1971, 1, 1, curYear, curMonth, curDay);
        LogUtil.e("日历选择器：选中的日期 " + this.chooseYear + "  " + this.chooseMonth + "  " + this.chooseDay);
    }


    public final void resetDate() {
        // Whole-day case: the strings become "-1", which updateTimeTextColor and confirm both test
        // for.
        if (this.optionHours == -1) {
            this.selectHours = String.valueOf(this.optionHours);
            this.selectMinute = String.valueOf(this.optionMinutes);
        } else {
            this.selectHours = String.valueOf(this.optionHours);
            // Pads single digits to two places: 7 becomes "07", while 12 stays "12".
            if (this.optionHours < 10) {
                this.selectHours = "0" + this.optionHours;
            }

            this.selectMinute = String.valueOf(this.optionMinutes);

            if (this.optionMinutes < 10) {
                this.selectMinute = "0" + this.optionMinutes;
            }
        }
        this.updateTimeTextColor();
    }


    public final void updateTimeTextColor() {
        // A non-numeric selectHours would make parseInt throw here.
        if (Integer.parseInt(this.selectHours) == -1) {
            // Grey label for the whole day, blue "HH:mm" label once a time is set.
            this.tvChooseTime.setText("全部");
            this.tvChooseTime.setTextColor(Color.parseColor("#484848"));
        } else {
            this.tvChooseTime.setText(this.selectHours + ":" + this.selectMinute);
            this.tvChooseTime.setTextColor(Color.parseColor("#46B2FF"));
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_record_calendar;
    }

    @Override
    public void beforeShow() {
        super.beforeShow();
        // Relies on onCreate having assigned calendarView and the cur fields, as
        // changeYearMonthText compares against them.
        calendarView.scrollToCalendar(this.chooseYear, this.chooseMonth, this.chooseDay);
        changeYearMonthText(this.chooseYear, this.chooseMonth);

        // Each page change updates the header and notifies the callback with the one-based month
        // shown.
        calendarView.setOnMonthChangeListener((year, month) -> {
            changeYearMonthText(year, month);
            this.mCallBack.onMonthChange(year, month);
        });
    }

    /**
     * The static handlers repeat the listeners wired in onCreate and beforeShow, taking the popup
     * as an explicit argument.
     */
    public static void onCloseClick(RecordPlaybackCalendarPopup popup, View view) {
        popup.dismiss();
    }

    public static void onChooseTimeClick(RecordPlaybackCalendarPopup popup, View view) {
        LogUtil.e("传递的时间是多少=" + popup.selectHours + "  " + popup.selectMinute);
    }

    public static void onResetClick(RecordPlaybackCalendarPopup popup, View view) {
        // callOnClick runs the listener set on tv_reset in onCreate, so the reset steps live in
        // one place.
        popup.findViewById(R.id.tv_reset).callOnClick();
    }

    public static void onConfirmClick(RecordPlaybackCalendarPopup popup, View view) {
        popup.findViewById(R.id.tv_comfirm).callOnClick();
    }

    public static void onDateLeftClick(RecordPlaybackCalendarPopup popup, View view) {
        popup.calendarView.scrollToPre();
    }

    public static void onDateRightClick(RecordPlaybackCalendarPopup popup, View view) {
        popup.calendarView.scrollToNext();
    }

    public static void onMonthChanged(RecordPlaybackCalendarPopup popup, int year, int month) {
        popup.changeYearMonthText(year, month);
        popup.mCallBack.onMonthChange(year, month);
    }

    private final void changeYearMonthText(int year, int month) {
        // Paging forward past the current month is not allowed
        if (year == this.curYear && month == this.curMonth) {
            this.ivDateRight.setEnabled(false);
        } else {
            this.ivDateRight.setEnabled(true);
        }

        // Pads the month to two digits, so month 3 is shown as "03".
        if (month < 10) {
            this.tvYearMonth.setText(year + "年0" + month + "月");
        } else {
            this.tvYearMonth.setText(year + "年" + month + "月");
        }
    }

    /**
     * Builds a new object on each call, holding only year, month and day.
     */
    private final com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day) {
        // Only year, month and day are set; the month passed in is one-based.
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        return calendar;
    }

    // Marks the days that have recordings; the stored month is zero-based
    public final void updateData(HashSet<CalendarDay> hasRecordDateSet) {
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        for (CalendarDay calendarDay : hasRecordDateSet) {
            int year = calendarDay.year;
            int month = calendarDay.month + 1;
            int day = calendarDay.day;

            // The key is the text form of an equal calendar, so repeated days in the set collapse
            // into one map entry.
            String schemeCalendar = getSchemeCalendar(year, month, day).toString();

            map.put(schemeCalendar, getSchemeCalendar(year, month, day));
            LogUtil.e("日历选择器：有录像的日期 " + year + "  " + month + "  " + day);
        }

        // An empty set gives an empty map, so no day is marked.
        calendarView.setSchemeDate(map);
    }

    public final CalendarView getCalendarView() {
        return this.calendarView;
    }


    public final int getChooseYear() {
        return this.chooseYear;
    }


    public final int getChooseMonth() {
        return this.chooseMonth;
    }


    public final int getChooseDay() {
        return this.chooseDay;
    }


    public final int getOptionHours() {
        return this.optionHours;
    }


    public final int getOptionMinutes() {
        return this.optionMinutes;
    }


    public final HashSet<CalendarDay> getHasRecordDateSet() {
        return this.hasRecordDateSet;
    }


    public final com.dratelor.saas.ui.widget.popup.callback.RecordPlaybackCalendarCallback getMCallBack() {
        return this.mCallBack;
    }


    public final TextView getTvYearMonth() {
        return this.tvYearMonth;
    }


    public final ImageView getIvDateRight() {
        return this.ivDateRight;
    }


    public final int getCurYear() {
        return this.curYear;
    }


    public final int getCurMonth() {
        return this.curMonth;
    }


    public final int getCurDay() {
        return this.curDay;
    }


    public final TextView getTvChooseTime() {
        return this.tvChooseTime;
    }


    public final String getSelectHours() {
        return this.selectHours;
    }


    public final String getSelectMinute() {
        return this.selectMinute;
    }


    public final void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }


    public final void setChooseYear(int chooseYear) {
        this.chooseYear = chooseYear;
    }


    public final void setChooseMonth(int chooseMonth) {
        this.chooseMonth = chooseMonth;
    }


    public final void setChooseDay(int chooseDay) {
        this.chooseDay = chooseDay;
    }


    /**
     * Changing the option only reaches selectHours and the label once resetDate runs.
     */
    public final void setOptionHours(int optionHours) {
        this.optionHours = optionHours;
    }


    public final void setOptionMinutes(int optionMinutes) {
        this.optionMinutes = optionMinutes;
    }


    /**
     * Only stores the set; the calendar marks change only through updateData.
     */
    public final void setHasRecordDateSet(HashSet<CalendarDay> hasRecordDateSet) {
        this.hasRecordDateSet = hasRecordDateSet;
    }


    public final void setMCallBack(com.dratelor.saas.ui.widget.popup.callback.RecordPlaybackCalendarCallback mCallBack) {
        this.mCallBack = mCallBack;
    }


    public final void setTvYearMonth(TextView tvYearMonth) {
        this.tvYearMonth = tvYearMonth;
    }


    public final void setIvDateRight(ImageView ivDateRight) {
        this.ivDateRight = ivDateRight;
    }


    public final void setCurYear(int curYear) {
        this.curYear = curYear;
    }


    public final void setCurMonth(int curMonth) {
        this.curMonth = curMonth;
    }


    public final void setCurDay(int curDay) {
        this.curDay = curDay;
    }


    public final void setTvChooseTime(TextView tvChooseTime) {
        this.tvChooseTime = tvChooseTime;
    }


    /**
     * The value must parse as an integer, as updateTimeTextColor and confirm call parseInt on it.
     */
    public final void setSelectHours(String selectHours) {
        this.selectHours = selectHours;
    }


    public final void setSelectMinute(String selectMinute) {
        this.selectMinute = selectMinute;
    }
}
