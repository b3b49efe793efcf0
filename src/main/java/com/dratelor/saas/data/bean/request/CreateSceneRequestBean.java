/*
 * Request for creating a named scene from a list of device channels. The list is stored and
 * returned by reference, so caller edits made after setDevices show in getDevices.
 */
package com.dratelor.saas.data.bean.request;

import java.util.List;

public class CreateSceneRequestBean {
    /**
     * Null until setDevices is called.
     */
    private List<CreateSceneChannelRequestBean> devices;
    private String sceneName;

    public List<CreateSceneChannelRequestBean> getDevices() {
        return this.devices;
    }

    public String getSceneName() {
        return this.sceneName;
    }

    public void setDevices(List<CreateSceneChannelRequestBean> devices) {
        this.devices = devices;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }
}
