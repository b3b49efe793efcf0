/*
 * Loads each image URL in its list into iv_child_photo with Glide, for the photo strips nested
 * inside category detail rows.
 */
package com.dratelor.saas.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;

import java.util.List;

public class CheckRecordCategoryPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CheckRecordCategoryPhotoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }


    @Override
    public void convert(BaseViewHolder helper, String bean) {
        ImageView imageView = helper.getView(R.id.iv_child_photo);
        Glide.with(UIUtil.getContext()).load(bean).into(imageView);
    }

    // Shows at most two photos
    @Override
    public int getItemCount() {
        // With three URLs the count is 2, so the third URL is never bound. With an empty list the
        // strip shows nothing.
        return Math.min(getData().size(), 2);
    }
}
