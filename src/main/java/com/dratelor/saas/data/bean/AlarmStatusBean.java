/*
 * A status number paired with a name; both are set only through the constructor and have no
 * setters, so each instance stays as it was created.
 */
package com.dratelor.saas.data.bean;

public class AlarmStatusBean extends BaseEntity {
    private int status;
    private String name;

    public AlarmStatusBean(int status, String name) {
        this.status = status;
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }
}
