/*
 * Runs the phone verification-code screen for several flows: login, registration, password reset,
 * phone change, account cancellation, social-account binding, account mobile binding and device
 * transfer. The page type in the launching intent picks the flow. When the user finishes a
 * 6-character code, handleVerifyCodeFinish sends the request for that flow to one of three
 * injected presenters, and each presenter answers through the View callbacks implemented here.
 * Those callbacks open the next screen, start a follow-up request (bind then social login, login
 * then user info, verify then modify phone) or map server error codes to toast messages. A
 * 60-second countdown locks the resend button when the screen opens and after each successful
 * send, and onDestroy stops it.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.deviceid.DeviceFlagUtil;
import com.dratelor.saas.common.util.DeviceUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.RxCountDown;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.common.util.UserUtil;
import com.dratelor.saas.data.bean.User;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.request.ACOutBindOpenIdBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.databinding.ActivityInputVerifyCodeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerInputVerifyCodeComponent;
import com.dratelor.saas.di.module.InputVerifyCodeModule;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.InputVerifyCodePresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;
import com.dratelor.saas.presenter.contract.LoginContract;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.ui.widget.CustomVerifyCodeView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import app.AppContextHolder;

/**
 * Implements the View contracts of three presenters at once, so this one activity receives
 * verification, login and user-info results. Callbacks whose outcome differs by flow branch on
 * mPageType.
 */
