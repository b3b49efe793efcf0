/*
 * Binds alarm records into rows showing the resource name, a channel or device name, the alarm
 * time, a thumbnail loaded with Glide, a status label with its colour, an urging tag, and a care
 * icon. Each optional field has a fallback. Channel name falls back to device name, alarm time to
 * creation time, and the image path to a bundled drawable.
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

public class MessageUrgingAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public MessageUrgingAdapter(int i10, List<MessageAlarmBean.RecordsBean> list) {
        super(i10, list);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        convert(baseViewHolder, (MessageAlarmBean.RecordsBean) obj);
    }

    public void convert(BaseViewHolder baseViewHolder, MessageAlarmBean.RecordsBean recordsBean) {
        baseViewHolder.setText(R.id.tv_item_message_alarm_type, recordsBean.getResourceName());

        String channelName;
        // TextUtils.isEmpty treats null and empty alike, so either one falls back to the device
        // name.
        if (!TextUtils.isEmpty(recordsBean.getChannelName())) {
            channelName = recordsBean.getChannelName();
        } else {
            channelName = recordsBean.getDeviceName();
        }

        baseViewHolder.setText(R.id.tv_item_message_alarm_name, (CharSequence) channelName);

        String date;
        if (!TextUtils.isEmpty(recordsBean.getAlarmTime())) {
            // alarmTime为空时使用createTime
            date = recordsBean.getAlarmTime();
        }else {
            date = recordsBean.getCreateTime();
        }

        baseViewHolder.setText(R.id.tv_item_message_alarm_time, "\u62a5\u8b66\u65f6\u95f4\uff1a" + date);

        RoundedImageView alarmImage = (RoundedImageView) baseViewHolder.getView(R.id.iv_item_message_alarm_img);
        // A non-empty path loads through Glide with the same drawable as placeholder and fallback.
        // An empty path sets that drawable directly, so a recycled row never keeps the previous
        // row's picture.
        if (!TextUtils.isEmpty(recordsBean.getImgPath())) {
            Glide.with(getContext()).load(recordsBean.getImgPath()).placeholder(R.drawable.item_alarm_msg_player).fallback(R.drawable.item_alarm_msg_player).into(alarmImage);
        } else {
            baseViewHolder.setImageResource(R.id.iv_item_message_alarm_img, R.drawable.item_alarm_msg_player);
        }

        TextView stateText = (TextView) baseViewHolder.getView(R.id.tv_item_message_alarm_state);
        // Status 0 shows the unhandled label in red, and 2 shows the error-alarm label in dark
        // grey. Every other value, including 1, shows the handled label in dark grey.
        if (recordsBean.getStatus().intValue() == 0) {
            stateText.setText(R.string.no_deal);
            stateText.setTextColor(Color.parseColor("#ffff1f1f"));
        } else if (recordsBean.getStatus().intValue() == 2) {
            stateText.setText(R.string.str_alarm_detail_error_alarm);
            stateText.setTextColor(Color.parseColor("#ff333333"));
        } else {
            stateText.setText(R.string.deal);
            stateText.setTextColor(Color.parseColor("#ff333333"));
        }

        // An urge flag of exactly 1 shows the tag; any other value removes it from layout with
        // setGone.
        if (recordsBean.getUrgeFlag() == 1) {
            baseViewHolder.setVisible(R.id.tv_item_message_urging_tag, true);
        } else {
            baseViewHolder.setGone(R.id.tv_item_message_urging_tag, true);
        }
        // 跌倒报警
        if (recordsBean.getResourceCode() != null && recordsBean.getResourceCode().equalsIgnoreCase("falldown_alarm")
                && recordsBean.getStatus().intValue() == 0) {
            // Shown only when the resource code equals falldown_alarm, ignoring case, and the
            // status is 0. The null check comes first so a missing code simply hides the icon.
            baseViewHolder.setVisible(R.id.img_care, true);
        }else {
            baseViewHolder.setGone(R.id.img_care, true);
        }
    }
}
