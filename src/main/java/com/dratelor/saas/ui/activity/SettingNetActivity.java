/*
 * Collects the Wi-Fi name and password a device should join, then passes them on either as extras
 * to QrCodeActivity or, for the hotspot flow, through ApUtil.apSetWifi while the phone is on the
 * device's "IPC-T-" + deviceSn network. The name is prefilled from the intent or the phone's
 * current connection, and networks whose scan results put them only in the 5 GHz band are refused.
 * Every Wi-Fi lookup waits for location permission; the shared permissionEvent field tells the
 * single grant callback which of its three actions to run. Hotspot results come back through
 * onNotify into onHandler, which opens the next screen. A voice prompt starts on resume and is
 * released once, either on going forward or in onDestroy.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.ApUtil;
import com.dratelor.saas.common.util.AudioUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivitySettingNetBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.interfaces.IHandlerLikeNotify;
import com.dratelor.saas.interfaces.IHandlerNotify;

import java.util.List;

/**
 * 配网：输入WiFi名称和密码
 */
public class SettingNetActivity extends BaseActivity implements View.OnClickListener, IHandlerNotify, IHandlerLikeNotify {
    private static final String TAG = "SettingNetActivity";
    private ActivitySettingNetBinding mBinding;
    private String deviceSn;
    private String validateCode;
    private int deviceCt;
    private boolean hasAdded;
    /**
     * Both are read from the launching intent; in this code only changeToQr affects routing, in
     * the tv_go branch.
     */
    private boolean changeToQr = false, changeToAp = false;
    /**
     * Starts as the intent's SSID, may be null, and init checks for that. The hotspot path
     * overwrites it with the connected SSID, which onHandler later forwards as setWifiName.
     */
    private String currentWifi = "";//wifi名字
    /**
     * Set once tv_go has already stopped and released the audio, so onDestroy does not do it a
     * second time.
     */
    private boolean nextStep = false;
    /**
     * Selects the action in checkPermission's grant callback: 0 prefills the name, 1 opens the
     * Wi-Fi list and 2 runs the hotspot check. onClick sets it and it keeps its last value.
     */
    private int permissionEvent = 0;//权限事件，初始化为0
    private int permissionEventWifiList = 1;//wifi列表
    private int permissionEventWifiSet = 2;//wifi设置

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        deviceSn = intent.getStringExtra("deviceSn");
        validateCode = intent.getStringExtra("validateCode");
        // A missing extra gives -1, which matches neither 0 nor 8 in onClick and so leads to the
        // QR screen.
        deviceCt = intent.getIntExtra("deviceCt", -1);
        currentWifi = intent.getStringExtra("currentWifi");
        hasAdded = intent.getBooleanExtra("hasAdded", false);
        changeToQr = intent.getBooleanExtra("changeToQr", false);
        changeToAp = intent.getBooleanExtra("changeToAp", false);
        Log.e(TAG, "changeToQr=" + changeToQr + ";changeToAp=" + changeToAp);

