/*
 * Shows a device's cloud storage on/off switch for one channel and keeps it in sync with the
 * server. init fetches the status using the extras read in getExtras, which must already have run.
 * A tap sends the new checked state as 1 or 0, and a successful set triggers a fresh fetch. Each
 * successful fetch sets the checkbox and broadcasts event 1118531.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.data.bean.CloudStatusBean;
import com.dratelor.saas.databinding.ActivityCloudSettingBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCloudSettingComponent;
import com.dratelor.saas.di.module.CloudSettingModule;
import com.dratelor.saas.presenter.CloudSettingPresenter;
import com.dratelor.saas.presenter.contract.CloudSettingContract;

/**
 * title: 云存储设置
 */
public class CloudSettingActivity extends BaseActivity<CloudSettingPresenter> implements CloudSettingContract.View, View.OnClickListener {

    private ActivityCloudSettingBinding mBinding;
    private String deviceName;
    private String deviceSn;
    private int channelId;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCloudSettingBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCloudSettingComponent
                .builder()
                .appComponent(appComponent)
                .cloudSettingModule(new CloudSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Relies on getExtras having filled deviceName; a missing extra leaves it null.
        mBinding.tvCloudSettingName.setText(deviceName);
        // 获取云存储状态
        mPresenter.getCloudStatus(deviceSn, channelId);
        return true;
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            deviceName = intent.getStringExtra("deviceName");
            deviceSn = intent.getStringExtra("deviceSn");
            channelId = intent.getIntExtra("channelId", 0);
        }
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.checkboxCloudSetting.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.left_layout) {
            finish();
        } else if (i == R.id.checkbox_cloud_setting) {
            // The checkbox has already toggled when the click arrives, so isChecked is the
            // requested state.
            if (mBinding.checkboxCloudSetting.isChecked()) {
                mPresenter.setCloudStatus(deviceSn, channelId, 1);
            } else {
                mPresenter.setCloudStatus(deviceSn, channelId, 0);
            }
        }
    }

    @Override
    public void getCloudStatusSuccess(CloudStatusBean cloudStatusBean) {
        if (cloudStatusBean != null) {
            // Status 1 checks the box; any other value unchecks it.
            mBinding.checkboxCloudSetting.setChecked(cloudStatusBean.getStatus() == 1);
            // Fires after every successful fetch, including the one that follows a set.
            EventBusUtils.sendEvent(new EventBusEvent(1118531));
        }
    }

    @Override
    public void setCloudStatusSuccess() {
        // Re-reads the status instead of trusting the local checkbox, so the box shows the
        // server's value.
        mPresenter.getCloudStatus(deviceSn, channelId);
    }
}
