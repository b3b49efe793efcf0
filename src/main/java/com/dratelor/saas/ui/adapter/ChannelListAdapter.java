/*
 * Lists channels with a formatted name and an online or offline icon. The list starts with no
 * data, and every row hides the expand arrow.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.data.bean.ChannelListBean;

public class ChannelListAdapter extends BaseQuickAdapter<ChannelListBean, BaseViewHolder> {
    public ChannelListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(BaseViewHolder helper, ChannelListBean item) {
        helper.setText(R.id.item_channel_tree_name_iv, StringUtil.formatNullString(item.getName())).setGone(R.id.item_channel_tree_expand_iv, true);
        // Only the exact status "ON_LINE" shows the online icon, and every other value shows the
        // offline one. The status must not be null, because equals is called on it.
        if (item.getChannelStatus().equals("ON_LINE")) {
            helper.setImageResource(R.id.item_channel_tree_icon_iv, R.drawable.icon_channel_online);
        } else {
            helper.setImageResource(R.id.item_channel_tree_icon_iv, R.drawable.icon_channel_offline);
        }
    }
}
