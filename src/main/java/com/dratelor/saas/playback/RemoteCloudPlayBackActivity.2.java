package com.dratelor.saas.playback;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.NewPlayBackItemsBean;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.data.bean.RecordPlaybackDateOption;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.CloudAlarmPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.activity.DeviceCloudActivity;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;
import com.dratelor.saas.ui.widget.timeline.String2TimeUtil;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {
    private ActivityRemoteCloudPlayBackBinding mBinding;

    private boolean isPlaying = false;
    private boolean connected = false;

    @Inject
    CloudAlarmPresenter mCloudAlarmPresenter;

    private String deviceNo;
    private String deviceName;
    private String channelId;
    private CloudAlarmAdaper cloudAlarmAdapter;
    private Date currentDate; // 当前选择的日期
    private boolean isVideoListLoading = false; // 视频列表是否正在加载中
    private boolean isAlarmListLoading = false; // 云存储报警列表是否正在加载中
    private PlaybackTimeAxisView playbackTimeAxisView; // 时间轴回放视图
    private PlaybackTimeAxisView playbackTimeAxisLandView; // 横屏时间轴回放视图

    private boolean isPlayEnding = false; // 回放文件播放完成

    private boolean isVideoEncrypt = false; // 视频是否加密

    /**
     * -1 after a disconnect. Only positive values are disconnected.
     */
    private int player_id; // 播放ID

    int cloudAlarmPageStart = 1;
    /**
     * This list is final. It is cleared in place, never replaced.
     */
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList<>();
    int pageStart = 1;
    /**
     * Used as the page size for both the video list and the alarm list requests.
     */
    int pageSize = 500;
    private int requestCalendarMarkYear = 0;
    private int requestCalendarMarkMonth = 0;
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;
    private List<RecordPlaybackDateOption> dateOptions = new ArrayList<>();
    private List<PlayBackItemsBean> cloudVideosList = new ArrayList<>();

    /**
     * 将时间字符串转换为0-86399范围内的整数值（以秒为单位）
     * 精确到秒
     * 
     * @param alarmTime 时间字符串（例如: "2025-10-29T11:38:32.000+08:00" 或 "20251029113832"）
     * @return 转换后的时间值(0-86399)，如果转换失败则返回-1
     */
    private int convertAlarmTimeToSecondsInDay(String alarmTime) {
        // -1 marks any failure. Callers test for it explicitly.
        if (TextUtils.isEmpty(alarmTime)) {
            return -1;
        }

        try {
            // 处理不同格式的时间字符串
            Date date = null;
            
            // 处理格式1: 2025-10-29T11:38:32.000+08:00
            if (alarmTime.contains("T") && alarmTime.contains("+")) {
                // 去掉时区部分并替换T为空格
                String timeWithoutTimezone = alarmTime.replace("+08:00", "").replace("T", " ");
                // 取秒级别时间（忽略毫秒部分）
                if (timeWithoutTimezone.contains(".")) {
                    timeWithoutTimezone = timeWithoutTimezone.substring(0, timeWithoutTimezone.indexOf("."));
                }
                // 使用SimpleDateFormat解析
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                date = format.parse(timeWithoutTimezone);
            }
            // 处理格式2: 20251029113900 (YYYYMMDDHHMMSS)
            else if (alarmTime.length() == 14 && alarmTime.matches("\\d{14}")) {
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                date = format.parse(alarmTime);
            } else {
                LogUtil.e("报警列表播放状态", "不支持的时间格式：" + alarmTime);
                return -1;
            }
            
            // 转换为当天的秒数（0-86399）
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            
            int hour = calendar.get(Calendar.HOUR_OF_DAY);     // 0-23
            int minute = calendar.get(Calendar.MINUTE);         // 0-59
            int second = calendar.get(Calendar.SECOND);         // 0-59
            
            // 转换为总秒数：时*3600 + 分*60 + 秒
            int totalSeconds = hour * 3600 + minute * 60 + second;
            return totalSeconds;
        } catch (Exception e) {
            LogUtil.e("报警列表播放状态", "转换报警时间为秒数失败：" + e.getMessage() + "，时间：" + alarmTime);
            return -1;
        }
    }

    /**
     * 转换报警时间为时间轴格式
     * 输入格式：2025-10-29T11:38:32.000+08:00
     * 输出格式：yyyyMMddHHmmss (如：20251029113832)
     * 
     * @param alarmTime 报警时间字符串，格式如：2025-10-29T11:38:32.000+08:00
     * @return 格式化后的时间字符串，如：20251029113832；如果转换失败则返回空字符串
     */
    private String convertAlarmTimeToTimeAxisFormat(String alarmTime) {
        if (TextUtils.isEmpty(alarmTime)) {
            return "";
        }

        try {
            // 移除时区部分和T
            String timeWithoutTimezone = alarmTime.replace("+08:00", "").replace("T", "");
            // 去掉毫秒部分（如果有的话）
            if (timeWithoutTimezone.contains(".")) {
                timeWithoutTimezone = timeWithoutTimezone.substring(0, timeWithoutTimezone.indexOf("."));
            }
            // 移除所有非数字字符，保留YYYYMMDDHHMMSS格式
            timeWithoutTimezone = timeWithoutTimezone.replaceAll("[^0-9]", "");
            
            // 最多保留14位 YYYYMMDDHHMMSS
            if (timeWithoutTimezone.length() >= 14) {
                timeWithoutTimezone = timeWithoutTimezone.substring(0, 14);
            }
            
            return timeWithoutTimezone;
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("转换报警时间格式失败："), "时间轴报警数据");
            return "";
        }
    }

    /**
     * 转换时间格式：从 yyyyMMddHHmmss 到 yyyy-MM-ddTHH:mm:ss.000+08:00
     */
    private String convertTimePositionToPlayFormat(String timePosition) {
        // Only the first fourteen characters are read. Anything shorter yields "", which keeps
        // substring from throwing.
        if (TextUtils.isEmpty(timePosition) || timePosition.length() < 14) {
            return "";
        }
        
        try {
            // 解析 yyyyMMddHHmmss 格式
            String year = timePosition.substring(0, 4);
            String month = timePosition.substring(4, 6);
            String day = timePosition.substring(6, 8);
            String hour = timePosition.substring(8, 10);
            String minute = timePosition.substring(10, 12);
            String second = timePosition.substring(12, 14);
            
            // 构建目标格式
            return year + "-" + month + "-" + day + "T" + hour + ":" + minute + ":" + second + ".000+08:00";
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("时间格式转换异常："), "时间轴滑动");
            return "";
        }
    }

    /**
     * 将PlayBackItemsBean转换为NewPlayBackItemsBean
     */
    private NewPlayBackItemsBean convertToNewPlayBackItemsBean(PlayBackItemsBean playBackItemsBean) {
        NewPlayBackItemsBean newBean = new NewPlayBackItemsBean();
        newBean.setFileName(playBackItemsBean.getFileName());
        newBean.setStartTime(playBackItemsBean.getStartTime());
        newBean.setEndTime(playBackItemsBean.getEndTime());
        newBean.setDownloaded(playBackItemsBean.isDownloaded());
        
        // 根据recordType设置popupType
        if ("normal".equals(playBackItemsBean.getRecordType())) {
            newBean.setPopupType("normal"); // 普通录像
        } else {
            newBean.setPopupType("alarm"); // 报警录像
        }
        return newBean;
    }

    /**
     * 断开当前回放连接
     */
    private void disconnectCurrentPlayback() {
        LogUtil.d("日期切换", "断开当前播放连接");
        // Voice and recording are stopped before the connection is dropped.
        stopVoice();
        stopRecord();
        
        // An id of 0 or less is treated as no connection. Resetting the id to -1 makes a repeated
        // call skip disconnect.
        if (player_id > 0) {
            PlayUtil.disConnect(player_id);
            player_id = -1;
        }
        
        connected = false;
        isPlaying = false;
        isPlayEnding = false;
        isVideoEncrypt = false;
        
        setCurrentPlayState();
        setFunctionBtnEnable(false); // 禁用功能按钮
        
        // 隐藏加密提示
        mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
        mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
    }

    /**
     * 移动网络下弹出提示框
     */
    private void disconnectVideoForMobileNet() {
        showMobileNetTipDialog(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * 将dp转换为px
     */
    private int dp2px(float dpValue) {
        // The cast truncates toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * 绘制报警数据到时间轴
     */
    private void drawAlarmDataToTimeAxis(List<MessageAlarmBean.RecordsBean> records) {
        // records must not be null, because size() is read before any check.
        LogUtil.d("时间轴报警数据", "开始绘制报警数据到时间轴，共" + records.size() + "条");
        
        if (playbackTimeAxisView == null && playbackTimeAxisLandView == null) {
            return;
        }
        if (records.isEmpty()) {
            return;
        }
        
        // 转换报警数据为时间轴格式
        List<NewPlayBackItemsBean> timeAxisAlarmRecords = new ArrayList<>();
        
        // 遍历报警记录，添加到时间轴数据中
        for (MessageAlarmBean.RecordsBean record : records) {
            try {
                String alarmTime = record.getAlarmTime();
                String alarmEndTime = record.getAlarmEndTime();
                
                if(TextUtils.isEmpty(alarmTime)){
                    continue;
                }

                // 如果没有结束时间，设置为开始时间+1分钟
                if(TextUtils.isEmpty(alarmEndTime)){
                    // A missing end time gives the alarm a one-minute span, so it still shows on
                    // the axis.
                    alarmEndTime = addMinutesToAlarmTime(alarmTime, 1);
                }
                
                // 转换为时间轴格式（yyyyMMddHHmmss）
                String timeAxisAlarmBeginTime = convertAlarmTimeToTimeAxisFormat(alarmTime);
                String timeAxisAlarmEndTime = convertAlarmTimeToTimeAxisFormat(alarmEndTime);
                
                // 确保转换后的时间格式有效
                if (!TextUtils.isEmpty(timeAxisAlarmBeginTime) && !TextUtils.isEmpty(timeAxisAlarmEndTime)) {

                    NewPlayBackItemsBean newPlayBackItemsBean = new NewPlayBackItemsBean();
                    newPlayBackItemsBean.setStartTime(timeAxisAlarmBeginTime);
                    newPlayBackItemsBean.setEndTime(timeAxisAlarmEndTime);
                    newPlayBackItemsBean.setPopupType("alarm"); // 报警类型
                    // Ids are prefixed so alarm segments get names distinct from real video file
                    // names.
                    newPlayBackItemsBean.setFileName("alarm_" + record.getId()); // 设置唯一文件名
                    timeAxisAlarmRecords.add(newPlayBackItemsBean);
                }
            } catch (Exception e) {
                // A failing record is logged and skipped, and the rest are still drawn.
                CodeMappings.logError(e, new StringBuilder("处理报警数据失败："), "时间轴报警数据");
            }
        }
        
        if (!timeAxisAlarmRecords.isEmpty()) {
            if (playbackTimeAxisView != null) {
                playbackTimeAxisView.updateAlarmRecordData(timeAxisAlarmRecords);// 添加到时间轴（作为报警数据）
            }
            if(playbackTimeAxisLandView != null){
                playbackTimeAxisLandView.updateAlarmRecordData(timeAxisAlarmRecords);// 添加到时间轴（作为报警数据）
            }
            LogUtil.d("时间轴报警数据", "成功绘制" + timeAxisAlarmRecords.size() + "个报警片段到时间轴");
        }
    }


    /**
     * 绘制录像到时间轴
     */
    private void drawVideoDataToTimeAxis() {
        if (playbackTimeAxisView == null && playbackTimeAxisLandView == null) {
            return;
        }
        if (cloudVideosList == null || cloudVideosList.isEmpty()) {
            return;
        }
        
        // 转换数据格式
        List<NewPlayBackItemsBean> newRecords = new ArrayList<>();
        List<NewPlayBackItemsBean> alarmRecords = new ArrayList<>();
        for (PlayBackItemsBean record : cloudVideosList) {
            NewPlayBackItemsBean newRecord = convertToNewPlayBackItemsBean(record);
            if("normal".equals(newRecord.getPopupType())){
                newRecords.add(newRecord);
            }else{
                alarmRecords.add(newRecord);
            }
        }
        
        // 构建目标日期字符串
        String targetDate = DateUtil.DateToString(currentDate, "yyyyMMdd");
        if (playbackTimeAxisView != null) {
            playbackTimeAxisView.updateNormalRecordData(newRecords);
            playbackTimeAxisView.updateAlarmRecordData(alarmRecords);
            // Both axes get the same lists and are reset to the selected day at offset 0.
            playbackTimeAxisView.updateTime(targetDate, 0);
        }
        if (playbackTimeAxisLandView != null) {
            playbackTimeAxisLandView.updateNormalRecordData(newRecords);
            playbackTimeAxisLandView.updateAlarmRecordData(alarmRecords);
            playbackTimeAxisLandView.updateTime(targetDate, 0);
        }
    }

    /**
     * 查找开始时间晚于目标时间的最近一条报警
     *
     * @param targetSeconds 目标时间（当天秒数）
     * @return 报警时间字符串，未找到则返回null
     */
    private String findNextAlarmAfterTime(int targetSeconds) {
        if (cloudAlarmRecords == null || cloudAlarmRecords.isEmpty()) {
            return null;
        }

        try {
            Iterator<MessageAlarmBean.RecordsBean> iterator = cloudAlarmRecords.iterator();
            int nearestSeconds = Integer.MAX_VALUE;
            String nearestAlarmTime = null;
            while (iterator.hasNext()) {
                String alarmTime = iterator.next().getAlarmTime();
                if (TextUtils.isEmpty(alarmTime)) {
                    continue;
                }
                int alarmSeconds = convertAlarmTimeToSecondsInDay(alarmTime);
                // Only alarms strictly after the target count, and only the time of day is
                // compared, not the date. Skipping values equal to the current nearest means that,
                // on a tie, the first alarm in list order is kept.
                if (alarmSeconds == -1 || alarmSeconds <= targetSeconds || alarmSeconds >= nearestSeconds) {
                    continue;
                }
                nearestAlarmTime = alarmTime;
                nearestSeconds = alarmSeconds;
            }
            if (nearestAlarmTime != null) {
                LogUtil.d("报警录像时间调整", "最近的且大于目标时间(" + targetSeconds + ")的报警片段：" + nearestAlarmTime + " (" + nearestSeconds + ")");
                // The raw alarm string is returned unchanged, so callers must still format it for
                // playback.
                return nearestAlarmTime;
            }
            LogUtil.d("报警录像时间调整", "未找到开始时间大于目标时间(" + targetSeconds + ")的报警片段");
            return null;
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("查找下一个报警片段失败："), "报警录像时间调整");
            return null;
        }
    }

    /**
     * 取开始时间数组中的最小值和结束时间数组中的最大值
     */
    private int[] findRange(int[] startTimes, int[] endTimes) {
        // Both arrays must hold at least one element. Minimum and maximum are found separately, so
        // the arrays may differ in length.
        int min = startTimes[0];
        int max = endTimes[0];
        for (int i = 1; i < startTimes.length; i++) {
            if (min > startTimes[i]) {
                min = startTimes[i];
            }
        }
        for (int i = 1; i < endTimes.length; i++) {
            if (max < endTimes[i]) {
                max = endTimes[i];
            }
        }
        return new int[]{min, max};
    }

    /**
     * 格式化报警时间用于播放：在秒后补上".000"毫秒部分
     */
    private String formatAlarmTimeForPlayback(String alarmTime) {
        if (TextUtils.isEmpty(alarmTime)) {
            return "";
        }

        try {
            if (alarmTime.contains("T")) {
                // This assumes a "T"-style input of at least 19 characters. Everything from index
                // 19 on, such as the offset, is kept after ".000". For example, T11:38:32+08:00
                // becomes T11:38:32.000+08:00. A shorter string throws, and the input is then
                // returned unchanged.
                return alarmTime.substring(0, 10) + "T" + alarmTime.substring(11, 19) + ".000" + alarmTime.substring(19);
            }
            return alarmTime;
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("格式化播放时间失败："), "时间格式化");
            return alarmTime;
        }
    }

    /**
     * 获取云存储报警列表
     * 从第一页开始请求当前日期的云存储报警列表
     */
    private void getCloudAlarmList() {
        isAlarmListLoading = true;
        LogUtil.d("数据加载", "开始加载报警列表，isAlarmListLoading = true");
        // The page counter is reset and old records are cleared before page 1 is requested, so
        // results from another date do not mix in. isAlarmListLoading is only set here.
        cloudAlarmPageStart = 1;
        cloudAlarmRecords.clear();
        getCloudAlarmListPage(cloudAlarmPageStart);
    }

    /**
     * This parameter hides the pageStart field. The same pageSize of 500 is shared with the video
     * list.
     */
    private void getCloudAlarmListPage(int pageStart) {
        final String currentDateStr = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        final String startTime = currentDateStr + " 00:00:00";
        final String endTime = currentDateStr + " 23:59:59";
        // Only the currently connected channel is queried.
        String[] channelIds = new String[]{connectChannel.getChannel()};
        CodeMappings.logDebugText(CodeMappings.buildMessage(pageStart, "发起请求 - 页码: ", ", 每页大小: ").append(pageSize).append(", 开始时间: ").append(startTime).append(", 结束时间: "), endTime, "云存储报警列表");
        mCloudAlarmPresenter.getCloudAlarmList(channelIds, pageStart, pageSize,startTime,endTime);
    }

    private int getDistance(int x, int pos) {
        PlayBackItemsBean playBackItemsBean = cloudVideosList.get(pos);
        String startTimeStr = playBackItemsBean.getStartTime();
        String endTimeStr = playBackItemsBean.getEndTime();

        String startTimeHHMMSS = DateUtil.string2String(startTimeStr, "yyyyMMddHHmmss", "HH:mm:ss");
        String endTimeHHMMSS = DateUtil.string2String(endTimeStr, "yyyyMMddHHmmss", "HH:mm:ss");
        int startTime = SaaSScaleView.formatTimeInt(startTimeHHMMSS);
        int endTime = SaaSScaleView.formatTimeInt(endTimeHHMMSS);
        int duration = endTime - startTime;

        int startX = 0;
        if (duration != 0) {
            // Clip start and end are seconds of the day, and x is scaled across 84dp. Start 3600,
            // end 7200 and x 5400 give half of 84dp in px. Multiplying before dividing keeps
            // integer precision. A zero-length clip yields 0 instead of dividing by zero.
            startX = (x - startTime) * dp2px(84) / duration;
        }

        return startX;
    }

    /**
     * 获取回放地址，请求当前日期全天的回放地址
     */
    private void getPlayBackUrl(String startTime, String endTime) {
        String dateStr = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN);
        String startTimeStr = dateStr + "000000";
        // The whole selected day, 000000 to 235959, is always requested.
        String endTimeStr = dateStr + "235959";
        mPresenter.getCloudPlayBackUrl(connectChannel.getSn(), connectChannel.getSerialNumber(), startTimeStr, endTimeStr);
    }

    /**
     * 获取播放开始时间，格式为 yyyy-MM-ddTHH:mm:ss.000+08:00
     * 时间为空或解析失败时使用当前选择的日期
     */
    private String getPlayStartTime(String time) {
        DateFormat dateFormat = new SimpleDateFormat(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
        Date date;
        try {
            // A null or unparsable time falls back to the selected date. The +08:00 offset is
            // always appended.
            date = time != null ? dateFormat.parse(time) : currentDate;
        } catch (Exception e) {
            date = currentDate;
        }
        return DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN).replace(" ", "T") + ".000+08:00";
    }

    private int getPositionForCurrentTimeValue(int mCurrentTime){
        int returnPos = -1;
        try {
            for(int pos=0;pos < cloudVideosList.size();pos++){
                PlayBackItemsBean playBackItemsBean = cloudVideosList.get(pos);
                String startTime = playBackItemsBean.getStartTime();
                String endTime = playBackItemsBean.getEndTime();
                Date startDate = null;
                Date endDate = null;
                try {
                    DateFormat dateFormat = new SimpleDateFormat(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
                    startDate = dateFormat.parse(startTime);
                    endDate = dateFormat.parse(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String startTimeStr = DateUtil.DateToString(startDate,DateUtil.DATE_TO_STRING_TIME_PATTERN);
                String endTimeStr = DateUtil.DateToString(endDate,DateUtil.DATE_TO_STRING_TIME_PATTERN);

                int nowTimeValue = mCurrentTime;
                int beginTimeValue = String2TimeUtil.getSecondsByTimeStr(startTimeStr);
                int endTimeValue = String2TimeUtil.getSecondsByTimeStr(endTimeStr);

                // Bounds are inclusive and the loop does not stop at a match. If clips overlap,
                // the last matching position wins. The method returns -1 when nothing covers the
                // time.
                if(nowTimeValue <= endTimeValue && nowTimeValue >= beginTimeValue ){
                    returnPos = pos;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnPos;
    }

    private String[] getStoragePermissions() {
        // From Android 13 (TIRAMISU), granular media permissions take the place of
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[] {
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_AUDIO
            };
        }

        return new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    private void getVideoCalendarMark(int year, int month) {
        //日历标注
        requestCalendarMarkYear = year;
        requestCalendarMarkMonth = month;
        // A year of -1 means "use the first date option". dateOptions must then be non-empty, and
        // the month argument is ignored.
        if(year == -1){
            requestCalendarMarkYear = dateOptions.get(0).getYear();
            requestCalendarMarkMonth = dateOptions.get(0).getMonth();
        }
        mCloudAlarmPresenter.getCloudCalendarMark(connectChannel.getSn(), connectChannel.getSerialNumber(), requestCalendarMarkYear,requestCalendarMarkMonth);
    }

    /**
     * 获取远程回放视频列表
     * 从第一页开始请求当前日期全天的云存储视频列表
     */
    private void getVideoList() {
        isVideoListLoading = true;
        LogUtil.d("数据加载", "开始加载视频列表，isVideoListLoading = true");
        playSurface.setVisibility(View.VISIBLE);
        mBinding.layoutPortrait.layoutNoVideos.setVisibility(View.GONE);
        mBinding.layoutPortrait.ivPlayOrPause.setClickable(true);
        mBinding.layoutPortrait.ivPlayOrPauseHr.setClickable(true);
        // Paging and the list are reset before the first page, so videos from another date are
        // dropped. The surface and play buttons are restored in case an earlier empty result hid
        // or disabled them.
        pageStart = 1;
        cloudVideosList.clear();
        mPresenter.getCloudVideoList(
                connectChannel.getSn(), connectChannel.getSerialNumber(),
                pageStart, pageSize,
                DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "000000",
                DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "235959"
        );
    }



    /**
     * 前往去购买云存储
     */
    private void gotoBuyCloudStorage() {
        Intent intent = new Intent(this, DeviceCloudActivity.class);
        intent.putExtra("deviceName", deviceName);
        // The extra key is "deviceSn", but it carries deviceNo.
        intent.putExtra("deviceSn", deviceNo);
        intent.putExtra("channelId", channelId);
        startActivity(intent);
    }



}
