/*
 * Lists each scene by name with a check box that is ticked when belongStatus is 1. The check box
 * is only set from the data here; this adapter attaches no listener, so taps are not written back
 * to the bean.
 */
package com.dratelor.saas.ui.adapter;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.DeviceSceneBean;

import java.util.List;

/**
 * 设备所属场景
 */

public class DeviceInfoSceneSettingAdapte extends BaseQuickAdapter<DeviceSceneBean, BaseViewHolder> {


    public DeviceInfoSceneSettingAdapte(int layoutResId, List<DeviceSceneBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DeviceSceneBean item) {
        helper.setText(R.id.tv_device_scene_name, item.getSceneName());

        AppCompatCheckBox checkBox = helper.getView(R.id.checkbox_device_scene);
        // Any other belongStatus value sets the box to unchecked, which also clears a checked
        // state left over on a recycled row.
        checkBox.setChecked(item.getBelongStatus() == 1);
    }
}
