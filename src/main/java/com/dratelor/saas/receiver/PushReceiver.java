/*
 * Receives a broadcast carrying a PushMessageBean in the "push_data" extra. When its message type
 * is "ALARM_LINK", it opens MainActivity through UIUtil; any other type does nothing.
 */
package com.dratelor.saas.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratelor.push.PushMessageBean;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.ui.activity.MainActivity;

/**
 * 描述: 接收推送消息, ALARM_LINK 类型时打开主页面
 */
public class PushReceiver extends BroadcastReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    PushMessageBean pushMessageBean =
        (PushMessageBean) intent.getSerializableExtra("push_data");
    // The extra and its message type must be non-null, because switching on a null String throws
    // NullPointerException.
    String messageType = pushMessageBean.getMessageType();
    switch (messageType) {
      case "ALARM_LINK":
        Intent intentActivity = new Intent(UIUtil.getContext(), MainActivity.class);
        UIUtil.startActivity(intentActivity);
        break;
    }
  }
}
