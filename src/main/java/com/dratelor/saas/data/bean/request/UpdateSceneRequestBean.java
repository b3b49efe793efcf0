/*
 * Request for updating an existing scene. It uses the same channel entries as scene creation and
 * adds the scene id that selects which scene to change.
 */
package com.dratelor.saas.data.bean.request;

import java.util.List;

public class UpdateSceneRequestBean {
    private String sceneId;
    private String sceneName;
    /**
     * Unlike the other fields this one is package-private, so classes in this package can reach
     * the list without the accessors.
     */
    List<CreateSceneChannelRequestBean> devices;

    public List<CreateSceneChannelRequestBean> getDevices() {
        return devices;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setDevices(List<CreateSceneChannelRequestBean> devices) {
        this.devices = devices;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    @Override
    public String toString() {
        // The devices part relies on the list's own toString, which prints each element.
        // CreateSceneChannelRequestBean does not override toString, so each entry shows as its
        // class name and hash code.
        return "UpdateSceneRequestBean{" +
                "sceneId='" + sceneId + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", devices=" + devices +
                '}';
    }
}
