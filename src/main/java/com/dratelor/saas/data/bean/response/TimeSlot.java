/*
 * Holds one weekly time slot: a start time string, an end time string and an int week. It can be
 * passed between Android components inside a Parcel. writeToParcel and the TimeSlot(Parcel)
 * constructor must handle the same three fields in the same order. CREATOR is the hook the
 * framework calls to rebuild single objects and arrays.
 */
package com.dratelor.saas.data.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSlot implements Parcelable {
    private String startTime;
    private String endTime;
    private int week;

    public TimeSlot() {
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getWeek() {
        return week;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings and an int are written, with no file descriptors or other
        // special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (startTime, endTime, week) must match the read order in
        // TimeSlot(Parcel). Swapping two writes would silently swap the values on the receiving
        // side.
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
        dest.writeInt(this.week);
    }

    public TimeSlot(String startTime, String endTime, int week) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.week = week;
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. A null string written for
     * startTime or endTime comes back as null.
     */
    public TimeSlot(Parcel in) {
        this.startTime = in.readString();
        this.endTime = in.readString();
        this.week = in.readInt();
    }

    public static final Parcelable.Creator<TimeSlot> CREATOR = new Parcelable.Creator<TimeSlot>() {
        @Override
        public TimeSlot createFromParcel(Parcel source) {
            return new TimeSlot(source);
        }

        @Override
        public TimeSlot[] newArray(int size) {
            return new TimeSlot[size];
        }
    };
}
