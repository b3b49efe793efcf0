/*
 * Shows the workbench as two lists of applications, the opened ones and the not-yet-opened ones,
 * both filled from one presenter query that runs only while a tenant id is stored. init builds
 * both adapters and issues the first query, and setListener adds pull-to-refresh and click
 * handling. queryAppApplicationsSuccess fills the lists and writes the video-inspection and
 * offline-cruising permissions to SharePreferencesUtils. The item click handler later reads those
 * saved permissions to allow or block a feature, so it depends on what an earlier successful query
 * stored. The query is repeated on refresh, on any activity result and each time the fragment
 * becomes visible again.
 */
package com.dratelor.saas.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.ApplicationTypeUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AppApplicationsBean;
import com.dratelor.saas.data.bean.ApplicationInfoBean;
import com.dratelor.saas.data.bean.H5VersionBean;
import com.dratelor.saas.databinding.FragmentMainWorkBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMainWorkComponent;
import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.presenter.MainWorkPresenter;
import com.dratelor.saas.presenter.contract.MainWorkContract;
import com.dratelor.saas.ui.activity.CheckRecordsActivity;
import com.dratelor.saas.ui.activity.CheckStoreActivity;
import com.dratelor.saas.ui.activity.MainActivity;
import com.dratelor.saas.ui.activity.QuestionCenterActivity;
import com.dratelor.saas.ui.activity.VideoCheckDetailActivity;
import com.dratelor.saas.ui.adapter.AppOpenAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：工作台页面
 */
public class MainWorkFragment extends BaseFragment<MainWorkPresenter> implements MainWorkContract.View, View.OnClickListener {

    /**
     * View binding, inflated straight into the container in attachContentView and used by every
     * later method.
     */
    private FragmentMainWorkBinding mBinding;

