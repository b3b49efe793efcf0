// Stand-in for the Honor push SDK (com.hihonor.push.sdk, not served here): the service that receives
// tokens and data messages. The Honor push service starts it with a MESSAGING_EVENT intent;
// onStartCommand turns a new token (message_type "new_token", extra "push_token") into onNewToken and a
// data message ("received_message", extra "msg_data") into onMessageReceived.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class HonorMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.hihonor.push.action.MESSAGING_EVENT";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            String type = intent.getStringExtra("message_type");
            if ("new_token".equals(type)) {
                onNewToken(intent.getStringExtra("push_token"));
            } else if ("received_message".equals(type)) {
                onMessageReceived(new HonorPushDataMsg(intent.getStringExtra("msg_data")));
            }
        }
        return START_NOT_STICKY;
    }

    public void onNewToken(String pushToken) {
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }
}
