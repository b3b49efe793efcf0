/*
 * Binds the compact tile for a device channel with view type 3. It shows the same snapshot, name,
 * online dot, share tag and offline time as the large tile, but has no privacy or cloud storage
 * controls. The share tag is set first and then hidden again for offline channels, so an offline
 * tile never shows it.
 */
package com.dratelor.saas.ui.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import com.chad.library.adapter.base.provider.BaseNodeProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.DeviceNodeBean;

import java.io.File;

public class DeviceNodeSmallProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // This differs from the large tile's 2, and the adapter picks the provider for an item by
        // this number.
        return  3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_device_small;
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode data) {
        final DeviceNodeBean deviceNodeBean = (DeviceNodeBean)data;
        ImageView ivSnap = (ImageView) holder.getView(R.id.item_device_small_snap_iv);
        // Same snapshot path as the large tile, so both sizes show the same file. The memory and
        // disk caches are skipped so a rewritten file is reread.
        String path = Constant.SCENE_PATH + deviceNodeBean.getDeviceSn() + "_" + deviceNodeBean.getChannelId() + ".jpg";
        if (new File(path).exists()){
            Glide.with(getContext())
                    .load(new File(path))
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    .placeholder(ivSnap.getDrawable())
                    .into(ivSnap);
        } else {
            // When the file is missing, the small default preview replaces any snapshot left in
            // the recycled view.
            ivSnap.setImageResource(R.drawable.icon_default_preview_small);
        }
        TextView tvShare = (TextView) holder.getView(R.id.item_device_small_share_tv);
        // A share type outside 0 to 2 leaves the tag as the recycled holder last had it.
        switch (deviceNodeBean.getShareType()) {
            case 0: // 不分享
                tvShare.setVisibility(View.GONE);
                break;

            case 1: // 正在分享
                tvShare.setVisibility(View.VISIBLE);
                tvShare.setText(getContext().getString(R.string.sharing));
                break;

            case 2: // 被分享
                tvShare.setVisibility(View.VISIBLE);
                tvShare.setText(getContext().getString(R.string.shared));
                break;
        }
        LinearLayout offLineLayout=(LinearLayout) holder.getView(R.id.ll_off_line_small);
        // State 1 counts as online. Any other value shows the offline panel and hides the share
        // tag set just above, so this step has to come after the switch.
        if(deviceNodeBean.getChannelState()== 1){
            offLineLayout.setVisibility(View.GONE);
        }else {
            offLineLayout.setVisibility(View.VISIBLE);
            tvShare.setVisibility(View.GONE);
        }

        // The dot is green only for state 1. The offline time goes from "yyyy-MM-dd HH:mm:ss" to
        // "MM-dd HH:mm:ss", keeping month, day and time but dropping the year.
        holder.setBackgroundResource(R.id.item_device_small_online_iv, deviceNodeBean.getChannelState() == 1 ? R.drawable.shape_green_round : R.drawable.shape_gray_round).
                setText(R.id.tv_off_line_time_small, DateUtil.string2String(deviceNodeBean.getOfflineTime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss")).
                setText(R.id.item_device_small_text_tv, deviceNodeBean.getChannelName());
    }
}
