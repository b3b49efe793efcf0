/*
 * Wraps the SharePreferencesUtils store for the signed-in user's session, and routes
 * push-notification taps to the matching screen. Login state comes only from the stored token.
 * Logout calls the server first and wipes local data whether that call succeeds, fails or cannot
 * start. Both push entry points choose an activity from the message type and start it with
 * FLAG_ACTIVITY_NEW_TASK. The newer entry point may first switch the stored tenant, mark the
 * message read and fetch alarm details before opening the detail page, and it tells that page
 * whether a tenant switch happened.
 */
package com.dratelor.saas.common.util;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dratelor.saas.App;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.data.HandleAlarmModel;
import com.dratelor.saas.data.LogoutModel;
import com.dratelor.saas.data.MessageSystemModel;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessagePushJumpBean;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.ui.activity.AlarmMessageActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailActivity;
import com.dratelor.saas.ui.activity.AlarmMessageDetailNewActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.MainMessageActivity;
import com.dratelor.saas.ui.activity.PersonMessageDetailActivity;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.saas.x5.X5WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class UserCacheUtil {

    /**
     * Log tag shared by the logout, read-marking, urgent detail fetch and tenant switch paths.
     */
    private static final String TAG = "UserCacheUtil";

    /**
     * 保存用户名
     *
     * @param account
     */
    public static void savePhone(String account) {
        // saveInfo writes through the same SharePreferencesUtils.savePhone, so a later profile
        // save replaces a phone saved here.
        SharePreferencesUtils.savePhone(account);
    }

    /**
     * 租户选择页面的选中位置
     *
     * @param position
     */
    public static void saveTenantPosition(int position) {
        // switchToTenant also writes this value, using the index it found in the cached tenant
        // list.
        SharePreferencesUtils.saveTenantPosition(position);
    }

    /**
     * 租户选择页的选中位置
     *
     * @return
     */
    public static int getTenantPosition() {
        return SharePreferencesUtils.getTenantPosition();
    }

    /**
     * 获取用户名
     *
     * @return
     */
    public static String getPhone() {
        return SharePreferencesUtils.getPhone();
    }

    /**
     * 保存同意协议标记
     */
    public static void agreeConstract() {
        SharePreferencesUtils.saveAgreeConstract();
    }

    /**
     * 是都同意了协议
     *
     * @return
     */
    public static boolean isAgreeConstract() {
        return SharePreferencesUtils.isAgrddConstract();
    }

    /**
     * 是否提示了开启流量播放功能
     *
     * @return
     */
    public static boolean isFlowTips() {
        return SharePreferencesUtils.isFlowTips();
    }

    /**
     * 保存是否提示了开启流量播放功能
     */
    public static void saveFlowTips(boolean isFlowTips) {
        SharePreferencesUtils.saveFlowTips(isFlowTips);
    }

    /**
     * 是否已经登录
     *
     * @return
     */
    public static boolean isLogin() {
        // A session counts as logged in exactly when the stored token passes
        // StringUtil.isNotNullString; no server check is made.
        if (StringUtil.isNotNullString(SharePreferencesUtils.getToken())) {
            return true;
        }
        return false;
    }

    /**
     * 保存设备树数据
     *
     * @param treeList
     */
    public static void saveTreeData(ArrayList<DeviceTreeBean> treeList) {
        SharePreferencesUtils.saveTreeList(treeList);
    }

    /**
     * 保存用户信息
     *
     * @param user
     */
    public static void saveInfo(UserInfoBean user) {
        // Each profile field is written separately, and the tenant list is stored as one Gson JSON
        // string rather than field by field; the tenant ID and tenant position are not touched
        // here.
        SharePreferencesUtils.saveUserId(user.getId());
        SharePreferencesUtils.savePhone(user.getPhone());
        SharePreferencesUtils.saveNickName(user.getName());
        SharePreferencesUtils.saveAvatar(user.getImgPath());
        SharePreferencesUtils.saveTenants(new Gson().toJson(user.getTenants()));
    }

    /**
     * 当前用户
     *
     * @return
     */
    public static UserInfoBean getUser() {
        // Builds a new UserInfoBean from stored values on every call; only id, name, phone and
        // avatar are filled, and tenants are not read back.
        UserInfoBean info = new UserInfoBean();
        info.setId(SharePreferencesUtils.getUserId());
        info.setName(SharePreferencesUtils.getNickName());
        info.setPhone(SharePreferencesUtils.getPhone());
        info.setImgPath(SharePreferencesUtils.getAvatar());
        return info;
    }

    /**
     * 清除数据
     */
    public static void loginOut() {
        // Local data is not cleared before this returns when the request can be made: cleanup runs
        // later in the subscriber callbacks, so isLogin checked right after this call may still
        // see the token.
        callLogoutApi();
    }

    /**
     * 调用登出接口
     */
    private static void callLogoutApi() {
        // Every path ends in performCleanup: success, server error, missing App or AppComponent,
        // or an exception while building the request, so a failed logout still clears the local
        // session.
        try {
            App app = App.getApplication();
            if (app != null && app.getAppComponent() != null) {
                LogoutModel mode = new LogoutModel(app.getAppComponent().getApiService());
                // The request runs on the IO scheduler and its callbacks run on the main thread,
                // which is where performCleanup is invoked from.
                mode.ACLogout()
                        .compose(RxHttpReponseCompat.<Object>compatResult())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubcriber<Object>(UIUtil.getContext(), null, false) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e(TAG, "callLogoutApi error: " + e.getMessage());
                                performCleanup();
                            }

                            @Override
                            public void onNext(@NonNull Object bean) {
                                Log.d(TAG, "callLogoutApi success");
                                performCleanup();
                            }
                        });
            } else {
                Log.e(TAG, "callLogoutApi: App or AppComponent is null");
                performCleanup();
            }
        } catch (Exception e) {
            Log.e(TAG, "callLogoutApi exception: " + e.getMessage());
            performCleanup();
        }
    }

    /**
     * 执行清理操作
     */
    public static void performCleanup() {
        // Can also be called on its own to clear local state without the logout request; the
        // tenant ID is reset to an empty string in addition to clearUserParts, and App's small
        // flag is reset to false.
        SharePreferencesUtils.clearUserParts();
        SharePreferencesUtils.saveTenantId("");
        App.setIsSmall(false);
    }

    /**
     * 推送消息跳转业务
     *
     * @param pushMsg
     */
    public static void jumpPush(MessagePushJumpBean pushMsg) {
        // A null message is ignored and nothing is started.
        if (pushMsg != null) {
            MessagePushJumpBean.MessageDataBean dataBean = pushMsg
                    .getMessageData();
            String messageType = pushMsg.getMessageType();

            switch (messageType) {
                case "device_alarm_message":
                    // 告警消息
                    String alarmType = dataBean.getAlarmType();
                    // 以下告警类型跳转到告警详情页面，其余跳转到消息列表页面
                    switch (alarmType) {
                        // Alarm types not listed in either group match no case in the inner
                        // switch, so no activity is started for them.
                        case "region_invasion_alarm":
                        case "motion_detection":
                        case "pd_alarm":
                            gotoMessageDetail(pushMsg);
                            break;
                        case "video_occlusion":
                        case "cover_alarm":
                        case "disk_failure":
                        case "device_exception":
                            gotoMessagePage(pushMsg);
                            break;
                    }
                    break;
                case "device_share_message":
                    LogUtil.d("分享消息接收", "device_share_message：");
                    // Share messages with msgType 2 are only logged; every other msgType opens the
                    // share detail with the outer message's alarm time.
                    if (dataBean.getMsgType() != 2) {
                        LogUtil.d("分享消息接收", "进入消息详情页面");
                        gotoShareMessageDetail(dataBean, pushMsg.getAlarmTime());
                    }
                    break;
                // device_login_message has no break and falls through to the device_logout_message
                // case, so both open the alarm list for the device.
                case "device_login_message":
                    // 设备上线消息
                case "device_logout_message":
                    // 设备下线消息
                    gotoMessagePage(pushMsg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 推送消息跳转业务
     *
     * @param pushMsg
     */
    public static void jumpNewPush(PushMessageJumpBean pushMsg) {
        // Order matters: the tenant switch runs before the refresh event and the navigation, so
        // anything opened afterwards reads the target tenant's stored ID. needReturnToHome records
        // that a switch was attempted and is handed to the detail page.
        if (pushMsg != null) {
            String currentTenantId = SharePreferencesUtils.getTenantId();
            String targetTenantId = pushMsg.getTenantId();
            boolean needReturnToHome = false; // 标记是否需要回到首页

            // 如果目标租户 ID 不为空，且与当前租户 ID 不一致，则切换租户
            if (!TextUtils.isEmpty(targetTenantId) &&
                    (TextUtils.isEmpty(currentTenantId) || !currentTenantId.equals(targetTenantId))) {
                // Example: stored tenant "t1" and push tenant "t2" trigger a switch and set the
                // flag; an empty push tenant keeps "t1" and the flag stays false. The flag is set
                // even if switchToTenant returns early because the tenant is not in the cache.
                needReturnToHome = true;
                switchToTenant(targetTenantId);
            }

            // 如果消息告警页面可见，刷新页面
            refreshMessageAlarmNewFragmentIfVisible();

            // 如果是紧急消息，先设置已读，然后获取详情再跳转
            if (isUrgeMessage(pushMsg)) {
                // The read request is not awaited; the detail fetch or the list jump below goes
                // ahead whatever its outcome.
                setMsgRead(pushMsg.getId());
                String busId = pushMsg.getBusId();
                if (!TextUtils.isEmpty(busId)) {
                    getUrgeMessageDetail(busId, needReturnToHome);
                } else {
                    // 如果 busId 为空，直接跳转到紧急消息列表页面
                    jumpUrgeMessage();
                }
            } else {
                // 非紧急消息，直接跳转到详情页面
                Intent intent = new Intent(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                // The push bean is passed unchanged as the msg extra, which requires
                // PushMessageJumpBean to be Parcelable or Serializable for putExtra to accept it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "push");
                intent.putExtra("msg", pushMsg);
                intent.putExtra("needReturnToHome", needReturnToHome);
                UIUtil.startActivity(intent);
            }
        }
    }

    /**
     * Posts an event with code 1118561 without checking which screen is showing; whichever
     * subscriber handles that code decides whether to refresh. Exceptions from sending are printed
     * and swallowed so that navigation still happens.
     */
    private static void refreshMessageAlarmNewFragmentIfVisible() {
        try {
            // 通过 EventBus 发送刷新事件，让 MessageAlarmNewFragment 接收并刷新
            EventBusUtils.sendEvent(new EventBusEvent<>(1118561));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Urgent messages always count as video alarms. Otherwise an empty resource code gives false,
     * and any other code gives true unless it matches one of the seven listed codes ignoring case.
     * For example, "disk_failure" returns false while "MOTION" returns true.
     */
    public static boolean isVideoAlarm(PushMessageJumpBean pushMsg) {
        if (isUrgeMessage(pushMsg)) {
            return true;
        }

        if (TextUtils.isEmpty(pushMsg.getResourceCode())) {
            return false;
        }
        // 不跳转到视频图片的：硬盘故障，网络告警，LOW_BATTERY_ALARM': '低电量告警', 'ULTRA_LOW_BATTERY_ALARM': '超低电量告警
        return !("HARD_DISK_ALARM".equalsIgnoreCase(pushMsg.getResourceCode())
                || "NETWORK_ALARM".equalsIgnoreCase(pushMsg.getResourceCode())
                || "HARDWARE_ALARM".equalsIgnoreCase(pushMsg.getResourceCode())
                || "DISK_FAILURE".equalsIgnoreCase(pushMsg.getResourceCode())
                || "LOW_BATTERY_ALARM".equalsIgnoreCase(pushMsg.getResourceCode())
                || "ULTRA_LOW_BATTERY_ALARM".equalsIgnoreCase(pushMsg.getResourceCode())
                || "POWER_OFF_ALARM".equalsIgnoreCase(pushMsg.getResourceCode()));
    }

    /**
     * Case-insensitive, so "urge_message" also matches; a null type returns false because
     * equalsIgnoreCase on the literal accepts null.
     */
    public static boolean isUrgeMessage(PushMessageJumpBean pushMsg) {
        return "URGE_MESSAGE".equalsIgnoreCase(pushMsg.getType());
    }

    /**
     * 获取紧急消息详情后跳转
     *
     * @param busId               业务ID，用于调用 getAlarmDetail 获取详情
     * @param needReturnToHome    是否需要回到租户列表页面（首页）
     */
    private static void getUrgeMessageDetail(String busId, boolean needReturnToHome) {
        // Each failure path, whether a missing App or AppComponent, a request error or an
        // exception while building the call, falls back to the urgent message list.
        try {
            App app = App.getApplication();
            if (app != null && app.getAppComponent() != null) {
                HandleAlarmModel mode = new HandleAlarmModel(app.getAppComponent().getApiService());
                mode.getAlarmDetail(busId)
                        .compose(RxHttpReponseCompat.<MessageAlarmBean.RecordsBean>compatResult())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubcriber<MessageAlarmBean.RecordsBean>(UIUtil.getContext(), null, false) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e(TAG, "getUrgeMessageDetail error: " + e.getMessage());
                                // 获取详情失败时跳转到紧急消息列表页面
                                jumpUrgeMessage();
                            }

                            @Override
                            public void onNext(@NonNull MessageAlarmBean.RecordsBean recordsBean) {
                                // 将 RecordsBean 转换为 PushMessageJumpBean
                                PushMessageJumpBean pushBean = convertRecordsBeanToPushBean(recordsBean);
                                // 跳转到详情页面
                                Intent intent = new Intent(UIUtil.getContext(), AlarmMessageDetailNewActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("from", "push");
                                intent.putExtra("msg", pushBean);
                                intent.putExtra("needReturnToHome", needReturnToHome);
                                UIUtil.startActivity(intent);
                            }
                        });
            } else {
                Log.e(TAG, "getUrgeMessageDetail: App or AppComponent is null");
                // 无法获取详情时跳转到紧急消息列表页面
                jumpUrgeMessage();
            }
        } catch (Exception e) {
            Log.e(TAG, "getUrgeMessageDetail exception: " + e.getMessage());
            // 出错时跳转到紧急消息列表页面
            jumpUrgeMessage();
        }
    }

    /**
     * 将 RecordsBean 转换为 PushMessageJumpBean
     *
     * @param recordsBean 从 API 获取的消息详情
     * @return 转换后的 PushMessageJumpBean
     */
    public static PushMessageJumpBean convertRecordsBeanToPushBean(MessageAlarmBean.RecordsBean recordsBean) {
        // A null record yields a new empty bean rather than null, so the result can always be put
        // into an Intent. Status and serial number become 0 when null instead of being passed
        // through.
        PushMessageJumpBean pushBean = new PushMessageJumpBean();
        if (recordsBean == null) {
            return pushBean;
        }

        // 基础信息
        pushBean.setId(recordsBean.getId());
        pushBean.setTenantId(recordsBean.getTenantId());
        pushBean.setAlarmEndTime(recordsBean.getAlarmEndTime());
        pushBean.setAlarmTime(recordsBean.getAlarmTime());
        pushBean.setAreaId(recordsBean.getAreaId());
        pushBean.setAreaName(recordsBean.getAreaName());
        pushBean.setChannelId(recordsBean.getChannelId());
        pushBean.setChannelName(recordsBean.getChannelName());
        pushBean.setCreateTime(recordsBean.getCreateTime());
        pushBean.setDeviceId(recordsBean.getDeviceId());
        pushBean.setDeviceName(recordsBean.getDeviceName());
        pushBean.setMetadataId(recordsBean.getMetadataId());
        pushBean.setResourceCode(recordsBean.getResourceCode());
        pushBean.setResourceName(recordsBean.getResourceName());
        pushBean.setRuleId(recordsBean.getRuleId());
        pushBean.setStatus(recordsBean.getStatus() != null ? recordsBean.getStatus() : 0);
        pushBean.setAreaPathName(recordsBean.getAreaPathName());
        pushBean.setRecordType(recordsBean.getRecordType());

        // 设备相关信息（从 RecordsBean 中获取，如果为空则使用默认值）
        pushBean.setDeviceSn(recordsBean.getDeviceSn());
        pushBean.setSerialNumber(recordsBean.getSerialNumber() != null ? recordsBean.getSerialNumber() : 0);
        pushBean.setUserId(recordsBean.getUserId());
        pushBean.setUserName(recordsBean.getUserName());

        return pushBean;
    }

    /**
     * 跳转到紧急消息列表页面
     */
    public static void jumpUrgeMessage() {
        // 跳转紧急消息页面（MainMessageActivity）
        Intent intent = new Intent(UIUtil.getContext(), MainMessageActivity.class);
        // showUrge is set to true for MainMessageActivity, and NEW_TASK is used as with the other
        // jumps started from UIUtil's context.
        intent.putExtra("showUrge", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        UIUtil.startActivity(intent);
    }

    /**
     * 切换到指定的租户
     *
     * @param targetTenantId 目标租户 ID
     */
    private static void switchToTenant(String targetTenantId) {
        // Each early return (empty ID, no cached tenants, ID not in the list) leaves the stored
        // tenant state as it was and logs a warning. Exceptions are logged and swallowed, so the
        // caller cannot tell whether the switch took place.
        try {
            if (TextUtils.isEmpty(targetTenantId)) {
                Log.w(TAG, "switchToTenant: tenantId is empty");
                return;
            }

            // 从 SharePreferencesUtils 获取缓存的租户列表
            java.util.ArrayList<TenantsBean> tenants = SharePreferencesUtils.getTenants();
            if (tenants == null || tenants.isEmpty()) {
                Log.w(TAG, "switchToTenant: tenants list is null or empty");
                return;
            }

            // 在租户列表中找到目标租户
            TenantsBean targetTenant = null;
            int targetPosition = -1;
            // Linear search by ID: the first matching tenant wins and null entries are skipped.
            // For example, the list [A, B, C] with B's ID as the target gives targetPosition 1.
            for (int i = 0; i < tenants.size(); i++) {
                TenantsBean tenant = tenants.get(i);
                if (tenant != null && targetTenantId.equals(tenant.getId())) {
                    targetTenant = tenant;
                    targetPosition = i;
                    break;
                }
            }

            if (targetTenant == null || targetPosition < 0) {
                Log.w(TAG, "switchToTenant: tenant not found in list, tenantId: " + targetTenantId);
                return;
            }

            // 保存租户位置
            saveTenantPosition(targetPosition);

            // 保存租户信息
            SharePreferencesUtils.saveTenantId(targetTenantId);
            SharePreferencesUtils.saveRoleType(targetTenant.getRoleTypes());

            // 设置切换到主页的标志，确保切换后返回首页
            ActivitySwitchUtils.saveSwitchToHome(true);

            // The event is sent only after every value is saved, so subscribers that read
            // SharePreferencesUtils see the new tenant.
            Log.d(TAG, "switchToTenant: switched to tenant " + targetTenantId);

            // 发送租户切换事件
            EventBusUtils.sendEvent(new EventBusEvent<>(33554435));
        } catch (Exception e) {
            Log.e(TAG, "switchToTenant: exception occurred", e);
        }
    }

    /**
     * 跳转到消息首页
     *
     * @param position
     */
    private static void gotoMessageHomePage(int position) {
        Intent intent = new Intent(UIUtil.getContext(),
                MessageHomeForPushActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("position", position);
        UIUtil.startActivity(intent);
    }

    /**
     * 跳转消息详情
     *
     * @param pushMsg
     */
    private static void gotoMessageDetail(MessagePushJumpBean pushMsg) {
        // The alarm UUID from the outer message is passed as videoId, while the device and channel
        // fields come from the nested message data.
        MessagePushJumpBean.MessageDataBean dataBean = pushMsg
                .getMessageData();
        Intent intent = new Intent(UIUtil.getContext(),
                AlarmMessageDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("from", "push");
        intent.putExtra("deviceName", dataBean.getDeviceName());
        intent.putExtra("deviceSn", dataBean.getDeviceSn());
        intent.putExtra("channelId", dataBean.getChannelId());
        intent.putExtra("videoId", pushMsg.getAlarmUuid());
        intent.putExtra("channelName", dataBean.getChannelName());
        UIUtil.startActivity(intent);
    }

    /**
     * 跳转消息详情
     *
     * @param pushMsg
     */
    private static void gotoShareMessageDetail(MessagePushJumpBean.MessageDataBean pushMsg, String alarmTime) {
        // The parameter named pushMsg is the nested message data; alarmTime is supplied separately
        // by jumpPush from the outer message.
        Intent intent = new Intent(UIUtil.getContext(),
                PersonMessageDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("msgId", pushMsg.getMsgId());
        intent.putExtra("detail", pushMsg.getShareDetail());
        intent.putExtra("alarmTime", alarmTime);
        UIUtil.startActivity(intent);
    }

    /**
     * 跳转消息列表页面
     *
     * @param pushMsg
     */
    private static void gotoMessagePage(MessagePushJumpBean pushMsg) {
        MessagePushJumpBean.MessageDataBean dataBean = pushMsg
                .getMessageData();
        // Opens the alarm list with id 1 and passes the device's name, serial and channel from the
        // nested message data.
        Intent intent = new Intent(UIUtil.getContext(),
                AlarmMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", 1);
        intent.putExtra("deviceName", dataBean.getDeviceName());
        intent.putExtra("deviceSn", dataBean.getDeviceSn());
        intent.putExtra("channelId", dataBean.getChannelId());
        UIUtil.startActivity(intent);
    }

    /**
     * An empty or null type returns false; otherwise the result is true for APPLY_JOIN, JOINED or
     * REFUSE_JOIN in any letter case, the same three types that jumpInvite branches on.
     */
    public static boolean isInviteMsg(PushMessageJumpBean pushMsg) {
        if (TextUtils.isEmpty(pushMsg.getType())) {
            return false;
        }
        return ("APPLY_JOIN").equalsIgnoreCase(pushMsg.getType()) || ("JOINED").equalsIgnoreCase(pushMsg.getType()) || ("REFUSE_JOIN").equalsIgnoreCase(pushMsg.getType());
    }

    /**
     * @param pushMsg
     */
    public static void jumpInvite(PushMessageJumpBean pushMsg) {
        // The message is marked read before branching, even for a type outside the three handled
        // ones, which then opens nothing.
        setMsgRead(pushMsg.getId());
        if (("APPLY_JOIN").equalsIgnoreCase(pushMsg.getType())) {
            // The web page receives the applicant's busId, name and phone, plus the current
            // session's tokens, tenant ID and user ID, as query parameters appended to the base
            // URL and ending with from=app.
            String url = Constant.INVITE_CHECK_WEB_SERVICE_URL + "id=" + pushMsg.getBusId() + "&name=" + pushMsg.getName() + "&phone=" + pushMsg.getPhone()
                    + "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken()
                    + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
            // 只记录基础地址，避免令牌进入日志
            Log.d("url", Constant.INVITE_CHECK_WEB_SERVICE_URL);
            Intent intent = new Intent(UIUtil.getContext(),
                    X5WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("URL", url);
            UIUtil.startActivity(intent);
        } else if (("JOINED").equalsIgnoreCase(pushMsg.getType())) {
            // JOINED saves the switch-home flag and the message's tenant ID for later reading,
            // then brings back an existing MainActivity through CLEAR_TOP and SINGLE_TOP instead
            // of stacking a new one.
            ActivitySwitchUtils.saveSwitchToHome(true);
            ActivitySwitchUtils.saveSwitchToTenantId(pushMsg.getTenantId());
            Intent intent = new Intent(UIUtil.getContext(),
                    MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            UIUtil.startActivity(intent);
        } else if (("REFUSE_JOIN").equalsIgnoreCase(pushMsg.getType())) {
            Log.i(TAG, "jumpInvite : REFUSE_JOIN");
            // REFUSE_JOIN only opens the system message list, with no extras and no flags.
            Intent mIntent = new Intent(UIUtil.getContext(), SystemMessageActivity.class);
            UIUtil.startActivity(mIntent);
        }
    }

    /**
     * 设置为已读
     *
     * @param msgId
     */
    private static void setMsgRead(int msgId) {
        // Converts the numeric ID to its decimal string and delegates, so both overloads send the
        // same request.
        setMsgRead(String.valueOf(msgId));
    }

    private static void setMsgRead(String id) {
        // The outcome is only logged: a missing App, a request error or an exception produces a
        // log line, so marking a message read never changes the navigation that follows.
        try {
            App app = App.getApplication();
            if (app != null && app.getAppComponent() != null) {
                MessageSystemModel mode = new MessageSystemModel(app.getAppComponent().getApiService());
                mode.readSystemMessage(id)
                        .compose(RxHttpReponseCompat.<Object>compatResult())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ProgressSubcriber<Object>(UIUtil.getContext(), null, false) {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Log.e(TAG, "setMsgRead error: " + e.getMessage());
                            }

                            @Override
                            public void onNext(@NonNull Object bean) {
                                Log.d(TAG, "setMsgRead success: " + id);
                            }
                        });
            } else {
                Log.e(TAG, "setMsgRead: App or AppComponent is null");
            }
        } catch (Exception e) {
            Log.e(TAG, "setMsgRead exception: " + e.getMessage());
        }
    }
}
