/*
 * Carries one device channel between Android components as a Parcelable: the device serial string,
 * the channel name and the channel id. It can also turn itself into a SceneChannelBean.
 * writeToParcel flattens the three fields, and the Parcel constructor, reached through CREATOR,
 * reads them back in the same order to rebuild an equal object.
 */
package com.dratelor.saas.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratelor.saas.data.bean.SceneChannelBean;

public class ChannelBeanTrans implements Parcelable {
    private String deviceSn;
    private String channelName;
    private int channelId;

    public ChannelBeanTrans(String deviceSn, String channelName, int channelId) {
        this.deviceSn = deviceSn;
        this.channelName = channelName;
        this.channelId = channelId;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    @Override
    public String toString() {
        // Produces text such as ChannelBeanTrans{deviceSn='A1', channelName='Door', channelId=3};
        // a null string prints as null inside the quotes.
        return "ChannelBeanTrans{" +
                "deviceSn='" + deviceSn + '\'' +
                ", channelName='" + channelName + '\'' +
                ", channelId=" + channelId +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order (two strings, then the int) must match the read order in the Parcel
        // constructor, or the rebuilt fields come back mismatched.
        dest.writeString(deviceSn);
        dest.writeString(channelName);
        dest.writeInt(channelId);
    }

    public ChannelBeanTrans(Parcel in){
        this.deviceSn = in.readString();
        this.channelName = in.readString();
        this.channelId = in.readInt();
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild single instances and
     * typed arrays when reading a parcel.
     */
    public static final Creator<ChannelBeanTrans> CREATOR = new Creator<ChannelBeanTrans>() {
        @Override
        public ChannelBeanTrans createFromParcel(Parcel source) {
            return new ChannelBeanTrans(source);
        }

        @Override
        public ChannelBeanTrans[] newArray(int size) {
            return new ChannelBeanTrans[size];
        }
    };


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * 转换成SceneChannelBean对象
     */
    public SceneChannelBean convertToSceneChannelBean() {
        // Copies all three fields into a newly created SceneChannelBean.
        SceneChannelBean bean = new SceneChannelBean();
        bean.setChannelName(channelName);
        bean.setChannelId(channelId);
        bean.setDeviceSn(deviceSn);
        return bean;
    }
}
