/*
 * Hosts three video tabs (area tree, full list, favorites) as fragments stacked in one container,
 * switching between them by hiding and showing rather than replacing. getExtras picks the starting
 * tab into currentTab. initView styles the tab labels, creates or adopts all three fragments in a
 * hidden state, then shows the fragment for currentTab. Each tab click rewrites currentTab,
 * restyles the labels and switches the visible fragment. onResume asks the list and favorites
 * fragments to reload, and the title bar back button, search box and device manager icon are all
 * routed through onClick.
 */
package com.dratelor.saas.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.databinding.ActivityVideoCenterBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.fragment.VideoListFragment;
import com.dratelor.saas.ui.fragment.VideoMarkFragment;
import com.dratelor.saas.ui.fragment.VideoTreeFragment;
import com.dratelor.saas.x5.X5WebViewActivity;

public class VideoCenterActivity extends BaseActivity implements View.OnClickListener {

    private ActivityVideoCenterBinding mBinding;
    /**
     * Fragment for the "all" tab (index 1); the field name does not match its tab.
     */
    private VideoListFragment videoCenterFragment;
    private VideoTreeFragment videoTreeFragment;
    private VideoMarkFragment videoMarkFragment;
    /**
     * Passed to the factories of both the list and favorites fragments; this class never changes
     * it, so they are always created with false.
     */
    private boolean isGrid = false;
    /**
     * 0 = area, 1 = all, 2 = favorites; updateTabUI reads it, and initView uses it to pick the
     * first fragment shown.
     */
    private int currentTab = 1;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityVideoCenterBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void getExtras() {
        // 获取Tab类型：0=区域，1=全部，2=收藏
        currentTab = getIntent().getIntExtra("videoCenterTab", 1);
        // A missing extra already yields 1, and any other out-of-range value such as 5 or -1 is
        // also forced to 1, so switchTab never receives an index it has no case for.
        if (currentTab != 0 && currentTab != 1 && currentTab != 2) {
            currentTab = 1; // 默认全部视频
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        initView();
        return true;
    }

    @Override
    public void setListener() {
        // Only these three views use this activity's onClick; the tab labels get their own lambdas
        // in initView.
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.etSearch.setOnClickListener(this);
        mBinding.ivDeviceManager.setOnClickListener(this);
    }


    /**
     * initAllFragments must run before switchTab, because switchTab skips null fragments and would
     * otherwise show nothing; both are queued transactions and execute in that order.
     */
    private void initView() {
        mBinding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_F6F7FA));
        
        // 初始化Tab样式
        updateTabUI();
        
        // 初始化所有Fragment（但先不显示）
        initAllFragments();
        
        // 根据传入的Tab类型切换到对应的Fragment
        switchTab(currentTab);

        // 设置Tab切换监听
        mBinding.tabArea.setOnClickListener(v -> onTabAreaSelected(v));

        mBinding.tabAll.setOnClickListener(v -> onTabAllSelected(v));

