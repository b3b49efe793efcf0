/*
 * Holds a scene id and an int belong status, which are set only in the constructor and never read
 * inside this class.
 */
package com.dratelor.saas.data.bean;

public class ScenesParmaBean extends BaseEntity {
    private String sceneId;
    private int belongStatus;

    public ScenesParmaBean(String sceneId, int belongStatus) {
        this.sceneId = sceneId;
        this.belongStatus = belongStatus;
    }
}
