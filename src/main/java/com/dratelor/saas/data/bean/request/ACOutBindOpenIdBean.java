package com.dratelor.saas.data.bean.request;

/**
 * Body of binding a social-account openID to the account of a phone, checked with a verify code.
 */
public class ACOutBindOpenIdBean {
    private String account;
    private String openID;
    private String phoneModel;
    private String socialType;
    private String terminalID;
    private String verifyValue;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setOpenID(String openID) {
        this.openID = openID;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setSocialType(String socialType) {
        this.socialType = socialType;
    }

    public void setTerminalID(String terminalID) {
        this.terminalID = terminalID;
    }

    public void setVerifyValue(String verifyValue) {
        this.verifyValue = verifyValue;
    }
}
