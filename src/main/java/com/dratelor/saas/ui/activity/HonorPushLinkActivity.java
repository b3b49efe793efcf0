/*
 * Receives a push message whose JSON text arrives in the "message_key" extra and parses it into a
 * PushMessageJumpBean in onCreate. One second later it routes the user. Without a login it opens
 * LoginActivity. With a login it hands video-alarm or invite messages to UserCacheUtil, and sends
 * anything else to MainActivity with a flag to switch to the message tab. When a MainActivity
 * already exists, the window first shrinks to one pixel at the top-left. The bean field set in
 * onCreate is what jump reads later, so jump must only run after onCreate has parsed the extra.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.PushMessageJumpBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class HonorPushLinkActivity extends Activity {

    private final static String TAG = "HonorPushLinkActivity";

    private String message_data;
    private PushMessageJumpBean messagePushJumpBean;


    /**
     * Static entry point so the anonymous timer consumer in onCreate can reach the private jump
     * method on a given instance.
     */
    public static void invokeJump(HonorPushLinkActivity activity) {
        activity.jump();
    }

    /**
     * Picks one destination from the login state and the parsed bean, starts it, and then finishes
     * this activity. Each forwarded intent carries the raw "message_key" JSON rather than the
     * parsed bean.
     */
    private void jump() {
        Log.i(TAG, "jump intent" + (getIntent().getStringExtra("message_key")));
        Log.i(TAG, "jump 22222intent" + (getIntent().getStringExtra("message_key")));
        if (UserCacheUtil.isLogin()) {
            Log.i(TAG, "jump isLogin。" + (getIntent().getStringExtra("message_key")));
            // The null check guards only the video-alarm test. If the bean is null, it is still
            // passed unchanged to isInviteMsg on the next branch.
            if (messagePushJumpBean != null && UserCacheUtil.isVideoAlarm(messagePushJumpBean)) {
                Log.i(TAG, "jump isVideoAlarm, 跳转到报警详情页面");
                UserCacheUtil.jumpNewPush(messagePushJumpBean);
            } else if (UserCacheUtil.isInviteMsg(messagePushJumpBean)) {
                UserCacheUtil.jumpInvite(messagePushJumpBean);
            } else {
                Log.i(TAG, "jump 跳转到MainActivity消息tab");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("message_key", getIntent().getStringExtra("message_key"));
                intent.putExtra("switch_to_message", true);
                // CLEAR_TOP closes any activities above an existing MainActivity in its task, so
                // the message tab opens on top rather than under them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        } else {
            Log.i(TAG, "is not login");
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("message_key", getIntent().getStringExtra("message_key"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        // Reached on every branch, so this activity lives only until the routing intent has been
        // started.
        finish();
    }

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

        LogUtil.v("荣耀推送", "activity 变为1像素");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hw_push_laucher);

        Intent intent = getIntent();
        if (null != intent) {
            message_data = intent.getStringExtra("message_key");
            LogHelper.logWithTag(new StringBuilder().append("内容message_data："), message_data, "荣耀推送");
            messagePushJumpBean = JsonUtils.fromJson(message_data, PushMessageJumpBean.class);
            LogUtil.v("荣耀推送", "内容：" + message_data);
        }
        // The window shrinks only when a MainActivity already exists. Otherwise the full layout
        // stays visible until the timer fires.
        if (UIUtil.isExistMainActivity()) {
            setOnePix();
        }
        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the
        // callback to the main thread before jump starts activities. The one-second delay means
        // the routing happens after onCreate returns.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        LogUtil.v(TAG, "init-jump-E");
                        invokeJump(HonorPushLinkActivity.this);
                        LogUtil.v(TAG, "init-jump-X");
                    }
                });
    }
}
