/*
 * Holds the selected alarm type id behind a plain getter and setter.
 */
package com.dratelor.saas.ui.widget.popup;

/**
 * 描述：报警类型选择状态（当前选中的报警类型 id）<br>
 */
public class AlarmTypeModel {

    // 选中的报警类型id
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
