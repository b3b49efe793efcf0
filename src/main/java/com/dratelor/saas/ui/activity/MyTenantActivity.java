/*
 * Shows the signed-in user's tenants in two lists, one for a tenant the user created and one for
 * tenants they joined, and lets them switch the active tenant, edit a tenant or open its
 * organization web page. init asks MyPresenter for user info; getUserInfoSuccess stores the bean
 * and refreshData splits its tenants between the two adapters. Switching writes the new tenant id,
 * role types and list position to preferences and then closes the screen. Edit results and join
 * results both call getUserInfo again, so the lists are rebuilt from a new user-info response
 * rather than patched in place.
 */
package com.dratelor.saas.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.BaseSelectionBean;
import com.dratelor.saas.data.bean.PublicTenantInfoBean;
import com.dratelor.saas.data.bean.TenantsBean;
import com.dratelor.saas.data.bean.TenantsInfoBean;
import com.dratelor.saas.data.bean.UserHeadImageBean;
import com.dratelor.saas.data.bean.UserInfoBean;
import com.dratelor.saas.databinding.ActivityMyTenantBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerTenantComponent;
import com.dratelor.saas.di.module.MyModule;
import com.dratelor.saas.di.module.TenantModule;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.TenantPresenter;
import com.dratelor.saas.presenter.contract.MyContract;
import com.dratelor.saas.presenter.contract.TenantContract;
import com.dratelor.saas.ui.adapter.TenantListAdapter;
import com.dratelor.saas.ui.widget.BottomSingleSelectionHomeDialog;
import com.dratelor.saas.ui.widget.popup.ChangeOriPopup;
import com.dratelor.saas.x5.X5WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTenantActivity extends BaseActivity<TenantPresenter> implements View.OnClickListener, MyContract.View, TenantContract.IView {
    /**
     * Injected alongside the TenantPresenter that BaseActivity holds as mPresenter; this one loads
     * user info, while mPresenter sends the join-by-invite request.
     */
    @Inject
    MyPresenter mMyPresenter;
    private ActivityMyTenantBinding mBinding;
    private BottomSingleSelectionHomeDialog<BaseSelectionBean> mBottomMenuDialog;

    private TenantListAdapter mCreatedAdapter;
    private TenantListAdapter mJoinedAdapter;
    /**
     * Backing lists handed to the adapters and later refilled in place by refreshData;
     * mCreatedTenants never holds more than one tenant.
     */
    private List<TenantsBean> mCreatedTenants = new ArrayList<>();
    private List<TenantsBean> mJoinedTenants = new ArrayList<>();
    /**
     * Full, unfiltered tenant list from the last user-info response; switchTenant looks positions
     * up here, so a saved index refers to this list and not to either displayed list.
     */
    private List<TenantsBean> mTenants = new ArrayList<>();

    private Dialog mJoinTenantDialog;
    private Dialog mGetTenantDialog;
    private ChangeOriPopup changeOriPopup;

    /**
     * Index into mTenants of the tenant last switched to; it is only updated when that tenant is
     * found there.
     */
    private int mTenantPosition = 0;
    private String inviteCode;
    private UserInfoBean userInfoBean;

    /**
     * Used by the edit action of both adapters and matched in onActivityResult to reload after a
     * successful edit.
     */
    private static final int REQUEST_CODE_EDIT_TENANT = 1001;

    @Override
    public void getExtras() {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Both modules receive this activity as their view, so MyPresenter reports through the
        // MyContract callbacks and TenantPresenter through the TenantContract ones; init calls
        // mMyPresenter, so this injection must already have run.
        DaggerTenantComponent.builder()
                .appComponent(appComponent)
                .myModule(new MyModule(this))
                .tenantModule(new TenantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean init() {
        // mBinding is set in attachContentView, which therefore has to run before init.
        paddingTop(mBinding.titleBar);
        initRecyclerView();
        // The lists stay empty until getUserInfoSuccess delivers the tenants.
        mMyPresenter.getUserInfo();
        return true;
    }
    private void initRecyclerView() {
        // 初始化"我创建的"列表
        LinearLayoutManager createdLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        createdLayoutManager.setItemPrefetchEnabled(false);
        mBinding.rvOriBelongMe.setLayoutManager(createdLayoutManager);
        mBinding.rvOriBelongMe.setNestedScrollingEnabled(false);
        // The factory methods choose the created or joined variant of the same adapter type; each
        // is given the list instance that refreshData later refills.
        mCreatedAdapter = TenantListAdapter.createCreatedAdapter(mCreatedTenants);
        // Created tenants can be edited and opened without any permission check, unlike the joined
        // list below.
        mCreatedAdapter.setOnTenantActionListener(new TenantListAdapter.OnTenantActionListener() {
            @Override
            public void onEditTenant(TenantsBean tenant) {
                EditTenantActivity.startForResult(MyTenantActivity.this, tenant, REQUEST_CODE_EDIT_TENANT);
            }

            @Override
            public void onSwitchTenant(TenantsBean tenant) {
                switchTenant(tenant);
            }

            @Override
            public void onOrgClick(TenantsBean tenant) {
                // Builds the organization page URL by appending the stored access token, refresh
                // token, tenant id and user id as query parameters, plus a from=app marker.
                String url = Constant.INVITE_WEB_SERVICE_URL
                        + "&accessToken=" + SharePreferencesUtils.getToken()
                        + "&refreshToken=" + SharePreferencesUtils.getTiken()
                        + "&tenantId=" + tenant.getId()
                        + "&userId=" + SharePreferencesUtils.getUserId()
                        +"&from=app";
                // Only the base URL and tenant id are logged, without the token parameters.
                Log.d("url", Constant.INVITE_WEB_SERVICE_URL + "&tenantId=" + tenant.getId());
                X5WebViewActivity.openActivity(mActivity,url );//组织
            }
        });
        mBinding.rvOriBelongMe.setAdapter(mCreatedAdapter);

        // 初始化"加入的"列表
        LinearLayoutManager joinedLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        joinedLayoutManager.setItemPrefetchEnabled(false);
        mBinding.rvOriNotBelongMe.setLayoutManager(joinedLayoutManager);
        mBinding.rvOriNotBelongMe.setNestedScrollingEnabled(false);
        mJoinedAdapter = TenantListAdapter.createJoinedAdapter(mJoinedTenants);
        mJoinedAdapter.setOnTenantActionListener(new TenantListAdapter.OnTenantActionListener() {
            @Override
            public void onEditTenant(TenantsBean tenant) {
                // Editing a joined tenant requires the permission code "zzgl"; without it the tap
                // does nothing and shows no message.
                if (AppPermissionsUtil.hasPermission("zzgl")) {
                    EditTenantActivity.startForResult(MyTenantActivity.this, tenant, REQUEST_CODE_EDIT_TENANT);
                }
            }

            @Override
            public void onSwitchTenant(TenantsBean tenant) {
                switchTenant(tenant);
            }
            @Override
            public void onOrgClick(TenantsBean tenant) {
                // Opening the page for a joined tenant requires "yqcy"; otherwise the tap is
                // ignored silently.
                if (AppPermissionsUtil.hasPermission("yqcy")) {
                    String url = Constant.INVITE_WEB_SERVICE_URL
                            + "&accessToken=" + SharePreferencesUtils.getToken()
                            + "&refreshToken=" + SharePreferencesUtils.getTiken()
                            + "&tenantId=" + tenant.getId()
                            + "&userId=" + SharePreferencesUtils.getUserId()
                            +"&from=app";
                    Log.d("url", Constant.INVITE_WEB_SERVICE_URL + "&tenantId=" + tenant.getId());
                    X5WebViewActivity.openActivity(mActivity,url );
                }

            }
        });
        mBinding.rvOriNotBelongMe.setAdapter(mJoinedAdapter);
    }


    /**
     * 刷新"我创建的"&"加入的"列表数据
     */
    private void refreshData() {
        // Reads userInfoBean, so it must only run after getUserInfoSuccess has stored one.
        List<TenantsBean> tenants = userInfoBean.getTenants();
        
        mCreatedTenants.clear();
        mJoinedTenants.clear();
        for (TenantsBean tenant : tenants) {
            // A null belong flag counts as joined. Only the first tenant marked as belonging goes
            // to the created list; later ones land in neither list. Example: [A true, B true, C
            // null, D false] gives created [A] and joined [C, D], and B is not shown.
            if (tenant.getBelong() != null && tenant.getBelong()) {
                // 保留第一个作为"我创建的"
                if (mCreatedTenants.isEmpty()) {
                    mCreatedTenants.add(tenant);
                }
            } else {
                mJoinedTenants.add(tenant);
            }
        }

        mCreatedAdapter.setTenantData(mCreatedTenants);
        mJoinedAdapter.setTenantData(mJoinedTenants);

        // 根据数据显示/隐藏区域
        if (tenants.size() > 0) {
            mBinding.llNelongMe.setVisibility(View.VISIBLE);
            mBinding.llJoinedMe.setVisibility(View.VISIBLE);
            if (mJoinedTenants.size() > 0) {
                mBinding.rvOriNotBelongMe.setVisibility(View.VISIBLE);
                mBinding.tvEmptyText.setVisibility(View.GONE);
            } else {
                mBinding.rvOriNotBelongMe.setVisibility(View.GONE);
                mBinding.tvEmptyText.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.llNelongMe.setVisibility(View.GONE);
            mBinding.llJoinedMe.setVisibility(View.GONE);
        }
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        // Passing true adds the inflated layout straight into the container supplied by the base
        // class.
        mBinding = ActivityMyTenantBinding.inflate(getLayoutInflater(), container, true);
    }


    @Override
    public void updateUserNameSuccess() {

    }

    @Override
    public void updateUserImageSuccess() {

    }


    @Override
    public void getUserInfoSuccess(UserInfoBean bean) {
        // Keeps a full copy for position lookups before refreshData filters the same tenant
        // objects into the two display lists.
        mTenants.clear();
        mTenants.addAll(bean.getTenants());
        this.userInfoBean = bean;
        refreshData();
    }


    @Override
    public void getPublicTenantInfoBeanSuccess(PublicTenantInfoBean bean) {
    }

    @Override
    public void getPublicTenantInfoBeanError(Throwable error) {

    }

    @Override
    public void getUploadHeaderImgageSuccess(UserHeadImageBean userHeadImageBean) {

    }

    @Override
    public void updateTenantSuccess() {

    }

    @Override
    public void updateTenantFailed(Throwable error) {

    }

    @Override
    public void uploadTenantLogoFailed(Throwable error) {

    }

    @Override
    public void uploadTenantLogoSuccess(UserHeadImageBean userHeadImageBean) {

    }

    @Override
    public void joinTenantSuccess() {
        // Either dialog may never have been shown, hence the null checks.
        if (mGetTenantDialog != null) {
            mGetTenantDialog.dismiss();
        }
        if (mJoinTenantDialog != null) {
            mJoinTenantDialog.dismiss();
        }
        UIUtil.showToastSafe(R.string.tips_applied_to_join);
        // Reloads user info so the tenant just applied to can appear in the lists.
        mMyPresenter.getUserInfo();
    }

    @Override
    public void joinTenantFailed() {
        // On failure the dialogs are closed, but no message or reload follows here.
        if (mGetTenantDialog != null) {
            mGetTenantDialog.dismiss();
        }
        if (mJoinTenantDialog != null) {
            mJoinTenantDialog.dismiss();
        }

    }

    @Override
    public void getTenantByCodeSuccess(TenantsInfoBean bean) {
        showTeamInfoView(bean);
    }

    private void showTeamInfoView(TenantsInfoBean tenantsInfoBean) {
        // Inflated without a parent because the view is placed into a dialog.
        View joinTeamView = LayoutInflater.from(this).inflate(R.layout.item_join_team, null);
        ((TextView) joinTeamView.findViewById(R.id.tv_tenant_name)).setText(tenantsInfoBean.getName());
        ((TextView) joinTeamView.findViewById(R.id.tv_tenant_manger_name)).setText(tenantsInfoBean.getUsername());
        // The positive button sends the join request with the inviteCode field and an empty second
        // argument; the outcome arrives in joinTenantSuccess or joinTenantFailed. The negative
        // lambda reads mJoinTenantDialog at click time, by which point this assignment has
        // completed.
        mJoinTenantDialog = DialogUtils.showGetViewDialog(this, "", true, joinTeamView, R.string.join_team, R.string.pre, (DialogInterface dialog, int which) -> mPresenter.joinTenant(inviteCode, ""), (DialogInterface dialog, int which) -> mJoinTenantDialog.dismiss());
    }


    /**
     * 编辑Tenant结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits leave the lists as they are.
        if (requestCode == REQUEST_CODE_EDIT_TENANT && resultCode == RESULT_OK) {
            // 编辑成功后刷新列表
            mMyPresenter.getUserInfo();
        }
    }


    /**
     * 切换组织
     */
    private void switchTenant(TenantsBean tenant) {
        // A null stored id never matches, so the switch goes ahead.
        String currentTenantId = SharePreferencesUtils.getTenantId();
        String newTenantId = tenant.getId();
        
        if (currentTenantId != null && currentTenantId.equals(newTenantId)) {
            // 已经是当前组织，不用切换
            UIUtil.showToast(UIUtil.getString(R.string.tips_already_in_organization));
            return;
        }
        
        // 记录当前选中的Tenant位置
        int index = mTenants.indexOf(tenant);
        if (index >= 0) {
            mTenantPosition = index;
            UserCacheUtil.saveTenantPosition(mTenantPosition);
        }
        
        // 保存新的TenantId和角色类型
        SharePreferencesUtils.saveTenantId(tenant.getId());
        SharePreferencesUtils.saveRoleType(tenant.getRoleTypes());
        
        // 显示切换成功
        UIUtil.showToast(UIUtil.getString(R.string.tips_organization_switch_successful));
        
        // 刷新界面
        refreshData();

        // Closes the screen once the new tenant has been saved.
        finish();

    }
}
