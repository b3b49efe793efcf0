package com.dratelor.saas.data.bean;

/**
 * One permission a shared device grants: its icon, name and description, shown when visible.
 */
public class ShareDevicePermission extends BaseEntity {
    private int pic;
    private String permission;
    private String des;
    private boolean visible;

    public void setPic(int pic) {
        this.pic = pic;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
