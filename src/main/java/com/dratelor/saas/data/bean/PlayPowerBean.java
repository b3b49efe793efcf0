/*
 * Describes one item with an int image reference, a name, a tip and a corner mark state. Only the
 * corner mark state can be changed after the object is filled.
 */
package com.dratelor.saas.data.bean;

public class PlayPowerBean extends BaseEntity {
    /**
     * An int, not a path or a URL.
     */
    private int powerImg;
    private String powerName;
    private String powerTip;
    private String cornerMarkState;

    public int getPowerImg() {
        return powerImg;
    }

    public String getPowerName() {
        return powerName;
    }

    public String getPowerTip() {
        return powerTip;
    }

    public String getCornerMarkState() {
        return cornerMarkState;
    }

    public void setCornerMarkState(String cornerMarkState) {
        this.cornerMarkState = cornerMarkState;
    }
}
