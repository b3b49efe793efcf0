/*
 * Shows scanned Wi-Fi networks with SSID, encryption label and a signal icon picked by quality.
 * The one-argument constructor starts with no data, so the list must be supplied later.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.DeviceWifiBean;

import java.util.ArrayList;

/**
 * 设备Wi-Fi列表
 */

public class DeviceWifiListAdapter extends BaseQuickAdapter<DeviceWifiBean, BaseViewHolder> {

    public DeviceWifiListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    public DeviceWifiListAdapter(int layoutResId, ArrayList<DeviceWifiBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceWifiBean item) {

        helper.setText(R.id.wifi_ssid, item.getName());
        // A keystat of -1 selects the not-encrypted label; every other value is shown as
        // encrypted.
        helper.setText(R.id.wifi_encode, item.getKeystat() == -1 ? getContext().getString(R.string.not_encode) : getContext().getString(R.string.encode));

        int quality = item.getQuality();
        // Quality is bucketed at 75, 50 and 25 into four icons. For example, 80 gives encode_5, 60
        // gives encode_4, 30 gives encode_3, and 10 or any negative value falls through to
        // encode_2.
        if (quality >= 75) {
            helper.setImageResource(R.id.device_wifi_signal, R.drawable.ic_wifi_encode_5);
        } else if (quality >= 50 && quality < 75) {
            helper.setImageResource(R.id.device_wifi_signal, R.drawable.ic_wifi_encode_4);
        } else if (quality >= 25 && quality < 50) {
            helper.setImageResource(R.id.device_wifi_signal, R.drawable.ic_wifi_encode_3);
        } else {
            helper.setImageResource(R.id.device_wifi_signal, R.drawable.ic_wifi_encode_2);
        }
    }
}
