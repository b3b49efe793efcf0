/*
 * Shows the cloud storage plans of one device channel and lets the user enable or unbind a plan
 * after a confirmation dialog, or shows an empty layout when there are none. The plan list comes
 * from DeviceCloudPresenter and is reloaded on init, onResume, pull-to-refresh and after each
 * successful enable or unbind. The cloud status comes from CloudSettingPresenter, is fetched on
 * init and on one event bus code, and is pushed into the same adapter. Every reload collapses the
 * list to its first three plans until the arrow expands it. setListener uses the adapter built in
 * init, so init must run first.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CloudStatusBean;
import com.dratelor.saas.data.bean.DeviceCloudBean;
import com.dratelor.saas.databinding.ActivityDeviceCloudBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerDeviceCloudComponent;
import com.dratelor.saas.di.module.CloudSettingModule;
import com.dratelor.saas.di.module.DeviceCloudModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.CloudSettingPresenter;
import com.dratelor.saas.presenter.DeviceCloudPresenter;
import com.dratelor.saas.presenter.contract.CloudSettingContract;
import com.dratelor.saas.presenter.contract.DeviceCloudContract;
import com.dratelor.saas.ui.adapter.DeviceCloudAdapter;
import com.dratelor.saas.ui.adapter.DeviceCloudPowerAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both presenters' view contracts, so list callbacks and status callbacks both arrive
 * on this one activity.
 */
@BindEventBus
public class DeviceCloudActivity extends BaseActivity<DeviceCloudPresenter> implements View.OnClickListener, DeviceCloudContract.View, CloudSettingContract.View {

    /**
     * Both come from intent extras and are null when those extras are missing.
     */
    private String deviceName, deviceSn;
    /**
     * Defaults to 0 when the intent carries no channelId extra.
     */
    private int channelId;
    @Inject
    CloudSettingPresenter mCloudSettingPresenter;
    private ActivityDeviceCloudBinding mBinding;
    private DeviceCloudAdapter deviceCloudAdapter;
    /**
     * Read from the boolean extra "from" and passed on to CloudListActivity; when true, any
     * returning activity result closes this screen.
     */
    private boolean fromFlutter;
    /**
     * Whether the full plan list is shown; each successful list load resets it to false.
     */
    private boolean expanded = false;

