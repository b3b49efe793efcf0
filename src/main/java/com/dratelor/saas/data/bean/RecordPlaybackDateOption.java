/*
 * Holds a selected date both as a Date and as separate year, month and day numbers. The
 * constructor takes all four from the caller without checking that they agree, while
 * setCurrentDate derives the numbers from the Date. The single-field setters change one number
 * without touching the Date, so the two forms can drift apart.
 */
package com.dratelor.saas.data.bean;

import java.util.Calendar;
import java.util.Date;

public class RecordPlaybackDateOption {

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    private int second;
    private Date currentDate;

    public RecordPlaybackDateOption(Date date, int year, int month, int day) {
        currentDate = date;
        this.year = year;
        this.month = month;
        this.day = day;
    }


    public Date getCurrentDate() {
        return currentDate;
    }

    public int getDay() {
        return day;
    }


    public int getMonth() {
        return month;
    }


    public int getYear() {
        return year;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;

        // Calendar.getInstance uses the default time zone, so the same Date can give a different
        // day under another zone setting. A null currentDate throws here, after the field has
        // already been replaced.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        this.year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 stores 1 to 12; a Date in March reads 2 and is
        // stored as 3.
        this.month = calendar.get(Calendar.MONTH) + 1;
        this.day = calendar.get(Calendar.DAY_OF_MONTH);
        this.hour = calendar.get(Calendar.HOUR_OF_DAY);
        this.minute = calendar.get(Calendar.MINUTE);
        this.second = calendar.get(Calendar.SECOND);

    }


    public void setDay(int day) {
        this.day = day;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setYear(int year) {
        this.year = year;
    }

}