        // AudioUtil is prepared here, before onResume schedules the prompt.
        AudioUtil.getInstance().init(this);
    }

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivitySettingNetBinding.inflate(getLayoutInflater(), parentView, true);
    }

    @Override
    public boolean init() {
        App app = (App) getApplication();
        // Registers this activity with the App as its current notifyer; onNotify then forwards to
        // onHandler.
        app.setCurrentNotifyer(this);
        paddingTop(mBinding.titleBar);
        // A name starting with "IPC-T-" matches the device hotspot pattern used in
        // checkPermission, so it is not offered as the network to configure.
        if (currentWifi != null && currentWifi.length() > 0 && !currentWifi.startsWith("IPC-T-")) {
            mBinding.etWifiName.setText(currentWifi);
        }
        setHelpClicked();
        checkPermission();
        // Runs without waiting for the permission result, so on a grant with event 0 the name may
        // be filled a second time.
        setDefaultWifiName();
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.titleBar.getRightLayout().setOnClickListener(this);
        mBinding.ivMoreWifi.setOnClickListener(this);
        mBinding.etWifiName.setOnClickListener(this);
        mBinding.tvGo.setOnClickListener(this);
        mBinding.ivPasStatus.setOnClickListener(this);
        // The password starts out visible; in the selected state, ivPasStatus means "shown", and
        // onClick toggles both together.
        mBinding.etWifiPas.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        mBinding.ivPasStatus.setSelected(true);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is shared by both fields, so it rereads both on every change; tv_go
                // is enabled only when neither is empty.
                String wifiName = mBinding.etWifiName.getText().toString();
                String wifiPas = mBinding.etWifiPas.getText().toString();
                if (!StringUtil.isEmpty(wifiName) && !StringUtil.isEmpty(wifiPas)) {
                    mBinding.tvGo.setEnabled(true);
                } else {
                    mBinding.tvGo.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mBinding.etWifiName.addTextChangedListener(watcher);
        mBinding.etWifiPas.addTextChangedListener(watcher);
    }

    /**
     * 判断是否为5G wifi
     *
     * @param ssid    wifi名字（带引号）
     */
    public static boolean isWifi5G(Context context, String ssid) {
        // Expects the SSID wrapped in quotes, as the callers in this class pass it. It takes the
        // frequency of the first scan result whose SSID matches the stripped name. For example
        // 5180 MHz gives true and 2437 MHz gives false. A name of two characters or fewer, or one
        // missing from the scan list, leaves freq at 0 and returns false.
        boolean is5G = false;
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
        int freq = 0;
        String sSsid = "";

        if (null != ssid && ssid.length() > 2) {
            sSsid = LogHelper.trimEnds(1, 1, ssid);
            List<ScanResult> configurations = mWifiManager.getScanResults();
            for (ScanResult sr : configurations) {
                if (sr.SSID.equals(sSsid)) {
                    freq = sr.frequency;
                    break;
                }
            }
        }

        // ScanResult.frequency is in MHz, so this range covers the 5 GHz channels.
        if (freq > 4900 && freq < 5900) {
            // Mhz
            is5G = true;
        }
        return is5G;
    }

    /**
     * 是否为双频WiFi
     */
    public static boolean isWifiDualBand(Context context, String ssid) {
        // Takes the bare SSID with no quotes. It returns true only after scan results with that
        // SSID show both bands; for example, entries at 2412 and 5745 MHz qualify. Frequencies
        // between 4000 and 4900, or 5900 and above, count as neither band.
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (mWifiManager == null) {
            return false;
        }
        boolean is24G = false, is5G = false;
        List<ScanResult> list = mWifiManager.getScanResults();
        if (list != null) {
            for (ScanResult scanResult : list) {
                if (ssid.equals(scanResult.SSID)) {
                    int freq = scanResult.frequency;
                    if (freq > 0 && freq < 4000) {
                        is24G = true;
                    } else if (freq > 4900 && freq < 5900) {
                        is5G = true;
                    }
                    if (is24G && is5G) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void setDefaultWifiName() {
        // An empty result means either no connection or no location permission; in that case the
        // field keeps its text and only a toast appears.
        String defaultWifiName = getWIFIName();
        if (TextUtils.isEmpty(defaultWifiName)) {
            UIUtil.showToastSafe(getResources().getString(R.string.input_wifi_no_tip));
            return;
        }
        // isWifi5G checks only the first matching scan entry, so a dual-band router can look like
        // 5 GHz here. The dual-band test overrides that, so a network with entries at 5200 and
        // 2462 MHz is still prefilled.
        boolean is5g = isWifi5G(this, "\"" + defaultWifiName + "\"");
        boolean isDualBandWifi = isWifiDualBand(this, defaultWifiName);
        if (!is5g || isDualBandWifi) {
            mBinding.etWifiName.setText(defaultWifiName);
        } else {
            UIUtil.showToastSafe(getResources().getString(R.string.input_wifi_5g_tip));
        }
    }


    /**
     * 获取当前wifi的名字
     */
    public String getWIFIName() {
        // Every quote is removed from the SSID. Android reports "<unknown ssid>" when it cannot
        // reveal the name, and that value is mapped to "" so callers see an empty result.
        WifiManager wifiManager = (WifiManager) UIUtil.getContext().getApplicationContext().getSystemService(WIFI_SERVICE);
        WifiInfo wifiInfo = null;
        if (wifiManager != null) {
            wifiInfo = wifiManager.getConnectionInfo();
        }
        if (wifiInfo != null && wifiInfo.getSSID() != null) {
            String ssId = wifiInfo.getSSID();
            if (ssId != null) {
                String wifiName = ssId.replace("\"", "");
                if ("<unknown ssid>".equalsIgnoreCase(wifiName)) {
                    wifiName = "";
                }
                return wifiName;
            }
        }
        return "";

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_layout) {
            onBackPressed();
        } else if (id == R.id.right_layout) {
            // Switches to the hotspot setup screen with changeToAp set and finishes this screen,
            // carrying the same device extras.
            Intent intent = new Intent(SettingNetActivity.this, SettingApConnectActivity.class);
            intent.putExtra("deviceSn", deviceSn);
            intent.putExtra("validateCode", validateCode);
            intent.putExtra("deviceCt", deviceCt);
            intent.putExtra("changeToAp", true);
            intent.putExtra("hasAdded", hasAdded);
            startActivity(intent);
            this.finish();
        } else if (id == R.id.et_wifi_name || id == R.id.iv_more_wifi) {
            // The event is set before the request so that the grant opens SettingWifiListActivity
            // with request code 1, which onActivityResult handles.
            permissionEvent = permissionEventWifiList;
            checkPermission();
        } else if (id == R.id.iv_pas_status) {
            if (!mBinding.ivPasStatus.isSelected()) {
                mBinding.etWifiPas.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mBinding.ivPasStatus.setSelected(true);
            } else {
                mBinding.etWifiPas.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mBinding.ivPasStatus.setSelected(false);
            }
            // After the input type changes, the cursor is moved to the end of the password.
            Editable etable = mBinding.etWifiPas.getText();
            Selection.setSelection(etable, etable.length());
        } else if (id == R.id.tv_go) {
            String wifiName = mBinding.etWifiName.getText().toString();
            String wifiPas = mBinding.etWifiPas.getText().toString();
            if (TextUtils.isEmpty(wifiName)) {
                UIUtil.showToastSafe(getResources().getString(R.string.input_wifi_tip));
                return;
            }
            if (TextUtils.isEmpty(wifiPas)) {
                UIUtil.showToastSafe(getResources().getString(R.string.input_wifi_pas_tip));
                return;
            }

            // The name is wrapped in quotes to match what isWifi5G expects; only the first
            // matching scan entry decides the result.
            if (isWifi5G(this, "\"" + wifiName + "\"")) {
                UIUtil.showToastSafe(getResources().getString(R.string.input_wifi_5g_tip));
                return;
            }

            // Marked before the audio is released so that onDestroy skips its own stop and
            // release.
            nextStep = true;
            AudioUtil.getInstance().stop();
            AudioUtil.getInstance().release();

            // deviceCt 0, or 8 together with changeToQr, takes the hotspot path through
            // checkPermission with event 2. Any other value, including the default -1, hands the
            // credentials to QrCodeActivity.
            if (deviceCt == 0 || (deviceCt == 8 && changeToQr)) {
                permissionEvent = permissionEventWifiSet;
                checkPermission();
            } else {
                Intent intent = new Intent(SettingNetActivity.this, QrCodeActivity.class);
                intent.putExtra("wifi_name", wifiName);
                intent.putExtra("wifi_pas", wifiPas);
                intent.putExtra("deviceSn", deviceSn);
                intent.putExtra("deviceCt", deviceCt);
                intent.putExtra("validateCode", validateCode);
                intent.putExtra("hasAdded", hasAdded);
                startActivity(intent);
                this.finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted 500 ms after every resume, including a return from the Wi-Fi list, so the
        // step-two prompt plays each time.
        mBinding.titleBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioUtil.getInstance().playSoundOfAsset("waveconfig/voice_device_inputpwd_step2.mp3");
            }
        }, 500);
    }

    /**
     * Every branch below runs only after location permission is granted, because Wi-Fi names and
     * scan results depend on it. A denial shows a toast and takes no other action.
     */
    public void checkPermission() {
        PermissionManager.requestLocationPermission(mActivity, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (permissionEvent == 0) {
                    setDefaultWifiName();
                } else if (permissionEvent == permissionEventWifiList) {
                    Intent intent = new Intent(SettingNetActivity.this, SettingWifiListActivity.class);
                    startActivityForResult(intent, 1);
                } else if (permissionEvent == permissionEventWifiSet) {
                    // The SSID is read again at this moment because the user may have switched
                    // networks since the screen opened.
                    currentWifi = SettingNetActivity.this.getWIFIName();
                    String wifiName = mBinding.etWifiName.getText().toString();
                    String wifiPas = mBinding.etWifiPas.getText().toString();
                    // The comparison ignores case. A match means the phone is on this device's
                    // hotspot, so the credentials are sent and the loading view stays up until
                    // onHandler receives what 6.
                    if (SettingNetActivity.this.currentWifi.equalsIgnoreCase("IPC-T-" + SettingNetActivity.this.deviceSn)) {
                        showLoading(true);
                        ApUtil.apSetWifi("admin", "", wifiName, wifiPas);
                    } else {
                        UIUtil.showToastSafe(R.string.ap_wifi_disconnected);
                        // When the phone is not on the hotspot, the user goes back to the
                        // add-device guide with changeToQr set, and this screen closes.
                        Intent intent = new Intent(SettingNetActivity.this, AddDeviceGuideActivity.class);
                        intent.putExtra("deviceSn", deviceSn);
                        intent.putExtra("validateCode", validateCode);
                        intent.putExtra("deviceCt", deviceCt);
                        intent.putExtra("hasAdded", hasAdded);
                        intent.putExtra("changeToQr", true);
                        startActivity(intent);
                        SettingNetActivity.this.finish();
                    }
                }
            }

            @Override
            public void onPermissionDenied() {
                UIUtil.showToastSafe("需要定位权限才能配置WiFi网络");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the Wi-Fi list launch in checkPermission. A missing result or
        // a null name leaves the field unchanged; setText fires the watcher, which updates tv_go.
        if (requestCode == 1) {
            if (data != null) {
                String selectWifiName = data.getStringExtra("selectWifiName");
                if (selectWifiName != null) {
                    mBinding.etWifiName.setText(selectWifiName);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When the user leaves without pressing a successful tv_go, the prompt audio is released
        // here.
        if (!nextStep) {
            AudioUtil.getInstance().stop();
            AudioUtil.getInstance().release();
        }
    }

    /**
     * Draws its range in the paint's link colour with an underline. Its onClick does nothing;
     * setHelpClicked overrides it.
     */
    public class LineClickSpan extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // do nothing
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(true); // 下划线
        }
    }

    /**
     * Styles the check_help phrase inside tips_setting_net_one as a link to AddHelperActivity. If
     * the phrase is absent, indexOf returns -1 and setSpan throws; the catch swallows this and
     * tvCheckHelp keeps its layout text.
     */
    private void setHelpClicked() {
        try {
            // 将提示文字中的帮助部分设为可点击链接
            String str = getString(R.string.tips_setting_net_one);
            SpannableString styledText = new SpannableString(
                    str);
            String content = getString(R.string.
                    tips_setting_net_one);
            String help = getString(R.string.check_help);
            int start = content.indexOf(help);
            int end = start + help.length();
            LineClickSpan detailSpan = new LineClickSpan() {

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent();
                    intent.setClass(SettingNetActivity.this,
                            AddHelperActivity.class);
                    intent.putExtra("showService", false);
                    intent.putExtra(
                            "mTitle",
                            SettingNetActivity.this
                                    .getString(
                                            R.string.device_set_wifi_help_title));
                    intent.putExtra(
                            "errorTitle",
                            SettingNetActivity.this
                                    .getString(
                                            R.string.device_set_wifi_help_error_title));
                    intent.putExtra(
                            "errorDetail",
                            SettingNetActivity.this
                                    .getString(
                                            R.string.device_set_wifi_help_error_reason));
                    SettingNetActivity.this.startActivity(intent);
                }
            };
            // Two spans cover the same range: one handles taps and the other sets the fixed
            // colour.
            styledText.setSpan(detailSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_46B2FF)), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvCheckHelp.setText(styledText);
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
            mBinding.tvCheckHelp.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object arg3) {
        switch (what) {
            case 6:
                // dismissLoading is posted to the UI thread so this handler works whichever thread
                // calls it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
                Intent resultIntent = null;
                // For what 6, an arg2 of 5 leads to the progress screen with setWifiName set to
                // currentWifi, which on this path holds the hotspot SSID read in checkPermission.
                // Any other arg2 opens the result screen with addSuccess false. Either way this
                // screen finishes.
                if (5 == arg2) {
                    resultIntent = new Intent(SettingNetActivity.this, SettingNetProgressActivity.class);
                    resultIntent.putExtra("deviceSn", deviceSn);
                    resultIntent.putExtra("validateCode", validateCode);
                    resultIntent.putExtra("deviceCt", deviceCt);
                    resultIntent.putExtra("hasAdded", hasAdded);
                    resultIntent.putExtra("setWifiName", currentWifi);
                } else {
                    resultIntent = new Intent(SettingNetActivity.this, AddDeviceResultActivity.class);
                    resultIntent.putExtra("deviceSn", deviceSn);
                    resultIntent.putExtra("validateCode", validateCode);
                    resultIntent.putExtra("addSuccess", false);
                    resultIntent.putExtra("deviceCt", deviceCt);
                    resultIntent.putExtra("hasAdded", hasAdded);
                }
                startActivity(resultIntent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object arg3) {
        // Every notification goes through onHandler, so both interfaces share the same handling.
        onHandler(what, arg1, arg2, arg3);
    }

}
