/*
 * Lists question modes by name and marks one row as selected by comparing each row's adapter
 * position with a stored index, which starts at the first row. Load-more paging comes from the
 * library's module.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.QuestionModeListBean;

import java.util.List;

public class QuestionModeAdapter extends BaseQuickAdapter implements LoadMoreModule {
    private int position = 0;//选中的item position
    public QuestionModeAdapter(int layoutResId, List<QuestionModeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        QuestionModeListBean data = (QuestionModeListBean) item;
        convert(helper, data);
    }


    /**
     * Only stores the index. Rows show the new mark once the caller refreshes the adapter.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void convert(BaseViewHolder helper, QuestionModeListBean item) {
        helper.setText(R.id.tv_item_question_mode, item.getName());
        helper.setGone(R.id.iv_item_question_mode, position != helper.getAdapterPosition());//选中的item为选中状态，若不是则未选中状态
    }
}
