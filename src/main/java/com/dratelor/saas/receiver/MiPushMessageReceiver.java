/*
 * Receives callbacks from the Xiaomi push SDK. The three message callbacks only write the message
 * content to the debug log. The command callback picks out a registration id when a register
 * result carries arguments. The callbacks share no state except the constant command name.
 */
package com.dratelor.saas.receiver;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 接收服务器推送的消息的接口类
 */
public class MiPushMessageReceiver extends PushMessageReceiver {

  private static final String TAG = "MiPushMessageReceiver";
  /**
   * The command name that onCommandResult compares the result's command against.
   */
  private String COMMAND_REGISTER = "register";

  /**
   * 接收服务器透传的消息
   */
  @Override
  public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
    Log.d(TAG, "onReceivePassThroughMessage: " + miPushMessage.getContent());
  }

  /**
   * 通知消息到达
   */
  @Override
  public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
    Log.d(TAG, "onNotificationMessageArrived: " + miPushMessage.getContent());
  }

  /**
   * 点击通知栏消息
   */
  @Override
  public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
    Log.d(TAG, "onNotificationMessageClicked: " + miPushMessage.getContent());
  }

  @Override
  public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
    String command = miPushCommandMessage.getCommand();
    List<String> arguments = miPushCommandMessage.getCommandArguments();
    String regId = null;
    // Only a register result is examined, and its first argument is taken as the id. A null or
    // empty argument list leaves regId null.
    if (COMMAND_REGISTER.equals(command)) {
      if (arguments != null && arguments.size() > 0) {
        regId = arguments.get(0);
      }
    }

  }
}
