/*
 * Binds channels as tiles, each with a name, an offline tag, a snapshot from local storage and an
 * add/delete control. A click on that control travels through ChannelClickListener with type 1
 * into handleAddOrDelClick. That method hands the row's current position and channel to the
 * listener the caller set. isGrid is only stored and returned here.
 */
package com.dratelor.saas.ui.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;

import java.io.File;
import java.util.List;

public class VideoSortAdapter extends BaseQuickAdapter<ChannelListBean, BaseViewHolder> {

    private boolean isGrid = false;

    private OnAddOrDelClickListener onAddOrDelClickListener;

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    public VideoSortAdapter(int layoutRes, List<ChannelListBean> data, boolean isGrid) {
        super(layoutRes, data);
        this.isGrid = isGrid;

    }

    @Override
    public void convert(BaseViewHolder helper, ChannelListBean item) {
        // TextUtils.equals accepts null, so a null status simply shows the offline tag. The tag is
        // hidden only for an exact "ON_LINE".
        if (TextUtils.equals(item.getChannelStatus(), "ON_LINE")) {
            helper.setGone(R.id.tv_offline, true);
        } else {
            helper.setVisible(R.id.tv_offline, true);
        }
        helper.setText(R.id.tv_device_name, item.getName());
        // For example, channel id 42 gives SCENE_PATH + "42.jpg". When no such file exists, the
        // default tile background is shown instead.
        String path = Constant.SCENE_PATH + item.getId() + ".jpg";
        Log.d("getSceneImage ", "scenePath:" + path);
        ImageView imageView = helper.getView(R.id.iv_device_img);
        if (new File(path).exists()) {
            // Unlike the device node tiles, this load leaves the memory and disk caches on. The
            // current image serves as the placeholder so the tile does not go blank while loading,
            // and the corners are rounded by 8dp converted to pixels.
            Glide.with(getContext())
                    .load(new File(path))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .placeholder(imageView.getDrawable())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dip2px(8))))
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.bg_item_dev);
        }
        // A new listener is made on each bind so that it captures this row's holder and item.
        helper.findView(R.id.ll_add_delete).setOnClickListener(new ChannelClickListener(this, helper, item, 1));
    }

    void handleAddOrDelClick(final BaseViewHolder holder, final ChannelListBean item, final View view) {
        if (onAddOrDelClickListener != null) {
            // The position is read at click time rather than bind time. It is checked against the
            // data size, so a click on a row without a valid position, such as -1, is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < getData().size()) {
                onAddOrDelClickListener.onAddOrDelClick(adapterPosition, item);
            }
        }
    }

    public interface OnAddOrDelClickListener {
        void onAddOrDelClick(int position, ChannelListBean s);
    }

    public OnAddOrDelClickListener getOnAddOrDelClickListener() {
        return onAddOrDelClickListener;
    }

    public void setOnAddOrDelClickListener(OnAddOrDelClickListener onAddOrDelClickListener) {
        this.onAddOrDelClickListener = onAddOrDelClickListener;
    }
}
