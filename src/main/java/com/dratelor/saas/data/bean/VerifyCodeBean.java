/*
 * Wraps one user id string, with a getter and no setter.
 */
package com.dratelor.saas.data.bean;

public class VerifyCodeBean extends BaseEntity {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
