/*
 * Carries one record's summary values as String fields with getters and setters and no other
 * logic. Scores, dates and consumeTime are all kept as text, so any arithmetic or date handling
 * needs the caller to parse them and to handle null or malformed values.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape; adding, removing or retyping a field changes it, and instances serialized before the
 * change then fail to deserialize.
 */
public class CheckRecordBaseInfo implements Serializable {
    private String templateName;
    /**
     * totalScore and actualScore are separate strings; nothing here checks that either is numeric
     * or that actualScore stays within totalScore.
     */
    private String totalScore;
    private String actualScore;
    private String executeUsername;
    private String storeName;
    private String requireCorrectUsername;
    private String requireCorrectDate;
    private String consumeTime;
    private String suggestion;
    /**
     * The signature and signIn values each come as a separate Original and Thumbnail string;
     * setting one of a pair leaves the other unchanged, so callers update both.
     */
    private String signatureThumbnail;
    private String signInOriginal;
    private String signInThumbnail;
    private String signatureOriginal;

    /**
     * None of the accessors trims, defaults or validates; a field that was never set reads back as
     * null.
     */
    public String getActualScore() {
        return actualScore;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public String getExecuteUsername() {
        return executeUsername;
    }

    public String getRequireCorrectDate() {
        return requireCorrectDate;
    }

    public String getRequireCorrectUsername() {
        return requireCorrectUsername;
    }

    public String getSignInOriginal() {
        return signInOriginal;
    }

    public String getSignInThumbnail() {
        return signInThumbnail;
    }

    public String getSignatureOriginal() {
        return signatureOriginal;
    }

    public String getSignatureThumbnail() {
        return signatureThumbnail;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSuggestion() {
        return suggestion;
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

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setExecuteUsername(String executeUsername) {
        this.executeUsername = executeUsername;
    }

    public void setRequireCorrectDate(String requireCorrectDate) {
        this.requireCorrectDate = requireCorrectDate;
    }

    public void setRequireCorrectUsername(String requireCorrectUsername) {
        this.requireCorrectUsername = requireCorrectUsername;
    }

    public void setSignInOriginal(String signInOriginal) {
        this.signInOriginal = signInOriginal;
    }

    public void setSignInThumbnail(String signInThumbnail) {
        this.signInThumbnail = signInThumbnail;
    }

    public void setSignatureOriginal(String signatureOriginal) {
        this.signatureOriginal = signatureOriginal;
    }

    public void setSignatureThumbnail(String signatureThumbnail) {
        this.signatureThumbnail = signatureThumbnail;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
