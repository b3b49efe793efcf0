/*
 * An inspection mode as an id and a name, both read-only strings.
 */
package com.dratelor.saas.data.bean;

public class CheckStoreModeBean extends BaseEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
