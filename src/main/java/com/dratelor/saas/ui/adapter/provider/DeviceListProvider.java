/*
 * Binds a device row with view type 1 in the same chooser tree, sharing the channel row's layout.
 * An exact "IPC" gets the camera icon and any other type gets the recorder icon. "NVR" and "DVR"
 * devices show an expand arrow, rotated by their expanded flag, instead of a checkbox. In mode 0,
 * other devices show a checkbox with their selected and enabled flags; in other modes no checkbox
 * is shown.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.DeviceBean;
import com.dratelor.saas.ui.adapter.DeviceChooseAdapter;

public class DeviceListProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_channel_list_node;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        DeviceChooseAdapter adapter = (DeviceChooseAdapter) getAdapter();
        DeviceBean java = (DeviceBean) data;
        // Land mode uses the DIMEN_130DP cap, wider than the channel row's DIMEN_110DP, and
        // DIMEN_400DP otherwise.
        if (adapter.isLand()) {
            ((TextView) holder.findView(R.id.tv_device_name)).setMaxWidth(UIUtil.getResources().getDimensionPixelSize(R.dimen.DIMEN_130DP));
        } else {
            ((TextView) holder.findView(R.id.tv_device_name)).setMaxWidth(UIUtil.getResources().getDimensionPixelSize(R.dimen.DIMEN_400DP));
        }
        holder.setText(R.id.tv_device_name, java.getDeviceName());
        holder.setTextColor(R.id.tv_device_name,adapter.isLand() ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_333333));
        holder.setText(R.id.tv_device_status, UIUtil.getString(java.isOnline() ? R.string.str_online : R.string.str_offline));
        holder.setTextColor(R.id.tv_device_status, java.isOnline() ? getContext().getResources().getColor(R.color.colorAccent)
                : getContext().getResources().getColor(R.color.color_999999));
        holder.setImageResource(R.id.image_head, java.getDeviceType().equals("IPC") ? R.drawable.ic_device_ipc : R.drawable.ic_device_nvr);
        ImageView image_open = holder.getView(R.id.image_open);
        // A rotation of 180 degrees turns the arrow to mark an open node. Setting 0 in the other
        // branch matters because a recycled holder keeps its last rotation.
        if (java.isExpanded()) {
            image_open.setRotation(180);
        } else {
            image_open.setRotation(0);
        }
        if (adapter.getMode() == 0) {
            AppCompatCheckBox check = holder.getView(R.id.checkbox_device);
            check.setChecked(java.isSelected());
            check.setEnabled(java.isEnable());
            // For example, type "NVR" shows the arrow and hides the checkbox, while type "IPC"
            // hides the arrow and shows the checkbox. Both type checks are exact and
            // case-sensitive.
            holder.setGone(R.id.image_open, (java.getDeviceType().equals("NVR") || java.getDeviceType().equals("DVR")) ? false : true);
            holder.setGone(R.id.checkbox_device, java.getDeviceType().equals("NVR") || java.getDeviceType().equals("DVR") ? true : false);
        } else {
            holder.setGone(R.id.image_open, (java.getDeviceType().equals("NVR") || java.getDeviceType().equals("DVR")) ? false : true);
            holder.setGone(R.id.checkbox_device, true);
        }
    }

}
