/*
 * Binds one shared-device header row with just the device name and a fixed NVR icon. Unlike the
 * search headers, it shows no counts, no state and no arrow.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.response.MyShareDeviceBean;

public class MyShareNvrNodeProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_share_nvr_header;
    }


    public void convert(BaseViewHolder baseViewHolder, BaseNode treeNode) {
        // The node must be a MyShareDeviceBean, or the cast throws ClassCastException.
        MyShareDeviceBean entity = (MyShareDeviceBean) treeNode;

        entity.getChildNode();

        baseViewHolder.setText(R.id.tv_my_share_nvr_name, entity.getDeviceName())
                .setImageResource(R.id.iv_my_share_nvr_type, R.drawable.icon_nvr_device)
        ;
    }
}
