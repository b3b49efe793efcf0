/*
 * Holds an original URL and a thumbnail URL as two separate read-only strings.
 */
package com.dratelor.saas.data.bean;

public class UploadUrlBean extends BaseEntity {
    private String originalUrl;
    private String thumbnailUrl;

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }
}
