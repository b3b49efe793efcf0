/*
 * Binds paged check-record rows; implementing LoadMoreModule enables the list library's load-more
 * support for this adapter. Each row shows the record's online or offline type, executor, store,
 * score, template, creation time and a NEED badge.
 */
package com.dratelor.saas.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.CheckRecordsBean;

import java.util.List;

public class CheckRecordsAdapter extends BaseQuickAdapter<CheckRecordsBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {


    public CheckRecordsAdapter(int layoutResId, List<CheckRecordsBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, CheckRecordsBean.RecordsBean bean) {
        // Only "ONLINE" gives the online label; any other exam type is labelled offline.
        helper.setText(R.id.tv_record_type, bean.getExamType().equals("ONLINE") ? getContext().getString(R.string.str_online_store_tours) : getContext().getString(R.string.str_offline_store_tours));
        helper.setText(R.id.tv_person, bean.getExecuteUserName());
        helper.setText(R.id.tv_store_name, bean.getStoreName());
        String actualScore = bean.getActualScore();
        String totalScore = "/" + bean.getTotalScore();
        // The actual score is wrapped in an HTML font tag so it shows in #0095FF, and the total
        // follows in plain text. For example, "85" and "/100" show a blue 85 followed by /100.
        helper.setText(R.id.tv_score, Html.fromHtml("<font color=\"#0095FF\">" + actualScore + "</font>" + totalScore));
        helper.setText(R.id.tv_template, bean.getTemplateName());
        helper.setText(R.id.tv_date, bean.getCreateTime());
        // Records that are not NEED hide the badge with setVisible, and its text is set only when
        // it is shown.
        if (bean.getStatus().equals("NEED"))
        {
            helper.setText(R.id.tv_status, getContext().getString(R.string.check_records_need));
            helper.setVisible(R.id.tv_status, true);
        }else {
            helper.setVisible(R.id.tv_status, false);
        }

    }
}
