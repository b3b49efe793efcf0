/*
 * Describes one Wi-Fi network entry: a name, a passwd string, int keystat and quality values, and
 * a String iestat. All are held as given and read back through plain accessors with no checks.
 */
package com.dratelor.saas.data.bean;

public class DeviceWifiBean {
    private int keystat;
    private String name;
    private String passwd;
    /**
     * quality is a plain int, and no range is enforced here.
     */
    private int quality;
    private String iestat;

    public String getIestat() {
        return iestat;
    }

    public int getKeystat() {
        return keystat;
    }

    public String getName() {
        return name;
    }

    public String getPasswd() {
        return passwd;
    }

    public int getQuality() {
        return quality;
    }

    public void setIestat(String iestat) {
        this.iestat = iestat;
    }

    public void setKeystat(int keystat) {
        this.keystat = keystat;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }
}
