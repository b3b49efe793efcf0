/*
 * Holds one deduction line of an inspection submission, pairing an item id with the points taken
 * off.
 */
package com.dratelor.saas.data.bean;

/**
 * 巡检提交时候的items
 */
public class VideoCheckCommitItemBean extends BaseEntity {

    // '巡检项id'
    private String itemId;

    // '扣多少分'
    private String minusScore;


    /**
     * minusScore is kept as a String, so no numeric value or range is checked here.
     */
    public VideoCheckCommitItemBean(String itemId, String minusScore) {
        this.itemId = itemId;
        this.minusScore = minusScore;
    }
}
