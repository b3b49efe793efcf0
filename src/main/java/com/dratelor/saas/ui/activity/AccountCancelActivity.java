/*
 * Runs the account-cancellation flow. Tapping the cancel button asks the presenter to check the
 * tenant manager, and only its success callback opens a CancelDialog. In that dialog the user
 * requests a verify code for the cached phone, and a successful send starts a countdown that locks
 * the dialog's code button. Confirming opens a TipDialog, whose positive button sends the typed
 * code to the presenter's cancel. On success, cancelSuccess deletes the phone's capture and video
 * folders, logs out and opens login. The mCancelDialog built in init and the rxCountDown field are
 * shared by all these callbacks.
 */
package com.dratelor.saas.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.RxCountDown;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.request.ACSendVerifyCodeBean;
import com.dratelor.saas.databinding.ActivityAccountCancelBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerAccountCancelComponent;
import com.dratelor.saas.di.module.AccountCancelModule;
import com.dratelor.saas.presenter.AccountCancelPresenter;
import com.dratelor.saas.presenter.contract.AccountCancelContract;
import com.dratelor.saas.ui.widget.CancelDialog;
import com.dratelor.saas.ui.widget.TipDialog;

import java.io.File;

import app.AppContextHolder;

/**
 * 账户注销
 */
public class AccountCancelActivity extends BaseActivity<AccountCancelPresenter> implements View.OnClickListener, AccountCancelContract.View {
    private ActivityAccountCancelBinding mBinding;
    /**
     * Created once in init and reused for every cancel attempt; the confirm step later reads the
     * typed verify code back from this same object.
     */
    private CancelDialog mCancelDialog;

    private static final int WHAT_GET_VERIFY_CODE_COUNTDOWN = 8235;
    /**
     * Non-null only while a verify-code countdown is running; cleared when the reported time
     * reaches 0 or the activity is destroyed.
     */
    private RxCountDown rxCountDown;

    @SuppressLint("StringFormatInvalid")
    private String getARTryAgainTips(int curTime) {
        return "";
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAccountCancelBinding.inflate(getLayoutInflater(), container, true);

    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String phone) {
        // The sendBy, clientType and type values are fixed, marking the request as a
        // phone-delivered code from the app for the CANCEL purpose; only the receiver varies.
        ACSendVerifyCodeBean bean = new ACSendVerifyCodeBean();
        bean.setReceiver(phone);
        bean.setSendBy("PHONE");
        bean.setClientType("APP");
        bean.setType("CANCEL");
        mPresenter.sendVerifyCode(bean);
    }

    private void cancelAccount(String verifyCode) {
        mPresenter.cancel(verifyCode);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // The dialog and its listener must exist before the presenter callbacks call
        // showCancelDialog or update the countdown text on mCancelDialog.
        initCancelDialog();

        return true;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.cancel) {
            // Nothing opens here directly: the dialog appears only from checkTenantManagerSuccess,
            // and checkTenantManagerError does nothing in this activity.
            mPresenter.checkTenantManager();
        }
    }

    private void initCancelDialog() {
        mCancelDialog = new CancelDialog(mActivity);
        mCancelDialog.setOnClickBottomListener(new CancelDialog.OnClickBottomListener() {

            @Override
            public void getVerifyCodeClick() {
                // runOnUiThread makes the presenter call happen on the main thread, running at
                // once if already there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 获取验证码
                        String phone = UserCacheUtil.getPhone();
                        getVerifyCode(phone);
                    }
                });

            }

            @Override
            public void onPositiveClick() {
                // The confirmation window is opened before this dialog is dismissed; its positive
                // button later reads the code from mCancelDialog.
                showCancelVerifyWindow();
                mCancelDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                mCancelDialog.dismiss();
            }
        });
    }

    private void showCancelDialog() {
        mCancelDialog.show();
        // Title and negative-button text are set on every show, so each attempt presents the same
        // labels.
        mCancelDialog.setTitle(getString(R.string.cancel_quit));
        mCancelDialog.setNegtiveBnText(getString(R.string.cancel));
    }

    private void showCancelVerifyWindow() {
        TipDialog tipDialog = new TipDialog(mActivity);
        tipDialog.setTitle(getResources().getString(R.string.cancel_title_verify))
                .setMessage(getResources().getString(R.string.cancel_content_verify))
                .setSingle(false)
                .setOnClickBottomListener(new TipDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                cancelAccount(mCancelDialog.getVerifyCode());
                tipDialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {
                tipDialog.dismiss();
            }
        }).show();

    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);

        mBinding.cancel.setOnClickListener(this);

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerAccountCancelComponent.builder().appComponent(appComponent).accountCancelModule(new AccountCancelModule(this)).build().inject(this);
    }

    @Override
    public void checkTenantManagerError(Throwable e) {
    }

    @Override
    public void checkTenantManagerSuccess() {
        showCancelDialog();
    }

    @Override
    public void ACSendVerifyCodeSuccess() {
        rxCountDown = new RxCountDown();
        // For each reported time, the code button is enabled only at 0 or below; otherwise it
        // shows the try_again text with the remaining seconds. For example, 45 gives a disabled
        // button with 45 filled in.
        rxCountDown.startCountDown(60, new RxCountDown.ShowCountDown() {
            @Override
            public void show(int time) {
                mCancelDialog.setVerifyCodeEnable(time <= 0);
                String s = getString(R.string.try_again, Integer.valueOf(time));
                mCancelDialog.setVerifyText(s);
                // At 0 the label switches back to the request-code text, the dialog message is
                // reset, and the countdown is stopped and released, so onDestroy has nothing left
                // to stop.
                if (time == 0) {
                    mCancelDialog.setVerifyText(getString(R.string.get_verify_code_re));
                    mCancelDialog.resetMessage();
                    rxCountDown.stop();
                    rxCountDown = null;
                }
            }
        });

    }

    @Override
    public void ACSendVerifyCodeError(Throwable e) {

    }


    @Override
    public void cancelSuccess() {
        UIUtil.showToastSafe(getString(R.string.cancel_tips));

        // 删除与手机号相关的目录和文件
        String userDirName = UserCacheUtil.getUser().getPhone() + File.separator;
        FileUtil.deleteDirOrFile(Constant.CAPTURE_PATH + userDirName);
        FileUtil.deleteDirOrFile(Constant.VIDEO_PATH + userDirName);
        UserCacheUtil.loginOut();
        AppContextHolder.clear();
        LoginActivity.openActivity(this);
    }

    @Override
    public void cancelError(Throwable e) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running so its callback no longer updates mCancelDialog
        // after the activity is gone.
        if (null != rxCountDown) {
            rxCountDown.stop();
            rxCountDown = null;
        }
    }

    public void onHandler(int what, int arg1, int arg2, Object obj) {
    }
}
