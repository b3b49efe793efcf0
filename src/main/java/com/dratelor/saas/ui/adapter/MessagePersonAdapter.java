/*
 * Binds personal message records to list rows for paged loading, showing the title, creation time
 * and content, plus a marker view that depends on status.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.MessageAppBean;

import java.util.List;

public class MessagePersonAdapter extends BaseQuickAdapter<MessageAppBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public MessagePersonAdapter(int layoutResId, List<MessageAppBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageAppBean.RecordsBean itemsBean) {
        baseViewHolder.setText(R.id.tv_item_message_person_title, itemsBean.getTitle());
        baseViewHolder.setText(R.id.tv_item_message_person_time, itemsBean.getCreateTime());
        baseViewHolder.setText(R.id.tv_item_message_person_area, itemsBean.getContent());
        // setGone with true hides the marker, so it is hidden for status 1 and shown for any other
        // status; a null status fails when unboxed.
        baseViewHolder.setGone(R.id.tv_item_message_person_red, itemsBean.getStatus().intValue() == 1);
    }
}
