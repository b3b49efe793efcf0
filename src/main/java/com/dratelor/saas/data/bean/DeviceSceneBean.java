/*
 * Holds one scene entry: an id, a name, an int sort key and an int belongStatus, each read and
 * written through a plain accessor pair with no checks and no defaults beyond zero and null.
 */
package com.dratelor.saas.data.bean;

public class DeviceSceneBean {

    private int belongStatus;
    private String sceneId;
    private String sceneName;
    private int sort;

    public int getBelongStatus() {
        return belongStatus;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getSort() {
        return sort;
    }

    public void setBelongStatus(int belongStatus) {
        this.belongStatus = belongStatus;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
