package com.dratelor.saas.ui.widget.calendarpicker.core;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历选择器用的日期工具。
 */
public class DateUtils {

    /**
     * A Calendar set to the given moment.
     */
    public static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The given day at 00:00:00.000.
     */
    static Calendar dayStart(Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * A sortable day key, e.g. 2024-03-05 gives 20240305.
     */
    static int dayKey(Date date) {
        Calendar c = calendar(date);
        return dayKey(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * month is zero-based, as in Calendar.
     */
    static int dayKey(int year, int month, int day) {
        return year * 10000 + (month + 1) * 100 + day;
    }
}
