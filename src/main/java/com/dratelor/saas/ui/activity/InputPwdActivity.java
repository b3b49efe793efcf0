/*
 * Runs one Android screen where the user types a new password twice, for one of four flows:
 * registration, forgotten-password reset, password change or first-time password set. The flow is
 * chosen by an int page type passed in the launch intent. Text watchers on both fields re-run a
 * local format check after every edit, and the confirm button is enabled only while both trimmed
 * entries pass it. On confirm, the entries must match and pass PasswordUtil.checkPassword before
 * handleConfirm sends the page type's request through the injected InputPwdPresenter. Results come
 * back through the AC…Success and AC…Error callbacks, which show toasts mapped from numeric
 * ApiException codes and open the next screen. A successful registration also logs in through the
 * second presenter, using the same phone number and password.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.deviceid.DeviceFlagUtil;
import com.dratelor.saas.common.util.DeviceUtils;
import com.dratelor.saas.common.util.PasswordUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.databinding.ActivityInputPwdBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerInputPwdComponent;
import com.dratelor.saas.di.module.InputPwdModule;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.InputPwdPresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.contract.InputPwdContract;
import com.dratelor.saas.presenter.contract.LoginContract;
import com.dratelor.saas.ui.filter.CNOneCharFilter;

import java.util.HashMap;

import javax.inject.Inject;

import app.AppContextHolder;

/**
 * Implements both view contracts so this one activity receives callbacks from mPresenter (password
 * requests) and from mLoginPresenter (the login that follows registration).
 */
