/*
 * Lists the channels of a scene with drag support, showing each channel's name beside a fixed
 * camera icon. The no-argument constructor starts without data, so channels are set later.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.SceneChannelBean;

import java.util.List;

public class SceneManageDeviceListAdapter extends BaseQuickAdapter implements DraggableModule {
    public SceneManageDeviceListAdapter(List<SceneChannelBean> data) {
        super(R.layout.item_select_device_view, data);
    }

    /**
     * Items arrive as Object because the adapter is not generic, and the cast assumes that every
     * item is a channel bean.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SceneChannelBean data = (SceneChannelBean) item;
        convert(helper, data);
    }

    public SceneManageDeviceListAdapter() {
        super(R.layout.item_select_device_view, null);
    }

    public void convert(BaseViewHolder helper, SceneChannelBean item) {
        helper.setText(R.id.tv_device_name, item.getChannelName())
                .setImageResource(R.id.iv_head, R.drawable.icon_ipc_device);
    }


}
