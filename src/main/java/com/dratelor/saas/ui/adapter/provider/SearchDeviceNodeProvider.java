/*
 * Binds a selectable channel row in the search tree. It hides or shows the whole row from the
 * node's show flag and mirrors the node's checked flag onto the checkbox. It also fills in the
 * name, the online label and its colour for channel state 1, the child indent, and a fixed camera
 * icon.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.DeviceNodeBean;

public class SearchDeviceNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_device;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNode) {
        DeviceNodeBean nodeBean = (DeviceNodeBean) treeNode;
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        if(!nodeBean.isShow()) {
            baseViewHolder.itemView.setVisibility(View.GONE);
            // Zero width and height make the hidden row take no space in the list, rather than
            // just drawing nothing.
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            // The visible branch restores size as well as visibility, because a recycled holder
            // may arrive collapsed from a hidden node.
            baseViewHolder.itemView.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        CheckBox cb = baseViewHolder.getView(R.id.cb_search_device);
        // The checkbox only displays the node's flag; nothing here writes a tap back to the node.
        cb.setChecked(nodeBean.isChecked());
        baseViewHolder.setText(R.id.tv_item_search_device_header, nodeBean.getChannelName())
                .setText(R.id.tv_item_search_device_online_state, nodeBean.getChannelState() == 1 ? getContext().getString(R.string.str_online) : getContext().getString(R.string.str_offline))
                .setGone(R.id.v_child_margin_left, !nodeBean.isChild())
                .setImageResource(R.id.iv_icon_item_type, R.drawable.icon_ipc_device)
                .setTextColorRes(R.id.tv_item_search_device_online_state, nodeBean.getChannelState() == 1 ? R.color.color_46B2FF : R.color.color_999999)
        ;
    }
}
