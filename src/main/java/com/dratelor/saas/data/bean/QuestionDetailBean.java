/*
 * Describes one question in detail on top of BaseEntity. It has top-level string fields for
 * status, store, template and the required correction user and date, one CorrectItemBean, and a
 * list of CorrectRecordListBean entries. The CorrectItemBean carries an item name, exam type, two
 * Double scores, a remark and three pairs of picture strings. Each list entry implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so an adapter built on that library asks
 * getItemType for every entry and picks a layout from the returned 0, 1 or 2. That method is the
 * only logic; everything else is plain accessors.
 */
package com.dratelor.saas.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class QuestionDetailBean extends BaseEntity{

    /**
     * A single nested object rather than a list. It is null when absent, and getCorrectItem
     * returns it as is.
     */
    private CorrectItemBean correctItem;
    private String currentDealUser;
    private String id;
    private String overdue;
    /**
     * Kept as a raw String; no date parsing or formatting happens in this class.
     */
    private String requireCorrectDate;
    private String requireCorrectUserId;
    private String requireCorrectUsername;
    private String status;
    private String storeName;
    private String templateName;
    /**
     * Stored and returned by reference with no copy or sort, so the order set here is the order
     * any adapter iterating it sees.
     */
    private List<CorrectRecordListBean> correctRecordList;

    public CorrectItemBean getCorrectItem() {
        return correctItem;
    }

    public String getCurrentDealUser() {
        return currentDealUser;
    }

    public String getId() {
        return id;
    }

    public String getOverdue() {
        return overdue;
    }

    public String getRequireCorrectDate() {
        return requireCorrectDate;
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

    public List<CorrectRecordListBean> getCorrectRecordList() {
        return correctRecordList;
    }

    public void setCorrectItem(CorrectItemBean correctItem) {
        this.correctItem = correctItem;
    }

    public void setCorrectRecordList(List<CorrectRecordListBean> correctRecordList) {
        this.correctRecordList = correctRecordList;
    }

    public void setCurrentDealUser(String currentDealUser) {
        this.currentDealUser = currentDealUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public void setRequireCorrectDate(String requireCorrectDate) {
        this.requireCorrectDate = requireCorrectDate;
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

    /**
     * Static nested and Serializable, so it can be serialized on its own and created without an
     * outer QuestionDetailBean.
     */
    public static class CorrectItemBean implements Serializable {

        private String examType;
        private String itemName;
        /**
         * Both scores are boxed Doubles. They are null when absent, and unboxing either into a
         * double throws NullPointerException.
         */
        private Double minusScore;
        /**
         * Pictures come in three numbered pairs of original and thumbnail strings, one pair more
         * than CorrectRecordListBean holds.
         */
        private String pic1Original;
        private String pic1Thumbnail;
        private String pic2Original;
        private String pic2Thumbnail;
        private String pic3Original;
        private String pic3Thumbnail;
        private Double totalScore;
        private String remark;

        public String getExamType() {
            return examType;
        }

        public String getItemName() {
            return itemName;
        }

        public Double getMinusScore() {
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

        public String getPic3Original() {
            return pic3Original;
        }

        public String getPic3Thumbnail() {
            return pic3Thumbnail;
        }

        public Double getTotalScore() {
            return totalScore;
        }

        public String getRemark() {
            return remark;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setMinusScore(Double minusScore) {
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

        public void setPic3Original(String pic3Original) {
            this.pic3Original = pic3Original;
        }

        public void setPic3Thumbnail(String pic3Thumbnail) {
            this.pic3Thumbnail = pic3Thumbnail;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotalScore(Double totalScore) {
            this.totalScore = totalScore;
        }
    }

    /**
     * Implements MultiItemEntity so a BaseRecyclerViewAdapterHelper multi-type adapter can choose
     * a layout per entry from getItemType. It is Serializable so entries can be serialized on
     * their own.
     */
    public static class CorrectRecordListBean implements Serializable, MultiItemEntity {

        private String createTime;
        private String createUsername;
        private String pic1Original;
        private String pic1Thumbnail;
        private String pic2Original;
        private String pic2Thumbnail;
        /**
         * A free String that nothing in this class interprets; only type affects getItemType.
         */
        private String reviewResult;
        /**
         * Code read by getItemType: INIT_PROB, SUBMIT_CORRECT or REVIEW.
         */
        private String type;
        private String remark;

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUsername() {
            return createUsername;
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

        public String getReviewResult() {
            return reviewResult;
        }

        public String getType() {
            return type;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateUsername(String createUsername) {
            this.createUsername = createUsername;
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

        public void setReviewResult(String reviewResult) {
            this.reviewResult = reviewResult;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Maps the entry's type code to the view type the adapter uses: INIT_PROB gives 0,
         * SUBMIT_CORRECT gives 1 and REVIEW gives 2. Any other code also gives 0, so an
         * unrecognised entry is laid out like INIT_PROB instead of failing. A new layout needs
         * both a new case here and a layout registered for the new number. A null type throws
         * NullPointerException from the String switch.
         */
        @Override
        public int getItemType() {
            // The local shares the field's name. The switch reads this.type explicitly, so the
            // local never shadows the code being matched.
            int type;
            switch (this.type) {
                case "INIT_PROB":
                    type = 0;
                    break;
                case "SUBMIT_CORRECT":
                    type = 1;
                    break;
                case "REVIEW":
                    type = 2;
                    break;
                // Shares value 0 with INIT_PROB; for example, a type of "UNKNOWN" returns 0.
                default:
                    type = 0;
            }
            return type;
        }
    }
}
