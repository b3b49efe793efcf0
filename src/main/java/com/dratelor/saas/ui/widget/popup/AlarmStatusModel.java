/*
 * Mutable holder for one int selection status, read and written through a getter and setter.
 */
package com.dratelor.saas.ui.widget.popup;

/**
 * 描述：报警状态类<br>
 */
public class AlarmStatusModel {

    // 选中的状态
    private int selectStatus;

    public int getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

}
