/*
 * A name paired with an int img value, both read-only.
 */
package com.dratelor.saas.data.bean;

public class CloudPowerBean extends BaseEntity {
    private int img;
    private String name;

    public int getImg() {
        return img;
    }

    public String getName() {
        return name;
    }
}
