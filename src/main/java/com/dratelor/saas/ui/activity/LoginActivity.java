/*
 * Runs password login. init fills in the last account, shows the account-picker arrow only when
 * saved accounts exist, and keeps the consent panel over the page until acceptance is stored.
 * Tapping login checks the fields, builds an ACLoginRequestBean and passes it to the injected
 * LoginPresenter; the result comes back through ACLoginSuccess or ACLoginError. On success the
 * account joins the local recent-accounts list, capped at five, and MainActivity opens with any
 * push payload from the launch intent. Every other LoginContract and InputVerifyCodeContract
 * callback is empty here.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.deviceid.DeviceFlagUtil;
import com.dratelor.saas.common.util.DeviceUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.common.util.UserUtil;
import com.dratelor.saas.data.bean.User;
import com.dratelor.saas.data.bean.VerifyCodeBean;
import com.dratelor.saas.data.bean.request.ACLoginRequestBean;
import com.dratelor.saas.data.bean.response.ACAccessTokenBean;
import com.dratelor.saas.data.bean.response.ACAuthCodeBean;
import com.dratelor.saas.data.bean.response.ACLoginResponseBean;
import com.dratelor.saas.databinding.ActivityLoginBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerLoginComponent;
import com.dratelor.saas.di.module.InputVerifyCodeModule;
import com.dratelor.saas.di.module.LoginModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.InputVerifyCodePresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;
import com.dratelor.saas.presenter.contract.LoginContract;
import com.dratelor.saas.ui.filter.CNOneCharFilter;
import com.dratelor.saas.ui.widget.MyClickableSpan;

import android.text.InputFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import app.AppContextHolder;

/**
 * 登录界面: account (phone) and password login. The code login and the forgotten-password flow start
 * on InputPhoneActivity. On first start the user must accept the service agreement and privacy
 * policy before anything else.
 */
