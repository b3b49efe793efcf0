/*
 * Shows search results as a tree of NVR nodes and device nodes, each drawn by its own provider,
 * with NVR rows spanning the full width.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dratelor.saas.data.bean.DeviceNodeBean;
import com.dratelor.saas.data.bean.NvrNodeBean;
import com.dratelor.saas.ui.adapter.provider.MainSearchDeviceNodeProvider;
import com.dratelor.saas.ui.adapter.provider.MainSearchNvrNodeProvider;

import java.util.List;

public class MainSearchDeviceSectionAdapter extends BaseNodeAdapter {

    public static final int TYPE_NVR = 1;
    public static final int TYPE_IPC = 2;


    public MainSearchDeviceSectionAdapter() {
        addFullSpanNodeProvider(new MainSearchNvrNodeProvider());
        addNodeProvider(new MainSearchDeviceNodeProvider());
    }

    @Override
    public int getItemType(List<? extends BaseNode> list, int i) {
        BaseNode node = list.get(i);
        if (node instanceof NvrNodeBean) {
            return TYPE_NVR;
        } else if (node instanceof DeviceNodeBean) {
            return TYPE_IPC;
        }
        return -1;
    }
}
