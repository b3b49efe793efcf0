/*
 * Binds each area row with its name, a channel count built from the size of its channel list plus
 * a fixed text suffix, and a logo chosen by the area's source value.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.ChooseAreaBean;

import java.util.List;

public class ChooseAreaAdapter extends BaseQuickAdapter<ChooseAreaBean, BaseViewHolder> {
    public ChooseAreaAdapter(int layoutResId, @Nullable List<ChooseAreaBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseAreaBean item) {
        helper.setText(R.id.tv_item_choose_area_name, item.getName());
        helper.setText(R.id.tv_item_choose_area_count,item.getChannelList().size()+"路通道");
        ImageView logo = helper.getView(R.id.iv_item_choose_area_logo);
        // The isEmpty test guards the equals call against a null source. Only the exact value
        // "CASCADE_DOWN" selects the source-area icon; any other value falls back to the default
        // icon.
        if(!TextUtils.isEmpty(item.getSource())&&item.getSource().equals("CASCADE_DOWN")){
            logo.setImageResource(R.drawable.icon_choose_source_area);
        }else{
            logo.setImageResource(R.drawable.icon_choose_area);
        }
    }
}
