/*
 * Receives a broadcast whose "message_key" extra holds push JSON, parses it into a PushMessageBean
 * and opens a screen chosen by its messageType. Application messages open the question detail
 * view. INNER_SYSTEM and ALARM_LINK open the main screen with the raw JSON when a user is logged
 * in, and the login screen otherwise. Other types are ignored.
 */
package com.dratelor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.QuestionDetailActivity;

public class DratelorMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message_key");
        LogUtil.v("自研推送",message);
        PushMessageBean pushMessageBean = JsonUtils.fromJson(message, PushMessageBean.class);
        // A null bean from parsing is dropped; a bean whose messageType is null would throw from
        // the string switch.
        if (pushMessageBean != null) {
            switch (pushMessageBean.getMessageType()) {
                case "APPLICATION_MESSAGE":
                    Intent applicationIntent = new Intent(UIUtil.getContext(), QuestionDetailActivity.class);
                    // sourceId goes out as "id" and the message's own id as "message_id".
                    applicationIntent.putExtra("id", pushMessageBean.getMessageBody().getSourceId());
                    applicationIntent.putExtra("message_id", pushMessageBean.getMessageBody().getId());
                    // NEW_TASK is required because a receiver's context is not an activity.
                    applicationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(applicationIntent);
                    break;
                case "INNER_SYSTEM":
                case "ALARM_LINK":
                    if (UserCacheUtil.isLogin()) {
                        Intent linkIntent = new Intent(context, MainActivity.class);
                        linkIntent.putExtra("message_key", message);
                        linkIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(linkIntent);
                    } else {
                        // The payload is not passed on here, so it is lost when the user still has
                        // to log in.
                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(loginIntent);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
