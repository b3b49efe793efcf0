/*
 * Read-only day, start and end strings; nothing here assigns them, so they start as null.
 */
package com.dratelor.saas.playback;

public class TimePartsBean {
    private String day;
    private String start;
    private String end;

    public String getDay() {
        return day;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
