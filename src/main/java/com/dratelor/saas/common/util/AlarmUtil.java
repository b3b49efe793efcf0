package com.dratelor.saas.common.util;

import com.dratelor.saas.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Icons of the alarm types, looked up by the type code the server sends (resourceCode), for
 * example "motion_detection".
 */
public class AlarmUtil {

    private static volatile AlarmUtil instance;

    private final Map<String, Integer> icons = new HashMap<>();
    private final Map<String, Integer> homeIcons = new HashMap<>();

    private AlarmUtil() {
        icons.put("motion_detection", R.drawable.icon_message_alarm_move);
        icons.put("pd_alarm", R.drawable.icon_message_alarm_person);
        icons.put("region_invasion_alarm", R.drawable.icon_message_alarm_near);
        icons.put("video_occlusion", R.drawable.icon_message_alarm_hide);
        icons.put("cover_alarm", R.drawable.icon_message_alarm_hide);
        icons.put("disk_failure", R.drawable.icon_message_alarm_device);
        icons.put("device_exception", R.drawable.icon_message_alarm_device);
        icons.put("falldown_alarm", R.drawable.icon_diedao);

        homeIcons.putAll(icons);
        homeIcons.put("fallDete", R.drawable.icon_diedao);
        homeIcons.put("fireDete", R.drawable.icon_yanhuo);
        homeIcons.put("electronicFence", R.drawable.icon_weilan);
        homeIcons.put("faceCapture", R.drawable.icon_renlian);
        homeIcons.put("licensePlate", R.drawable.icon_cheliang);
        homeIcons.put("kitchenmonitor", R.drawable.icon_mingchu);
        homeIcons.put("headcount", R.drawable.icon_keliu);
        homeIcons.put("crowdAnalysis", R.drawable.icon_kequn);
    }

    public static AlarmUtil getInstance() {
        if (instance == null) {
            synchronized (AlarmUtil.class) {
                if (instance == null) {
                    instance = new AlarmUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Icon of an alarm in the lists; the device icon for an unknown code.
     */
    public int getAlarmIconByTypeName(String code) {
        Integer icon = code == null ? null : icons.get(code);
        return icon != null ? icon : R.drawable.icon_message_alarm_device;
    }

    /**
     * Icon of an alarm card on the home page, which also knows the smart application types; the
     * device icon for an unknown code.
     */
    public int getAlarmIconByTypeNameForHome(String code) {
        Integer icon = code == null ? null : homeIcons.get(code);
        return icon != null ? icon : R.drawable.icon_message_alarm_device;
    }
}
