/*
 * Lists playback recordings, binding each item's start time into tv_start_time after reformatting
 * it from one DateUtil pattern to another.
 */
package com.dratelor.saas.playback;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.PlayBackItemsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideosAdapter extends BaseQuickAdapter<PlayBackItemsBean, BaseViewHolder> {

    public VideosAdapter(@LayoutRes int layoutResId, @Nullable List<PlayBackItemsBean> data) {
        super(layoutResId, data);
    }
    /**
     * Starts with no data; items are supplied later through the base adapter.
     */
    public VideosAdapter(@LayoutRes int layoutResId) {
        super(layoutResId,null);
    }

    @Override
    public void convert(BaseViewHolder holder, PlayBackItemsBean item) {
        setVideoStartTime(holder,item);
    }

    private void setVideoStartTime(BaseViewHolder holder, PlayBackItemsBean item) {
        String startTime = item.getStartTime();
        // A new formatter is built for each row rather than shared, since SimpleDateFormat keeps
        // mutable parse state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
        Date parse = null;
        try {
            // The start string must match DATE_TO_STRING_DETAIAL_PATTERN3. On a mismatch the stack
            // trace is printed, and parse is still null when it is reformatted below.
            parse = simpleDateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dateToString = DateUtil.DateToString(parse, DateUtil.DATE_TO_STRING_PATTERN);
        holder.setText(R.id.tv_start_time,dateToString);

    }
}
