/*
 * Holds three lists of ApplicationInfoBean, split by their field names into not-opened and opened
 * applications, with two opened lists kept apart. The class is Serializable through BaseEntity.
 * Any list that is never set stays null, so readers must check for null before iterating.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class AppApplicationsBean extends BaseEntity{

    private List<ApplicationInfoBean> notOpenApplicationInfo;
    /**
     * openedApplicationAppInfo and openedApplicationInfo are separate lists; setting one leaves
     * the other unchanged.
     */
    private List<ApplicationInfoBean> openedApplicationAppInfo;
    private List<ApplicationInfoBean> openedApplicationInfo;

    public List<ApplicationInfoBean> getNotOpenApplicationInfo() {
        return notOpenApplicationInfo;
    }

    public List<ApplicationInfoBean> getOpenedApplicationAppInfo() {
        return openedApplicationAppInfo;
    }

    public List<ApplicationInfoBean> getOpenedApplicationInfo() {
        return openedApplicationInfo;
    }

    public void setNotOpenApplicationInfo(List<ApplicationInfoBean> notOpenApplicationInfo) {
        this.notOpenApplicationInfo = notOpenApplicationInfo;
    }

    public void setOpenedApplicationAppInfo(List<ApplicationInfoBean> openedApplicationAppInfo) {
        this.openedApplicationAppInfo = openedApplicationAppInfo;
    }

    public void setOpenedApplicationInfo(List<ApplicationInfoBean> openedApplicationInfo) {
        this.openedApplicationInfo = openedApplicationInfo;
    }
}
