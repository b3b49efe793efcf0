/*
 * Lists alarm status options in a popup, showing each name with a checkbox. The checkbox is
 * checked only for the option whose status equals the shared AlarmStatusModel's selected status.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.AlarmStatusBean;
import com.dratelor.saas.ui.widget.popup.AlarmStatusModel;

import java.util.List;

public class AlarmStatusPopupAdapter extends BaseQuickAdapter<AlarmStatusBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Optional; the two-argument constructor leaves it null.
     */
    private AlarmStatusModel model;

    public AlarmStatusPopupAdapter(int layoutResId, List<AlarmStatusBean> data) {
        super(layoutResId, data);

    }

    public AlarmStatusPopupAdapter(int layoutResId, List<AlarmStatusBean> data, AlarmStatusModel model) {
        super(layoutResId, data);
        this.model = model;
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmStatusBean item) {
        helper.setText(R.id.tv_title, item.getName());
        // Without a model the checkbox image is never set, so it keeps whatever the layout or a
        // reused holder last showed.
        if (model != null) {
            if (item.getStatus() != model.getSelectStatus()) {
                helper.setImageResource(R.id.iv_checkbox, R.drawable.msg_alarm_type_option_uncheck);
            } else {
                helper.setImageResource(R.id.iv_checkbox, R.drawable.msg_alarm_type_option_check);
            }
        }
    }
}
