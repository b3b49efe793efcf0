/*
 * Binds person-message items into list rows and shows a date header above a row only when its date
 * differs from the previous row's. Each creation time is parsed with the detailed date pattern and
 * re-formatted with the simpler one before comparing. The header view is tagged with one of the
 * three integer constants: first row, later header, or no header. The row's content description
 * carries the same short date.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.MessagePersonBean;

import java.util.List;

public class MessagePersonEditAdapter extends BaseQuickAdapter implements LoadMoreModule {
    private static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    public MessagePersonEditAdapter(int i10, List<MessagePersonBean.ItemsBean> list) {
        super(i10, list);
    }

    /**
     * Parses with the detailed pattern and re-formats with the simple one, so two timestamps count
     * as the same group whenever they render to the same shorter string.
     */
    private String getTimeStr(String str) {
        return DateUtil.DateToString(DateUtil.stringToDate(str, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN), DateUtil.DATE_TO_STRING_SIM_PATTERN);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convert(baseViewHolder, (MessagePersonBean.ItemsBean) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, MessagePersonBean.ItemsBean itemsBean) {
        // The first row has no earlier item to compare with, so it always shows its header and
        // gets the FIRST_STICKY_VIEW tag.
        if (baseViewHolder.getLayoutPosition() == 0) {
            baseViewHolder.setGone(R.id.tv_item_person_head_in, false);
            baseViewHolder.setText(R.id.tv_item_person_head_in, getTimeStr(itemsBean.getCreateTime()));
            baseViewHolder.getView(R.id.tv_item_person_head_in).setTag(Integer.valueOf(FIRST_STICKY_VIEW));
        } else if (!TextUtils.equals(getTimeStr(itemsBean.getCreateTime()), getTimeStr(((MessagePersonBean.ItemsBean) getData().get(baseViewHolder.getLayoutPosition() - 1)).getCreateTime()))) {
            baseViewHolder.setGone(R.id.tv_item_person_head_in, false);
            baseViewHolder.setText(R.id.tv_item_person_head_in, getTimeStr(itemsBean.getCreateTime()));
            baseViewHolder.getView(R.id.tv_item_person_head_in).setTag(Integer.valueOf(HAS_STICKY_VIEW));
        } else {
            // Same shortened date as the row above, so the header is removed from layout and
            // tagged NONE_STICKY_VIEW.
            baseViewHolder.setGone(R.id.tv_item_person_head_in, true);
            baseViewHolder.getView(R.id.tv_item_person_head_in).setTag(Integer.valueOf(NONE_STICKY_VIEW));
        }
        baseViewHolder.itemView.setContentDescription(getTimeStr(itemsBean.getCreateTime()));
        baseViewHolder.setText(R.id.tv_item_message_person_title, itemsBean.getMsgContent());
        // Unlike the header, this shows the raw creation time string without re-formatting.
        baseViewHolder.setText(R.id.tv_item_message_person_time, itemsBean.getCreateTime());
        ((AppCompatCheckBox) baseViewHolder.getView(R.id.checkbox_item)).setChecked(itemsBean.isCheck());
    }
}
