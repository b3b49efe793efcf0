/*
 * Carries the address data for one video stream: a plain url, a p2pUrl and a streamUUID, on top of
 * whatever BaseEntity adds. The fields are set and read without checks, so any of them may be
 * null.
 */
package com.dratelor.saas.data.http;

import com.dratelor.saas.data.bean.BaseEntity;

/**
 * 视频流url
 */

public class PlayUrlBean extends BaseEntity {
    private String p2pUrl;
    private String streamUUID;
    private String url;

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
