package com.dratelor.saas.ui.widget.timeline;

import android.text.TextUtils;

import java.util.Locale;

/**
 * 时间轴用的时间换算：“HH:mm:ss” 与当天秒数互转。
 */
public class String2TimeUtil {

    /**
     * "HH:mm:ss" (or "HH:mm") to seconds since 00:00:00, e.g. "01:02:03" gives 3723. An empty or
     * unparsable string gives 0.
     */
    public static int getSecondsByTimeStr(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return 0;
        }
        String[] parts = timeStr.trim().split(":");
        int seconds = 0;
        try {
            for (int i = 0; i < parts.length && i < 3; i++) {
                seconds = seconds * 60 + Integer.parseInt(parts[i].trim());
            }
            if (parts.length == 2) {
                seconds *= 60;
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds;
    }

    /**
     * Seconds to "HH:mm:ss", e.g. 3723 gives "01:02:03". Hours are not wrapped at 24, and negative
     * values count as 0.
     */
    public static String second2Time(long second) {
        if (second < 0) {
            second = 0;
        }
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, sec);
    }
}
