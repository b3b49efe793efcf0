/*
 * Describes one disk by number, name and status, all as text, plus total and used capacity as int
 * megabyte counts.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;

public class StorageBean extends BaseEntity {
    private String diskNum;
    private String diskName;
    private String status;
    /**
     * An int caps each of these sizes at 2147483647 MB.
     */
    private int sizeMB;
    private int usedMB;

    public String getDiskNum() {
        return diskNum;
    }

    public String getDiskName() {
        return diskName;
    }

    public String getStatus() {
        return status;
    }

    public int getSizeMB() {
        return sizeMB;
    }

    public int getUsedMB() {
        return usedMB;
    }
}
