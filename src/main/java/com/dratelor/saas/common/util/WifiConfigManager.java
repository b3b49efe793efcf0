package com.dratelor.saas.common.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi network the phone is connected to.
 */
public class WifiConfigManager {

    private final WifiManager mWifiManager;

    public WifiConfigManager(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private WifiInfo connectionInfo() {
        return mWifiManager == null ? null : mWifiManager.getConnectionInfo();
    }

    /**
     * The connection as the system describes it, for example
     * "SSID: \"Home\", BSSID: ..., Frequency: 2437MHz, ..."; "" without Wi-Fi.
     */
    public String getWifiInfo() {
        WifiInfo info = connectionInfo();
        return info == null ? "" : info.toString();
    }

    /**
     * The network name as the system gives it, in quotes: "\"Home\""; "" without Wi-Fi.
     */
    public String getSSID() {
        WifiInfo info = connectionInfo();
        return info == null || info.getSSID() == null ? "" : info.getSSID();
    }
}
