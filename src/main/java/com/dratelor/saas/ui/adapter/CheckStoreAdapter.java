/*
 * Binds each CheckStoreBean into a row showing the store's name and distance.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreBean;

import java.util.List;

public class CheckStoreAdapter extends BaseQuickAdapter<CheckStoreBean, BaseViewHolder> {

    public CheckStoreAdapter(int layoutResId, List<CheckStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckStoreBean checkStoreBean) {
        helper.setText(R.id.tv_item_check_store_name,checkStoreBean.getName());
        // The value from getDis is shown exactly as the bean returns it, so any formatting of the
        // distance comes from the bean.
        helper.setText(R.id.tv_item_check_store_distance,checkStoreBean.getDis());
    }
}
