/*
 * Wraps the applicationList from a response as a list of FAppStringInfo, which stays null until it
 * is set.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class AppListBean {

    private List<FAppStringInfo> applicationList;

    public List<FAppStringInfo> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<FAppStringInfo> applicationList) {
        this.applicationList = applicationList;
    }
}