public class LoginActivity extends BaseActivity<LoginPresenter>
        implements View.OnClickListener, LoginContract.View, InputVerifyCodeContract.View {
    private static final String TAG = "LoginActivity";

    /**
     * Key under which openActivityWithFlag stores its flag string.
     */
    private static final String INTENT_PARAM_FLAG = "flag";
    /**
     * Push payload handed on by the notification trampolines; MainActivity opens it after login.
     */
    private static final String INTENT_PARAM_MESSAGE_KEY = "message_key";

    /**
     * Built by the same component as mPresenter, which is given this activity through
     * InputVerifyCodeModule.
     */
    @Inject
    InputVerifyCodePresenter mInputVerifyCodePresenter;

    private ActivityLoginBinding mBinding;
    /**
     * login() sets this to the trimmed account text before sending the request, and ACLoginSuccess
     * reads it later, so its value is the account that was submitted.
     */
    private String phoneNum;
    /**
     * Kept exactly as typed, not trimmed.
     */
    private String password;
    /**
     * Null when the launch intent carries no push payload; MainActivity is then opened without
     * that extra.
     */
    private String messageKey;

    /**
     * Opens the page on top of the current task, with no flags and no extras.
     */
    public static void openActivity(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Used after a logout: the login page becomes the only screen, so Back cannot return into the
     * logged-out pages.
     */
    public static void openActivityWithFlag(Activity activity, String flag) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(INTENT_PARAM_FLAG, flag);
        // NEW_TASK together with CLEAR_TASK finishes every activity already in the task before
        // this one starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        // Read before init so that ACLoginSuccess can forward it to MainActivity.
        messageKey = getIntent().getStringExtra(INTENT_PARAM_MESSAGE_KEY);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both presenters come from one component: LoginModule and InputVerifyCodeModule each
        // receive this activity, and inject fills the fields before getExtras and init run.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .inputVerifyCodeModule(new InputVerifyCodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean init() {
        // The last account that logged in is filled in.
        String phone = UserCacheUtil.getPhone();
        if (!TextUtils.isEmpty(phone)) {
            mBinding.etPhone.setText(phone);
            // Puts the cursor after the last character; for an 11-character account it lands at
            // index 11.
            mBinding.etPhone.setSelection(phone.length());
        }
        List<User> users = UserUtil.getUserList();
        // The arrow shows only when at least one saved account exists, which matches the early
        // return in showUserList.
        mBinding.ibPhoneDown.setVisibility(users != null && !users.isEmpty() ? View.VISIBLE : View.GONE);
        // Needed because the TextWatcher is added later, in setListener, so the setText above did
        // not update the clear button.
        refreshClearPhone();

        // initAgreementDesc appends to the view's text, so each TextView gets it only once: this
        // line always, the panel text only while consent is missing.
        initAgreementDesc(mBinding.tvAgreeConstract);
        // Until the agreement is accepted the consent panel covers the page.
        if (UserCacheUtil.isAgreeConstract()) {
            mBinding.rlAgreement.setVisibility(View.GONE);
        } else {
            initAgreementDesc(mBinding.tvAgreementDescript);
            mBinding.rlAgreement.setVisibility(View.VISIBLE);
        }
        // true gives the transparent status bar with dark text.
        return true;
    }

    @Override
    public void setListener() {
        mBinding.etPwd.setFilters(new InputFilter[]{new CNOneCharFilter(32)});
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // After every edit, including the programmatic ones from the clear button and the
                // picker, the clear button follows the field.
                refreshClearPhone();
            }
        });
        mBinding.ibClose.setOnClickListener(this);
        mBinding.ibClearPhone.setOnClickListener(this);
        mBinding.ibPhoneDown.setOnClickListener(this);
        mBinding.ibShowPwd.setOnClickListener(this);
        mBinding.tvLogin.setOnClickListener(this);
        mBinding.tvForgetPwd.setOnClickListener(this);
        mBinding.tvVerifyCode.setOnClickListener(this);
        mBinding.llAgreement.setOnClickListener(this);
        mBinding.positiveButton.setOnClickListener(this);
        mBinding.negativeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dispatched by view id.
        int id = view.getId();
        if (id == R.id.ib_close) {
            finish();
        } else if (id == R.id.ib_clear_phone) {
            // Emptying the field triggers the watcher, which hides this clear button.
            mBinding.etPhone.setText("");
        } else if (id == R.id.ib_phone_down) {
            showUserList();
        } else if (id == R.id.ib_show_pwd) {
            // The eye button's selected state is the only record of whether the password is shown:
            // selected means plain text.
            mBinding.ibShowPwd.setSelected(!mBinding.ibShowPwd.isSelected());
            if (mBinding.ibShowPwd.isSelected()) {
                mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Swapping the transformation can move the cursor, so it is put back after the last
            // character.
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().length());
        } else if (id == R.id.tv_login) {
            // The keyboard closes before any validation toast or request.
            hideInput();
            login();
        } else if (id == R.id.tv_forget_pwd) {
            InputPhoneActivity.openActivity(this, InputPhoneActivity.PAGE_TYPE_FORGET_PWD, "", "");
        } else if (id == R.id.tv_verify_code) {
            InputPhoneActivity.openActivity(this, InputPhoneActivity.PAGE_TYPE_LOGIN_REGISTER, "", "");
        } else if (id == R.id.ll_agreement) {
            // Tapping anywhere on the agreement row toggles the checkbox that login() requires.
            mBinding.cbAgreeAgreement.setChecked(!mBinding.cbAgreeAgreement.isChecked());
        } else if (id == R.id.positiveButton) {
            // Accepting the agreement starts what the app holds back until consent.
            UserCacheUtil.agreeConstract();
            ((App) getApplication()).initAfterAgreeContract();
            mBinding.rlAgreement.setVisibility(View.GONE);
        } else if (id == R.id.negativeButton) {
            // Without consent the app cannot be used.
            finish();
        }
    }

    private void refreshClearPhone() {
        // Trimmed, so a field holding only spaces counts as empty and the button stays hidden.
        boolean hasPhone = !TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim());
        mBinding.ibClearPhone.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
    }

    /**
     * Lists the accounts that logged in on this phone; picking one fills the account field.
     */
    private void showUserList() {
        // Read again on each tap, so accounts saved since init are included.
        final List<User> users = UserUtil.getUserList();
        if (users == null || users.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (User user : users) {
            names.add(user.getUserName());
        }
        final ListPopupWindow popup = new ListPopupWindow(this);
        popup.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // Anchored under the account row; as a modal popup it takes the touches until dismissed.
        popup.setAnchorView(mBinding.rlPhone);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, v, position, itemId) -> {
            String name = names.get(position);
            mBinding.etPhone.setText(name);
            mBinding.etPhone.setSelection(name.length());
            // The old password is cleared because it belonged to the previous account.
            mBinding.etPwd.setText("");
            popup.dismiss();
        });
        popup.show();
    }

    /**
     * 初始化协议说明: "service agreement" and "privacy policy" become links to their pages.
     */
    private void initAgreementDesc(TextView textView) {
        String strService = getString(R.string.user_service_agreement);
        String strPrivacy = getString(R.string.user_privacy_policy);

        SpannableString spannableStringService = new SpannableString(strService);
        SpannableString spannableStringPrivacy = new SpannableString(strPrivacy);
        // Both spans run from index 0 to the string's length, so the whole phrase is blue and
        // clickable.
        spannableStringService.setSpan(new ForegroundColorSpan(Color.parseColor("#297DFF")), 0, strService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringPrivacy.setSpan(new ForegroundColorSpan(Color.parseColor("#297DFF")), 0, strPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringService.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ServiceOrPrivacyContractActivity.openActivity(LoginActivity.this, ServiceOrPrivacyContractActivity.PAGE_TYPE_SERVICE);
            }
        }, 0, strService.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringPrivacy.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                ServiceOrPrivacyContractActivity.openActivity(LoginActivity.this, ServiceOrPrivacyContractActivity.PAGE_TYPE_PRIVACY);
            }
        }, 0, strPrivacy.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The result reads service text, then the "and" string, then privacy text, added after any
        // text the view already holds.
        textView.append(spannableStringService);
        textView.append(getString(R.string.and));
        textView.append(spannableStringPrivacy);
        // Without LinkMovementMethod the ClickableSpan clicks would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so a tapped link shows no highlight box.
        textView.setHighlightColor(0);
    }

    /**
     * 账号密码登录
     */
    private void login() {
        phoneNum = mBinding.etPhone.getText().toString().trim();
        password = mBinding.etPwd.getText().toString();
        // The checks run in order: empty account, empty password, then the unticked agreement.
        // Only the first failure shows a toast, and nothing is sent.
        if (TextUtils.isEmpty(phoneNum)) {
            UIUtil.showToastSafe(getString(R.string.phone_empty));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            UIUtil.showToastSafe(getString(R.string.pwd_empty));
            return;
        }
        if (!mBinding.cbAgreeAgreement.isChecked()) {
            UIUtil.showToastSafe(getString(R.string.read_privacy_and_services_first));
            return;
        }
        // Password grant: the social type and auth value are sent empty, with the client id from
        // preferences and a device id.
        ACLoginRequestBean body = new ACLoginRequestBean();
        body.setGrantType("PASSWORD");
        body.setClientID(SharePreferencesUtils.getClientID());
        body.setAccount(phoneNum);
        body.setPassword(password);
        body.setSocialType("");
        body.setAuthValue("");
        body.setTerminalID(DeviceFlagUtil.getUniqueDeviceId(this));
        // Brand and model are joined with no separator between them.
        body.setPhoneModel(DeviceUtils.getBuildBrand() + DeviceUtils.getModel());
        Map<String, String> attributes = new HashMap<>();
        attributes.put("tenantId", "YOUR_TENANT_ID");
        body.setAttributes(attributes);
        // The outcome arrives in ACLoginSuccess or ACLoginError.
        mPresenter.acLogin(body);
    }

    @Override
    public void ACLoginSuccess(ACLoginResponseBean bean) {
        // Saved so that init fills in this account next time.
        UserCacheUtil.savePhone(phoneNum);
        // The account is put first in the local list of accounts that logged in here.
        User user = new User();
        user.setLoginByName(phoneNum);
        user.setUserName(phoneNum);
        // The list entry keeps an empty password.
        user.setUserPwd("");
        user.setLastLogin(1);
        // The pattern matches 11 digits with 1 first and 3 to 9 second. For example, 13800000000
        // becomes type 2 with a phone field, while user01 becomes type 3 with an account field.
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
            // With six entries after the add, the one at index 5 is dropped from both the list and
            // storage, which leaves five.
            userList.remove(5);
            UserUtil.deleteUser(5);
        }
        AppContextHolder.refreshAccountState();

        Intent intent = new Intent(this, MainActivity.class);
        // The payload is forwarded only when present.
        if (!TextUtils.isEmpty(messageKey)) {
            intent.putExtra(INTENT_PARAM_MESSAGE_KEY, messageKey);
        }
        startActivity(intent);
        // Finishing this page means Back from MainActivity does not return to login.
        finish();
    }

    @Override
    public void ACLoginError(Throwable e) {
        // Any loading overlay is cleared before the message is shown.
        dismissLoading();
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            // A few server codes get fixed messages; codes in the same case group share one.
            switch (exception.getCode()) {
                case "2201":
                case "2225":
                    UIUtil.showToastSafe(getString(R.string.account_not_exist_reg_new_one));
                    break;
                case "2219":
                case "2231":
                    UIUtil.showToastSafe(getString(R.string.account_or_pwd_wrong));
                    break;
                case "2227":
                    UIUtil.showToastSafe(getString(R.string.account_locked));
                    break;
                case "2230":
                    UIUtil.showToastSafe(getString(R.string.account_frozen));
                    break;
                default:
                    // Other refusals show the server's own message.
                    String msg = exception.getDisplayMessage();
                    UIUtil.showToastSafe(TextUtils.isEmpty(msg) ? getString(R.string.login_failed) : msg);
                    break;
            }
        } else {
            // Errors other than ApiException, such as transport failures, show the generic
            // login-failed text.
            UIUtil.showToastSafe(getString(R.string.login_failed));
        }
    }

    /**
     * Empty: this page requests no service token.
     */
    @Override
    public void ACGetServiceTokenSuccess(ACAccessTokenBean bean) {

    }

    // The verify-code requests start on InputPhoneActivity; this page sends none of them.
    @Override
    public void ACSendVerifyCodeSuccess(VerifyCodeBean verifyCodeBean) {

    }

    @Override
    public void ACSendVerifyCodeError(Throwable e) {

    }

    @Override
    public void ACVerificationCodeSuccess(ACAuthCodeBean acAuthCodeBean) {

    }

    @Override
    public void ACVerificationCodeError(Throwable e) {

    }

    @Override
    public void ACModifyPhoneSuccess() {

    }

    @Override
    public void ACModifyPhoneError(Throwable e) {

    }

    @Override
    public void ACUnLoginUserBindOpenidSuccess() {

    }

    @Override
    public void ACUnLoginUserBindOpenidError(Throwable e) {

    }

    @Override
    public void ACBindMobileMailSuccess() {

    }

    @Override
    public void ACBindMobileMailError(Throwable e) {

    }

    /**
     * Empty, like the other callbacks this page does not use.
     */
    @Override
    public void transferDeviceSuccess() {

    }

    @Override
    public void transferDeviceError(Throwable e) {

    }

    @Override
    public void cancelSuccess() {

    }
}
