package com.dratelor.saas.ui.adapter.provider;

import tree.TreeNode;

import picker.PickerAdapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.response.MyShareDeviceBean;

/**
 * Binds a shared NVR header row of view type 1. The node must be a MyShareDeviceBean. Only the
 * name and NVR icon are set, with no online state or expand arrow.
 */
public class MyShareNvrNodeProvider extends PickerAdapter {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_share_nvr_header;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object data) {
        convert(baseViewHolder, (TreeNode) data);
    }

    public void convert(BaseViewHolder baseViewHolder, TreeNode treeNode) {
        MyShareDeviceBean entity = (MyShareDeviceBean) treeNode;

        entity.getChildNode();

        baseViewHolder.setText(R.id.tv_my_share_nvr_name, entity.getDeviceName())
                .setImageResource(R.id.iv_my_share_nvr_type, R.drawable.icon_nvr_device)
        ;
    }
}
