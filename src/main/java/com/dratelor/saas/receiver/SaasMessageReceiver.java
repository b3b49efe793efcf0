/*
 * Handles broadcasts with the action ACTION and dispatches on the int extra "type". Type 1 saves
 * and uploads a push token. Type 2 parses a pushed JSON message and either opens the login page,
 * opens MainActivity or routes the message in place. Type 3 reads the notification settings and
 * posts an unread-count refresh. Each handler records the context in mContext. If no presenter was
 * injected, dealWithToken builds one, and this receiver serves as its view with empty callbacks.
 */
package com.dratelor.saas.receiver;

import org.greenrobot.eventbus.EventBus;

import json.JsonParser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dratelor.push.CommonPushUtil;
import com.dratelor.saas.App;
import com.dratelor.saas.common.util.ActivityUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.UploadTokenModel;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.event.MessageReadStateUpdateEvent;
import com.dratelor.saas.presenter.UploadTokenPresenter;
import com.dratelor.saas.presenter.contract.UploadTokenContract;
import com.dratelor.saas.ui.activity.LoginActivity;
import com.dratelor.saas.ui.activity.MainActivity;

import javax.inject.Inject;

import cache.CacheManager;

/**
 * 描述: 获取token和通知
 */
public class SaasMessageReceiver extends BroadcastReceiver implements UploadTokenContract.View {
    public static final String ACTION = "com.dratelor.saas.android.MESSAGE_BROADCAST";
    public static final String TYPE = "type";//1.更新token，2.新消息
    /**
     * A missing "type" extra reads as 0, and 0 or any other unlisted value matches no case.
     */
    public static final int TYPE_TOKEN = 1;//1.更新token
    public static final int TYPE_MESSAGE = 2;//2.新消息
    public static final int TYPE_MESSAGE_PUSH_THROUGH = 3;//3.透传消息
    public static final String TAG = "SaasMessageReceiver";
    /**
     * The last non-empty token type passed to uploadToken.
     */
    private String typeToken = "";
    /**
     * Set by SaasMessageReceiver_MembersInjector when the first token arrives (dealWithToken).
     */
    @Inject
    UploadTokenPresenter mUploadTokenPresenter;
    /**
     * Overwritten at the start of every onReceive and again in each handler.
     */
    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // Type dispatch only runs for a matching action.
        if (TextUtils.equals(intent.getAction(), ACTION)) {
            int type = intent.getIntExtra("type", 0);
            switch (type) {
                case TYPE_TOKEN:
                    dealWithToken(context, intent);
                    break;
                case TYPE_MESSAGE://普通透传
                    dealWithMessage(context, intent);
                    break;
                case TYPE_MESSAGE_PUSH_THROUGH://特殊透传
                    dealWithPushThroughMessage(context);
                    break;
            }
        }
        //一键呼救透传消息
        String message = intent.getStringExtra("message");
        // Runs for every intent, whatever its action or type. For type 2 the same check runs again
        // inside dealWithMessage.
        boolean isOneKeyCall = CommonPushUtil.isOneKeyCallAlarm(context, message);
    }

    //处理消息
    private void dealWithMessage(Context context, Intent intent) {
        try {
            mContext = context;
            String message = intent.getStringExtra("message");
            LogUtil.v(TAG, "小米推送-接收到的消息：" + message);
            // Any exception from parsing or a later step is caught at the end, so a malformed
            // message ends handling with only a stack trace.
            JsonParser.parse(message);
            LogUtil.v(TAG, "小米推送-接收到的消息-not contains：" + message);
            Gson gson = new Gson();
            PushMessageJumpBean bean = gson.fromJson(message, PushMessageJumpBean.class);
            //刷新消息未读数
            EventBus.getDefault().post(new MessageReadStateUpdateEvent());

            if (!UserCacheUtil.isLogin()) {
                Intent intent1 = new Intent(context, LoginActivity.class);
                intent1.putExtra("message_key", message);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // Activity. The raw message travels under "message_key".
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
                return;
            }
            //判断是否是一键呼救的报警信息
            boolean isOneKeyCall = CommonPushUtil.isOneKeyCallAlarm(context, message);
            LogUtil.v(TAG, "dealWithMessage-jump isOneKeyCall：" + isOneKeyCall);
            // One-key-call alarms stop here with no navigation.
            if (isOneKeyCall) {
                return;
            }
            //如果没有打开过MainActivity
            if (!UIUtil.isExistMainActivity()) {
                Intent intent1 = new Intent(context, MainActivity.class);
                intent1.putExtra("message_key", message);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            } else {
                //首页是否正在显示弹窗 homeShowDialog  true，是
                boolean isShowDialog = CacheManager.getInstance("userCacheParts")
                        .preferences.getBoolean("homeShowDialog", false);
                if (!isShowDialog) {
                    //获取当前activity
                    String topActName = ActivityUtil.getTopActivity(context);
                    LogUtil.v(TAG, "jumpPush-topActivity=" + topActName);
                    //桌面Launcher
                    String actLauncher = "launcher.Launcher";
                    //当前是不是主界面
                    boolean isHomeOrLauncher =
                            topActName.endsWith("MainActivity") || topActName.endsWith(actLauncher);
                    if (isHomeOrLauncher) {
                        LogUtil.v(TAG, "jumpPush-topActivity=" + topActName + ";主界面，正常跳转");
                        jump(bean);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理透传消息
     */
    private void dealWithPushThroughMessage(Context context) {
        mContext = context;
        // Both settings are read from "push_settings" only to be logged. The unread-count event is
        // the only other effect.
        boolean isNoticeVoiceOpen =
                CacheManager.getInstance("push_settings").getBoolean("is_notice_voice_open");
        boolean isNoticeShockOpen =
                CacheManager.getInstance("push_settings").getBoolean("is_notice_shock_open");
        LogUtil.v(TAG, "收到透传消息" + " " + "声音开启:" + isNoticeVoiceOpen);
        LogUtil.v(TAG, "收到透传消息" + " " + "震动开启:" + isNoticeShockOpen);
        //收到推送消息，刷新消息未读数
        EventBus.getDefault().post(new MessageReadStateUpdateEvent());
    }

    /**
     * 处理token上传
     */
    private void dealWithToken(Context context, Intent intent) {
        mContext = context;
        String pushToken = intent.getStringExtra("token");
        String tokenType = intent.getStringExtra("tokenType");
        // The first token builds a presenter on the App's API service, with this receiver as its
        // view, and stores it through the injector. Later tokens reuse it.
        if (mUploadTokenPresenter == null) {
            SaasMessageReceiver_MembersInjector.injectMUploadTokenPresenter(this, new UploadTokenPresenter(
                    new UploadTokenModel(App.getApplication().getAppComponent().getApiService()), this));
        }
        uploadToken(pushToken, tokenType);
    }

    private void uploadToken(String pushToken, String tokenType) {
        try {
            // A null or empty type returns before anything is saved or uploaded.
            if (tokenType == null || tokenType.isEmpty())
                return;
            LogUtil.v(TAG, "token:" + pushToken + " tokenType:" + tokenType);
            typeToken = tokenType;
            LogUtil.v("asdfadsfdfdfdfsfsdfsdfsdf" ,  "uploadToken,tokenType=" + tokenType + ";token=" + pushToken);
            // The token is saved under its own type, but the upload always sends XIAOMI. For
            // example, tokenType "HUAWEI" is stored under "huawei_push_token" yet uploaded as
            // XIAOMI.
            PushTokenUtil.savePushToken(tokenType, pushToken);
            LogUtil.v(TAG, "tokenType=" + tokenType + ";token=" + pushToken);
            LogUtil.v("asdfadsfdfdfdfsfsdfsdfsdf" ,  "mPushPresenter.uploadUserInfo-uploadToken,tokenType="
                    + tokenType
                    + ";token="
                    + pushToken);
            //上传token，类型固定为小米
            mUploadTokenPresenter.uploadToken(pushToken, PushTokenUtil.PUSH_TOKEN_TYPE_XIAOMI);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These view callbacks are empty, so loading, errors and success from the presenter have no
     * visible effect.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void uploadTokenError(Throwable e) {

    }

    @Override
    public void uploadTokenSuccess() {

    }

    private void jump(PushMessageJumpBean bean) {
        // Reached from dealWithMessage only after both the login and MainActivity checks passed,
        // so the jumpNewPush branch is the one normally taken there. The fallback branches
        // re-serialize the bean to JSON under "message_key" or open LoginActivity.
        if (UserCacheUtil.isLogin()) {
            // 如果全局已存在主页面，直接刷新页面
            if (UIUtil.isExistMainActivity()) {
                UserCacheUtil.jumpNewPush(bean);
            } else {
                Intent intentActivity = new Intent(UIUtil.getContext(), MainActivity.class);
                intentActivity.putExtra("message_key", new Gson().toJson(bean));
                UIUtil.getContext().startActivity(intentActivity);
            }
        } else {
            Intent activity = new Intent(UIUtil.getContext(), LoginActivity.class);
            UIUtil.getContext().startActivity(activity);
        }
    }
}
