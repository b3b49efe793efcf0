/*
 * Holds an invite's id, tenant id, name, phone and status. Status is a String, so compare it as
 * text rather than as a number.
 */
package com.dratelor.saas.data.bean;

public class InviteInfoBean extends BaseEntity {
    private String id;
    private String tenantId;
    private String name;
    private String phone;
    private String status;

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getStatus() {
        return status;
    }
}
