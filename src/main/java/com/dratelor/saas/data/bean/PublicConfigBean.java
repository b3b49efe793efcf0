/*
 * Serializable holder of four strings: url, clientID, clientSecret and realmID. Each accessor
 * stores or returns the value as given, with no validation or defaults, so unset fields read as
 * null. No field is transient, so serializing an instance writes out all four, clientSecret
 * included.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

/**
 * 公共配置相关
 */

public class PublicConfigBean implements Serializable {

    private String url;
    private String clientID;
    private String clientSecret;
    private String realmID;

    public String getClientID() {
        return clientID;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRealmID() {
        return realmID;
    }

    public String getUrl() {
        return url;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setRealmID(String realmID) {
        this.realmID = realmID;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
