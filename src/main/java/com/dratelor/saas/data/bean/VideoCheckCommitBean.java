/*
 * Holds one visual-inspection submission: a template id, an area id, an overall remark, correction
 * assignees and date, the two picture addresses and the list of deduction items. Its fields are
 * set only through the constructor, since the class declares no getters or setters.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

/**
 * 可视巡检 提交后实体类
 */
public class VideoCheckCommitBean extends BaseEntity {
    // '模板id'
    private String templateId;

    // 任务id
    private String areaId;
    // '巡检总体备注'
    private String remark;

    // '需要修正的人ids，逗号隔开'
    private String requireCorrectUser;

    // '需要修正的时间'
    private String requireCorrectDate;

    // 图片地址原始
    private String pic1Original;
    // 图片地址缩略图
    private String pic1Thumbnail;
    // '扣分项列表'
    private List<VideoCheckCommitItemBean> items;



    /**
     * Stores each argument as given, with no null checks and no copying. The caller's items list
     * is therefore shared, and later changes to it show through here. requireCorrectUser holds all
     * the ids in one comma-separated string rather than a list.
     */
    public VideoCheckCommitBean(String templateId, String areaId, String remark, String requireCorrectUser, String requireCorrectDate, String pic1Original, String pic1Thumbnail, List<VideoCheckCommitItemBean> items) {
        this.templateId = templateId;
        this.areaId = areaId;
        this.remark = remark;
        this.requireCorrectUser = requireCorrectUser;
        this.requireCorrectDate = requireCorrectDate;
        this.pic1Original = pic1Original;
        this.pic1Thumbnail = pic1Thumbnail;
        this.items = items;
    }
}
