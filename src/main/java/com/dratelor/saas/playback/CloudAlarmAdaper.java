/*
 * Binds alarm records into list rows, each showing an hour header, type labels, a duration, a
 * thumbnail and an alarm icon. Record times are first normalised by safeStartTime and safeEndTime:
 * an ISO "T" form becomes a space-separated form, a missing start becomes the current time, and a
 * missing end becomes the start. The normalised times are then parsed with DateUtil's pattern.
 * convert compares each row's hour with the previous row's hour to show or hide an inline header,
 * and tags that header with one of the sticky constants. getHeaderId and onBindHeaderViewHolder
 * give an hour key and label for a separate header view. setCurrentPlayingPosition stores the
 * highlighted row and rebinds every row, so only that row shows the playing overlay.
 */
package com.dratelor.saas.playback;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.AlarmUtil;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.ui.widget.GlideRoundTransform;

import java.util.Date;
import java.util.List;

public class CloudAlarmAdaper extends BaseQuickAdapter<MessageAlarmBean.RecordsBean, BaseViewHolder> {
    private boolean isFirst = true;
    private String accessProtocol = "";

    public CloudAlarmAdaper(int layoutResId) {
        super(layoutResId, null);
    }

    public CloudAlarmAdaper(int layoutResId, List<MessageAlarmBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    public void setAccessProtocol(String protocol){
        this.accessProtocol = protocol;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
        String currentTime = safeStartTime(item);
        String beforeTime = null;
        if (helper.getLayoutPosition() > 0) {
            beforeTime = safeStartTime(getData().get(helper.getLayoutPosition() - 1));
        }

        // Row 0 has no predecessor, so it always shows a header and is tagged FIRST_STICKY_VIEW.
        if (helper.getLayoutPosition() == 0) {
            isFirst = false;
            helper.setGone(R.id.tv_item_alarm_head_in, false);
            helper.setText(R.id.tv_item_alarm_head_in, getHourLabel(currentTime));
            helper.getView(R.id.tv_item_alarm_head_in).setTag(FIRST_STICKY_VIEW);
        } else {
            // Only the hour digits are compared, so "14:05:00" after "13:59:10" gives "14" against
            // "13" and shows a "14:00" header.
            String curHH = getTimeHHStr(currentTime);
            String beforeHH = getTimeHHStr(beforeTime);
            if (!TextUtils.equals(curHH, beforeHH)) {
                helper.setGone(R.id.tv_item_alarm_head_in, false);
                helper.setText(R.id.tv_item_alarm_head_in, curHH + ":00");
                helper.getView(R.id.tv_item_alarm_head_in).setTag(HAS_STICKY_VIEW);
            } else {
                helper.setGone(R.id.tv_item_alarm_head_in, true);
                helper.getView(R.id.tv_item_alarm_head_in).setTag(NONE_STICKY_VIEW);
            }
        }

        // With no resource name, the category name takes the main label and the sub-label is
        // hidden; otherwise the category name moves to the sub-label.
        if (TextUtils.isEmpty(item.getResourceName())) {
            //type 布局中 type没有是className, 下方没有text
            helper.setText(R.id.tv_item_alarm_type, item.getCategaryName());
            helper.setGone(R.id.tv_item_child_alarm_type, true);
        } else {
            helper.setText(R.id.tv_item_alarm_type, item.getResourceName());
            helper.setGone(R.id.tv_item_child_alarm_type, false);
            helper.setText(R.id.tv_item_child_alarm_type, item.getCategaryName());
        }

        String startTime = currentTime;
        String endTime = safeEndTime(item);
        // For example, a start of 10:00:00 and an end of 10:01:30 give 90 seconds; an end before
        // the start clamps to 0.
        long seconds  = calculateDurationSeconds(startTime, endTime);

        helper.setText(R.id.tv_play_back_time, DateUtil.newPlaybackSecToTime((int) seconds));
        helper.setText(R.id.tv_item_alarm_device_time, getTimeHHMMSSStr(startTime));
        // The overlay is visible only on the row equal to currentPlayingPosition, so the default
        // of -1 leaves every overlay hidden.
        helper.setGone(R.id.layout_alarm_playing, helper.getLayoutPosition() != currentPlayingPosition);

        ImageView ivScene = helper.getView(R.id.iv_alarm_scene);
        String imgUrl = item.getImgPath();
        RequestOptions mOptions = new RequestOptions()
                .transform(new GlideRoundTransform(App.getApplication(), 6));
        // Loads through the application context, so the request is not bound to an activity
        // lifecycle; the fallback drawable is used when the image URL is null.
        Glide.with(App.getApplication()).load(imgUrl)
                .placeholder(R.drawable.icon_newplayback_video_item_thumb)
                .fallback(R.drawable.icon_newplayback_video_item_thumb)
                .fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                .apply(mOptions)
                .into(ivScene);

        // 告警图标
        ImageView ivType = helper.getView(R.id.iv_item_alarm_device_type);
        // The icon is looked up by the record's resource code.
        int resId = AlarmUtil.getInstance().getAlarmIconByTypeName(item.getResourceCode());
        ivType.setImageResource(resId);
    }

    /**
     * Builds a numeric hour key: "yyyy-MM-dd HH:mm:ss" takes characters 0–10 plus 11–13 and drops
     * the dashes, giving yyyyMMddHH.
     */
    public long getHeaderId(int position) {
        String startTime = safeStartTime(getItem(position));
        // Fewer than 13 characters cannot hold the hour digits, so the row position is used as the
        // key instead.
        if (TextUtils.isEmpty(startTime) || (startTime.length() < 13)) {
            return position;
        }
        // yyyyMMddhh
        String builder = startTime.substring(0, 10) + startTime.substring(11, 13);
        long l;
        try {
            l = Long.parseLong(builder.replace("-", ""));
        } catch (Exception e) {
            l = position;
        }
        return l;
    }

    /**
     * Any exception, including a parse failure, yields a duration of 0.
     */
    private long calculateDurationSeconds(String start, String end) {
        try {
            Date s = DateUtil.stringToDate(start, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            Date e = DateUtil.stringToDate(end, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            long diffSeconds = (e.getTime() - s.getTime()) / 1000;
            return Math.max(0, diffSeconds);
        } catch (Exception e) {
            return 0;
        }
    }

    private String getTimeHHMMSSStr(String startTime) {
        Date date = DateUtil.stringToDate(startTime, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
        return DateUtil.DateToStringWithToday(date, DateUtil.DATE_TO_STRING_TIME_PATTERN);
    }

    /**
     * Appends ":00" to the two-digit hour, so "09" becomes "09:00".
     */
    private String getHourLabel(String currentTime) {
        String time = getTimeHHStr(currentTime);
        StringBuilder builder = new StringBuilder();
        return builder.append(time).append(":00").toString();
    }

    /**
     * Takes the first two characters of the time-pattern output; a failure or a shorter result
     * falls back to "00".
     */
    private String getTimeHHStr(String startTime) {
        try {
            Date date = DateUtil.stringToDate(startTime, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            String time = DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_TIME_PATTERN);
            if (time.length() >= 2) {
                return time.substring(0, 2);
            }
        } catch (Exception ignore) {
        }
        return "00";
    }

    /**
     * An empty end falls back to the start time, which makes the computed duration 0.
     */
    private String safeEndTime(MessageAlarmBean.RecordsBean item) {
        String end = item.getAlarmEndTime();
        if (TextUtils.isEmpty(end)) {
            // 结束时间为空, 时间同开始时间
            return safeStartTime(item);
        }
        // Keeps characters 0–10 and 11–19 of an ISO value, dropping the "T" and anything after the
        // seconds; the value needs at least 19 characters.
        if (end.contains("T")) {
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(end.substring(0, 10)).append(" ").append(end.substring(11, 19)).toString();
        }
        return end;
    }

    /**
     * A missing start is replaced by the current time, so the row's time and hour group are those
     * of the moment of binding.
     */
    private String safeStartTime(MessageAlarmBean.RecordsBean item) {
        String start = item.getAlarmTime();
        if (TextUtils.isEmpty(start)) {
            return DateUtil.currentFormatDate(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
        }
        if (start.contains("T")) {
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(start.substring(0, 10)).append(" ").append(start.substring(11, 19)).toString();
        }
        return start;
    }

    /**
     * Tag values set on the inline header in convert: first row, new hour, or hidden header.
     */
    private static final int FIRST_STICKY_VIEW = 1;
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;

    /**
     * The base class binds first, then the duration view's width is forced back to WRAP_CONTENT on
     * every bind.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        TextView tvDuration = holder.getView(R.id.tv_play_back_time);
        ViewGroup.LayoutParams layoutParams = tvDuration.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tvDuration.setLayoutParams(layoutParams);
    }

    /**
     * Shows the same hour label as the inline header, built from the item at this position.
     */
    public void onBindHeaderViewHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_item_alarm_head_in, getHourLabel(safeStartTime(getItem(position))));
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the view itself.
     */
    public BaseViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header, parent, false));
    }

    private boolean isLocal;

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    /**
     * A value of -1 means no row is playing.
     */
    private int currentPlayingPosition = -1;

    public int getCurrentPlayingPosition() {
        return currentPlayingPosition;
    }

    /**
     * A full notifyDataSetChanged rebinds all rows, so the previous row's overlay hides and the
     * new row's overlay shows.
     */
    public void setCurrentPlayingPosition(int currentPlayingPosition) {
        this.currentPlayingPosition = currentPlayingPosition;
        notifyDataSetChanged();
    }

    /**
     * Returns the same "HH:00" label as getHourLabel; getData().get throws for a position outside
     * the list.
     */
    public String getTimeForPosition(int position) {
        StringBuilder stringBuilder = new StringBuilder();
        return stringBuilder.append(getTimeHHStr(safeStartTime(getData().get(position)))).append(":00").toString();
    }
}
