/*
 * Key names for stored preferences covering guide views shown once, pan-tilt features, cloud
 * storage prompts, a debug flag and an MTU choice.
 */
package com.dratelor.saas.common;

public class JVSharedPreferencesConsts {
    // 移动位置view是否第一次出现
    public static final String POSITION_MOVE_VIEW_FIRST_ADD = "first_show_move_position_view";
    // 位置view是否第一次出现
    public static final String POSITION_VIEW_FIRST_ADD = "first_show_position_view";
    // 普通云台是否拥有3D定位
    public static final String FUNC_PTZ_3D_LOCATE = "func_ptz_3d_locate";
    /**
     * Unlike the other keys this string ends in an underscore.
     */
    public static final String FUNC_PTZ_SPEED = "play_ptz_speed_dev_";
    public static final String PERMISSION_USER = "permission_user";
    /**
     * Not final, so code may reassign it; readers then get whatever value was last set.
     */
    public static String HANDLE_BROADCAST = "handle_broadcast";
    public static final String NEW_KEY_CLOUD_STORAGE = "new_cloud_storage";
    /** 移动网络下提示 */
    public static final String mobileNetTip = "mobileNetTip";

    // 是否中心提示过云存储未开通（只保存IPC，设备告警使用）
    public static final String ALARM_CLOUD_STORAGE_HELP_IPC = "alarm_cloud_storage_help_ipc";
    // 是否中心提示过云存储未开通（只保存设备编号，设备告警使用）
    public static final String ALARM_CLOUD_STORAGE_HELP_CAT = "alarm_cloud_storage_help_cat";
    /**
     * Debug标志
     */
    public static final String DEBUG_STATE = "DEBUG_STATE";

    /***
     * 选择的MTU值
     */
    public static final String PROFILE_SETTING_MTU_RADIO_BTN = "MtuRadioBtn";
}
