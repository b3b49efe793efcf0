/*
 * Carries login credentials and client details for a login request. Callers fill it through the
 * setters and read it back through the getters. Nothing is validated or defaulted, so any field
 * left unset stays null. Each getter returns the stored reference unchanged.
 */
package com.dratelor.saas.data.bean.request;

public class ACLoginRequestBean {
    private String account;
    /**
     * Typed as Object, so this class imposes no structure on the attributes value.
     */
    private Object attributes;
    private String authValue;
    private String clientID;
    private String grantType;
    /**
     * Kept exactly as passed to setPassword; this class does no hashing or masking.
     */
    private String password;
    private String phoneModel;
    private String socialType;
    private String terminalID;

    public String getAccount() {
        return this.account;
    }

    public Object getAttributes() {
        return this.attributes;
    }

    public String getAuthValue() {
        return this.authValue;
    }

    public String getClientID() {
        return this.clientID;
    }

    public String getGrantType() {
        return this.grantType;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPhoneModel() {
        return this.phoneModel;
    }

    public String getSocialType() {
        return this.socialType;
    }

    public String getTerminalID() {
        return this.terminalID;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Accepts any object, including null, and stores the reference without copying it.
     */
    public void setAttributes(Object attributes) {
        this.attributes = attributes;
    }

    public void setAuthValue(String authValue) {
        this.authValue = authValue;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public void setPassword(String password) {
        this.password = password;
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
}
