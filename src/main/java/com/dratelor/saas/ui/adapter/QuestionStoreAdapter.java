/*
 * Renders the store list for abnormal questions, where each entry is either an area or a store.
 * Areas get an icon that depends on their source, plus a visible expand arrow. Stores get the
 * store icon and no arrow.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;

import java.util.List;

/**
 * 异常问题 门店
 */
public class QuestionStoreAdapter extends BaseQuickAdapter {
    private int position;//选中的item position

    public QuestionStoreAdapter(int layoutResId, List<DeviceTreeStoreBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DeviceTreeStoreBean storeBean = (DeviceTreeStoreBean) item;
        convert(helper, storeBean);
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public void convert(BaseViewHolder helper, DeviceTreeStoreBean item) {
        // Only an exact "AREA" type counts as an area, and every other type is drawn as a store.
        // Among areas, a "CASCADE_DOWN" source picks the source variant of the area icon.
        if(item.getType().equals("AREA")){
            if(!TextUtils.isEmpty(item.getSource()) && item.getSource().equals("CASCADE_DOWN")){
                helper.setImageResource(R.id.iv_question_store,R.drawable.icon_area_source_selected);
            }else{
                helper.setImageResource(R.id.iv_question_store,R.drawable.icon_area_selected);
            }
            //区域
            helper.setGone(R.id.item_more,false);
            // The arrow is reset to the collapsed icon on every bind of an area row.
            helper.setImageResource(R.id.item_more,R.drawable.icon_collapse);
        }else{
            helper.setImageResource(R.id.iv_question_store,R.drawable.icon_area_store);
            //门店
            helper.setGone(R.id.item_more,true);
        }
        helper.setText(R.id.tv_question_store, item.getName());
    }
}
