/*
 * Shows each playback file as a row holding its start time, reformatted for display. The start
 * time string is parsed with DATE_TO_STRING_DETAIAL_PATTERN3 and printed back through DateUtil
 * with DATE_TO_STRING_PATTERN.
 */
package com.dratelor.saas.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.PlayBackItemsBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PlayBackFileAdapter extends BaseQuickAdapter<PlayBackItemsBean, BaseViewHolder> {

    public PlayBackFileAdapter(int layoutResId, List<PlayBackItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PlayBackItemsBean item) {
        setVideoStartTime(holder, item);
    }

    private void setVideoStartTime(BaseViewHolder holder, PlayBackItemsBean item) {
        String time = item.getStartTime();
        // A null or empty start time skips both the parsing and setText.
        if (!TextUtils.isEmpty(time)) {
            // A new formatter is made on each bind, using the default locale and time zone.
            DateFormat format = new SimpleDateFormat(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            Date startDate = null;
            // On ParseException the stack trace is printed and startDate stays null for the
            // formatting step.
            try {
                startDate = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.setText(R.id.tv_play_back_time, DateUtil.DateToString(startDate, DateUtil.DATE_TO_STRING_PATTERN));
        }
    }

}