public class InputVerifyCodeActivity extends BaseActivity<InputVerifyCodePresenter> implements View.OnClickListener,
        InputVerifyCodeContract.View, LoginContract.View, MyContract.View {

    /**
     * Page type codes carried in the pageType extra. handleVerifyCodeFinish, sendVerifyCode and
     * several callbacks switch on them, so each value must stay distinct.
     */
    public final static int PAGE_TYPE_BIND_WECHAT_AND_PHONE = 7;//绑定微信和手机号页面
    public final static int PAGE_TYPE_TRANSFER_DEVICE = 8;//转移设备
    public final static int PAGE_TYPE_MODIFY_PHONE_NUM_ORIGIN_PHONE = 4;//修改手机号原手机页面
    public final static int PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE = 5;//修改手机号新手机页面
    public final static int PAGE_TYPE_MODIFY_PWD = 0;
    public final static int PAGE_TYPE_LOGIN = 1;
    public final static int PAGE_TYPE_REGISTER = 2;
    public final static int PAGE_TYPE_FORGET_PWD = 3;
    public final static int PAGE_TYPE_CANCEL = 6;
    public final static int PAGE_TYPE_ACCOUNT_BIND_MOBILE = 9; //绑定手机
    /**
     * Intent extra keys. getExtras reads back the same keys the static launchers write, so
     * renaming only one side yields null or default values.
     */
    private static final String INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID = "opendId";
    private static final String INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE = "socialType";
    private static final String INTENT_PARAM_PAGE_TYPE = "pageType";
    private static final String INTENT_PARAM_PHONE_NUM = "phoneNum";
    private static final String INTENT_PARAM_RECEIVER = "receiver";
    private static final String INTENT_PARAM_DEVICE_SN = "deviceSn";
    private static final String INTENT_PARAM_IS_TRANS = "isTrans";
    private static final String INTENT_PARAM_BEFORE_PHONE_NUM = "beforePhoneNum";
    private static final String INTENT_PARAM_MODIFY_PHONE_AUTH = "modifyPhoneAuth";
    private static final String INTENT_PARAM_FIND_PWD_BY_PHONE = "findPwdByPhone"; // 是否使用手机号找回密码
    private static final String INTENT_PARAM_USER_ID = "userId"; // 账号ID
    private ActivityInputVerifyCodeBinding mBinding;
    /**
     * Non-null only while a countdown runs; it is set to null when the countdown reaches zero or
     * the screen is destroyed.
     */
    private RxCountDown rxCountDown;
    /**
     * Set to -1 when the extra is missing. No switch has a case for -1, so a finished code then
     * sends no request.
     */
    private int mPageType;
    /**
     * Number the code is sent to and verified against. It is also the login account and the saved
     * user name.
     */
    private String phoneNum;
    private String socialType;
    /**
     * Read only by the device transfer request. None of the static launchers in this class write
     * the receiver, deviceSn or isTrans extras.
     */
    private String receiver;
    private String deviceSn;
    /**
     * Filled by the Dagger component in setupAcitivtyComponent. mLoginPresenter handles acLogin,
     * and mMyPresenter handles the user-info fetch that follows a successful login.
     */
    @Inject
    LoginPresenter mLoginPresenter;
    @Inject
    MyPresenter mMyPresenter;
    /**
     * Passed unchanged to transferDevice; it is false when the extra is absent.
     */
    private boolean isTrans;
    /**
     * Holds the code the user typed. ACVerificationCodeSuccess replaces it with the verify value
     * the server returns, and ACSendVerifyCodeError resets it to empty.
     */
    private String verifyCode;
    private String beforePhoneNum;//修改手机号，输入原手机号验证码页面传输的手机号
    private String modifyPhoneAuth;//修改手机号新手机号后返回的校验值
    /**
     * Open id used by the bind and social-login requests and forwarded to InputPwdActivity.
     */
    private String mOpenId;
    private boolean findPwdByPhone;
    /**
     * Starts with the intent value and is overwritten by the user id in every successful send
     * response. The password branches pass it on to InputPwdActivity.
     */
    private String userId;//忘记密码 用户id

    @Override
    public void attachContentView(ViewGroup parent) {
        // Inflates the layout straight into the parent container; every view access in this class
        // goes through this binding.
        mBinding = ActivityInputVerifyCodeBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra(INTENT_PARAM_DEVICE_SN);
        mPageType = intent.getIntExtra(INTENT_PARAM_PAGE_TYPE, -1);
        phoneNum = intent.getStringExtra(INTENT_PARAM_PHONE_NUM);
        receiver = intent.getStringExtra(INTENT_PARAM_RECEIVER);
        socialType = intent.getStringExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE);
        mOpenId = intent.getStringExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID);
        beforePhoneNum = intent.getStringExtra(INTENT_PARAM_BEFORE_PHONE_NUM);
        modifyPhoneAuth = intent.getStringExtra(INTENT_PARAM_MODIFY_PHONE_AUTH);
        isTrans = intent.getBooleanExtra(INTENT_PARAM_IS_TRANS, false);
        // Defaults to true when the extra is absent, which is the case for activities started by
        // openActivityForBIndWechat.
        findPwdByPhone = intent.getBooleanExtra(INTENT_PARAM_FIND_PWD_BY_PHONE, true);
        userId = intent.getStringExtra(INTENT_PARAM_USER_ID);
    }

    @Override
    public boolean init() {
        // No send request is made here; the tip and the countdown start as soon as the screen
        // opens.
        mBinding.tvTip.setText(getString(R.string.has_send_to) + UIUtil.getPhone(phoneNum));
        // The resend button stays locked while the 60-second countdown runs; the countdown
        // callback unlocks it at zero.
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setClickable(false);
        mBinding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
        rxCountDown = new RxCountDown();
        rxCountDown.startCountDown(60, new RxCountDown.ShowCountDown() {
            @Override
            public void show(int second) {
                String msg = getString(R.string.sec_to_request_verifycode_again, second);
                mBinding.tvGetVerifyCode.setText(msg);
                //倒计时为0时恢复发送验证码按钮的状态
                if (second == 0) {
                    mBinding.tvGetVerifyCode.setEnabled(true);
                    mBinding.tvGetVerifyCode.setClickable(true);
                    mBinding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_297DFF));
                    mBinding.tvGetVerifyCode.setText(getString(R.string.get_verify_code));
                    // Stopping and nulling at zero lets ACSendVerifyCodeSuccess create a fresh
                    // RxCountDown, and lets onDestroy skip the stop.
                    rxCountDown.stop();
                    rxCountDown = null;
                }
            }
        });
        return true;
    }

    @Override
    public void setListener() {
        mBinding.vcvInputVerifyCode.setOnInputListener(new CustomVerifyCodeView.OnInputListener() {
            @Override
            public void onSuccess(String code) {
                // The callback argument is ignored and the full code is read from the view
                // instead. Only a 6-character value proceeds, so shorter content never sends a
                // request.
                String phoneCode = mBinding.vcvInputVerifyCode.getPhoneCode();
                if (phoneCode.length() == 6) {
                    verifyCode = phoneCode;
                    handleVerifyCodeFinish();
                }
            }

            @Override
            public void onInput(String content) {

            }
        });
        mBinding.ibBack.setOnClickListener(this);
        mBinding.tvGetVerifyCode.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Each module receives this activity as its View, which is how all three presenters call
        // back into one screen. inject then fills the @Inject fields.
        DaggerInputVerifyCodeComponent
                .builder()
                .appComponent(appComponent)
                .inputVerifyCodeModule(new InputVerifyCodeModule(this))
                .loginModule(new LoginModule(this))
                .myModule(new MyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Back closes the screen without a request. The resend click can only arrive after the
        // countdown has enabled the button again.
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.tv_get_verify_code) {
            sendVerifyCode();
        }
    }

    /**
     * 校验码输入完毕，发送请求做相应处理
     */
    private void handleVerifyCodeFinish() {
        // Guards against an empty code, for example after ACSendVerifyCodeError has reset
        // verifyCode to "".
        if (TextUtils.isEmpty(verifyCode)) {
            return;
        }
        // Example: PAGE_TYPE_FORGET_PWD (3) verifies with purpose "RESET", and the answer arrives
        // in ACVerificationCodeSuccess. PAGE_TYPE_TRANSFER_DEVICE (8) calls transferDevice
        // directly. A page type without a case, such as -1, does nothing.
        switch (mPageType) {
            // Register logs in with the code exactly like login; both go through the
            // verification-code grant.
            case PAGE_TYPE_LOGIN:
            case PAGE_TYPE_REGISTER:
                login();
                break;
            // Modify password and forget password send the same "RESET" verification. Only
            // ACVerificationCodeSuccess tells them apart, by opening InputPwdActivity in different
            // modes.
            case PAGE_TYPE_MODIFY_PWD:
                mPresenter.verifycationCode("PHONE", phoneNum, "RESET", verifyCode);
                break;
            case PAGE_TYPE_CANCEL:
                mPresenter.cancel(verifyCode);
                break;
            // Both steps of the phone change verify with "CHANGE". The new-phone step additionally
            // relies on modifyPhoneAuth from the intent.
            case PAGE_TYPE_MODIFY_PHONE_NUM_ORIGIN_PHONE:
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                mPresenter.verifycationCode("PHONE", phoneNum, "CHANGE", verifyCode);
                break;
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
                unLoginUserBindOpenid();
                break;
            case PAGE_TYPE_FORGET_PWD:
                mPresenter.verifycationCode("PHONE", phoneNum, "RESET", verifyCode);
                break;
            case PAGE_TYPE_TRANSFER_DEVICE:
                mPresenter.transferDevice(deviceSn, receiver, verifyCode, isTrans);
                break;
            case PAGE_TYPE_ACCOUNT_BIND_MOBILE:
                mPresenter.accountBindMobile(phoneNum, verifyCode);
                break;
        }
    }

    /**
     * 手机号和验证码登录
     */
    private void login() {
        // Uses the verification-code grant: the phone is the account and the typed code is the
        // auth value. The result arrives in ACLoginSuccess or ACLoginError.
        ACLoginRequestBean loginRequestBean = new ACLoginRequestBean();
        loginRequestBean.setGrantType("VERIFY_CODE");
        loginRequestBean.setClientID(SharePreferencesUtils.getClientID());
        loginRequestBean.setAccount(phoneNum);
        loginRequestBean.setSocialType("");
        loginRequestBean.setAuthValue(verifyCode);
        loginRequestBean.setTerminalID(DeviceFlagUtil.getUniqueDeviceId(this));
        // Brand and model are joined without a separator.
        loginRequestBean.setPhoneModel(DeviceUtils.getBuildBrand() + DeviceUtils.getModel());
        Map<String, String> map = new HashMap<>();
        map.put("tenantId", "YOUR_TENANT_ID");
        loginRequestBean.setAttributes(map);
        mLoginPresenter.acLogin(loginRequestBean);
    }

    /**
     * 微信登录
     */
    private void loginByOpenId() {
        // Uses the social grant with an empty account and password and the open id as the auth
        // value. It is called only from ACUnLoginUserBindOpenidSuccess. Its result lands in the
        // same ACLoginSuccess, which skips the saved-user list for this page type.
        ACLoginRequestBean loginRequestBean = new ACLoginRequestBean();
        loginRequestBean.setGrantType("SOCIAL");
        loginRequestBean.setClientID(SharePreferencesUtils.getClientID());
        loginRequestBean.setAccount("");
        loginRequestBean.setPassword("");
        loginRequestBean.setSocialType(socialType);
        loginRequestBean.setAuthValue(mOpenId);
        loginRequestBean.setTerminalID(DeviceFlagUtil.getUniqueDeviceId(this));
        loginRequestBean.setPhoneModel(DeviceUtils.getBuildBrand() + DeviceUtils.getModel());
        Map<String, String> map = new HashMap<>();
        map.put("tenantId", "YOUR_TENANT_ID");
        loginRequestBean.setAttributes(map);
        mLoginPresenter.acLogin(loginRequestBean);
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param pageType        页面类型
     * @param childUserId     用户ID
     * @param phoneNum        手机号
     * @param beforePhoneNum  原手机号
     * @param modifyPhoneAuth 修改手机号的校验值
     * @param socialType      社交分享类型
     * @param opendId         微信openId
     * @param findPwdByPhone  找回密码使用手机号
     */
    public static void openActivity(Activity context, int pageType, String childUserId,
                                    String phoneNum, String beforePhoneNum, String modifyPhoneAuth, String socialType, String opendId, boolean findPwdByPhone) {
        // This is the only launcher that writes the userId extra. It does not write the device,
        // receiver or transfer extras.
        Intent intent = new Intent(context, InputVerifyCodeActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAM_USER_ID, childUserId);
        intent.putExtra(INTENT_PARAM_PHONE_NUM, phoneNum);
        intent.putExtra(INTENT_PARAM_BEFORE_PHONE_NUM, beforePhoneNum);
        intent.putExtra(INTENT_PARAM_MODIFY_PHONE_AUTH, modifyPhoneAuth);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE, socialType);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID, opendId);
        intent.putExtra(INTENT_PARAM_FIND_PWD_BY_PHONE, findPwdByPhone);
        context.startActivity(intent);
    }


    /**
     * Required by the implemented View contracts; this screen does nothing with token, name or
     * head-image results.
     */
    @Override
    public void ACGetServiceTokenSuccess(ACAccessTokenBean accessTokenBean) {

    }

    @Override
    public void updateUserNameSuccess() {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean imgbean) {

    }

    @Override
    public void ACVerificationCodeSuccess(ACAuthCodeBean acAuthCodeBean) {
        try {
            // Replaces the typed code with the server's verify value, so later steps that read
            // verifyCode carry the server value.
            verifyCode = acAuthCodeBean.getVerifyValue();
            // Example: PAGE_TYPE_MODIFY_PWD opens InputPwdActivity in mode 3 with userId, while
            // PAGE_TYPE_FORGET_PWD opens mode 2. Both carry the verify value. Only the register
            // branch finishes this screen; the others leave it on the back stack.
            switch (mPageType) {
                case PAGE_TYPE_MODIFY_PWD:
                    InputPwdActivity.openActivity(this, 3, userId,
                            phoneNum, acAuthCodeBean.getVerifyValue(), socialType, mOpenId);
                    break;
                case PAGE_TYPE_MODIFY_PHONE_NUM_ORIGIN_PHONE:
                    // The original-phone step hands the phone and its verify value to
                    // InputPhoneActivity in mode 3.
                    InputPhoneActivity.openActivity(this, 3,
                            phoneNum, acAuthCodeBean.getVerifyValue());
                    break;
                case PAGE_TYPE_REGISTER:
                    InputPwdActivity.openActivity(this, 1, phoneNum,
                            acAuthCodeBean.getVerifyValue(), socialType, mOpenId);
                    finish();
                    break;
                case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                    // Second step of the phone change, combining modifyPhoneAuth from the intent
                    // with the new phone's verify value. The result arrives in
                    // ACModifyPhoneSuccess or ACModifyPhoneError.
                    mPresenter.modifyPhone("PHONE", phoneNum,
                            modifyPhoneAuth, acAuthCodeBean.getVerifyValue());
                    break;
                case PAGE_TYPE_FORGET_PWD:
                    InputPwdActivity.openActivity(this, 2, userId,
                            phoneNum, acAuthCodeBean.getVerifyValue(), socialType, mOpenId);
                    break;
            }
        } catch (Exception e) {
            // A failure in any branch is only printed, so the user stays on this screen without a
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void ACModifyPhoneSuccess() {
        // After the change, the cached user is logged out and all connections are released before
        // LoginActivity opens, so the user signs in again.
        UIUtil.showToastSafe(getString(R.string.str_modify_phone_success));
        UserCacheUtil.loginOut();
        AppContextHolder.releaseAllConnection();
        LoginActivity.openActivity(this);
    }

    @Override
    public void ACModifyPhoneError(Throwable e) {
        // Errors that are not ApiException show nothing. For an ApiException, the code string is
        // parsed as an int and matched; unlisted codes fall back to str_modify_phone_fail.
        if (e instanceof ApiException) {
            switch (Integer.parseInt(((ApiException) e).getCode())) {
                case 500:
                    UIUtil.showToastSafe(getString(R.string.error_500));
                    break;
                case 1001:
                    UIUtil.showToastSafe(getString(R.string.error_param));
                    break;
                case 1004:
                    UIUtil.showToastSafe(getString(R.string.tips_request_error));
                    break;
                case 2001:
                    UIUtil.showToastSafe(getString(R.string.error_2001));
                    break;
                case 2204:
                    UIUtil.showToastSafe(getString(R.string.account_verify_code_invalid));
                    break;
                case 2223:
                    UIUtil.showToastSafe(getString(R.string.account_auth_code_error));
                    break;
                case 2209:
                    UIUtil.showToastSafe(getString(R.string.error_2209));
                    break;
                case 2210:
                    UIUtil.showToastSafe(getString(R.string.error_2210));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.str_modify_phone_fail));
                    break;
            }
        }

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean acBaseBean) {
        // User info is cached before either branch runs, so the next screen can read it.
        UserCacheUtil.saveInfo(acBaseBean);
        // A value of zero goes to MainActivity after releasing all connections. Any other value
        // takes the first-login branch: InputPwdActivity mode 4 with the account's id and phone,
        // an empty verify value and an empty open id.
        if (acBaseBean.getNeverLogin() == 0) {
            AppContextHolder.releaseAllConnection();
            MainActivity.openActivity(this);
        } else {
            // 从未登录过
            InputPwdActivity.openActivity(this, 4, acBaseBean.getId(), acBaseBean.getPhone(), "", socialType, "");
        }
    }

    @Override
    public void ACLoginSuccess(ACLoginResponseBean acLoginResponseBean) {
        // The phone is saved for every page type, including the social-login path, where phoneNum
        // is the number just bound.
        UserCacheUtil.savePhone(phoneNum);
        // The social-login path after binding leaves the saved user list untouched.
        if (mPageType != PAGE_TYPE_BIND_WECHAT_AND_PHONE) {
            //重新登录清除之前用户数据，再将新增用户数据添加
            UserUtil.resetAllUser();
            User user = new User();
            user.setLoginByName(phoneNum);
            user.setUserName(phoneNum);
            user.setUserPwd("");
            user.setLastLogin(1);
            // Eleven digits starting with 1 and a second digit from 3 to 9 count as a phone. For
            // example, "13812345678" is stored as type 2 with the user phone set. "12345678901"
            // has second digit 2, so it is stored as type 3 with the user account set.
            if (phoneNum.matches("^1(3|4|5|6|7|8|9)[0-9]\\d{8}$")) {
                user.setUserType(2);
                user.setUserPhone(phoneNum);
            } else {
                user.setUserType(3);
                user.setUserAccount(phoneNum);
            }
            UserUtil.addUser(user);
            ArrayList<User> userList = UserUtil.getUserList();
            //最多保存最近5个用户
            if (userList != null && userList.size() > 5) {
                // Only the entry at index 5 is removed, from both the local copy and storage, so a
                // list of six becomes five.
                userList.remove(5);
                UserUtil.deleteUser(5);
            }
        }
        // 获取用户信息
        mMyPresenter.getUserInfo();
    }

    @Override
    public void ACLoginError(Throwable e) {
        // Dismissed first so the loading indicator closes even when the error is not an
        // ApiException and no message follows.
        dismissLoading();
        if (e instanceof ApiException) {
            // Several codes share a message: 2201 and 2225 both show
            // account_not_exist_reg_new_one, and 2219 and 2231 both show account_or_pwd_wrong.
            // Unlisted codes show login_failed.
            switch (Integer.parseInt(((ApiException) e).getCode())) {
                case 2201:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist_reg_new_one));
                    break;
                case 2202:
                    UIUtil.showToastSafe(getString(R.string.login_failed));
                    break;
                case 2204:
                    UIUtil.showToastSafe(getString(R.string.input_verify_code_error));
                    break;
                case 2219:
                    UIUtil.showToastSafe(getString(R.string.account_or_pwd_wrong));
                    break;
                case 2225:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist_reg_new_one));
                    break;
                case 2227:
                    UIUtil.showToastSafe(getString(R.string.account_locked));
                    break;
                case 2230:
                    UIUtil.showToastSafe(getString(R.string.account_frozen));
                    break;
                case 2231:
                    UIUtil.showToastSafe(getString(R.string.account_or_pwd_wrong));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.login_failed));
            }
        }
    }

    @Override
    public void ACSendVerifyCodeSuccess(VerifyCodeBean verifyCodeBean) {
        // The user id from the send response replaces the one from the intent. The modify-password
        // and forget-password branches later pass it to InputPwdActivity.
        userId = verifyCodeBean.getUserId();
        mBinding.tvTip.setText(getString(R.string.has_send_to) + UIUtil.getPhone(phoneNum));
        UIUtil.showToastSafe(getString(R.string.verify_code_send_success));
        mBinding.tvGetVerifyCode.setEnabled(false);
        mBinding.tvGetVerifyCode.setClickable(false);
        mBinding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_999999));
        // Same 60-second lock as in init. The previous countdown has already stopped and been
        // nulled by now, because the resend button only becomes clickable at zero.
        rxCountDown = new RxCountDown();
        rxCountDown.startCountDown(60, new RxCountDown.ShowCountDown() {
            @Override
            public void show(int second) {
                String msg = getString(R.string.sec_to_request_verifycode_again, second);
                mBinding.tvGetVerifyCode.setText(msg);
                //倒计时为0时恢复发送验证码按钮的状态
                if (second == 0) {
                    mBinding.tvGetVerifyCode.setEnabled(true);
                    mBinding.tvGetVerifyCode.setClickable(true);
                    mBinding.tvGetVerifyCode.setTextColor(getResources().getColor(R.color.color_297DFF));
                    mBinding.tvGetVerifyCode.setText(getString(R.string.get_verify_code));
                    rxCountDown.stop();
                    rxCountDown = null;
                }
            }
        });
    }

    @Override
    public void ACSendVerifyCodeError(Throwable e) {
        // Shows the raw exception message rather than a mapped resource. It then clears the code
        // view and verifyCode so a stale code is not reused.
        UIUtil.showToast(e.getMessage());
        mBinding.vcvInputVerifyCode.clearInputContent();
        verifyCode = "";
        // On the cancel page, any send failure also opens AccountCancelErrorActivity on top of
        // this screen, which stays open.
        if (mPageType == PAGE_TYPE_CANCEL) {
            startActivity(new Intent(this, AccountCancelErrorActivity.class));
        }
    }

    @Override
    public void ACVerificationCodeError(Throwable e) {
        // Errors that are not ApiException show nothing. Unlisted codes fall back to
        // account_verify_code_invalid.
        if (e instanceof ApiException) {
            switch (Integer.parseInt(((ApiException) e).getCode())) {
                case 1004:
                    UIUtil.showToastSafe(getString(R.string.tips_request_error));
                    break;
                case 1001:
                    UIUtil.showToastSafe(getString(R.string.error_param));
                    break;
                case 500:
                    UIUtil.showToastSafe(getString(R.string.error_500));
                    break;
                case 2001:
                    UIUtil.showToastSafe(getString(R.string.error_2001));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.account_verify_code_invalid));
                    break;
            }
        }
    }

    @Override
    public void ACUnLoginUserBindOpenidError(Throwable e) {
        if (e instanceof ApiException) {
            switch (Integer.parseInt(((ApiException) e).getCode())) {
                // Code 2201, which ACBindMobileMailError shows as account_not_exist, sends the
                // user to InputPwdActivity mode 1. It passes the phone, the typed code, the social
                // type and the open id, the same mode the register branch uses.
                case 2201:
                    InputPwdActivity.openActivity(this, 1,
                            phoneNum, verifyCode, socialType, mOpenId);
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.openid_bind_failed));
                    break;
            }
        }
    }

    @Override
    public void ACUnLoginUserBindOpenidSuccess() {
        // Once the open id is bound to the phone, the user logs in with the social grant.
        loginByOpenId();
    }

    @Override
    public void ACBindMobileMailSuccess() {
        // Shows the binding success message and closes the screen.
        UIUtil.showToastSafe(getString(R.string.openid_bind_success));
        finish();
    }

    @Override
    public void ACBindMobileMailError(Throwable e) {
        // Codes are parsed as ints, as in the other handlers. Unlisted codes fall back to
        // openid_bind_failed.
        if (e instanceof ApiException) {
            switch (Integer.parseInt(((ApiException) e).getCode())) {
                case 1004:
                    UIUtil.showToastSafe(getString(R.string.request_error));
                    break;
                case 1001:
                    UIUtil.showToastSafe(getString(R.string.error_1001));
                    break;
                case 500:
                    UIUtil.showToastSafe(getString(R.string.error_500));
                    break;
                case 2001:
                    UIUtil.showToastSafe(getString(R.string.error_2001));
                    break;
                case 2204:
                    UIUtil.showToastSafe(getString(R.string.account_verify_code_invalid));
                    break;
                case 2230:
                    UIUtil.showToastSafe(getString(R.string.error_2230));
                    break;
                case 2225:
                    UIUtil.showToastSafe(getString(R.string.error_2225));
                    break;
                case 2201:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist));
                    break;
                case 2223:
                    UIUtil.showToastSafe(getString(R.string.account_auth_code_error));
                    break;
                case 2232:
                    UIUtil.showToastSafe(getString(R.string.error_2232));
                    break;
                case 2233:
                    UIUtil.showToastSafe(getString(R.string.error_2233));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.openid_bind_failed));
                    break;
            }
        }
    }

    @Override
    public void transferDeviceSuccess() {
        // Posts an EventBusEvent carrying a fixed integer code to subscribers, then calls goMain.
        EventBusUtils.sendEvent(new EventBusEvent<String>(1118530));
        goMain();
    }

    @Override
    public void transferDeviceError(Throwable e) {
        if (e instanceof ApiException) {
            // Codes are matched as strings here, so no parsing is done. Unlisted codes and errors
            // that are not ApiException show nothing.
            switch (((ApiException) e).getCode()) {
                case "3005":
                    UIUtil.showToastSafe(R.string.device_id_error);
                    break;
                case "3002":
                    //设备已被绑定
                    UIUtil.showToastSafe(R.string.device_have_bing);
                    break;
                case "3004":
                    //设备离线
                    UIUtil.showToastSafe(R.string.device_out_line);
                    break;
                case "3048":
                    //设备已被他人绑定
                    UIUtil.showToastSafe(R.string.device_have_bined_by_other);
                    break;
                case "6001":
                    //验证码错误
                    UIUtil.showToastSafe(getString(R.string.input_verify_code_error));
                    break;
            }
        }
    }

    @Override
    public void cancelSuccess() {
        UIUtil.showToastSafe(getString(R.string.str_cancel_account_success));
        // The phone is read before loginOut below clears the user info. The directory name is the
        // phone plus a separator, so "13812345678" gives "13812345678/" appended to CAPTURE_PATH
        // and VIDEO_PATH.
        String userPhone = UserCacheUtil.getUser().getPhone();
        String fileDirName = userPhone + File.separator;
        //清除录像、截图文件
        FileUtil.deleteDirOrFile(Constant.CAPTURE_PATH + fileDirName);
        FileUtil.deleteDirOrFile(Constant.VIDEO_PATH + fileDirName);
        //清除用户信息
        UserCacheUtil.loginOut();
        //销毁所有连接
        AppContextHolder.releaseAllConnection();
        LoginActivity.openActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its callback no longer touches mBinding after destruction.
        // The field is null if the countdown already finished.
        if (rxCountDown != null) {
            rxCountDown.stop();
            rxCountDown = null;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // An empty or null phone stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(phoneNum)) {
            UIUtil.showToastSafe(getString(R.string.phone_empty));
            return;
        }
        // Clears previous input so that a code typed for the old request is not submitted.
        mBinding.vcvInputVerifyCode.clearInputContent();
        ACSendVerifyCodeBean sendVerifyCodeBean = new ACSendVerifyCodeBean();
        sendVerifyCodeBean.setReceiver(phoneNum);
        sendVerifyCodeBean.setSendBy("PHONE");
        sendVerifyCodeBean.setClientType("APP");
        // Page types without a case here, such as account bind mobile, leave the type unset on
        // the request.
        switch (mPageType) {
            // Login and register both request a "LOGIN" code, matching handleVerifyCodeFinish,
            // which logs in for both.
            case PAGE_TYPE_LOGIN:
            case PAGE_TYPE_REGISTER:
                sendVerifyCodeBean.setType("LOGIN");
                break;
            case PAGE_TYPE_MODIFY_PWD:
            case PAGE_TYPE_FORGET_PWD:
                sendVerifyCodeBean.setType("RESET");
                break;
            case PAGE_TYPE_CANCEL:
                sendVerifyCodeBean.setType("CANCEL");
                break;
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
            case PAGE_TYPE_MODIFY_PHONE_NUM_ORIGIN_PHONE:
                sendVerifyCodeBean.setType("CHANGE");
                break;
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
                sendVerifyCodeBean.setType("SOCIAL");
                break;
            case PAGE_TYPE_TRANSFER_DEVICE:
                sendVerifyCodeBean.setType("TRANSFER");
                break;
        }
        // The result comes back in ACSendVerifyCodeSuccess or ACSendVerifyCodeError.
        mPresenter.sendVerifyCode(sendVerifyCodeBean);
    }

    /**
     * 绑定openid 和手机号
     */
    private void unLoginUserBindOpenid() {
        // Binds the open id to the phone using the typed code. Success leads to loginByOpenId, and
        // failure goes to ACUnLoginUserBindOpenidError.
        ACOutBindOpenIdBean acOutBindOpenIdBean = new ACOutBindOpenIdBean();
        acOutBindOpenIdBean.setOpenID(mOpenId);
        acOutBindOpenIdBean.setAccount(phoneNum);
        acOutBindOpenIdBean.setVerifyValue(verifyCode);
        acOutBindOpenIdBean.setSocialType(socialType);
        acOutBindOpenIdBean.setTerminalID(DeviceFlagUtil.getUniqueDeviceId(this));
        acOutBindOpenIdBean.setPhoneModel(DeviceUtils.getBuildBrand() + DeviceUtils.getModel());
        mPresenter.unLoginUserBindOpenid(acOutBindOpenIdBean);
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param pageType   页面类型
     * @param phoneNum   手机号
     * @param socialType 社交分享类型
     */
    public static void openActivityForBIndWechat(Activity context, int pageType, String phoneNum,
                                                 String socialType, String openId) {
        // Writes only the page type, phone, social type and open id. findPwdByPhone therefore
        // reads as true, and userId stays null until a send response supplies one.
        Intent intent = new Intent(context, InputVerifyCodeActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAM_PHONE_NUM, phoneNum);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE, socialType);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID, openId);
        context.startActivity(intent);
    }

    /**
     * 页面跳转
     *
     * @param context
     * @param pageType        页面类型
     * @param phoneNum        手机号
     * @param beforePhoneNum  原手机号
     * @param modifyPhoneAuth PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE传这个参数 其他不用传
     * @param socialType      社交分享类型
     * @param openId          微信openId
     * @param findPwdByPhone  找回密码使用手机号
     */
    public static void openActivity(Activity context, int pageType, String phoneNum, String beforePhoneNum, String modifyPhoneAuth, String socialType, String openId, boolean findPwdByPhone) {
        // Same as the nine-argument launcher except that it omits the userId extra, so userId also
        // stays null until a send response supplies one.
        Intent intent = new Intent(context, InputVerifyCodeActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAM_PHONE_NUM, phoneNum);
        intent.putExtra(INTENT_PARAM_BEFORE_PHONE_NUM, beforePhoneNum);
        intent.putExtra(INTENT_PARAM_MODIFY_PHONE_AUTH, modifyPhoneAuth);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE, socialType);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID, openId);
        intent.putExtra(INTENT_PARAM_FIND_PWD_BY_PHONE, findPwdByPhone);
        context.startActivity(intent);
    }
}
