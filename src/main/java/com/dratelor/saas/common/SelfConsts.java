/*
 * Integer codes built as offsets from BASE_ID, named for message what values, permission results
 * and request codes. Fields refer to SelfConsts.BASE_ID by its qualified name, which lets them
 * appear above its declaration. Every field is a compile-time constant, so each sum is fixed when
 * compiled rather than at class loading.
 */
package com.dratelor.saas.common;

//本APP独有的安卓what

public class SelfConsts {
    /**
     * Example: 4096 plus 516 gives 4612 here, and 4613 for the next code.
     */
    public static final int WHAT_SET_REQUEST_CODE = SelfConsts.BASE_ID + 516;
    public static final int WHAT_SET_RESULT_CODE = SelfConsts.BASE_ID + 517;
    public static final int WHAT_SET_RESULT_CODE_ORI = SelfConsts.BASE_ID + 552;
    public static final int WHAT_SET_OCT_RESULT_CODE = SelfConsts.BASE_ID + 566;
    /**
     * Offsets are not in declaration order, so check the whole list before picking a new one; two
     * codes with the same value cannot be told apart where they are compared.
     */
    public static final int WHAT_SHOW_DIALOG = SelfConsts.BASE_ID + 1;
    public static final int WHAT_DISMISS_DIALOG = SelfConsts.BASE_ID + 2;
    public static final int WHAT_REMOTE_DOWNLOAD_FILE = SelfConsts.BASE_ID + 3;
    public static final int WHAT_REMOTE_PLAY_AT_INDEX = SelfConsts.BASE_ID + 13;
    public static final int WHAT_NOT_SHARE_TO_USER = SelfConsts.BASE_ID + 521;
    public static final int WHAT_PERMISSION_SHARE_TO_USER = SelfConsts.BASE_ID + 550;
    public static final int WHAT_PLAY_UPDATE_RECORDING = SelfConsts.BASE_ID + 258;
    public static final int WHAT_PLAY_DISMISS_CAPTUERE_LAYOUT = SelfConsts.BASE_ID + 259;
    public static final int WHAT_PLAY_SINGLE_CLICK = SelfConsts.BASE_ID + 260;
    public static final int WHAT_PLAY_DOUBLE_CLICK = SelfConsts.BASE_ID + 261;
    public static final int WHAT_PLAY_RESIZE_RECORD_LAYOUT = SelfConsts.BASE_ID + 265;
    public static final int WHAT_PLAY_GESTURE_YT = SelfConsts.BASE_ID + 264;
    public static final int WHAT_PLAY_DISPLAY_PAUSE_BTN = SelfConsts.BASE_ID + 267;
    public static final int WHAT_PLAY_START_RECORD = SelfConsts.BASE_ID + 567;
    public static final int WHAT_PLAY_STOP_RECORD = SelfConsts.BASE_ID + 568;
    public static final int WHAT_ALARM_PLAY_ABNORMAL_DISCONNECT = SelfConsts.BASE_ID + 566;
    public static final int WHAT_STREAM_CAT_ABNORMAL_DISCONNECT = SelfConsts.BASE_ID + 549;
    public static final int WHAT_KEYCODE_VOLUME = SelfConsts.BASE_ID + 550;
    public static final int WHAT_ON_SCREEN_OFF = SelfConsts.BASE_ID + 528;
    public static final int WHAT_ON_SCREEN_ON = SelfConsts.BASE_ID + 529;
    public static final int WHAT_ON_MOBILE_NET_CANCEL_VIDEO = SelfConsts.BASE_ID + 530;
    public static final int WHAT_CACHE_SCENE = SelfConsts.BASE_ID + 531;
    public static final int WHAT_CACHE_CLOUDVIDEO = SelfConsts.BASE_ID + 532;
    public static final int WHAT_CACHE_CLOUDIMG = SelfConsts.BASE_ID + 533;
    public static final int WHAT_CACHE_CLEARED = SelfConsts.BASE_ID + 534;
    /**
     * These three give 4631, 4632 and 4633.
     */
    public static final int CALL_PHONE_RESULT_CODE = SelfConsts.BASE_ID + 535;
    public static final int RECORD_AUDIO_RESULT_CODE = SelfConsts.BASE_ID + 536;
    public static final int WRITE_EXTERNAL_STORAGE_RESULT_CODE = SelfConsts.BASE_ID + 537;
    /**
     * 0x1000 is 4096; every other code here except ACTIVITY_REQUEST_GESTURE adds a positive offset
     * to it, so all of those lie at 4097 or above.
     */
    public static final int BASE_ID = 0x1000;
    public static final int CAMERA_RESULT_CODE = SelfConsts.BASE_ID + 544;
    public static final int ALARM_ITEM_READ = SelfConsts.BASE_ID + 545;
    public static final int WHAT_LONG_CLICK_ON_PLAY_POSITION = SelfConsts.BASE_ID + 561;
    public static final int WHAT_DISMISS_PLAY_POSITION = SelfConsts.BASE_ID + 565;
    public static final int WHAT_ADD_PLAY_POSITION = SelfConsts.BASE_ID + 562;
    public static final int WHAT_GET_PLAY_POSITION = SelfConsts.BASE_ID + 563;
    public static final int WHAT_VIDEO_INFO_ENCRYPTION_SHOW = SelfConsts.BASE_ID + 569;
    public static final int WHAT_VIDEO_INFO_ENCRYPTION_DISMISS = SelfConsts.BASE_ID + 576;

    public static final int LOCATION_RESULT_CODE = SelfConsts.BASE_ID + 552;
    public static final int LOCATION_RESULT_STATE = SelfConsts.BASE_ID + 553;
    /**
     * 4096 plus 262 gives 4358.
     */
    public static final int WHAT_DELAY_5000 = SelfConsts.BASE_ID + 262;
    /**
     * 4096 plus 4362 gives 8458, the largest value in the class.
     */
    public static final int WHAT_DELAY_DEFAULT = SelfConsts.BASE_ID + 4362;

    public static final int WHAT_SINGLE_CLICK_ON_PLAY_POSITION = SelfConsts.BASE_ID + 560;
    /**
     * A plain 4 with no offset, so it stays below the base and cannot equal any offset code.
     */
    public static final int ACTIVITY_REQUEST_GESTURE = 4; // 手势密码
}
