/*
 * Wraps a single file path, with a getter and no setter.
 */
package com.dratelor.saas.data.bean;

public class FeedBackPicBean extends BaseEntity {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
