package com.dratelor.saas.ui.adapter.provider;

import tree.TreeNode;

import picker.PickerAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.ResourceIds;
import com.dratelor.saas.data.bean.DeviceNodeBean;

/**
 * Binds a channel row of view type 2 in the main search list. The node must be a DeviceNodeBean,
 * or the cast in convert throws ClassCastException.
 */
public class MainSearchDeviceNodeProvider extends PickerAdapter {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.layout.item_main_search_device;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object data) {
        convert(baseViewHolder, (TreeNode) data);
    }

    public void convert(BaseViewHolder baseViewHolder, TreeNode treeNode) {
        DeviceNodeBean nodeBean = (DeviceNodeBean) treeNode;
        // Channel state 1 shows the online text in blue, and any other value shows offline in
        // grey. The left margin view is shown only for child rows, which indents them under their
        // NVR header.
        baseViewHolder.setText(ResourceIds.id.tv_item_main_search_device_header, nodeBean.getChannelName())
                .setText(ResourceIds.id.tv_item_main_search_device_online_state, nodeBean.getChannelState() == 1 ? getContext().getString(ResourceIds.string.str_online) : getContext().getString(ResourceIds.string.str_offline))
                .setGone(ResourceIds.id.v_main_child_margin_left, !nodeBean.isChild())
                .setImageResource(ResourceIds.id.icon_main_item_type, ResourceIds.drawable.icon_ipc_device)
                .setTextColorRes(ResourceIds.id.tv_item_main_search_device_online_state, nodeBean.getChannelState() == 1 ? ResourceIds.color.color_46B2FF : ResourceIds.color.color_999999)
        ;
    }
}