    /**
     * Adapter for the opened applications, which react to whole-row clicks in setListener.
     */
    private AppOpenAdapter mAppOpenAdapter;
    /**
     * Adapter of the same type for applications not yet opened; it is set up with setShow(true)
     * and gets child-click handling instead of item clicks.
     */
    private AppOpenAdapter mAppNotOpenAdapter;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = com.dratelor.saas.databinding.FragmentMainWorkBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void init() {
        paddingTop(mBinding.titleBar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleOpen.setLayoutManager(linearLayoutManager);
        mAppOpenAdapter = new AppOpenAdapter(R.layout.item_app, null);
        mBinding.recycleOpen.setAdapter(mAppOpenAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleRecommend.setLayoutManager(linearLayoutManager2);
        mAppNotOpenAdapter = new AppOpenAdapter(R.layout.item_app, null);
        mAppNotOpenAdapter.setShow(true);
        mBinding.recycleRecommend.setAdapter(mAppNotOpenAdapter);
        // The query needs a tenant id; with none stored both lists stay as built, and the same
        // check guards every later query.
        if (!TextUtils.isEmpty(SharePreferencesUtils.getTenantId())) {
            mPresenter.queryAppApplications();
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, then injects this
        // fragment.
        DaggerMainWorkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mainWorkModule(new MainWorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void queryH5VersionsSuccess(List<H5VersionBean> h5VersionBeans) {

    }

    @Override
    public void queryAppApplicationsSuccess(AppApplicationsBean appApplicationsBean) {
        // Either list may be null or empty, and each is handled on its own, so an empty
        // recommended list does not hide the opened list.
        List<ApplicationInfoBean> openAppList = appApplicationsBean.getOpenedApplicationInfo();
        List<ApplicationInfoBean> notOpenAppList = appApplicationsBean.getNotOpenApplicationInfo();
        if (openAppList != null && openAppList.size() > 0) {
            // These counters only record whether a type was seen. When several opened apps match
            // one type, each save overwrites the previous one: video-inspection apps A then B
            // leave B's permissions stored.
            int isVideo = 0;
            int isCruising = 0;
            for (ApplicationInfoBean app : openAppList) {
                ArrayList<ApplicationInfoBean.PermissionBean> permissionBeanList = app.getPermission();
                if (ApplicationTypeUtil.isVideoInspect(app.getCode())) {
                    isVideo++;
                    SharePreferencesUtils.saveVideoAppPermissions(permissionBeanList);
                } else if (ApplicationTypeUtil.isOfflineCruising(app.getCode())) {
                    isCruising++;
                    SharePreferencesUtils.saveAppPermissions(permissionBeanList);
                }
            }
            // Clearing with null when no app of a type is open stops permissions saved by an
            // earlier response from still applying. This runs only when the opened list is
            // non-empty, so a null or empty opened list leaves the saved permissions as they were.
            if (isVideo == 0) {
                SharePreferencesUtils.saveVideoAppPermissions(null);
            }
            if (isCruising == 0) {
                SharePreferencesUtils.saveAppPermissions(null);
            }
            mBinding.recycleOpen.setVisibility(View.VISIBLE);
            mBinding.llEmptyOpen.getRoot().setVisibility(View.GONE);
            // setList replaces the adapter rows, so repeating the query does not duplicate
            // entries.
            mAppOpenAdapter.setList(openAppList);
        } else {
            mBinding.recycleOpen.setVisibility(View.GONE);
            mBinding.llEmptyOpen.getRoot().setVisibility(View.VISIBLE);
        }
        if (notOpenAppList != null && notOpenAppList.size() > 0) {
            mBinding.recycleRecommend.setVisibility(View.VISIBLE);
            mBinding.llEmptyRecommend.getRoot().setVisibility(View.GONE);
            mAppNotOpenAdapter.setList(notOpenAppList);
        } else {
            mBinding.recycleRecommend.setVisibility(View.GONE);
            mBinding.llEmptyRecommend.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListener() {
        mBinding.swipeWork.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when the answer arrives; the tenant
                // check matches the one in init.
                mBinding.swipeWork.setRefreshing(false);
                if (!TextUtils.isEmpty(SharePreferencesUtils.getTenantId())) {
                    mPresenter.queryAppApplications();
                }
            }
        });
        mAppOpenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is picked by position from the adapter data, so it follows the order of
                // the last response.
                ApplicationInfoBean bean = (ApplicationInfoBean) mAppOpenAdapter.getData().get(position);
                if (ApplicationTypeUtil.isProblemCenter(bean.getCode())) {
                    startActivity(new Intent(UIUtil.getContext(), QuestionCenterActivity.class));
                } else if (ApplicationTypeUtil.isOfflineCruising(bean.getCode())) {
                    // This key is read from the permissions that queryAppApplicationsSuccess saved
                    // for the offline-cruising app, so the outcome depends on the last successful
                    // query.
                    if (SharePreferencesUtils.getAppPermission("offlineCruising:cruising")) {
                        startActivity(new Intent(UIUtil.getContext(), CheckStoreActivity.class));
                    } else {
                        UIUtil.showToastSafe(R.string.no_power);
                    }
                } else if (ApplicationTypeUtil.isCruisingRecord(bean.getCode())) {
                    startActivity(new Intent(UIUtil.getContext(), CheckRecordsActivity.class));
                } else if (ApplicationTypeUtil.isVideoInspect(bean.getCode())) {
                    // Video inspection opens no activity here. Instead the host is cast to
                    // MainActivity and switched to its first tab, so this fragment must be hosted
                    // by MainActivity.
                    if (SharePreferencesUtils.getVideoAppPermission("videoInspect")) {
                        ((MainActivity) getActivity()).mPosition = 0;
                        ((MainActivity) getActivity()).setClick(0);
                        ((MainActivity) getActivity()).mBinding.rbHome.setChecked(true);
                    } else {
                        UIUtil.showToastSafe(R.string.no_power);
                    }
                }
            }
        });
        // Both the whole row and its open button must be registered as child-click ids for the
        // listener below to receive clicks on them.
        mAppNotOpenAdapter.addChildClickViewIds(R.id.rl_item_app, R.id.tv_item_app_open);
        mAppNotOpenAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Both ids lead to the same detail screen, which receives the row's
                // ApplicationInfoBean as "data" and is started with request code 1.
                if (id == R.id.rl_item_app || id == R.id.tv_item_app_open) {
                    ApplicationInfoBean infoBean = (ApplicationInfoBean) mAppNotOpenAdapter.getData().get(position);
                    Intent intent = new Intent(UIUtil.getContext(), VideoCheckDetailActivity.class);
                    intent.putExtra("data", infoBean);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked, so returning from any activity started for a
        // result reloads both lists.
        if (!TextUtils.isEmpty(SharePreferencesUtils.getTenantId())) {
            mPresenter.queryAppApplications();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The lists reload each time the fragment is shown again, such as when the host switches
        // back to it; hiding does nothing.
        if (!hidden) {
            if (!TextUtils.isEmpty(SharePreferencesUtils.getTenantId())) {
                mPresenter.queryAppApplications();
            }
        }
    }
}
