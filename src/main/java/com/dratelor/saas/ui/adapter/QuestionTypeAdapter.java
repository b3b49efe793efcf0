/*
 * Shows question types as tags and highlights the one whose adapter position equals the checked
 * index, which starts at the first row. The highlighted tag gets the accent colour and the checked
 * background, and the others get the unchecked style.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.QuestionTypeBean;

import java.util.List;

public class QuestionTypeAdapter extends BaseQuickAdapter {

    private int checkIndex = 0;

    public QuestionTypeAdapter(int layoutResId, List<QuestionTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        QuestionTypeBean data = (QuestionTypeBean) item;
        convert(helper, data);
    }

    /**
     * Stores the index only. Existing rows restyle once the caller refreshes the adapter.
     */
    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
    }

    public void convert(BaseViewHolder helper, QuestionTypeBean item) {
        TextView tvType = helper.getView(R.id.tv_item_question_type);
        tvType.setText(item.getName());
        // Both branches set colour and background, so a recycled view never carries the previous
        // row's style.
        if(checkIndex == helper.getAdapterPosition()){
            tvType.setTextColor(UIUtil.getColor(R.color.colorAccent));
            tvType.setBackgroundResource(R.drawable.back_question_check);
        }else{
            tvType.setTextColor(UIUtil.getColor(R.color.color4A4B5B));
            tvType.setBackgroundResource(R.drawable.back_question_uncheck);
        }
    }
}
