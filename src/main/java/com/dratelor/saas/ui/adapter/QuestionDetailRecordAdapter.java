/*
 * Binds each correction-record log entry to one of two row layouts chosen by its item type: types
 * 0 and 1 share the image layout, and type 2 uses the review-result layout. Every row shows
 * creator, time and remark. The type then decides whether the thumbnails are hidden, loaded
 * through Glide, or replaced by a review status.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.QuestionDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 矫正记录日志
 */
public class QuestionDetailRecordAdapter extends BaseMultiItemQuickAdapter {

    /**
     * One layout is registered for both types 0 and 1, so rows with and without pictures share a
     * design and differ only in the branch that convert takes on the view type.
     */
    public QuestionDetailRecordAdapter(List<QuestionDetailBean.CorrectRecordListBean> data) {
        super(data);
        addItemType(0, R.layout.item_question_record_img);
        addItemType(1, R.layout.item_question_record_img);
        addItemType(2, R.layout.item_question_record_result);
    }

    /**
     * The adapter is declared without a generic type, so the library passes items as Object. This
     * casts each item to a record bean and forwards it to the typed overload, so any other object
     * in the list throws ClassCastException.
     */
    @Override
    public void convert(BaseViewHolder holder, Object item) {
        QuestionDetailBean.CorrectRecordListBean data = (QuestionDetailBean.CorrectRecordListBean) item;
        convert(holder, data);
    }

    public void convert(BaseViewHolder holder, QuestionDetailBean.CorrectRecordListBean item) {
        holder.setText(R.id.tv_item_question_record_title, item.getCreateUsername());
        holder.setText(R.id.tv_item_question_record_time, item.getCreateTime());
        holder.setText(R.id.tv_item_question_record_content, item.getRemark());
        switch (holder.getItemViewType()){
            case 0:
                // Type 0 rows hide both image views so that a recycled holder never shows pictures
                // from an earlier record.
                holder.getView(R.id.iv_item_qt_one).setVisibility(View.GONE);
                holder.getView(R.id.iv_item_qt_two).setVisibility(View.GONE);
                break;
            case 1:
                ImageView imageOne = holder.getView(R.id.iv_item_qt_one);
                ImageView imageTwo = holder.getView(R.id.iv_item_qt_two);
                List<String> previews = new ArrayList<>();
                // The URL is the image base URL plus the thumbnail path, with the saved token
                // added as an X-AccessToken query parameter. The replace runs over the whole
                // string, so a "{tenant_id}" placeholder anywhere becomes the saved tenant id.
                String img1 = (Constant.IMAGE_URL+item.getPic1Thumbnail()+"?X-AccessToken="+SharePreferencesUtils.getToken())
                        .replace("{tenant_id}",SharePreferencesUtils.getTenantId());
                previews.add(img1);
                String img2 = (Constant.IMAGE_URL+item.getPic2Thumbnail()+"?X-AccessToken="+SharePreferencesUtils.getToken())
                        .replace("{tenant_id}",SharePreferencesUtils.getTenantId());
                imageOne.setVisibility(View.VISIBLE);
                Glide.with(UIUtil.getContext()).load(img1).into(imageOne);
                // The first thumbnail is always shown, and the second only when its path is
                // non-empty. Clearing Glide on the empty branch cancels any pending load, so the
                // hidden view does not keep an earlier record's image.
                if(!TextUtils.isEmpty(item.getPic2Thumbnail())){
                    previews.add(img2);
                    Glide.with(UIUtil.getContext()).load(img2).into(imageTwo);
                    imageTwo.setVisibility(View.VISIBLE);
                }else{
                    Glide.with(UIUtil.getContext()).clear(imageTwo);
                    imageTwo.setVisibility(View.GONE);
                }
                break;
            case 2:
                // An empty result shows the under-review text. "SUCCESS" shows approved text in
                // the accent colour, and "FAIL" shows unapproved text in a different colour.
                if(TextUtils.isEmpty(item.getReviewResult())){
                    holder.setText(R.id.tv_item_question_record_status,getContext().getString(R.string.str_under_review));
                    holder.setTextColorRes(R.id.tv_item_question_record_status,R.color.colorAccent);
                }else{
                    if(item.getReviewResult().equals("SUCCESS")){
                        holder.setText(R.id.tv_item_question_record_status,getContext().getString(R.string.str_approved));
                        holder.setTextColorRes(R.id.tv_item_question_record_status,R.color.colorAccent);
                    }else if(item.getReviewResult().equals("FAIL")){
                        holder.setText(R.id.tv_item_question_record_status,getContext().getString(R.string.str_unapproved));
                        holder.setTextColorRes(R.id.tv_item_question_record_status,R.color.colorFE7066);
                    }
                }
                break;
        }
    }
}
