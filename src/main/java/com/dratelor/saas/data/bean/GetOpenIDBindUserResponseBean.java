/*
 * Holds an account string and an int isBind flag. isBind is an int rather than a boolean, so an
 * unset value reads as 0.
 */
package com.dratelor.saas.data.bean;

public class GetOpenIDBindUserResponseBean {

    private String account;
    private int isBind;

    public String getAccount() {
        return account;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
}
