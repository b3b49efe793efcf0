/*
 * Shows feedback pictures loaded from local file paths into item_feed_back_pic_view. The adapter
 * starts empty, so items are added later.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.FeedBackPicBean;

import java.io.File;

/**
 * 图片视图
 */

public class FeedBackPicAdapter extends BaseQuickAdapter<FeedBackPicBean, BaseViewHolder> {

    public FeedBackPicAdapter() {
        super(R.layout.item_feed_back_pic_view, null);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedBackPicBean item) {
        ImageView picView = (ImageView) helper.findView(R.id.iv_feed_back_pic);
        if (item != null) {
            // Glide loads the file while skipping the memory cache and shows the test drawable
            // until loading finishes. A null item leaves whatever image the recycled view last
            // held.
            Glide.with(getContext()).load(new File(item.getFilePath())).skipMemoryCache(true).placeholder(R.drawable.test).into(picView);
        }

    }
}
