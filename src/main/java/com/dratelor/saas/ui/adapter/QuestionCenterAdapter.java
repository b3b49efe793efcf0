/*
 * Binds paged question records for the question center list, with load-more support through
 * LoadMoreModule. Each row shows the item name, a thumbnail loaded by Glide, a status label with a
 * matching background, the template and store names, the rectifier and the creation time. The last
 * three are built from formatted string resources, and a missing rectifier name is shown as an
 * empty string.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.QuestionCenterBean;

import java.util.List;

public class QuestionCenterAdapter extends BaseQuickAdapter<QuestionCenterBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {

    public QuestionCenterAdapter(int layoutResId, List<QuestionCenterBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionCenterBean.RecordsBean item) {
        //巡检模板项
        helper.setText(R.id.tv_item_question_name, item.getItemName());
        //图片
        ImageView iv_img = helper.getView(R.id.iv_item_question_img);
        // The thumbnail URL is IMAGE_URL plus the record's pic1 thumbnail path, with the saved
        // token added as the X-AccessToken query parameter. The {tenant_id} placeholder is then
        // replaced with the saved tenant id.
        String img_url = Constant.IMAGE_URL + item.getPic1Thumbnail() + "?X-AccessToken=" + SharePreferencesUtils.getToken();
        String url = img_url.replace("{tenant_id}", SharePreferencesUtils.getTenantId());
        Glide.with(getContext()).load(url).into(iv_img);

        //问题状态
        helper.setText(R.id.tv_item_question_status, item.getStatusStr());
        // getStatusDrawable gives a background resource id tied to the record's status, set next
        // to its status text.
        helper.setBackgroundResource(R.id.tv_item_question_status, item.getStatusDrawable());
        //模板名称
        helper.setText(R.id.tv_item_question_mode, item.getTemplateName());
        //门店名称
        helper.setText(R.id.tv_item_question_store, getContext().getString(R.string.str_store_name, item.getStoreName()));
        //整改人
        helper.setText(R.id.tv_item_question_people, getContext().getString(R.string.str_rectifier_name, TextUtils.isEmpty(item.getRequireCorrectUsername()) ? "" : item.getRequireCorrectUsername()));
        //创建时间
        helper.setText(R.id.tv_item_question_time, getContext().getString(R.string.str_create_time, item.getCreateTime()));
    }

}
