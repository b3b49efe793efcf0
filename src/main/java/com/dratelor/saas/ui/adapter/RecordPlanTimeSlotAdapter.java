/*
 * Lists recording-plan time slots, one row per slot, each with a weekday label and a TimeSlotView
 * given the slot's start and end. The draggable module hooks the rows into the library's drag
 * support. The no-argument constructor starts without data, to be filled in later.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.response.TimeSlot;
import com.dratelor.saas.ui.widget.TimeSlotView;

import java.util.List;

public class RecordPlanTimeSlotAdapter extends BaseQuickAdapter implements DraggableModule {
    public RecordPlanTimeSlotAdapter(List<TimeSlot> data) {
        super(R.layout.item_time_slot_view, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TimeSlot data = (TimeSlot) item;
        convert(helper, data);
    }

    public RecordPlanTimeSlotAdapter() {
        super(R.layout.item_time_slot_view, null);
    }

    public void convert(BaseViewHolder helper, TimeSlot item) {
        // Week numbers 1 to 7 map to Monday through Sunday, so week 3 shows the Wednesday string.
        // No case matches a value outside that range, so the label is not set for it.
        switch (item.getWeek()) {
            case 1:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.monday));
                break;
            case 2:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.tuesday));
                break;
            case 3:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.wednesday));
                break;
            case 4:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.thursday));
                break;
            case 5:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.friday));
                break;
            case 6:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.saturday));
                break;
            case 7:
                helper.setText(R.id.tv_week_num,getContext().getString(R.string.sunday));
                break;
        }
        TimeSlotView view = helper.findView(R.id.tsv_item);

        // Start and end times are handed to the view unchanged on every bind.
        view.setRange(item.getStartTime(), item.getEndTime());
    }


}
