/*
 * Holds one int image resource id with a getter and a setter.
 */
package com.dratelor.saas.ui.bean;

public class ImageBean {
    private int imageRes;

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
