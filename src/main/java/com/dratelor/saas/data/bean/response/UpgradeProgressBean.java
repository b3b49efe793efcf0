/*
 * Plain holder for firmware upgrade progress: a fileProcess string plus int fileType, progress and
 * status. The setters store whatever they are given with no range or null checks, so callers must
 * check values themselves.
 */
package com.dratelor.saas.data.bean.response;

public class UpgradeProgressBean {
    private String fileProcess;
    private int fileType;
    private int progress;
    private int status;

    /**
     * 文件升级进度
     */
    public String getFileProcess() {
        return fileProcess;
    }
    /**
     * 固件类型
     */
    public int getFileType() {
        return fileType;
    }
    /**
     * 升级进度
     */
    public int getProgress() {
        return progress;
    }
    /**
     * 升级状态
     */
    public int getStatus() {
        return status;
    }

    public void setFileProcess(String fileProcess) {
        this.fileProcess = fileProcess;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
