/*
 * Binds one channel row of the main search tree. It shows the channel name, an online or offline
 * label whose text and colour both follow channel state 1, a left indent view that is hidden
 * unless the node is a child, and a fixed camera icon.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.DeviceNodeBean;

public class MainSearchDeviceNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        // View type 2 keys this provider in its adapter, so it must differ from the type returned
        // by any other provider registered alongside it.
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_main_search_device;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNode) {
        DeviceNodeBean nodeBean = (DeviceNodeBean) treeNode;
        baseViewHolder.setText(R.id.tv_item_main_search_device_header, nodeBean.getChannelName())
                .setText(R.id.tv_item_main_search_device_online_state, nodeBean.getChannelState() == 1 ? getContext().getString(R.string.str_online) : getContext().getString(R.string.str_offline))
                .setGone(R.id.v_main_child_margin_left, !nodeBean.isChild())
                .setImageResource(R.id.icon_main_item_type, R.drawable.icon_ipc_device)
                .setTextColorRes(R.id.tv_item_main_search_device_online_state, nodeBean.getChannelState() == 1 ? R.color.color_46B2FF : R.color.color_999999)
        ;
    }
}
