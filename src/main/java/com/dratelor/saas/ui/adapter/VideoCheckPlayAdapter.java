/*
 * Binds channel rows for choosing one to play. Each row shows the channel name with a status dot,
 * a cover image, and a check mark on the selected row. The selection is a single layout position
 * in checkIndex, which callers read and set. Setting it only stores the value, so the caller must
 * notify the adapter before the mark moves.
 */
package com.dratelor.saas.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChooseChannelListBean;

import java.io.File;
import java.util.List;

public class VideoCheckPlayAdapter extends BaseQuickAdapter<ChooseChannelListBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as checked until a caller changes it.
     */
    private int checkIndex = 0;

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
    }

    public VideoCheckPlayAdapter(int layoutRes, List<ChooseChannelListBean> data) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ChooseChannelListBean item) {
        TextView tvVideoCheck = helper.getView(R.id.tv_item_video_check);
        ImageView imageViewCover = helper.getView(R.id.iv_item_video);
        ImageView imageViewCheckPlay = helper.getView(R.id.iv_item_video_check);
        helper.setText(R.id.tv_item_video_check, item.getName());
        String addIPCFlag = item.getChannelStatus();
        Drawable dotDrawable = UIUtil.getDrawable(R.drawable.dot_tip);
        Drawable dotDrawableGray = UIUtil.getDrawable(R.drawable.dot_gray_tip);
        int wOnline = dotDrawable.getMinimumWidth();
        int hOnline = dotDrawable.getMinimumHeight();
        // Compound drawables are drawn within their bounds, so each dot is given its minimum size
        // before it is attached.
        dotDrawable.setBounds(0, 0, wOnline, hOnline);
        dotDrawableGray.setBounds(0, 0, dotDrawableGray.getMinimumWidth(), dotDrawableGray.getMinimumHeight());
        // Only an exact, case-sensitive "ON_LINE" gets the coloured dot; every other status gets
        // the gray one.
        if (addIPCFlag.equals("ON_LINE")) {
            tvVideoCheck.setCompoundDrawables(dotDrawable, null, null, null);
        } else {
            tvVideoCheck.setCompoundDrawables(dotDrawableGray, null, null, null);
        }
        imageViewCheckPlay.setSelected(helper.getLayoutPosition() == checkIndex);

        // A non-empty path is loaded as a local file. An empty or null path falls back to the
        // default image, which also replaces a cover left by a recycled row.
        if (!TextUtils.isEmpty(item.getImagePath())) {
            Glide.with(getContext())
                    .load(new File(item.getImagePath()))
                    .into(imageViewCover);
        } else {
            imageViewCover.setImageResource(R.drawable.ic_message_default);
        }
    }
}
