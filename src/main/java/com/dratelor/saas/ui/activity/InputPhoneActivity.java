/*
 * Collects a phone number for one of six flows picked by an int page type, requests a verification
 * code for it, and on success hands the number to InputVerifyCodeActivity. getExtras reads the
 * page type and the extras for that flow. init sets the title, tip and agreement row for that
 * type. setListener makes every edit of the number and every toggle of the agreement box rerun
 * refreshView, which enables the confirm button only for a number matching the 11-digit pattern
 * and, in the login and bind flows, a ticked agreement. A confirm click validates the number, goes
 * through handleConfirm to sendVerifyCode, and the presenter answers through sendVerifyCodeSuccess
 * or sendVerifyCodeError.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.ACIsUserExistBean;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.databinding.ActivityInputPhoneBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerInputPhoneComponent;
import com.dratelor.saas.di.module.InputPhoneModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.InputPhonePresenter;
import com.dratelor.saas.presenter.contract.InputPhoneContract;
import com.dratelor.saas.ui.widget.MyClickableSpan;

/**
 * description: 输入手机号
 */
public class InputPhoneActivity extends BaseActivity<InputPhonePresenter>
        implements View.OnClickListener, InputPhoneContract.View {
    private static final String TAG = "InputPhoneActivity";

    /**
     * Intent extra keys. openActivity writes the page type, previous number and modify
     * authorization; getExtras reads the open ID and social type keys only when the page type is
     * PAGE_TYPE_BIND_WECHAT_AND_PHONE.
     */
    private static final String INTENT_PARAM_PAGE_TYPE = "pageType"; // 页面类型
    private static final String INTENT_PARAM_MODIFY_PHONE_AUTH = "modifyPhoneAuth"; // 设置手机号获取到的授权
    private static final String INTENT_PARAM_BEFORE_PHONE_NUM = "beforePhoneNum"; // 修改前的手机号
    private static final String INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID = "opendId"; // openID
    private static final String INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE = "socialType"; // 第三方类型

    /**
     * Page type values read from the intent into mPageType; each switch in this class branches on
     * them, and a missing extra gives -1, which matches no case, so every such switch does
     * nothing.
     */
    public static final int PAGE_TYPE_MODIFY_PWD = 0;//修改密码
    public static final int PAGE_TYPE_LOGIN_REGISTER = 1;//登录注册
    public static final int PAGE_TYPE_FORGET_PWD = 2;//忘记密码
    public static final int PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE = 3;//修改手机号 - 新手机号
    public static final int PAGE_TYPE_BIND_WECHAT_AND_PHONE = 4; //微信绑定手机号
    public static final int PAGE_TYPE_BIND_PHONE = 5;//绑定手机

    /**
     * Created in attachContentView; init, refreshView, the listeners and the click handler all
     * dereference it, so it must exist before any of them run.
     */
    private ActivityInputPhoneBinding mBinding;
    /**
     * 用与判断是用手机号找回密码还是用邮箱找回密码，默认为手机号找回密码
     */
    private boolean phoneToFindPwd = true;

    /**
     * Set once in getExtras from the intent; init, refreshView, handleConfirm, sendVerifyCode and
     * both result callbacks branch on it, so getExtras must run before init.
     */
    private int mPageType;
    private int intentParamPageType;
    // 修改手机号前的手机号
    private String beforePhoneNum;
    // 修改手机号到新手机号时获取的临时授权
    private String modifyPhoneAuth;
    /**
     * Number the code is sent to; init fills it from the user cache in the modify-password flow,
     * otherwise the confirm click copies it from the trimmed input field, and it is later
     * forwarded to InputVerifyCodeActivity.
     */
    private String phoneNum;
    private String mOpenId;
    /**
     * Holds the last result passed to ACIsUserExistSuccess.
     */
    private ACIsUserExistBean mEntity;
    private String socialType;

    /**
     * Static wrapper the text watcher and checkbox listener call to rerun refreshView on this
     * activity.
     */
    public static void refreshActivityView(InputPhoneActivity inputPhoneActivity) {
        inputPhoneActivity.refreshView();
    }

    /**
     * 处理下一步
     */
    private void handleConfirm() {
        // Each flow ends in sendVerifyCode; only the login, WeChat-bind and bind-phone flows first
        // require the agreement box, since only those show the agreement row in init.
        switch (mPageType) {
            case PAGE_TYPE_FORGET_PWD:
                // 忘记密码
                sendVerifyCode();
                break;
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                // 修改手机号 - 新手机
                sendVerifyCode();
                break;
            case PAGE_TYPE_MODIFY_PWD:
                // 修改密码
                sendVerifyCode();
                break;
            case PAGE_TYPE_LOGIN_REGISTER:
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
            case PAGE_TYPE_BIND_PHONE:
                // 登录注册、微信绑定手机号、绑定手机号
                if (mBinding.cbAgreeAgreement.isChecked()) {
                    sendVerifyCode();
                } else {
                    UIUtil.showToastSafe(getString(R.string.read_privacy_and_services_first));
                }
                break;
        }
    }

    /**
     * 初始化协议说明
     */
    private void initAgreementDesc() {
        String strService = getString(R.string.user_service_agreement);
        String strPrivacy = getString(R.string.user_privacy_policy);

        SpannableString spannableStringService = new SpannableString(strService);
        SpannableString spannableStringPrivacy = new SpannableString(strPrivacy);
        // One colour span instance is applied to both strings, so the service and privacy links
        // share the same blue text colour.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#297DFF"));
        spannableStringService.setSpan(foregroundColorSpan, 0, strService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringPrivacy.setSpan(foregroundColorSpan, 0, strPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Clicking the service text opens ServiceOrPrivacyContractActivity with 1, the privacy
        // text with 2; the span covers the whole string from 0 to its length.
        MyClickableSpan spanService = new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ServiceOrPrivacyContractActivity.openActivity(InputPhoneActivity.this, 1);
            }
        };
        MyClickableSpan spanPrivacy = new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ServiceOrPrivacyContractActivity.openActivity(InputPhoneActivity.this, 2);
            }
        };
        spannableStringService.setSpan(spanService, 0, strService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringPrivacy.setSpan(spanPrivacy, 0, strPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // Appends to whatever text the view already holds, so this method must run only once per
        // view or the links are duplicated; init calls it once.
        mBinding.tvAgreementDescription.append(spannableStringService);
        mBinding.tvAgreementDescription.append(getString(R.string.and));
        mBinding.tvAgreementDescription.append(spannableStringPrivacy);
        mBinding.tvAgreementDescription.append("      ");

        // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan
        // subclasses, so the links would not respond.
        mBinding.tvAgreementDescription.setMovementMethod(LinkMovementMethod.getInstance());
        // Colour 0 is fully transparent, so no highlight box is drawn behind a link while it is
        // pressed.
        mBinding.tvAgreementDescription.setHighlightColor(0);
    }

    /**
     * Starts this screen with a page type plus the previous number and modify authorization;
     * either string may be null and is simply stored as a null extra.
     */
    public static void openActivity(Activity context, int pageType, String beforePhoneNum, String modifyPhoneAuth) {
        Intent intent = new Intent(context, InputPhoneActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAM_BEFORE_PHONE_NUM, beforePhoneNum);
        intent.putExtra(INTENT_PARAM_MODIFY_PHONE_AUTH, modifyPhoneAuth);
        context.startActivity(intent);
    }

    /**
     * 刷新视图
     */
    private void refreshView() {
        //下一步按钮可点击的逻辑判断
        boolean isShowClearPhoneBtn = false;//是否显示清除手机号按钮
        String nextStepBtnEnabledStatus = "";
        // Trimmed, so leading or trailing spaces neither show the clear button nor break the
        // pattern check below.
        String phone = mBinding.etPhone.getText().toString().trim();
        //判断是否显示清除手机号按钮
        if (PAGE_TYPE_MODIFY_PWD == mPageType) {
            // The modify-password flow locks the field to the cached number, so its clear button
            // stays hidden even when the field has text.
            isShowClearPhoneBtn = false;
        } else {
            isShowClearPhoneBtn = !TextUtils.isEmpty(phone);
        }
        mBinding.ibClearPhone.setVisibility(isShowClearPhoneBtn ? View.VISIBLE : View.GONE);
        // Accepts exactly 11 digits: 1, then 3–9, then nine more digits. For example 13812345678
        // passes, while 12812345678 fails on its second digit and a 10-digit number fails on
        // length; a pass sets the flag to "1".
        if (!TextUtils.isEmpty(phone) && phone.matches("^1(3|4|5|6|7|8|9)[0-9]\\d{8}$")) {
            nextStepBtnEnabledStatus = "1";
        }
        // Each listed page type sets enabled and clickable together, so the two states never
        // diverge; for any other type the button is left as it was.
        switch (mPageType) {
            // 修改密码、忘记密码、修改手机号-新手机号
            case PAGE_TYPE_MODIFY_PWD:
            case PAGE_TYPE_FORGET_PWD:
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                // 手机号格式正确才能够点击按钮
                if ("1".equals(nextStepBtnEnabledStatus)) {
                    mBinding.tvConfirm.setEnabled(true);
                    mBinding.tvConfirm.setClickable(true);
                } else {
                    mBinding.tvConfirm.setEnabled(false);
                    mBinding.tvConfirm.setClickable(false);
                }
                break;
            case PAGE_TYPE_LOGIN_REGISTER:
                // 登录注册界面
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
                // 微信绑定手机号界面
            case PAGE_TYPE_BIND_PHONE:
                // 绑定手机号界面
                if ("1".equals(nextStepBtnEnabledStatus) && mBinding.cbAgreeAgreement.isChecked()) {
                    mBinding.tvConfirm.setEnabled(true);
                    mBinding.tvConfirm.setClickable(true);
                } else {
                    mBinding.tvConfirm.setEnabled(false);
                    mBinding.tvConfirm.setClickable(false);
                }

                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sendVerifyCode() {
        // An empty or null number stops here with a toast, before any request is built; this
        // covers the confirm path, where an empty field passes the pattern check.
        if (TextUtils.isEmpty(phoneNum)) {
            UIUtil.showToastSafe(getString(R.string.phone_empty));
            return;
        }
        ACSendVerifyCodeBean verifyCodeBean = new ACSendVerifyCodeBean();
        verifyCodeBean.setReceiver(phoneNum);
        // Every request is sent by phone from the app client; only the type string below depends
        // on the page type.
        verifyCodeBean.setSendBy("PHONE");
        verifyCodeBean.setClientType("APP");
        // Type strings per flow: modify password RESET, login LOGIN, forget password
        // FORGET_PASSWORD, new phone number CHANGE, WeChat bind SOCIAL, and bind phone also
        // CHANGE.
        switch (mPageType) {
            case PAGE_TYPE_MODIFY_PWD:
                // 修改密码
                verifyCodeBean.setType("RESET");
                break;
            case PAGE_TYPE_LOGIN_REGISTER:
                // 登录注册
                verifyCodeBean.setType("LOGIN");
                break;
            case PAGE_TYPE_FORGET_PWD:
                // 忘记密码
                verifyCodeBean.setType("FORGET_PASSWORD");
                break;
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                // 修改手机号 - 新手机号
                verifyCodeBean.setType("CHANGE");
                break;
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
                // 微信绑定手机号界面
                verifyCodeBean.setType("SOCIAL");
                break;
            case PAGE_TYPE_BIND_PHONE:
                // 绑定手机号界面
                verifyCodeBean.setSendBy("PHONE");
                verifyCodeBean.setType("CHANGE");
                break;
        }
        mPresenter.sendVerifyCode(verifyCodeBean);
    }


    /**
     * 切换找回密码的方式
     */
    private void switchFindPwdMode() {
        // Shows or hides the prefix label and the number field by the current mode, then reruns
        // refreshView so the clear and confirm buttons follow the new state.
        if (phoneToFindPwd) {//切换到手机验证模式
            mBinding.tvPhonePrefix.setVisibility(View.VISIBLE);
            mBinding.etPhone.setVisibility(View.VISIBLE);
        } else {// 切换到邮箱验证模式
            mBinding.tvPhonePrefix.setVisibility(View.GONE);
            mBinding.etPhone.setVisibility(View.GONE);
        }
        refreshView();
    }

    @Override
    public void ACIsUserExistSuccess(ACIsUserExistBean entity) {
        // Stores the result first, so mEntity is set before any branch below sends a code.
        this.mEntity = entity;
        Log.e(TAG, "ACIsUserExistSuccess-mEntity=" + this.mEntity.isExist());
        // Login and WeChat bind send a code whatever the result; forget password needs the number
        // to exist; new phone number and bind phone need it not to exist, otherwise a toast is
        // shown and nothing is sent.
        switch (mPageType) {
            case PAGE_TYPE_LOGIN_REGISTER:
                // 登录注册
                sendVerifyCode();
                break;
            case PAGE_TYPE_FORGET_PWD:
                // 忘记密码
                if (entity.isExist()) { // 手机号存在，向手机号发送验证码
                    sendVerifyCode();
                } else {
                    UIUtil.showToastSafe(R.string.phone_num_is_not_exist);
                    // Disables only the enabled state; the next text change reruns refreshView,
                    // which recomputes the button from the number again.
                    mBinding.tvConfirm.setEnabled(false);
                }
                break;
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                // 修改手机号 - 新手机
                if (entity.isExist()) { // 新手机号已经存在，提示
                    UIUtil.showToastSafe(R.string.phone_num_is_exist);
                } else {
                    sendVerifyCode();
                }
                break;
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
                // 微信绑定手机号界面
                sendVerifyCode();
                break;
            case PAGE_TYPE_BIND_PHONE:
                if (entity.isExist()) { // 手机号存在，提示
                    UIUtil.showToastSafe(R.string.phone_num_is_exist);
                } else {
                    sendVerifyCode();
                }
                break;
        }
    }

    @Override
    public void ACBindMobileMailSuccess() {
    }

    @Override
    public void ACBindMobileMailError(Throwable e) {
    }

    @Override
    public void attachContentView(ViewGroup container) {
        // Inflates the layout directly into the supplied container by passing true as the attach
        // flag.
        mBinding = ActivityInputPhoneBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        mPageType = intent.getIntExtra(INTENT_PARAM_PAGE_TYPE, -1);
        // Only the WeChat-bind flow reads the open ID and social type; every other page type reads
        // the previous number and modify authorization instead, so the unread pair stays null.
        if (mPageType == PAGE_TYPE_BIND_WECHAT_AND_PHONE) {
            mOpenId = intent.getStringExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_OPENID);
            socialType = intent.getStringExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE);
        } else {
            beforePhoneNum = intent.getStringExtra(INTENT_PARAM_BEFORE_PHONE_NUM);
            modifyPhoneAuth = intent.getStringExtra(INTENT_PARAM_MODIFY_PHONE_AUTH);
        }
        LogHelper.log(new StringBuilder("socialType=").append(socialType).append(";phoneNum=").append(phoneNum)
                .append(";mOpenId="), mOpenId, "sdfasfasdfasdf-3");
    }

    @Override
    public boolean init() {
        // The WeChat-bind type has no case here, so its title, tip and agreement row stay as the
        // layout defines them.
        switch (mPageType) {
            case PAGE_TYPE_MODIFY_PWD:
                // 修改密码
                mBinding.tvTitle.setText(getString(R.string.input_phone));
                mBinding.tvTip.setVisibility(View.INVISIBLE);
                mBinding.llAgreement.setVisibility(View.GONE);
                // When a cached number exists it becomes phoneNum and the field is locked; with no
                // cached number the field stays editable but phoneNum stays null, because the
                // confirm click reads the field only outside this flow.
                String phone = UserCacheUtil.getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    phoneNum = phone;
                    mBinding.etPhone.setText(phone);
                    mBinding.etPhone.setEnabled(false);
                    mBinding.etPhone.setFocusable(false);
                    mBinding.ibClearPhone.setVisibility(View.GONE);
                }
                break;
            case PAGE_TYPE_LOGIN_REGISTER:
                // 登录注册
                mBinding.tvTitle.setText(R.string.phone_num_login_register);
                mBinding.tvTip.setVisibility(View.VISIBLE);
                mBinding.tvTip.setText(getString(R.string.unreg_phone_auto_create_account));
                mBinding.llAgreement.setVisibility(View.VISIBLE);
                break;
            case PAGE_TYPE_FORGET_PWD:
                // 忘记密码
                mBinding.tvTitle.setText(R.string.input_phone);
                mBinding.tvTip.setVisibility(View.GONE);
                mBinding.llAgreement.setVisibility(View.GONE);
                // With phoneToFindPwd at its default true this shows the prefix and the number
                // field, then refreshes.
                switchFindPwdMode();
                break;
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                // 修改手机号 - 新手机号
                mBinding.tvTitle.setText(getString(R.string.input_new_phone));
                mBinding.tvTip.setVisibility(View.GONE);
                mBinding.llAgreement.setVisibility(View.GONE);
                break;
            case PAGE_TYPE_BIND_PHONE:
                // 绑定手机号界面
                mBinding.tvTitle.setText(getString(R.string.bind_phone));
                mBinding.tvTip.setVisibility(View.VISIBLE);
                mBinding.tvTip.setText(getString(R.string.unreg_phone_auto_create_account_and_bind_account));
                mBinding.llAgreement.setVisibility(View.VISIBLE);
                break;
        }
        // refreshView sets the initial button state after the per-type setup, and the agreement
        // links are appended after that.
        refreshView();
        initAgreementDesc();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {//返回
            finish();
        } else if (id == R.id.ib_clear_phone) {//清除手机号
            // The locked modify-password field is never cleared, matching the hidden clear button.
            if (PAGE_TYPE_MODIFY_PWD != mPageType) {
                mBinding.etPhone.setText("");
            }
        } else if (id == R.id.tv_confirm) {//登录/找回密码
            // The mode flag starts true, so the phone validation below applies on a confirm click
            // unless something sets it false.
            if (phoneToFindPwd) {// 此时使用手机号找回密码
                // Outside the modify-password flow the number is read fresh from the field on
                // every click, so edits after init are used.
                if (mPageType != PAGE_TYPE_MODIFY_PWD) {
                    // 从编辑框取号码
                    phoneNum = mBinding.etPhone.getText().toString().trim();
                }
                // Rejects only a non-empty number that fails the 11-digit pattern; an empty one
                // falls through to sendVerifyCode, which shows its own empty-number toast.
                if (!TextUtils.isEmpty(phoneNum) && !phoneNum.matches("^1(3|4|5|6|7|8|9)[0-9]\\d{8}$")) {
                    UIUtil.showToastSafe(getString(R.string.input_phone_num_tip));
                    return;
                }
            }
            handleConfirm();
        } else if (id == R.id.ll_agreement) {
            // Tapping anywhere on the agreement row flips the box, and the checkbox listener then
            // reruns refreshView.
            mBinding.cbAgreeAgreement.setChecked(!mBinding.cbAgreeAgreement.isChecked());
        }
    }

    @Override
    public void sendVerifyCodeError(Throwable e) {
        // Errors that are not ApiException show no toast at all.
        if (e instanceof ApiException) {
            // The API error code arrives as a string and is parsed to an int before the switch;
            // each listed code maps to its own message, and any other code gets the generic
            // send-failed toast.
            switch (Integer.parseInt(((ApiException) e).getCode())) {
                case 1001:
                    // 参数错误
                    UIUtil.showToastSafe(getString(R.string.error_param));
                    break;
                case 500:
                    // 服务器错误
                    UIUtil.showToastSafe(getString(R.string.error_500));
                    break;
                case 1004:
                    UIUtil.showToastSafe(getString(R.string.tips_request_error));
                    break;
                case 2236:
                    UIUtil.showToastSafe(getString(R.string.error_2236));
                    break;
                case 2204:
                    // 验证码不正确
                    UIUtil.showToastSafe(getString(R.string.account_verify_code_invalid));
                    break;
                case 2001:
                    UIUtil.showToastSafe(getString(R.string.error_2001));
                    break;
                default:
                    // 验证码发送失败
                    UIUtil.showToastSafe(getString(R.string.verify_code_send_failed));
                    break;
            }
        }
    }

    @Override
    public void sendVerifyCodeSuccess(VerifyCodeBean entity) {
        UIUtil.showToastSafe(getString(R.string.verify_code_send_success));
        // Opens InputVerifyCodeActivity with a mode number per flow (0, 1, 3, 5, 7 or 9) plus that
        // flow's data; the modify-password branch reads the user ID from the cached user, forget
        // password takes it from the response.
        switch (mPageType) {
            case PAGE_TYPE_MODIFY_PWD:
                // 修改密码
                InputVerifyCodeActivity.openActivity(this,
                    0,
                    UserCacheUtil.getUser().getId(),
                    phoneNum,
                    "",
                    "",
                    "",
                    "",
                    phoneToFindPwd);
                break;
            case PAGE_TYPE_LOGIN_REGISTER:
                // 登录注册
                InputVerifyCodeActivity.openActivity(this,
                    1,
                    phoneNum,
                    "",
                    "",
                    "",
                    "",
                    true);
                break;
            // The user ID comes from the verification-code response rather than the cache, as this
            // flow starts with nobody signed in.
            case PAGE_TYPE_FORGET_PWD:
                // 忘记密码
                InputVerifyCodeActivity.openActivity(this,
                    3,
                    entity.getUserId(),
                    phoneNum,
                    "",
                    "",
                    "",
                    "",
                    phoneToFindPwd);// 根据之前的具体选项判断用手机号或邮箱找回密码
                break;
            case PAGE_TYPE_MODIFY_PHONE_NUM_NEW_PHONE:
                // 修改手机号 - 新手机号
                InputVerifyCodeActivity.openActivity(this,
                    5,
                    phoneNum,
                    beforePhoneNum,
                    modifyPhoneAuth,
                    "",
                    "",
                    true);
                break;
            // The WeChat-bind flow uses its own opener, passing the social type and open ID read
            // in getExtras.
            case PAGE_TYPE_BIND_WECHAT_AND_PHONE:
                // 微信绑定手机号界面
                InputVerifyCodeActivity.openActivityForBIndWechat(this,
                    7,
                    phoneNum,
                    socialType,
                    mOpenId);
                break;
            case PAGE_TYPE_BIND_PHONE:
                // 绑定手机界面
                InputVerifyCodeActivity.openActivity(this,
                    9,
                    phoneNum,
                    "",
                    "",
                    "",
                    "",
                    false);
                // Only the bind-phone flow closes this screen after opening the next one; the
                // others leave it on the back stack.
                finish();
                break;
        }
    }

    @Override
    public void setListener() {
        // Only afterTextChanged does work: each edit reruns refreshView, so the clear and confirm
        // buttons track the field as the user types.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable edit) {
                refreshActivityView(InputPhoneActivity.this);
            }
        });
        mBinding.cbAgreeAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshActivityView(InputPhoneActivity.this);
            }
        });

        // All four clickable views share onClick, which tells them apart by view ID.
        mBinding.ibBack.setOnClickListener(this);
        mBinding.ibClearPhone.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.llAgreement.setOnClickListener(this);

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and an InputPhoneModule that wraps
        // this view, then injects into this activity.
        DaggerInputPhoneComponent
                .builder()
                .appComponent(appComponent)
                .inputPhoneModule(new InputPhoneModule(this))
                .build()
                .inject(this);
    }

}
