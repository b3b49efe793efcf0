/*
 * Holds one photo's file name and URL plus a selection flag that can be toggled, and extends
 * BaseEntity.
 */
package com.dratelor.saas.data.bean;

/**
 * 描述：图片信息
 */

public class GetPhotoBean extends BaseEntity {

    /**
     * 文件名字
     */
    private String fileName;

    /**
     * 文件路径
     */
    private String fileUrl;

    /**
     * 是否选中
     */
    private boolean isCheck;

    /**
     * Takes the URL first and the name second, so swapping the arguments stores each value in the
     * wrong field; the selection flag starts false.
     */
    public GetPhotoBean(String fileUrl, String fileName) {
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
