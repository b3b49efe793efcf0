/*
 * Carries one scene id with its sort position for reordering scenes. When setSort is never called,
 * sort stays 0.
 */
package com.dratelor.saas.data.bean.request;

/**
 * 排序
 */
public class OrderSceneRequestBean {
    private String sceneId;
    private int sort;



    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
