/*
 * Lists Wi-Fi scan results, showing each network's SSID and an encrypted or not-encrypted label.
 * The label depends on whether the result's capabilities string is empty.
 */
package com.dratelor.saas.ui.adapter;

import android.net.wifi.ScanResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;

import java.util.List;

public class MobileWifiListAdapter extends BaseQuickAdapter {
    public MobileWifiListAdapter(int i10) {
        super(i10, null);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convert(baseViewHolder, (ScanResult) obj);
    }

    public MobileWifiListAdapter(int i10, List<ScanResult> list) {
        super(i10, list);
    }

    public void convert(BaseViewHolder baseViewHolder, ScanResult scanResult) {
        baseViewHolder.setText(R.id.wifi_ssid, scanResult.SSID);
        // An empty capabilities string gives the not-encoded label; any other content gives the
        // encoded label.
        baseViewHolder.setText(R.id.wifi_encode, scanResult.capabilities.equalsIgnoreCase("") ? getContext().getString(R.string.not_encode) : getContext().getString(R.string.encode));
    }
}
