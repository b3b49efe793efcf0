/*
 * Holds one grid entry: a path, a time string and a modify timestamp given at construction, plus a
 * date and a section that are assigned later through setters.
 */
package com.dratelor.saas.data.bean;

public class GridItem {


    private String path;
    private String time;
    private String date;
    /**
     * Neither constructor sets date or section, so they read null and 0 until their setters are
     * called.
     */
    private int section;
    private long modifyTime;

    /**
     * Leaves modifyTime at 0; use the three-argument form when a timestamp is known.
     */
    public GridItem(String path,String time){
        this.path=path;
        this.time=time;
    }
    public GridItem(String path,String time,long modifyTime){
        this.path=path;
        this.time=time;
        this.modifyTime=modifyTime;
    }
    public String getDate() {
        return date;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public String getPath() {
        return path;
    }

    public int getSection() {
        return section;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
