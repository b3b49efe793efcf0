/*
 * Holds an access token and its expiry as a double, so a whole number of seconds arrives as a
 * value like 7200.0.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class ACAccessTokenBean extends BaseEntity {
    private String accessToken;
    private double accessTokenExpire;

    public String getAccessToken() {
        return accessToken;
    }

    public double getAccessTokenExpire() {
        return accessTokenExpire;
    }
}
