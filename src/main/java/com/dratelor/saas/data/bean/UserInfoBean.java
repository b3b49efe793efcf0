/*
 * Holds the user's id, name, phone and image path, a neverLogin int and the tenant list. The first
 * four fields have setters, and the last two are read-only.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class UserInfoBean extends BaseEntity {
    private String id;
    private String name;
    private String phone;
    private String imgPath;
    /**
     * An int that has no setter, so it keeps whatever value it was filled with.
     */
    private int neverLogin;
    /**
     * The list itself is returned, not a copy, so changes made to it reach this object.
     */
    private List<TenantsBean> tenants;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getNeverLogin() {
        return neverLogin;
    }

    public List<TenantsBean> getTenants() {
        return tenants;
    }
}