public class InputPwdActivity extends BaseActivity<InputPwdPresenter>
        implements View.OnClickListener, InputPwdContract.View, LoginContract.View {

    /**
     * 页面类型：1申请注册，2忘记密码，3修改密码，4设置密码
     */
    public static final int PAGE_TYPE_REGISTER = 1;
    public static final int PAGE_TYPE_FORGET_PWD = 2;
    public static final int PAGE_TYPE_MODIFY_PWD = 3;
    public static final int PAGE_TYPE_SET_PWD = 4;

    /**
     * Extra keys shared by both openActivity overloads and getExtras; if a key is renamed on one
     * side only, getExtras reads null for that field, or -1 for the page type.
     */
    private static final String INTENT_PARAM_PAGE_TYPE = "pageType";
    private static final String INTENT_PARAM_PHONE_NUM = "phoneNum";
    private static final String INTENT_PARAM_USER_ID = "userId";
    private static final String INTENT_PARAM_VERIFY_CODE = "verifyCode";
    private static final String INTENT_PARAM_OPEN_ID = "openId";
    private static final String INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE = "socialType";

    /**
     * Set to -1 when the extra is absent; then no case in init, onClick or handleConfirm matches,
     * and pressing confirm only hides the keyboard.
     */
    private int mPageType;
    private String phoneNum;
    private String userId;
    private String verifyCode;
    private String openId;
    private String socialType;

    /**
     * Filled from the two fields when confirm is pressed, untrimmed; firstPwd is later read by
     * handleConfirm and login, so the login after registration sends the same password that was
     * registered.
     */
    private String firstPwd;
    private String secondPwd;

    /**
     * Injected apart from mPresenter and used only by login(); its results arrive through the
     * LoginContract.View callbacks below.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    private ActivityInputPwdBinding mBinding;

    /**
     * Leaves the userId extra unset, so getExtras reads null for it; handleConfirm's register
     * branch sends phoneNum, while the set, forget and modify branches send userId.
     */
    public static void openActivity(Activity activity, int pageType, String phoneNum, String verifyCode
            , String socialType, String openId) {
        Intent i = new Intent(activity, InputPwdActivity.class);
        i.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        i.putExtra(INTENT_PARAM_PHONE_NUM, phoneNum);
        i.putExtra(INTENT_PARAM_VERIFY_CODE, verifyCode);
        i.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE, socialType);
        i.putExtra(INTENT_PARAM_OPEN_ID, openId);
        activity.startActivity(i);
    }
    /**
     * Same as the other overload but also stores userId, which the set, forget and modify branches
     * of handleConfirm send to the presenter.
     */
    public static void openActivity(Activity activity, int pageType, String userId, String phoneNum, String verifyCode
            , String socialType, String openId) {
        Intent i = new Intent(activity, InputPwdActivity.class);
        i.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        i.putExtra(INTENT_PARAM_USER_ID, userId);
        i.putExtra(INTENT_PARAM_PHONE_NUM, phoneNum);
        i.putExtra(INTENT_PARAM_VERIFY_CODE, verifyCode);
        i.putExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE, socialType);
        i.putExtra(INTENT_PARAM_OPEN_ID, openId);
        activity.startActivity(i);
    }


    @Override
    public void attachContentView(ViewGroup viewGroup) {
        // Inflates the layout straight into the container supplied by the base class
        // (attachToParent is true) and keeps the binding for every later view access.
        mBinding = ActivityInputPwdBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {
        Intent i = getIntent();
        // A missing page type becomes -1, which no PAGE_TYPE constant matches.
        mPageType = i.getIntExtra(INTENT_PARAM_PAGE_TYPE, -1);
        phoneNum = i.getStringExtra(INTENT_PARAM_PHONE_NUM);
        userId = i.getStringExtra(INTENT_PARAM_USER_ID);
        verifyCode = i.getStringExtra(INTENT_PARAM_VERIFY_CODE);
        openId = i.getStringExtra(INTENT_PARAM_OPEN_ID);
        socialType = i.getStringExtra(INTENT_PARAM_PAGE_TYPE_SOCIAL_BIND_SOCIAL_TYPE);
    }

    @Override
    public boolean init() {
        // Reads mPageType, so getExtras must already have run. Every branch shows the second
        // field; only the title differs, with forget and modify using the new-password title.
        switch (mPageType) {
            case PAGE_TYPE_REGISTER:
                mBinding.tvTitle.setText(getString(R.string.str_set_pwd));
                mBinding.rlAgainPwd.setVisibility(View.VISIBLE);
                break;
            case PAGE_TYPE_FORGET_PWD:
            case PAGE_TYPE_MODIFY_PWD:
                mBinding.tvTitle.setText(getString(R.string.str_set_new_pwd));
                mBinding.rlAgainPwd.setVisibility(View.VISIBLE);
                break;
            case PAGE_TYPE_SET_PWD:
                mBinding.tvTitle.setText(getString(R.string.str_set_pwd));
                mBinding.rlAgainPwd.setVisibility(View.VISIBLE);
                break;
        }
        // Runs the format check once at start so the button starts disabled while both fields are
        // empty.
        refreshView();
        return true;
    }

    @Override
    public void setListener() {
        // The limit of 32 matches the upper length bound that isValidPassword enforces.
        mBinding.etNewPwd.setFilters(new InputFilter[]{new CNOneCharFilter(32)});
        mBinding.etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Re-evaluates both fields after each edit, so changing either one can enable or
                // disable confirm.
                refreshView();
            }
        });
        mBinding.etAgainPwd.setFilters(new InputFilter[]{new CNOneCharFilter(32)});
        mBinding.etAgainPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshView();
            }
        });

        // All four controls share this activity's onClick, which tells them apart by view id.
        mBinding.ibBack.setOnClickListener(this);
        mBinding.ibShowNewPwd.setOnClickListener(this);
        mBinding.ibShowAgainPwd.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerInputPwdComponent.builder()
                .appComponent(appComponent)
                .inputPwdModule(new InputPwdModule(this))
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ib_back) {
            finish();

        } else if (id == R.id.ib_show_new_pwd) {
            // The button's selected state is the show/hide flag: selected shows plain text through
            // HideReturnsTransformationMethod, unselected masks it again.
            mBinding.ibShowNewPwd.setSelected(!mBinding.ibShowNewPwd.isSelected());
            if (mBinding.ibShowNewPwd.isSelected()) {
                mBinding.etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (id == R.id.ib_show_again_pwd) {
            mBinding.ibShowAgainPwd.setSelected(!mBinding.ibShowAgainPwd.isSelected());
            if (mBinding.ibShowAgainPwd.isSelected()) {
                mBinding.etAgainPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etAgainPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

        } else if (id == R.id.tv_confirm) {
            // The confirm branch; the button is only clickable once refreshView has passed both
            // fields.
            hideInput();
            // Read without trim, while refreshView trims, so the text checked and sent here is the
            // field content exactly as typed.
            firstPwd = mBinding.etNewPwd.getText().toString();
            secondPwd = mBinding.etAgainPwd.getText().toString();

            switch (mPageType) {
                // Has no body and falls through into PAGE_TYPE_SET_PWD, so registration uses the
                // same checks.
                case PAGE_TYPE_REGISTER:

                case PAGE_TYPE_SET_PWD:
                    // The match check runs first; the format check runs only when both entries are
                    // equal.
                    if (!firstPwd.equals(secondPwd)) {
                        UIUtil.showToastSafe(getString(R.string.tow_pwd_are_not_same));
                    } else {
                        try {
                            // Any exception from checkPassword is caught and its message shown as
                            // a toast, and no request is sent.
                            boolean flag = PasswordUtil.checkPassword(firstPwd.toCharArray());
                            if (flag) {
                                handleConfirm();
                            } else {
                                UIUtil.showToastSafe(getString(R.string.pwd_format_error));
                            }
                        } catch (Exception e) {
                            UIUtil.showToastSafe(e.getMessage());
                        }
                    }
                    break;
                case PAGE_TYPE_FORGET_PWD:
                    if (!firstPwd.equals(secondPwd)) {
                        UIUtil.showToastSafe(getString(R.string.tow_pwd_are_not_same));
                    } else {
                        try {
                            boolean flag = PasswordUtil.checkPassword(firstPwd.toCharArray());
                            if (flag) {
                                handleConfirm();
                            } else {
                                UIUtil.showToastSafe(getString(R.string.pwd_format_error));
                            }
                        } catch (Exception e) {
                            UIUtil.showToastSafe(e.getMessage());
                        }
                    }
                    break;
                case PAGE_TYPE_MODIFY_PWD:
                    if (!firstPwd.equals(secondPwd)) {
                        UIUtil.showToastSafe(getString(R.string.tow_pwd_are_not_same));
                    } else {
                        try {
                            // Checks secondPwd rather than firstPwd; the two are equal here
                            // because the match check has just passed.
                            boolean flag = PasswordUtil.checkPassword(secondPwd.toCharArray());
                            if (flag) {
                                handleConfirm();
                            } else {
                                UIUtil.showToastSafe(getString(R.string.pwd_format_error));
                            }
                        } catch (Exception e) {
                            UIUtil.showToastSafe(e.getMessage());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Keeps the enabled and clickable state of confirm in step with checkPasswordFormat's result.
     */
    private void refreshView() {
        String firstPwd = mBinding.etNewPwd.getText().toString().trim();
        String secondPwd = mBinding.etAgainPwd.getText().toString().trim();

        boolean flag = checkPasswordFormat(firstPwd, secondPwd);
        if (flag) {
            mBinding.tvConfirm.setEnabled(true);
            mBinding.tvConfirm.setClickable(true);
        } else {
            mBinding.tvConfirm.setEnabled(false);
            mBinding.tvConfirm.setClickable(false);
        }
    }

    /**
     * 校验密码格式
     *
     * @param firstPwd  第一次输入的密码
     * @param secondPwd 第二次输入的密码
     */
    private boolean checkPasswordFormat(String firstPwd, String secondPwd) {
        // Besides returning the result, turns the tip text blue and shows the tick icon when both
        // pass, and greys it out and hides the tick otherwise.
        boolean flag1 = isValidPassword(firstPwd);
        boolean flag2 = isValidPassword(secondPwd);
        if (flag1 && flag2) {
            mBinding.tvTip.setTextColor(Color.parseColor("#0095FF"));
            mBinding.ivCorrect.setVisibility(View.VISIBLE);
            return true;
        } else {
            mBinding.tvTip.setTextColor(Color.parseColor("#999999"));
            mBinding.ivCorrect.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * 校验密码是否合法
     *
     * @param password 密码
     * @return true：合法
     */
    private boolean isValidPassword(String password) {
        // Null and empty input are both rejected here by TextUtils.isEmpty.
        if (TextUtils.isEmpty(password)) {
            return false;
        }
        int length = password.length();
        // Example: "Abcdef1" has 7 characters and fails here; "Abcdefg1" has 8 and goes on to the
        // character scan.
        if (length < 8 || length > 32) {
            return false;
        }
        char[] passwordChar = password.toCharArray();
        boolean charContainDigit = false;
        boolean charContainUpper = false;
        boolean charContainLower = false;
        // Each character counts toward at most one class; others, such as symbols, are allowed but
        // count toward none. For "Abcdefg1", A is upper, b to g are lower and 1 is a digit, so the
        // result is true; "abcdefg1" has no upper case letter and gives false.
        for (char c : passwordChar) {
            if (Character.isDigit(c)) {
                charContainDigit = true;
            } else if (Character.isUpperCase(c)) {
                charContainUpper = true;
            } else if (Character.isLowerCase(c)) {
                charContainLower = true;
            }
        }
        return charContainDigit && charContainUpper && charContainLower;
    }

    private void handleConfirm() {
        // SET_PWD and MODIFY_PWD both call modifyPwd, so ACModifyPwdSuccess uses mPageType to pick
        // where to go next.
        switch (mPageType) {
            case PAGE_TYPE_REGISTER:
                // 注册账号
                mPresenter.register(phoneNum, firstPwd, verifyCode, "", openId == null ? "" : openId, "android", DeviceFlagUtil.getUniqueDeviceId(this));
                break;
            case PAGE_TYPE_SET_PWD:
                // 设置密码
                mPresenter.modifyPwd(userId, verifyCode, firstPwd);
                break;
            case PAGE_TYPE_FORGET_PWD:
                // 忘记密码-设置新密码
                mPresenter.forgetPwd(userId, verifyCode, firstPwd);
                break;
            case PAGE_TYPE_MODIFY_PWD:
                mPresenter.modifyPwd(userId, verifyCode, firstPwd);
                break;
        }
    }

    @Override
    public void ACForgetPwdSuccess() {
        // Opens the login screen without finishing this activity.
        UIUtil.showToastSafe(getString(R.string.find_back_success));
        LoginActivity.openActivity(this);
    }

    @Override
    public void ACForgetPwdError(Throwable e) {
        // Only ApiException errors produce a toast. getCode() must parse as an int, or parseInt
        // throws NumberFormatException out of this callback.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            switch (Integer.parseInt(exception.getCode())) {
                case 1001:
                    UIUtil.showToastSafe(getString(R.string.tips_param_error));
                    break;
                case 2219:
                    UIUtil.showToastSafe(getString(R.string.pwd_format_error_input_again));
                    break;
                case 2201:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist));
                    break;
                case 2204:
                    UIUtil.showToastSafe(getString(R.string.account_verify_code_invalid));
                    break;
                case 2223:
                    UIUtil.showToastSafe(getString(R.string.account_auth_code_error));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.forget_pwd_error));
                    break;
            }
        }
    }

    @Override
    public void ACModifyPwdSuccess() {
        // Set-password success goes to the main screen; a password change instead runs
        // UserCacheUtil.performCleanup and goes to the login screen.
        if (mPageType == PAGE_TYPE_SET_PWD) {
            UIUtil.showToastSafe("登录成功");

            AppContextHolder.refreshAccountState();
            Intent i = new Intent(InputPwdActivity.this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
            // this screen.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } else {
            UIUtil.showToastSafe(getString(R.string.modify_pwd_success));
            UserCacheUtil.performCleanup();

            AppContextHolder.refreshAccountState();
            Intent i = new Intent(InputPwdActivity.this, LoginActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    @Override
    public void ACModifyPwdError(Throwable e) {
        // Unlike the other error handlers, an unmapped code here shows the exception's own display
        // message.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            switch (Integer.parseInt(exception.getCode())) {
                case 500:
                    UIUtil.showToastSafe(getString(R.string.error_500));
                    break;
                case 1001:
                    UIUtil.showToastSafe(getString(R.string.tips_param_error));
                    break;
                case 1004:
                    UIUtil.showToastSafe(getString(R.string.tips_request_error));
                    break;
                case 2001:
                    UIUtil.showToastSafe(getString(R.string.error_2001));
                    break;
                case 2201:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist));
                    break;
                case 2212:
                    UIUtil.showToastSafe(getString(R.string.same_as_old_or_new_pwd));
                    break;
                case 2217:
                    UIUtil.showToastSafe(getString(R.string.error_2217));
                    break;
                case 2219:
                    UIUtil.showToastSafe(getString(R.string.pwd_format_error_input_again));
                    break;
                case 2226:
                    UIUtil.showToastSafe(getString(R.string.error_2226));
                    break;
                case 2228:
                    UIUtil.showToastSafe(getString(R.string.error_2228));
                    break;
                default:
                    UIUtil.showToastSafe(exception.getDisplayMessage());
                    break;
            }
        }
    }

    @Override
    public void ACSetPwdSuccess() {
        // Logs out and refreshes the account state before opening the login screen.
        UIUtil.showToastSafe(getString(R.string.set_pwd_success));

        UserCacheUtil.loginOut();
        AppContextHolder.refreshAccountState();
        LoginActivity.openActivity(this);
    }

    @Override
    public void ACSetPwdError(Throwable e) {

    }

    @Override
    public void ACRegisterSuccess() {
        // A successful registration leads straight into a password login with the same
        // credentials.
        UIUtil.showToastSafe(getString(R.string.str_reg_success));
        login();
    }

    @Override
    public void ACRegisterError(Throwable e) {
        // Only ApiException errors produce a toast; an unmapped code shows the generic
        // registration-failed string.
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            switch (Integer.parseInt(exception.getCode())) {
                case 500:
                    UIUtil.showToastSafe(getString(R.string.error_500));
                    break;
                case 1001:
                    UIUtil.showToastSafe(getString(R.string.error_1001));
                    break;
                case 1004:
                    UIUtil.showToastSafe(getString(R.string.request_error));
                    break;
                case 2001:
                    UIUtil.showToastSafe(getString(R.string.error_2001));
                    break;
                case 2004:
                    UIUtil.showToastSafe(getString(R.string.error_2004));
                    break;
                case 2219:
                    UIUtil.showToastSafe(getString(R.string.error_2219));
                    break;
                case 2201:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist));
                    break;
                case 2204:
                    UIUtil.showToastSafe(getString(R.string.account_verify_code_invalid));
                    break;
                case 2209:
                    UIUtil.showToastSafe(getString(R.string.error_2209));
                    break;
                case 2210:
                    UIUtil.showToastSafe(getString(R.string.error_2210));
                    break;
                case 2222:
                    UIUtil.showToastSafe(getString(R.string.error_2222));
                    break;
                case 2223:
                    UIUtil.showToastSafe(getString(R.string.account_auth_code_error));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.str_reg_failed));
                    break;
            }
        }
    }

    private void login() {
        // Builds a PASSWORD-grant request from the phone number and password just registered. The
        // terminal id is the device id also sent with the registration, and the phone model is the
        // brand and model joined with no separator.
        ACLoginRequestBean body = new ACLoginRequestBean();
        body.setGrantType("PASSWORD");
        body.setClientID(SharePreferencesUtils.getClientID());
        body.setAccount(phoneNum);
        body.setPassword(firstPwd);
        body.setSocialType("");
        body.setAuthValue("");
        body.setTerminalID(DeviceFlagUtil.getUniqueDeviceId(this));
        body.setPhoneModel(DeviceUtils.getBuildBrand() + DeviceUtils.getModel());

        // Raw HashMap holding a single tenantId attribute for the login request.
        HashMap attributes = new HashMap<>();
        attributes.put("tenantId", "YOUR_TENANT_ID");
        body.setAttributes(attributes);

        mLoginPresenter.acLogin(body);
    }


    @Override
    public void ACLoginSuccess(ACLoginResponseBean bean) {
        // Refreshes the account state before the main screen opens.
        AppContextHolder.refreshAccountState();
        MainActivity.openActivity(this);
    }

    @Override
    public void ACLoginError(Throwable e) {
        // Clears the loading indicator, shows a toast mapped from the ApiException code, then
        // opens the login screen for every error. Codes 2219 and 2231 share one message, as do
        // 2201 and 2225.
        dismissLoading();

        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            switch (Integer.parseInt(exception.getCode())) {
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
                case 2230:
                    UIUtil.showToastSafe(getString(R.string.account_frozen));
                    break;
                case 2231:
                    UIUtil.showToastSafe(getString(R.string.account_or_pwd_wrong));
                    break;
                case 2225:
                    UIUtil.showToastSafe(getString(R.string.account_not_exist_reg_new_one));
                    break;
                case 2227:
                    UIUtil.showToastSafe(getString(R.string.account_locked));
                    break;
                default:
                    UIUtil.showToastSafe(getString(R.string.login_failed));
                    break;
            }
        }
        LoginActivity.openActivity(this);
    }

    @Override
    public void ACGetServiceTokenSuccess(ACAccessTokenBean bean) {

    }
}
