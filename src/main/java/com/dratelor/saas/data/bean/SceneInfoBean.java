/*
 * Wraps one scene name string, read through its only getter.
 */
package com.dratelor.saas.data.bean;

public class SceneInfoBean extends BaseEntity {
    private String sceneName;

    public String getSceneName() {
        return sceneName;
    }
}
