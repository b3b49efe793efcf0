/*
 * Describes one application: id, code, name, type, a remark and a list of permissions. Each
 * permission is a PermissionBean holding a code and an int flag, and the list is typed as a
 * concrete ArrayList. None of the fields has a setter.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplicationInfoBean extends BaseEntity {
    private String id;
    private String code;
    private String name;
    private String applicationType;
    private String remark;
    private ArrayList<PermissionBean> permission;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getApplicationType() {
        return applicationType;
    }

    public String getRemark() {
        return remark;
    }

    public ArrayList<PermissionBean> getPermission() {
        return permission;
    }

    /**
     * Implements Serializable directly instead of extending BaseEntity; being static, it holds no
     * reference to an outer ApplicationInfoBean.
     */
    public static class PermissionBean implements Serializable {
        private String code;
        private int flag;

        public String getCode() {
            return code;
        }

        public int getFlag() {
            return flag;
        }
    }
}
