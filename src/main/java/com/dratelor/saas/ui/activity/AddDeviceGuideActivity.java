/*
 * Walks the user through a device reset step before network setup. On each resume it plays a
 * spoken guide from assets, and once location permission is granted it reads the current Wi-Fi
 * SSID. On Go it forwards all setup extras to either SettingApConnectActivity or
 * SettingNetActivity. AudioUtil is initialised in getExtras and released once: in the Go handler
 * or in onDestroy, chosen by the nextStep flag. A no-sound link opens AddHelperActivity with an
 * explanation.
 */
package com.dratelor.saas.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.AudioUtil;
import com.dratelor.saas.common.util.WifiConfigManager;
import com.dratelor.saas.databinding.ActivityAddDeviceGuideBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.multiplay.utils.permission.PermissionCheckListener;
import com.dratelor.saas.multiplay.utils.permission.PermissionCheckUtil;

public class AddDeviceGuideActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AddDeviceGuideActivity";
    private ActivityAddDeviceGuideBinding mBinding;
    private String deviceSn;
    private String validateCode;
    /**
     * Set only when Go is tapped; tells onDestroy that the audio was already stopped and released.
     */
    private boolean nextStep = false;
    private int deviceCt;
    private boolean changeToQr = false;
    private boolean changeToAp = false;
    /**
     * Stays empty unless permission is granted and the connected network reports a frequency below
     * 4000 MHz or none at all.
     */
    private String currentWifi = "";
    private boolean hasAdded;

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra("deviceSn");
        validateCode = intent.getStringExtra("validateCode");
        deviceCt = intent.getIntExtra("deviceCt", -1);
        changeToQr = intent.getBooleanExtra("changeToQr", false);
        changeToAp = intent.getBooleanExtra("changeToAp", false);
        hasAdded = intent.getBooleanExtra("hasAdded", false);
        AudioUtil.getInstance().init(this);
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityAddDeviceGuideBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // deviceCt 0, or 8 together with changeToQr, skips step 1: its layout is hidden and the
        // remaining steps are renumbered 1 and 2. The same condition in onClick picks
        // SettingApConnectActivity, so both must change together.
        if (deviceCt == 0 || (deviceCt == 8 && changeToQr)) {
            mBinding.step1Layout.setVisibility(View.GONE);
            mBinding.index2Tv.setText("1");
            mBinding.index3Tv.setText("2");
        }

        checkPermission();
        return true;
    }

    public void checkPermission() {
        String[] permissions ={
                Manifest.permission.ACCESS_FINE_LOCATION
        };
        // Only checks the permission; on denial currentWifi stays empty and Go still proceeds.
        PermissionCheckUtil.onlyCheckPermission(mActivity, permissions, new PermissionCheckListener() {

            @Override
            public void permissionGranted() {
                currentWifi = getCurrentWifi();
            }

            @Override
            public void permissionDenied() {

            }
        });
    }

    public String getCurrentWifi() {
        String retWifi = "";
        String wifiInfo;
        int frequency = 0;
        try {
            WifiConfigManager wifiConfigManager = new WifiConfigManager(mActivity);
            wifiInfo = wifiConfigManager.getWifiInfo();
            Log.e(TAG, "wifiInfo=" + wifiInfo);

            // The info string is split on commas and the Frequency: field parsed, for example "
            // Frequency: 2437MHz" yields 2437; without such a field frequency stays 0.
            if (wifiInfo.length() > 0) {
                String[] split = wifiInfo.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains("Frequency:")) {
                        String frequencyStr = split[i].trim().replace("Frequency:", "").replace("MHz", "").trim();
                        frequency = Integer.parseInt(frequencyStr);
                    }
                }
            }
            Log.e(TAG, "frequency=" + frequency);

            // With 0 or any value under 4000 the SSID is kept with its quotes stripped, for
            // example 2437 keeps it while 5180 returns an empty string.
            if (frequency < 4000) { //2.4G频率
                retWifi = wifiConfigManager.getSSID().replace("\"", "");
            }
            Log.e(TAG, "ssid=" + retWifi);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return retWifi;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            onBackPressed();
        } else if (id == R.id.tv_go) {
            // Audio is stopped and released here, and nextStep stops onDestroy from doing it again
            // after finish().
            nextStep = true;
            AudioUtil.getInstance().stop();
            AudioUtil.getInstance().release();
            Intent intent;
            if (deviceCt == 0 || (deviceCt == 8 && changeToQr)) {
                intent = new Intent(this, SettingApConnectActivity.class);
            } else {
                intent = new Intent(this, SettingNetActivity.class);
                // currentWifi is passed only on this path; the AP path gets no SSID.
                intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent.putExtra("currentWifi",currentWifi);
            }
            // Both targets receive the same device and flag extras, so setup continues with the
            // values this screen was opened with.
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("validateCode", validateCode);
            intent.putExtra("deviceCt", deviceCt);
            intent.putExtra("hasAdded", hasAdded);
            intent.putExtra("changeToQr", changeToQr);
            intent.putExtra("changeToAp", changeToAp);
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_no_sound) {
            Intent intent = new Intent();
            intent.setClass(mActivity, AddHelperActivity.class);
            intent.putExtra("showService", false);
            intent.putExtra("mTitle", getString(R.string.device_no_sound));
            intent.putExtra("errorTitle", "");
            intent.putExtra("errorDetail", getString(R.string.device_no_sound_reason));
            mActivity.startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!nextStep) {
            AudioUtil.getInstance().stop();
            AudioUtil.getInstance().release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Plays on every resume, so returning from the no-sound helper starts the clip again.
        AudioUtil.getInstance().playSoundOfAsset("waveconfig/voice_device_reset_step1.mp3");
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.tvGo.setOnClickListener(this);
        mBinding.tvNoSound.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvNoSound.setOnClickListener(this);
    }
}
