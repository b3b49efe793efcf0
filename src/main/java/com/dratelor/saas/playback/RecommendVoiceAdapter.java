/*
 * Binds recommended voice entries into item_voice rows. Each row shows the voice name and a
 * divider that is hidden on the final row. It also shows a selection flag image only when the
 * entry is marked selected.
 */
package com.dratelor.saas.playback;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendVoiceAdapter extends BaseQuickAdapter {
    private List<RecommendVoiceBean> datas=new ArrayList<>();

    public RecommendVoiceAdapter( List<RecommendVoiceBean> data) {
        super(R.layout.item_voice, data);
        this.datas = data;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        convert(helper, (RecommendVoiceBean) item);
    }

    public void convert(BaseViewHolder helper, RecommendVoiceBean item) {
        helper.setText(R.id.tv_voice_name, item.getVoiceName());
        View view = helper.getView(R.id.divider);
        int position = helper.getLayoutPosition();
        // Debug logging of the row position and list size that the divider check below compares.
        LogUtil.d("position","position:"+position);
        LogUtil.d("position","datas.size():"+datas.size());
        if (position == (datas.size()-1)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        ImageView iv_selected_flag = (ImageView) helper.getView(R.id.iv_selected_flag);
        // Both branches set visibility, so a recycled row never keeps the flag from an earlier
        // selected item.
        if (item.isSelected()){
            iv_selected_flag.setVisibility(View.VISIBLE);
        }else {
            iv_selected_flag.setVisibility(View.GONE);
        }
    }
}
