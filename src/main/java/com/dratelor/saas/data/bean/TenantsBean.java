/*
 * Holds a tenant's id, name, logo, contact and phone, its role types and names, and whether the
 * user belongs to it.
 */
package com.dratelor.saas.data.bean;

public class TenantsBean extends BaseEntity {
    private String id;
    private String name;
    private String appLogo;
    private String contact;
    private String phone;
    /**
     * Both roleTypes and roleNames are single strings rather than lists.
     */
    private String roleTypes;
    private String roleNames;
    /**
     * A Boolean, so it is null when absent, and unboxing it to a boolean then throws a
     * NullPointerException.
     */
    private Boolean belong;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public String getContact() {
        return contact;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoleTypes() {
        return roleTypes;
    }

    public String getRoleNames() {
        return roleNames;
    }

    public Boolean getBelong() {
        return belong;
    }
}
