/*
 * Holds an app version response: the package link, size and version name, the publish time, the
 * upgrade text and a numeric versionCode, all with plain accessors.
 */
package com.dratelor.saas.data.bean;

public class AppVersionResponseBean {

    private String packageLink;
    /**
     * The package size is kept as a String, so any arithmetic on it requires parsing first.
     */
    private String packageSize;
    private String packageVersion;
    private String publishTime;
    private String upgradeContent;
    /**
     * versionCode is a primitive int, so when it is never set it reads 0 rather than null, and 0
     * is lower than any positive version code.
     */
    private int versionCode;

    public String getPackageLink() {
        return packageLink;
    }

    public String getPackageSize() {
        return packageSize;
    }

    public String getPackageVersion() {
        return packageVersion;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setPackageLink(String packageLink) {
        this.packageLink = packageLink;
    }

    public void setPackageSize(String packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
