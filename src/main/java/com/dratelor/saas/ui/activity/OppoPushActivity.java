/*
 * Receives launches from push notifications and routes the message to the right screen.
 * setListener handles the extras of the starting intent and onNewIntent handles any later intent;
 * both go through handleOppoPushMessage. That method parses the message_key JSON and chooses
 * between the video-alarm jump, the invite jump, MainActivity or LoginActivity before finishing.
 * When MainActivity already exists, the window is shrunk to one pixel so the hand-off is barely
 * visible.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.databinding.ActivitySplashBinding;
import com.dratelor.saas.di.component.AppComponent;

public class OppoPushActivity extends BaseActivity {

    /**
     * Kept across calls: if a later bundle has no message_key, the previously parsed message is
     * still used in the routing checks.
     */
    private PushMessageJumpBean messagePushJumpBean;


    private String TAG = "oppo推送";
    private ActivitySplashBinding mBinding;

    @Override
    public void getExtras() {
        LogUtil.v(TAG, "OppoPushActivity-getExtras");
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        LogUtil.v(TAG, "OppoPushActivity-init");

        return true;
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            LogUtil.v(TAG, "OppoPushActivity-onNewIntent接收到的消息为：null");
        } else {
            LogUtil.v(TAG, "OppoPushActivity-onNewIntent接收到的消息为：" + bundle.toString());
        }
        handleOppoPushMessage(bundle);
    }

    @Override
    public void setListener() {
        // Only shrunk when MainActivity is already running; otherwise the splash layout stays full
        // size while the route is chosen.
        if (UIUtil.isExistMainActivity()) {
            setOnePix();
        }

        Bundle bundle = getIntent().getExtras();
        Log.e(TAG, "OppoPushActivity-handleOppoPushMessage,bundle=" + bundle);
        handleOppoPushMessage(bundle);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater(), container, true);
    }


    /**
     * Pins the window to the top-left corner at 1x1 pixels; FLAG_NOT_TOUCH_MODAL lets touches
     * outside that pixel go to the windows behind it.
     */
    private void setOnePix() {
        Window window = getWindow();
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = 1;
        lp.height = 1;
        lp.type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        LogUtil.v(TAG, "OppoPushActivity-activity 变为1像素");
    }


    private void handleOppoPushMessage(Bundle bundle) {
        try {
            if (bundle != null) {
                String messageData = bundle.getString("message_key");
                Log.i(TAG, "messageData：" + messageData);
                // A null message leaves messagePushJumpBean unchanged, so the jump helpers get the
                // earlier value, which is null on a first call.
                if (null != messageData) {
                    messagePushJumpBean = JsonUtils.fromJson(messageData, PushMessageJumpBean.class);
                }
                // Logged-out users go to LoginActivity carrying the raw message string; logged-in
                // users are routed by whether MainActivity exists.
                if (UserCacheUtil.isLogin()) {
                    if (UIUtil.isExistMainActivity()) {
                        Log.i(TAG, "jump isExistMainActivity。" + getIntent().getStringExtra("message_key"));
                        if (UserCacheUtil.isVideoAlarm(messagePushJumpBean)) {
                            UserCacheUtil.jumpNewPush(messagePushJumpBean);
                        } else if (UserCacheUtil.isInviteMsg(messagePushJumpBean)) {
                            UserCacheUtil.jumpInvite(messagePushJumpBean);
                        } else {
                            Log.i(TAG, "intent3333" + getIntent().getStringExtra("message_key"));
                            // Any other message type reuses the running MainActivity: CLEAR_TOP
                            // with SINGLE_TOP removes activities above it and delivers this intent
                            // to it, and switch_to_message asks it to show the message tab. The
                            // forwarded message_key is read from getIntent(), not from the bundle
                            // argument.
                            Intent mainIntent = new Intent(this, MainActivity.class);
                            mainIntent.putExtra("message_key", getIntent().getStringExtra("message_key"));
                            mainIntent.putExtra("switch_to_message", true);//通知主页面切换到消息tab
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(mainIntent);
                        }
                    } else {
                        Log.i(TAG, "!!!isExistMainActivity" + getIntent().getStringExtra("message_key"));
                        // Without a running MainActivity, a new one is started with the message
                        // but without the tab-switch flag.
                        Intent mainIntent = new Intent(this, MainActivity.class);
                        mainIntent.putExtra("message_key", getIntent().getStringExtra("message_key"));
                        startActivity(mainIntent);
                    }

                } else {
                    Log.i(TAG, "is not login");
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("message_key", messageData);
                    startActivity(intent);
                }
                // Runs after every route for a non-null bundle; an exception thrown before this
                // line skips it and leaves the activity open.
                finish();
            } else {
                // With no extras at all it opens MainActivity but does not finish.
                startActivity(new Intent(this, MainActivity.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
