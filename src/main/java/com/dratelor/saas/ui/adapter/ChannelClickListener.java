/*
 * Forwards a row click to the adapter that created the listener, together with the holder and bean
 * captured at bind time. Type 0 goes to VideoCenterAdapter and any other type goes to
 * VideoSortAdapter, so the type and the adapter must agree or the cast fails.
 */
package com.dratelor.saas.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.data.bean.ChannelListBean;

public final class ChannelClickListener implements View.OnClickListener {
    public final int type;
    public final BaseQuickAdapter adapter;
    public final BaseViewHolder holder;
    public final ChannelListBean bean;

    public ChannelClickListener(BaseQuickAdapter adapter, BaseViewHolder holder, ChannelListBean bean, int type){
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                ((VideoCenterAdapter)adapter).dispatchMarkClick(holder, bean, v);
                break;
            // VideoSortAdapter binds its add/delete control with type 1, which lands here.
            default:
                ((VideoSortAdapter)adapter).handleAddOrDelClick(holder, bean, v);

        }
    }
}
