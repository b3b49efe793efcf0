/*
 * Carries a tenantId and a wxOpenId as two Strings through plain accessors, with no checks on
 * either value.
 */
package com.dratelor.saas.data.bean;

public class GetOpenIDBindUserRequestBean {
    private String tenantId;
    private String wxOpenId;

    public String getTenantId() {
        return tenantId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }
}
