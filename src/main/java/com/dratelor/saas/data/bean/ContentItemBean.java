/*
 * Holds one item's result for submission: its ids, an actual and a minus score, three picture
 * slots as original and thumbnail pairs, a remark and a status, all as strings. The only
 * constructor sets all twelve fields at once, so every instance starts fully assigned, though any
 * argument may be null; setters allow later changes.
 */
package com.dratelor.saas.data.bean;

public class ContentItemBean extends BaseEntity {

    private String itemId;
    private String categoryId;
    /**
     * Scores are kept as String, so no numeric parsing or range check happens here; a value like
     * "2.5" is stored as text, and any arithmetic needs an explicit parse that may throw
     * NumberFormatException.
     */
    private String actualScore;
    private String minusScore;
    private String pic1Original;
    private String pic1Thumbnail;
    private String pic2Original;
    private String pic2Thumbnail;
    private String pic3Original;
    private String pic3Thumbnail;
    private String remark;
    private String status;

    /**
     * All twelve parameters are String, so passing two in the wrong order still compiles; each
     * picture pair goes original first, then thumbnail, the reverse of CheckStoreDetailChildBean's
     * field order.
     */
    public ContentItemBean(String itemId,
                           String categoryId,
                           String actualScore,
                           String minusScore,
                           String pic1Original,
                           String pic1Thumbnail,
                           String pic2Original,
                           String pic2Thumbnail,
                           String pic3Original,
                           String pic3Thumbnail,
                           String remark,
                           String status) {
        // Each argument is stored as given, with no copying, trimming or null check.
        this.itemId = itemId;
        this.categoryId = categoryId;
        this.actualScore = actualScore;
        this.minusScore = minusScore;
        this.pic1Original = pic1Original;
        this.pic1Thumbnail = pic1Thumbnail;
        this.pic2Original = pic2Original;
        this.pic2Thumbnail = pic2Thumbnail;
        this.pic3Original = pic3Original;
        this.pic3Thumbnail = pic3Thumbnail;
        this.remark = remark;
        this.status = status;
    }

    public String getActualScore() {
        return actualScore;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getItemId() {
        return itemId;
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

    /**
     * Returns the status string exactly as passed in; this class defines no allowed values for it.
     */
    public String getStatus() {
        return status;
    }

    public void setActualScore(String actualScore) {
        this.actualScore = actualScore;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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
}
