/*
 * Keeps a push token from the HMS push kit stored in the app. On service creation it fetches the
 * token on a background thread, saves it through PushTokenUtil under the "HUAWEI" tag and posts
 * sticky event 33554432. Refreshed tokens arriving through onNewToken are only saved, and incoming
 * messages are only logged.
 */
package com.dratelor.saas.service;

import config.ConfigLoader;

import configuration.SameIdPredicate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.receiver.PushTokenUtil;

public class HWPushService extends HmsMessageService {

    private static final String TAG = "HWPushService";

    private void getHuaWeiToken() {
        LogUtil.v(TAG, "get token:");
        // The token request runs on a new thread so that onCreate returns at once; the app id
        // comes from the config key client/app_id and "HCM" is passed as the scope.
        new Thread() {
            @Override
            public void run() {
                try {
                    Context context = HWPushService.this.getApplicationContext();
                    String appId = ((SameIdPredicate) ConfigLoader.get(context)).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(HWPushService.this.getApplicationContext()).
                            getToken(appId, "HCM");
                    LogUtil.v(TAG, "hw get token:= " + token);
                    // A null or empty token is neither saved nor followed by the upload event.
                    if (!TextUtils.isEmpty(token)) {
                        PushTokenUtil.savePushToken("HUAWEI", token);//标识华为
                        //通知上传华为
                        EventBusUtils.sendStickyEvent(new EventBusEvent(33554432));
                        Log.v(TAG,"send upload event:" + token);
                    }
                } catch (ApiException e) {
                    // Only ApiException is caught; a failed fetch is logged and is not retried by
                    // this class.
                    LogUtil.v(TAG, "get token failed, " + e);
                }
            }
        }.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every creation of the service starts a new token fetch.
        getHuaWeiToken();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i(TAG,"onMessageReceived is called" );
        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.i(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
        // Check if message contains a data payload.
        if (remoteMessage.getData().length() > 0) {
            Log.i(TAG, "Message data payload: " + remoteMessage.getData());
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.i(TAG, "received refresh token:" + s);
        // A refreshed token is saved under the same tag, but unlike getHuaWeiToken no upload event
        // is posted here.
        if (!TextUtils.isEmpty(s)) {
            PushTokenUtil.savePushToken("HUAWEI",s);

        }
    }

}
