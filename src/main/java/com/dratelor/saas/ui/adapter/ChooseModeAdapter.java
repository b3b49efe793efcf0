/*
 * Lists check modes by name and marks at most one as selected by showing an icon on the row whose
 * layout position equals the stored position.
 */
package com.dratelor.saas.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckStoreModeBean;

import java.util.List;

public class ChooseModeAdapter extends BaseQuickAdapter<CheckStoreModeBean, BaseViewHolder> {

    public ChooseModeAdapter(int layoutResId, @Nullable List<CheckStoreModeBean> data) {
        super(layoutResId, data);
    }
    /**
     * -1 matches no layout position, so every icon stays hidden until setPosition is called.
     */
    private int position = -1;

    @Override
    public void convert(BaseViewHolder helper, CheckStoreModeBean item) {

        helper.setText(R.id.tv_item_check_store_mode_name, item.getName());
        if (helper.getLayoutPosition() == position) {
            helper.setGone(R.id.iv_item_check_store_mode, false);
        } else {
            helper.setGone(R.id.iv_item_check_store_mode, true);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        // A full refresh is needed so the previously marked row hides its icon and the new row
        // shows it.
        notifyDataSetChanged();
    }
}
