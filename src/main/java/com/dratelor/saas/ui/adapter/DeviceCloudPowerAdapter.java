/*
 * Fills each row of the cloud-storage feature list with the bean's name and image. The caller
 * supplies the row layout, and that layout must contain tv_cloud_power and iv_cloud_power.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CloudPowerBean;

import java.util.List;

/**
 * 设备云存储功能列表
 */

public class DeviceCloudPowerAdapter extends BaseQuickAdapter<CloudPowerBean, BaseViewHolder> {

    public DeviceCloudPowerAdapter(int layoutResId, List<CloudPowerBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CloudPowerBean item) {
        helper.setText(R.id.tv_cloud_power, item.getName());
        // getImg is used directly as a drawable resource id.
        helper.setImageResource(R.id.iv_cloud_power, item.getImg());
    }
}
