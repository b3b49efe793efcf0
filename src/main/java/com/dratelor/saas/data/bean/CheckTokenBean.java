/*
 * Holds one token string, read-only.
 */
package com.dratelor.saas.data.bean;

public class CheckTokenBean extends BaseEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
