/*
 * Screen that lists the Wi-Fi networks a device can see, takes a password for the chosen one, then
 * waits up to a minute for the device to join. Another activity starts it through openActivity,
 * and getExtras reads those same extras back. setListener attaches to the adapter created in init,
 * so init must run first. setListData stores the list that item clicks index into. Picking a
 * network builds a connect request, covers the screen with an overlay and starts a one-second
 * timer that builds status requests; after 60 ticks it hands off to the failure screen, and
 * setDeviceWifiSuccess is the other exit.
 */
package com.dratelor.saas.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.DeviceWifiBean;
import com.dratelor.saas.databinding.ActivityDeviceSettingNetBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.adapter.DeviceWifiListAdapter;
import com.dratelor.saas.ui.widget.CustomDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class DeviceSettingNetActivity extends BaseActivity implements View.OnClickListener {
    private String deviceSn;
    private String deviceUserName;
    private String devicePassword;
    private String deviceName;
    private String deviceCt;
    private ArrayList<DeviceWifiBean> deviceWifiBeanArrayList;
    private String deviceCurrentWifi = "";
    private DeviceWifiListAdapter wifiListAdapter;
    private String deviceSetWifi = "";
    private int channelId = 0;
    private ActivityDeviceSettingNetBinding mBinding;
    /**
     * True from startTimer until the timer is stopped or a success or failure result resets it.
     */
    private boolean isSettingWifi = false;
    /**
     * Handle to the running one-second timer; null when no timer runs, so stopTimer and onDestroy
     * can dispose it once.
     */
    private Disposable subscribe;
    private static final int MAX_ADD_COUNT = 60;//绑定尝试60秒
    private int mCurrentSeconds;
    View emptyView;
    private static final String INTENT_PARAM_DEVICE_SN = "deviceSn";
    private static final String INTENT_PARAM_DEVICE_NAME = "deviceName";
    private static final String INTENT_PARAM_DEVICE_USER_NAME = "deviceUserName";
    private static final String INTENT_PARAM_DEVICE_PASSWORD = "devicePassword";
    private static final String INTENT_PARAM_DEVICE_CT = "deviceCt";

    /**
     * Each extra is stored under the same key that getExtras reads, so renaming a constant changes
     * both sides together.
     */
    public static void openActivity(Activity sourceActivity, String deviceSn, String deviceName, String deviceUserName, String devicePassword, String deviceCt) {
        Intent intent = new Intent(sourceActivity, DeviceSettingNetActivity.class);
        intent.putExtra(INTENT_PARAM_DEVICE_SN, deviceSn);
        intent.putExtra(INTENT_PARAM_DEVICE_NAME, deviceName);
        intent.putExtra(INTENT_PARAM_DEVICE_USER_NAME, deviceUserName);
        intent.putExtra(INTENT_PARAM_DEVICE_PASSWORD, devicePassword);
        intent.putExtra(INTENT_PARAM_DEVICE_CT, deviceCt);
        sourceActivity.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void attachContentView(ViewGroup rootView) {
        // Passing true attaches the inflated layout straight into the base activity's root view.
        mBinding = ActivityDeviceSettingNetBinding.inflate(getLayoutInflater(), rootView, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra(INTENT_PARAM_DEVICE_SN);
        deviceName = intent.getStringExtra(INTENT_PARAM_DEVICE_NAME);
        deviceUserName = intent.getStringExtra(INTENT_PARAM_DEVICE_USER_NAME);
        devicePassword = intent.getStringExtra(INTENT_PARAM_DEVICE_PASSWORD);
        deviceCt = intent.getStringExtra(INTENT_PARAM_DEVICE_CT);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.titleBar.setTitle(getString(R.string.str_device_net_setting));
        mBinding.titleBar.setRightImageResource(com.dratelor.saas.R.drawable.refresh_wifi_list_selector);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleWifilist.setLayoutManager(linearLayoutManager);

        // Built once here; the adapter shows it in place of rows whenever its data is empty.
        emptyView = LayoutInflater.from(this).inflate(com.dratelor.saas.R.layout.record_videos_empty, null);
        emptyView.setBackgroundColor(getResources().getColor(com.dratelor.saas.R.color.color_F6F7FA));
        ImageView emptyIv = emptyView.findViewById(com.dratelor.saas.R.id.empty_iv);
        TextView emptyTv = emptyView.findViewById(com.dratelor.saas.R.id.empty_tv);
        emptyIv.setImageResource(com.dratelor.saas.R.drawable.ic_no_wifi);
        emptyTv.setText(getResources().getString(com.dratelor.saas.R.string.no_wifi_list));

        emptyView.setVisibility(View.GONE);
        // Starts with no data; rows appear only after setListData hands the adapter a list.
        wifiListAdapter = new DeviceWifiListAdapter(com.dratelor.saas.R.layout.item_wifi, null);
        mBinding.recycleWifilist.setAdapter(wifiListAdapter);
        wifiListAdapter.setEmptyView(emptyView);

        mBinding.deviceName.setText(deviceName);
        // The loading indicator is shown before both requests are built; the right title-bar
        // button repeats the same three steps to refresh.
        showLoading(true);
        getDeviceWifiInfo();
        getDeviceWifiList();
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.titleBar.getRightLayout().setOnClickListener(this);
        wifiListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens a password dialog whose text shows the tapped network's name, taken from
                // the stored list at the clicked position.
                DialogUtils.showEditAndTipDialog(DeviceSettingNetActivity.this, getString(R.string.wifi_pas)
                        , DeviceSettingNetActivity.this.getString(R.string.input_wifi_pas_tip),
                        "", new CustomDialog.OnEditClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, EditText editText) {
                                // A null listener still makes the overlay clickable, so taps stop
                                // at it instead of reaching the list beneath while the device
                                // connects.
                                mBinding.loadingLayout.setOnClickListener(null);
                                mBinding.loadingLayout.setVisibility(View.VISIBLE);
                                UIUtil.showToastSafe(R.string.device_connecting_wifi_2);
                                // The chosen name is kept before the request is built; the timer
                                // only starts after the dialog is dismissed.
                                deviceSetWifi = deviceWifiBeanArrayList.get(position).getName();
                                deviceWifiConfig(deviceWifiBeanArrayList.get(position), editText.getText().toString());
                                dialog.dismiss();
                                startTimer();
                            }
                        }, new CustomDialog.OnEditClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which, EditText editText) {
                                dialog.dismiss();
                            }
                        }, false, 30, false, 0, getString(R.string.wifi_name) + ":" + deviceWifiBeanArrayList.get(position).getName());

            }
        });
    }

    public void startTimer() {
        isSettingWifi = true;
        mCurrentSeconds = 0;
        // interval(0, 1s) fires at once and then every second, and results are handled on the main
        // thread so views can be touched.
        subscribe = Observable.interval(0,1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mCurrentSeconds++;
                Log.e("sdfasdfasdfasdfad", "mCurrentSeconds=" + mCurrentSeconds);
                // Polls status only between ticks 11 and 59 and only on multiples of 4, i.e. at
                // ticks 12, 16, and so on up to 56.
                if (mCurrentSeconds > 10 && mCurrentSeconds < 60) {
                    if (mCurrentSeconds % 4 == 0) {
                        Log.e("sdfasdfasdfasdfad", "getDeviceWifiInfo-start");
                        getDeviceWifiInfo();
                    }
                }
                // With MAX_ADD_COUNT at 60, the 60th tick, about a minute after the first, stops
                // the timer and opens the failure result.
                if (mCurrentSeconds >= MAX_ADD_COUNT) {
                    stopTimer();
                    setDeviceWifiFailed();
                    return;
                }
            }
        });
    }

    public void stopTimer() {
        mCurrentSeconds = 0;
        isSettingWifi = false;
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    public void backMethod() {
        // finish is wrapped so any exception is printed rather than thrown back into the
        // back-press or click handler.
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        backMethod();
    }

    @Override
    public void onClick(View view) {
        // Compares against the title bar's left and right container ids that setListener
        // registered this activity on.
        if (view.getId() == R.id.left_layout) {
            backMethod();
        } else if (view.getId() == R.id.right_layout) {
            showLoading(true);
            getDeviceWifiInfo();
            getDeviceWifiList();
        }
    }

    /**
     * Builds an "ifconfig_wifi_connect" body for station mode with DHCP on, leaving the static
     * address, mask, gateway and dns fields null.
     */
    public void deviceWifiConfig(DeviceWifiBean wifiBean, String pas) {
        Map<String, Object> apparams = new HashMap<>();
        apparams.put("method", "ifconfig_wifi_connect");
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("name", wifiBean.getName());
        paramMap.put("passwd", pas);
        paramMap.put("iestat", null);
        paramMap.put("mode", "sta");
        paramMap.put("bDHCP", true);
        paramMap.put("addr", null);
        paramMap.put("mask", null);
        paramMap.put("gateway", null);
        paramMap.put("dns", null);
        apparams.put("param", paramMap);
        // Only the method and network name are logged; the password stays out of the log.
        Log.e("deviceWifiConfig", "method=" + apparams.get("method") + ", name=" + wifiBean.getName());

    }

    /**
     * Builds an "ifconfig_get_inet" body with an empty param map; the timer calls this repeatedly
     * while a connection is pending.
     */
    public void getDeviceWifiInfo() {
        Map<String, Object> apparams = new HashMap<>();
        apparams.put("method", "ifconfig_get_inet");
        apparams.put("param", new HashMap<>());
        Log.e("getDeviceWifiInfo", "body=" + apparams.toString());
    }

    public void getDeviceWifiList() {
        Map<String, Object> apparams = new HashMap<>();
        apparams.put("method", "ifconfig_wifi_list_ap");
        Map<String, Object> paramMap = new HashMap<>();
        // bResearch set to true goes in the body of the request for the device's visible access
        // points.
        paramMap.put("bResearch", true);
        apparams.put("param", paramMap);
        Log.e("getDeviceWifiList", "body=" + apparams.toString());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops timer ticks from reaching views after the screen is gone.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    public void setListData(ArrayList<DeviceWifiBean> deviceWifiBeanArrayList) {
        // keep the list so item clicks can look up the chosen network
        this.deviceWifiBeanArrayList = deviceWifiBeanArrayList;
        // The "can choose" label is hidden for a null or empty list, leaving the adapter's empty
        // view on its own.
        if (deviceWifiBeanArrayList == null || deviceWifiBeanArrayList.size() == 0) {
            mBinding.canChooseWifi.setVisibility(View.GONE);
        } else {
            mBinding.canChooseWifi.setVisibility(View.VISIBLE);
        }
        wifiListAdapter.setList(deviceWifiBeanArrayList);
        wifiListAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the timer counter and flag, hides the overlay and closes the screen after a success
     * toast.
     */
    public void setDeviceWifiSuccess() {
        mCurrentSeconds = 0;
        isSettingWifi = false;
        mBinding.loadingLayout.setVisibility(View.GONE);
        UIUtil.showToastSafe(R.string.str_device_net_setting_success);
        finish();
    }

    public void setDeviceWifiFailed() {
        mCurrentSeconds = 0;
        isSettingWifi = false;
        mBinding.loadingLayout.setVisibility(View.GONE);
        // Failure is passed as the string "false" together with hasAdded true, and this screen
        // finishes so back does not return to it.
        Intent intent = new Intent(this, AddDeviceResultActivity.class);
        intent.putExtra("deviceSn", deviceSn);
        intent.putExtra("validateCode", "");
        intent.putExtra("addSuccess", "false");
        intent.putExtra("deviceCt", deviceCt);
        intent.putExtra("hasAdded", true);
        startActivity(intent);
        finish();
    }
}
