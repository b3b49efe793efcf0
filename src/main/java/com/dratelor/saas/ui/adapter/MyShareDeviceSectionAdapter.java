/*
 * Shows shared devices as a node list in which MyShareDeviceBean nodes are full-width headers and
 * MyShareChannelBean nodes are ordinary rows under them. getItemType maps each node's class to one
 * of the two type constants, and the base node adapter uses that type to pick the registered
 * provider for the row.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dratelor.saas.data.bean.response.MyShareChannelBean;
import com.dratelor.saas.data.bean.response.MyShareDeviceBean;
import com.dratelor.saas.ui.adapter.provider.MyShareDeviceNodeProvider;
import com.dratelor.saas.ui.adapter.provider.MyShareNvrNodeProvider;

import java.util.List;

public class MyShareDeviceSectionAdapter extends BaseNodeAdapter {

    public static final int TYPE_NVR = 1;
    public static final int TYPE_IPC = 2;

    public MyShareDeviceSectionAdapter() {
        addFullSpanNodeProvider(new MyShareNvrNodeProvider());
        addNodeProvider(new MyShareDeviceNodeProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        //这里定义类型
        BaseNode node = data.get(position);
        if (node instanceof MyShareDeviceBean) {
            //分页头
            return TYPE_NVR;
        } else if (node instanceof MyShareChannelBean) {
            //普通 list 布局
            return TYPE_IPC;
        }
        // A node of any other class gets -1, which matches neither constant.
        return -1;
    }
}
