/*
 * Represents a category with its own fields and a list of CategoryItem entries, both Serializable
 * so a whole category can be written as one object graph. itemCounts is stored separately from
 * itemList, and nothing here keeps the two in step. A caller that changes the list must therefore
 * set the count itself if it relies on it. Item scores and the picture pairs are plain strings
 * with no parsing.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class CheckReportCategoryAndItem implements Serializable {
    private String categoryId;
    private String categoryName;
    private String categoryType;
    /**
     * Primitive int, so it reads 0 when never set, even if itemList holds entries.
     */
    private int itemCounts;
    /**
     * getItemList returns this same list object, not a copy, and it stays null until setItemList
     * is called.
     */
    private List<CategoryItem> itemList;
    private String templateId;
    private String tenantId;


    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public int getItemCounts() {
        return itemCounts;
    }

    public List<CategoryItem> getItemList() {
        return itemList;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setItemCounts(int itemCounts) {
        this.itemCounts = itemCounts;
    }

    public void setItemList(List<CategoryItem> itemList) {
        this.itemList = itemList;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Non-static inner class, so each CategoryItem holds a hidden reference to an enclosing
     * CheckReportCategoryAndItem. Creating one in Java needs an outer instance (outer.new
     * CategoryItem()), and serializing an item also serializes its enclosing category.
     */
    public class CategoryItem implements Serializable {
        private String itemId;
        private String itemName;
        /**
         * minusScore and totalScore are strings, so any subtraction must parse them and deal with
         * null or non-numeric text.
         */
        private String minusScore;
        /**
         * Pictures come as numbered Original/Thumbnail pairs, two per item here, and each field is
         * set independently.
         */
        private String pic1Original;
        private String pic1Thumbnail;
        private String pic2Original;
        private String pic2Thumbnail;
        private String remark;
        private String status;
        /**
         * Each item carries its own taskId; nothing in either class checks it against the
         * enclosing category's templateId or tenantId.
         */
        private String taskId;
        private String totalScore;

        public String getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getMinusScore() {
            return minusScore;
        }

        public String getPic1Original() {
            return pic1Original;
        }

        public String getPic1Thumbnail() {
            return pic1Thumbnail;
        }

        public String getPic2Original() {
            return pic2Original;
        }

        public String getPic2Thumbnail() {
            return pic2Thumbnail;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getTotalScore() {
            return totalScore;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setMinusScore(String minusScore) {
            this.minusScore = minusScore;
        }

        public void setPic1Original(String pic1Original) {
            this.pic1Original = pic1Original;
        }

        public void setPic1Thumbnail(String pic1Thumbnail) {
            this.pic1Thumbnail = pic1Thumbnail;
        }

        public void setPic2Original(String pic2Original) {
            this.pic2Original = pic2Original;
        }

        public void setPic2Thumbnail(String pic2Thumbnail) {
            this.pic2Thumbnail = pic2Thumbnail;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }


}
