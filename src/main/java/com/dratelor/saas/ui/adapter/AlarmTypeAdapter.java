/*
 * Shows alarm type names as selectable chips. The one row whose adapter position matches
 * checkIndex gets the accent colour and checked background.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmTypeBean;

import java.util.List;

public class AlarmTypeAdapter extends BaseQuickAdapter<AlarmTypeBean, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until the caller picks another.
     */
    private int checkIndex = 0;

    public AlarmTypeAdapter(int layoutResId, List<AlarmTypeBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the index; the caller must refresh the list for the highlight to move.
     */
    public void setCheckIndex(int pos) {
        checkIndex = pos;
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmTypeBean item) {
        TextView textView = helper.getView(R.id.tv_item_alarm_type);
        textView.setText(item.getName());
        if (checkIndex == helper.getAdapterPosition()) {
            textView.setTextColor(UIUtil.getColor(R.color.colorAccent));
            textView.setBackgroundResource(R.drawable.back_question_check);
        } else {
            textView.setTextColor(UIUtil.getColor(R.color.color4A4B5B));
            textView.setBackgroundResource(R.drawable.back_question_uncheck);

        }


    }
}
