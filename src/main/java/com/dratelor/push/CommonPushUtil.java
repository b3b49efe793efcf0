/*
 * Turns raw push payload strings into in-app broadcasts. isOneKeyCallAlarm parses the JSON, and
 * for ACTIVE_CALL and DOOR_BELL alarms plays an asset sound through AudioUtil2 unless the phone is
 * silenced, then hands the untouched message to oneKeyCallStart, oneKeyCallCancel or
 * doorBellAlarm. Its boolean result lets callers send every other message on through
 * sendMessageToSaas. Every send method follows one pattern: an action string, an explicit receiver
 * class plus the background-delivery flag on API 26 and above, and string extras. Tokens, ordinary
 * messages and pass-through messages share one action and differ only in the integer "type" extra.
 */
package com.dratelor.push;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import com.dratelor.saas.common.util.LogUtil;

import org.json.JSONObject;

public class CommonPushUtil {

    private final static String TAG = "CommonPushUtil";

    public static final String PUSH_TOKEN_TYPE_HUAWEI = "HUAWEI";
    public static final String PUSH_TOKEN_TYPE_VIVO = "VIVO";
    public static final String PUSH_TOKEN_TYPE_XIAOMI = "XIAOMI";
    public static final String PUSH_TOKEN_TYPE_OPPO = "OPPO";
    public static final String PUSH_TOKEN_TYPE_DRATELOR = "DRATELOR";

    public static final String ALARM_ACTIVE_CALL = "ACTIVE_CALL";
    public static final String ALARM_ACTIVE_CALL_START = "start";
    public static final String ALARM_ACTIVE_CALL_CANCEL = "cancel";
    public static final String ALARM_DOOR_BELL = "DOOR_BELL";

    //后台被通知等待接听
    public static String waitingToAnswerDeviceSn = "";
    public static String waitingToAnswerAlarmUuid = "";
    //去接听
    public static String gotoAnswerDeviceSn = "";
    public static String gotoAnswerAlarmUuid = "";

