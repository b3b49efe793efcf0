/*
 * Carries a pair of device counts, online and offline, as a Serializable value with plain
 * accessors. Both counts default to 0 until set.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class OnlineCountBean implements Serializable {

    private int onlineCount;
    private int offlineCount;

    public int getOfflineCount() {
        return offlineCount;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOfflineCount(int offlineCount) {
        this.offlineCount = offlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }
}
