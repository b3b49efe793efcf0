/*
 * Collects the values for one submission in a single constructor call. It has no getters or
 * setters, so the private fields can be read only inside the class or through reflection.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class CheckStoreCommitBean extends BaseEntity {

    private String taskId;
    private String templateId;
    private String requireCorrectUser;
    private String totalScore;
    private String actualScore;
    private String totalItems;
    private String needCorrectItems;
    private String suggestion;
    private String requireCorrectDate;
    private String signatureOriginal;
    private String signatureThumbnail;
    private List<ContentItemBean> contentItemList;

    /**
     * Eleven String parameters come before the list, so swapping two of them compiles and stores
     * values in the wrong fields; contentItemList is kept as the same list object, not copied.
     */
    public CheckStoreCommitBean(String taskId, String templateId, String requireCorrectUser, String totalScore, String actualScore, String totalItems, String needCorrectItems, String suggestion, String requireCorrectDate, String signatureOriginal, String signatureThumbnail, List<ContentItemBean> contentItemList) {
        this.taskId = taskId;
        this.templateId = templateId;
        this.requireCorrectUser = requireCorrectUser;
        this.totalScore = totalScore;
        this.actualScore = actualScore;
        this.totalItems = totalItems;
        this.needCorrectItems = needCorrectItems;
        this.suggestion = suggestion;
        this.requireCorrectDate = requireCorrectDate;
        this.signatureOriginal = signatureOriginal;
        this.signatureThumbnail = signatureThumbnail;
        this.contentItemList = contentItemList;
    }
}
