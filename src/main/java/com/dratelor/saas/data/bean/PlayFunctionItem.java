/*
 * Mutable holder of two int values, nameRes and resId, and two independent flags, disabled and
 * selected. Both flags start false, and each setter overwrites one field without checking the
 * others, so an item can be disabled and selected at once.
 */
package com.dratelor.saas.data.bean;

public class PlayFunctionItem {
    private int nameRes;
    private int resId;
    private boolean isDisabled;
    private boolean isSelected;

    public int getNameRes() {
        return nameRes;
    }

    public int getResId() {
        return resId;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
