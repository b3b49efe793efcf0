/*
 * Holds one token string, read-only.
 */
package com.dratelor.saas.data.bean;

public class ControlTokenBean extends BaseEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
