/*
 * Stateless date helpers used through INSTANCE. Two methods pick one playback item by comparing
 * yyyyMMddHHmmss time strings parsed to Date. Two methods format a count of seconds as zero-padded
 * clock text. One method sets the time of day on a Date.
 */
package com.dratelor.saas.common.util;

import com.dratelor.saas.data.bean.NewPlayBackItemsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Kotlin日期工具类
 * 提供日期和时间的转换、格式化等功能
 */
public final class KtDateUtil {
    /**
     * 单例实例
     */
    public static final KtDateUtil INSTANCE = new KtDateUtil();

    /**
     * 私有构造函数，防止外部实例化
     */
    private KtDateUtil() {
    }

    /**
     * 根据时间选最晚的时间
     *
     * @param data 回放项列表
     * @return 结束时间最晚的回放项
     * @throws ParseException
     */
    public final NewPlayBackItemsBean findBackBeanMaxEndTime(List<NewPlayBackItemsBean> data) throws ParseException {
        // The formatter is created on each call, so no SimpleDateFormat instance is shared between
        // threads.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());

        Iterator iterator = ((Iterable) data).iterator();
        // An empty list throws NoSuchElementException. A one-item list returns that item without
        // parsing, so its end time is never checked.
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }

        Object maxElem = iterator.next();
        if (iterator.hasNext()) {
            Comparable lastTime = simpleDateFormat.parse(((NewPlayBackItemsBean) maxElem).getEndTime());
            do {
                Object next = iterator.next();
                // An end time that fails to parse throws ParseException out of the method. No item
                // is skipped.
                Comparable nextTime = simpleDateFormat.parse(((NewPlayBackItemsBean) next).getEndTime());
                // The comparison is strict, so when several items share the latest end time, the
                // first of them in the list is returned.
                if (lastTime.compareTo(nextTime) < 0) {
                    maxElem = next;
                    lastTime = nextTime;
                }
            } while (iterator.hasNext());
        }

        NewPlayBackItemsBean backBean = (NewPlayBackItemsBean) maxElem;
        LogUtil.e("aaa", "" + "最晚的时间：" + (backBean != null ? backBean.getEndTime() : null) + "\"");
        return backBean;
    }

    /**
     * 时间正序，取最早的时间
     *
     * @param data 回放项列表
     * @return 开始时间最早的回放项
     * @throws ParseException
     */
    public final NewPlayBackItemsBean findBackBeanMinStartTime(List<NewPlayBackItemsBean> data) throws ParseException {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Iterator iterator = ((Iterable) data).iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException();
        }
        Object minElem = iterator.next();
        if (iterator.hasNext()) {
            Comparable minTime = simpleDateFormat.parse(((NewPlayBackItemsBean) minElem).getStartTime());
            do {
                Object next = iterator.next();
                Comparable nextTime = simpleDateFormat.parse(((NewPlayBackItemsBean) next).getStartTime());
                // The strict greater-than keeps the first item among equal earliest start times.
                if (minTime.compareTo(nextTime) > 0) {
                    minElem = next;
                    minTime = nextTime;
                }
            } while (iterator.hasNext());
        }
        NewPlayBackItemsBean backBean = (NewPlayBackItemsBean) minElem;
        LogUtil.e("aaa", "" + "最早的时间：" + (backBean != null ? backBean.getStartTime() : null) + "\"");
        return backBean;
    }

    /**
     * 一天时间转换
     *
     * @param time 不大于一天的时间秒
     * @return HH:mm 格式的时间
     */
    public final String secondsFormatTimeHHmm(int time) {
        // Negative input is clamped to 0. Hours are not capped, so 3725 gives "01:02" and 90000
        // gives "25:00". Leftover seconds are dropped.
        time = Math.max(0, time);
        int hour = time / 60 / 60;
        int minute = time % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append('0');
        }
        sb.append(hour).append(':');
        if (minute < 10) {
            sb.append('0');
        }
        sb.append(minute);

        String str = sb.toString();
        return str;
    }

    /**
     * 一天时间转换
     *
     * @param time 不大于一天的时间秒
     * @return HH:mm:ss 格式的时间
     */
    public final String secondsFormatTimeHHmmss(int time) {
        time = Math.max(0, time);
        int hour = time / 60 / 60;
        int minute = time % 3600 / 60;
        // For 3725 this yields hour 1, minute 2, second 5, giving "01:02:05".
        int second = time % 3600 % 60;
        StringBuilder sb = new StringBuilder();
        if (hour < 10) {
            sb.append('0');
        }
        sb.append(hour).append(':');

        if (minute < 10) {
            sb.append('0');
        }
        sb.append(minute).append(':');

        if (second < 10) {
            sb.append('0');
        }
        sb.append(second);

        String str = sb.toString();
        return str;
    }

    /**
     * 设置给定Date对象的小时和分钟部分，秒清零
     *
     * @param date    要修改的日期对象，不能为null
     * @param hours   要设置的小时值（0-23）
     * @param minutes 要设置的分钟值（0-59）
     * @return 修改后的新Date对象
     */
    public final Date setDateHoursMinutes(Date date, int hours, int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. Milliseconds are left
        // as they were. Because the default Calendar is lenient, out-of-range values such as hour
        // 25 roll over into the next day.
        calendar.set(11, hours);
        calendar.set(12, minutes);
        calendar.set(13, 0);
        // getTime returns a new Date, so the date passed in is not modified.
        Date updatedDate = calendar.getTime();
        return updatedDate;
    }
}
