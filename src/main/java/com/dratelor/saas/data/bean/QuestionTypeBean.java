/*
 * Holds a code and name pair, both with setters, so it can be built in code as well as read.
 */
package com.dratelor.saas.data.bean;

public class QuestionTypeBean extends BaseEntity {
    private String code;
    private String name;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
