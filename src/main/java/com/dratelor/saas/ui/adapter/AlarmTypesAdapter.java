/*
 * Supplies item_alarm_type rows for a list of alarm types; convert binds no fields, so every row
 * shows the layout as inflated.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.AlarmTypeBean;

import java.util.List;

public class AlarmTypesAdapter extends BaseQuickAdapter<AlarmTypeBean, BaseViewHolder> {
    public AlarmTypesAdapter( List< AlarmTypeBean > data) {
        super( R.layout.item_alarm_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmTypeBean item) {
    }
}
