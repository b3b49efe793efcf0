package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.ResourceIds;
import com.dratelor.saas.data.bean.DeviceWifiBean;

import java.util.ArrayList;

/**
 * 设备Wi-Fi列表
 */

public class DeviceWifiListAdapter extends BaseQuickAdapter<DeviceWifiBean, BaseViewHolder> {

    public DeviceWifiListAdapter(int layoutResId) {
        // Null data lets the adapter start with an empty list.
        super(layoutResId, null);
    }

    public DeviceWifiListAdapter(int layoutResId, ArrayList<DeviceWifiBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceWifiBean item) {

        helper.setText(ResourceIds.id.wifi_ssid, item.getName());
        // keystat -1 shows as not encrypted; any other value shows as encrypted.
        helper.setText(ResourceIds.id.wifi_encode, item.getKeystat() == -1 ? getContext().getString(ResourceIds.string.not_encode) : getContext().getString(ResourceIds.string.encode));

        int quality = item.getQuality();
        // Four signal levels by quality: 75 and up, 50 to 74, 25 to 49, and everything lower,
        // negatives included. For example, 60 gets the level 4 icon.
        if (quality >= 75) {
            helper.setImageResource(ResourceIds.id.device_wifi_signal, ResourceIds.drawable.ic_wifi_encode_5);
        } else if (quality >= 50 && quality < 75) {
            helper.setImageResource(ResourceIds.id.device_wifi_signal, ResourceIds.drawable.ic_wifi_encode_4);
        } else if (quality >= 25 && quality < 50) {
            helper.setImageResource(ResourceIds.id.device_wifi_signal, ResourceIds.drawable.ic_wifi_encode_3);
        } else {
            helper.setImageResource(ResourceIds.id.device_wifi_signal, ResourceIds.drawable.ic_wifi_encode_2);
        }
    }
}
