/*
 * Binds a read-only summary row for a checklist item: a title with a score unit, an indented note,
 * a need/unneed badge, the deduction and a photo strip. The badge text, border and colour all
 * switch together on isNeed. The strip shows every url except the last one, and a tap opens
 * ImageActivity at the tapped index over that trimmed list.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CheckStoreDetailChildBean;
import com.dratelor.saas.ui.activity.ImageActivity;

import java.util.ArrayList;
import java.util.List;

public class CheckStoreDetailSimplicityAdapter extends BaseQuickAdapter<CheckStoreDetailChildBean, BaseViewHolder> {
    public CheckStoreDetailSimplicityAdapter(int layoutResId, @Nullable List<CheckStoreDetailChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CheckStoreDetailChildBean item) {
        helper.setText(R.id.tv_tilte, item.getName() + "(" + item.getScore() + getContext().getString(R.string.str_score) + ")");
        // The two tab characters indent the note. The next line hides the note view when the note
        // is empty.
        helper.setText(R.id.tv_suggestion, "\t\t" + item.getNote());
        helper.setGone(R.id.tv_suggestion, TextUtils.isEmpty(item.getNote()));
        // The status text, border drawable and text colour are set in both branches so a recycled
        // row never keeps the other state.
        if (item.isNeed()) {
            helper.setText(R.id.tv_status, R.string.check_records_need);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.border_need);
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.need));
        } else {
            helper.setText(R.id.tv_status, R.string.check_records_unneed);
            helper.setBackgroundResource(R.id.tv_status, R.drawable.border_unneed);
            helper.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.unneed));
        }
        helper.setText(R.id.tv_score, getContext().getString(R.string.str_minus) + item.getKoufen() + getContext().getString(R.string.str_score));


        List<String> urls = item.getUrls();
        // For example, three urls give a two-element list, and an empty or one-element list gives
        // an empty strip.
        ArrayList<String> urlList = new ArrayList<>();
        // Every url except the last one
        for (int i = 0; i < urls.size() - 1; i++) {
            urlList.add(urls.get(i));
        }
        RecyclerView recyclerView = helper.getView(R.id.recycle_item_photo);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A new child adapter is created on each bind, so the strip always reflects the current
        // item.
        CheckRecordCategoryPhotoAdapter mAdapter = new CheckRecordCategoryPhotoAdapter(R.layout.item_check_record_category_photo, urlList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data is copied into a new ArrayList for the launcher. position
                // indexes the trimmed list, not the item's full url list.
                List<String> data = mAdapter.getData();
                ArrayList<String> photoList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    photoList.add(data.get(i));
                }
                ImageActivity.launcherActivity(position, photoList, true);
            }
        });
    }
}
