/*
 * Wraps one page of records: four boxed Integer paging counters plus a list of RecordsBean
 * entries, each a flat set of String fields. The outer class only stores and returns what it is
 * given. getRecords hands back the same list object that was set, so changes to it are seen by
 * every holder of this bean. Only the nested RecordsBean is Serializable, so an entry can be
 * Java-serialized on its own while the page wrapper cannot.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class CheckRecordsBean {

    /**
     * The counters are boxed, so any of them can be null when absent; comparing or unboxing them
     * needs a null check first.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Integer pages;
    /**
     * Nothing ties total, size or pages to records.size(); the list length is whatever was set.
     */
    private List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * Static nested, so it can be built without an outer CheckRecordsBean instance and serialized
     * without pulling one along.
     */
    public static class RecordsBean implements Serializable {

        private String reportId;
        private String taskId;
        private String storeId;
        private String storeName;
        private String templateId;
        private String templateName;
        private String examType;
        private String createTime;
        private String executeUser;
        private String executeUserName;
        private String totalScore;
        private String actualScore;
        /**
         * status and examType are kept as raw text; this class gives them no meaning and checks no
         * values.
         */
        private String status;

        /**
         * Declaring this constructor removes the implicit no-argument one, so every instance needs
         * all thirteen values. Since all of them are String, swapping two arguments still compiles
         * and silently stores values in the wrong fields.
         */
        public RecordsBean(String reportId, String taskId, String storeId, String storeName, String templateId, String templateName, String examType, String createTime, String executeUser, String executeUserName, String totalScore, String actualScore, String status) {
            this.reportId = reportId;
            this.taskId = taskId;
            this.storeId = storeId;
            this.storeName = storeName;
            this.templateId = templateId;
            this.templateName = templateName;
            this.examType = examType;
            this.createTime = createTime;
            this.executeUser = executeUser;
            this.executeUserName = executeUserName;
            this.totalScore = totalScore;
            this.actualScore = actualScore;
            this.status = status;
        }

        /**
         * Accessors return fields as stored, and the setters let single values be replaced after
         * construction, so an instance is not fixed to its constructor values.
         */
        public String getActualScore() {
            return actualScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getExamType() {
            return examType;
        }

        public String getExecuteUser() {
            return executeUser;
        }

        public String getExecuteUserName() {
            return executeUserName;
        }

        public String getReportId() {
            return reportId;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTaskId() {
            return taskId;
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

        public void setActualScore(String actualScore) {
            this.actualScore = actualScore;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setExecuteUser(String executeUser) {
            this.executeUser = executeUser;
        }

        public void setExecuteUserName(String executeUserName) {
            this.executeUserName = executeUserName;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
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
}
