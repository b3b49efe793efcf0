/*
 * Keeps the push token from HonorPushClient stored and handles pass-through messages. On creation
 * it requests the token asynchronously; a non-empty result is saved under the "HONOR" tag and
 * followed by sticky event 33554432. Refreshed tokens from onNewToken are saved, and data payloads
 * go to CommonPushUtil with this service as the context.
 */
package com.dratelor.saas.service;

import android.app.Notification;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.dratelor.push.CommonPushUtil;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.receiver.PushTokenUtil;

public class MyHonorMsgService extends HonorMessageService {
    private Notification notification;
    private static final String TAG = "Honor荣耀推送";

    /**
     * Used only by onNewToken; it stores the token without posting any upload event.
     */
    private void updateToken(String pushToken) {
        LogUtil.v(TAG, "updateToken token =  " + pushToken);
        PushTokenUtil.savePushToken("HONOR", pushToken);
    }

    public void getToken() {
        // The token arrives through the callback: onSuccess saves and announces only a non-empty
        // token, while onFailure just logs the error code and text.
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String token) {
                LogUtil.v(TAG, "getPushToken,onSuccess,pushToken=" + token);
                if (!TextUtils.isEmpty(token)) {
                    PushTokenUtil.savePushToken("HONOR",token);//标识荣耀
                    //通知上传荣耀
                    EventBusUtils.sendStickyEvent(new EventBusEvent(33554432));
                    Log.v(TAG,"send upload event:" + token);
                }

            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                LogUtil.e(TAG, "getPushToken,onFailure,errorCode=" + errorCode + ";errorString=" + errorString);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getToken();
    }

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        LogUtil.v(TAG, "MyHonorMsgService，onMessageReceived，msg.getData=" + msg.getData());
        //处理自定义消息（透传）
        CommonPushUtil.isOneKeyCallAlarm(this, msg.getData());
    }

    @Override
    public void onNewToken(String pushToken) {
        LogUtil.v(TAG, "MyHonorMsgService，onNewToken，pushToken=" + pushToken);
        PushTokenUtil.savePushToken("HONOR", pushToken);
        updateToken(pushToken);
    }
}
