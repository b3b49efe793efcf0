/*
 * Binds one shared-channel row: the channel name, a share-count line formatted from a string
 * resource with the channel's share count as its argument, a fixed camera icon, and a left margin
 * view that is hidden unless the node is a child.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.response.MyShareChannelBean;

public class MyShareDeviceNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_share_device;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNode) {
        // The node must be a MyShareChannelBean, or the cast throws ClassCastException.
        MyShareChannelBean nodeBean = (MyShareChannelBean) treeNode;
        baseViewHolder.setText(R.id.tv_my_share_device_name, nodeBean.getChannelName())
                .setText(R.id.tv_my_share_count, getContext().getString(R.string.tips_device_share_count, nodeBean.getShareCount()))
                .setGone(R.id.v_my_share_child_margin, !nodeBean.isChild())
                .setImageResource(R.id.iv_my_share_device_type, R.drawable.icon_ipc_device)
        ;
    }
}
