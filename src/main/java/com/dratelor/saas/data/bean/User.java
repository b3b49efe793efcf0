/*
 * Plain record of one account, with a primary id, the account, a login name, a user name, a
 * password, a phone, an email, a user type and a last login marker. Every field has a setter, and
 * all except userAccount have getters.
 */
package com.dratelor.saas.data.bean;

/**
 * An account that has logged in on this phone, kept in the cached user list (UserUtil);
 * lastLogin is 1 for the one that logged in last.
 */
public class User {
    /**
     * A plain int that callers set and read; nothing here generates it or keeps it unique.
     */
    private int primaryID;
    private String userAccount;
    private String loginByName;
    private String userName;
    private String userPwd;
    private String userPhone;
    private String userEmail;
    private int userType;
    /**
     * An int rather than a boolean; nothing in this class limits it to 0 and 1 or keeps only one
     * user marked.
     */
    private int lastLogin;

    public int getPrimaryID() {
        return primaryID;
    }

    public void setPrimaryID(int primaryID) {
        this.primaryID = primaryID;
    }

    /**
     * Only a setter is declared for userAccount, so this class gives no way to read it back.
     */
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getLoginByName() {
        return loginByName;
    }

    public void setLoginByName(String loginByName) {
        this.loginByName = loginByName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public int getLastLogin() {
        return lastLogin;
    }

    public void setLastLogin(int lastLogin) {
        this.lastLogin = lastLogin;
    }
}
