/*
 * Holds a list of ChannelListBean records, returned as is rather than copied.
 */
package com.dratelor.saas.data.bean;

import java.util.List;

public class VideoCenterChannelList extends BaseEntity {
    private List<ChannelListBean> records;

    public List<ChannelListBean> getRecords() {
        return records;
    }
}
