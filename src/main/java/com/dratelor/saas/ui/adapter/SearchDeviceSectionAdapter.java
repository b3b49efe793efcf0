/*
 * Builds a tree list for device search in which NVR nodes and camera nodes are drawn by separate
 * providers. NVR rows span the full width and receive the checkbox flag, while camera rows get no
 * flag.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dratelor.saas.data.bean.DeviceNodeBean;
import com.dratelor.saas.data.bean.NvrNodeBean;
import com.dratelor.saas.ui.adapter.provider.SearchDeviceNodeProvider;
import com.dratelor.saas.ui.adapter.provider.SearchNvrNodeProvider;

import java.util.List;

public class SearchDeviceSectionAdapter extends BaseNodeAdapter {

    public static final int TYPE_NVR = 1;
    public static final int TYPE_IPC = 2;
    boolean showSelectedBox;

    public SearchDeviceSectionAdapter(boolean showSelectedBox) {
        super();
        this.showSelectedBox = showSelectedBox;
        addFullSpanNodeProvider(new SearchNvrNodeProvider(showSelectedBox));
        addNodeProvider(new SearchDeviceNodeProvider());
    }

    /**
     * Picks the view type by node class. An NvrNodeBean gives 1, a DeviceNodeBean gives 2, and any
     * other node gives -1.
     */
    @Override
    public int getItemType(List<? extends BaseNode> data, int position) {
        BaseNode node = data.get(position);
        if (node instanceof NvrNodeBean) {
            return TYPE_NVR;
        } else if (node instanceof DeviceNodeBean) {
            return TYPE_IPC;
        }
        return -1;
    }
}
