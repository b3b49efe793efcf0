/*
 * Guides the user to join the device's own access point, named "IPC-T-" plus the serial number,
 * and then returns them to SettingNetActivity. getExtras reads the device data that init uses to
 * show the target network name; init also records the current 2.4 GHz SSID and requests location
 * permission. The change-WiFi button sets gotoSet and runs checkPermission again, so the system
 * WiFi settings open only after permission is granted. Every onResume compares the connected SSID
 * with the device name and, on a match, forwards to SettingNetActivity and finishes.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.WifiConfigManager;
import com.dratelor.saas.databinding.ActivitySettingApConnectBinding;
import com.dratelor.saas.di.component.AppComponent;

/**
 * 设置设备AP连接页
 */
public class SettingApConnectActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySettingApConnectBinding mBinding;
    private String deviceSn;
    private String validateCode;
    private int deviceCt;
    private boolean hasAdded;
    private final String TAG = "SettingApConnect";

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivitySettingApConnectBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra("deviceSn");
        validateCode = intent.getStringExtra("validateCode");
        // Defaults to -1 when the extra is missing, which keeps the deviceCt == 8 branch in init
        // off.
        deviceCt = intent.getIntExtra("deviceCt", -1);
        hasAdded = intent.getBooleanExtra("hasAdded", false);
    }

    /**
     * Stays empty when the phone is on a band of 4000 MHz or more, or when the lookup throws; it
     * is passed back as the "currentWifi" extra.
     */
    private String currentWifi = "";
    /**
     * Set only by the change-WiFi dialog and cleared in the grant callback, so later permission
     * grants do not open WiFi settings again.
     */
    private boolean gotoSet = false;

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Only deviceCt 8 gets the right title action, which onClick handles by returning to
        // SettingNetActivity.
        if(deviceCt == 8){
            mBinding.titleBar.setRightTextResource(getResources().getString(R.string.change_to_qr_set));
            mBinding.titleBar.setRightTextColor(getResources().getColor(R.color.color_4A4B5B));
            mBinding.titleBar.setRightTextLeftImgResource(getResources().getDrawable(R.drawable.ic_change));
        }

        mBinding.currentWifiTv.setText("IPC-T-" + deviceSn);
        mBinding.connectDeviceTv.setText(getResources().getString(R.string.ap_config_step2_tip1) + "\"IPC-T-" + deviceSn + "\"");
        // Read once before the permission request so a value exists even if permission is denied;
        // the grant callback reads it again.
        currentWifi = getCurrentWifi();
        checkPermission();
        return true;
    }

    /**
     * 请求定位权限；获得权限后刷新当前WiFi，需要时跳转到系统WiFi设置
     */
    public void checkPermission() {
        PermissionManager.requestLocationPermission(mActivity, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                currentWifi = getCurrentWifi();
                if (gotoSet) {
                    gotoSet = false;
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                }
            }

            @Override
            public void onPermissionDenied() {
                UIUtil.showToastSafe("需要定位权限才能配置WiFi连接");
            }
        });
    }

    /**
     * Splits the getWifiInfo text on commas and parses the piece containing "Frequency:"; for
     * example, "Frequency: 2437MHz" gives 2437, which is below 4000, so the unquoted SSID is
     * returned, while 5180 returns "".
     */
    public String getCurrentWifi() {
        String connectWifiString = "";
        try {
            WifiConfigManager configManager = new WifiConfigManager(mActivity);
            String wifiInfo = configManager.getWifiInfo();
            Log.e(TAG, "wifiInfo=" + wifiInfo);
            int frequency = 0;
            if (wifiInfo.length() > 0) {
                String[] wifiInfoArray = wifiInfo.split(",");
                for (int i = 0; i < wifiInfoArray.length; i++) {
                    if (wifiInfoArray[i].contains("Frequency:")) {
                        // A piece that does not reduce to a plain integer makes parseInt throw;
                        // the catch below then returns "".
                        frequency = Integer.parseInt(wifiInfoArray[i].trim().replace("Frequency:", "").replace("MHz", "").trim());
                    }
                }
            }
            Log.e(TAG, "frequency=" + frequency);
            // frequency stays 0 when no Frequency piece is found, so the SSID is still returned in
            // that case.
            if (frequency < 4000) {
                //2.4G下
                connectWifiString = configManager.getSSID().replace("\"", "");

            }
            Log.e(TAG, "ssid=" + connectWifiString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectWifiString;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.titleBar.getRightLayout().setOnClickListener(this);
        mBinding.changeWifiBtn.setOnClickListener(this);
    }

    /**
     * Strips quotes and compares case-insensitively, so a connected "\"ipc-t-ABC\"" matches
     * deviceSn "ABC".
     */
    public boolean isApSignal() {
        String packageName = new WifiConfigManager(mActivity).getSSID().replace("\"", "");
        return packageName.equalsIgnoreCase("IPC-T-" + deviceSn);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backMethod();
    }

    /**
     * Returns to SettingNetActivity with changeToAp true and changeToQr false, carrying the
     * recorded currentWifi, then finishes this screen.
     */
    public void backMethod() {
        Intent intent = new Intent(this, SettingNetActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("deviceSn", deviceSn);
        intent.putExtra("validateCode", validateCode);
        intent.putExtra("deviceCt", deviceCt);
        intent.putExtra("currentWifi", currentWifi);
        intent.putExtra("changeToQr", false);
        intent.putExtra("changeToAp", true);
        intent.putExtra("hasAdded", hasAdded);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            backMethod();
        } else if (id == R.id.right_layout) {
            // Unlike backMethod, this path sends no currentWifi extra and sets no BROUGHT_TO_FRONT
            // flag.
            Intent intent = new Intent(this, SettingNetActivity.class);
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("validateCode", validateCode);
            intent.putExtra("deviceCt", deviceCt);
            intent.putExtra("changeToQr", false);
            intent.putExtra("changeToAp", true);
            intent.putExtra("hasAdded", hasAdded);
            startActivity(intent);
            finish();
        } else if (id == R.id.change_wifi_btn) {
            DialogUtils.showOKDialog(SettingApConnectActivity.this, getString(R.string.ap_config_step2_tip3) + "\"IPC-T-" + deviceSn + "\"", "", getString(R.string.sure), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Must be set before checkPermission, because the grant callback checks it to
                    // decide whether to open WiFi settings.
                    gotoSet = true;
                    checkPermission();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs on return from the system WiFi settings, so joining the device AP
        // there triggers the forward automatically.
        if (isApSignal()) {
            Intent intent = new Intent(SettingApConnectActivity.this, SettingNetActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("validateCode", validateCode);
            intent.putExtra("deviceCt", deviceCt);
            intent.putExtra("currentWifi", currentWifi);
            // The flags are the reverse of backMethod's: changeToQr is true and changeToAp is
            // false.
            intent.putExtra("changeToQr", true);
            intent.putExtra("changeToAp", false);
            intent.putExtra("hasAdded", hasAdded);
            startActivity(intent);
            finish();
        }
    }
}