    /**
     * Full plan list from the last load; the adapter may hold only its first three entries.
     */
    private List<DeviceCloudBean.ItemsBean> items;

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityDeviceCloudBinding.inflate(getLayoutInflater(), parent, true);
    }

    /**
     * Reloads the list so the newly enabled plan's state is shown.
     */
    @Override
    public void enableCloudStorageSuccess() {
        mPresenter.getDeviceCloudList(deviceSn, channelId);
    }

    /**
     * Runs on the main thread; only one event code is handled, and it re-fetches the cloud status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventbusEvent) {
        switch (eventbusEvent.getCode()) {
            case 1118531:
                mCloudSettingPresenter.getCloudStatus(deviceSn, channelId);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCloudStatusSuccess(CloudStatusBean bean) {
        // A null status bean is ignored, so the adapter keeps its previous status.
        if (bean != null) {
            deviceCloudAdapter.setCloudStatus(bean.getStatus());
        }
    }

    @Override
    public void getDeviceCloudListSuccess(DeviceCloudBean bean) {
        // Collapse on every reload so a stale expanded state never outlives the data it described.
        expanded = false;
        if (bean != null) {
            items = bean.getItems();
            if (items != null && items.size() > 0) {
                mBinding.llDeviceCloud.setVisibility(View.VISIBLE);
                mBinding.rlDeviceCloudEmpty.setVisibility(View.GONE);
                // Shows at most the first three plans, since expanded was just reset.
                switchExpand(expanded);
            } else {
                mBinding.llDeviceCloud.setVisibility(View.GONE);
                mBinding.rlDeviceCloudEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            // A null response is treated the same as an empty list.
            mBinding.llDeviceCloud.setVisibility(View.GONE);
            mBinding.rlDeviceCloudEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            deviceName = intent.getStringExtra("deviceName");
            deviceSn = intent.getStringExtra("deviceSn");
            channelId = intent.getIntExtra("channelId", 0);
            // Boolean extra under the key "from", false when absent.
            fromFlutter = intent.getBooleanExtra("from", false);
        }
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        mPresenter.getDeviceCloudList(deviceSn, channelId);

        mBinding.tvItemDeviceCloudEmptyDeviceName.setText(deviceName);

        //下拉刷新，重新request
        mBinding.swipeDeviceCloud.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once instead of when the response arrives.
                mBinding.swipeDeviceCloud.setRefreshing(false);
                mPresenter.getDeviceCloudList(deviceSn, channelId);
            }
        });

        // 设置网格（横向还是纵向）
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleDeviceCloud.setLayoutManager(manager);

        // Created with no data; switchExpand fills it once the list loads.
        deviceCloudAdapter = new DeviceCloudAdapter(null, deviceName);

        mCloudSettingPresenter.getCloudStatus(deviceSn, channelId);

        mBinding.recycleDeviceCloud.setAdapter(deviceCloudAdapter);

        // 设置网格（横向还是纵向）
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.recycleDeviceCloudPower.setLayoutManager(gridLayoutManager);

        DeviceCloudPowerAdapter deviceCloudPowerAdapter = new DeviceCloudPowerAdapter(R.layout.item_device_cloud_power, mPresenter.getCloudPowers());
        mBinding.recycleDeviceCloudPower.setAdapter(deviceCloudPowerAdapter);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores request and result codes, so any result closes the screen when it was opened
        // with the "from" flag set.
        if (fromFlutter) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Left title-bar area closes the screen; right area opens the cloud settings screen for
        // this device and channel.
        if (id == R.id.left_layout) {
            finish();
        } else if (id == R.id.right_layout) {
            Intent intent = new Intent(UIUtil.getContext(), CloudSettingActivity.class);
            intent.putExtra("deviceName", deviceName);
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("channelId", channelId);
            startActivity(intent);
        } else if (id == R.id.tv_device_cloud_open) {
            Intent intent = new Intent(UIUtil.getContext(), CloudListActivity.class);
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("channelId", channelId);
            intent.putExtra("from", fromFlutter);
            // Request code 1; onActivityResult does not check it.
            startActivityForResult(intent, 1);
        } else if (id == R.id.iv_switch_expand) {
            // Flips between showing all plans and showing the first three.
            expanded = !expanded;
            switchExpand(expanded);
        }
    }

    /**
     * Needs items to be non-null. With 5 plans, collapsed shows plans 0 to 2 with the arrow at 0
     * degrees, and expanded shows all 5 with the arrow turned 180 degrees. With 3 or fewer plans,
     * the collapsed view hides the arrow and shows all of them.
     */
    private void switchExpand(boolean isExpanded) {
        if (isExpanded) {
            mBinding.ivSwitchExpand.setRotation(180f);
            mBinding.ivSwitchExpand.setVisibility(View.VISIBLE);
            deviceCloudAdapter.setList(items);
        } else {
            mBinding.ivSwitchExpand.setRotation(0f);
            if (items.size() > 3) {
                mBinding.ivSwitchExpand.setVisibility(View.VISIBLE);

                ArrayList<DeviceCloudBean.ItemsBean> temp = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    temp.add(items.get(i));
                }
                deviceCloudAdapter.setList(temp);
            } else {
                mBinding.ivSwitchExpand.setVisibility(View.GONE);
                deviceCloudAdapter.setList(items);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after returning from the settings or plan list screens.
        mPresenter.getDeviceCloudList(deviceSn, channelId);
    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.titleBar.setRightLayoutClickListener(this);

        mBinding.tvDeviceCloudOpen.setOnClickListener(this);

        mBinding.tvStartUnbindingStorage.setOnClickListener(this);
        mBinding.tvStartUnbindingStorageTwo.setOnClickListener(this);
        // 显示二次确认对话框
        deviceCloudAdapter.addChildClickViewIds(R.id.tv_item_device_cloud_start, R.id.tv_item_device_cloud_stop);
        deviceCloudAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int buttonId = view.getId();
                if (buttonId == R.id.tv_item_device_cloud_start) {
                    DialogUtils.showOKAndCancelDialog(DeviceCloudActivity.this, "启用该套餐，则原云存储套餐将自动作废。确定立即启用吗？", "", R.string.enable_now, R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The position indexes the adapter's current data; in the collapsed
                            // view this is the first three plans of items in the same order, so it
                            // matches the tapped row.
                            mPresenter.enableCloudStorage(deviceSn, channelId, deviceCloudAdapter.getData().get(position).getId());
                        }
                    });
                } else if (buttonId == R.id.tv_item_device_cloud_stop) {
                    // The message is formatted with the device name.
                    DialogUtils.showOKAndCancelDialog(DeviceCloudActivity.this, getString(R.string.tips_unbind_cloud_storage, deviceName), "", R.string.str_unbind_now, R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.unbindCloudStorage(deviceSn, channelId, deviceCloudAdapter.getData().get(position).getId());
                        }
                    });
                }
            }
        });
        mBinding.ivSwitchExpand.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Each module gets this activity as its view; inject fills both mPresenter and
        // mCloudSettingPresenter.
        DaggerDeviceCloudComponent
                .builder()
                .appComponent(appComponent)
                .deviceCloudModule(new DeviceCloudModule(this))
                .cloudSettingModule(new CloudSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void unbindCloudStorageError(Throwable e) {
        // Three API codes map to toasts; any other code and any non-API error show nothing.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            switch (apiException.getCode()) {
                case "3007":
                    UIUtil.showToastSafe(R.string.device_not_blong_user);
                    break;
                case "3051":
                    UIUtil.showToastSafe(R.string.tips_cloud_storage_not_bind);
                    break;
                case "3044":
                    UIUtil.showToastSafe(R.string.tips_cloud_storage_not_exists);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void unbindCloudStorageSuccess() {
        // Reloads so the unbound plan's new state is shown.
        mPresenter.getDeviceCloudList(deviceSn, channelId);
    }

    /**
     * Nothing to update after a status change here.
     */
    @Override
    public void setCloudStatusSuccess() {

    }
}
