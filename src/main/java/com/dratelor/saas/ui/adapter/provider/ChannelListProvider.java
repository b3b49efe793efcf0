/*
 * Binds a channel row in the node tree of DeviceChooseAdapter, using view type 2 and the same
 * layout as device rows. The name width and text colour follow the adapter's land flag. The
 * checkbox appears only when the adapter mode is 0, where it carries the channel's enabled and
 * selected flags, and the expand arrow is never shown.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelBean;
import com.dratelor.saas.ui.adapter.DeviceChooseAdapter;

public class ChannelListProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_channel_list_node;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        // This cast ties the provider to DeviceChooseAdapter; attaching it to any other adapter
        // fails on the first bind.
        DeviceChooseAdapter adapter = (DeviceChooseAdapter) getAdapter();
        ChannelBean java = (ChannelBean) data;
        // Land mode caps the name at DIMEN_110DP instead of DIMEN_400DP, so long names are cut
        // shorter there.
        if (adapter.isLand()) {
            ((TextView) holder.findView(R.id.tv_device_name)).setMaxWidth(UIUtil.getResources().getDimensionPixelSize(R.dimen.DIMEN_110DP));
        } else {
            ((TextView) holder.findView(R.id.tv_device_name)).setMaxWidth(UIUtil.getResources().getDimensionPixelSize(R.dimen.DIMEN_400DP));
        }
        holder.setText(R.id.tv_device_name, java.getChannelName());
         holder.setTextColor(R.id.tv_device_name,adapter.isLand() ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_333333));
        holder.setText(R.id.tv_device_status, UIUtil.getString(java.isOnline() ? R.string.str_online : R.string.str_offline));
        holder.setTextColor(R.id.tv_device_status, java.isOnline() ? getContext().getResources().getColor(R.color.colorAccent)
                : getContext().getResources().getColor(R.color.color_999999));
        holder.setImageResource(R.id.image_head, R.drawable.ic_device_ipc);

        if (adapter.getMode() == 0) {
            //多选时不显示切换DVR通道的图标
            holder.setVisible(R.id.image_open, false);
            // Passing false to setGone makes the checkbox visible.
            holder.setGone(R.id.checkbox_device, false);
            AppCompatCheckBox check = holder.getView(R.id.checkbox_device);

            //设置传进来的多选是否可用状态
            check.setEnabled(java.isEnable());
            //设置传进来的多选选中状态
            check.setChecked(java.isSelected());
        } else {
            // In every other mode the checkbox is removed from the layout. The arrow is only made
            // invisible, so it still takes up its space.
            holder.setVisible(R.id.image_open, false);
            holder.setGone(R.id.checkbox_device, true);
        }
    }
}
