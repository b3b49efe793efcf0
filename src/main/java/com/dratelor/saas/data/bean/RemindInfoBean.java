/*
 * Holds a reminder's int id, its title, its full content and a shorter simpleContent text, all
 * read through getters only.
 */
package com.dratelor.saas.data.bean;

public class RemindInfoBean extends BaseEntity {
    private int id;
    private String title;
    private String content;
    private String simpleContent;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSimpleContent() {
        return simpleContent;
    }
}
