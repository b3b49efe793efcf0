/*
 * Pairs a weekday string with a flag that marks whether the day should be removed while the week
 * selection is edited. Both values can be changed later through the setters.
 */
package com.dratelor.saas.data.bean;

/**
 * 修改选择周时使用的Bean
 */
public class WeekBean {
    private boolean needRemove;
    private String weekDay;

    public WeekBean(boolean needRemove, String weekDay) {
        this.needRemove = needRemove;
        this.weekDay = weekDay;
    }

    public boolean isNeedRemove() {
        return needRemove;
    }

    public void setNeedRemove(boolean needRemove) {
        this.needRemove = needRemove;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }



}
