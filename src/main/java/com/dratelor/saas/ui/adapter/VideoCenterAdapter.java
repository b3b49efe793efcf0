/*
 * Binds video channel rows. Each row shows an offline notice unless the status is "ON_LINE", a
 * locally saved scene image named by channel id (with a default background when missing), and a
 * favourite mark. Taps on the mark are passed to OnMarkClickListener with the row's current
 * adapter position.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;

import java.io.File;
import java.util.List;

public class VideoCenterAdapter extends BaseQuickAdapter {

    private OnMarkClickListener onMarkClickListener;
    private boolean isGrid;

    public VideoCenterAdapter(int layoutResId, List<ChannelListBean> data, boolean isGrid) {
        super(layoutResId, data);
        this.isGrid = isGrid;
    }

    @Override
    public void convert(BaseViewHolder helper, Object o) {
        convert(helper, (ChannelListBean) o);
    }

    public void convert(BaseViewHolder helper, final ChannelListBean item) {
        //是否显示离线提示
        if (TextUtils.equals(item.getChannelStatus(), "ON_LINE")) {
            helper.setGone(R.id.tv_offline, true);
        } else {
            helper.setVisible(R.id.tv_offline, true);
        }
        helper.setText(R.id.tv_device_name, item.getName());
        final ImageView ivDevice = helper.getView(R.id.iv_device_img);
        // Scene snapshots are looked up on disk as Constant.SCENE_PATH plus the channel id plus
        // ".jpg".
        String scenePath = Constant.SCENE_PATH + item.getId() + ".jpg";
        Log.d("getSceneImage ", "scenePath:" + scenePath);
        File sceneFile = new File(scenePath);
        if (sceneFile.exists()) {
            // The file's modification time is used as the Glide signature, so rewriting the
            // snapshot changes the cache key and the new image is loaded. The image view's current
            // drawable is the placeholder, which keeps the old picture visible while the new one
            // loads.
            long lastModified = sceneFile.lastModified();
            Glide.with(this.getContext())
                    .load(new File(scenePath))
                    .signature(new ObjectKey(lastModified))
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(ivDevice.getDrawable())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(UIUtil.dip2px(8))))
                    .into(ivDevice);
        } else {
            ivDevice.setImageResource(R.drawable.bg_item_dev);
        }

        final ImageView ivMark = helper.getView(R.id.iv_mark);
        // A collect type of "1" means marked; any other value, including null, shows the unmarked
        // icon.
        if (TextUtils.equals(item.getCollectType(), "1")) {
            ivMark.setImageResource(R.drawable.icon_marked);
        } else {
            ivMark.setImageResource(R.drawable.icon_unmark);
        }
        helper.findView(R.id.iv_mark).setOnClickListener(view -> dispatchMarkClick(helper, item, view));
    }

    public boolean isGrid() {
        return isGrid;
    }

    public void setGrid(boolean grid) {
        isGrid = grid;
    }

    /**
     * The position is read at click time rather than at bind time, so rows that have shifted since
     * binding still report the right index. A negative position, such as when the holder is no
     * longer attached to an item, or one past the data size is dropped.
     */
    void dispatchMarkClick(BaseViewHolder helper, ChannelListBean item, View view) {
        if (null != onMarkClickListener) {
            int position = helper.getAdapterPosition();
            if (position >= 0 && position < getData().size()) {
                onMarkClickListener.onMarkClick(position, item);
            }
        }
    }

    public void setOnMarkClickListener(OnMarkClickListener onMarkClickListener) {
        this.onMarkClickListener = onMarkClickListener;
    }

    public interface OnMarkClickListener {

        void onMarkClick(int position, ChannelListBean item);

    }

}
