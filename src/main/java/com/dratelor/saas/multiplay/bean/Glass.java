/*
 * A plain mutable bean: setters store values as given, lists included, with no checks, and the
 * only defaults are the constructor's type and a number of -1. BaseGlassC2 reads the channel on
 * bind and creates the play helper on the first bind, so the glass carries its player between
 * recycled views.
 */
package com.dratelor.saas.multiplay.bean;

import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.player.BasePlayHelper;
import java.util.List;

/**
 * One window (glass) of the multi-play screen: its view type, its number among the glasses,
 * the page (window) it is on, the channel it plays and the helper that plays it.
 */
public class Glass {
    private int type;
    /**
     * Stays -1 until set; bindGlass compares it with the activity's selected number to pick the
     * border colour, and taps send it as glassNo.
     */
    private int no = -1;
    private int windowNo;
    private String deviceSn;
    private String deviceNickName;
    /**
     * Must be set before BaseGlassC2 binds the glass, which reads its serial number without a null
     * check.
     */
    private Channel channel;
    private List<String> ability;
    private List<String> channelAbility;
    /**
     * Null until the first bind; BaseGlassC2 then stores a C2PlayHelper here and casts it back on
     * each later bind.
     */
    private BasePlayHelper playHelper;

    public Glass(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public int getWindowNo() {
        return windowNo;
    }

    public void setWindowNo(int windowNo) {
        this.windowNo = windowNo;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceNickName() {
        return deviceNickName;
    }

    public void setDeviceNickName(String deviceNickName) {
        this.deviceNickName = deviceNickName;
    }

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }

    public List<String> getAbility() {
        return ability;
    }

    public void setAbility(List<String> ability) {
        this.ability = ability;
    }

    public List<String> getChannelAbility() {
        return channelAbility;
    }

    public void setChannelAbility(List<String> channelAbility) {
        this.channelAbility = channelAbility;
    }

    public BasePlayHelper getPlayHelper() {
        return playHelper;
    }

    public void setPlayHelper(BasePlayHelper playHelper) {
        this.playHelper = playHelper;
    }

    /**
     * Pixel size of a glass.
     */
    public static class Size {
        /**
         * changeGlassSize applies these as the layout width and height in pixels; the empty
         * constructor leaves both at 0.
         */
        public int width;
        public int height;

        public Size() {
        }

        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
