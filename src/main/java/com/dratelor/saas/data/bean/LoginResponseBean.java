/*
 * Holds what a login returns: a tiken and a token, each paired with a validity period stored as a
 * double.
 */
package com.dratelor.saas.data.bean;

/**
 * @Description:登录响应bean
 */
public class LoginResponseBean {
    /**
     * 验证票证
     */
    private String tiken;
    //验证票证有效期
    private double tikenValidPeriod;
    /**
     * Token
     */
    private String token;
    //Token 有效期
    private double tokenValidPeriod;

    public String getTiken() {
        return tiken;
    }

    /**
     * Both periods are primitive doubles, so they read 0.0 until set; this class fixes no unit for
     * them.
     */
    public double getTikenValidPeriod() {
        return tikenValidPeriod;
    }

    public String getToken() {
        return token;
    }

    public double getTokenValidPeriod() {
        return tokenValidPeriod;
    }

    /**
     * Setters assign values unchanged, with no check.
     */
    public void setTiken(String tiken) {
        this.tiken = tiken;
    }

    public void setTikenValidPeriod(double tikenValidPeriod) {
        this.tikenValidPeriod = tikenValidPeriod;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenValidPeriod(double tokenValidPeriod) {
        this.tokenValidPeriod = tokenValidPeriod;
    }
}
