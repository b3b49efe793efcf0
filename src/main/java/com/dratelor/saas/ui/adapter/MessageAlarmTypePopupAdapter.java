/*
 * Lists alarm types in a popup and marks as checked the type whose id equals the chosen model's
 * id. setModel changes the choice and redraws all rows.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.ui.widget.popup.AlarmTypeModel;

import java.util.List;

public class MessageAlarmTypePopupAdapter extends BaseQuickAdapter<AlarmTypeBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The currently chosen type. While it is null, convert leaves the checkbox image as the layout
     * or a previous binding set it.
     */
    private AlarmTypeModel model;

    public MessageAlarmTypePopupAdapter(int layoutResId, List<AlarmTypeBean> data) {
        super(layoutResId, data);
    }

    public MessageAlarmTypePopupAdapter(int layoutResId, List<AlarmTypeBean> data, AlarmTypeModel type) {
        super(layoutResId, data);
        this.model = type;
    }

    public AlarmTypeModel getModel() {
        return model;
    }

    public void setModel(AlarmTypeModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, AlarmTypeBean itemsBean) {
        baseViewHolder.setText(R.id.tv_title, itemsBean.getName());
        if (model != null) {
            // TextUtils.equals is null-safe, so two null ids also count as a match.
            if (TextUtils.equals(itemsBean.getId(), model.getId())) {
                baseViewHolder.setImageResource(R.id.iv_checkbox, R.drawable.msg_alarm_type_option_check);
            } else {
                baseViewHolder.setImageResource(R.id.iv_checkbox, R.drawable.msg_alarm_type_option_uncheck);
            }
        }
    }
}