    /**
     * 判断是否为一键呼叫、门铃报警
     *
     * @param message 推送消息
     */
    public static boolean isOneKeyCallAlarm(Context context, String message) {
        boolean isOneKeyCall = false;
        try {
            // Null or empty input returns false before any parsing or logging.
            if (message == null || message.isEmpty()) {
                return isOneKeyCall;
            }
            LogUtil.v(TAG, "isOneKeyCallAlarm-message*****=" + message);
            JSONObject messageObject = new JSONObject(message);
            // optJSONObject yields null when messageData is missing, so the next line throws and
            // the catch makes the result false.
            JSONObject messageData = messageObject.optJSONObject("messageData");
            String alarmType = messageData.optString("alarmType");
            // Type and status match case-insensitively: alarmType "active_call" with
            // activeCallStatus "START" takes the start branch.
            if (alarmType.equalsIgnoreCase(ALARM_ACTIVE_CALL)) {
                // getString throws when activeCallStatus is absent, which ends in false with no
                // sound and no broadcast.
                String activeCallStatus = messageData.getString("activeCallStatus");
                if (activeCallStatus.equalsIgnoreCase(ALARM_ACTIVE_CALL_START)) {
                    AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                    int ringerMode = am.getRingerMode();
                    LogUtil.v("ringerMode1", "ringerMode=" + ringerMode);
                    // Only RINGER_MODE_SILENT mutes the alert; vibrate mode still plays it.
                    boolean isNotQuiet = ringerMode != AudioManager.RINGER_MODE_SILENT;
                    if (isNotQuiet) {
                        LogUtil.e("ringerMode", "ringerMode=" + ringerMode);
                        // init runs before every play, so the player and asset manager exist even
                        // when nothing else has set AudioUtil2 up.
                        AudioUtil2.getInstance().init(context);
                        AudioUtil2.getInstance().playSoundOfAsset("sound_one_key_call_push_message.wav");
                    }
                    LogUtil.e("isOneKeyCall-start", "一键呼叫，alarmType=" + alarmType + ";activeCallStatus=" + activeCallStatus + ";message=" + message.toString());
                    // The broadcast goes out whether or not the sound played.
                    oneKeyCallStart(context, message);
                } else if (activeCallStatus.equalsIgnoreCase(ALARM_ACTIVE_CALL_CANCEL)) {
                    LogUtil.e("isOneKeyCall-cancel", "一键呼叫，alarmType=" + alarmType + ";activeCallStatus=" + activeCallStatus + "message=" + message.toString());
                    oneKeyCallCancel(context, message);
                }
                // Reached for any ACTIVE_CALL status, so a status that is neither start nor cancel
                // still returns true even though nothing was broadcast; an exception earlier
                // leaves false.
                isOneKeyCall = true;
            } else if (alarmType.equalsIgnoreCase(ALARM_DOOR_BELL)) {
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int ringerMode = am.getRingerMode();
                LogUtil.v("ringerMode1", "ringerMode=" + ringerMode);
                boolean isNotQuiet = ringerMode != AudioManager.RINGER_MODE_SILENT;
                if (isNotQuiet) {
                    LogUtil.e("ringerMode", "ringerMode=" + ringerMode);
                    AudioUtil2.getInstance().init(context);
                    AudioUtil2.getInstance().playSoundOfAsset("sound_one_key_call_push_message.wav");
                }
                LogUtil.e("doorBellAlarm-start", "门铃，alarmType=" + alarmType + ";message=" + message.toString());
                // Door bell alarms read no status field.
                doorBellAlarm(context, message);
                isOneKeyCall = true;
            } else {
                // Any other type falls through with false, so the caller treats it as an ordinary
                // message.
                LogUtil.e("isOneKeyCall-nonononono", "普通报警" + messageObject.optString("messageType"));
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
        LogUtil.v(TAG, "isOneKeyCallAlarm-X，isOneKeyCall=" + isOneKeyCall);
        return isOneKeyCall;
    }

    /**
     * 一键呼叫开始
     *
     * @param message 推送消息
     */
    public static void oneKeyCallStart(Context context, String message) {
        Intent intent = new Intent("com.dratelor.saas.android.ONE_KEY_CALL_BROADCAST");
        // Android 8 and later don't deliver most implicit broadcasts to manifest-declared
        // receivers, hence the explicit component; older versions deliver by action alone.
        if (Build.VERSION.SDK_INT >= 26) {
            //制定componentName，防止找不到广播
            ComponentName componentName = new ComponentName(context, "com.dratelor.saas.receiver.OneKeyCallReceiver");
            intent.setComponent(componentName);
            // 隐藏常量 FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
        }
        // Start and cancel share one action; the receiver tells them apart by this extra.
        intent.putExtra("activeCallStatus", ALARM_ACTIVE_CALL_START);
        intent.putExtra("message", message);
        LogUtil.v("OneKeyCall-start", "一键呼叫，oneKeyCallStart:message=" + message);
        context.sendBroadcast(intent);
    }

    /**
     * 门铃开始
     *
     * @param message 推送消息
     */
    public static void doorBellAlarm(Context context, String message) {
        Intent intent = new Intent("com.dratelor.saas.android.DOOR_BELL_ALARM_BROADCAST");
        if (Build.VERSION.SDK_INT >= 26) {
            //制定componentName，防止找不到广播
            ComponentName componentName = new ComponentName(context, "com.dratelor.saas.receiver.DoorBellAlarmReceiver");
            intent.setComponent(componentName);
            // 隐藏常量 FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
        }
        // Carries only the raw message; unlike the call broadcasts, it has no activeCallStatus
        // extra.
        intent.putExtra("message", message);
        LogUtil.v("OneKeyCall-start", "一键呼叫，oneKeyCallStart:message=" + message);
        context.sendBroadcast(intent);
    }

    /**
     * 一键呼叫取消
     *
     * @param message 推送消息
     */
    public static void oneKeyCallCancel(Context context, String message) {
        Intent intent = new Intent("com.dratelor.saas.android.ONE_KEY_CALL_BROADCAST");
        if (Build.VERSION.SDK_INT >= 26) {
            //制定componentName，防止找不到广播
            ComponentName componentName = new ComponentName(context, "com.dratelor.saas.receiver.OneKeyCallReceiver");
            intent.setComponent(componentName);
            // 隐藏常量 FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
        }
        intent.putExtra("activeCallStatus", ALARM_ACTIVE_CALL_CANCEL);
        intent.putExtra("message", message);
        LogUtil.v("OneKeyCall-cancel", "一键呼叫，oneKeyCallCancel:message=" + message);
        context.sendBroadcast(intent);
    }

    /**
     * The annotation silences lint's check on the raw flag integer passed to addFlags.
     */
    @SuppressLint("WrongConstant")
    public static void sendTokenToSaas(Context context, String token, String tokenType) {
        Intent intent = new Intent("com.dratelor.saas.android.MESSAGE_BROADCAST");
        if (Build.VERSION.SDK_INT >= 26) {
            //制定componentName，防止找不到广播
            ComponentName componentName = new ComponentName(context, "com.dratelor.saas.receiver.SaasMessageReceiver");
            intent.setComponent(componentName);
            // 隐藏常量 FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
        }
        // Type 1 marks a token update, while sendMessageToSaas uses 2 and
        // sendPushThroughMessageToSaas uses 3 on the same action, so the receiver branches on this
        // number.
        intent.putExtra("type", 1);
        intent.putExtra("token", token);
        intent.putExtra("tokenType", tokenType);
        context.sendBroadcast(intent);
    }

    @SuppressLint("WrongConstant")
    public static void sendMessageToSaas(Context context, String message) {
        Intent intent = new Intent("com.dratelor.saas.android.MESSAGE_BROADCAST");
        if (Build.VERSION.SDK_INT >= 26) {
            //制定componentName，防止找不到广播
            ComponentName componentName = new ComponentName(context, "com.dratelor.saas.receiver.SaasMessageReceiver");
            intent.setComponent(componentName);
            // 隐藏常量 FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
        }
        // Type 2 carries an ordinary message that did not pass the call or door bell check.
        intent.putExtra("type", 2);
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }

    @SuppressLint("WrongConstant")
    public static void sendPushThroughMessageToSaas(Context context, String message) {
        Intent intent = new Intent("com.dratelor.saas.android.MESSAGE_BROADCAST");
        if (Build.VERSION.SDK_INT >= 26) {
            //制定componentName，防止找不到广播
            ComponentName componentName = new ComponentName(context, "com.dratelor.saas.receiver.SaasMessageReceiver");
            intent.setComponent(componentName);
            // 隐藏常量 FLAG_RECEIVER_INCLUDE_BACKGROUND
            intent.addFlags(16777216);
        }
        // Type 3 carries a pass-through message verbatim, without any alarm check.
        intent.putExtra("type", 3);
        intent.putExtra("message", message);
        context.sendBroadcast(intent);
    }
}
