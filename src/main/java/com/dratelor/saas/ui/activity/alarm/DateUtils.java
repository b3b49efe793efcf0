/*
 * Date and time helpers built on Calendar, Date and SimpleDateFormat. They format the current
 * moment, list recent days or every day of a month as yyyy-MM-dd strings, and step a date by days.
 * They also count the days in a month, split a second count into hours, minutes and seconds, and
 * compare two dates by calendar day. Each call builds its own formatter and Calendar, so no state
 * is shared between calls, and all of them use the default time zone and locale.
 */
package com.dratelor.saas.ui.activity.alarm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    private static final String TAG = "DateUtils";

    /**
     * The pattern is any SimpleDateFormat pattern; an invalid pattern throws
     * IllegalArgumentException.
     */
    public static String getCurrentDate(String pattern) {
        DateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(System.currentTimeMillis()));
    }

    public static String getCurrentTime(String pattern) {
        DateFormat format = new SimpleDateFormat(pattern);
        return format.format(new Date(System.currentTimeMillis()));
    }

    /**
     * Returns strings newest first: index 0 is today and each later entry is one day before the
     * previous, so day = 3 gives today, yesterday and the day before. A zero or negative day gives
     * an empty list.
     */
    public static List<String> getLastDates(int day) {
        List<String> tempList = new ArrayList<>();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date tempDate = new Date(System.currentTimeMillis());
        for (int i = 0; i < day; i++) {
            if (i == 0) {
                tempList.add(format.format(tempDate));
            } else {
                tempDate = getLastDayDate(tempDate);
                tempList.add(format.format(tempDate));
            }
        }
        return tempList;
    }

    /**
     * Adds day to today, so a negative value moves back: -7 gives the date one week ago and 0
     * gives today.
     */
    public static String getLastDayAgo(int day) {
        Calendar cal = Calendar.getInstance();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        cal.add(Calendar.DAY_OF_MONTH, day);
        return format.format(cal.getTime());
    }

    /**
     * 根据指定日期获取它的昨天日期
     */
    public static Date getLastDayDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries across boundaries, so the first day of a month gives the last day
        // of the previous month.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }


    /**
     * 根据当前日期获得它的昨天日期
     */
    public static String getLastDayDateStr() {
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, -1);
        // Formatted by toDate, so the result uses slashes (yyyy/MM/dd), not the dashes used by the
        // list helpers.
        return toDate(cal.getTime());
    }

    /**
     * 获取最大的日期
     */
    public static int getMaxDayByYearAndMonth(int year, int month) {
        // The month is 1-based; any value outside 1 to 12 matches no case, and 0 is returned.
        int day = 0;
        switch (month) {
            case 1:
                day = 31;
                break;
            case 2:
                // 闰年和非闰年的当月天数调整
                day = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) ? 29 : 28;
                break;
            case 3:
                day = 31;
                break;
            case 4:
                day = 30;
                break;
            case 5:
                day = 31;
                break;
            case 6:
                day = 30;
                break;
            case 7:
                day = 31;
                break;
            case 8:
                day = 31;
                break;
            case 9:
                day = 30;
                break;
            case 10:
                day = 31;
                break;
            case 11:
                day = 30;
                break;
            case 12:
                day = 31;
                break;
        }
        return day;
    }

    /**
     * 获取一个月的时间
     */
    public static List<String> getMonthDates(int year, int month) {
        // 声明一个集合，来存储当月所有的日期
        List<String> dateList = new ArrayList<>();
        // 使用SimpleDateFormat对日期进行格式化
        DateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        // 设置日期中的年份数
        Calendar cal = Calendar.getInstance();
        // The month is shifted to Calendar's 0-based month and the day is set to the 1st. Rolling
        // the day by -1 then wraps to the month's last day without changing the month, so the day
        // read back is the month length, for example 29 for February in a leap year.
        cal.set(year, month - 1, 1);
        // 设置日历控件当月的天数
        cal.roll(Calendar.DAY_OF_MONTH, -1);
        // 获取当月的日数
        int dayCounts = cal.get(Calendar.DAY_OF_MONTH);
        // 遍历，将符合条件的日期存储到集合中，方便后续处理
        for (int i = 1; i <= dayCounts; i++) {
            // Only the day field changes, so every entry keeps the given year and month. The
            // current time of day carries over but is not formatted.
            cal.set(Calendar.DAY_OF_MONTH, i);
            dateList.add(sd.format(cal.getTime()));
        }
        return dateList;

    }

    /**
     * 根据指定日期获取它的明天日期
     */
    public static Date getNextDayDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into the next month or year when the date is the last day of one.
        cal.add(Calendar.DATE, 1);
        return cal.getTime();
    }

    /**
     * 将秒转化为时分秒
     */
    public static String getTimeBySeconds(int totalSeconds, String template) {
        // The template receives three int arguments in the order hour, minute, second; with
        // "%02d:%02d:%02d", 3725 seconds gives 1, 2, 5, that is 01:02:05.
        int hour;
        int minute;
        int second;
        // Under one minute the value is passed straight through as the seconds, and that includes
        // negative input.
        if (totalSeconds < 60) {
            return String.format(template, 0, 0, totalSeconds);
        }
        if (totalSeconds < 3600) {
            minute = totalSeconds / 60;
            second = totalSeconds % 60;
            return String.format(template, 0, minute, second);
        }
        // Hours are not wrapped at 24, so 90000 seconds gives 25, 0, 0.
        hour = totalSeconds / 3600;
        int rest = totalSeconds % 3600;
        minute = rest / 60;
        second = rest % 60;
        return String.format(template, hour, minute, second);
    }

    /*
     * 将日期转换为yyyy/MM/dd格式的字符串
     */
    public static String toDate(Date date) {
        DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }

    /**
     * 在指定日期上加指定天数
     */
    public static String toDate(Date date, int day) {
        // A negative day moves back in time; the result uses the slash format of toDate(Date).
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.DATE, day);
        return toDate(cal.getTime());
    }

    public static boolean isTheSameDay(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // Matching year and day-of-year in the default time zone means the same calendar day
        // whatever the time of day, so 00:01 and 23:59 of one day match.
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
            return true;
        }

        return false;
    }
}
