/*
 * Holds a single int status, read-only.
 */
package com.dratelor.saas.data.bean;

public class CloudStatusBean extends BaseEntity {
    private int status;

    public int getStatus() {
        return status;
    }
}
