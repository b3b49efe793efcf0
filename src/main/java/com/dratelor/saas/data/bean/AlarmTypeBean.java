/*
 * Alarm type with an id, a code and a name, all strings; only the name has a setter, so it can be
 * replaced after loading while the id and code stay fixed.
 */
package com.dratelor.saas.data.bean;

public class AlarmTypeBean extends BaseEntity {
    private String id;
    private String code;
    private String name;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
