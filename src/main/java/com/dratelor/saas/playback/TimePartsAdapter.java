/*
 * Binds per-day time parts into item_time_parts rows, each showing the day text and a TimeSlotView
 * whose range is set from the bean's start and end.
 */
package com.dratelor.saas.playback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.ui.widget.TimeSlotView;

import java.util.ArrayList;
import java.util.List;

public class TimePartsAdapter extends BaseQuickAdapter {
    private List<TimePartsBean> datas=new ArrayList<>();

    public TimePartsAdapter(List<TimePartsBean> data) {
        super(R.layout.item_time_parts, data);
        this.datas = data;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Casts the raw item and delegates; items of any other type throw ClassCastException.
        convert(helper, (TimePartsBean) item);
    }

    public void convert(BaseViewHolder helper, TimePartsBean item) {
        helper.setText(R.id.tv_day, item.getDay());
        TimeSlotView tsv_item = (TimeSlotView) helper.getView(R.id.tsv_item);
        tsv_item.setRange(item.getStart(),item.getEnd());
    }
}
