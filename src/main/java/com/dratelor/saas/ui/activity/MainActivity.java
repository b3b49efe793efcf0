/*
 * Hosts the app's bottom-tab shell: a RadioGroup of tabs drives mPosition, and setClick hides
 * every created fragment, then adds or shows the one for that position in fl_container. The AI
 * position is the exception: it opens a web page in X5WebViewActivity instead. Tab changes also
 * arrive from sticky EventBus events, from intent extras in getExtras and from onResume, where
 * one-shot flags send the user back to the home tab and can hand a pending tenant ID to the home
 * fragment. The same activity handles a two-press back exit and hides the AI tab without the aigj
 * permission. It also runs a fingerprint dialog whose callbacks record a per-user flag in
 * CacheManager.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.ActivitySwitchUtils;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.FingerUtil;
import com.dratelor.saas.common.util.JsonUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.databinding.ActivityMainBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.fragment.MainAiFragment;
import com.dratelor.saas.ui.fragment.MainH5Fragment;
import com.dratelor.saas.ui.fragment.MainHomeNewFragment;
import com.dratelor.saas.ui.fragment.MainMyFragment;
import com.dratelor.saas.ui.fragment.MessageAlarmNewFragment;
import com.dratelor.saas.ui.widget.FingerCheckDialog;
import com.dratelor.saas.x5.X5WebViewActivity;

import org.greenrobot.eventbus.ThreadMode;

import cache.CacheManager;

@BindEventBus
public class MainActivity extends BaseActivity
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {
    private static final String TAG = "MainActivity";

    /**
     * 双击返回键退出的间隔时间（毫秒）
     */
    private static final int BACK_PRESSED_INTERVAL = 2000;

    /**
     * Starts MainActivity with no extras, so getExtras sees neither switch_to_message nor
     * message_key and leaves the default home position.
     */
    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Set by attachContentView; every other method reaches its views through this binding, so they
     * depend on inflation having happened first.
     */
    public ActivityMainBinding mBinding;

    private MainHomeNewFragment mHomeFragment;
    private MainAiFragment mAiFragment;
    private MainH5Fragment mWorkFragment;
    private MessageAlarmNewFragment mMessageFragment;
    private MainMyFragment mMyFragment;

    /**
     * Tab positions used by mPosition and setClick; setClick matches the AI position with the
     * literal 0, so TAB_AI has to stay 0 for that case to keep matching.
     */
    private static final int TAB_AI = 0;
    private static final int TAB_HOME = 1;
    private static final int TAB_WORK = 2;
    private static final int TAB_MESSAGE = 3;
    private static final int TAB_MY = 4;
    /**
     * Currently selected tab; starts on home and is also written by eventBus, getExtras,
     * onCheckedChanged, onResume and updateAiTabVisibility.
     */
    public int mPosition = TAB_HOME;

    /**
     * Time of the last back press that only showed the exit toast; starting at 0 makes the very
     * first press far outside the interval, so it always shows the toast.
     */
    private long lastBackPressedTime = 0;

    /**
     * 是否需要在 onResume 后切换到首页
     */
    private boolean mShouldSwitchToHomeAfterResume = false;

    /**
     * 待切换的租户 ID
     */
    private String mPendingSwitchTenantId = null;

    /**
     * Inflates the layout and attaches it to the container passed in; the resulting binding is the
     * only route to the views used below.
     */
    @Override
    public void attachContentView(ViewGroup mContainer) {
        mBinding = ActivityMainBinding.inflate(getLayoutInflater(), mContainer, true);
    }

    /**
     * sticky = true makes EventBus also deliver the latest sticky-posted EventBusEvent when this
     * subscriber registers, and ThreadMode.MAIN runs it on the UI thread that the binding and
     * fragment calls need. Codes not matched below are only logged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        LogUtil.d(TAG, "event code:" + event.getCode());
        switch (event.getCode()) {
            case 33554432:
                // The home fragment is only called if it has already been created; before the home
                // tab is first shown this event does nothing.
                if (mHomeFragment != null) {
                    mHomeFragment.uploadToken();
                }
                break;
            case 33554434:
                // 更新AI功能显示
                updateAiTabVisibility();
                break;
            case 33554436:
                // 刷新AI功能权限控制
                updateAiTabVisibility();
                break;
            case 1118503:
                // Checking rbMessage runs onCheckedChanged first; the assignment and setClick that
                // follow then show the message tab whatever that listener decided.
                mBinding.rbMessage.setChecked(true);
                mPosition = TAB_MESSAGE;
                setClick(mPosition);
                break;
        }
    }


    /**
     * Builds the fragment for the current position first; updateAiTabVisibility then moves to home
     * only if that position is AI and the permission is missing.
     */
    @Override
    public boolean init() {
        setClick(mPosition);
        // 每次初始化时根据权限决定是否显示AI tab
        updateAiTabVisibility();
        return true;
    }


    /**
     * Writes nothing and skips the superclass call, so no state from this activity or its
     * fragments goes into outState.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Uses mBinding, so the binding must already be inflated. switch_to_message selects the
     * message tab; otherwise a non-empty message_key is parsed as a PushMessageJumpBean and routed
     * to a video-alarm jump, an invite jump, or the message tab.
     */
    @Override
    public void getExtras() {

        Intent intent = getIntent();
        if (intent != null) {
            boolean switchToMessage = intent.getBooleanExtra("switch_to_message", false);
            LogUtil.d(TAG, "switchToMessage: " + switchToMessage);
            if (switchToMessage) {
                mBinding.rbMessage.setChecked(true);
                mPosition = TAB_MESSAGE;
                setClick(mPosition);
            } else {
                String message_key = intent.getStringExtra("message_key");
                LogUtil.d(TAG, "message_data: " + message_key);
                if (!TextUtils.isEmpty(message_key)) {
                    PushMessageJumpBean pushMessageJumpBean = JsonUtils.fromJson(message_key, PushMessageJumpBean.class);
                    LogUtil.d(TAG, "内容：" + pushMessageJumpBean.toString());
                    // Video alarms are tested before invites, so a bean matching both goes to
                    // jumpNewPush; a bean matching neither opens the message tab.
                    if (UserCacheUtil.isVideoAlarm(pushMessageJumpBean)) {
                        LogUtil.d(TAG, "内容1111：" + pushMessageJumpBean.toString());
                        UserCacheUtil.jumpNewPush(pushMessageJumpBean);
                    } else if (UserCacheUtil.isInviteMsg(pushMessageJumpBean)) {
                        // 邀请消息
                        UserCacheUtil.jumpInvite(pushMessageJumpBean);
                    } else {
                        LogUtil.d(TAG, "内容2222：" + pushMessageJumpBean.toString());
                        mBinding.rbMessage.setChecked(true);
                        mPosition = TAB_MESSAGE;
                        setClick(mPosition);
                    }
                }
            }
        } else {
            LogUtil.d(TAG, "intent is null");
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Both listeners route back to this activity: the new-user guide overlay to onClick and bottom
     * tab changes to onCheckedChanged.
     */
    @Override
    public void setListener() {
        mBinding.rlNewUserGuid.setOnClickListener(this);
        mBinding.rgBottom.setOnCheckedChangeListener(this);
    }

    /**
     * Maps the checked button to mPosition and always ends with setClick. Work and message need a
     * stored tenant ID; without one a toast is shown, mPosition stays as it was, and home or my is
     * re-checked if that was the previous tab, which fires this listener again for that button
     * before this call's own setClick.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_ai) {
            mPosition = TAB_AI;
        } else if (checkedId == R.id.rb_home) {
            mPosition = TAB_HOME;
        } else if (checkedId == R.id.rb_work) {
            if (TextUtils.isEmpty(SharePreferencesUtils.getTenantId())) {
                UIUtil.showToastSafe("请先加入组织");

                if (mPosition == TAB_HOME) {
                    mBinding.rbHome.setChecked(true);
                } else if (mPosition == TAB_MY) {
                    mBinding.rbMy.setChecked(true);
                }
            } else {
                mPosition = TAB_WORK;
            }
        } else if (checkedId == R.id.rb_message) {
            if (TextUtils.isEmpty(SharePreferencesUtils.getTenantId())) {
                UIUtil.showToastSafe("请先加入组织");
                if (mPosition == TAB_HOME) {
                    mBinding.rbHome.setChecked(true);
                } else if (mPosition == TAB_MY) {
                    mBinding.rbMy.setChecked(true);
                }
            } else {
                mPosition = TAB_MESSAGE;
            }
        } else if (checkedId == R.id.rb_my) {
            mPosition = TAB_MY;
        }
        setClick(mPosition);
    }

    /**
     * Posts the change to the tab bar's message queue so it runs on the UI thread after pending
     * work; GONE also frees the bar's layout space.
     */
    public void displayTab(boolean display) {
        mBinding.rgBottom.post(new Runnable() {
            @Override
            public void run() {
                mBinding.rgBottom.setVisibility(display ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.rl_new_user_guid) {
            // Stores false under newUserAddDevGuid in the userCacheParts cache before hiding the
            // guide overlay.
            CacheManager.getInstance("userCacheParts").put("newUserAddDevGuid", false);
            mBinding.rlNewUserGuid.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one transaction that hides every created fragment, then adds the target on its first
     * use or shows it afterwards, and commits. Fragments are only hidden, never removed, so each
     * stays alive across tab switches. For the AI position nothing is shown: the container stays
     * empty behind the web activity until onResume returns to home.
     */
    public void setClick(int position) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case 0:
                // 跳转到AI网页
                String aiUrl = Constant.AI_WEB_SERVICE_URL + "&accessToken=" + SharePreferencesUtils.getToken() +
                        "&refreshToken=" + SharePreferencesUtils.getTiken() +
                        "&tenantId=" + SharePreferencesUtils.getTenantId() +
                        "&userId=" + SharePreferencesUtils.getUserId()+
                        "&from=app" ;
                // 标记需要在 onResume 后切换到首页
                mShouldSwitchToHomeAfterResume = true;
                // The URL appends the access token, the getTiken value as refreshToken, the tenant
                // ID and the user ID to AI_WEB_SERVICE_URL; the first addition starts with &, so
                // that constant needs to already contain a query string.
                X5WebViewActivity.openActivity(mActivity, aiUrl);
                break;
            case TAB_HOME:
                if (mHomeFragment == null) {
                    mHomeFragment = new MainHomeNewFragment();
                    // 1 为添加操作
                    transaction.add(R.id.fl_container, mHomeFragment, null);
                } else {
                    transaction.show(mHomeFragment);
                    if (mHomeFragment != null) {
                        mHomeFragment.refreshBackground();
                    }
                }
                // 如果有待切换的租户 ID，在首页 Fragment 创建或显示后切换租户
                if (!TextUtils.isEmpty(mPendingSwitchTenantId)) {
                    // A tenant ID queued by onResume is handed to the home fragment here and
                    // cleared only once applied, so it is used exactly once.
                    if (mHomeFragment != null) {
                        mHomeFragment.switchToTenant(mPendingSwitchTenantId);
                        mPendingSwitchTenantId = null;
                    }
                }
                break;
            case TAB_WORK:
                if (mWorkFragment == null) {
                    // The work tab is a web fragment created once with WORK_PLAYFORM_URL as its
                    // url argument; later visits only show it again.
                    mWorkFragment = new MainH5Fragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("url", Constant.WORK_PLAYFORM_URL);
                    mWorkFragment.setArguments(bundle);
                    transaction.add(R.id.fl_container, mWorkFragment);
                } else {
                    transaction.show(mWorkFragment);
                }
                break;
            case TAB_MESSAGE:
                if (mMessageFragment == null) {
                    mMessageFragment = new MessageAlarmNewFragment();
                    transaction.add(R.id.fl_container, mMessageFragment, null);
                    transaction.show(mMessageFragment);
                } else {
                    transaction.show(mMessageFragment);
                }
                break;
            case TAB_MY:
                if (mMyFragment == null) {

                    mMyFragment = new MainMyFragment();

                    transaction.add(R.id.fl_container, mMyFragment, null);
                } else {
                    transaction.show(mMyFragment);
                }
                break;
        }
        // commit schedules the transaction instead of running it at once, so fragments added here
        // are not yet attached when setClick returns.
        transaction.commit();
    }

    /**
     * Hides each created fragment and skips null fields, so after setClick at most the selected
     * fragment is visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mAiFragment != null) {
            transaction.hide(mAiFragment);
        }
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mWorkFragment != null) {
            transaction.hide(mWorkFragment);
        }
        if (mMessageFragment != null) {
            transaction.hide(mMessageFragment);
        }
        if (mMyFragment != null) {
            transaction.hide(mMyFragment);
        }
    }

    protected FingerCheckDialog mFingerDialog;

    /**
     * Creates the dialog once and reuses it; both buttons dismiss it and cancel the running
     * fingerprint request.
     */
    public void showFingerDialog() {
        if (mFingerDialog == null) {
            mFingerDialog = new FingerCheckDialog(mActivity);
            mFingerDialog.setOnClickBottomListener(new FingerCheckDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    mFingerDialog.dismiss();
                    cancelAuth();
                }

                @Override
                public void onNegtiveClick() {
                    mFingerDialog.dismiss();
                    cancelAuth();
                }
            });
        }
        mFingerDialog.show();
    }

    private Vibrator mVibrator;

    CancellationSignal mCancellationSignal;
    String fingerKey = "";
    /**
     * Routes the system fingerprint callbacks: errors to handlerError, a recognised finger to
     * handlerSuccess, a rejected finger to handlerFail; help messages are ignored.
     */
    FingerprintManager.AuthenticationCallback mSelfCancelled = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            handlerError();
        }

        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {

        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            handlerSuccess();
        }

        @Override
        public void onAuthenticationFailed() {
            handlerFail();
        }
    };


    private void cancelAuth() {
        FingerUtil.getInstance(mActivity).cannelFinger(mCancellationSignal);
    }

    /**
     * Uses a fresh CancellationSignal for each attempt, because a signal stays cancelled once
     * cancelAuth has used it.
     */
    private void startAuth() {
        mCancellationSignal = new CancellationSignal();
        FingerUtil.getInstance(mActivity).authenticate(null, mCancellationSignal, 0, mSelfCancelled, null);
    }


    /**
     * Dismisses the dialog, vibrates for 80 ms, stops listening on Android M and later, and stores
     * true under a per-user key; for a user ID of 42 the key is FINGER_ON42.
     */
    private void handlerSuccess() {
        mFingerDialog.dismiss();
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        }
        mVibrator.vibrate(80);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cancelAuth();
        }
        fingerKey = "FINGER_ON" + UserCacheUtil.getUser().getId();
        CacheManager.getInstance("userCacheParts").put(fingerKey, true);
    }

    /**
     * Each rejected finger shakes the dialog with finger_anim, vibrates for 80 ms and lets the
     * dialog retry. Rejections 1 and 2 only retry; rejection 3 reaches handlerError, which resets
     * the count.
     */
    private void handlerFail() {
        Animation errorAnim = AnimationUtils.loadAnimation(this, R.anim.finger_anim);
        mFingerDialog.getLayout().startAnimation(errorAnim);
        if (mVibrator == null) {
            mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        }
        mVibrator.vibrate(80);
        mFingerDialog.retry();
        retryTimes++;
        LogHelper.appendAndLog(new StringBuilder("retry :"), retryTimes, "finger");
        if (retryTimes >= 3) {
            handlerError();
        }
    }

    /**
     * Shows the dialog's failed state, stops listening on Android M and later, and resets
     * retryTimes so a new attempt again allows three rejections.
     */
    private void handlerError() {
        mFingerDialog.handlerFail();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cancelAuth();
        }
        retryTimes = 0;
    }

    /**
     * Rejections in the current attempt; only handlerError sets it back to 0.
     */
    private int retryTimes = 0;
    private boolean gotoAddFinger = false;

    /**
     * Runs three one-shot checks, each flag cleared before acting so a later resume does not
     * repeat it: the fingerprint prompt, the return from the AI web page, and a home switch
     * requested through ActivitySwitchUtils.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The prompt appears only if FingerUtil reports isHaveHandler, and authentication starts
        // only on Android M and later.
        if (gotoAddFinger) {
            gotoAddFinger = false;
            if (FingerUtil.getInstance(this).isHaveHandler()) {

                showFingerDialog();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    startAuth();
                }
            }
        }

        // 检查是否需要在 onResume 后切换到首页
        if (mShouldSwitchToHomeAfterResume) {
            mShouldSwitchToHomeAfterResume = false;
            // 切换到首页
            mBinding.rbHome.setChecked(true);
            // setChecked fires onCheckedChanged only when home was not already checked, so the
            // explicit setClick makes sure the home fragment is shown either way.
            mPosition = TAB_HOME;
            setClick(mPosition);
        }
        
        // 检查是否需要切换到首页并切换到指定租户
        if (ActivitySwitchUtils.getSwitchToHome()) {
            ActivitySwitchUtils.saveSwitchToHome(false);
            // 获取待切换的租户 ID
            String switchToTenantId = ActivitySwitchUtils.getSwitchToTenantId();
            if (!TextUtils.isEmpty(switchToTenantId)) {
                // The tenant ID is queued before home is selected, so whichever home setClick runs
                // first passes it to the home fragment; the persisted value is blanked so it is
                // not picked up again.
                mPendingSwitchTenantId = switchToTenantId;
                ActivitySwitchUtils.saveSwitchToTenantId("");
            }
            // 切换到首页
            mBinding.rbHome.setChecked(true);
            mPosition = TAB_HOME;
            setClick(mPosition);
        }
    }


    /**
     * 更新AI tab的显示状态
     * 根据用户的AI功能权限控制AI tab的显示/隐藏
     */
    private void updateAiTabVisibility() {
        // Reads the aigj permission key; when it is missing the AI button is hidden and, if AI was
        // the selected position, home is selected instead.
        boolean enabled = AppPermissionsUtil.hasPermission("aigj");
        View rbAi = mBinding.rbAi;
        if (rbAi != null) {
            if (enabled) {
                rbAi.setVisibility(View.VISIBLE);
            } else {
                rbAi.setVisibility(View.GONE);
                if (mPosition == TAB_AI) {
                    // 处理当前选中的tab被隐藏的情况，切换到首页
                    mBinding.rbHome.setChecked(true);
                    mPosition = TAB_HOME;
                    setClick(mPosition);
                }
            }
        }
    }

    /**
     * While the work tab is selected and its web fragment reports canGoBack, the press is consumed
     * here: nothing closes and the double-press timer is not touched.
     */
    @Override
    public void onBackPressed() {
        // 在工作台页面且 WebView 可以后退时，不执行退出逻辑
        if (mPosition == TAB_WORK && mWorkFragment != null && mWorkFragment.canGoBack()) {
            return;
        }
        
        // 处理双击返回键退出应用
        long currentTime = System.currentTimeMillis();
        // Example: a press at 10,000 ms shows the toast and stores 10,000; a second press at
        // 11,500 ms is 1,500 ms later, under 2,000, so the superclass back handling runs, while a
        // press at 12,500 ms would toast again.
        if (currentTime - lastBackPressedTime < BACK_PRESSED_INTERVAL) {
            // 两次按下间隔小于指定时间，退出应用
            super.onBackPressed();
        } else {
            // 第一次按下返回键，显示提示
            UIUtil.showToastSafe("再点击一次返回退出");
            lastBackPressedTime = currentTime;
        }
    }
}
