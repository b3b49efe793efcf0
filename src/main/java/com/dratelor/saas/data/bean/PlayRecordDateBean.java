/*
 * Holds one String named bitmap, stored and returned unchanged with no conversion.
 */
package com.dratelor.saas.data.bean;

public class PlayRecordDateBean {

    private String bitmap;

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }
}
