/*
 * Wraps a list of DeviceWifiBean entries in apList, which stays null until setApList is called.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class DeviceWifiListBean {
    private List<DeviceWifiBean> apList;

    public List<DeviceWifiBean> getApList() {
        return apList;
    }

    public void setApList(List<DeviceWifiBean> apList) {
        this.apList = apList;
    }
}
