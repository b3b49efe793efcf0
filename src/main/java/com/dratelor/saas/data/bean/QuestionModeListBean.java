/*
 * Holds an id and a name; only the name has a setter, so the id keeps its first value.
 */
package com.dratelor.saas.data.bean;

public class QuestionModeListBean extends BaseEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
