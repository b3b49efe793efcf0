/*
 * Pairs a channel id with an int sort value; sort is primitive so it reads 0 until set, while
 * channelId reads null.
 */
package com.dratelor.saas.data.bean;

public class ChannelSortBean {

    /**
     * 频道id
     */
    private String channelId;

    /**
     * 排序字段
     */
    private int sort;

    public String getChannelId() {
        return channelId;
    }

    public int getSort() {
        return sort;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }


}
