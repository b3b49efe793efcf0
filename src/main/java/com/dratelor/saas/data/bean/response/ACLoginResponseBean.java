/*
 * Holds an access token and a refresh token, each with its own expiry as a double. An absent
 * expiry reads as 0.0, and a missing token reads as null.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class ACLoginResponseBean extends BaseEntity {
    private String accessToken;
    private double accessTokenExpire;
    private String refreshToken;
    private double refreshTokenExpire;

    public String getAccessToken() {
        return accessToken;
    }

    public double getAccessTokenExpire() {
        return accessTokenExpire;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public double getRefreshTokenExpire() {
        return refreshTokenExpire;
    }
}
