package com.dratelor.saas.data.bean;

import java.util.Map;

/**
 * Body of the token renewal request: the refresh token and the extra claims (e.g. tenantId).
 */
public class RefreshTokenBean {
    private String refreshToken;
    private Map<String, String> attributes;

    public RefreshTokenBean(String refreshToken, Map<String, String> attributes) {
        this.refreshToken = refreshToken;
        this.attributes = attributes;
    }
}
