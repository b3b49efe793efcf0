/*
 * Lets the user join a tenant either by scanning a QR code or by typing an invite code. Scanning
 * hands off to CaptureActivity and closes this screen. Typing closes it with a RESULT_OK intent
 * whose flag the caller reads back through shouldShowInputDialog. When the presenter reports a
 * tenant found by code, a dialog from JoinOrganizationDialogHelper shows it and sends the chosen
 * action to submitJoinRequest. A successful join dismisses that dialog, shows a toast and
 * finishes.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.databinding.ActivityJoinOrganizationBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerTenantComponent;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.ui.widget.JoinOrganizationDialogHelper;

/**
 * 加入租户界面，可以输入邀请码或者扫描二维码
 */
public class JoinOrganizationActivity
        extends BaseActivity<TenantPresenter>
        implements View.OnClickListener, TenantContract.IView, MyContract.View {

    /**
     * Request code used by openActivityForResult, so a caller can tell this screen's result apart
     * from others it receives.
     */
    public static final int REQUEST_CODE_JOIN_ORGANIZATION = 1001;
    /**
     * Extra key that handleInputCode sets to true in the result intent and that
     * shouldShowInputDialog reads, defaulting to false.
     */
    public static final String RESULT_ACTION_INPUT_INVITE_CODE = "input_invite_code";

    /**
     * Code passed to the join dialog and to joinTenant; submitJoinRequest sends no request while
     * it is null or empty.
     */
    private String inviteCode;
    private ActivityJoinOrganizationBinding mBinding;
    private Dialog mInputInviteCodeDialog;
    /**
     * Kept so joinTenantSuccess can dismiss the dialog opened by showTeamInfoView before the
     * activity finishes.
     */
    private Dialog mJoinOrganizationDialog;

    public static void openActivity(Activity context) {
        Intent i = new Intent(context, JoinOrganizationActivity.class);
        context.startActivity(i);
    }

    /**
     * Unlike openActivity, this lets the caller receive the input-code result set by
     * handleInputCode.
     */
    public static void openActivityForResult(Activity context) {
        Intent i = new Intent(context, JoinOrganizationActivity.class);
        context.startActivityForResult(i, REQUEST_CODE_JOIN_ORGANIZATION);
    }

    private void handleScanQRCode() {
        Intent i = new Intent(this, CaptureActivity.class);
        startActivity(i);
        // Finishing here means a later return from the scanner does not come back to this screen.
        finish();
    }

    private void handleInputCode() {
        // 返回结果，由调用方接着处理
        Intent i = new Intent();
        i.putExtra(RESULT_ACTION_INPUT_INVITE_CODE, true);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @Override
    public boolean init() {
        // Uses mBinding, so attachContentView must have inflated the layout before init runs.
        paddingTop(mBinding.titleBar);
        backListener(mBinding.titleBar);
        return true;
    }

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityJoinOrganizationBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void onClick(View view) {
        // Only the two option rows are registered in setListener; any other id falls through with
        // no action.
        int id = view.getId();
        if (id == R.id.ll_scan_qr) {
            handleScanQRCode();
        } else if (id == R.id.ll_input_code) {
            handleInputCode();
        }
    }

    @Override
    public void setListener() {
        mBinding.llScanQr.setOnClickListener(this);
        mBinding.llInputCode.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both modules receive this activity because it serves as the view for both TenantContract
        // and MyContract.
        DaggerTenantComponent.builder().appComponent(appComponent).tenantModule(new TenantModule(this))
                .myModule(new MyModule(this)).build().inject(this);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void getTenantByCodeSuccess(TenantsInfoBean tenantsInfoBean) {
        showTeamInfoView(tenantsInfoBean);
    }

    /**
     * The tenant update, logo, user-profile and join-failure callbacks required by the two
     * contracts do nothing here; only the code lookup and join success drive this screen.
     */
    @Override
    public void getPublicTenantInfoBeanSuccess(PublicTenantInfoBean publicTenantInfoBean) {

    }

    @Override
    public void getPublicTenantInfoBeanError(Throwable e) {

    }

    @Override
    public void updateTenantSuccess() {

    }

    @Override
    public void updateTenantFailed(Throwable e) {

    }

    @Override
    public void uploadTenantLogoSuccess(UserHeadImageBean userHeaderImageBean) {

    }

    @Override
    public void uploadTenantLogoFailed(Throwable e) {

    }

    @Override
    public void joinTenantSuccess() {
        // submitted success
        if (mJoinOrganizationDialog != null) {
            mJoinOrganizationDialog.dismiss();
        }
        UIUtil.showToastSafe(R.string.tips_applied_to_join);
        finish();
    }

    @Override
    public void joinTenantFailed() {

    }

    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean userHeaderImageBean) {

    }

    @Override
    public void updateUserImageSuccess() {

    }

    @Override
    public void updateUserNameSuccess() {

    }

    @Override
    public void getUserInfoSuccess(UserInfoBean userInfoBean) {

    }

    private void showTeamInfoView(TenantsInfoBean tenantInfoBean) {
        // The helper's callback is a method reference to submitJoinRequest, so the action picked
        // in the dialog goes straight to the presenter.
        mJoinOrganizationDialog = JoinOrganizationDialogHelper.showJoinOrganizationDialog(this,
                inviteCode, tenantInfoBean, this::submitJoinRequest);
    }

    /**
     * Static entry point that reaches the private submitJoinRequest from elsewhere in the package,
     * given an activity instance.
     */
    static void relayTeamInfoAction(JoinOrganizationActivity activity, String submitAction) {
        activity.submitJoinRequest(submitAction);
    }

    private void submitJoinRequest(String submitAction) {
        // A missing presenter or invite code only produces a toast; no join request is sent and
        // the dialog stays open.
        if (mPresenter == null || TextUtils.isEmpty(inviteCode)) {
            UIUtil.showToastSafe("功能暂未实现");
            return;
        }
        mPresenter.joinTenant(inviteCode, submitAction);
    }

    public static boolean shouldShowInputDialog(Intent intent) {
        // Returns false for a null intent or one without the extra, so a cancelled or empty result
        // does not open the input dialog.
        return intent != null && intent.getBooleanExtra(RESULT_ACTION_INPUT_INVITE_CODE, false);
    }
}
