/*
 * Describes one recorded playback segment by id, type, file name and start and end stamps, plus
 * flags for thumbnail presence and local download state. Unlike NewPlayBackItemsBean, it keeps the
 * time strings exactly as given and derives nothing from them. All accessors are plain.
 */
package com.dratelor.saas.data.bean;

public class PlayBackItemsBean extends BaseEntity {

    private String startTime;
    private String endTime;
    private String recordId;//： 录像ID
    private String recordType;//： 录像类型ID
    private String fileName; //回放文件名称
    private boolean thumbnailExists;//是否存在缩略图
    /**
     * Defaults to false. Nothing in this class updates it, so callers must set it themselves.
     */
    private boolean isDownloaded;//本地文件是否下载

    public boolean isDownloaded() {
        return isDownloaded;
    }

    public void setDownloaded(boolean downloaded) {
        isDownloaded = downloaded;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public boolean isThumbnailExists() {
        return thumbnailExists;
    }

    public void setThumbnailExists(boolean thumbnailExists) {
        this.thumbnailExists = thumbnailExists;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
