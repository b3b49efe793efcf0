/*
 * Shows up to two photo slots from local file paths, loading each into its view with Glide. An
 * empty path marks an empty slot: its delete icon is hidden, and it shows a warning icon only when
 * it is the first slot and isNeed is true.
 */
package com.dratelor.saas.ui.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;

import java.io.File;
import java.util.List;

public class CheckStorePhotoChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Read only when a slot is bound, so after setNeed the caller must notify for the change to
     * show.
     */
    private boolean isNeed;

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public CheckStorePhotoChildAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    public CheckStorePhotoChildAdapter(int layoutResId, @Nullable List<String> data, boolean need) {
        super(layoutResId, data);
        isNeed = need;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {

        // For example, an empty path at position 0 shows the warning when isNeed is true and hides
        // it when isNeed is false. Every other slot hides the warning.
        if (TextUtils.isEmpty(item) && helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_child_photo_warn, !isNeed);
        } else {
            helper.setGone(R.id.iv_child_photo_warn, true);
        }
        ImageView imageView = helper.getView(R.id.iv_child_photo);
        File file = new File(item);
        // An empty path is still passed to Glide as a file Uri. The memory cache is skipped, while
        // the disk cache stores all versions.
        Glide.with(UIUtil.getContext())
                .load(Uri.fromFile(file))
                .skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(imageView);
        helper.setGone(R.id.iv_child_photo_delete, TextUtils.isEmpty(item));
    }

    // Show at most two items
    @Override
    public int getItemCount() {
        // Paths after index 1 stay in the data list but are never bound. For example, five paths
        // show two slots and one path shows one.
        return Math.min(getData().size(), 2);
    }
}
