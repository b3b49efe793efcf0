/*
 * Turns playback speed levels into labelled rows of item_speed, hiding the divider on the final
 * row. A level is a power-of-two exponent: 0 is normal speed, negative levels are fractions and
 * positive levels are multiples.
 */
package com.dratelor.saas.playback;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SpeedAdapter extends BaseQuickAdapter {
    private List<SpeedBean> datas=new ArrayList<>();
    public SpeedAdapter( int layoutResId,  List<SpeedBean> data) {
        super(R.layout.item_speed, data);
        this.datas =data;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        convert(helper, (SpeedBean) item);
    }

    public void convert(BaseViewHolder helper, SpeedBean item) {
        int speed = item.getSpeed();
        String multiple="";
        // Levels -1 to -3 get literal fraction labels (1/2, 1/4, 1/8), since casting Math.pow to
        // int would lose them. Other levels use 2 to that power, e.g. 3 gives 8 followed by the
        // multiple suffix.
        if (speed==0){
            multiple=getContext().getString(R.string.str_normal_multiple);
        }else if (speed==-1){
            multiple="1/2"+getContext().getString(R.string.str_multiple);
        }else if (speed==-2){
            multiple="1/4"+getContext().getString(R.string.str_multiple);
        }else if (speed==-3){
            multiple="1/8"+getContext().getString(R.string.str_multiple);
        }else {
            multiple= (int) Math.pow(2,speed)+getContext().getString(R.string.str_multiple);
        }
        helper.setText(R.id.tv_speed, multiple);
        View view = helper.getView(R.id.divider);
        int position = helper.getLayoutPosition();
        LogUtil.d("position","position:"+position);
        LogUtil.d("position","datas.size():"+datas.size());
        // Same last-row divider rule as the other list adapters: with four speeds, only position 3
        // hides it.
        if (position == (datas.size()-1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
