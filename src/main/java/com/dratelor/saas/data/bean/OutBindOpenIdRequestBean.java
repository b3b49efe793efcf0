/*
 * Collects the six string parameters of one outbound request. Each field is filled by its setter
 * and read back by its getter, with no checks, defaults or derived values, so any field left unset
 * stays null. Nothing in the class ties fields together, so callers decide which ones must be
 * present before the object is used.
 */
package com.dratelor.saas.data.bean;

/**
 * @desc 请求参数
 */
public class OutBindOpenIdRequestBean {


    //微信端宿主ID
    private String tenantId;
    //终端标识
    private String terminalId;
    //验证码
    private String verificationCode;
    //微信ID
    private String wxOpenId;
    //微信昵称
    private String account;
    //登陆设备的手机型号
    private String phoneModel;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getAccount() {
        return account;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }
}
