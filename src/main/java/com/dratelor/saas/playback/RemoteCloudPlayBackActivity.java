package com.dratelor.saas.playback;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.data.bean.RecordPlaybackDateOption;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.CloudAlarmPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;
import com.dratelor.saas.ui.widget.popup.CloudRecordTypePopup;
import com.dratelor.saas.ui.widget.popup.RecordPlaybackCalendarPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import format.DeviceInfoFormatter;

import calendar.view.b_2;

/**
 * Playback screen for one channel's cloud and local recordings. It has a time axis in both
 * portrait and landscape and can filter to alarm segments, and it serves as the view for four
 * presenter contracts.
 */
public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {
    private static final int RECONNECT_MATCH_DELAY_MS = 4000;
    private String TAG = "RemoteCloudPlayBackActivity";
    private ActivityRemoteCloudPlayBackBinding mBinding;
    private ImageView recording_img;
    private TextView recording_textview;
    private PopupWindow recordingPopupWindow;
    private PopupWindow snapCameraPopWindow;
    private PopupWindow snapCameraHrPopupWindow;
    private String deviceName;
    private String channelName;
    private String channelId;
    private int currentTimeValue;
    @Inject
    PlayUrlPresenter mPlayUrlPresenter;
    private String recordFileName;
    private long recordStartTime;
    private TimerTask recordingTask;
    private Timer recordingTimer;
    @Inject
    CloudAlarmPresenter mCloudAlarmPresenter;
    private boolean isStopShow;
    private boolean isNeedToReconnect = true;
    private Date currentDate;
    private CloudRecordTypePopup cloudRecordTypePopup = null;
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;
    private String lastVideoEndTime;
    private String from;
    private List<RecordPlaybackDateOption> dateOptions = new ArrayList<>();
    private int cloudOptionHours = -1;
    private boolean isPlaying = false;
    private boolean connected = false;
    int cloudAlarmPageStart = 1;
    private String deviceNo;
    private String currentPlayUrl;
    private String recordingFileName;
    // 标志是否正在获取云视频列表，防止重复请求
    private boolean isVideoListLoading = false;
    private boolean isNeedCompare;
    // 云报警记录列表
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList<>();
    
    // 标志是否正在获取云报警列表，防止重复请求
    private boolean isAlarmListLoading = false;
    private String lastVideoStartTime;
    private boolean isVideoEncrypt;
    private int player_id;
    private int recordedTime;
    private RecordPlaybackCalendarPopup recordCalendarPopup;
    private PlaybackTimeAxisView playbackTimeAxisView;
    private PlaybackTimeAxisView playbackTimeAxisLandView;
    private long timeChange = 0L;
    private PopupWindow recordVideoForVertical;
    private PopupWindow recordVideoForHorizontal;
    private CloudAlarmAdaper cloudAlarmAdapter;
    private PopupWindow playSpeedPopupWindow;
    private List<SpeedBean> speedBeans = new ArrayList<>();
    private boolean isInSpeedMode;
    private int targetTimeValue = -1;
    private boolean isLimit;
    int pageStart = 1;
    int pageSize = 500;
    private boolean isRecording;
    private int cloudOptionMinutes = -1;
    private List<PlayBackItemsBean> cloudVideosList = new ArrayList<>();
    private boolean isVoiceOn = true;
    private Runnable scrollStopRunnable;
    private boolean isUserScrolling = false;
    private boolean isTimeAxisScrolling = false;
    private int requestCalendarMarkYear = 0, requestCalendarMarkMonth = 0;
    private int rvFooterHeight = 0, rvHeaderHeight;
    protected HashSet<b_2> hasRecordDateSet = new HashSet<>();
    private boolean isPlayEnding;
    private SurfaceHolder surfaceHolder;
    private String seekToTime;
    private String pendingSeekTime = null;
    private boolean delayTimeAxisMatching = false;

    private void connectCloudUrl(String url) {
        isVideoEncrypt = false;
        // The previous player is disconnected first, so connectChannel holds only the id of the
        // newest connection.
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
        }
        player_id = PlayUtil.connect(url, 0, 0);
        connectChannel.setPlayerId(player_id);
        // A positive id means the connect call was accepted, and the caption is updated 300 ms
        // later. Any other value shows the failure caption at once.
        if (player_id > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(16, "");
                }
            }, 300);
        } else {
            // 连接失败
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
    }
    
    private void connectLocalUrl(String url) {
        isVideoEncrypt = false;
        getPlayStartTime(lastVideoStartTime);
        getPlayStartTime(lastVideoEndTime);
        String startTime, endTime;
        String date = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        // The whole selected day is requested, from 00:00:00.000 to 23:59:59.000, always with a
        // fixed +08:00 offset.
        startTime = DeviceInfoFormatter.combineDateTimeString(date, "T00:00:00.000+08:00");
        endTime = DeviceInfoFormatter.combineDateTimeString(date, "T23:59:59.000+08:00");
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
        }
        
        player_id = PlayUtil.connectPlayback(url, connectChannel.getSerialNumber(), 0, startTime, endTime);
        isLimit = false;
        connectChannel.setPlayerId(player_id);
        if (player_id > 0) {
            // 已经发起连接
            if (!isLimit) {
                mBinding.layoutPortrait.multiFunctionBar.setCaption(16, getString(R.string.str_connecting));
            }
        } else {
            // 连接失败
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
        
    }
    
    private void back10s() {
        // Jumping back is refused while a playback speed mode is active.
        if (isInSpeedMode) {
            UIUtil.showToastSafe(R.string.tip_for_back_10s_unable);
            return;
        }
        // Positions are seconds into the day. At 3600 (01:00:00) the target is 3590, sent as the
        // selected date plus "T00:59:50.000+08:00".
        int backTimeValue = currentTimeValue - 10;
        String currentDate = DateUtil.DateToString(this.currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        if (isPlaying) {
            String backTimeString = DeviceInfoFormatter.combineDateTime(currentDate, "T").append(SaaSScaleView.formatTimeHHmmss(backTimeValue)).append(".000+08:00").toString();
            PlayUtil.playAtTime(player_id, backTimeString);
        } else {
            // Without an active stream there is nothing to seek, so the player reconnects instead.
            // The success toast below is shown in both cases.
            reconnect();
        }
        UIUtil.showToastSafe(R.string.tip_for_back_10s_success);
    }
    
    /**
     * 处理视频返回事件
     * 横屏时切换为竖屏
     * 竖屏返回时终止云播放功能
     */
    private void backMethod() {
        // In landscape, back only rotates to portrait and the activity stays open.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrientation();
            return;
        }
        // Playback is paused and the player disconnected before the activity finishes.
        PlayUtil.pause(player_id);
        PlayUtil.disConnect(player_id);
        finish();
    }
    
    /**
     * 横竖屏切换
     */
    private void changeOrientation(Configuration newConfig) {
        setVideoSize();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
            // Fullscreen is set only in landscape and is cleared again in portrait.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            setPortrait();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    
    private void clearTimeAxisData() {
        LogUtil.d("日期切换", "清空时间轴数据");
        // Both axes are reset to empty normal and alarm data, and to time 0 on the selected date
        // in yyyyMMdd form.
        String objectSourceName = DateUtil.DateToString(currentDate, "yyyyMMdd");
        
        // 清空竖屏时间轴
        if (playbackTimeAxisView != null) {
            playbackTimeAxisView.updateNormalRecordData(new ArrayList<>());
            playbackTimeAxisView.updateAlarmRecordData(new ArrayList<>());
            playbackTimeAxisView.updateTime(objectSourceName, 0);
        }
        
        // 清空横屏时间轴
        if (playbackTimeAxisLandView != null) {
            playbackTimeAxisLandView.updateNormalRecordData(new ArrayList<>());
            playbackTimeAxisLandView.updateAlarmRecordData(new ArrayList<>());
            playbackTimeAxisLandView.updateTime(objectSourceName, 0);
        }
        
        // 清空报警记录数据
        cloudAlarmRecords.clear();
        
        LogUtil.d("日期切换", "清空报警记录列表");
    }
    
    
    /**
     * 检查是否即将播完报警片段，如果是则停止播放并不重连
     * @param videoTimeSeconds 当前播放时间（秒）
     * @param recordTime 当前播放时间字符串
     */
    private void checkAlarmPlaybackEnd(int videoTimeSeconds, String recordTime) {
        // 检查是否有报警记录
        if (cloudAlarmRecords == null || cloudAlarmRecords.isEmpty()) {
            return;
        }
        
        try {
            // 获取第一个报警记录
            MessageAlarmBean.RecordsBean firstAlarmRecord = cloudAlarmRecords.get(0);
            String alarmEndTime = firstAlarmRecord.getAlarmEndTime();
            
            // 如果没有结束时间，使用开始时间+1分钟
            if (TextUtils.isEmpty(alarmEndTime)) {
                String alarmStartTime = firstAlarmRecord.getAlarmTime();
                alarmEndTime = addMinutesToAlarmTime(alarmStartTime, 1);
            }
            
            // 将报警片段结束时间转换为秒数
            int alarmEndTimeSeconds = convertAlarmTimeToSecondsInDay(alarmEndTime);
            // -1 marks an end time the converter could not read, and playback then continues
            // without an end check.
            if (alarmEndTimeSeconds == -1) {
                LogUtil.e("报警录像播放结束检查", "转换第一个报警片段结束时间失败");
                return;
            }
                
            // 如果当前播放时间已经超过或等于第一个报警片段的结束时间
            if (videoTimeSeconds >= alarmEndTimeSeconds) {
                // Only the first record in list order is checked, so playback stops at that
                // segment's end even when later segments exist. Reconnecting is disabled and the
                // pending seek is dropped before the connection is closed.
                LogUtil.d("报警录像播放结束检查", "当前播放时间(" + recordTime + "=" + videoTimeSeconds + "秒) >= 第一个报警片段结束时间(" + alarmEndTimeSeconds + "秒)，播放结束");
                
                // 设置标志，禁止自动重连
                isNeedToReconnect = false;
                
                // 清除待处理的滑动时间
                pendingSeekTime = null;

                // 断开播放连接
                disconnectCurrentPlayback();
                
                // 显示回放结束提示
                showPlaybackEndMessage();
                
                // 清除报警播放选中状态
                setCurrentPlayingAlarmItem(-1);
                
                LogUtil.d("报警录像播放结束检查", "已断开视频连接并显示回放结束提示（禁止自动重连）");
                return;
            }
        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("检查报警录像播放结束失败："), "报警录像播放结束检查");
        }
    }
    
    /**
     * 为时间戳添加指定分钟数
     *
     * @param alarmTime 原始时间
     * @param minutes   要添加的分钟数
     * @return 添加分钟数后的时间
     */
    private String addMinutesToAlarmTime(String alarmTime, int minutes) {
        // Empty input yields "", which callers then use as the end time.
        if (TextUtils.isEmpty(alarmTime)) {
            return "";
        }
        
        try {
            SimpleDateFormat sdf;
            Date date;
            boolean isUTC = false;
            
            // Only the literal "+08:00" suffix is removed before parsing, and "+08:00" is always
            // appended to the result. Example: "...T14:30:00+08:00" plus 1 minute gives
            // "...T14:31:00+08:00", and 23:59:00 rolls over into the next day.
            if (alarmTime.contains("T") && alarmTime.contains("+")) {
                // UTC格式：2025-09-26T14:30:00+08:00
                isUTC = true;
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String cleanTime = alarmTime.replace("+08:00", "");
                date = sdf.parse(cleanTime);
            } else if (alarmTime.length() == 14 && alarmTime.matches("\\d{14}")) {
                // 本地格式：20250926143000
                isUTC = false;
                sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                // The 14-digit check has already passed, so only pure yyyyMMddHHmmss strings reach
                // this parser.
                date = sdf.parse(alarmTime);
            } else {
                LogUtil.e("时间轴报警数据", "不支持的时间格式：" + alarmTime);
                // An unsupported format or a parse failure returns the input unchanged. A start
                // used to build a missing end time then yields a segment of zero length.
                return alarmTime;
            }
            
            // 添加分钟
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(java.util.Calendar.MINUTE, minutes);
            
            // 返回相同格式的结果
            if (isUTC) {
                return sdf.format(calendar.getTime()) + "+08:00";
            } else {
                return sdf.format(calendar.getTime());
            }
        } catch (Exception e) {
            LogUtil.e("时间轴报警数据", "添加分钟数失败：" + e.getMessage() + "，时间：" + alarmTime);
            return alarmTime;
        }
    }
    
    /**
     * 如果开始时间是当前日期的前一天，则调整为当前日期的零点
     *
     * @param startTime yyyyMMddHHmmss 格式
     * @return 调整后的开始时间
     */
    private String adjustStartTimeIfYesterday(String startTime) {
        // Null, empty, or inputs shorter than 8 characters are returned unchanged.
        if (TextUtils.isEmpty(startTime) || startTime.length() < 8) {
            return startTime;
        }
        
        try {
            // Only the first 8 characters (yyyyMMdd) are compared. A start on exactly the day
            // before currentDate is clamped to that day's midnight, so "<yesterday>233000" becomes
            // "<today>000000". Earlier days are left unchanged.
            String startDate = startTime.substring(0, 8);
            String today = DateUtil.DateToString(currentDate, "yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(currentDate);
            calendar.add(Calendar.DATE, -1);
            String yesterday = DateUtil.DateToString(calendar.getTime(), "yyyyMMdd");
            if (yesterday.equals(startDate)) {
                return today + "000000";
            }
            return startTime;
        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("调整开始时间失败："), "时间调整");
            return startTime;
        }
    }

    /**
     * 报警过滤时调整播放时间：
     * 滑动时间在报警片段区间内则按原时间播放，否则播放下一个报警片段，
     * 再否则播放第一条报警片段，都没有则使用原始时间
     */
    private String adjustPlayTimeForAlarmFilter(String finalAdjustedTime, String thirdFallbackTime) {
        // 只有在有报警过滤时才进行额外的时间调整
        if (cloudAlarmRecords == null || cloudAlarmRecords.isEmpty()) {
            LogUtil.w("报警录像时间调整", "报警列表为空，无法调整时间");
            return thirdFallbackTime;
        }

        try {
            // 将最终调整后的时间转换为秒数
            int finalAdjustedTimeSeconds = DateUtil.getDateSeconds(finalAdjustedTime.substring(0, 8) + finalAdjustedTime.substring(8, 14));
            // Accepts 0 through 86400 inclusive, and anything else falls back to
            // thirdFallbackTime.
            if (finalAdjustedTimeSeconds < 0 || finalAdjustedTimeSeconds > 86400) {
                LogUtil.e("报警录像时间调整", "滑动时间秒数超出范围：" + finalAdjustedTimeSeconds);
                return thirdFallbackTime;
            }
            
            // 检查滑动时间是否在任一报警片段时间区间内
            for (MessageAlarmBean.RecordsBean alarmRecord : cloudAlarmRecords) {
                String alarmTime = alarmRecord.getAlarmTime();
                String alarmEndTime = alarmRecord.getAlarmEndTime();
                
                if (TextUtils.isEmpty(alarmTime)) {
                    continue;
                }
                
                // 确定报警片段的结束时间
                if (TextUtils.isEmpty(alarmEndTime)) {
                    // 没有结束时间，使用开始时间+1分钟
                    alarmEndTime = addMinutesToAlarmTime(alarmTime, 1);
                }
                
                // 将报警片段开始时间和结束时间转换为秒数
                int alarmStartTimeSeconds = convertAlarmTimeToSecondsInDay(alarmTime);
                int alarmEndTimeSeconds = convertAlarmTimeToSecondsInDay(alarmEndTime);
                
                if (alarmStartTimeSeconds == -1 || alarmEndTimeSeconds == -1) {
                    continue;
                }
                    
                // 检查滑动时间是否在当前报警片段的时间区间内
                if (finalAdjustedTimeSeconds >= alarmStartTimeSeconds && finalAdjustedTimeSeconds <= alarmEndTimeSeconds) {
                    LogUtil.d("报警录像时间调整", "滑动时间已在报警片段区间内，按原时间播放: " + finalAdjustedTime);
                    // Inside a segment the caller's thirdFallbackTime is returned, not
                    // finalAdjustedTime.
                    return thirdFallbackTime;
                }
            }
            
            // 1. 优先播放一条正差（下一个）时间点的报警录像片段
            // 2. 如果无正差就播放第一条报警录像片段开始时间
            // 3. 如果无报警片段，就播放原始时间

            // 选择最近的正差（下一个）报警片段开始时间（最小的正差）
            String nextAlarmStartTime = findNextAlarmAfterTime(finalAdjustedTimeSeconds);
            if (!TextUtils.isEmpty(nextAlarmStartTime)) {
                String formattedTime = formatAlarmTimeForPlayback(nextAlarmStartTime);
                LogUtil.d("报警录像时间调整", "选择最近正差片段开始时间播放：" + nextAlarmStartTime + " -> " + formattedTime);
                return formattedTime;
            }

            // 播放第一条报警录像的开始时间
            try {
                // The list cannot be empty here because of the check at the top. "First" means
                // first in list order, and a null record or missing start falls through to
                // thirdFallbackTime.
                MessageAlarmBean.RecordsBean firstAlarmRecord = cloudAlarmRecords.get(0);
                String firstAlarmStartTime = firstAlarmRecord != null ? firstAlarmRecord.getAlarmTime() : null;
                if (!TextUtils.isEmpty(firstAlarmStartTime)) {
                    String formattedTime = formatAlarmTimeForPlayback(firstAlarmStartTime);
                    LogUtil.d("报警录像时间调整", "无正差片段，播放第一条开始时间：" + firstAlarmStartTime + " -> " + formattedTime);
                    return formattedTime;
                }
            } catch (Exception ignored) {
            }

            // 无报警录像时间，播放原始时间
            LogUtil.d("报警录像时间调整", "无可用报警片段，使用原始时间");
            return thirdFallbackTime;
                
        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("调整播放时间失败："), "报警录像时间调整");
            return thirdFallbackTime;
        }
    }
}
