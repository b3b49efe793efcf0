/*
 * Binds each shared channel to a row showing its name and a localized share-count line, built from
 * the tips_device_share_count format string and the channel's share count; the adapter starts with
 * no items.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.response.MyShareChannelBean;

public class NvrShareChannelListAdapter extends BaseQuickAdapter<MyShareChannelBean, BaseViewHolder> {

    public NvrShareChannelListAdapter() {
        super(R.layout.item_nvr_share_channel_view, null);
    }

    @Override
    public void convert(BaseViewHolder holder, MyShareChannelBean item) {
        holder.setText(R.id.tv_nvr_share_channel_name, item.getChannelName())
                .setText(R.id.tv_nvr_share_channel_count, getContext().getString(R.string.tips_device_share_count, item.getShareCount()));
    }
}
