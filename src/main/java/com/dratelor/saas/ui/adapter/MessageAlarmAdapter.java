/*
 * Binds alarm records to list rows for paged loading. Each row shows the alarm type, a channel or
 * device name, the creation time, a snapshot and a handling state. An urge button appears only
 * when the adapter allows urging and the record is unhandled and not yet urged. Its clicks go to
 * the listener set with setOnItemChildClickListener, together with the row's current position and
 * its record.
 */
package com.dratelor.saas.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MessageAlarmAdapter extends BaseQuickAdapter<MessageAlarmBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Receives urge clicks; it may stay null, in which case clicks are ignored.
     */
    private OnItemChildClickListener onItemChildClickListener;
    /**
     * Read during binding, so a change made through setShowUrge affects only rows bound
     * afterwards.
     */
    private boolean isShowUrge;

    public MessageAlarmAdapter(int layoutResId, List<MessageAlarmBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MessageAlarmBean.RecordsBean itemsBean) {
        baseViewHolder.setText(R.id.tv_item_message_alarm_type, itemsBean.getResourceName());


        String name;
        // TextUtils.isEmpty treats null and empty alike, so the device name is used whenever the
        // channel name is missing.
        if (!TextUtils.isEmpty(itemsBean.getChannelName())) {
            name = itemsBean.getChannelName();
        } else {
            name = itemsBean.getDeviceName();
        }
        baseViewHolder.setText(R.id.tv_item_message_alarm_name, name);
        baseViewHolder.setText(R.id.tv_item_message_alarm_time, getContext().getString(R.string.alarm_time_label) + itemsBean.getCreateTime());
        RoundedImageView imgView = (RoundedImageView) baseViewHolder.getView(R.id.iv_item_message_alarm_img);
        if (!TextUtils.isEmpty(itemsBean.getImgPath())) {
            Glide.with(getContext())
                    .load(itemsBean.getImgPath())
                    .placeholder(R.drawable.item_alarm_msg_player)
                    .fallback(R.drawable.item_alarm_msg_player)
                    .into(imgView);
        } else {
            // Clearing cancels any earlier Glide load on this recycled view, so that load cannot
            // later replace the default image.
            Glide.with(getContext()).clear(imgView);
            baseViewHolder.setImageResource(R.id.iv_item_message_alarm_img, R.drawable.item_alarm_msg_player);
        }
        TextView tvState = (TextView) baseViewHolder.getView(R.id.tv_item_message_alarm_state);
        // Status 0 means unhandled, 2 means the error-alarm state, and any other value counts as
        // handled. getStatus is unboxed here, so it must not be null.
        if (itemsBean.getStatus().intValue() == 0) {
            tvState.setText(R.string.no_deal);
            tvState.setTextColor(Color.parseColor("#ffff1f1f"));
        } else if (itemsBean.getStatus().intValue() == 2) {
            tvState.setText(R.string.str_alarm_detail_error_alarm);
            tvState.setTextColor(Color.parseColor("#ff333333"));
        } else {
            tvState.setText(R.string.deal);
            tvState.setTextColor(Color.parseColor("#ff333333"));
        }
        // The care icon appears only for a falldown_alarm record, matched ignoring case, that is
        // still unhandled.
        if (itemsBean.getResourceCode().equalsIgnoreCase("falldown_alarm")
                && itemsBean.getStatus().intValue() == 0) {
            baseViewHolder.setVisible(R.id.img_care, true);
        } else {
            baseViewHolder.setGone(R.id.img_care, true);
        }
        if (isShowUrge && itemsBean.getUrgeFlag() == 0 && itemsBean.getStatus().intValue() == 0) {
            baseViewHolder.setVisible(R.id.tv_urge, true);
        } else {
            baseViewHolder.setGone(R.id.tv_urge, true);
        }
        // An urgeFlag of 1 shows the urging tag whatever the value of isShowUrge.
        if (itemsBean.getUrgeFlag() == 1) {
            baseViewHolder.setVisible(R.id.tv_item_message_urging_tag, true);
        } else {
            baseViewHolder.setGone(R.id.tv_item_message_urging_tag, true);
        }
        TextView tvUrge = baseViewHolder.getView(R.id.tv_urge);
        if (tvUrge != null) {
            tvUrge.setOnClickListener(v -> {
                // The position is read at click time instead of bind time. The bounds check drops
                // clicks from rows whose item has since left the data.
                int pos = baseViewHolder.getLayoutPosition();
                if (pos >= 0 && pos < getData().size() && onItemChildClickListener != null) {
                    onItemChildClickListener.onUrgeClick(pos, itemsBean);
                }
            });
        }

    }

    private boolean isOffline(MessageAlarmBean.RecordsBean itemsBean) {
        return itemsBean.getResourceCode().equalsIgnoreCase("device_offline");
    }

    public boolean isShowUrge() {
        return isShowUrge;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    public void setShowUrge(boolean showUrge) {
        this.isShowUrge = showUrge;
    }

    /**
     * Same as the two-argument constructor, but also sets whether urge buttons may show.
     */
    public MessageAlarmAdapter(int layoutResId, List<MessageAlarmBean.RecordsBean> data, boolean showUrge) {
        super(layoutResId, data);
        this.isShowUrge = showUrge;
    }

    /**
     * Callback for the urge button, given the row position at click time and the record bound to
     * that row.
     */
    public interface OnItemChildClickListener {
        void onUrgeClick(int position, MessageAlarmBean.RecordsBean itemsBean);
    }
}
