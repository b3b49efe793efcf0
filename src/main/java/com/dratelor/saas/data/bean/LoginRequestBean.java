/*
 * Carries the values a client sends when logging in: account, password and verification code,
 * tenant, language and app version, login and app type codes, phone identity and model,
 * coordinates, a terminal id and a WeChat open id. Callers fill it through setters and read it
 * back through getters, both plain field access, and toString renders every field on one line.
 */
package com.dratelor.saas.data.bean;

/**
 * @Description: Login 请求Bean
 */
public class LoginRequestBean {

    /**
     * 账号
     */
    private String account;

    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 登录密码
     */
    private String password;
    /**
     * 验证码
     */
    private String verificationCode;
    /**
     * 语言
     */
    private String appLan;
    /**
     * app版本
     */
    private String appVersion;
    /**
     * 登录方式
     */
    private int loginType;
    /**
     * 应用程序Type
     */
    private int appType;
    /**
     * 手机设备号
     */
    private String IMEI;
    /**
     * 手机型号
     */
    private String phoneModel;
    /**
     * 手机版本
     */
    private String phoneVersion;
    /**
     * 经度
     */
    private String longitude;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 设备号（唯一号）
     */
    private String terminalId;
    /**
     * 微信登录 获取到的openId
     */
    private String wxOpenId;

    /**
     * Getters return fields exactly as stored, so any string field that was never set reads as
     * null.
     */
    public String getAccount() {
        return account;
    }

    public String getAppLan() {
        return appLan;
    }

    /**
     * A primitive int, so it reads 0 until setAppType is called; loginType behaves the same way.
     */
    public int getAppType() {
        return appType;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * The accessor names keep the field's all-capitals IMEI spelling.
     */
    public String getIMEI() {
        return IMEI;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLoginType() {
        return loginType;
    }

    /**
     * Longitude and latitude are kept as strings, so no numeric parsing or range check happens
     * here.
     */
    public String getLongitude() {
        return longitude;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneVersion() {
        return phoneVersion;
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

    /**
     * Each setter assigns its argument unchanged, with no null, empty or format check.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAppLan(String appLan) {
        this.appLan = appLan;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setPhoneVersion(String phoneVersion) {
        this.phoneVersion = phoneVersion;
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

    @Override
    public String toString() {
        // Builds one line in field declaration order; string fields are wrapped in single quotes,
        // while loginType and appType are written bare.
        final StringBuilder sb = new StringBuilder("LoginRequestBean{");
        // A null string is appended as the text null, so an unset account renders as
        // account='null', exactly like the literal string null.
        sb.append("account='").append(account).append('\'');
        sb.append(", tenantId='").append(tenantId).append('\'');
        sb.append(", password='").append(password).append('\'');
        sb.append(", verificationCode='").append(verificationCode).append('\'');
        sb.append(", appLan='").append(appLan).append('\'');
        sb.append(", appVersion='").append(appVersion).append('\'');
        // With nothing set, this part reads loginType=0, appType=0, because both ints default to
        // zero.
        sb.append(", loginType=").append(loginType);
        sb.append(", appType=").append(appType);
        sb.append(", IMEI='").append(IMEI).append('\'');
        sb.append(", phoneModel='").append(phoneModel).append('\'');
        sb.append(", phoneVersion='").append(phoneVersion).append('\'');
        sb.append(", longitude='").append(longitude).append('\'');
        sb.append(", latitude='").append(latitude).append('\'');
        sb.append(", terminalId='").append(terminalId).append('\'');
        sb.append(", wxOpenId='").append(wxOpenId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
