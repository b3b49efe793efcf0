/*
 * Holds one checklist entry as a plain data object: identifiers for tenant, template and category,
 * display text, two flags, a deduction value stored in koufen, an optional score, up to three
 * picture slots each with a thumbnail and an original, and a free list of URLs. Every method only
 * reads or writes one field, with no checks or conversion, so any value, including null for the
 * object-typed fields, is stored as given.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class CheckStoreDetailChildBean extends BaseEntity {

    private String id;
    private String categoryId;
    private String tenantId;
    private String templateId;
    private String name;
    private String note;
    /**
     * Paired with isNeed()/setNeed(), so tools that follow JavaBeans accessor naming see a
     * property called need while the field itself is named isNeed; the same holds for isCheck with
     * isCheck()/setCheck().
     */
    private boolean isNeed;
    private boolean isCheck;
    /**
     * A primitive double, so an unset value reads as 0.0 and cannot be told apart from a real
     * zero, unlike score below.
     */
    private double koufen;
    private String remark;
    private String pic1Thumbnail;
    private String pic1Original;
    private String pic2Thumbnail;
    private String pic2Original;
    private String pic3Thumbnail;
    private String pic3Original;
    /**
     * Boxed Double, so null can mean no score was set; unboxing it into a double while it is null
     * throws NullPointerException.
     */
    private Double score;
    private List<String> urls;

    public String getCategoryId() {
        return categoryId;
    }

    public String getId() {
        return id;
    }

    public double getKoufen() {
        return koufen;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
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

    public Double getScore() {
        return score;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Returns the same list reference that setUrls stored, so changes made through either
     * reference show in the other.
     */
    public List<String> getUrls() {
        return urls;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isNeed() {
        return isNeed;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKoufen(double koufen) {
        this.koufen = koufen;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public void setNote(String note) {
        this.note = note;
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

    public void setScore(Double score) {
        this.score = score;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUrls(List<String> urls) {
        this.urls = urls;
    }
}
