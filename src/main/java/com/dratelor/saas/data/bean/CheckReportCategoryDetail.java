/*
 * Holds one page of report items: int paging counters and a list of CheckReportCategoryItem
 * records, each with item text, score strings and three Original/Thumbnail picture pairs. Neither
 * class is Serializable. The counters are primitives that read 0 rather than null when absent,
 * unlike the boxed counters in CheckRecordsBean.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class CheckReportCategoryDetail {
    /**
     * total, size, current and pages are independent, and nothing here derives pages from total
     * and size; for example, total 25 with size 10 does not set pages to 3.
     */
    private int total;
    private int size;
    private int current;
    private int pages;
    /**
     * getRecords returns this list itself, and it is null until setRecords runs, so callers
     * iterate only after a null check.
     */
    private List<CheckReportCategoryItem> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<CheckReportCategoryItem> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<CheckReportCategoryItem> records) {
        this.records = records;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    /**
     * Non-static inner class, so an instance needs an enclosing CheckReportCategoryDetail
     * (detail.new CheckReportCategoryItem()) and keeps a reference to it for its whole life.
     */
    public class CheckReportCategoryItem {

        private String itemName;
        /**
         * minusScore and totalScore stay as text, so arithmetic requires the caller to parse them.
         */
        private String minusScore;
        /**
         * There are three picture pairs here against two in CategoryItem of
         * CheckReportCategoryAndItem, so code that moves data between the two must handle the
         * third pair itself.
         */
        private String pic1Original;
        private String pic1Thumbnail;
        private String pic2Original;
        private String pic2Thumbnail;
        private String pic3Original;
        private String pic3Thumbnail;
        private String remark;
        private String status;
        private String totalScore;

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

        public String getPic3Original() {
            return pic3Original;
        }

        public String getPic3Thumbnail() {
            return pic3Thumbnail;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalScore() {
                return totalScore;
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

        public void setPic3Original(String pic3Original) {
            this.pic3Original = pic3Original;
        }

        public void setPic3Thumbnail(String pic3Thumbnail) {
            this.pic3Thumbnail = pic3Thumbnail;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTotalScore(String totalScore) {
            this.totalScore = totalScore;
        }
    }

}
