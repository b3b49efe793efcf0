/*
 * Shows alarm handling records as rows of operation text and creation time in item_alarm_operate.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.AlarmOperateBean;

import java.util.List;

public class AlarmOperateAdapter extends BaseQuickAdapter<AlarmOperateBean, BaseViewHolder> {
    public AlarmOperateAdapter(List<AlarmOperateBean> data) {
        super(R.layout.item_alarm_operate, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmOperateBean item) {
        // A null item leaves the row untouched. Null content or time becomes an empty string, so a
        // reused row never keeps the previous record's text.
        if (item == null) return;

        String content = item.getContent() != null ? item.getContent() : "";
        helper.setText(R.id.tv_operate_content, content);

        String createTime = item.getCreateTime() != null ? item.getCreateTime() : "";
        helper.setText(R.id.tv_operate_time, createTime);
    }
}
