/*
 * Pairs an applicationInfo string with a sort value. Because sort is a String, ordering by it is
 * lexical, so 10 sorts before 9.
 */
package com.dratelor.saas.data.bean;

public class FAppStringInfo {
    private String applicationInfo;
    private String sort;

    public String getApplicationInfo() {
        return applicationInfo;
    }

    public String getSort() {
        return sort;
    }

    public void setApplicationInfo(String applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
