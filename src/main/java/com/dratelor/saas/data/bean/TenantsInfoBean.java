/*
 * Holds a tenant name and a username, both read through getters only.
 */
package com.dratelor.saas.data.bean;

public class TenantsInfoBean extends BaseEntity {
    private String name;
    private String username;

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }
}
