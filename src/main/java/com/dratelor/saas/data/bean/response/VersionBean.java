package com.dratelor.saas.data.bean.response;

/**
 * Holds the current and latest firmware version strings and an upgrade flag. No method compares
 * the two versions; the decision comes only from isNeedUpgrade.
 */
public class VersionBean {
    /**
     * 当前固件版本
     */
    private String currentVersion;
    /**
     * 是否需要升级
     */
    private int isNeedUpgrade;
    /**
     * 最新固件版本
     */
    private String latestVersion;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public int getIsNeedUpgrade() {
        return isNeedUpgrade;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setIsNeedUpgrade(int isNeedUpgrade) {
        this.isNeedUpgrade = isNeedUpgrade;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }
}
