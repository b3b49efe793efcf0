/*
 * Wraps a single file name string, with no setter.
 */
package com.dratelor.saas.data.bean;

public class UploadRecordBean extends BaseEntity {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
