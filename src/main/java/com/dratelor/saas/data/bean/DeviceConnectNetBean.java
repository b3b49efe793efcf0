/*
 * Wraps a single DeviceConnectedWifiBean, which stays null until setWifi is called.
 */
package com.dratelor.saas.data.bean;

public class DeviceConnectNetBean {
    private DeviceConnectedWifiBean wifi;

    public DeviceConnectedWifiBean getWifi() {
        return wifi;
    }

    public void setWifi(DeviceConnectedWifiBean wifi) {
        this.wifi = wifi;
    }
}
