package com.dratelor.saas.common.util;

import android.text.TextUtils;

import com.dratelor.saas.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formats of the app and the conversions between them.
 * <p>
 * Server times come as "yyyy-MM-dd HH:mm:ss" (DATE_TO_STRING_DETAIAL_PATTERN); recordings and
 * play-back queries use the compact "yyyyMMddHHmmss" (DATE_TO_STRING_DETAIAL_PATTERN3). Seconds
 * of a day are shown as "HH:mm:ss".
 */
public class DateUtil {

    public static final String DATE_TO_STRING_DETAIAL_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_TO_STRING_DETAIAL_PATTERN3 = "yyyyMMddHHmmss";
    public static final String DATE_TO_STRING_PATTERN = "yyyy/MM/dd HH:mm:ss";
    public static final String DATE_TO_STRING_SHORT_PATTERN = "yyyy-MM-dd";
    public static final String DATE_TO_STRING_SHORT_UNPATTERN = "yyyyMMdd";
    public static final String DATE_TO_STRING_SIM_PATTERN = "yyyy.MM.dd";
    public static final String DATE_TO_STRING_TIME_PATTERN = "HH:mm:ss";

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    // ------------------------------------------------------------------ Date <-> String

    /**
     * The date in the pattern; "" for a null date.
     */
    public static String DateToString(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    public static String dateToString(Date date, String pattern) {
        return DateToString(date, pattern);
    }

    /**
     * The time in the pattern, led by the word for today when the date is today and by the date
     * ("yyyy-MM-dd") otherwise; "" for a null date.
     */
    public static String DateToStringWithToday(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        String time = DateToString(date, pattern);
        if (isSameDay(date, new Date())) {
            return UIUtil.getString(R.string.str_today) + " " + time;
        }
        return DateToString(date, DATE_TO_STRING_SHORT_PATTERN) + " " + time;
    }

    private static boolean isSameDay(Date a, Date b) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(a);
        Calendar cb = Calendar.getInstance();
        cb.setTime(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The text read with the pattern; null when it is empty or does not match.
     */
    public static Date stringToDate(String text, String pattern) {
        if (TextUtils.isEmpty(text) || pattern == null) {
            return null;
        }
        try {
            return format(pattern).parse(text);
        } catch (ParseException e) {
            LogUtil.w("DateUtil", "stringToDate: \"" + text + "\" does not match " + pattern);
            return null;
        }
    }

    /**
     * Re-formats text from one pattern to another: ("20240501", "yyyyMMdd", "yyyy-MM-dd") gives
     * "2024-05-01". "" when the text does not match fromPattern.
     */
    public static String string2String(String text, String fromPattern, String toPattern) {
        return DateToString(stringToDate(text, fromPattern), toPattern);
    }

    /**
     * Milliseconds since the epoch of the text read with the pattern; 0 when it does not match.
     */
    public static long string2Long(String text, String pattern) {
        return dateToTimeStamp(stringToDate(text, pattern));
    }

    /**
     * Milliseconds since the epoch; 0 for null.
     */
    public static long dateToTimeStamp(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /**
     * A timestamp in seconds in the pattern.
     */
    public static String timeStampToString(long seconds, String pattern) {
        return DateToString(new Date(seconds * 1000), pattern);
    }

    /**
     * A timestamp in milliseconds in the pattern, in the default time zone.
     */
    public static String millis2String(long millis, String pattern) {
        return DateToString(new Date(millis), pattern);
    }

    // ------------------------------------------------------------------ now

    public static String getCurrentDate(String pattern) {
        return DateToString(new Date(), pattern);
    }

    public static String currentFormatDate(String pattern) {
        return getCurrentDate(pattern);
    }

    /**
     * Today as "yyyyMMdd".
     */
    public static String getCurrentDateSimple() {
        return getCurrentDate(DATE_TO_STRING_SHORT_UNPATTERN);
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentDateSimpleWithDivider() {
        return getCurrentDate(DATE_TO_STRING_SHORT_PATTERN);
    }

    /**
     * Today as "yyyy-MM-dd"; it changes once a day.
     */
    public static String getStringDate() {
        return getCurrentDate(DATE_TO_STRING_SHORT_PATTERN);
    }

    /**
     * Whole days from start to end (end first): end 10 May, start 1 May gives 9.
     */
    public static int differentDaysByMillisecond(Date end, Date start) {
        return (int) ((end.getTime() - start.getTime()) / DAY_MILLIS);
    }

    // ------------------------------------------------------------------ server time strings

    /**
     * A server time ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-ddTHH:mm:ss.SSS+08:00") in the compact
     * query form "yyyyMMddHHmmss"; "" for a text too short.
     */
    public static String turnDateStr(String time) {
        if (time == null || time.length() < 19) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        for (char c : time.substring(0, 19).toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The time of day "HH:mm:ss" of a server time ("yyyy-MM-dd HH:mm:ss" or
     * "yyyy-MM-ddTHH:mm:ss..."); a text that is already "HH:mm:ss" is returned as it is.
     */
    public static String turnTimeStr(String time) {
        if (time == null) {
            return "";
        }
        if (time.length() >= 19) {
            return time.substring(11, 19);
        }
        if (time.length() == 8 && time.charAt(2) == ':' && time.charAt(5) == ':') {
            return time;
        }
        return "";
    }

    /**
     * Seconds of the day of a "yyyyMMddHHmmss" text: "20240501013005" gives 5405. 0 for a text
     * that is not of that form.
     */
    public static int getDateSeconds(String time) {
        if (time == null || time.length() < 14) {
            return 0;
        }
        try {
            int hour = Integer.parseInt(time.substring(8, 10));
            int minute = Integer.parseInt(time.substring(10, 12));
            int second = Integer.parseInt(time.substring(12, 14));
            return hour * 3600 + minute * 60 + second;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Seconds of an "HH:mm:ss" text: "01:30:05" gives 5405. 0 for any other text.
     */
    public static long HHmmssConvertSec(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        if (parts.length != 3) {
            return 0;
        }
        try {
            return Long.parseLong(parts[0]) * 3600 + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Seconds of an "HH:mm:ss" or "HH:mm" text: "06:00" gives 21600. 0 for any other text.
     */
    public static float HHmmssConvertSec2(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        if (parts.length < 2 || parts.length > 3) {
            return 0;
        }
        try {
            float seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
            if (parts.length == 3) {
                seconds += Integer.parseInt(parts[2]);
            }
            return seconds;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ------------------------------------------------------------------ durations

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static String hhmmss(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return twoDigits(seconds / 3600) + ":" + twoDigits(seconds / 60 % 60) + ":" + twoDigits(seconds % 60);
    }

    private static String mmssOrHhmmss(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        if (seconds < 3600) {
            return twoDigits(seconds / 60) + ":" + twoDigits(seconds % 60);
        }
        return hhmmss(seconds);
    }

    /**
     * Seconds of the day as "HH:mm:ss": 5405 gives "01:30:05".
     */
    public static String secToTime(int seconds) {
        return hhmmss(seconds);
    }

    /**
     * An elapsed time: "mm:ss" under an hour, "HH:mm:ss" from an hour on.
     */
    public static String secToTime2(int seconds) {
        return mmssOrHhmmss(seconds);
    }

    /**
     * Length of a play-back clip: "mm:ss" under an hour, "HH:mm:ss" from an hour on.
     */
    public static String newPlaybackSecToTime(int seconds) {
        return mmssOrHhmmss(seconds);
    }

    /**
     * Seconds as "HH:mm:ss".
     */
    public static String convertSecondToHHMMSS(int seconds) {
        return hhmmss(seconds);
    }

    /**
     * A recording counter in seconds as "HH:mm:ss": 75 gives "00:01:15".
     */
    public static String getHoursAndSeconds(int seconds) {
        return hhmmss(seconds);
    }

    /**
     * Time left, given in milliseconds, as "HH:mm:ss" with hours beyond 24 kept: three days
     * give "72:00:00".
     */
    public static String timeStamp2CountDown(long millis) {
        return hhmmss(millis / 1000);
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" for a history list: "HH:mm" for today, the word for
     * yesterday plus "HH:mm", "MM-dd HH:mm" within this year, "yyyy-MM-dd HH:mm" before.
     */
    public static String String2HistoryString(String time) {
        Date date = stringToDate(time, DATE_TO_STRING_DETAIAL_PATTERN);
        if (date == null) {
            return time == null ? "" : time;
        }
        Date now = new Date();
        if (isSameDay(date, now)) {
            return DateToString(date, "HH:mm");
        }
        if (isSameDay(date, new Date(now.getTime() - DAY_MILLIS))) {
            return UIUtil.getString(R.string.str_yesterday) + " " + DateToString(date, "HH:mm");
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return DateToString(date, "MM-dd HH:mm");
        }
        return DateToString(date, "yyyy-MM-dd HH:mm");
    }
}
