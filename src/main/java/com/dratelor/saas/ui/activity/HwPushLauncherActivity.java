/*
 * Receives a push message with JSON text in the "message_key" extra, parses it into a
 * PushMessageJumpBean, and routes at once from onCreate with no delay. It first posts a
 * MessageReadStateUpdateEvent on the default EventBus. A logged-in user is handed to UserCacheUtil
 * when a MainActivity exists. Otherwise the user goes to the invite handler or to MainActivity
 * with the raw JSON. A user without a login goes to LoginActivity.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.event.MessageReadStateUpdateEvent;

public class HwPushLauncherActivity extends Activity {
    /**
     * Set in onCreate before dealWithMessage reads it. It stays null if onCreate finds no intent.
     */
    private PushMessageJumpBean messagePushJumpBean;
    /**
     * 设置Activity 像素点大小
     */

    private void setOnePix() {
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);

        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        params.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);

        LogUtil.d("华为推送", "activity 变为1像素");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hw_push_laucher);

        Intent intent = getIntent();
        if (null != intent) {
            String message_data = intent.getStringExtra("message_key");
            messagePushJumpBean = JsonUtils.fromJson(message_data, PushMessageJumpBean.class);
            LogUtil.d("华为推送消息", "内容：" + message_data);
        }
        dealWithMessage();
    }

    /**
     * 处理具体的消息
     */
    private void dealWithMessage() {
        // The event is posted before the login check, so subscribers hear about it on every path,
        // including for users who are not logged in.
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageReadStateUpdateEvent());
        if (UserCacheUtil.isLogin()) {
            // While a MainActivity exists, every logged-in message goes to jumpNewPush. The invite
            // check is therefore reached only when no MainActivity exists.
            if (UIUtil.isExistMainActivity()) {
                UserCacheUtil.jumpNewPush(messagePushJumpBean);
            } else if (UserCacheUtil.isInviteMsg(messagePushJumpBean)) {
                UserCacheUtil.jumpInvite(messagePushJumpBean);
            } else {
                Intent newIntent = new Intent(this, MainActivity.class);
                // MainActivity reads "message_key" as the JSON text.
                newIntent.putExtra("message_key", getIntent().getStringExtra("message_key"));
                // Started from this activity's context with no extra intent flags.
                startActivity(newIntent);
            }
        } else {
            Intent newIntent = new Intent(this, LoginActivity.class);
            newIntent.putExtra("message_key", getIntent().getStringExtra("message_key"));
            startActivity(newIntent);
        }
        // Runs on all paths, so this launcher never stays on screen after routing.
        finish();
    }
}
