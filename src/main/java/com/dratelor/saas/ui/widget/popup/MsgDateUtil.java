/*
 * Formats date-time strings for display and builds the list of the last seven days, with today
 * first, for a message date picker. All patterns use the device default locale and a new
 * SimpleDateFormat on each call. The seven-day list marks the entry whose label matches the given
 * model as checked and reads a seven-character mask to set each day's has-data flag.
 */
package com.dratelor.saas.ui.widget.popup;

import android.text.TextUtils;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmDataMaskBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 提供时间的格式化方法
 */
public final class MsgDateUtil {


    /**
     * Single shared instance; the constructor is private.
     */
    public static final MsgDateUtil INSTANCE = new MsgDateUtil();

    private MsgDateUtil() {
    }

    /**
     * 格式化时间，parseStr类似于 2020-07-28 18:46:04
     */
    public final String formatTimeWithoutSeconds(String parseStr) {
        if (parseStr == null || parseStr.length() == 0) {
            return "";
        }
        try {
            DateFormat inputFormat = null;
            // Input longer than 16 characters is parsed with seconds. For example, 2020-07-28
            // 18:46:04 (19 characters) gives 2020.07.28 18:46, while 2020-07-28 18:46 (16
            // characters) uses the pattern without seconds.
            if (parseStr.length() > 16) {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            } else {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            }
            Date date = inputFormat.parse(parseStr);
            DateFormat outputFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
            return outputFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化时间，parseStr类似于 2020-07-28 18:46:04
     */
    public final String formatTimeWithoutSecondsAndYear(String parseStr) {
        if (parseStr == null || parseStr.length() == 0) {
            return "";
        }
        try {
            DateFormat inputFormat = null;
            if (parseStr.length() > 16) {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            } else {
                inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            }
            Date date = inputFormat.parse(parseStr);
            // For example, 2020-07-28 18:46:04 gives 07.28 18:46.
            DateFormat outputFormat = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
            return outputFormat.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取7天数据
     * 结果是从大到小的，即第一天是今天
     */
    public final List<Msg7DayModel> getNextSevenDays(Msg7DayModel checkModel, AlarmDataMaskBean maskModel) {
        // The calendar starts at the current moment and moves back one day per step, so entry i is
        // i days before today.
        Calendar calendar = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat dateStrFormat = new SimpleDateFormat("MM.dd", Locale.getDefault());
        DateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        List<Msg7DayModel> lists = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Date todayDate = calendar.getTime();
            String dateStr;//"MM.dd"
            if (i == 0) {
                // Today's label is the localized msg_today string rather than a date, so a model
                // from getTodayMsg7DayModel matches entry 0 in the check below.
                dateStr = UIUtil.getContext().getString(R.string.msg_today);
            } else {
                dateStr = dateStrFormat.format(todayDate);
            }
            boolean isToday = i == 0;
            String weekStr = weekFormat.format(todayDate);//"Monday"
            String dateStr2 = df.format(todayDate);//"yyyy-MM-dd"
            Msg7DayModel weekDayModel = new Msg7DayModel();
            weekDayModel.setToday(isToday);
            // checkModel must not be null, and only the label is compared. Two entries could only
            // match the same check if they had the same MM.dd, which cannot happen within seven
            // days.
            weekDayModel.setCheck(TextUtils.equals(checkModel.getDateStr(), dateStr));
            if (maskModel.getData() != null && maskModel.getData().length() > i) {
                LogUtil.e("", "1111111：" + maskModel.getData().charAt(i));
            }
            // The mask is read from its end: entry i uses character 6 - i. For example, mask
            // 0000001 marks only today as having data, and 1000000 marks only the day six days
            // back.
            if (!TextUtils.isEmpty(maskModel.getData()) && maskModel.getData().length() == 7) {
                LogUtil.e("", "当天日期是否有数据：" + maskModel.getData().charAt(i));
                weekDayModel.setHasData(TextUtils.equals(String.valueOf(maskModel.getData().charAt(6 - i)), "1"));
            } else {
                weekDayModel.setHasData(false);
            }
            weekDayModel.setWeek(weekStr);
            weekDayModel.setDateStr(dateStr);
            weekDayModel.setDate(dateStr2);
            lists.add(weekDayModel);
            calendar.add(Calendar.DATE, -1);
        }
        return lists;
    }

    /**
     * Uses the short weekday pattern E, unlike EEEE in the list, and leaves the today, check and
     * has-data flags false.
     */
    public final Msg7DayModel getTodayMsg7DayModel() {
        Calendar calendar = Calendar.getInstance();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        DateFormat week = new SimpleDateFormat("E", Locale.getDefault());
        String weekStr = week.format(calendar.getTime());
        String dateStr = df.format(calendar.getTime());
        Msg7DayModel weekDayModel = new Msg7DayModel();
        weekDayModel.setDateStr(UIUtil.getContext().getString(R.string.msg_today));
        weekDayModel.setDate(dateStr);
        weekDayModel.setWeek(weekStr);
        return weekDayModel;
    }
}
