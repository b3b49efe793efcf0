/*
 * Holds a user's id, name and phone plus a checked flag; checked starts false and is the only
 * field with a setter.
 */
package com.dratelor.saas.data.bean;

public class NormalUserBean extends BaseEntity {
    private String id;
    private String name;
    private String phone;
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
