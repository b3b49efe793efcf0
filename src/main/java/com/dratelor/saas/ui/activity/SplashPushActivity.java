/*
 * Acts as a short-lived hand-off screen for a push message. getExtras parses the JSON string in
 * the message_key extra into a PushMessageJumpBean. One second after init, jump routes the user to
 * the alarm or invite handler, to MainActivity or to LoginActivity, and then finishes. When
 * MainActivity already exists, the window is also shrunk to one pixel so the splash layout is
 * hardly seen while the timer runs. The raw message_key string, not the parsed bean, is forwarded
 * to the next screen.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashPushActivity extends BaseActivity {

    /**
     * Parsed form of the message_key extra; it is used only to choose between the alarm and invite
     * branches in jump, and it stays null if the intent was null.
     */
    private PushMessageJumpBean messagePushJumpBean;
    private static final String TAG = "SplashPushActivity";

    /**
     * Three-way routing: logged in with MainActivity alive, logged in without it, or logged out.
     * Every branch ends in finish, so this activity does not remain in the back stack.
     */
    private void jump() {
        Log.i(TAG, "jump intent" + getIntent().getStringExtra("message_key"));
        Log.i(TAG, "jump 22222" + "intent" + getIntent().getStringExtra("message_key"));

        if (UserCacheUtil.isLogin()) {
            Log.i(TAG, "jump isLogin。" + getIntent().getStringExtra("message_key"));
            if (UIUtil.isExistMainActivity()) {
                Log.i(TAG, "jump isExistMainActivity。" + getIntent().getStringExtra("message_key"));
                if (UserCacheUtil.isVideoAlarm(messagePushJumpBean)) {
                    Log.i(TAG, "jump isVideoAlarm。 jumpNewPush");
                    UserCacheUtil.jumpNewPush(messagePushJumpBean);
                } else if (UserCacheUtil.isInviteMsg(messagePushJumpBean)) {
                    Log.i(TAG, "jump isInviteMsg。 jumpInvite");
                    UserCacheUtil.jumpInvite(messagePushJumpBean);
                } else {
                    Log.i(TAG, "intent3333" + getIntent().getStringExtra("message_key"));
                    // Neither alarm nor invite: CLEAR_TOP with SINGLE_TOP brings the running
                    // MainActivity to the front, removes activities above it and delivers this
                    // intent to it instead of creating a second copy; switch_to_message is set for
                    // it as well.
                    Intent intent = new Intent(SplashPushActivity.this, MainActivity.class);
                    intent.putExtra("message_key", getIntent().getStringExtra("message_key"));
                    intent.putExtra("switch_to_message", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            } else {
                Log.i(TAG, "!!!isExistMainActivity" + getIntent().getStringExtra("message_key"));
                // No MainActivity yet, so a fresh one is started with only the message payload and
                // without the switch_to_message flag.
                Intent intentPushToMainActivity = new Intent(SplashPushActivity.this, MainActivity.class);
                intentPushToMainActivity.putExtra("message_key", getIntent().getStringExtra("message_key"));
                startActivity(intentPushToMainActivity);
            }

        } else {
            Log.i(TAG, "is not login");
            // 将自己跳转给LoginActivity
            Intent intent2 = new Intent(SplashPushActivity.this, LoginActivity.class);
            intent2.putExtra("message_key", getIntent().getStringExtra("message_key"));
            startActivity(intent2);
        }
        finish();
    }

    /**
     * 设置activity窗口大小为1像素
     * <p>
     * 属性组件都在左上点(0,0)
     */
    private void setOnePix() {
        // Makes a 1x1 window pinned at (0,0); FLAG_NOT_TOUCH_MODAL lets touches outside this
        // window pass to the windows behind it.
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
    public boolean init() {
        // Observable.timer emits on RxJava's computation scheduler, so observeOn moves the
        // callback to the main thread before jump starts activities.
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        jump();
                    }
                });
        return true;
    }

    @Override
    public void getExtras() {
        Intent intent = this.getIntent();
        if (intent != null) {
            String message = intent.getStringExtra("message_key");
            messagePushJumpBean = JsonUtils.fromJson(message, PushMessageJumpBean.class);
            LogUtil.d("华为推送消息", "内容：" + message);
        } else {
            Log.i(TAG, "intent = null");
        }

        // The window is shrunk only when MainActivity already exists; on a cold start the splash
        // layout shows at full size.
        if (UIUtil.isExistMainActivity()) {
            setOnePix();
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }


    @Override
    public void setListener() {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivitySplashBinding.inflate(getLayoutInflater(), container, true);
    }

    private ActivitySplashBinding mBinding;
}
