/*
 * Holds QuestionBean items for a list with load-more paging through LoadMoreModule. convert binds
 * no fields, so each row stays as its layout inflates it.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.data.bean.QuestionBean;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> implements LoadMoreModule {

    public QuestionAdapter(int layoutResId, List<QuestionBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionBean item) {

    }

}
