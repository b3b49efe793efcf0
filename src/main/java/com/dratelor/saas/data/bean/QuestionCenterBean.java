/*
 * Holds one page of question-center results on top of BaseEntity: four Integer counters named
 * current, pages, size and total, and a list of RecordsBean rows. Each RecordsBean is a
 * Serializable row of string fields whose status code drives two display helpers.
 * getStatusDrawable picks a drawable resource and getStatusStr picks a string through
 * UIUtil.getString. Both recognise the same three codes, UN_REVIEWED, UN_CORRECT and CORRECTED,
 * but differ on unknown ones: the drawable helper returns 0 and the string helper returns null.
 */
package com.dratelor.saas.data.bean;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;

import java.io.Serializable;
import java.util.List;

public class QuestionCenterBean extends BaseEntity {

    /**
     * All four counters are boxed Integers, so an absent value stays null, and unboxing it into an
     * int throws NullPointerException.
     */
    private Integer current;
    private Integer pages;
    private Integer size;
    private Integer total;
    /**
     * Stored and returned by reference, with no copy and no empty-list default; if records is
     * never set, getRecords returns null.
     */
    private List<RecordsBean> records;

    public Integer getCurrent() {
        return current;
    }

    public Integer getPages() {
        return pages;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getTotal() {
        return total;
    }

    public List<RecordsBean> getRecords() {
        return records;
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
     * Static nested class, so rows are created without an outer QuestionCenterBean and hold no
     * reference to one. It implements Serializable itself so a row can be serialized on its own.
     */
    public static class RecordsBean implements Serializable {

        private String createTime;
        private String createUsername;
        private String currentDealUser;
        private String examType;
        private String id;
        private String itemName;
        /**
         * Kept as a String, not a boolean, so any test on it is a string comparison made by the
         * caller.
         */
        private String overdue;
        private String pic1Original;
        private String pic1Thumbnail;
        private String pic2Original;
        private String pic2Thumbnail;
        private String requireCorrectUserId;
        private String requireCorrectUsername;
        /**
         * Code read by getStatusDrawable and getStatusStr; only UN_REVIEWED, UN_CORRECT and
         * CORRECTED are mapped.
         */
        private String status;
        private String storeName;
        private String templateName;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUsername() {
            return createUsername;
        }

        public String getCurrentDealUser() {
            return currentDealUser;
        }

        public String getExamType() {
            return examType;
        }

        public String getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getOverdue() {
            return overdue;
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

        public String getRequireCorrectUserId() {
            return requireCorrectUserId;
        }

        public String getRequireCorrectUsername() {
            return requireCorrectUsername;
        }

        public String getStatus() {
            return status;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTemplateName() {
            return templateName;
        }

        /**
         * Maps status to a drawable resource id. UN_REVIEWED gives back_question_status_reviewed,
         * UN_CORRECT gives back_question_status_correct and CORRECTED gives
         * back_question_status_corrected. A null status throws NullPointerException from the
         * String switch.
         */
        public int getStatusDrawable() {
            switch (status) {
                case "UN_REVIEWED":
                    return R.drawable.back_question_status_reviewed;
                case "UN_CORRECT":
                    return R.drawable.back_question_status_correct;
                case "CORRECTED":
                    return R.drawable.back_question_status_corrected;
                default:
                    // Unknown codes return 0, which Android never assigns as a resource id, so
                    // callers must test for 0 before using the result as a background.
                    return 0;
            }
        }

        /**
         * Uses the same three codes as getStatusDrawable, resolved to text through
         * UIUtil.getString with the str_to_be_reviewed, str_to_be_rectified and has_finish string
         * resources. A null status throws NullPointerException.
         */
        public String getStatusStr() {
            switch (status) {
                case "UN_REVIEWED":
                    return UIUtil.getString(R.string.str_to_be_reviewed);
                case "UN_CORRECT":
                    return UIUtil.getString(R.string.str_to_be_rectified);
                case "CORRECTED":
                    return UIUtil.getString(R.string.has_finish);
            }
            // Unknown codes yield null, unlike QuestionBean.getTypeStr, which yields "". A caller
            // putting this on a view must handle null.
            return null;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUsername(String createUsername) {
            this.createUsername = createUsername;
        }

        public void setCurrentDealUser(String currentDealUser) {
            this.currentDealUser = currentDealUser;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setOverdue(String overdue) {
            this.overdue = overdue;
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

        public void setRequireCorrectUserId(String requireCorrectUserId) {
            this.requireCorrectUserId = requireCorrectUserId;
        }

        public void setRequireCorrectUsername(String requireCorrectUsername) {
            this.requireCorrectUsername = requireCorrectUsername;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }
    }
}
