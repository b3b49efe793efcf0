/*
 * Holds the address data for local playback: a nested UrlBean with a device serial, a token and a
 * list of address strings, alongside a separate jvmpUrl string. Each part is read and written
 * independently through plain accessors.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class PlayBackUrlForLocalBean {

    private UrlBean url;
    private String jvmpUrl;

    public String getJvmpUrl() {
        return jvmpUrl;
    }

    public UrlBean getUrl() {
        return url;
    }

    public void setJvmpUrl(String jvmpUrl) {
        this.jvmpUrl = jvmpUrl;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    /**
     * Keeps the addresses as a list in the order given. The list is null until setAddrs is called.
     */
    public static class UrlBean {

        private String deviceSn;
        private String token;
        private List<String> addrs;

        public List<String> getAddrs() {
            return addrs;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getToken() {
            return token;
        }

        public void setAddrs(List<String> addrs) {
            this.addrs = addrs;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
