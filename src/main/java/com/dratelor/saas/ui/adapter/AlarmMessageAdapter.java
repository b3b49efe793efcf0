/*
 * Backs a load-more alarm message list whose group headers show a record's time and that day's
 * alarm total. Totals come from the caller via setDayCount, keyed by a short date derived from
 * each record's create time. Row binding only marks holders non-recyclable. The other helpers map
 * codes and sources to labels and icons and prepare the image folders.
 */
package com.dratelor.saas.ui.adapter;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.DeviceInfoFormatter;

public class AlarmMessageAdapter extends BaseQuickAdapter<MessageAlarmBean.RecordsBean, BaseViewHolder> implements LoadMoreModule {
    public static final int HAS_STICKY_VIEW = 2;
    public static final int NONE_STICKY_VIEW = 3;
    private static final int FIRST_STICKY_VIEW = 1;
    private boolean isCheckMode = false;
    private boolean isFirst = true;
    private String firstItemTitle;

    /**
     * Maps a day key to its alarm count; it starts empty and setDayCount replaces it wholesale
     * rather than merging.
     */
    private Map<String, Integer> dayCount = new HashMap<>();

    public AlarmMessageAdapter(int layoutResId, List<MessageAlarmBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    public String getFirstTitle() {
        CodeMappings.appendAndLog(new StringBuilder("firstItemTitle:"), firstItemTitle, "firstItemTitle");
        return firstItemTitle;
    }

    /**
     * Header text is the record time in the SIM pattern, three spaces, then the localized
     * day-count string in parentheses. The record's day key must already be in dayCount, because
     * the count is unboxed into an int.
     */
    public String getGroupTitle(MessageAlarmBean.RecordsBean bean) {
        String dayDate = getDayCountKey(bean.getCreateTime());
        int count = dayCount.get(dayDate);
        String dayCountStr = String.format(getContext().getResources().getString(R.string.day_item_count), String.valueOf(count));
        return getTimeStr(bean.getCreateTime()) + "   " + "(" + dayCountStr + ")";

    }

    public boolean isCheckMode() {
        return isCheckMode;
    }

    public void setCheckMode(boolean checkMode) {
        isCheckMode = checkMode;
    }

    public void setDayCount(Map<String, Integer> dayCount) {
        this.dayCount = dayCount;
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void convert(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
        // Keeps RecyclerView from returning this holder to its pool for reuse by other rows.
        helper.setIsRecyclable(false);
    }

    private void loadSceneImage(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
    }

    /**
     * Maps server event codes to Chinese labels: 101 to 103 are device status events and 201 to
     * 501 are detection alarms, while any other code yields an empty string.
     */
    private String getAlarmTypeName(int code) {
        switch (code) {
            case 101:
                return "设备下线";
            case 102:
                return "设备存储异常";
            case 103:
                return "设备上线";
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
     * Maps an event source from 1 to 5 onto its list icon; any other value returns 0, which
     * Android treats as no resource.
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

    /**
     * Parses the detailed timestamp pattern and re-emits it in the short pattern, which is the key
     * format that dayCount entries must be stored under.
     */
    private String getDayCountKey(String str) {
        Date date = DateUtil.stringToDate(str, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN);
        String format = DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        return format;
    }

    private String getTimeStr(String str) {
        Date date = DateUtil.stringToDate(str, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN);
        String format = DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_SIM_PATTERN);
        return format;
    }

    private void setDeviceName(BaseViewHolder helper, MessageAlarmBean.RecordsBean bean) {
        TextView deviceNameTv = helper.getView(R.id.tv_item_alarm_device_name);
        deviceNameTv.setText(bean.getDeviceName());
    }

    private void downloadEncryptImage(BaseViewHolder helper, MessageAlarmBean.RecordsBean item) {
        ImageView imageView = helper.getView(R.id.iv_alarm_scene);
        String imgPath = Constant.IMAGE_ENCRYPT_PATH;
        String imgDecryptPath = Constant.IMAGE_DECRYPT_PATH;
        FileUtil.createDirectory(imgPath);
        FileUtil.createDirectory(imgDecryptPath);

        // A .nomedia file tells Android's media scanner to skip the folder, keeping these images
        // out of gallery apps; createNewFile leaves an existing marker untouched.
        File nomedia1 = new File(DeviceInfoFormatter.joinPath(imgPath, ".nomedia"));
        File nomedia2 = new File(DeviceInfoFormatter.joinPath(imgDecryptPath, ".nomedia"));
        try {
            nomedia1.createNewFile();
            nomedia2.createNewFile();
        } catch (IOException e) {
            // A failure to create either marker is only printed, and the method carries on to log
            // whether each file exists.
            e.printStackTrace();
        }
        Log.d("下载加密图片", "Encrypt nomedia是否存在：" + nomedia1.exists());
        Log.d("下载加密图片", "Decrypt nomedia是否存在：" + nomedia2.exists());


    }
}
