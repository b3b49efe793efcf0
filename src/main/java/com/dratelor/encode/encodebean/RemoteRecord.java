package com.dratelor.encode.encodebean;

/**
 * One recording file on the device: its type (the character code of the type letter, e.g. 'N' normal,
 * 'A' alarm, 'M' motion), its date and times, and whether it has been read or downloaded.
 */
public class RemoteRecord {
    private int recordType;
    private String fileDate;
    private String startTime;
    private String endTime;
    private boolean hasRead;
    private boolean hasDownloaded;

    public int getRecordType() {
        return recordType;
    }

    public String getFileDate() {
        return fileDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public boolean isHasDownloaded() {
        return hasDownloaded;
    }
}
