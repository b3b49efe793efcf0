/*
 * Binds each playback setting option to a row showing its corner mark, icon, name and tip, all
 * read from the PlayPowerBean. getPowerImg supplies a drawable resource id rather than text.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.PlayPowerBean;

import java.util.List;

public class PlaySettingAdapter extends BaseQuickAdapter<PlayPowerBean, BaseViewHolder> {

    public PlaySettingAdapter(int layoutResId, List<PlayPowerBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PlayPowerBean item) {
        helper.setText(R.id.tv_corner_mark, item.getCornerMarkState());
        helper.setImageResource(R.id.iv_power, item.getPowerImg());
        helper.setText(R.id.tv_power_name, item.getPowerName());
        helper.setText(R.id.tv_power_tip, item.getPowerTip());
    }
}
