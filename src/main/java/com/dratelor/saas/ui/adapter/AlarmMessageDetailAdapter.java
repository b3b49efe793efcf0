/*
 * Backs a load-more list of alarm records using item_alarm_message_detail rows, with an editable
 * flag that the caller sets through setMode and reads with getMode. Row binding is empty, so rows
 * show only the layout's content. Private helpers map event codes and sources to labels and icons
 * and convert date strings between patterns.
 */
package com.dratelor.saas.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.MessageAlarmBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AlarmMessageDetailAdapter extends BaseQuickAdapter<MessageAlarmBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Starts false and only changes through setMode; nothing here refreshes rows when it flips.
     */
    private boolean isEditable;

    public AlarmMessageDetailAdapter(List<MessageAlarmBean.RecordsBean> data) {
        super(R.layout.item_alarm_message_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
    }

    public boolean getMode() {
        return isEditable;
    }

    public void setMode(boolean isEditable) {
        this.isEditable = isEditable;
    }

    private void downloadEncryptImage(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
    }

    private void loadImage(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
    }

    private String getAlarmTypeName(int code) {
        switch (code) {
            case 101:
                return "设备下线";
            case 102:
            case 201:
                return "移动侦测报警";
            case 301:
                return "人形检测报警";
            case 401:
                return "周界入侵报警";
            case 501:
                return "镜头遮挡报警";
            default:
                return "";
        }
    }

    /**
     * Parses the input with the source pattern and formats the result with the destination
     * pattern, both in the default locale. If parsing fails, the exception is printed and an empty
     * string is returned.
     */
    private String changeDateStrFormat(String date, String srcDateFormat, String desDateFormat) {
        String dstDate = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat(srcDateFormat);
            SimpleDateFormat format = new SimpleDateFormat(desDateFormat);
            Date dt = df.parse(date);
            dstDate = format.format(dt);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dstDate;
    }

    /**
     * Event sources 1 to 5 pick their icons; anything else returns 0, meaning no drawable.
     */
    private int getDrawable(int evettSource) {
        switch (evettSource) {
            case 1:
                return R.drawable.icon_message_alarm_device;
            case 2:
                return R.drawable.icon_message_alarm_move;
            case 3:
                return R.drawable.icon_message_alarm_person;
            case 4:
                return R.drawable.icon_message_alarm_near;
            case 5:
                return R.drawable.icon_message_alarm_hide;
            default:
                return 0;
        }
    }
}
