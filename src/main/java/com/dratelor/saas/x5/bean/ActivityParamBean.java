/*
 * Carries the activity_name value of a web page request; it is read-only.
 */
package com.dratelor.saas.x5.bean;

public class ActivityParamBean {
    private String activity_name;

    public String getActivity_name() {
        return activity_name;
    }
}
