/*
 * Serializable record of one question entry. It holds string ids and names, creation details,
 * three picture strings, an Integer status, a type code and a set of deal fields. Every member is
 * a plain getter or setter except getTypeStr, which turns the type code into a display label.
 * Nothing is validated or defaulted, so any field is null until whoever fills the object sets it.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class QuestionBean implements Serializable {

    private String areaId;
    private String areaName;
    private String channelId;
    private String content;
    private String createTime;
    private String createUser;
    private String createUserName;
    /**
     * The deal fields, from dealContent through dealUser, are typed as Object rather than String.
     * They hold whatever value was assigned, so readers must check the runtime type before
     * casting. A null is stored as is.
     */
    private Object dealContent;
    private Object dealPic1Original;
    private Object dealPic1Thumbnail;
    private Object dealPic2Original;
    private Object dealPic2Thumbnail;
    private Object dealPic3Original;
    private Object dealPic3Thumbnail;
    private Object dealTime;
    private Object dealUser;
    private String id;
    private String picCompress;
    private String picOriginal;
    private String picThumbnail;
    /**
     * Boxed Integer, so it may be null; unboxing it into an int at a call site throws
     * NullPointerException.
     */
    private Integer status;
    private String tenantId;
    /**
     * Code read by getTypeStr; only HYGIENE, SAFETY, STANDARD and OTHER map to a label.
     */
    private String type;
    private String userId;
    private String userName;

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public Object getDealContent() {
        return dealContent;
    }

    public Object getDealPic1Original() {
        return dealPic1Original;
    }

    public Object getDealPic1Thumbnail() {
        return dealPic1Thumbnail;
    }

    public Object getDealPic2Original() {
        return dealPic2Original;
    }

    public Object getDealPic2Thumbnail() {
        return dealPic2Thumbnail;
    }

    public Object getDealPic3Original() {
        return dealPic3Original;
    }

    public Object getDealPic3Thumbnail() {
        return dealPic3Thumbnail;
    }

    public Object getDealTime() {
        return dealTime;
    }

    public Object getDealUser() {
        return dealUser;
    }

    public String getId() {
        return id;
    }

    public String getPicCompress() {
        return picCompress;
    }

    public String getPicOriginal() {
        return picOriginal;
    }

    public String getPicThumbnail() {
        return picThumbnail;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getType() {
        return type;
    }

    /**
     * Maps type to a fixed Chinese label. HYGIENE, SAFETY, STANDARD and OTHER each get their own
     * text, and any other non-null code falls through to the empty string. Matching is exact and
     * case-sensitive, so "hygiene" gives "". A null type throws NullPointerException, because a
     * switch on a null String does, so type must be set before this is called.
     */
    public String getTypeStr() {
        switch (type) {
            case "HYGIENE":
                return "卫生问题";
            case "SAFETY":
                return "安全问题";
            case "STANDARD":
                return "规范问题";
            case "OTHER":
                return "其它问题";
        }
        // Reached only when no case matched. Returning "" rather than null lets a caller show the
        // result without a null check.
        return "";
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setDealContent(Object dealContent) {
        this.dealContent = dealContent;
    }

    public void setDealPic1Original(Object dealPic1Original) {
        this.dealPic1Original = dealPic1Original;
    }

    public void setDealPic1Thumbnail(Object dealPic1Thumbnail) {
        this.dealPic1Thumbnail = dealPic1Thumbnail;
    }

    public void setDealPic2Original(Object dealPic2Original) {
        this.dealPic2Original = dealPic2Original;
    }

    public void setDealPic2Thumbnail(Object dealPic2Thumbnail) {
        this.dealPic2Thumbnail = dealPic2Thumbnail;
    }

    public void setDealPic3Original(Object dealPic3Original) {
        this.dealPic3Original = dealPic3Original;
    }

    public void setDealPic3Thumbnail(Object dealPic3Thumbnail) {
        this.dealPic3Thumbnail = dealPic3Thumbnail;
    }

    public void setDealTime(Object dealTime) {
        this.dealTime = dealTime;
    }

    public void setDealUser(Object dealUser) {
        this.dealUser = dealUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicCompress(String picCompress) {
        this.picCompress = picCompress;
    }

    public void setPicOriginal(String picOriginal) {
        this.picOriginal = picOriginal;
    }

    public void setPicThumbnail(String picThumbnail) {
        this.picThumbnail = picThumbnail;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
