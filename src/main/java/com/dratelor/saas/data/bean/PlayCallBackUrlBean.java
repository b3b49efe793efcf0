/*
 * Carries a stream's P2P address, ordinary URL and stream UUID as a Serializable value. All three
 * are plain strings, set and read independently.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class PlayCallBackUrlBean implements Serializable {

    private String p2pUrl;
    private String url;
    private String streamUUID;

    public String getP2pUrl() {
        return p2pUrl;
    }

    public String getStreamUUID() {
        return streamUUID;
    }

    public String getUrl() {
        return url;
    }

    public void setP2pUrl(String p2pUrl) {
        this.p2pUrl = p2pUrl;
    }

    public void setStreamUUID(String streamUUID) {
        this.streamUUID = streamUUID;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
