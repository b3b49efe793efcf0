/*
 * Holds templateId, templateName and totalScore as strings, plus a list of
 * CheckStoreDetailListBean entries, exposed only through getters and setters.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class CheckStoreDetailBean extends BaseEntity {

    private String templateId;
    private String templateName;
    private String totalScore;
    /**
     * getCategoryContentList returns this list itself, and it stays null until set, so callers
     * check for null before iterating.
     */
    private List<CheckStoreDetailListBean> categoryContentList;

    public List<CheckStoreDetailListBean> getCategoryContentList() {
        return categoryContentList;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setCategoryContentList(List<CheckStoreDetailListBean> categoryContentList) {
        this.categoryContentList = categoryContentList;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
