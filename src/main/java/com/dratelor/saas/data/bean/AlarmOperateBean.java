/*
 * One operation entry on an alarm, holding its text content and its creation time as a string,
 * both read-only.
 */
package com.dratelor.saas.data.bean;

public class AlarmOperateBean extends BaseEntity {
    private String content;
    private String createTime;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
