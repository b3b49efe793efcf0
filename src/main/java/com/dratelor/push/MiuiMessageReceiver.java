/*
 * Receives Xiaomi push SDK callbacks and hands their content to CommonPushUtil. A successful
 * registration saves the registration id as the XIAOMI push token and, five seconds later on the
 * main thread, posts a sticky EventBus event. Displayed notifications run the call and door bell
 * check. Tapped ones run the same check and forward everything else as an ordinary message, and
 * pass-through messages are forwarded as pass-through. The m-prefixed fields hold the latest
 * values from these callbacks on this receiver instance.
 */
package com.dratelor.push;

import AppLogger.LogHelper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.receiver.PushTokenUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

public class MiuiMessageReceiver extends PushMessageReceiver {

    private static final String PUSH_XIAOMI = "小米推送Receiver";
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mStartTime;
    private String mEndTime;

    private String mUserAccount;

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        LogUtil.v(PUSH_XIAOMI, "onReceiveRegisterResult");
        List<String> arguments = message.getCommandArguments();
        // Missing or short argument lists give null instead of an index error.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // Result code 0 means success; the first argument then holds the registration id.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                LogUtil.v(PUSH_XIAOMI, "小米注册id：" + mRegId);
                PushTokenUtil.savePushToken(CommonPushUtil.PUSH_TOKEN_TYPE_XIAOMI, mRegId);
                Handler handler = new Handler(Looper.getMainLooper());
                // Being sticky, the event also reaches subscribers that register after it is
                // posted.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBusUtils.sendStickyEvent(new EventBusEvent(33554432));
                    }
                }, 5 * 1000);
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        LogUtil.v(PUSH_XIAOMI, "onNotificationMessageArrived（在线） 推送消息内容：" + mMessage);
        // Only the first non-empty value among topic, alias and user account is kept, checked in
        // that order.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

        // Runs the call and door bell check for a displayed notification; the same check runs
        // again on click, so a tapped alarm notification plays the sound and broadcasts twice.
        CommonPushUtil.isOneKeyCallAlarm(context, mMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        LogUtil.v(PUSH_XIAOMI, "onNotificationMessageClicked（离线） 推送消息内容：" + mMessage);
        boolean isOneKeyCall = CommonPushUtil.isOneKeyCallAlarm(context, mMessage);
        LogUtil.v(PUSH_XIAOMI, "onNotificationMessageClicked（离线） isOneKeyCall："+isOneKeyCall+";mMessage="+mMessage);
        // Only messages that were not call or door bell alarms go on as ordinary messages; if
        // parsing failed inside the check, the result is false and the message is forwarded too.
        if (!isOneKeyCall) {
            CommonPushUtil.sendMessageToSaas(context, mMessage);
        }
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        LogUtil.v(PUSH_XIAOMI, "onReceivePassThroughMessage 透传推送消息内容：" + mMessage);
        LogHelper.log(new StringBuilder("onReceivePassThroughMessage 透传推送消息内容："),mMessage,PUSH_XIAOMI);
        // Pass-through content skips the alarm check and goes straight to the broadcast.
        CommonPushUtil.sendPushThroughMessageToSaas(context, mMessage);
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each command updates its field only when the result code is 0; failed commands leave the
        // earlier values.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // On unset-alias, the removed alias is still what gets stored.
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            // accept-time carries two arguments, stored as the start and end of the accepted
            // window.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }
}