        mBinding.tabFavorite.setOnClickListener(v -> onTabFavoriteSelected(v));
    }

    /**
     * 区域tab点击
     */
    private void onTabAreaSelected(View v) {
        // currentTab is set before updateTabUI because updateTabUI reads the field rather than a
        // parameter; the other two handlers follow the same order.
        currentTab = 0;
        updateTabUI();
        switchTab(0);
    }

    /**
     * 全部tab点击
     */

    private void onTabAllSelected(View v) {
        currentTab = 1;
        updateTabUI();
        switchTab(1);
    }

    /**
     * 收藏tab点击
     */
    private void onTabFavoriteSelected(View v) {
        currentTab = 2;
        updateTabUI();
        switchTab(2);
    }

    /**
     * These static forwarders let other code in this package trigger the same tab selection as a
     * click on the matching label.
     */
    static void invokeTabAreaClick(VideoCenterActivity activity, View v) {
        activity.onTabAreaSelected(v);
    }

    static void invokeTabAllClick(VideoCenterActivity activity, View v) {
        activity.onTabAllSelected(v);
    }

    static void invokeTabFavoriteClick(VideoCenterActivity activity, View v) {
        activity.onTabFavoriteSelected(v);
    }

    /**
     * 更新Tab的UI状态
     */
    private void updateTabUI() {
        // The selected tab gets textStyle_15_000000_Medium and the other two get
        // textStyle_14_999999_Medium, so exactly one label is highlighted for indices 0 to 2.
        mBinding.tabArea.setTextAppearance(this,
                currentTab == 0 ? R.style.textStyle_15_000000_Medium : R.style.textStyle_14_999999_Medium);
        mBinding.tabAll.setTextAppearance(this,
                currentTab == 1 ? R.style.textStyle_15_000000_Medium : R.style.textStyle_14_999999_Medium);
        mBinding.tabFavorite.setTextAppearance(this,
                currentTab == 2 ? R.style.textStyle_15_000000_Medium : R.style.textStyle_14_999999_Medium);
    }

    /**
     * 初始化所有Fragment
     */
    private void initAllFragments() {
        // After recreation the FragmentManager already holds the restored fragments, so adopting
        // them here keeps a second copy of each from being added to the same container.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 复用系统恢复的Fragment
        for (Fragment fragment : fragmentManager.getFragments()) {
            // The null check means only the first restored instance of each type is adopted.
            if (videoTreeFragment == null && fragment instanceof VideoTreeFragment) {
                videoTreeFragment = (VideoTreeFragment) fragment;
            } else if (videoCenterFragment == null && fragment instanceof VideoListFragment) {
                videoCenterFragment = (VideoListFragment) fragment;
            } else if (videoMarkFragment == null && fragment instanceof VideoMarkFragment) {
                videoMarkFragment = (VideoMarkFragment) fragment;
            }
        }

        // 创建所有Fragment
        if (videoTreeFragment == null) {
            // Only fragments that were not adopted are added, and all three are then hidden in the
            // same transaction, so nothing is visible until switchTab runs.
            videoTreeFragment = VideoTreeFragment.newInstance();
            transaction.add(mBinding.fragmentContainer.getId(), videoTreeFragment);
        }

        if (videoCenterFragment == null) {
            videoCenterFragment = VideoListFragment.newInstance(isGrid);
            transaction.add(mBinding.fragmentContainer.getId(), videoCenterFragment);
        }

        if (videoMarkFragment == null) {
            videoMarkFragment = VideoMarkFragment.newInstance(isGrid);
            transaction.add(mBinding.fragmentContainer.getId(), videoMarkFragment);
        }

        // 默认隐藏所有Fragment
        transaction.hide(videoTreeFragment);
        transaction.hide(videoCenterFragment);
        transaction.hide(videoMarkFragment);

        // commitAllowingStateLoss does not throw if the state was already saved; the change may
        // then be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 切换Tab和对应的Fragment
     */
    private void switchTab(int tabIndex) {
        // Hides every existing fragment and then shows the one for tabIndex; for example,
        // switchTab(2) hides the tree and list fragments and shows the favorites fragment.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // 隐藏所有Fragment
        if (videoTreeFragment != null) {
            transaction.hide(videoTreeFragment);
        }
        if (videoCenterFragment != null) {
            transaction.hide(videoCenterFragment);
        }
        if (videoMarkFragment != null) {
            transaction.hide(videoMarkFragment);
        }

        // 根据Tab类型显示对应的Fragment
        switch (tabIndex) {
            case 0: // 区域
                if (videoTreeFragment != null) {
                    transaction.show(videoTreeFragment);
                }
                break;
            case 1: // 全部
                if (videoCenterFragment != null) {
                    transaction.show(videoCenterFragment);
                }
                break;
            case 2: // 收藏
                if (videoMarkFragment != null) {
                    transaction.show(videoMarkFragment);
                }
                break;
        }

        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View view) {
        // These are separate ifs rather than else-if branches, but the three ids differ, so at
        // most one branch runs.
        int viewId = view.getId();
        if (viewId == R.id.left_layout) {
            onBackPressed();
        }
        if (viewId == R.id.et_search) {
            DeviceSearchActivity.openActivity(mActivity, false);
        }
        if (viewId == R.id.iv_device_manager) {
            // The URL appends the access token, the getTiken value as refreshToken, the tenant id,
            // the user id and from=app as query parameters; starting with '&' means
            // DEVICE_WEB_SERVICE_URL must already contain a query string.
            String url = Constant.DEVICE_WEB_SERVICE_URL + "&accessToken=" + SharePreferencesUtils.getToken() + "&refreshToken=" + SharePreferencesUtils.getTiken() + "&tenantId=" + SharePreferencesUtils.getTenantId() + "&userId=" + SharePreferencesUtils.getUserId() + "&from=app";
            X5WebViewActivity.openActivity(mActivity, url, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 刷新视频列表
        if (videoCenterFragment != null) {
            videoCenterFragment.refreshVideoList();
        }
        if (videoMarkFragment != null) {
            videoMarkFragment.refreshVideoList();
        }
    }
}
