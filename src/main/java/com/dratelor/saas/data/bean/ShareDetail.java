/*
 * Holds one device share, with the device serial, the permission text, an int share status and two
 * UserInfo records for the sharing side and the shared side.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class ShareDetail extends BaseEntity {
    private String deviceSn;
    private String permission;
    private int shareStatus;
    /**
     * Stays null unless it is filled; it is separate from sharedUserInfo, so mixing up the two
     * swaps the two sides of the share.
     */
    private UserInfo shareUserInfo;
    private UserInfo sharedUserInfo;

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getPermission() {
        return permission;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public UserInfo getShareUserInfo() {
        return shareUserInfo;
    }

    public UserInfo getSharedUserInfo() {
        return sharedUserInfo;
    }

    /**
     * An account and nickname pair, used for both sides of the share.
     */
    public static class UserInfo implements Serializable {
        private String account;
        private String nickname;

        public String getAccount() {
            return account;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
