/*
 * Plays back one channel's cloud recordings for a single selected day and keeps two time axes
 * (portrait and landscape) and an alarm list in step with the stream. Startup and every date
 * change send three requests through the injected presenters: paged video segments, paged alarm
 * records and a per-month calendar mark string. Once the video pages are complete, a playback URL
 * is requested and handed to PlayUtil, whose events come back through onNotify into onHandler on
 * the handler's thread. Time callbacks move the axes, highlight the matching alarm and, under the
 * alarm filter, jump between alarm clips. Moves of the play position either seek the live player
 * or store pendingSeekTime and reconnect, and shared fields such as player_id, isPlaying,
 * connected and the loading flags tie these paths together.
 */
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

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.util.TypedValue;
import com.dratelor.saas.data.bean.NewPlayBackItemsBean;
import com.dratelor.saas.ui.activity.DeviceCloudActivity;
import com.dratelor.saas.ui.widget.timeline.String2TimeUtil;
import java.text.DateFormat;
import java.util.Iterator;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.graphics.Insets;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.ui.widget.popup.callback.RecordPlaybackCalendarCallback;
import com.lxj.xpopup.core.PopupInfo;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import androidx.recyclerview.widget.LinearSmoothScroller;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.dratelor.saas.common.util.NavigationBarHeightUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.ui.widget.PlaybackTimeAxitLevelChangeCallback;
import kotlin.Unit;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.saas.ui.widget.popup.callback.CloudRecordTypeCallback;
import java.io.File;
import android.graphics.Color;
import com.google.gson.Gson;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import AppLogger.LogHelper;
import android.os.Looper;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.net.rto_exception.ApiException;
import java.util.Collections;
import android.content.pm.ActivityInfo;
import com.dratelor.saas.common.util.ErrorLogger;
import com.dratelor.saas.ui.activity.CheckFeedBackActivity;
import org.json.JSONObject;
import lombok.Getter;
import cache.CacheManager;
import android.graphics.Bitmap;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.BitmapCache;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerRemotePlayBackComponent;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;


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
    @Getter
    private String channelId;
    /**
     * Play position as seconds of the day. back10s subtracts from it, and onPauseRecordTime uses
     * it to find the segment being watched; resetPlaybackState sets it back to 0 on a date change.
     */
    private int currentTimeValue;
    @Inject
    PlayUrlPresenter mPlayUrlPresenter;
    private String recordFileName;
    private long recordStartTime;
    private TimerTask recordingTask;
    private Timer recordingTimer;
    @Inject
    CloudAlarmPresenter mCloudAlarmPresenter;
    /**
     * Passed to stopRecord(boolean) as isLook when the SDK reports that a recording ended. It is
     * true after a user stop, so the result popup appears, and false after a silent stop such as
     * the one in setPlaySpeed.
     */
    private boolean isStopShow;
    /**
     * Gates the automatic reconnects in getDeviceInfoSuccess and getVideoListSuccess and picks the
     * caption in handler case 168. onPause and resetPlaybackState set it; checkAlarmPlaybackEnd
     * clears it so an ended alarm clip is not restarted on its own.
     */
    private boolean isNeedToReconnect = true;
    @Getter
    private Date currentDate;
    private CloudRecordTypePopup cloudRecordTypePopup = null;
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;
    /**
     * End of the remembered playback window in yyyyMMddHHmmss form, paired with
     * lastVideoStartTime; both are filled from the segment list or from onPauseRecordTime and are
     * blanked by resetPlaybackState.
     */
    private String lastVideoEndTime;
    private String from;
    /**
     * Holds one entry per selected day, built by initDateOption; getVideoCalendarMark reads index
     * 0 when it is called with year -1, so the list must not be empty at that point.
     */
    private List<RecordPlaybackDateOption> dateOptions = new ArrayList<>();
    /**
     * Hour chosen in the calendar popup, -1 until a selection is made; it is handed back to the
     * popup the next time it opens, together with cloudOptionMinutes.
     */
    private int cloudOptionHours = -1;
    /**
     * True while the stream is running. Set by handler case 169, cleared by pause, connect
     * failure, playback end and disconnectCurrentPlayback; most seek paths branch on it together
     * with player_id > 0.
     */
    private boolean isPlaying = false;
    /**
     * True only between a successful play event and a failure, disconnect or end event. Play/pause
     * and the feedback capture refuse to act while it is false.
     */
    private boolean connected = false;
    int cloudAlarmPageStart = 1;
    @Getter
    private String deviceNo;
    private String currentPlayUrl;
    private String recordingFileName;
    // 标志是否正在获取云视频列表，防止重复请求
    private boolean isVideoListLoading = false;
    /**
     * While true, time callbacks in onHandler are compared with seekToTime before the window
     * closes. Every reconnect path opens it for 3 seconds through a posted runnable that clears
     * it.
     */
    private boolean isNeedCompare;
    // 云报警记录列表
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList<>();
    
    // 标志是否正在获取云报警列表，防止重复请求
    private boolean isAlarmListLoading = false;
    private String lastVideoStartTime;
    private boolean isVideoEncrypt;
    /**
     * Id of the current PlayUtil player. A positive value means a connect was started;
     * disconnectCurrentPlayback sets it to -1, which sends later seeks down their reconnect
     * branch.
     */
    private int player_id;
    /**
     * Seconds counted by the recording timer, increased on the Timer thread and reset by
     * stopRecordCount.
     */
    private int recordedTime;
    private RecordPlaybackCalendarPopup recordCalendarPopup;
    private PlaybackTimeAxisView playbackTimeAxisView;
    private PlaybackTimeAxisView playbackTimeAxisLandView;
    private long timeChange = 0L;
    private PopupWindow recordVideoForVertical;
    private PopupWindow recordVideoForHorizontal;
    private CloudAlarmAdaper cloudAlarmAdapter;
    private PopupWindow playSpeedPopupWindow;
    /**
     * Speed choices shown in the speed popup, filled once by initSpeedBeans from fastest to
     * slowest.
     */
    private List<SpeedBean> speedBeans = new ArrayList<>();
    @Getter
    private boolean isInSpeedMode;
    private int targetTimeValue = -1;
    /**
     * Set when the connect callback reports the limit event (49). It picks the over-limit caption
     * when playback ends, and connectLocalUrl clears it.
     */
    private boolean isLimit;
    int pageStart = 1;
    /**
     * Page size for both the video list and the alarm list requests; the video pagination test
     * multiplies this field, not the server's size, by the current page.
     */
    int pageSize = 500;
    @Getter
    private boolean isRecording;
    private int cloudOptionMinutes = -1;
    /**
     * Segments of the selected day in the server's yyyyMMddHHmmss form. Pages are appended here,
     * segments whose start equals their end are removed, and the axes are drawn from what remains.
     */
    private List<PlayBackItemsBean> cloudVideosList = new ArrayList<>();
    private boolean isVoiceOn = true;
    /**
     * Pending 10-second task that clears isUserScrolling; it is kept so that a new drag or a new
     * idle state can cancel it first.
     */
    private Runnable scrollStopRunnable;
    /**
     * While true, updateAlarmListPlaybackState leaves the alarm list alone so that player
     * callbacks do not scroll it under the user's finger.
     */
    private boolean isUserScrolling = false;
    private boolean isTimeAxisScrolling = false;
    /**
     * Year and 1-based month of the last calendar mark request. getCloudCalendarMarkSuccess needs
     * them because the response string carries day flags only.
     */
    private int requestCalendarMarkYear = 0, requestCalendarMarkMonth = 0;
    private int rvFooterHeight = 0, rvHeaderHeight;
    /**
     * Days that have recordings, built from the calendar mark string and handed to the calendar
     * popup for highlighting.
     */
    protected HashSet<CalendarDay> hasRecordDateSet = new HashSet<>();
    /**
     * Set by handler case 168 when playback reaches its end. The play button then reconnects
     * instead of toggling pause.
     */
    private boolean isPlayEnding;
    private SurfaceHolder surfaceHolder;
    private String seekToTime;
    /**
     * Target time in yyyy-MM-ddTHH:mm:ss.000+08:00 form that is applied on the first time callback
     * of the next player and then cleared. Seeks that happen while nothing is playing go through
     * it.
     */
    private String pendingSeekTime = null;
    /**
     * While true, time callbacks skip updating the axes and the alarm list. Each pendingSeekTime
     * path sets it and clears it 4 seconds later, so positions reported during the reconnect
     * cannot pull the axis away from the chosen point.
     */
    private boolean delayTimeAxisMatching = false;

    /**
     * Opens a player for a cloud playback URL. A player still attached to connectChannel is
     * disconnected first so that the old stream is released before the new one starts. The new id
     * is stored both in player_id and on connectChannel, because code here reads either one. A
     * positive id only means the connect was started; success and failure arrive later as handler
     * messages 161 and 169.
     */
    private void connectCloudUrl(String url) {
        isVideoEncrypt = false;
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
        }
        player_id = PlayUtil.connect(url, 0, 0);
        connectChannel.setPlayerId(player_id);
        // A non-positive id counts as an immediate failure and shows the connect-failed text with
        // caption code 36; a positive one has the caption reset with code 16 after 300 ms.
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
    
    /**
     * Connects through PlayUtil.connectPlayback with the channel serial number and a window that
     * always covers the whole of currentDate. Positioning inside that day is then done by seeking,
     * so the same connection serves every point on the axis. The result arrives through the same
     * 161 and 169 handler messages as connectCloudUrl.
     */
    private void connectLocalUrl(String url) {
        isVideoEncrypt = false;
        getPlayStartTime(lastVideoStartTime);
        getPlayStartTime(lastVideoEndTime);
        String startTime, endTime;
        String date = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        // The bounds are the short-pattern date joined by DeviceInfoFormatter with fixed clock
        // parts, so the range runs from 00:00:00.000 to 23:59:59.000 at +08:00.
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
    
    /**
     * Rewinds 10 seconds from currentTimeValue; for example 3600 becomes 3590. The target is
     * formatted by SaaSScaleView.formatTimeHHmmss and framed as date plus "T" plus time plus
     * ".000+08:00" for PlayUtil.playAtTime. When nothing is playing, it calls reconnect instead
     * and that branch does not use the computed target. The success toast is shown in both
     * branches.
     */
    private void back10s() {
        if (isInSpeedMode) {
            UIUtil.showToastSafe(R.string.tip_for_back_10s_unable);
            return;
        }
        int backTimeValue = currentTimeValue - 10;
        String currentDate = DateUtil.DateToString(this.currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        if (isPlaying) {
            String backTimeString = DeviceInfoFormatter.combineDateTime(currentDate, "T").append(SaaSScaleView.formatTimeHHmmss(backTimeValue)).append(".000+08:00").toString();
            PlayUtil.playAtTime(player_id, backTimeString);
        } else {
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
        // In landscape, back only rotates to portrait through the base class's changeOrientation;
        // only in portrait does it release the player and close the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrientation();
            return;
        }
        // The player is paused and then disconnected by the same id before finish; onDestroy
        // disconnects player_id once more afterwards.
        PlayUtil.pause(player_id);
        PlayUtil.disConnect(player_id);
        finish();
    }
    
    /**
     * 横竖屏切换
     */
    private void changeOrientation(Configuration newConfig) {
        // When onConfigurationChanged calls this, the resource configuration has already switched,
        // so setVideoSize stores the port size for the new orientation before the layouts are
        // swapped. The redraw itself is posted 100 ms later inside setVideoSize.
        setVideoSize();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
            // FLAG_FULLSCREEN hides the status bar in landscape; the portrait branch clears it so
            // the title bar is laid out below the status bar again.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            setPortrait();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
    
    private void clearTimeAxisData() {
        LogUtil.d("日期切换", "清空时间轴数据");
        // Both axes are reset to offset 0 of currentDate, so currentDate must already hold the new
        // day. This is why switchToNewDate assigns the date before it calls resetPlaybackState.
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
            // Runs only under the alarm filter, called from updateAlarmListPlaybackState with the
            // callback's seconds of the day. Without loaded records there is no clip end to
            // compare against.
            return;
        }
        
        try {
            // 获取第一个报警记录
            MessageAlarmBean.RecordsBean firstAlarmRecord = cloudAlarmRecords.get(0);
            // Only the record at index 0 is examined, the one playLatestAlarmVideo starts from.
            // Once playback passes its end, the stream is stopped.
            String alarmEndTime = firstAlarmRecord.getAlarmEndTime();
            
            // 如果没有结束时间，使用开始时间+1分钟
            if (TextUtils.isEmpty(alarmEndTime)) {
                String alarmStartTime = firstAlarmRecord.getAlarmTime();
                // A record without an end time is treated as lasting one minute, the same fallback
                // used by the axis drawing and the list matching.
                alarmEndTime = addMinutesToAlarmTime(alarmStartTime, 1);
            }
            
            // 将报警片段结束时间转换为秒数
            int alarmEndTimeSeconds = convertAlarmTimeToSecondsInDay(alarmEndTime);
            if (alarmEndTimeSeconds == -1) {
                LogUtil.e("报警录像播放结束检查", "转换第一个报警片段结束时间失败");
                return;
            }
                
            // 如果当前播放时间已经超过或等于第一个报警片段的结束时间
            if (videoTimeSeconds >= alarmEndTimeSeconds) {
                // Example: if the first record ends at 10:01:00 (36060), a callback at 10:01:02
                // (36062) ends playback. Clearing isNeedToReconnect blocks the automatic
                // reconnects and selects the other caption branch in handler case 168.
                // disconnectCurrentPlayback also sets player_id to -1, so the reconnect at the end
                // of case 168 is skipped.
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
            // A malformed record or any other exception is only logged, and playback continues.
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
        // Empty input returns "", and input that is not in either supported format is returned
        // unchanged. In that case callers receive the start time itself as the end, which gives a
        // clip of zero length.
        if (TextUtils.isEmpty(alarmTime)) {
            return "";
        }
        
        try {
            SimpleDateFormat sdf;
            Date date;
            boolean isUTC = false;
            
            // Only a literal "+08:00" suffix is removed. Text left after the seconds, such as
            // ".000", is ignored because DateFormat.parse(String) stops at the end of the pattern.
            // For example "…T14:30:00.000+08:00" comes back as "…T14:31:00+08:00", without the
            // milliseconds.
            if (alarmTime.contains("T") && alarmTime.contains("+")) {
                // UTC格式：2025-09-26T14:30:00+08:00
                isUTC = true;
                sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                String cleanTime = alarmTime.replace("+08:00", "");
                date = sdf.parse(cleanTime);
            } else if (alarmTime.length() == 14 && alarmTime.matches("\\d{14}")) {
                // 本地格式：20250926143000
                isUTC = false;
                // The 14-digit form keeps its format, so "…143000" becomes "…143100". Calendar.add
                // carries into the next day, so 23:59:30 becomes 00:00:30 of the following date.
                sdf = new SimpleDateFormat("yyyyMMddHHmmss");
                date = sdf.parse(alarmTime);
            } else {
                LogUtil.e("时间轴报警数据", "不支持的时间格式：" + alarmTime);
                return alarmTime;
            }
            
            // 添加分钟
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // The parser and the Calendar both use the default time zone, so adding minutes works
            // on the wall-clock value that was parsed and formatted back.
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
        // Expects yyyyMMddHHmmss. Input shorter than eight characters is returned as is. Example:
        // with currentDate on day D, a start of (D-1)235500 becomes D000000, so a segment that
        // began the evening before is drawn from midnight. Starts on any other day, including two
        // days earlier, are left alone. Calendar subtraction handles month and year boundaries.
        if (TextUtils.isEmpty(startTime) || startTime.length() < 8) {
            return startTime;
        }
        
        try {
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
            // finalAdjustedTime is the axis position in yyyyMMddHHmmss form, and thirdFallbackTime
            // is the same moment already in play format. Returning the latter means playing
            // exactly where the axis was released, which is also the result when no alarms are
            // loaded.
            LogUtil.w("报警录像时间调整", "报警列表为空，无法调整时间");
            return thirdFallbackTime;
        }

        try {
            // 将最终调整后的时间转换为秒数
            int finalAdjustedTimeSeconds = DateUtil.getDateSeconds(finalAdjustedTime.substring(0, 8) + finalAdjustedTime.substring(8, 14));
            // The first 14 characters are treated as seconds of the day, hence the 0..86400 range
            // check. Shorter input throws inside the substring calls and reaches the outer catch,
            // which also returns the drop point.
            if (finalAdjustedTimeSeconds < 0 || finalAdjustedTimeSeconds > 86400) {
                LogUtil.e("报警录像时间调整", "滑动时间秒数超出范围：" + finalAdjustedTimeSeconds);
                return thirdFallbackTime;
            }
            
            // 检查滑动时间是否在任一报警片段时间区间内
            for (MessageAlarmBean.RecordsBean alarmRecord : cloudAlarmRecords) {
                // Both range ends are inclusive. Example: for an alarm from 10:00:00 to 10:01:00
                // (36000 to 36060), a drop at 10:00:30 (36030) lies inside it and is played as
                // dropped.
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
                
                // Records whose start or end cannot be converted are skipped instead of ending the
                // scan, so one malformed record does not hide the others.
                if (alarmStartTimeSeconds == -1 || alarmEndTimeSeconds == -1) {
                    continue;
                }
                    
                // 检查滑动时间是否在当前报警片段的时间区间内
                if (finalAdjustedTimeSeconds >= alarmStartTimeSeconds && finalAdjustedTimeSeconds <= alarmEndTimeSeconds) {
                    LogUtil.d("报警录像时间调整", "滑动时间已在报警片段区间内，按原时间播放: " + finalAdjustedTime);
                    return thirdFallbackTime;
                }
            }
            
            // 1. 优先播放一条正差（下一个）时间点的报警录像片段
            // 2. 如果无正差就播放第一条报警录像片段开始时间
            // 3. 如果无报警片段，就播放原始时间

            // 选择最近的正差（下一个）报警片段开始时间（最小的正差）
            String nextAlarmStartTime = findNextAlarmAfterTime(finalAdjustedTimeSeconds);
            // Outside every clip, the nearest strictly later alarm start wins. A drop at 10:02:00
            // (36120) with alarms at 10:05:00 and 11:00:00 picks 10:05:00, padded with ".000" for
            // playAtTime.
            if (!TextUtils.isEmpty(nextAlarmStartTime)) {
                String formattedTime = formatAlarmTimeForPlayback(nextAlarmStartTime);
                LogUtil.d("报警录像时间调整", "选择最近正差片段开始时间播放：" + nextAlarmStartTime + " -> " + formattedTime);
                return formattedTime;
            }

            // 播放第一条报警录像的开始时间
            try {
                // If every alarm starts at or before the drop point, playback goes to the start of
                // index 0. Failures of this step are swallowed, so the method still returns the
                // drop point.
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


    /**
     * 将时间字符串转换为0-86399范围内的整数值（以秒为单位）
     * 精确到秒
     * 
     * @param alarmTime 时间字符串（例如: "2025-10-29T11:38:32.000+08:00" 或 "20251029113832"）
     * @return 转换后的时间值(0-86399)，如果转换失败则返回-1
     */
    private int convertAlarmTimeToSecondsInDay(String alarmTime) {
        // Turns a clock time into seconds of the day in the range 0..86399, or -1. Example:
        // "…T11:38:32.000+08:00" loses the offset, T becomes a space and the milliseconds are cut,
        // which gives "yyyy-MM-dd 11:38:32" and 11*3600 + 38*60 + 32 = 41912. The date is parsed
        // but then dropped, so the same clock time on different days gives the same value.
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
                // The compact form must be exactly 14 digits. "…113832" gives the same 41912 as
                // the ISO-style string above, so both record formats can be compared directly.
                SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
                date = format.parse(alarmTime);
            } else {
                LogUtil.e("报警列表播放状态", "不支持的时间格式：" + alarmTime);
                return -1;
            }
            
            // 转换为当天的秒数（0-86399）
            Calendar calendar = Calendar.getInstance();
            // Calendar reads back in the same default zone that SimpleDateFormat parsed in, so the
            // hour, minute and second fields equal the text that was written.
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
        // Works purely on text, with no date parsing. "…T11:38:32.000+08:00" loses the offset and
        // T, is cut at ".", and keeps only digits, giving "yyyyMMdd113832". Fourteen-digit input
        // comes back unchanged. A result shorter than 14 digits is not rejected here, and callers
        // drop only empty results.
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
        // Inverse of the axis format, used for positions reported by the time axis.
        // "yyyyMMdd101500" becomes "yyyy-MM-ddT10:15:00.000+08:00". Characters after the 14th are
        // ignored, and the digits are not checked.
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
        // The bean must be non-null. Any record type other than exactly "normal", including null,
        // is drawn as an alarm segment.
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
        // Voice and recording are stopped first, while the player id is still valid, because both
        // calls address the player. Afterwards player_id is -1 and the state flags are cleared.
        // Seeks then take their reconnect branches, and handler case 168 skips its own reconnect.
        LogUtil.d("日期切换", "断开当前播放连接");
        stopVoice();
        stopRecord();
        
        if (player_id > 0) {
            PlayUtil.disConnect(player_id);
            player_id = -1;
        }
        
        connected = false;
        isPlaying = false;
        isPlayEnding = false;
        isVideoEncrypt = false;
        
        // The icons and buttons are refreshed only after the flags are cleared, so they show the
        // paused and disabled state.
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
        // Hands an empty listener to the base class's mobile-network dialog. Any choice simply
        // closes it, and the stream keeps running.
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
        // Converts with the display density and truncates toward zero; for example, 84 dp at
        // density 3.0 gives 252 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * 绘制报警数据到时间轴
     */
    private void drawAlarmDataToTimeAxis(List<MessageAlarmBean.RecordsBean> records) {
        // records must not be null, since size() is read before any check. Each record's start and
        // end are converted to the 14-digit axis format, with a missing end set to start plus one
        // minute. Each becomes an "alarm" bean named "alarm_" plus the record id. When nothing
        // converts, the axes keep their previous alarm data, unlike clearTimeAxisData, which
        // pushes empty lists.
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
                    newPlayBackItemsBean.setFileName("alarm_" + record.getId()); // 设置唯一文件名
                    timeAxisAlarmRecords.add(newPlayBackItemsBean);
                }
            } catch (Exception e) {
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
        // Splits cloudVideosList into normal and alarm beans through convertToNewPlayBackItemsBean
        // and gives both lists to each axis. It then resets each axis to offset 0 of currentDate.
        // It runs after all pages are in and zero-length segments have been removed.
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
        // Returns the raw alarm time whose start is strictly after targetSeconds and closest to
        // it. With alarms at 40000, 42000 and 45000 and a target of 41912, it returns the one at
        // 42000; a target of exactly 42000 gives 45000. On equal starts the earlier list entry is
        // kept, because the test requires a strictly smaller value to replace it.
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
                if (alarmSeconds == -1 || alarmSeconds <= targetSeconds || alarmSeconds >= nearestSeconds) {
                    continue;
                }
                nearestAlarmTime = alarmTime;
                nearestSeconds = alarmSeconds;
            }
            if (nearestAlarmTime != null) {
                LogUtil.d("报警录像时间调整", "最近的且大于目标时间(" + targetSeconds + ")的报警片段：" + nearestAlarmTime + " (" + nearestSeconds + ")");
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
        // Both arrays must contain at least one element, and their lengths may differ. Starts
        // {300, 100, 200} and ends {400, 900} give {100, 900}.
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
        // Pads an offset time with milliseconds for playAtTime. "yyyy-MM-ddT11:38:32+08:00"
        // becomes "yyyy-MM-ddT11:38:32.000+08:00" from characters 0-10, 11-19 and the rest. Input
        // without T, such as the 14-digit form, is returned unchanged. Input with T but shorter
        // than 19 characters throws inside, and the catch returns the original.
        if (TextUtils.isEmpty(alarmTime)) {
            return "";
        }

        try {
            if (alarmTime.contains("T")) {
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
        // The loading flag stays true across every page and is cleared only by the last page or by
        // the failure callback; switchToNewDate refuses to change the date while it is set. The
        // records are cleared here so that each page callback can simply append.
        isAlarmListLoading = true;
        LogUtil.d("数据加载", "开始加载报警列表，isAlarmListLoading = true");
        cloudAlarmPageStart = 1;
        cloudAlarmRecords.clear();
        getCloudAlarmListPage(cloudAlarmPageStart);
    }

    private void getCloudAlarmListPage(int pageStart) {
        // The window is the whole of currentDate as "date 00:00:00" to "date 23:59:59", and only
        // connectChannel's channel id is sent, with the shared page size of 500.
        final String currentDateStr = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        final String startTime = currentDateStr + " 00:00:00";
        final String endTime = currentDateStr + " 23:59:59";
        String[] channelIds = new String[]{connectChannel.getChannel()};
        CodeMappings.logDebugText(CodeMappings.buildMessage(pageStart, "发起请求 - 页码: ", ", 每页大小: ").append(pageSize).append(", 开始时间: ").append(startTime).append(", 结束时间: "), endTime, "云存储报警列表");
        mCloudAlarmPresenter.getCloudAlarmList(channelIds, pageStart, pageSize,startTime,endTime);
    }

    /**
     * Maps a time within segment pos to a pixel offset inside an 84 dp cell. The start and end go
     * through HH:mm:ss and SaaSScaleView.formatTimeInt, and the offset is (x - start) * px(84) /
     * duration. With start 36000, end 36600 and x 36300, the result is half of 84 dp in pixels.
     * Multiplying before dividing keeps integer precision, and a zero duration returns 0 instead
     * of dividing.
     */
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
            startX = (x - startTime) * dp2px(84) / duration;
        }

        return startX;
    }

    /**
     * 获取回放地址，请求当前日期全天的回放地址
     */
    private void getPlayBackUrl(String startTime, String endTime) {
        // Always asks for the full day of currentDate, from 000000 to 235959, for the channel's
        // serial number. getCloudPlayBackUrlSuccess is the handler here that turns such a response
        // into a connect, so every reconnect goes back through this request.
        String dateStr = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN);
        String startTimeStr = dateStr + "000000";
        String endTimeStr = dateStr + "235959";
        mPresenter.getCloudPlayBackUrl(connectChannel.getSn(), connectChannel.getSerialNumber(), startTimeStr, endTimeStr);
    }

    /**
     * 获取播放开始时间，格式为 yyyy-MM-ddTHH:mm:ss.000+08:00
     * 时间为空或解析失败时使用当前选择的日期
     */
    private String getPlayStartTime(String time) {
        // Parses with DATE_TO_STRING_DETAIAL_PATTERN3 and formats with
        // DATE_TO_STRING_DETAIAL_PATTERN, replacing the space with T and adding ".000+08:00". A
        // null or unparseable value falls back to currentDate, whose time of day is whatever that
        // Date holds, so the result is always a usable seek string.
        DateFormat dateFormat = new SimpleDateFormat(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
        Date date;
        try {
            date = time != null ? dateFormat.parse(time) : currentDate;
        } catch (Exception e) {
            date = currentDate;
        }
        return DateUtil.DateToString(date, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN).replace(" ", "T") + ".000+08:00";
    }

    /**
     * Linear scan of cloudVideosList. Each segment's start and end are parsed with
     * DETAIAL_PATTERN3, turned into seconds through a time-only string, and checked inclusively
     * against mCurrentTime. There is no break, so with overlapping segments the last match is
     * returned; no match returns -1. An exception ends the scan but keeps the index found so far.
     */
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
        // API 33 and later need the three READ_MEDIA permissions. Older levels check
        // WRITE_EXTERNAL_STORAGE only.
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

    /**
     * month is 1-based, as the callers pass Calendar month + 1. Passing -1 for the year takes the
     * year and month from dateOptions[0], so initDateOption must have run first. The stored pair
     * lets getCloudCalendarMarkSuccess turn the day flags in the response into CalendarDay values.
     */
    private void getVideoCalendarMark(int year, int month) {
        //日历标注
        requestCalendarMarkYear = year;
        requestCalendarMarkMonth = month;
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
        // Resets the pages and the list and shows the play surface before the request, so an old
        // "no videos" layout does not stay up while loading. The flag is cleared by the success or
        // error callback after the last page. The window is the full day, from …000000 to …235959.
        isVideoListLoading = true;
        LogUtil.d("数据加载", "开始加载视频列表，isVideoListLoading = true");
        playSurface.setVisibility(View.VISIBLE);
        mBinding.layoutPortrait.layoutNoVideos.setVisibility(View.GONE);
        mBinding.layoutPortrait.ivPlayOrPause.setClickable(true);
        mBinding.layoutPortrait.ivPlayOrPauseHr.setClickable(true);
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
        // Opens the cloud storage purchase screen. It passes the device name, the device number
        // under the "deviceSn" key and the channel serial number under "channelId".
        Intent intent = new Intent(this, DeviceCloudActivity.class);
        intent.putExtra("deviceName", deviceName);
        intent.putExtra("deviceSn", deviceNo);
        intent.putExtra("channelId", connectChannel.getSerialNumber());
        startActivity(intent);
    }

    /**
     * This and the other static accessors give the anonymous listener classes in this file access
     * to private fields; they are called with RemoteCloudPlayBackActivity.this.
     */
    public static PopupWindow playSpeedPopupWindowOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.playSpeedPopupWindow;
    }

    public static ActivityRemoteCloudPlayBackBinding bindingOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.mBinding;
    }

    public static String pendingSeekTimeOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.pendingSeekTime;
    }

    public static boolean isRecordingOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.isRecording;
    }

    public static boolean isPlayingOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.isPlaying;
    }

    public static PlaybackTimeAxisView playbackTimeAxisLandViewOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.playbackTimeAxisLandView;
    }

    public static PlaybackTimeAxisView playbackTimeAxisViewOf(RemoteCloudPlayBackActivity remoteCloudPlayBackActivity) {
        return remoteCloudPlayBackActivity.playbackTimeAxisView;
    }

    private void hideAlarmList() {
        // Uses the non-normal variant, so the empty view keeps its current text; only
        // normal-record mode replaces that text.
        hideAlarmList(false);
    }

    private void initCalendarPopAndShow() {
        try {
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(this.currentDate);
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based,
            // hence the +1 so the popup receives a 1-based month.
            int year = calendarInstance.get(1);
            int month = calendarInstance.get(2) + 1;
            int day = calendarInstance.get(5);
            int savedHours = this.cloudOptionHours;
            int savedMinutes = this.cloudOptionMinutes;
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.atView = null;
            popupInfo.popupPosition = null;
            // The popup starts with the current hasRecordDateSet. Paging months calls
            // getVideoCalendarMark, and getCloudCalendarMarkSuccess pushes the refreshed set into
            // the popup while it is showing.
            RecordPlaybackCalendarPopup popup = new RecordPlaybackCalendarPopup(this, year, month, day, savedHours, savedMinutes, hasRecordDateSet, new RecordPlaybackCalendarCallback() {
                @Override
                public void onMonthChange(int year, int month) {
                    LogUtil.e("日历选择器 滑动的月份 " + year + " " + month);
                    if (RemoteCloudPlayBackActivity.this.connectChannel != null) {
                        getVideoCalendarMark(year, month);
                    }
                }

                @Override
                public void onSelected(Date selectedDate, int selectedHours, int selectedMinutes) {
                    // A day after the current moment is rejected with a toast and nothing changes.
                    // Today is accepted, since midnight of today lies before now.
                    if (selectedDate.after(new Date())) {
                        UIUtil.showToastSafe(RemoteCloudPlayBackActivity.this.getString(R.string.seleced_date_error_tip));
                        return;
                    }
                    // Hours and minutes are stored before the switch and stay stored even if
                    // switchToNewDate then refuses because of loading or because the day is the
                    // same.
                    setCloudOptionHours(RemoteCloudPlayBackActivity.this, selectedHours);
                    setCloudOptionMinutes(RemoteCloudPlayBackActivity.this, selectedMinutes);
                    switchToNewDate(selectedDate);
                }
            });
            popup.popupInfo = popupInfo;
            this.recordCalendarPopup = popup;
            popup.show();
            if (this.connectChannel != null) {
                // After 100 ms the marks for the month of currentDate are requested again. The
                // no-argument Handler uses the looper of the calling thread, which is the click
                // thread here.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Calendar calendarInstance = Calendar.getInstance();
                        calendarInstance.setTime(currentDate);
                        int year = calendarInstance.get(1);
                        int month = calendarInstance.get(2) + 1;
                        getVideoCalendarMark(year, month);
                    }
                }, 100L);
            }
        } catch (Exception e) {
            LogUtil.e("日历弹窗", "初始化日历弹窗失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initCloudAlarmAdapter() {
        // The alarm list uses the rvVideos RecyclerView. A click reads the item from the adapter's
        // data at that position, so it follows whatever list was last given to setNewData.
        this.cloudAlarmAdapter = new CloudAlarmAdaper(R.layout.item_new_playback_alarm, new ArrayList());
        this.mBinding.layoutPortrait.rvVideos.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.layoutPortrait.rvVideos.setAdapter(this.cloudAlarmAdapter);
        this.cloudAlarmAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageAlarmBean.RecordsBean item = (MessageAlarmBean.RecordsBean) cloudAlarmAdapter.getData().get(position);
                onAlarmItemClick(item, position);
            }
        });
        this.mBinding.layoutPortrait.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView reports 1 when dragging starts and 0 when it becomes idle. The
                // settling state after a fling is ignored, so a fling neither starts nor restarts
                // the 10-second pause.
                if (newState == 1) {
                    onUserStartScrolling();
                } else if (newState == 0) {
                    onUserStopScrolling();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    private void initDateOption() {
        int year;
        int month;
        int day;
        // Both branches read the same fields and differ only in defaulting currentDate to now. The
        // method appends, so updateUIForNewDate clears dateOptions first.
        if (this.currentDate == null) {
            this.currentDate = new Date(System.currentTimeMillis());
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(this.currentDate);
            year = calendarInstance.get(1);
            month = calendarInstance.get(2) + 1;
            day = calendarInstance.get(5);
        } else {
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(this.currentDate);
            year = calendarInstance.get(1);
            month = calendarInstance.get(2) + 1;
            day = calendarInstance.get(5);
        }
        this.dateOptions.add(new RecordPlaybackDateOption(this.currentDate, year, month, day));
    }

    private void initSpeedBeans() {
        // Each value is a power-of-two exponent: 3 is 8X down to -3, which is 1/8X, as labelled in
        // setPlaySpeed. The list is cleared first so repeated calls do not duplicate entries, and
        // the insertion order is the order shown in the popup.
        this.speedBeans.clear();
        SpeedBean speedBean = new SpeedBean();
        speedBean.setSpeed(3);
        this.speedBeans.add(speedBean);
        SpeedBean speedBean2 = new SpeedBean();
        speedBean2.setSpeed(2);
        this.speedBeans.add(speedBean2);
        SpeedBean speedBean3 = new SpeedBean();
        speedBean3.setSpeed(1);
        this.speedBeans.add(speedBean3);
        SpeedBean speedBean4 = new SpeedBean();
        speedBean4.setSpeed(0);
        this.speedBeans.add(speedBean4);
        SpeedBean speedBean5 = new SpeedBean();
        speedBean5.setSpeed(-1);
        this.speedBeans.add(speedBean5);
        SpeedBean speedBean6 = new SpeedBean();
        speedBean6.setSpeed(-2);
        this.speedBeans.add(speedBean6);
        SpeedBean speedBean7 = new SpeedBean();
        speedBean7.setSpeed(-3);
        this.speedBeans.add(speedBean7);
    }

    private void initSurfaceView() {
        // playSurface is the base class's field, bound here to the remote_play view. The holder is
        // kept because setVideoSize hands it to PlayUtil.show.
        this.playSurface = this.mBinding.layoutPortrait.remotePlay;
        this.surfaceHolder = this.playSurface.getHolder();
        this.playSurface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean touch = false;
                // Touches go to the gesture dispatcher only in landscape. In portrait it returns
                // false, so the surface's click listener still receives taps.
                if (RemoteCloudPlayBackActivity.this.mIsLand) {
                    touch = RemoteCloudPlayBackActivity.this.dispatcher.motion(event, touch);
                }
                return touch;
            }
        });
        this.surfaceHolder.addCallback(new SurfaceHolder.Callback(

        ) {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // When the surface is created again, for example after the window was hidden, an
                // existing player is resumed and its port size is set again.
                if (getPlayerId(RemoteCloudPlayBackActivity.this) > 0) {
                    PlayUtil.resume(getPlayerId(RemoteCloudPlayBackActivity.this));
                    RemoteCloudPlayBackActivity.this.setVideoSize();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            }
        });
        this.playSurface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RemoteCloudPlayBackActivity.this.showOrHideToolsView();
                // Orientation 2 is landscape. Both branches cancel and reschedule message 197, so
                // the tools auto-hide 3 seconds after the last tap; removing first stops pending
                // toggles from piling up.
                if (RemoteCloudPlayBackActivity.this.getResources().getConfiguration().orientation == 2) {
                    if (RemoteCloudPlayBackActivity.this.handler != null) {
                        RemoteCloudPlayBackActivity.this.handler.removeMessages(197);
                        RemoteCloudPlayBackActivity.this.handler.sendEmptyMessageDelayed(197, 3000L);
                        return;
                    }
                    return;
                }
                if (RemoteCloudPlayBackActivity.this.handler != null) {
                    RemoteCloudPlayBackActivity.this.handler.removeMessages(197);
                    RemoteCloudPlayBackActivity.this.handler.sendEmptyMessageDelayed(197, 3000);
                }
            }
        });
    }

    private boolean isCurvedScreen() {
        // Heuristic cascade that returns true at the first hit: a bottom inset from the system
        // bars or cutout, rounded bottom corners on API 31 and later, a fixed list of manufacturer
        // and model substrings, and finally a navigation bar height above 50. Any Throwable gives
        // false. The result picks between the curved and flat sizing in setLandscape and
        // setVideoSize.
        try {
            float scale = (float) Math.max(this.mScreenWidth, this.mScreenHeight) / Math.min(this.mScreenWidth, this.mScreenHeight);
            LogUtil.d("isCurvedScreen", "屏幕比例: " + scale + ", 宽高: " + this.mScreenWidth + "x" + this.mScreenHeight);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            int navBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            LogUtil.d("isCurvedScreen", "系统栏高度 - statusBar: " + statusBarHeight + ", navBar: " + navBarHeight);
            WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(this.mBinding.getRoot());
            if (windowInsets != null) {
                WindowInsetsCompat rootInsets = windowInsets;
                // Type masks 7 and 128 are the two inset kinds the log labels as system bars and
                // cutout; a bottom value above zero in either counts as a hit.
                Insets systemBars = rootInsets.getInsets(7);
                Insets displayCutout = rootInsets.getInsets(128);
                LogUtil.d("isCurvedScreen", "WindowInsets - sysBars: " + systemBars + ", cutout: " + displayCutout);
                if (systemBars.bottom > 0 || displayCutout.bottom > 0) {
                    LogUtil.d("isCurvedScreen", "检测到系统栏/切口，判断为曲面屏");
                    return true;
                }
            }
            if (Build.VERSION.SDK_INT >= 31) {
                WindowInsets origWindowInsets = this.mBinding.getRoot().getRootWindowInsets();
                if (origWindowInsets != null) {
                    // Corner radii come through PlatformCompatHelper and are read only on API 31
                    // and later; a missing corner counts as radius 0.
                    RoundedCorner cornerBL = PlatformCompatHelper.getBottomLeftCorner(origWindowInsets);
                    RoundedCorner cornerBR = PlatformCompatHelper.getBottomRightCorner(origWindowInsets);
                    int blRadius = cornerBL != null ? cornerBL.getRadius() : 0;
                    int brRadius = cornerBR != null ? cornerBR.getRadius() : 0;
                    LogUtil.d("isCurvedScreen", "圆角半径 - BL: " + blRadius + ", BR: " + brRadius);
                    if (blRadius > 0 || brRadius > 0) {
                        LogUtil.d("isCurvedScreen", "检测到圆角，判断为曲面屏");
                        return true;
                    }
                }
            }
            // Lower-cased so the substring tests ignore case; each test needs both the maker part
            // and one of its model parts.
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String model = Build.MODEL.toLowerCase();
            LogUtil.d("isCurvedScreen", "设备信息 - manufacturer: " + manufacturer + ", model: " + model);
            if (manufacturer.contains("samsung") && (model.contains("edge") || model.contains("note"))) {
                LogUtil.d("isCurvedScreen", "检测到三星曲面屏设备");
                return true;
            }
            if (manufacturer.contains("xiaomi") && (model.contains("mix") || model.contains("fold"))) {
                LogUtil.d("isCurvedScreen", "检测到小米曲面屏设备");
                return true;
            }
            if (manufacturer.contains("huawei") && (model.contains("mate") || model.contains("p40") || model.contains("p50"))) {
                LogUtil.d("isCurvedScreen", "检测到华为曲面屏设备");
                return true;
            }
            if (navBarHeight > 50) {
                LogUtil.d("isCurvedScreen", "导航栏高度较大(" + navBarHeight + ")，判断为曲面屏");
                return true;
            }
            LogUtil.d("isCurvedScreen", "未检测到曲面屏特征，判断为直面屏");
            return false;
        } catch (Throwable e) {
            LogUtil.e("isCurvedScreen", "检测失败: " + e.getMessage());
            LogUtil.d("isCurvedScreen", "未检测到曲面屏特征，判断为直面屏");
            return false;
        }
    }

    /**
     * 检查指定位置是否在列表底部且列表无法再向下滚动
     * @param position 要检查的位置
     * @return true表示该位置在列表底部且无法再向下滚动，不能滚动到顶部
     */
    private boolean isPositionAtBottomCannotScroll(int position) {
        // True only when the list cannot scroll further down and position lies within the visible
        // range, inclusive. updateAlarmListPlaybackState uses it to leave a highlighted item alone
        // when it cannot be scrolled to the top anyway. The size check uses cloudAlarmRecords, not
        // the adapter's count.
        if (mBinding.layoutPortrait.rvVideos == null || position < 0 || cloudAlarmRecords == null) {
            return false;
        }

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.layoutPortrait.rvVideos.getLayoutManager();
            if (layoutManager != null) {
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = cloudAlarmRecords.size();

                // 如果列表为空，直接返回false
                if (totalItemCount == 0) {
                    return false;
                }

                // 判断逻辑：
                // 1. RecyclerView无法向下滚动（已经到达底部）
                // 2. 当前位置在可见范围内
                boolean cannotScrollDown = !mBinding.layoutPortrait.rvVideos.canScrollVertically(1);
                boolean isPositionVisible = position >= firstVisible && position <= lastVisible;

                boolean shouldShowTip = cannotScrollDown && isPositionVisible;
                if (shouldShowTip) {
                    LogUtil.d("报警列表播放状态", "位置" + position + "在列表底部，无法滚动到顶部。可见范围：" + firstVisible + "-" + lastVisible);
                }
                return shouldShowTip;
            }
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("检查位置是否在底部失败："), "报警列表播放状态");
        }

        return false;
    }

    /**
     * 检查指定位置是否在列表顶部位置
     * @param position 要检查的位置
     * @return true表示该位置在列表第一个可见位置
     */
    private boolean isPositionAtTop(int position) {
        // Exact match with the first visible index, so a first item that is only partly visible
        // still counts as the top. An empty list reports -1, which never equals a valid position.
        if (mBinding.layoutPortrait.rvVideos == null || position < 0) {
            return false;
        }

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.layoutPortrait.rvVideos.getLayoutManager();
            if (layoutManager != null) {
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                return position == firstVisible;
            }
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("检查位置是否在顶部失败："), "报警列表播放状态");
        }

        return false;
    }

    private void onAlarmItemClick(MessageAlarmBean.RecordsBean item, int position) {
        // Order matters: highlight, scroll, move both axes, then play. The axes get the raw alarm
        // time because updateTimeAxisForAlarmClick reads characters 11-19 as HH:mm:ss. The player
        // gets the ".000" form from formatAlarmTimeForPlayback. A live player is seeked directly.
        LogUtil.d("云存储报警列表", "点击报警项：" + item.getResourceName() + " 时间：" + item.getAlarmTime());

        // 标记当前播放项
        setCurrentPlayingAlarmItem(position);

        // 将列表滚动到该项
        scrollAlarmListToPosition(position);

        // 获取报警时间并跳转播放
        if (!TextUtils.isEmpty(item.getAlarmTime())) {
            try {
                String alarmTime = item.getAlarmTime();

                // 将云报警时间格式转换为播放时间格式
                String playbackTime = formatAlarmTimeForPlayback(alarmTime);
                LogUtil.d("云存储报警列表", "跳转播放时间：" + playbackTime);

                // 先移动云时间轴指针到报警时间
                updateTimeAxisForAlarmClick(alarmTime);

                // 判断当前是否正在播放
                if (player_id > 0 && isPlaying) {
                    // 在线播放，直接seek
                    PlayUtil.playAtTime(player_id, playbackTime);
                    LogUtil.d("云存储报警列表", "在线播放，直接seek到报警时间");
                } else {
                    // 未在播放，保存pendingSeek并重连
                    pendingSeekTime = playbackTime;
                    // Without a live player, the target is parked in pendingSeekTime, and
                    // onHandler applies it on the new player's first time callback. For 4 seconds,
                    // callbacks may not move the axis or the highlight away from the clicked
                    // alarm.
                    delayTimeAxisMatching = true;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            delayTimeAxisMatching = false;
                            LogUtil.d("云存储报警列表", "重连延迟结束，允许时间轴/报警匹配");
                        }
                    }, 4000L);
                    LogUtil.d("云存储报警列表", "未在播放，保存pendingSeek并重连");
                    reconnect();
                }
            } catch (Exception e) {
                CodeMappings.logError(e, new StringBuilder("跳转报警时间失败："), "云存储报警列表");
            }
        }
    }

    /**
     * 暂停云存储录像，保存当前播放的录像时间段并断开连接
     */
    private void onPauseRecordTime() {
        // Saves the watched position so that a later reconnect can resume there. Example: for a
        // segment starting at D090000 and a position formatted as 10:15:00, lastVideoStartTime
        // becomes D101500 and lastVideoEndTime becomes the segment's end. This happens only when a
        // segment covers currentTimeValue; the player is disconnected either way, but player_id
        // keeps its old value.
        if (player_id > 0) {
            // 获取当前播放时间
            String timeValueStr = SaaSScaleView.formatTimeHHmmss(currentTimeValue);
            // The colons are stripped so the time can be appended to the eight-digit date prefix
            // of the segment start.
            if(!TextUtils.isEmpty(timeValueStr)) timeValueStr = timeValueStr.replaceAll(":", "");
            int index = getPositionForCurrentTimeValue(currentTimeValue);
            if(index != -1){
                PlayBackItemsBean itemsBean = cloudVideosList.get(index);
                String startTime  = itemsBean.getStartTime();
                String endTime =  itemsBean.getEndTime();
                lastVideoStartTime = startTime.substring(0, 8) + timeValueStr;
                lastVideoEndTime = endTime;
            }
            PlayUtil.disConnect(player_id);
        }
    }

    /**
     * 恢复播放后，获取播放链接
     */
    private void onResumeGetUrl() {
        // Opens the 3-second compare window used by onHandler. It shows 1X again, because the new
        // player starts at normal speed, and requests a new full-day URL. Every reconnect in the
        // file goes through here.
        isNeedCompare = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isNeedCompare = false;
            }
        }, 3000);
        resetSpeed();
        getPlayBackUrl(lastVideoStartTime, lastVideoEndTime);
    }

    /**
     * 时间轴滑动处理
     */
    private void onTimeAxisScrolled(String time) {
        // Called from both axes' time listeners with the released position in yyyyMMddHHmmss form.
        // Example: D101500 becomes "yyyy-MM-ddT10:15:00.000+08:00". Under the alarm filter the
        // target may move to an alarm clip. It is then either seeked on the live player or parked
        // as pendingSeekTime followed by a reconnect.
        LogUtil.d("时间轴滑动", "处理时间轴滑动：" + time);

        // 检查时间格式
        if (TextUtils.isEmpty(time)) {
            LogUtil.d("时间轴滑动", "条件不满足，跳过时间跳转");
            isTimeAxisScrolling = false;
            return;
        }

        // 标记为时间轴滑动中
        isTimeAxisScrolling = true;

        try {
            // 显示加载提示
            mBinding.layoutPortrait.multiFunctionBar.setCaption(16, "跳转中...");

            // 将滑动的时间位置转换为播放时间格式
            String playTime = convertTimePositionToPlayFormat(time);

            // A failed conversion puts back the connected caption and clears the scrolling flag,
            // leaving playback where it was.
            if (TextUtils.isEmpty(playTime)) {
                LogUtil.e("时间轴滑动", "时间格式转换失败");
                // 恢复状态
                mBinding.layoutPortrait.multiFunctionBar.setCaption(35,
                        getString(R.string.str_connect_success));
                isTimeAxisScrolling = false;
                return;
            }

            LogUtil.d("时间轴滑动", "跳转到播放时间：" + playTime);

            // 报警录像筛选模式下调整播放时间，调整结果为null时不处理该时间点
            if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeAlarm()) {
                // In alarm-filter mode, a release outside every clip plays the next clip instead,
                // or the first one. adjustPlayTimeForAlarmFilter returns the drop point itself
                // when it has nothing better.
                String adjustedPlayTime = adjustPlayTimeForAlarmFilter(time, playTime);
                if(adjustedPlayTime != null) playTime = adjustedPlayTime;
                else {
                    LogUtil.d("时间轴滑动", "报警录像筛选模式下不处理此时间点，继续原播放");
                    isTimeAxisScrolling = false;
                    // 恢复状态
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(35,
                            getString(R.string.str_connect_success));
                    return;
                }
                LogUtil.d("时间轴滑动", "报警录像筛选模式下调整播放时间：" + playTime);
            }
            // 调用SDK重播放到指定时间（普通录像或调整后的报警录像）
            if (player_id > 0 && isPlaying) {
                // 正在播放中，直接跳转
                PlayUtil.playAtTime(player_id, playTime);
                // 更新当前时间显示
                updateCurrentTimeDisplay(time);

                // 延迟1秒后完成时间轴滑动
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After one second the caption is restored only if the stream is still
                        // connected and playing, so a failure caption set by onHandler in the
                        // meantime is not overwritten. The scrolling flag is cleared either way.
                        if (RemoteCloudPlayBackActivity.this.connected &&
                                isPlayingOf(RemoteCloudPlayBackActivity.this)) {
                            // 恢复状态
                            bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.multiFunctionBar.setCaption(35,
                                    getString(R.string.str_connect_success));
                        }
                        isTimeAxisScrolling = false;
                        LogUtil.d("滑动控制", "时间轴滑动完成，重置滑动标志");
                    }
                }, 1000);

            } else {
                // 未在播放，保存待跳转时间并重连（seek到时间点播放）
                LogUtil.d("时间轴滑动", "未在播放，保存滑动时间并重连：" + playTime);
                // With no live player the seek cannot be applied now. It waits for the first time
                // callback of the new connection, and the flag is cleared right away because no
                // seek is pending on the current player.
                pendingSeekTime = playTime; // 保存时间
                delayTimeAxisMatching = true; // 标记进入重连，避免回调阻塞
                // 4秒后允许时间轴/报警匹配
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        delayTimeAxisMatching = false;
                        LogUtil.d("时间轴滑动", "重连延迟结束，允许时间轴/报警匹配");
                    }
                },4000); // 4秒后重置，给重连一些时间
                reconnect();
                // 标记时间轴滑动完成（重连阶段）
                isTimeAxisScrolling = false;
            }

        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("时间轴滑动处理失败："), "时间轴滑动");
            // 恢复状态
            mBinding.layoutPortrait.multiFunctionBar.setCaption(35,
                    getString(R.string.str_connect_success));
            isTimeAxisScrolling = false;
            LogUtil.d("滑动控制", "时间轴滑动异常，重置滑动标志");
        }
    }

    /**
     * 用户开始滑动录像列表
     */
    private void onUserStartScrolling() {
        // The guard makes repeated drag events harmless. Cancelling the pending runnable means the
        // 10-second count starts again from the next idle state.
        if (!isUserScrolling) {
            isUserScrolling = true;
            LogUtil.d("滑动控制", "用户开始手动滑动列表，禁用时间戳匹配");

            // 取消之前的停止检测任务
            if (scrollStopRunnable != null) {
                handler.removeCallbacks(scrollStopRunnable);
            }
        }
    }

    /**
     * 用户停止滑动录像列表
     * 10秒后恢复时间戳匹配
     */
    private void onUserStopScrolling() {
        // Each idle state replaces any earlier runnable, so matching resumes 10 seconds after the
        // last drag ended. Only a user drag sets the flag, not programmatic scrolls.
        if (isUserScrolling) {
            LogUtil.d("滑动控制", "用户停止滑动，10秒后恢复时间戳匹配");

            // 取消之前的停止检测任务
            if (scrollStopRunnable != null) {
                handler.removeCallbacks(scrollStopRunnable);
            }

            // 创建10秒后的恢复任务
            scrollStopRunnable = new Runnable() {
                @Override
                public void run() {
                    isUserScrolling = false;
                    LogUtil.d("滑动控制", "10秒延迟结束，恢复时间戳匹配功能");
                }
            };

            // 10秒后执行恢复
            handler.postDelayed(scrollStopRunnable, 10000);
        }
    }


    /**
     * Read by the surface callback and the speed popup listener, which are anonymous classes.
     */
    public static int getPlayerId(RemoteCloudPlayBackActivity activity) {
        return activity.player_id;
    }

    /**
     * 播放最新报警录像
     */
    private void playLatestAlarmVideo() {
        // Used when the alarm filter is chosen while playing. It jumps to the record at index 0
        // and highlights it. An empty list stops any playing stream, shows the no-record caption
        // and hides the list, so normal footage does not keep playing under the alarm filter.
        LogUtil.d("报警录像播放", "开始播放最新的报警录像");

        if (cloudAlarmRecords == null || cloudAlarmRecords.isEmpty()) {
            LogUtil.w("报警录像播放", "报警列表为空，无法播放");
            if (isPlaying) {
                LogUtil.d("报警录像播放", "正在播放但没有事件录像，断开视频连接");
                disconnectCurrentPlayback();
            }
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            hideAlarmList();
            return;
        }

        try {
            // 获取最新的报警记录（第一条）
            MessageAlarmBean.RecordsBean latestAlarm = cloudAlarmRecords.get(0);
            String alarmTime = latestAlarm.getAlarmTime();

            // A record without a start time leaves playback and the highlight untouched.
            if (TextUtils.isEmpty(alarmTime)) {
                LogUtil.e("报警录像播放", "最新报警录像的时间为空");
                return;
            }

            LogUtil.d("报警录像播放", "最新报警录像时间：" + alarmTime);

            // 1. 格式化播放时间
            String playTime = formatAlarmTimeForPlayback(alarmTime);
            if (TextUtils.isEmpty(playTime)) {
                LogUtil.e("报警录像播放", "格式化播放时间失败");
                return;
            }
            LogUtil.d("报警录像播放", "跳转播放时间：" + playTime);

            // 2. 直接跳转或保存待跳转时间并重连
            if (player_id > 0 && isPlaying) {
                // 正在播放中，直接跳转
                PlayUtil.playAtTime(player_id, playTime);
                LogUtil.d("报警录像播放", "直接跳转到报警时间播放");

            } else {
                // 未在播放，保存待跳转时间并重连（跳转到事件点开始播放）
                pendingSeekTime = playTime;
                // Same park-and-reconnect path as a click on an alarm. The target is applied once
                // the full-day connection reports its first time callback.
                delayTimeAxisMatching = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        delayTimeAxisMatching = false;
                        LogUtil.d("报警录像播放", "重连延迟结束，允许时间轴/报警匹配");
                    }
                }, 4000);
                LogUtil.d("报警录像播放", "未在播放，保存pendingSeek并重连（全天播放后seek）");
                reconnect();
            }

            // 3. 更新列表高亮
            setCurrentPlayingAlarmItem(0);  // 高亮第0个（最新）

            // 4. 定位列表
            scrollAlarmListToPosition(0);

        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("播放最新报警录像失败："), "报警录像播放");
        }
    }

    public static PopupWindow getRecordVideoForHorizontal(RemoteCloudPlayBackActivity activity){
        return activity.recordVideoForHorizontal;
    }

    public static PopupWindow getRecordVideoForVertical(RemoteCloudPlayBackActivity activity){
        return activity.recordVideoForVertical;
    }

    /**
     * 重连
     */
    private void reconnect() {
        // Single entry point for every reconnect, whether from a click, the end of playback or a
        // filter change.
        onResumeGetUrl();
    }

    /**
     * 为新日期刷新数据
     */
    private void refreshDataForNewDate() {
        // Sets both loading flags through getVideoList and getCloudAlarmList, which blocks further
        // date changes until both finish. The calendar mark request uses -1, so it reads
        // dateOptions[0].
        LogUtil.d("日期切换", "为新日期刷新数据");

        // 1. 显示加载状态
        mBinding.layoutPortrait.multiFunctionBar.setCaption(16,
                getString(R.string.str_connecting));
        // 2. 获取新日期的数据
        getVideoList();                           // 获取视频列表
        getCloudAlarmList();                       // 获取云报警列表
        getVideoCalendarMark(-1, -1);             // 获取录像日历标记
    }

    /**
     * 重置播放状态
     */
    private void resetPlaybackState() {
        // Blanking the time window means getDeviceInfoSuccess cannot reconnect to the old day's
        // position. The new video list fills the window again. Pages, lists, axes, the speed label
        // and speed mode are reset together so no value from the previous day survives.
        LogUtil.d("日期切换", "重置播放状态");

        // 1. 重置本地的状态变量
        lastVideoStartTime = "";
        lastVideoEndTime = "";
        currentTimeValue = 0;
        seekToTime = "";
        targetTimeValue = -1;

        // 2. 分页变量重置
        pageStart = 1;
        cloudAlarmPageStart = 1;

        // 3. 清空云列表
        cloudVideosList.clear();
        cloudAlarmRecords.clear();
        // 4. 清理时间轴数据
        clearTimeAxisData();
        resetSpeed();
        // 5. 重置倍速播放状态
        isInSpeedMode = false;
        // 6. 设置为需要重连状态
        isNeedToReconnect = true;
    }

    /**
     * 重置录像类型为全部录像
     */
    private void resetRecordTypeToAll() {
        LogUtil.d("日期切换", "重置报警类型为全部录像");
        // "-9991" with type "all" is the same default that init creates. Only the label and the
        // axis filter are updated here; the alarm list visibility is handled later by
        // updateUIForNewDate.
        cloudRecordTypeOptionBean = new RecordPlaybackTypeOption("-9991",getString(R.string.newplayback_all_alarm_type),"all");
        updateRecordTypeDisplayText(cloudRecordTypeOptionBean);
        updateTimeAxisFilterType(cloudRecordTypeOptionBean);
        LogUtil.d("日期切换", "报警类型已重置为全部录像");
    }

    /**
     * 倍速显示重置为1X
     */
    private void resetSpeed() {
        // Only the two labels change. Speed mode is cleared separately by resetPlaybackState and
        // handler case 168.
        mBinding.layoutPortrait.tvCurrentSpeed.setText("1X");
        mBinding.layoutPortrait.tvCurrentSpeedHr.setText("1X");
    }

    private void returnIfNotPlaying() {
        // Only shows a toast; each caller checks isPlaying again and returns itself.
        if (!isPlaying) {
            UIUtil.showToastSafe(R.string.tips_if_not_playing);
        }
    }

    public static int getRecordedTime(RemoteCloudPlayBackActivity activity) {
        return activity.recordedTime;
    }

    /**
     * 定位列表到指定位置（如果距离较远，直接定位）
     *
     * @param position 目标位置
     */
    private void scrollAlarmListToPosition(int position) {
        // Targets more than 10 rows from the first visible row are jumped to with offset 0. Closer
        // targets scroll smoothly and snap to the top at half the default speed. For example,
        // going from row 2 to row 20 (distance 18) jumps, while going from row 2 to row 6 scrolls.
        if (mBinding.layoutPortrait.rvVideos == null || cloudAlarmAdapter == null) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.layoutPortrait.rvVideos.getLayoutManager();
        if (layoutManager != null) {
            // 计算当前可见范围的首个位置
            int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            // 计算距离（目标位置与当前可见位置的差距）
            int distance = Math.abs(position - firstVisiblePosition);

            // 如果距离较远（>10），直接定位
            if (distance > 10) {
                layoutManager.scrollToPositionWithOffset(position, 0);
                LogUtil.d("云存储报警列表", "直接定位到位置：position=" + position + "，差距=" + distance);
            } else {
                // 使用自定义LinearSmoothScroller实现较慢的平滑滚动
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
                    @Override
                    public int getVerticalSnapPreference() {
                        return SNAP_TO_START; // 滚动对齐到顶部
                    }

                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        // 默认时间乘以2，使滚动变慢
                        return super.calculateTimeForScrolling(dx) * 2;
                    }
                };
                smoothScroller.setTargetPosition(position);
                layoutManager.startSmoothScroll(smoothScroller);
                LogUtil.d("云存储报警列表", "平滑滚动列表到位置：position=" + position + "，差距=" + distance);
            }
        }
    }

    /**
     * seek时设置切换点
     */
    private void seekToSwitch(int value) {
        // Keeps the value only if some segment covers it, otherwise -1, using the same inclusive
        // lookup as getPositionForCurrentTimeValue.
        int index = getPositionForCurrentTimeValue(value);
        if (index != -1) {
            targetTimeValue = value;
        } else {
            targetTimeValue = -1;
        }
    }

    // 设置播放暂停状态的图标

    private void setCurrentPlayState() {
        // Both the portrait and landscape buttons are updated so the two layouts always agree.
        if (isPlaying) {
            mBinding.layoutPortrait.ivPlayOrPause.setImageResource(R.drawable.selector_remote_playing);
            mBinding.layoutPortrait.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_playing);
        } else {
            mBinding.layoutPortrait.ivPlayOrPause.setImageResource(R.drawable.selector_remote_pausing);
            mBinding.layoutPortrait.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_pausing);
        }
    }

    // 设置声音开关状态的图标并切换音频

    private void setCurrentVoiceState() {
        // Switches the player's audio along with the icons, so this is the only place where voice
        // state and sound are changed together; stopVoice handles only the off direction.
        if (isVoiceOn) {
            mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice);
            mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_hr);
        } else {
            mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
        }
        PlayUtil.switchAudio(player_id, isVoiceOn);
    }
    /**
     * 设置播放状态指示器
     * @param position 正在播放的item位置
     */
    private void setCurrentPlayingAlarmItem(int position) {
        // 检查adapter和数据是否存在
        if (cloudAlarmAdapter == null || cloudAlarmAdapter.getData() == null) {
            // Before initCloudAlarmAdapter has run, the call does nothing. -1 clears the
            // highlight, and updateAlarmListPlaybackState compares against
            // getCurrentPlayingPosition to skip redundant updates.
            return;
        }

        // 更新adapter中的当前播放位置
        cloudAlarmAdapter.setCurrentPlayingPosition(position);
        LogUtil.d("云存储报警列表", "设置播放状态：position=" + position);
    }
    
    private void setFunctionBtnEnable(boolean z) {
        // Enables or disables the capture, record, voice, rewind and speed controls of both
        // layouts together. The two download buttons are set from z first and then set to
        // disabled, so they end up disabled whatever z is.
        this.mBinding.layoutPortrait.ivCameraV.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoV.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoDownloadV.setEnabled(z);
        this.mBinding.layoutPortrait.ivVoiceOnOrClose.setEnabled(z);
        this.mBinding.layoutPortrait.fl10sBeforeV.setEnabled(z);
        this.mBinding.layoutPortrait.changeSpeedV.setEnabled(z);
        this.mBinding.layoutPortrait.fl10sBeforeHr.setEnabled(z);
        this.mBinding.layoutPortrait.changeSpeedHr.setEnabled(z);
        this.mBinding.layoutPortrait.ivSnapshotRemoteHr.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoHr.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoDownloadHr.setEnabled(false);
        this.mBinding.layoutPortrait.ivRecordVideoDownloadV.setEnabled(false);
        this.mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setEnabled(z);
        // Text labels have no enabled state of their own, so they are dimmed to half opacity when
        // disabled.
        if (z) {
            this.mBinding.layoutPortrait.tv10sP.setAlpha(1.0f);
            this.mBinding.layoutPortrait.tv10sHr.setAlpha(1.0f);
            this.mBinding.layoutPortrait.tvCurrentSpeed.setAlpha(1.0f);
            this.mBinding.layoutPortrait.tvCurrentSpeedHr.setAlpha(1.0f);
            return;
        }
        this.mBinding.layoutPortrait.tv10sP.setAlpha(0.5f);
        this.mBinding.layoutPortrait.tvCurrentSpeed.setAlpha(0.5f);
        this.mBinding.layoutPortrait.tv10sHr.setAlpha(0.5f);
        this.mBinding.layoutPortrait.tvCurrentSpeedHr.setAlpha(0.5f);
    }

    private void setLandscape() {
        // Hides the portrait title bar and bottom controls and shows the three landscape control
        // groups and the landscape title bar. The play area is sized from the screen with its axes
        // swapped: width from mScreenHeight, height from mScreenWidth.
        this.mBinding.layoutPortrait.titleBarLayout.setVisibility(View.GONE);
        View relativeLayout = this.mBinding.layoutPortrait.remotePlayLayout;
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        // -1 is MATCH_PARENT; the portrait version uses -2, WRAP_CONTENT, for the height.
        layoutParams.width = -1;
        layoutParams.height = -1;
        relativeLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.playSurface.getLayoutParams();
        layoutParams2.width = -1;
        layoutParams2.height = -1;
        this.mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnExtraForVertical.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnRightForLand.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.mBinding.layoutPortrait.rootView.getLayoutParams();
        layoutParams3.bottomMargin = 0;
        this.mBinding.layoutPortrait.rootView.setLayoutParams(layoutParams3);
        // Only the landscape encryption badge may show here; the portrait one is always hidden in
        // this orientation.
        if (isVideoEncrypt) {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
        }
        boolean isCurvedScreen = this.isCurvedScreen();
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) this.playSurface.getLayoutParams();
        // Curved case: the width is mScreenHeight minus the navigation bar height, and when insets
        // are available the height is mScreenWidth minus 25 px. For example, 2400 and 1080 with a
        // 130 px bar give 2270 by 1055.
        if (isCurvedScreen) {
            int width = this.mScreenHeight - NavigationBarHeightUtil.getAccurateNavigationBarHeight(this);
            int height = this.mScreenWidth;
            try {
                WindowInsetsCompat attachInfo = ViewCompat.getRootWindowInsets(this.mBinding.getRoot());
                if (attachInfo != null) {
                    WindowInsetsCompat insetsSource = attachInfo;
                    Insets insets = insetsSource.getInsets(7);
                    Insets insets2 = insetsSource.getInsets(128);
                    int max = Math.max(insets.bottom, insets2.bottom);
                    int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
                    int effectiveInset = max > 0 ? max : navigationBarHeight;
                    // curved edges: keep the full width and shrink the height slightly
                    height = this.mScreenWidth - 25;
                    LogUtil.d("setLandscape", "[curved] bottomInset=" + max + ", navBarHeight=" + navigationBarHeight + ", effectiveInset=" + effectiveInset + ", 保持全屏高度=" + height + ", 通过bottom位置调整避免遮挡");
                } else {
                    LogUtil.d("setLandscape", "[curved] WindowInsets null, fallback to screen size");
                }
            } catch (Throwable e) {
                LogUtil.e("setLandscape", "[curved] Compute insets failed: " + e.getMessage());
            }
            layoutParams4.width = width;
            layoutParams4.height = height;
        } else {
            // Flat case: the width is mScreenHeight minus the navigation bar height reported by
            // StatusBarUtil, and the height is the full mScreenWidth.
            layoutParams4.width = this.mScreenHeight - StatusBarUtil.getNavigationBarHeight(this);
            layoutParams4.height = this.mScreenWidth;
            CodeMappings.logAppendedInt(new StringBuilder("[flat] use full screen size width=").append(layoutParams4.width).append(", height="), layoutParams4.height, "setLandscape");
        }
        this.playSurface.setLayoutParams(layoutParams4);
        // The no-videos placeholder gets the same params object, so it covers exactly the area of
        // the surface.
        this.mBinding.layoutPortrait.layoutNoVideos.setLayoutParams(layoutParams4);
    }

    private void setPlaySpeed() {
        // An active recording is stopped before the popup opens, with isStopShow false so no
        // result popup appears.
        if (this.isRecording) {
            PopupWindow popupWindow = this.recordingPopupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                this.recordingPopupWindow.dismiss();
            }
            PlayUtil.stopRecord(this.connectChannel.getPlayerId());
            this.isRecording = false;
            this.isStopShow = false;
        }
        PopupWindow initAtBottomPopup = new PopuUtil().initAtBottomPopup(this, R.layout.popupwindow_change_speed);
        this.playSpeedPopupWindow = initAtBottomPopup;
        View contentView = initAtBottomPopup.getContentView();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_speed);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<SpeedBean> list = this.speedBeans;
        SpeedAdapter speedAdapter = new SpeedAdapter(1, list);
        recyclerView.setAdapter(speedAdapter);
        ((Button) contentView.findViewById(R.id.button_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RemoteCloudPlayBackActivity.playSpeedPopupWindowOf(RemoteCloudPlayBackActivity.this) != null) {
                    RemoteCloudPlayBackActivity.playSpeedPopupWindowOf(RemoteCloudPlayBackActivity.this).dismiss();
                }
            }
        });
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
                // Speed n plays at 2^n: 0 is 1X, 1 to 3 are 2X, 4X and 8X, and -1 to -3 are 1/2X,
                // 1/4X and 1/8X. The decoder mode gets 2 for speeds above 1, that is 4X and 8X,
                // and 1 otherwise.
                int speed = ((SpeedBean) RemoteCloudPlayBackActivity.getSpeedBeans(RemoteCloudPlayBackActivity.this).get(i2)).getSpeed();
                PlayUtil.changePlaySpeed(RemoteCloudPlayBackActivity.getPlayerId(RemoteCloudPlayBackActivity.this), speed);
                PlayUtil.setDecoderIFrameMode(RemoteCloudPlayBackActivity.getPlayerId(RemoteCloudPlayBackActivity.this), speed > 1 ? 2 : 1);
                String str = "";
                if (speed == 0) {
                    str = "1X";
                } else if (speed == -1) {
                    str = "1/2X";
                } else if (speed == -2) {
                    str = "1/4X";
                } else if (speed == -3) {
                    str = "1/8X";
                } else if (speed == 1) {
                    str = "2X";
                } else if (speed == 2) {
                    str = "4X";
                } else if (speed == 3) {
                    str = "8X";
                }
                RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.tvCurrentSpeed.setText(str);
                RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.tvCurrentSpeedHr.setText(str);
                // Back at 1X, speed mode ends and capture and record are enabled again. Any other
                // speed disables them, and back10s refuses while speed mode is on.
                if (TextUtils.equals(str, "1X")) {
                    isInSpeedMode = false;
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivCameraV.setEnabled(true);
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivSnapshotRemoteHr.setEnabled(true);
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoV.setEnabled(true);
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoHr.setEnabled(true);
                } else {
                    isInSpeedMode = true;
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivCameraV.setEnabled(false);
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivSnapshotRemoteHr.setEnabled(false);
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoV.setEnabled(false);
                    RemoteCloudPlayBackActivity.bindingOf(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoHr.setEnabled(false);
                }
                if (RemoteCloudPlayBackActivity.playSpeedPopupWindowOf(RemoteCloudPlayBackActivity.this) != null) {
                    RemoteCloudPlayBackActivity.playSpeedPopupWindowOf(RemoteCloudPlayBackActivity.this).dismiss();
                }
            }
        });
    }

    private void setPortrait() {
        // The surface height is 211 dp, the same value setVideoSize gives the player in portrait,
        // so the view and the rendered port match.
        this.mBinding.layoutPortrait.titleBarLayout.setVisibility(View.VISIBLE);
        View relativeLayout = this.mBinding.layoutPortrait.remotePlayLayout;
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -2;
        relativeLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.playSurface.getLayoutParams();
        layoutParams2.width = -1;
        layoutParams2.height = (int) getResources().getDimension(R.dimen.DIMEN_211DP);
        this.mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnExtraForVertical.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnRightForLand.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.mBinding.layoutPortrait.rootView.getLayoutParams();
        // Restores the 44 dp bottom margin that landscape sets to 0.
        layoutParams3.bottomMargin = (int) getResources().getDimension(R.dimen.DIMEN_44DP);
        this.mBinding.layoutPortrait.rootView.setLayoutParams(layoutParams3);
        // Only the portrait encryption badge may show, mirroring setLandscape.
        if (isVideoEncrypt) {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.VISIBLE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
        } else {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
        }
        this.mBinding.layoutPortrait.layoutNoVideos.setLayoutParams(layoutParams2);
        this.playSurface.setLayoutParams(layoutParams2);
    }

    private void setRecordingIv(boolean z) {
        // Pressed icons while recording, selector icons otherwise, for both layouts.
        if (z) {
            this.mBinding.layoutPortrait.ivRecordVideoHr.setImageResource(R.drawable.icon_remote_video_hr_pressed);
            this.mBinding.layoutPortrait.ivRecordVideoV.setImageResource(R.drawable.ic_play_portrait_record_selected);
            return;
        }
        this.mBinding.layoutPortrait.ivRecordVideoHr.setImageResource(R.drawable.selector_remote_video_hr);
        this.mBinding.layoutPortrait.ivRecordVideoV.setImageResource(R.drawable.selector_remote_portrait_record);
    }

    private void setRvHeaderAndFooter() {
        // Measures two inflated footer layouts and sizes them 145 dp wide. One is rvFooterHeight
        // minus 30 dp tall, the other rvHeaderHeight plus 20 dp. Both callers set rvHeaderHeight
        // to 65 dp first, which makes 85 dp.
        View inflate = getLayoutInflater().inflate(R.layout.layout_rv_footer, null);
        View inflate2 = getLayoutInflater().inflate(R.layout.layout_rv_footer, null);
        View findViewById = inflate.findViewById(R.id.ll_footer);
        findViewById.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById.getLayoutParams();
        layoutParams.width = dp2px(145.0f);
        layoutParams.height = this.rvFooterHeight - dp2px(30.0f);
        findViewById.setLayoutParams(layoutParams);
        View findViewById2 = inflate2.findViewById(R.id.ll_footer);
        findViewById2.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) findViewById2.getLayoutParams();
        layoutParams2.width = dp2px(145.0f);
        layoutParams2.height = this.rvHeaderHeight + dp2px(20.0f);
        findViewById2.setLayoutParams(layoutParams2);
    }
    
    /**
     * 设置时间轴滑动监听
     */
    private void setupTimeAxisListener() {
        LogUtil.d("时间轴滑动", "设置时间轴滑动监听");
        
        // 初始化横屏时间轴的缩放级别与竖屏一致
        if (playbackTimeAxisView != null && playbackTimeAxisLandView != null) {
            // Starts the landscape axis at the portrait zoom level so that switching orientation
            // shows the same scale.
            int portraitLevel = playbackTimeAxisView.getLevel();
            LogUtil.d("时间轴缩放", "竖屏时间轴初始level=" + portraitLevel + "，同步到横屏时间轴");
            playbackTimeAxisLandView.setLevel(portraitLevel);
        }
        
        // 监听竖屏时间轴滑动事件
        if (playbackTimeAxisView != null) {
            playbackTimeAxisView.setTimeChangeListener(new kotlin.jvm.functions.Function1<Object, Object>() {
                @Override
                public Object invoke(Object timeObj) {
                    // Kotlin calls invoke(Object); this bridge casts the value to String and
                    // delegates to the typed overload, which returns Unit.INSTANCE as a Kotlin
                    // function type expects.
                    return invoke((String) timeObj);
                }

                public Unit invoke(String timeStr) {
                    LogUtil.d("时间轴滑动", "竖屏时间轴滑动到：" + timeStr);
                    onTimeAxisScrolled(timeStr);
                    return Unit.INSTANCE;
                }
            });
            
            // 监听竖屏时间轴缩放事件
            playbackTimeAxisView.setLevelChangeCallback(new PlaybackTimeAxitLevelChangeCallback() {
                @Override
                public void onLevelChange(int level) {
                    // Zoom changes on either axis are copied to the other, keeping the two scales
                    // equal at all times.
                    LogUtil.d("时间轴缩放", "竖屏时间轴缩放变化，level=" + level + "，同步到横屏时间轴");
                    if (RemoteCloudPlayBackActivity.playbackTimeAxisLandViewOf(RemoteCloudPlayBackActivity.this) != null) {
                        RemoteCloudPlayBackActivity.playbackTimeAxisLandViewOf(RemoteCloudPlayBackActivity.this).setLevel(level);
                    }
                }
            });
        }
        
        // 监听横屏时间轴滑动事件
        if (playbackTimeAxisLandView != null) {
            playbackTimeAxisLandView.setTimeChangeListener(new kotlin.jvm.functions.Function1<Object, Object>() {
                @Override
                public Object invoke(Object timeObj) {
                    return invoke((String) timeObj);
                }

                public Unit invoke(String timeStr) {
                    LogUtil.d("时间轴滑动", "横屏时间轴滑动到：" + timeStr);
                    onTimeAxisScrolled(timeStr);
                    return Unit.INSTANCE;
                }
            });
            
            // 监听横屏时间轴缩放事件
            playbackTimeAxisLandView.setLevelChangeCallback(new PlaybackTimeAxitLevelChangeCallback() {
                @Override
                public void onLevelChange(int level) {
                    LogUtil.d("时间轴缩放", "横屏时间轴缩放变化，level=" + level + "，同步到竖屏时间轴");
                    if (RemoteCloudPlayBackActivity.playbackTimeAxisViewOf(RemoteCloudPlayBackActivity.this) != null) {
                        RemoteCloudPlayBackActivity.playbackTimeAxisViewOf(RemoteCloudPlayBackActivity.this).setLevel(level);
                    }
                }
            });
        }
    }
    
    /**
     * 显示报警列表
     * @param alarmList 报警列表数据
     */
    private void showAlarmList(List<MessageAlarmBean.RecordsBean> alarmList) {
        // Callers pass cloudAlarmRecords itself. The list and empty views are shown only if the
        // adapter exists, that is after initCloudAlarmAdapter.
        if (cloudAlarmAdapter != null) {
            cloudAlarmAdapter.setNewData(alarmList);
            mBinding.layoutPortrait.rvVideos.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.empty.setVisibility(View.GONE);
            LogUtil.d("云存储报警列表", "显示报警列表，共" + alarmList.size() + "条数据");
        }
    }
    
    /**
     * 显示回放结束提示信息
     */
    private void showPlaybackEndMessage() {
        try {
            // Caption code 37 with the playback-over text; it is called only after
            // checkAlarmPlaybackEnd has disconnected the player.
            mBinding.layoutPortrait.multiFunctionBar.setCaption(37, R.string.playback_over);
            LogUtil.d("报警录像播放结束", "显示回放结束提示");
        } catch (Exception e) {
            CodeMappings.logThrowable(e, new StringBuilder("显示回放结束提示失败："), "报警录像播放结束");
        }
    }

    private void showRecordTypePopup() {
        // Offers the normal and alarm types and marks the current choice. The "all" type comes
        // only from init and resetRecordTypeToAll.
        cloudRecordTypePopup = null;

        ArrayList<RecordPlaybackTypeOption> typeList = new ArrayList<>();
        typeList.add(new RecordPlaybackTypeOption("1", getString(R.string.newplayback_normal_type), "normal"));
        typeList.add(new RecordPlaybackTypeOption("2", getString(R.string.newplayback_alarm_type), "alarm"));

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;

        cloudRecordTypePopup = new CloudRecordTypePopup(mActivity, cloudRecordTypeOptionBean, typeList, new CloudRecordTypeCallback() {
            @Override
            public void onSelected(RecordPlaybackTypeOption recordPlaybackTypeOption) {
                // 避免重复设置同一个值
                if (cloudRecordTypeOptionBean != null) {
                    // 都是全部，就不处理了
                    if (cloudRecordTypeOptionBean.isPopupTypeAll() && recordPlaybackTypeOption.isPopupTypeAll()) {
                        return;
                    }
                    // 都是正常，--- 不处理
                    if (cloudRecordTypeOptionBean.isPopupTypeNormal() && recordPlaybackTypeOption.isPopupTypeNormal()) {
                        return;
                    }
                    // 都是报警，code值相同。则不处理
                    if (cloudRecordTypeOptionBean.isPopupTypeAlarm() && recordPlaybackTypeOption.isPopupTypeAlarm()) {
                        String code1 = cloudRecordTypeOptionBean.getAlarmTypeCode();
                        String code2 = recordPlaybackTypeOption.getAlarmTypeCode();
                        if (TextUtils.equals(code1, code2)) {
                            LogUtil.e("筛选云存堵在了哪里。。。。2  code1=" + code1 + "  code2=" + code2);
                            return;
                        }
                    }
                }

                // Reaching this line means the type really changed: all-to-all and
                // normal-to-normal were ignored, and alarm-to-alarm counts only when the type
                // codes differ.
                Log.d("选择了哪些报警事件", "选择的是：" + recordPlaybackTypeOption.getAlarmTypeName() + ", " + recordPlaybackTypeOption.getAlarmTypeCode());

                setCloudRecordTypeOptionBean(RemoteCloudPlayBackActivity.this, recordPlaybackTypeOption);

                // 1. 更新时间轴显示
                updateTimeAxisFilterType(recordPlaybackTypeOption);

                // 2. 更新录像类型显示文字
                updateRecordTypeDisplayText(recordPlaybackTypeOption);

                // 3. 控制报警列表显示/隐藏，更新报警点
                if (recordPlaybackTypeOption.isPopupTypeNormal()){ // 隐藏列表
                    // Normal mode hides the alarm list and uses the alternate empty text. Other
                    // modes show the loaded alarms and draw them on the axes, or hide the list
                    // when there are none.
                    hideAlarmList(true);
                }else {
                    // 如果已有数据，显示报警列表和报警点
                    if (cloudAlarmRecords != null && !cloudAlarmRecords.isEmpty()) {
                        showAlarmList(cloudAlarmRecords);
                        drawAlarmDataToTimeAxis(cloudAlarmRecords);
                    } else {
                        hideAlarmList();
                    }
                }

                // 如果正在录像，先停止录像
                if (isRecording) {
                    LogUtil.d("录像类型筛选", "切换到报警录像，检测到正在录制，先停止录制");
                    // stopRecord(false) removes the recording popup, resets the icon and stops the
                    // timer. For a long enough clip it only shows the save-path toast.
                    stopRecord(false);
                }

                // 需要判断当前是否正在播放，如果正在播放，就直接播放最新的报警录像即可。如果不在播放。就重新连接就完事
                if (!isPlayingOf(RemoteCloudPlayBackActivity.this)){
                    // 判断是切换到全部还是报警，报警就跳转到最近的报警看
                    if (recordPlaybackTypeOption.isPopupTypeAlarm()){ // 报警，直接立即跳转到最近的一个
                        // Not playing with the alarm filter: the target is the start of index 0's
                        // alarm, computed before refreshDataForNewDate, because that reload clears
                        // cloudAlarmRecords. Without a usable alarm, the target is 00:00:00 of the
                        // selected day.
                        String time = null;
                        if (cloudAlarmRecords != null && !cloudAlarmRecords.isEmpty()){
                            try {
                                String alarmTime = cloudAlarmRecords.get(0).getAlarmTime();
                                if (!TextUtils.isEmpty(alarmTime)){
                                    // 格式化报警时间
                                    time = formatAlarmTimeForPlayback(alarmTime);
                                }
                            }catch (Exception e){
                                // 取不到报警时间时使用当天起始时间
                            }
                        }
                        if (TextUtils.isEmpty(time)){
                            // 直接进入当天的第一分钟
                            time = DateUtil.DateToString(currentDate, "yyyy-MM-dd") + "T00:00:00.000+08:00";
                        }
                        // 设置待跳转时间
                        pendingSeekTime = time;
                        // 设置延迟同步标记4秒
                        delayTimeAxisMatching = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                delayTimeAxisMatching = false;
                                LogUtil.d("录像类型筛选", "重连延迟结束，允许时间轴/报警匹配");
                            }
                        }, 4000);
                        LogUtil.d("录像类型筛选", "未在播放，报警筛选后重连并pendingSeek到：" + pendingSeekTime);
                        // The reload leads to a new connection, and the first time callback of
                        // that connection applies pendingSeekTime.
                        refreshDataForNewDate();
                    }else { // 切换到全部直接跳转到当天1分钟即可
                        // Not playing without the alarm filter: the target is always the start of
                        // the selected day.
                        String time = DateUtil.DateToString(currentDate, "yyyy-MM-dd") + "T00:00:00.000+08:00";
                        // 设置待跳转时间
                        pendingSeekTime = time;
                        // 设置延迟同步标记4秒
                        delayTimeAxisMatching = true;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                delayTimeAxisMatching = false;
                                LogUtil.d("录像类型筛选", "重连延迟结束，允许时间轴/报警匹配");
                            }
                        }, 4000);
                        LogUtil.d("录像类型筛选", "未在播放，非报警筛选后重连并pendingSeek到：" + pendingSeekTime);
                        refreshDataForNewDate();
                    }
                }else {
                    // 播放报警录像
                    if (recordPlaybackTypeOption.isPopupTypeAlarm()){
                        // When playing, only the alarm filter moves the stream, to the latest
                        // alarm. Switching to normal or all changes the display, and playback goes
                        // on where it was.
                        playLatestAlarmVideo();
                    }
                }
            }
        });
        cloudRecordTypePopup.popupInfo = popupInfo;
        cloudRecordTypePopup.show();
    }


    /**
     * 显示录制状态弹窗
     */
    private void showRecordingPopupWindow() {
        PopuUtil popuUtil = new PopuUtil();
        // Anchored to the play surface. The popup is neither focusable nor closed by outside
        // touches, so it stays up while the player controls keep working. It holds the views that
        // updateRecordCount and stopRecordCount write to, so it must exist before either runs.
        recordingPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.remote_recording_layout, playSurface, 1.0f);
        recordingPopupWindow.setOutsideTouchable(false);
        recordingPopupWindow.setFocusable(false);
        recordingPopupWindow.setTouchable(true);
        recording_img = recordingPopupWindow.getContentView().findViewById(R.id.recording_img);
        recording_textview = recordingPopupWindow.getContentView().findViewById(R.id.recording_textview);
        updateRecordWindowPosition();

    }

    private void snapCameraHorizontal() {
        // Captures a frame with PlayUtil.capture and shows the returned file through Glide. The
        // popup is placed left of the landscape snapshot button by its own width plus 32 dp and
        // raised by a third of its height, using the content sizes left by PopuUtil. It closes
        // itself after 5 seconds.
        PopuUtil popuUtil = new PopuUtil();
        snapCameraHrPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_hrizontal, mBinding.layoutPortrait.ivSnapshotRemoteHr, 1.0f);
        int popupHeight = snapCameraHrPopupWindow.getContentView().getMeasuredHeight();
        int popupWidth = snapCameraHrPopupWindow.getContentView().getMeasuredWidth();
        int left = -popupWidth - dp2px(32);
        int top = -popupHeight / 3;
        snapCameraHrPopupWindow.update(mBinding.layoutPortrait.ivSnapshotRemoteHr, left, top, popupWidth, popupHeight);

        ImageView iv_snapshot_hr = snapCameraHrPopupWindow.getContentView().findViewById(R.id.iv_snapshot_remote_hr);
        String imagePath = PlayUtil.capture(player_id, channelId);
        Glide.with(this).load(new File(imagePath)).into(iv_snapshot_hr);

        iv_snapshot_hr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                // selectedIndex is a static field that is set before startActivity so the gallery
                // opens on tab 0.
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });

        LinearLayout ll_photo_look_hr = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_look_hr);
        ll_photo_look_hr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });

        LinearLayout ll_photo_share_hr = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_share_hr);
        ll_photo_share_hr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                // Shares the captured file at the path PlayUtil returned.
                AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this, imagePath);
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (snapCameraHrPopupWindow.isShowing()) {
                    snapCameraHrPopupWindow.dismiss();
                }
            }
        }, 5000);
    }

    private void snapCameraVertical() {
        // Portrait variant: the popup sits directly above the play surface, x offset 0 and raised
        // by its own height. imagePath is final because the share listener captures it.
        PopuUtil popuUtil = new PopuUtil();
        snapCameraPopWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_vertical, playSurface, 1.0f);
        int popupHeight = snapCameraPopWindow.getContentView().getMeasuredHeight();
        int popupWidth = snapCameraPopWindow.getContentView().getMeasuredWidth();
        int left = 0;
        int top = -popupHeight;
        snapCameraPopWindow.update(playSurface, left, top, popupWidth, popupHeight);

        ImageView iv_snapshot = snapCameraPopWindow.getContentView().findViewById(R.id.iv_snapshot_remote);
        final String imagePath = PlayUtil.capture(player_id, channelId);
        Glide.with(this).load(new File(imagePath)).into(iv_snapshot);

        iv_snapshot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });

        LinearLayout ll_photo_look = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_look_v);
        ll_photo_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });

        LinearLayout ll_photo_share = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_share_v);
        ll_photo_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this, imagePath);
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (snapCameraPopWindow.isShowing()) {
                    snapCameraPopWindow.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * 切换本地录像的开始与停止
     */
    private void startNativeRecord() {
        // Toggles recording. The stop branch sets isStopShow so that, when the SDK reports the end
        // (case 3, arg2 8), stopRecord(true) shows the result popup. The start branch opens the
        // popup first because the counter writes into its views. It clears the file name until the
        // start event supplies it, and starts the one-second timer.
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        } else {
            showRecordingPopupWindow();
            recordingFileName = null;
            PlayUtil.startRecord(player_id, deviceName);
            isRecording = true;
            recordStartTime = System.currentTimeMillis();  // 记录开始时间
            startRecordCount();
            isStopShow = false;
        }
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        // A player_id of -1, set by disconnectCurrentPlayback, blocks recording. Otherwise this
        // toggles, so calling it while recording stops the recording, which the 10-second rewind
        // button relies on.
        if (player_id < 0) {
            return;
        }
        startNativeRecord();
    }

    // 录像时长计时，每秒发送一次已录制秒数
    private void startRecordCount() {
        // The task runs on the Timer's own thread. It increases recordedTime there and posts
        // message 4354 with the new count so that updateRecordCount touches views on the handler's
        // thread. The period is 1 second and the delay is 0, so 1 shows immediately.
        recordingTask = new TimerTask() {
            @Override
            public void run() {
                recordedTime++;
                handler.sendMessage(handler.obtainMessage(4354,
                    recordedTime, 0, null));
            }
        };
        recordingTimer = new Timer();
        recordingTimer.schedule(recordingTask, 0, 1000);
    }

    /**
     * 切换到新日期
     * 完全切换：直接切换到新日期的数据
     *
     * @param newDate 新的日期
     */
    private void switchToNewDate(Date newDate) {
        // Refused while either list is loading, and a no-op for the same calendar day. Otherwise
        // the order is fixed: disconnect while the old player_id is valid, set currentDate, reset
        // state (which draws empty axes for the new day), reset the type to all, request data,
        // then update the labels.
        LogUtil.d("日期切换", "切换到新日期：" + DateUtil.DateToString(newDate, "yyyy-MM-dd"));

        // 检查视频列表和报警列表是否正在加载，如果是则不允许切换日期
        if (isVideoListLoading || isAlarmListLoading) {
            // Names whichever list is still loading, or both.
            String message = isVideoListLoading && isAlarmListLoading ? "视频列表和报警列表正在加载中，请稍后再切换日期"
                : isVideoListLoading ? "视频列表正在加载中，请稍后再切换日期" : "报警列表正在加载中，请稍后再切换日期";
            LogUtil.w("日期切换",
                "" + message + "（isVideoListLoading=" + isVideoListLoading + ", isAlarmListLoading=" + isAlarmListLoading
                    + "）");
            // 显示toast提示
            UIUtil.showToastSafe(message);
            return;
        }

        // 相同日期不切换
        if (currentDate != null && DateUtil.DateToString(currentDate, "yyyy-MM-dd")
            .equals(DateUtil.DateToString(newDate, "yyyy-MM-dd"))) {
            // Days are compared as yyyy-MM-dd strings, so the time of day in either Date does not
            // matter.
            LogUtil.d("日期切换", "选择了相同日期，无需切换");
            return;
        }

        // 先断开当前播放
        disconnectCurrentPlayback();

        // 更新日期
        currentDate = newDate;

        // 重置播放状态
        resetPlaybackState();

        // 切换日期前重置录像类型为“全部”
        resetRecordTypeToAll();

        // 重新加载数据
        refreshDataForNewDate();

        // 更新UI显示
        updateUIForNewDate();
    }

    /**
     * 切换到后一天
     */
    private void switchToNextDay() {
        // The string comparisons below work because yyyy-MM-dd is zero-padded and fixed width, so
        // lexical order equals date order. Calendar.add carries month and year ends, so the last
        // day of a month moves to day 1 of the next.
        LogUtil.d("日期切换", "切换到后一天");
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }
        Date todayDate = new Date(System.currentTimeMillis()); // 获取今天日期
        
        // 使用字符串格式比较日期，确保精确到天
        String currentDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");
        String todayDateStr = DateUtil.DateToString(todayDate, "yyyy-MM-dd");
        
        LogUtil.d("日期切换", "当前日期：" + currentDateStr + "，今天日期：" + todayDateStr);
        
        // 如果当前日期是今天，明确拒绝向后切换
        if (TextUtils.equals(currentDateStr, todayDateStr)) {
            LogUtil.d("日期切换", "当前是今天，不能往后切换");
            UIUtil.showToastSafe("已经是今天了，不能往后切换");
            return; // 明确返回，不切换
        }
        
        // 计算新日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, 1);
        Date newDate = calendar.getTime();
        String newDateStr = DateUtil.DateToString(newDate, "yyyy-MM-dd");
        
        LogUtil.d("日期切换", "新日期：" + newDateStr);
        LogUtil.d("日期切换", "newDate时间戳：" + newDate.getTime() + "，today时间戳：" + todayDate.getTime());
        LogUtil.d("日期切换", "newDate.after(today)：" + newDate.after(todayDate));
        
        // 双重检查：如果新日期字符串大于今天字符串，不允许切换
        if (newDateStr.compareTo(todayDateStr) > 0) {
            // Second guard: a next day after today's string is refused even if the first check
            // passed.
            LogUtil.w("日期切换", "新日期" + newDateStr + "晚于今天" + todayDateStr + "，不能选择未来的日期");
            UIUtil.showToastSafe("不能选择未来的日期");
            return; // 明确返回，不切换
        }
        
        LogUtil.d("日期切换", "允许切换到新日期：" + newDateStr);
        switchToNewDate(newDate);
    }
    
    /**
     * 切换到前一天
     */
    private void switchToPreviousDay() {
        // Steps back one calendar day across month and year boundaries. The future check compares
        // with the current moment, and switchToNewDate still applies its loading and same-day
        // guards.
        LogUtil.d("日期切换", "切换到前一天");
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }
        // 计算新日期
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.DATE, -1);
        Date newDate = calendar.getTime();

        // 检查新日期是否在未来（虽然前一天肯定不在未来，但为了安全还是检查一下）
        Date todayDate = new Date(System.currentTimeMillis()); // 获取今天日期
        if (newDate.after(todayDate)) {
            UIUtil.showToastSafe("不能选择未来的日期");
            return; // 不允许选择未来日期
        }

        switchToNewDate(newDate);
    }

    public static String accessRecordingFileName(RemoteCloudPlayBackActivity activity) {
        return activity.recordingFileName;
    }

    public static PopupWindow accessSnapCameraHrPopupWindow(RemoteCloudPlayBackActivity activity) {
        return activity.snapCameraHrPopupWindow;
    }

    /**
     * 更新云回看列表的播放状态，根据当前播放时间在列表中查找匹配的item，如果找到，更新播放状态
     * @param currentTimeStamp 当前播放时间戳，格式：YYYY-MM-DDTHH:mm:ss
     */
    private void updateAlarmListPlaybackState(String currentTimeStamp) {
        // Called on every time callback. It picks which alarm is highlighted and, under the alarm
        // filter, jumps over the gaps between alarm clips. It bails out early without records or
        // an adapter, and while the user is dragging the list.
        if(TextUtils.isEmpty(currentTimeStamp) || cloudAlarmAdapter == null || cloudAlarmRecords == null || cloudAlarmRecords.isEmpty()) {
            return;
        }
        
        // 如果用户正在滑动列表，不进行时间戳匹配（避免滑动时频繁刷新）
        if(isUserScrolling) {
            LogUtil.d("滑动控制", "用户正在滑动列表，跳过时间戳匹配");
            return;
        }
        
        try {
            // 提取当前播放的日期和时间，日期必须与当前显示日期一致
            String datePart; // YYYY-MM-DD
            String timePart; // HH:mm:ss

            // Needs at least "yyyy-MM-ddTHH:mm:ss", and the date must equal currentDate. Callbacks
            // reporting another day, for example near midnight, are ignored.
            if(currentTimeStamp.length() >= 19 && currentTimeStamp.contains("T")) {
                datePart = currentTimeStamp.substring(0, 10); // YYYY-MM-DD
                timePart = currentTimeStamp.substring(11, 19); // HH:mm:ss

                String currentDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");

                if(!TextUtils.equals(datePart, currentDateStr)) {
                    LogUtil.w("报警列表播放状态", "回调日期[" + datePart + "]不属于当前日期[" + currentDateStr + "]，跳过匹配");
                    return;
                }
            } else {
                LogUtil.e("报警列表播放状态", "时间戳格式不正确："+currentTimeStamp);
                return;
            }

            // The date and time parts are joined as yyyyMMddHHmmss and treated as seconds of the
            // day, hence the 0..86400 check.
            int currentSeconds = DateUtil.getDateSeconds(datePart.replace("-","")+timePart.replace(":","")); // 转换为当天的秒数
            if(currentSeconds >= 0 && currentSeconds <=86400){//一天的秒数
                 // 云回看：当切换到报警类型并且不全屏手势的时候，如果判断播放到当前的报警视图的时候，就停止播放，切换到下一个item
                if(cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeAlarm()){
                    // Under the alarm filter the end-of-clip check runs first, since it may stop
                    // playback before any matching is done.
                    checkAlarmPlaybackEnd(currentSeconds,timePart);
                    if(isPlayEnding && !isPlaying){
                        return;
                    }
                }


                // 在列表中查找当前播放时间落在哪个报警时间戳范围内
                int matchedPosition = -1; // 匹配到的报警时间戳索引
                int matchedEndSeconds = -1; // 匹配到的报警时间戳的结束秒数

                // The first record whose inclusive range contains the current second wins, thanks
                // to the break, so the lower index takes overlapping clips. Example: a record from
                // 10:00:00 to 10:01:00 matches at 10:00:45 (36045).
                for(int i = 0; i < cloudAlarmRecords.size(); i++) {
                    MessageAlarmBean.RecordsBean item = cloudAlarmRecords.get(i);
                    String alarmTimeStr = item.getAlarmTime();
                    String alarmEndTimeStr = item.getAlarmEndTime();

                    if(TextUtils.isEmpty(alarmTimeStr)) {
                        continue;
                    }

                    // 如果结束时间为空，默认比开始时间多1分钟
                    String actualEndTimeStr = alarmEndTimeStr;
                    if(TextUtils.isEmpty(actualEndTimeStr)) {
                        actualEndTimeStr = addMinutesToAlarmTime(alarmTimeStr, 1);
                    }

                    // 提取开始时间和结束时间的时分秒部分，忽略日期，转换为秒数
                    int alarmStartSeconds = convertAlarmTimeToSecondsInDay(alarmTimeStr);
                    int alarmEndSeconds = convertAlarmTimeToSecondsInDay(actualEndTimeStr);

                    if(alarmStartSeconds == -1 || alarmEndSeconds == -1) {
                        continue;
                    }

                    // 只判断当前播放时间在不在报警时间戳范围内
                    if(currentSeconds >= alarmStartSeconds && currentSeconds <= alarmEndSeconds) {
                        matchedPosition = i;
                        matchedEndSeconds = alarmEndSeconds;
                        LogUtil.d("报警列表播放状态", "匹配到报警项：position=" + i + ", 报警时间=" + alarmTimeStr + " - " + actualEndTimeStr + ", 当前播放时间=" + timePart + "(" + currentSeconds + "秒)");
                        break;
                    }
                }

                // 场景1和情况A都需要判断是否应该自动播放下一段开始时间
                // 只在云回看报警类型时执行此逻辑
                if(cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeAlarm()) {
                    // 找到下一个报警项的开始时间（大于当前播放时间的第一个报警项）
                    int nextAlarmIndex = -1; // 下一个报警项的索引
                    String nextAlarmTime = null; // 下一个报警项的开始时间字符串
                    int nextAlarmStartSeconds = Integer.MAX_VALUE; // 下一个报警项的开始时间秒数

                    // Same search as findNextAlarmAfterTime, but it also keeps the index, so the
                    // list can be highlighted and scrolled to the clip that is about to play.
                    for(int i = 0; i < cloudAlarmRecords.size(); i++) {
                        String alarmTimeStr = cloudAlarmRecords.get(i).getAlarmTime();
                        if(TextUtils.isEmpty(alarmTimeStr)) {
                            continue;
                        }

                        // 提取报警开始时间的时分秒部分，忽略日期，转换为秒数
                        int alarmStartSeconds = convertAlarmTimeToSecondsInDay(alarmTimeStr);
                        if(alarmStartSeconds == -1) {
                            continue;
                        }

                        // 如果这个报警项的开始时间大于当前播放时间，且比之前找到的更早，则更新
                        if(alarmStartSeconds > currentSeconds && alarmStartSeconds < nextAlarmStartSeconds) {
                            nextAlarmIndex = i;
                            nextAlarmTime = alarmTimeStr;
                            nextAlarmStartSeconds = alarmStartSeconds;
                        }
                    }

                    // 场景1：当前播放时间在报警列表的时间戳之间（不在任何报警时间戳范围内）
                    // 如果找到了下一个报警项，自动播放下一段开始时间（必须大于当前播放时间）
                    if(matchedPosition == -1 && nextAlarmIndex != -1) {
                        // 与当前时间相差不超过3秒时不进行seek，继续正常播放
                        if(nextAlarmStartSeconds - currentSeconds > 3) {
                            // Between clips, the player jumps only when the next start is more
                            // than 3 seconds ahead. At 10:02:00 (36120) with the next clip at
                            // 10:05:00 (36300), the gap of 180 triggers a seek; at 36298 the gap
                            // of 2 lets playback reach it on its own. The seek and the 3-second
                            // compare window need a live player, but the highlight and scroll
                            // happen either way.
                            String formatTime =  formatAlarmTimeForPlayback(nextAlarmTime);
                            LogUtil.d("报警列表播放状态", "不在任何报警段内，自动播放下一段开始：index=" + nextAlarmIndex + ", time=" + nextAlarmTime);
                            if (player_id > 0 && isPlaying) {
                                isNeedCompare = true;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isNeedCompare = false;
                                    }
                                }, 3000);
                                PlayUtil.playAtTime(player_id, formatTime);
                            }

                            // 更新播放状态
                            setCurrentPlayingAlarmItem(nextAlarmIndex);
                            // 滚动到对应item
                            scrollAlarmListToPosition(nextAlarmIndex);
                            return; // 已经处理，不再继续
                        } else {
                            LogUtil.d("报警列表播放状态", "下一段开始时间不晚于当前时间（情况A），不进行seek，继续正常播放");
                        }
                    }

                    // 情况A：当前时间已过当前报警段的结束时间
                    // 如果还有下一段，也自动播放下一段开始时间（必须大于当前播放时间）与场景1一致
                    if(matchedPosition != -1 && currentSeconds > matchedEndSeconds) {
                        if(nextAlarmIndex != -1) {
                            // 与当前时间相差不超过3秒时不进行seek，继续正常播放
                            if(nextAlarmStartSeconds - currentSeconds > 3) {
                                String formatTime =  formatAlarmTimeForPlayback(nextAlarmTime);
                                LogUtil.d("报警列表播放状态", "已过本段结束，自动播放下一段开始：index=" + nextAlarmIndex + ", time=" + nextAlarmTime);
                                if (player_id > 0 && isPlaying) {
                                    isNeedCompare = true;
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            isNeedCompare = false;
                                        }
                                    }, 3000);
                                    PlayUtil.playAtTime(player_id, formatTime);
                                }

                                setCurrentPlayingAlarmItem(nextAlarmIndex);
                                scrollAlarmListToPosition(nextAlarmIndex);
                                return;
                            } else {
                                LogUtil.d("报警列表播放状态", "下一段开始时间不晚于当前时间，不进行seek，继续正常播放");
                            }
                        }
                    }
                }

                // 如果找到了匹配的位置，且不在最顶部，进行滚动
                if(matchedPosition != -1 && !isPositionAtTop(matchedPosition)) {
                    // 如果匹配位置在列表底部且无法滚动到顶部，且已经是播放状态，不需要刷新
                    // 这样可以避免图片一直加载的问题
                    boolean isAtBottom = isPositionAtBottomCannotScroll(matchedPosition);
                    // A match at the bottom that is already highlighted is left alone. Scrolling
                    // and rebinding it on every callback would keep reloading its item, as the
                    // original comment notes.
                    int currentPlayingPosition = cloudAlarmAdapter.getCurrentPlayingPosition();
                    boolean isAlreadyPlaying = (currentPlayingPosition == matchedPosition);

                    if(isAtBottom && isAlreadyPlaying) {
                        LogUtil.d("报警列表播放状态", "匹配位置" + matchedPosition + "在列表底部且无法滚动到顶部，已是播放状态，无需刷新（避免图片一直加载）");
                        return;
                    }

                    LogUtil.d("报警列表播放状态", "更新播放状态：匹配位置" + matchedPosition + "不在最顶部，进行滚动");
                    // Highlight first, then scroll; isPositionAtTop has already ruled out the case
                    // where no scroll is needed.
                    setCurrentPlayingAlarmItem(matchedPosition);
                    // 只有当item不在顶部时才滚动
                    scrollAlarmListToPosition(matchedPosition);
                } else if(matchedPosition != -1 && isPositionAtTop(matchedPosition)) {
                    // 如果已经在最顶部，只更新播放状态，不进行滚动
                    int currentPlayingPosition = cloudAlarmAdapter.getCurrentPlayingPosition();
                    // At the top, only a change of highlight is applied, which avoids an adapter
                    // update on every callback.
                    if(currentPlayingPosition != matchedPosition) {
                        LogUtil.d("报警列表播放状态", "匹配位置" + matchedPosition + "已在最顶部，更新播放状态");
                        setCurrentPlayingAlarmItem(matchedPosition);
                    } else {
                        LogUtil.d("报警列表播放状态", "匹配位置" + matchedPosition + "已在最顶部且已是播放状态，无需更新");
                    }
                } else if(matchedPosition == -1) {
                    // 如果当前播放时间不在任何报警时间戳范围内，取消播放状态
                    if(cloudAlarmAdapter.getCurrentPlayingPosition() != -1) {
                        // Outside every clip the highlight is cleared, but only if one is set,
                        // again to avoid needless updates.
                        LogUtil.d("报警列表播放状态", "清除播放状态，当前播放时间不在任何报警范围内");
                        setCurrentPlayingAlarmItem(-1);
                    }
                }
            }else{
                LogUtil.e("报警列表播放状态", "计算的秒数超出范围：" + currentSeconds);
            }

            
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("更新播放状态失败："), "报警列表播放状态");
        }
    }

    private void updateCurrentTimeDisplay(String currentTimeStamp){
        // Takes characters 8-14 of a yyyyMMddHHmmss position and logs them as HH:mm:ss; D101500
        // gives 10:15:00. Shorter input returns early.
        if(TextUtils.isEmpty(currentTimeStamp) || currentTimeStamp.length() < 14){
            return;
        }
        String timePart = currentTimeStamp.substring(8,14);
        try {
            String timeStr = timePart.substring(0, 2) + ":" + timePart.substring(2, 4) + ":" + timePart.substring(4, 6);
            LogUtil.d("时间轴滑动","更新当前时间显示："+timeStr);
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("更新当前时间显示失败："), "时间轴滑动");
        }
    }

    /**
     * 更新日期显示
     * 日期显示逻辑：
     * 1. 如果当前日期是今天，显示"今天"文字，颜色为#333333
     * 2. 否则显示格式为"11.20"的日期字符串（月.日），颜色为#297DFF
     */
    private void updateDateDisplay() {
        // Today shows the "today" string in #333333, and any other day shows MM.dd in #297DFF. The
        // navigation buttons are refreshed every time, even when the label view is missing.
        LogUtil.d("日期切换", "更新日期显示");
        if (mBinding.layoutPortrait.tvDate != null && currentDate != null) {
            Date todayDate = new Date(System.currentTimeMillis());
            String currentDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");
            String todayDateStr = DateUtil.DateToString(todayDate, "yyyy-MM-dd");
            boolean isToday = TextUtils.equals(currentDateStr, todayDateStr);

            if (isToday) {
                // 当前日期是今天，显示"今天"文字，颜色为#333333
                mBinding.layoutPortrait.tvDate.setText(getString(R.string.str_today));
                mBinding.layoutPortrait.tvDate.setTextColor(Color.parseColor("#333333"));
            } else {
                // 当前日期不是今天，显示日期格式为"11.20"（月.日），颜色为#297DFF
                String dateText = DateUtil.DateToString(currentDate, "MM.dd");
                mBinding.layoutPortrait.tvDate.setText(dateText);
                mBinding.layoutPortrait.tvDate.setTextColor(Color.parseColor("#297DFF"));
            }
            CodeMappings.logDebug(new StringBuilder("日期显示更新为：").append(mBinding.layoutPortrait.tvDate.getText().toString()).append("，颜色："), isToday ? "#333333" : "#297DFF", "日期切换");
        }
        
        // 更新日期导航按钮状态（能否往后切换）
        updateDateNavigationButtons();
    }
    
    /**
     * 更新日期导航按钮状态
     * 如果当前日期是今天，禁用往后切换按钮
     */
    private void updateDateNavigationButtons() {
        // On today, the right arrow's container and image are disabled. switchToNextDay still
        // checks for itself, so this only affects what the user sees and can tap.
        LogUtil.d("日期切换", "更新日期导航按钮状态");
        if (currentDate == null ) {
            return;
        }
        
        // 获取今天的日期
        Date todayDate = new Date(System.currentTimeMillis());
        String currentDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");
        String todayDateStr = DateUtil.DateToString(todayDate, "yyyy-MM-dd");
        
        // 判断两个日期是否是同一天
        boolean isToday = TextUtils.equals(currentDateStr, todayDateStr);
        
        // 如果当前日期是今天，禁用往后切换按钮
        if (mBinding.layoutPortrait.llIvDateRight != null) {
            mBinding.layoutPortrait.llIvDateRight.setEnabled(!isToday);
            mBinding.layoutPortrait.llIvDateRight.setClickable(!isToday);
            // 如果禁用了，也禁用ImageView
            mBinding.layoutPortrait.ivDateRight.setEnabled(!isToday);
        }
        
        LogUtil.d("日期切换", "日期导航按钮状态更新完成，是否今天：" + isToday);
    }

    /**
     * Inflates the layout into the root supplied by the base class and attaches it at once. All
     * later binding access depends on this having run first.
     */
    @Override
    public void attachContentView(ViewGroup rootView) {
        mBinding = ActivityRemoteCloudPlayBackBinding.inflate(getLayoutInflater(), rootView, true);
    }

    /**
     * 更新录像类型显示文字
     * @param rptOptionBean 录像类型选项
     */
    private void updateRecordTypeDisplayText(RecordPlaybackTypeOption rptOptionBean) {
        // Normal and alarm get their own labels, and "all" keeps the default. Only the "all" type
        // uses the neutral colour; any active filter is highlighted in #297DFF.
        if (rptOptionBean == null) {
            return;
        }

        try {
            // 根据录像类型设置显示文字
            String displayText = getString(R.string.newplayback_all_alarm_type); // 默认显示"全部录像"
            boolean isAllType = rptOptionBean.isPopupTypeAll();

            if (rptOptionBean.isPopupTypeNormal()) {
                displayText = getString(R.string.newplayback_normal_type); // 显示"普通录像"
            } else if (rptOptionBean.isPopupTypeAlarm()) {
                displayText = getString(R.string.newplayback_alarm_type); // 显示"报警录像"
            }

            // 更新UI显示
            if (mBinding != null && mBinding.layoutPortrait != null
                    && mBinding.layoutPortrait.tvAllAlarmType != null) {
                // 更新显示文字
                mBinding.layoutPortrait.tvAllAlarmType.setText(displayText);

                // 根据是否为全部类型设置颜色
                if (isAllType) {
                    mBinding.layoutPortrait.tvAllAlarmType.setTextColor(Color.parseColor("#333333"));
                } else {
                    mBinding.layoutPortrait.tvAllAlarmType.setTextColor(Color.parseColor("#297DFF"));
                }

                LogUtil.d("录像类型筛选", "更新显示文字：" + displayText + "，颜色：" + (isAllType ? "#333333" : "#297DFF"));
            }
        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("更新显示文字失败："), "录像类型筛选");
        }
    }

    /**
     * 更新录像筛选弹窗位置
     */
    private void updateRecordWindowPosition() {
        // Only moves a popup that is showing. The offsets are measured from the surface's
        // bottom-left corner, as PopupWindow.update does for an anchor. In portrait, -211 dp + 16
        // dp on a 211 dp surface places it 16 dp below the surface top, centred. In landscape,
        // -mScreenWidth + 50 dp places it 50 dp down on a flat screen, shifted 34 dp left of
        // centre.
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {

            int recordingPopupWidth = recordingPopupWindow.getContentView().getMeasuredWidth();
            int recordingPopupHeight = recordingPopupWindow.getContentView().getMeasuredHeight();

            // 根据横竖屏更新弹窗位置
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                recordingPopupWindow.update(playSurface,
                        (mScreenHeight / 2 - recordingPopupWidth / 2) - dp2px(34),
                        -mScreenWidth + dp2px(50),
                        recordingPopupWidth, recordingPopupHeight);
            } else {
                // 竖屏
                recordingPopupWindow.update(playSurface,
                        (mScreenWidth / 2 - recordingPopupWidth / 2),
                        (-dp2px(211)) + dp2px(16),
                        recordingPopupWidth, recordingPopupHeight);
            }
        }
    }

    /**
     * 获取云存储报警列表成功
     * @param response 报警列表响应
     */
    @Override
    public void getCloudAlarmListSuccess(MessageAlarmBean response) {
        // 输出分页信息
        if (response != null) {
            // Paging details are logged before the records are appended, so the running total
            // shown is the count from earlier pages.
            Integer total = response.getTotal();
            Integer size = response.getSize();
            Integer current = response.getCurrent();
            int currentPageRecordCount = response.getRecords() != null ? response.getRecords().size() : 0;

            LogUtil.d("云存储报警列表", "请求详情 - " +
                    "当前页码: " + current + ", " +
                    "每页大小: " + size + ", " +
                    "总记录数: " + total + ", " +
                    "当前页记录数: " + currentPageRecordCount + ", " +
                    "累计记录数: " + cloudAlarmRecords.size());
        }

        LogUtil.d("云存储报警列表", "获取成功：" + new Gson().toJson(response));

        // 处理空响应
        if (response == null) {
            // A null page ends loading at once; the list is hidden with the normal-mode text when
            // that filter is active.
            isAlarmListLoading = false;
            if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeNormal()) {
                hideAlarmList( true);
            } else {
                hideAlarmList();
            }
            return;
        }

        // 将当前页的报警记录添加到列表中
        if (response.getRecords() != null && !response.getRecords().isEmpty()) {
            // Pages are appended in arrival order; getCloudAlarmList cleared the list before page
            // 1.
            cloudAlarmRecords.addAll(response.getRecords());
        }

        // 分页判断逻辑：判断是否需要继续请求下一页
        Integer total = response.getTotal();
        Integer size = response.getSize();
        Integer current = response.getCurrent();

        // 计算是否还有更多页
        boolean hasMorePages = false;
        if (total != null && size != null && current != null) {
            // Example: total 1200 and size 500. Page 1 gives 1200 > 500, so page 2 is requested;
            // page 2 gives 1200 > 1000, so page 3; page 3 gives 1200 > 1500, which is false, so
            // loading is done. Missing paging fields count as no further pages.
            hasMorePages = total > (current * size);
            LogUtil.d("云存储报警列表", "分页判断 - " +
                    "总记录数: " + total + ", " +
                    "当前页*每页大小: " + (current * size) + ", " +
                    "是否有下一页: " + hasMorePages);
        }

        // 如果有下一页，继续请求下一页
        if (total != null && size != null && current != null && total > current * size) {
            // The loading flag stays set while the next page is in flight, so date changes stay
            // blocked until the last page.
            int nextPage = current + 1;
            LogUtil.d("云存储报警列表", "继续请求下一页，页码: " + nextPage);
            getCloudAlarmListPage( nextPage);
            return; // 注意：这里不重置isAlarmListLoading，因为还在加载中
        }

        // 所有分页请求完成，显示数据
        if (cloudAlarmRecords.isEmpty()) {
            // Display happens only after the last page. In normal-record mode the alarms are
            // neither listed nor drawn, even though they remain in cloudAlarmRecords for a later
            // filter change.
            if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeNormal()) {
                hideAlarmList( true);
            } else {
                hideAlarmList();
            }
        } else {
            // 报警列表展示逻辑：如果当前是普通录像模式，隐藏报警列表
            if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeNormal()) {
                hideAlarmList( true);
            } else {
                // 非普通录像模式，正常显示报警列表和打点
                showAlarmList(cloudAlarmRecords);
                drawAlarmDataToTimeAxis(cloudAlarmRecords);
            }
        }

        // 所有分页请求完成，重置加载标识
        isAlarmListLoading = false;
        LogUtil.d("数据加载", "报警列表加载完成，isAlarmListLoading = false");
    }

    /**
     * 获取云存储报警列表失败
     * @param throwable 异常
     */
    @Override
    public void getCloudAlarmListFailed(Throwable throwable) {
        // throwable must not be null. Records from pages already received stay in
        // cloudAlarmRecords; the list is hidden only when nothing was collected.
        LogUtil.d("云存储报警列表", "获取失败：" + throwable.toString());

        if (cloudAlarmRecords.isEmpty()) {
            if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeNormal()) {
                hideAlarmList( true);
            } else {
                hideAlarmList();
            }
        }

        // 重置加载标识
        isAlarmListLoading = false;
        LogUtil.e("数据加载", "报警列表加载失败，isAlarmListLoading = false");
    }

    /**
     * 更新时间轴筛选类型
     * @param rptOptionBean 录像类型选项
     */
    private void updateTimeAxisFilterType(RecordPlaybackTypeOption rptOptionBean) {
        // Each axis gets the chosen type. The filtering itself happens inside
        // PlaybackTimeAxisView, and the names here are only logged.
        try {
            // 检查时间轴视图和选项对象是否为空
            if ((playbackTimeAxisView == null && playbackTimeAxisLandView == null) || rptOptionBean == null) {
                return;
            }

            // 调用时间轴视图的筛选方法，根据选择的类型过滤时间轴显示
            if (playbackTimeAxisView != null) {
                playbackTimeAxisView.updateFilterType(rptOptionBean);
            }

            if (playbackTimeAxisLandView != null) {
                playbackTimeAxisLandView.updateFilterType(rptOptionBean);
            }

            String filterTypeName = "全部录像";
            if (rptOptionBean.isPopupTypeNormal()) {
                filterTypeName = "普通录像";
            } else if (rptOptionBean.isPopupTypeAlarm()) {
                filterTypeName = "报警录像";
            }
            LogUtil.d("录像类型筛选", "更新时间轴筛选类型：" + filterTypeName);

        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("更新时间轴筛选失败："), "录像类型筛选");
        }
    }

    /**
     * 更新时间轴到指定的报警时间位置
     * @param startTime 报警开始时间
     */
    private void updateTimeAxisForAlarmClick(String startTime) {
        // Expects the ISO-style form. Characters 11-19 give HH:mm:ss, for example 11:38:32, which
        // is 41912 seconds. A 14-digit time is too short for that substring and ends in the catch.
        // The axes move to that offset of currentDate, whatever day the alarm text carries.
        try {
            // 检查时间轴视图是否为空
            if ((playbackTimeAxisView == null && playbackTimeAxisLandView == null) || TextUtils.isEmpty(startTime)) {
                return;
            }

            // 解析时间
            String timePart = startTime.substring(11, 19); // 提取HH:mm:ss部分
            String[] timeComponents = timePart.split(":");
            int hour = Integer.parseInt(timeComponents[0]);
            int minute = Integer.parseInt(timeComponents[1]);
            int second = Integer.parseInt(timeComponents[2]);

            // 计算从00:00:00开始的秒数
            int totalSeconds = hour * 3600 + minute * 60 + second;

            // 获取当前日期字符串
            String currentDateStr = DateUtil.DateToString(currentDate, "yyyyMMdd");

            // 调用时间轴视图的updateTime方法，设置到指定时间位置
            if (playbackTimeAxisView != null) {
                playbackTimeAxisView.updateTime(currentDateStr, totalSeconds);
            }

            if (playbackTimeAxisLandView != null) {
                playbackTimeAxisLandView.updateTime(currentDateStr, totalSeconds);
            }

            LogUtil.d("云存储报警列表", "更新时间轴：日期=" + currentDateStr + "，秒数=" + totalSeconds + "，时间=" + timePart);

        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("更新时间轴失败："), "云存储报警列表");
        }
    }

    /**
     * 根据回调时间戳更新时间轴位置
     */
    private void updateTimeAxisToCurrentTime(String time) {
        // 检查时间轴视图是否为空
        if ((playbackTimeAxisView == null && playbackTimeAxisLandView == null) || TextUtils.isEmpty(time)) {
            // Called with the raw time_pos of each time callback. Callbacks for another day are
            // dropped so that a stream crossing midnight cannot jump the axis to the wrong date.
            return;
        }

        try {
            // 校验时间戳格式，需至少19位且包含 T 分隔符
            if (time.length() < 19 || !time.contains("T")) {
                LogUtil.e("时间轴同步", "时间戳格式不正确：" + time);
                return;
            }

            // 提取日期和时间部分
            String datePart = time.substring(0, 10);  // yyyy-MM-dd
            String timePart = time.substring(11, 19); // HH:mm:ss

            // 验证回调中的日期是否与当前设置的日期一致
            String currentDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");
            if (!TextUtils.equals(datePart, currentDateStr)) {
                LogUtil.w("时间轴同步", "回调日期[" + datePart + "]不属于当前日期[" + currentDateStr + "]，抛弃此回调");
                return;
            }

            // 使用回调日期确保与时间轴同步
            String dateStr = datePart.replace("-", "");

            // 构建完整的时间字符串用于解析，格式：yyyyMMddHHmmss
            String timeStr = dateStr + timePart.replace(":", "");

            // 使用DateUtil计算秒数
            int seconds = DateUtil.getDateSeconds(timeStr);

            // 校验计算结果是否合理（0 ~ 86400秒）
            if (seconds < 0 || seconds > 86400) {
                LogUtil.e("时间轴同步", "计算的秒数超出范围：" + seconds);
                return;
            }

            // 更新竖屏时间轴视图加载正确的时间
            if (playbackTimeAxisView != null) {
                playbackTimeAxisView.updateTime(dateStr, seconds);
            } else {
                LogUtil.w("时间轴同步", "竖屏时间轴视图为空，跳过更新");
            }

            // 更新横屏时间轴视图加载正确的时间
            if (playbackTimeAxisLandView != null) {
                playbackTimeAxisLandView.updateTime(dateStr, seconds);
            }
        } catch (Exception e) {
            CodeMappings.logException(e, new StringBuilder("解析时间戳失败："), "时间轴同步");
        }
    }

    /**
     * 更新UI显示当前选择的日期
     */
    private void updateUIForNewDate() {
        // 切换天时，需要清空天下面的时间选项，再重新初始化时间选项
        LogUtil.d("日期切换", "为新日期更新UI");
        // dateOptions is rebuilt for the new currentDate, because getVideoCalendarMark(-1, -1)
        // reads index 0. The axes restart at 0, and the list stays hidden until the alarm callback
        // shows it again.
        dateOptions.clear();

        // 重新初始化日期选项
        initDateOption();

        // 如果有时间轴视图，更新时间轴
        String dateStr = DateUtil.DateToString(currentDate, "yyyyMMdd");
        if (playbackTimeAxisView != null) {
            playbackTimeAxisView.updateTime(dateStr, 0); // 从0开始
        }

        if (playbackTimeAxisLandView != null) {
            playbackTimeAxisLandView.updateTime(dateStr, 0); // 从0开始
        }

        // 更新日期单元选项状态
        updateDateDisplay();

        // 根据录像类型隐藏报警列表
        if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeNormal()) {
            hideAlarmList( true);
        } else {
            hideAlarmList();
        }
    }

    /**
     * Clears the loading flag so that date changes are allowed again. An ApiException shows its
     * display message when it has one; anything else shows the no-record text.
     */
    @Override
    public void getCloudVideoListError(Throwable throwable) {

        LogUtil.d("云存储视频列表", "获取失败：" + throwable.toString());

        // 重置加载标识
        isVideoListLoading = false;

        // 根据不同的错误类型给出友好提示
        if (throwable instanceof com.dratelor.saas.net.rto_exception.ApiException) {
            com.dratelor.saas.net.rto_exception.ApiException ex = (com.dratelor.saas.net.rto_exception.ApiException) throwable;
            String errorMessage = ex.getDisplayMessage();

            if (!TextUtils.isEmpty(errorMessage)) {
                mBinding.layoutPortrait.multiFunctionBar.setCaption(36, errorMessage);
            } else {
                mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            }
        } else {
            // 其他类型异常的通用提示
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        }

        LogUtil.e("数据加载", "云存储视频列表加载失败，isVideoListLoading = false");
    }

    /**
     * 获取云存储日历标记成功
     * @param response 响应数据bitmap格式
     */
    @Override
    public void getCloudCalendarMarkSuccess(String response) {
        // Each character of the response flags one day of the requested month, "1" meaning it has
        // recordings. For a request for month 11, the string "0110" adds days 2 and 3 as
        // CalendarDay(year, 10, day), because this CalendarDay takes a zero-based month, as the
        // log's month + 1 shows. The popup refreshes only while it is showing.
        LogHelper.w("日历掩码-bitmap:", response, TAG);

        // 清空之前的数据
        hasRecordDateSet.clear();

        // 如果有有效数据，解析bitmap填充hasRecordDateSet
        if (!StringUtil.isEmpty(response)) {
            for (int i = 0; i < response.length(); i++) {
                String dayMarkItem = response.substring(i, i + 1);
                if (dayMarkItem.equals("1")) {
                    int day = i + 1;
                    CalendarDay calendarDay = new CalendarDay(requestCalendarMarkYear, requestCalendarMarkMonth - 1, day);
                    hasRecordDateSet.add(calendarDay);
                }
            }
        }
        LogUtil.v(TAG, "日历掩码-日历掩码获取成功，更新日历有录像的样式:hasRecordDateSet.size:" + hasRecordDateSet.size());

        // 打印获取的日期
        for (CalendarDay day : hasRecordDateSet) {
            LogHelper.w("日历掩码-日期：", day.year + "-" + (day.month + 1) + "-" + day.day, TAG);
        }

        if (recordCalendarPopup != null && recordCalendarPopup.isShow()) {
            recordCalendarPopup.updateData(hasRecordDateSet);
        }
    }

    /**
     * GB channels use the plain URL, and the others prefer the p2p URL but fall back to the plain
     * one when it is empty. A null bean shows the connect-failed caption.
     */
    @Override
    public void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean playCallbackUrlBean) {
        if (playCallbackUrlBean != null) {
            String url = "";
            if (connectChannel.isGB()) {
                url = playCallbackUrlBean.getUrl();
            } else {
                url = playCallbackUrlBean.getP2pUrl();
            }
            if (TextUtils.isEmpty(url)) {
                url = playCallbackUrlBean.getUrl();
            }
            connectCloudUrl( url);
        } else {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
    }

    @Override
    public void getCloudPlayBackUrlError(Throwable throwable) {
        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
    }

    /**
     * Used by the popup callbacks so that they write the private fields of the activity instance.
     */
    public static void setCloudRecordTypeOptionBean(RemoteCloudPlayBackActivity activity, RecordPlaybackTypeOption value) {
        activity.cloudRecordTypeOptionBean = value;
    }

    public static void setCloudOptionHours(RemoteCloudPlayBackActivity activity, int value) {
        activity.cloudOptionHours = value;
    }

    public static void setCloudOptionMinutes(RemoteCloudPlayBackActivity activity, int value) {
        activity.cloudOptionMinutes = value;
    }

    public static List getSpeedBeans(RemoteCloudPlayBackActivity activity) {
        return activity.speedBeans;
    }

    public static PopupWindow getSnapCameraPopWindow(RemoteCloudPlayBackActivity activity) {
        return activity.snapCameraPopWindow;
    }

    /**
     * Collects every page of the day's segments. It then removes zero-length segments, pulls a
     * first segment from the previous day to midnight, draws the axes, and requests a full-day
     * playback URL starting at the first segment. An empty page, including a later one, shows the
     * no-record caption and ends loading without drawing what was already gathered.
     */
    @Override
    public void getCloudVideoListSuccess(PlayCallBackVideosBean cloudVideosBean) {

        if (cloudVideosBean == null || cloudVideosBean.getItems() == null || cloudVideosBean.getItems().size() <= 0) {
            LogUtil.d("云存储视频列表", "没有视频数据");
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            isVideoListLoading = false;
            LogUtil.d("数据加载", "云存储视频列表加载完成（无数据），isVideoListLoading = false");
            return;
        }

        // 追加当前页数据
        cloudVideosList.addAll(cloudVideosBean.getItems());

        PlayCallBackVideosBean.PageBean pageBean = cloudVideosBean.getPage();
        int curPage = pageBean.getCurPage();
        int size = pageBean.getSize();
        int total = pageBean.getTotal();
        LogUtil.d("云存储视频列表", "当前页：" + curPage + "，每页大小：" + size + "，总数：" + total);

        // 判断是否需要继续获取下一页数据
        if (total > (pageSize * curPage)) {
            // Pagination uses the local pageSize: with total 1200 and pageSize 500 it requests
            // pages 2 and 3 and stops after page 3, because 1200 is not greater than 1500.
            pageStart = curPage + 1;
            LogUtil.d("云存储视频列表", "继续获取第" + pageStart + "页");
            mPresenter.getCloudVideoList(connectChannel.getSn(), connectChannel.getSerialNumber(), pageStart, pageSize, DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "000000", DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "235959");
            return;
        }

        // 所有数据获取完成，处理业务逻辑
        LogUtil.d("云存储视频列表", "所有分页数据获取完成，总共：" + cloudVideosList.size() + "个视频");
        isVideoListLoading = false;

        // 过滤开始时间=结束时间的片段（这些片段不需要播放）
        if (null != cloudVideosList && cloudVideosList.size() > 0) {
            // A segment whose start equals its end, or with either bound missing, has nothing to
            // play and would draw as an empty block, so it is removed before drawing.
            Iterator<PlayBackItemsBean> iterator = cloudVideosList.iterator();
            while (iterator.hasNext()) {
                PlayBackItemsBean item = iterator.next();
                String startTime = item.getStartTime();
                String endTime = item.getEndTime();

                // 如果开始时间等于结束时间或任一为null，则移除该项
                boolean shouldRemove = (startTime == null || endTime == null ||
                        TextUtils.equals(startTime, endTime));

                if (shouldRemove) {
                    iterator.remove();
                }
            }
        }


        // 如果第一段开始时间是昨天的时间，则调整第一段视频的开始时间
        if (null != cloudVideosList && cloudVideosList.size() > 0) {
            PlayBackItemsBean firstItem = cloudVideosList.get(0);
            String firstStartTime = firstItem.getStartTime();
            // Only the first segment can start on the previous day, because the list was requested
            // for currentDate; its start becomes D000000.
            String adjustedStartTime = adjustStartTimeIfYesterday(firstStartTime);

            if (!adjustedStartTime.equals(firstStartTime)) {
                LogUtil.d("云存储视频列表", "统一调整第一个item开始时间从：" + firstStartTime + " 到：" + adjustedStartTime);

                // 只需要调整第一段的开始时间
                firstItem.setStartTime(adjustedStartTime);
            }

            // 1.把视频数据绘制到时间轴
            drawVideoDataToTimeAxis();

            // 2.播放第一段视频
            lastVideoStartTime = cloudVideosList.get(0).getStartTime();
            // The end is always 23:59:59 of the day, so the URL covers everything from the first
            // segment onwards.
            lastVideoEndTime = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "235959";
            LogUtil.d("云存储播放", "使用第一个片段开始时间：" + lastVideoStartTime);
            LogUtil.d("云存储播放", "全天播放结束时间：" + lastVideoEndTime);


            // 先获取播放url
            mPresenter.getCloudPlayBackUrl(connectChannel.getSn(), connectChannel.getSerialNumber(), lastVideoStartTime, lastVideoEndTime);
        } else {
            LogUtil.d("云存储视频列表", "没有有效视频数据");
            // 没有有效视频数据，显示"无录像"
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        }

        LogUtil.d("数据加载", "云存储视频列表加载完成，isVideoListLoading = false");
    }

    @Override
    public void getDeviceInfoError() {
        // Marks the stream as not playing and shows the no-record caption; no reconnect is
        // attempted on this path.
        isPlaying = false;
        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
    }

    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean data) {
        // Reached after onResume asks for device info. It reconnects only when onPause or
        // resetPlaybackState asked for it and a saved window exists; otherwise the video list
        // callback starts playback.
        connectChannel.setAddingMethod(data.getAddingMethod());
        // 检查时间戳是否有效
        boolean hasValidTimestamps = !TextUtils.isEmpty(lastVideoStartTime) && !TextUtils.isEmpty(lastVideoEndTime);

        if (isNeedToReconnect) {
            if (hasValidTimestamps) {
                // 已有播放时间段，直接请求播放
                isNeedToReconnect = false;
                onResumeGetUrl();
            }
        }
    }

    @Override
    public void getExtras() {
        // Two entry routes. "playing" receives a ready Channel and, optionally, a clicked segment;
        // "home" builds a Channel from separate extras. Other values fill none of these fields.
        Intent intent = getIntent();
        from = intent.getStringExtra("from");

        if (null != from && TextUtils.equals(from, "playing")) {
            connectChannel = (Channel) intent.getSerializableExtra("channel");
            channelId = connectChannel.getChannel();
            channelName = connectChannel.getChannelName();
            deviceNo = connectChannel.getDeviceId();
            deviceName = connectChannel.getChannelName();
            PlayBackItemsBean playBackItemsBean = (PlayBackItemsBean) intent.getSerializableExtra("play_back_item");
            if (playBackItemsBean != null) {
                // The clicked segment sets the day and the window. pendingSeekTime makes the first
                // time callback jump to that segment's start, even though the connection covers
                // the whole day.
                currentDate = DateUtil.stringToDate(playBackItemsBean.getStartTime(), "yyyyMMddHHmmss");
                lastVideoStartTime = playBackItemsBean.getStartTime();
                lastVideoEndTime = playBackItemsBean.getEndTime();
                pendingSeekTime = getPlayStartTime(playBackItemsBean.getStartTime());
                LogUtil.d("云存储回放", "从列表点击跳转，设置pendingSeekTime: " + pendingSeekTime + "，开始时间: " + playBackItemsBean.getStartTime());
            } else {
                // Without a segment, the day comes from "playCurrentDate" in yyyy-MM-dd form.
                currentDate = DateUtil.stringToDate(intent.getStringExtra("playCurrentDate"), "yyyy-MM-dd");
            }
        } else if (null != from && TextUtils.equals(from, "home")) {
            deviceNo = intent.getStringExtra("deviceSn");
            deviceName = intent.getStringExtra("deviceName");
            channelId = intent.getStringExtra("channelId");
            channelName = intent.getStringExtra("channelName");
            // The tenant id is read under a fixed extra key and stored on the new Channel together
            // with the names and ids.
            String tenantId = intent.getStringExtra("56029958467a46c77036175a01a532bf");
            connectChannel = new Channel();
            connectChannel.setIndex(0);
            connectChannel.setChannelName(channelName);
            connectChannel.setDeviceId(deviceNo);
            connectChannel.setChannel(channelId);
            connectChannel.setTenantId(tenantId);
        }

        // Hardware acceleration for the video surface. The extra flags keep the screen on and let
        // the window show and wake the screen over the lock screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // Defaults to today before initDateOption, because the date options and every request
        // after this need a non-null date.
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }
        //初始化云存储日期选择器按钮
        initDateOption();
        isNeedCompare = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isNeedCompare = false;
            }
        }, (long) 3000);
    }

    @Override
    public void getPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean) {
        // GB channels use the plain URL and others the p2p URL; unlike getCloudPlayBackUrlSuccess
        // there is no fallback when the chosen one is empty.
        String playUrl = "";
        if (connectChannel.isGB()) {
            playUrl = playCallBackUrlBean.getUrl();
        } else {
            playUrl = playCallBackUrlBean.getP2pUrl();
        }

        currentPlayUrl = playUrl;
        connectLocalUrl(playUrl);
    }

    @Override
    public void getVideoListError(Throwable throwable) {
        // Resets paging and the list so the next attempt starts from page 1, and shows the empty
        // view with the error text or the device-offline text.
        isVideoListLoading = false;
        pageStart = 1;
        cloudVideosList.clear();
        mBinding.layoutPortrait.empty.setVisibility(View.VISIBLE);

        if (throwable instanceof ApiException) {
            ApiException e = (ApiException) throwable;
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, e.getDisplayMessage());
        } else {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.device_outline));
        }
        LogUtil.e("数据加载", "视频列表加载失败，isVideoListLoading = false");
    }

    @Override
    public void getVideoListSuccess(PlayCallBackVideosBean data) {

        // Appends a page and requests more while total > pageSize * curPage. After the last page
        // it removes zero-length segments and clamps the list to the selected day: a first start
        // on another day becomes D000000, and a last end on another day becomes D235959.
        if (data != null && data.getItems() != null && data.getItems().size() > 0) {
            cloudVideosList.addAll(data.getItems());

            PlayCallBackVideosBean.PageBean pageBean = data.getPage();
            int curPage = pageBean.getCurPage();
            int size = pageBean.getSize();
            int total = pageBean.getTotal();

            if (total > (pageSize * curPage)) {
                pageStart = curPage + 1;
                getVideoList();
                return;
            }

            if (null != cloudVideosList && cloudVideosList.size() > 0) {
                Iterator<PlayBackItemsBean> iterator = cloudVideosList.iterator();
                while (iterator.hasNext()) {
                    PlayBackItemsBean item = iterator.next();
                    String startTime = item.getStartTime();
                    String endTime = item.getEndTime();

                    // 如果开始时间等于结束时间或任一为null，则移除该项
                    boolean shouldRemove = (startTime == null || endTime == null ||
                            TextUtils.equals(startTime, endTime));

                    if (shouldRemove) {
                        iterator.remove();
                    }
                }
            }

            if (null != cloudVideosList && cloudVideosList.size() > 0) {
                PlayBackItemsBean first = cloudVideosList.get(0);
                PlayBackItemsBean last = cloudVideosList.get(cloudVideosList.size() - 1);
                String startTime = first.getStartTime();
                String endTime = last.getEndTime();
                String firstDate = DateUtil.string2String(startTime, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3,DateUtil.DATE_TO_STRING_SHORT_UNPATTERN);
                String lastDate = DateUtil.string2String(endTime, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3,DateUtil.DATE_TO_STRING_SHORT_UNPATTERN);
                String currentDay = DateUtil.dateToString(currentDate,DateUtil.DATE_TO_STRING_SHORT_UNPATTERN);
                if (!TextUtils.equals(firstDate, currentDay)) {
                    cloudVideosList.get(0).setStartTime(currentDay + "000000");
                }

                if (!TextUtils.equals(lastDate, currentDay)) {
                    cloudVideosList.get(cloudVideosList.size() - 1).setEndTime(currentDay + "235959");
                }
            }

            // 使用当前选中日期格式化显示（今天显示"今天"）
            String currentDate = DateUtil.DateToString(this.currentDate, "yyyy-MM-dd");
            String todayDate = DateUtil.DateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
            if (TextUtils.equals(currentDate, todayDate)) {
                getString(R.string.str_today);
            }

            Collections.reverse(cloudVideosList);
        }

        Collections.reverse(cloudVideosList);
        // 设置 RecyclerView 的头部/底部
        rvHeaderHeight = dp2px(65f);
        setRvHeaderAndFooter();

        // With segments, the play controls are enabled and playback starts from the saved window
        // if there is one. Otherwise element 0 supplies the window and the 3-second compare window
        // is opened.
        if (null != cloudVideosList && cloudVideosList.size() > 0) {
            mBinding.layoutPortrait.empty.setVisibility(View.GONE);
            playSurface.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.layoutNoVideos.setVisibility(View.GONE);
            mBinding.layoutPortrait.ivPlayOrPause.setClickable(true);
            mBinding.layoutPortrait.ivPlayOrPauseHr.setClickable(true);

            PlayBackItemsBean playBackItemsBean = cloudVideosList.get(0);
            if (!TextUtils.isEmpty(lastVideoStartTime) || !TextUtils.isEmpty(lastVideoEndTime)) {
                String startTime = DateUtil.string2String(lastVideoStartTime, "yyyyMMddHHmmss", "HH:mm:ss");
            } else {
                lastVideoStartTime = playBackItemsBean.getStartTime();
                lastVideoEndTime = playBackItemsBean.getEndTime();
                isNeedCompare=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isNeedCompare = false;
                    }
                },3000);
                String startTime = DateUtil.string2String(lastVideoStartTime, "yyyyMMddHHmmss", "HH:mm:ss");
            }

            // The automatic start happens only once per request; the flag is cleared before
            // onResumeGetUrl so later pages or repeats do not reconnect again.
            if (isNeedToReconnect) {
                isNeedToReconnect = false;
                onResumeGetUrl();
            }

            // 根据播放状态设置截图录像按钮图标
            mBinding.layoutPortrait.ivRecordVideoV.setImageResource(R.drawable.selector_remote_portrait_record);
            mBinding.layoutPortrait.ivCameraV.setAlpha(1.0f);
            mBinding.layoutPortrait.ivCameraV.setOnClickListener(this);
            mBinding.layoutPortrait.ivRecordVideoV.setOnClickListener(this);

            mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
        } else {
            // Without segments, the surface and controls are hidden and the no-video layout is
            // shown. isPlaying is forced to false so the buttons and icons show the idle state.
            mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.GONE);
            handler.removeMessages(197);
            playSurface.setVisibility(View.GONE);
            mBinding.layoutPortrait.empty.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.layoutNoVideos.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.ivPlayOrPause.setClickable(false);
            mBinding.layoutPortrait.ivPlayOrPauseHr.setClickable(false);

            // 根据播放状态设置截图录像按钮图标
            mBinding.layoutPortrait.ivRecordVideoV.setImageResource(R.drawable.ic_record_unable);
            mBinding.layoutPortrait.ivCameraV.setAlpha(0.5f);
            mBinding.layoutPortrait.ivCameraV.setOnClickListener(null);
            mBinding.layoutPortrait.ivRecordVideoV.setOnClickListener(null);
            isPlaying = false;

            setCurrentPlayState();
            setFunctionBtnEnable(isPlaying);
        }
        isVideoListLoading = false;
        LogUtil.d("数据加载", "视频列表加载完成，isVideoListLoading = false");
    }

    @Override
    public boolean init() {

        // Storage permission is requested up front; capture and record request it again in onClick
        // before touching files.
        if (!PermissionManager.arePermissionsGranted(this, getStoragePermissions())) {
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                }

                @Override
                public void onPermissionDenied() {
                }
            });
        }

        // isPlaying is still false here, so every function button starts disabled until handler
        // case 169 enables them.
        setFunctionBtnEnable(isPlaying);

        // The three video check buttons are shown only when the "videoInspect" app permission is
        // set.
        if (SharePreferencesUtils.getNewAppPermission("videoInspect")) {
            mBinding.layoutPortrait.ivRecordVideoCheckVidePre.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.ivRecordVideoCheck.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.ivLandVideoCheck.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutPortrait.ivRecordVideoCheckVidePre.setVisibility(View.GONE);
            mBinding.layoutPortrait.ivRecordVideoCheck.setVisibility(View.GONE);
            mBinding.layoutPortrait.ivLandVideoCheck.setVisibility(View.GONE);
        }

        if (handler != null) {
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000L);
        }
        // 初始化头部高度
        rvHeaderHeight = dp2px(65f);
        initSurfaceView();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            paddingTop(mBinding.layoutPortrait.titleBar);
        }

        mBinding.layoutPortrait.multiFunctionBar.setListener(this);

        mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);

        // The axes are looked up before setupTimeAxisListener and before any data request, because
        // drawing and clearing skip axes that are null.
        playbackTimeAxisView = (PlaybackTimeAxisView) findViewById(R.id.playback_time_axis_view);
        playbackTimeAxisLandView = (PlaybackTimeAxisView) findViewById(R.id.playback_time_axis_land_view);
        setupTimeAxisListener();
        initCloudAlarmAdapter();
        initSpeedBeans();
        // 获取录像列表
        getVideoList();

        // 获取云报警记录列表
        getCloudAlarmList();

        // 获取当前月的录像标记
        getVideoCalendarMark(-1, -1);
        // 初始化日期显示
        updateDateDisplay();
        // The "all" filter becomes the default only if none was chosen yet, and the label is drawn
        // from it.
        if (cloudRecordTypeOptionBean == null) {
            cloudRecordTypeOptionBean = new RecordPlaybackTypeOption("-9991", getString(R.string.newplayback_all_alarm_type), "all");
        }
        updateRecordTypeDisplayText(cloudRecordTypeOptionBean);
        return true;
    }

    public boolean isMainThread() {
        // Compares the looper of the current thread with the main looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void onBackPressed() {
        // Same path as the title bar's back button: landscape rotates to portrait, portrait exits.
        backMethod();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_layout || i == R.id.iv_back_to_portrait) {
            backMethod();

        } else if (i == R.id.guid_imageview) {
            // The guide is dismissed for good: rotation is unlocked and a cached flag is stored so
            // it is not shown again.
            mBinding.guidImageview.setVisibility(View.GONE);
            lockScreen = false;
            refreshOrientation(true);
            CacheManager.getInstance("userCacheParts").put("newUserPlayBackGuid", false);

        } else if (i == R.id.iv_change_to_landscape) {
            changeOrientation();

        } else if (i == R.id.iv_voice_on_or_close
                || i == R.id.iv_voice_on_or_close_hr) {
            // 声音开关
            returnIfNotPlaying();
            // returnIfNotPlaying only shows the toast; this check actually stops the toggle.
            if (!isPlaying) { // 未播放状态，返回
                return;
            }

            isVoiceOn = !isVoiceOn;
            setCurrentVoiceState();

        } else if (i == R.id.iv_play_or_pause
                || i == R.id.iv_play_or_pause_hr) { // 暂停播放或重新播放
            // Nothing happens without segments or before the stream has connected.
            if (cloudVideosList.size() == 0 || !connected) return;//列表为空或者流未连接成功，不触发事件
            // After playback has ended there is no player to resume, so it reconnects instead.
            if (isPlayEnding) {
                onResumeGetUrl();
                return;
            }

            // Voice and recording are stopped before the state flips, so a paused player never
            // keeps recording or playing sound.
            stopVoice();
            stopRecord();
            isPlaying = !isPlaying;
            setCurrentPlayState();
            setFunctionBtnEnable(isPlaying);
            if (isPlaying) {
                PlayUtil.resume(player_id);
                setVideoSize();
            } else {
                PlayUtil.pause(player_id);
                setVideoSize();
            }

        } else if (i == R.id.change_speed_v
                || i == R.id.change_speed_hr) { // 快慢放切换
            returnIfNotPlaying();
            if (!isPlaying) {
                return;
            }
            setPlaySpeed();

        } else if (i == R.id.fl_10s_before_v
                || i == R.id.fl_10s_before_hr) { // 10s快退
            returnIfNotPlaying();
            if (!isPlaying) { // 未播放状态，返回
                return;
            }
            // 处于录制状态下的快退需要重新录制
            if (isRecording) {
                // Rewinding while recording goes through startRecord, which stops the current
                // recording because it toggles; the rewind itself is done by back10s.
                startRecord();
                isStopShow = false;
            }
            back10s();


        } else if (i == R.id.iv_screen_lock) { // 屏幕锁定
            // The lock pins landscape and disables the button that returns to portrait; unlocking
            // goes back to sensor-driven rotation.
            if (lockScreen) {
                lockScreen = false;
                mBinding.layoutPortrait.ivScreenLock.setSelected(false);
                mBinding.layoutPortrait.ivBackToPortrait.setEnabled(true);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                lockScreen = true;
                mBinding.layoutPortrait.ivScreenLock.setSelected(true);
                mBinding.layoutPortrait.ivBackToPortrait.setEnabled(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (i == R.id.iv_camera_v
                || i == R.id.iv_snapshot_remote_hr) { // 截图
            returnIfNotPlaying();
            if (!isPlaying) {
                return;
            }
            PermissionManager.PermissionCallback permissionCallback = new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // The clicked id i is an effectively final local, so the callback can tell
                    // which orientation's snapshot to take.
                    if (i == R.id.iv_camera_v) {
                        snapCameraVertical();
                    } else {
                        snapCameraHorizontal();
                    }
                }

                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存截图");
                }
            };

            PermissionManager.requestStoragePermission(RemoteCloudPlayBackActivity.this, permissionCallback);
        } else if (i == R.id.iv_record_video_hr
                || i == R.id.iv_record_video_v) { // 录像
            returnIfNotPlaying();
            if (!isPlaying) {
                return;
            }

            PermissionManager.PermissionCallback callback = new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    // Recording starts only after storage permission is granted, and the icon then
                    // follows the resulting isRecording.
                    startRecord();
                    setRecordingIv(isRecording);
                }


                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能录制视频");
                }
            };

            PermissionManager.requestStoragePermission(RemoteCloudPlayBackActivity.this, callback);

        } else if (i == R.id.iv_record_video_check
                || i == R.id.iv_land_video_check) {
            // The feedback screen gets a frame captured from the current player together with the
            // channel.
            if (!connected) {
                UIUtil.showToastSafe(R.string.tips_if_not_playing);
                return;
            }

            String path = PlayUtil.getFeedBackImage(connectChannel.getPlayerId(), connectChannel.getChannel());

            Intent intent = new Intent(UIUtil.getContext(),
                    CheckFeedBackActivity.class);
            intent.putExtra("imagePath", path);
            intent.putExtra("channel", connectChannel);
            UIUtil.startActivity(intent);
        } else if (i == R.id.tv_date || i == R.id.iv_calendar) {//打开日历
            initCalendarPopAndShow();

        } else if (i == R.id.ll_iv_date_left) {// 选择前一天
            switchToPreviousDay();

        } else if (i == R.id.ll_iv_date_right) {// 选择后一天
            switchToNextDay();

        } else if (i == R.id.tv_all_alarm_type || i == R.id.ll_alarm_type
                || i == R.id.iv_all_alarm_type) {//展开布防类型列表
            showRecordTypePopup();

        } else if (i == R.id.lyt_result) {
            // Tapping the result area after playback ends replays through reconnect, but only if
            // the day has segments.
            if (cloudVideosList.size() == 0) {
                return;
            }
            //视频播放结束后，点击可以进行重播
            reconnect();
        } else if (i == R.id.layout_buy_cloud) {
            gotoBuyCloudStorage();
        } else if (i == R.id.layout_no_videos) {
            showOrHideToolsView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any pending auto-hide is restarted for 3 seconds so that the tools become visible in the
        // new orientation, before layouts and the recording popup are moved.
        super.onConfigurationChanged(newConfig);
        if (handler != null) {
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000);
        }
        changeOrientation(newConfig);

        updateRecordWindowPosition();
    }


    @Override
    public void onDestroy() {
        // Player, timer, queued count messages and the scroll-resume task are released. The timer
        // must be cancelled so its thread stops posting 4354.
        super.onDestroy();
        // 销毁connectChannel
        PlayUtil.disConnect(player_id);

        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        handler.removeMessages(4354);

        if (scrollStopRunnable != null) {
            handler.removeCallbacks(scrollStopRunnable);
            scrollStopRunnable = null;
        }

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        switch (what) {
            case 1:
            case 2://播放时间回调
                // Only callbacks from the current player count; messages from a replaced player
                // carry another id in arg1 and are ignored.
                if (this.player_id == arg1) {
                    // 有pending seek任务时立即执行
                    if (pendingSeekTime != null) {
                        ErrorLogger.logDebugText(new StringBuilder("连接成功，执行pending seek到："), pendingSeekTime, "时间轴滑动");
                        PlayUtil.playAtTime(this.player_id, pendingSeekTime);
                        pendingSeekTime = null;
                    }

                    String timeStr = "";
                    if (obj != null) {

                        // The payload is JSON whose result.time_pos carries the play time; timeStr
                        // keeps its HH:mm:ss form for the compare below.
                        com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSON.parseObject(obj.toString());
                        if (json != null) {
                            final com.alibaba.fastjson.JSONObject resultObj = json.getJSONObject("result");
                            if (resultObj != null) {
                                //回放
                                String str = resultObj.getString("time_pos");
                                if (!TextUtils.isEmpty(str)) {
                                    timeStr = SaaSScaleView.changeServerStrToHHmmss(
                                            "", str);

                                    // 延迟匹配期间，不更新时间轴/报警列表
                                    if (delayTimeAxisMatching) {
                                        // While a reconnect is settling, the handler returns here.
                                        // It skips the axis and list updates and also leaves
                                        // isNeedCompare as it was.
                                        LogUtil.d("时间轴滑动", "延迟匹配阶段，暂不更新时间轴/报警列表");
                                        return;
                                    }

                                    // The axis is updated before the list, and both use the same
                                    // raw time_pos string.
                                    updateTimeAxisToCurrentTime(str);
                                    updateAlarmListPlaybackState(str);
                                }
                            }
                        }
                    }

                    // In the compare window, a callback more than 6 HHmmssConvertSec units away
                    // from seekToTime returns and keeps the window open. The first close one, or
                    // any callback when seekToTime is empty, closes it.
                    if (isNeedCompare && !TextUtils.isEmpty(seekToTime)) {
                        long remoteTime = DateUtil.HHmmssConvertSec(timeStr);
                        long changeTimeStamp = DateUtil.HHmmssConvertSec(DateUtil.string2String(seekToTime, "yyyyMMddHHmmss", "HH:mm:ss"));
                        float diff = Math.abs(changeTimeStamp - remoteTime);

                        if (diff > 6) {
                            return;
                        }
                    }

                    isNeedCompare = false;
                }
                break;
            case 3:// 录像结果回调
                // A recording event counts when connectChannel is null or the event's player id
                // matches.
                if (null == this.connectChannel || arg1 == this.connectChannel.getPlayerId()) {
                    if (arg2 == 2) {// 开始录像
                        try {
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject resultObj = jsonObject.optJSONObject("result");
                            // The start event supplies the file path, with doubled slashes
                            // collapsed, which stopRecord later renames.
                            recordingFileName = resultObj.optString("file_name");
                            recordingFileName = recordingFileName.replace("//", "/");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (arg2 == 3 || arg2 == 5 || arg2 == 6) {
                        // Codes 3, 5 and 6 end the recording UI with the current isStopShow; code
                        // 7 adds a storage-full toast.
                        stopRecord(isStopShow);//处理录像异常情况：进行停止录像
                    } else if (arg2 == 7) {
                        UIUtil.showToastSafe(R.string.sdcard_notenough);
                        stopRecord(isStopShow);// 刷新按钮状态
                    } else if (arg2 == 8) {// 录像结束
                        try {
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject resultObj = jsonObject.optJSONObject("result");
                            // The end event repeats the file name before stopRecord(isStopShow)
                            // runs, so the rename uses the final path.
                            recordingFileName = resultObj.optString("file_name");
                            recordingFileName = recordingFileName.replace("//", "/");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        stopRecord(isStopShow);
                    }
                }
                break;
            case 161://连接回调
                if (null == connectChannel || arg1 == connectChannel.getPlayerId()) {
                    // Connection events: 1 only sets the caption, 4 resets play state so the next
                    // tap reconnects, 6 marks a drop, and 49 marks the limit that caption 168
                    // later reports.
                    if (arg2 == 1) {//连接设备成功
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(35, getString(R.string.str_connect_success));
                    } else if (arg2 == 4) {//连接设备失败
                        isPlayEnding = false;
                        isPlaying = false;//特殊处理一下，在重连失败之后，将播放状态置位false，保证点击播放按钮一定走重新播放请求流逻辑
                        connected = false;
                        setFunctionBtnEnable(false);
                        setCurrentPlayState();
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
                    } else if (arg2 == 6) {// 异常断线
                        connected = false;
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, R.string.str_device_error_disconnected);
                    } else if (arg2 == 49) {// 限流
                        connected = false;
                        isLimit = true;
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, R.string.str_device_error_over_limit);
                    }
                }
                break;
            case 162:// 缓冲后从上次起始时间播放
                // After buffering, playback returns to the start of the saved window, or to
                // currentDate when that window cannot be parsed.
                mBinding.layoutPortrait.multiFunctionBar.setCaption(33, getString(R.string.buffering1));
                PlayUtil.playAtTime(this.player_id, getPlayStartTime(lastVideoStartTime));
                break;
            case 168:// 回放结束
                connected = false;
                // The caption shows only playback over, unless a reconnect is no longer wanted;
                // then it shows the limit text when isLimit is set.
                if (isNeedToReconnect) {
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(35, R.string.playback_over);
                } else {
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(36, isLimit ? R.string.str_device_error_over_limit : R.string.playback_over);
                }
                mBinding.layoutPortrait.ivPlayOrPause.setImageResource(R.drawable.selector_remote_pausing);
                mBinding.layoutPortrait.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_pausing);
                // The link-state view becomes a tap-to-reconnect button.
                mBinding.layoutPortrait.multiFunctionBar.getmLinkState().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        reconnect();
                    }
                });
                isInSpeedMode = false;
                isPlayEnding = true;
                isPlaying = false;//设置播放为false，直接走重连流程
                // The player is released and the encryption badges are hidden, so nothing from the
                // ended stream stays on screen.
                if (player_id > 0) {
                    PlayUtil.disConnect(player_id);
                }
                isVideoEncrypt = false;
                mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
                mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
                setFunctionBtnEnable(isPlaying);

                // With player_id still positive, playback restarts over the whole day at once.
                // After checkAlarmPlaybackEnd, player_id is -1 and this restart is skipped.
                if (player_id > 0) {
                    lastVideoStartTime = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "000000";
                    lastVideoEndTime = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "235959";
                    reconnect();
                }
                break;
            case 169:/*播放成功*/
                // Each start forces voice off; setCurrentVoiceState applies that to both icons and
                // to the player's audio.
                isVoiceOn = false;
                isPlayEnding = false;
                isPlaying = true;
                connected = true;
                setCurrentVoiceState();
                disconnectVideoForMobileNet();
                setVideoSize();
                // Only here do the controls become enabled and the state icons switch to playing.
                mBinding.layoutPortrait.multiFunctionBar.setCaption(35, getString(R.string.str_connect_success));
                setCurrentPlayState();
                setFunctionBtnEnable(isPlaying);
                break;
            case 197://显示或隐藏工具栏
                // Toggles the tools and drops any other queued toggle so two toggles cannot cancel
                // each other out.
                showOrHideToolsView();
                handler.removeMessages(197);
                break;
            case 4354://录像计时
                updateRecordCount(arg1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        // SDK callbacks are turned into Messages so that onHandler runs on the handler's looper,
        // where views may be touched.
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The position is saved and the player released before the reconnect flag is set; onResume
        // then triggers getDeviceInfoSuccess, which reconnects from the saved window.
        onPauseRecordTime();
        isNeedToReconnect = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The device info response continues in getDeviceInfoSuccess, which decides whether to
        // reconnect.
        mPresenter.getDeviceInfo(deviceNo);
    }

    @Override
    public void setListener() {

        // The title falls back to the channel id when there is no channel name.
        if (!TextUtils.isEmpty(channelName)) {
            mBinding.layoutPortrait.titleBar.setTitle(channelName);
        } else {
            mBinding.layoutPortrait.titleBar.setTitle(channelId);
        }
        mBinding.layoutPortrait.titleBar.setLeftLayoutClickListener(this);
        mBinding.layoutPortrait.ivChangeToLandscape.setOnClickListener(this);
        mBinding.guidImageview.setOnClickListener(this);
        mBinding.layoutPortrait.layoutNoVideos.setOnClickListener(this);

        mBinding.layoutPortrait.ivVoiceOnOrClose.setOnClickListener(this);
        mBinding.layoutPortrait.ivPlayOrPause.setOnClickListener(this);
        mBinding.layoutPortrait.ivBackToPortrait.setOnClickListener(this);
        mBinding.layoutPortrait.ivPlayOrPauseHr.setOnClickListener(this);
        mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setOnClickListener(this);
        mBinding.layoutPortrait.changeSpeedV.setOnClickListener(this);
        mBinding.layoutPortrait.fl10sBeforeV.setOnClickListener(this);
        mBinding.layoutPortrait.ivScreenLock.setOnClickListener(this);
        mBinding.layoutPortrait.changeSpeedHr.setOnClickListener(this);
        mBinding.layoutPortrait.ivCameraV.setOnClickListener(this);
        mBinding.layoutPortrait.ivSnapshotRemoteHr.setOnClickListener(this);
        mBinding.layoutPortrait.ivRecordVideoHr.setOnClickListener(this);
        mBinding.layoutPortrait.ivRecordVideoV.setOnClickListener(this);
        mBinding.layoutPortrait.tvDate.setOnClickListener(this);
        mBinding.layoutPortrait.llIvDateLeft.setOnClickListener(this);
        mBinding.layoutPortrait.llIvDateRight.setOnClickListener(this);
        mBinding.layoutPortrait.fl10sBeforeHr.setOnClickListener(this);
        mBinding.layoutPortrait.titleBar.findViewById(R.id.right_image).setOnClickListener(this);
        mBinding.layoutPortrait.titleBar.findViewById(R.id.right_image2).setOnClickListener(this);
        mBinding.layoutPortrait.getRoot().findViewById(R.id.layout_buy_cloud).setOnClickListener(this);

        mBinding.layoutPortrait.ivRecordVideoCheck.setOnClickListener(this);
        mBinding.layoutPortrait.ivLandVideoCheck.setOnClickListener(this);


        mBinding.layoutPortrait.tvAllAlarmType.setOnClickListener(this);

        mBinding.layoutPortrait.llAlarmType.setOnClickListener(this);
        mBinding.layoutPortrait.ivAllAlarmType.setOnClickListener(this);

    }


    /**
     * 根据横竖屏设置播放界面大小
     */
    public void setVideoSize() {
        // Stores the port size on connectChannel and then posts PlayUtil.show after 100 ms with
        // the surface holder. Portrait uses the screen width by 211 dp; landscape uses the swapped
        // screen size. The bottom offset is reset to 0 first, so only the curved landscape case
        // sets one.
        if (connectChannel != null) {
            connectChannel.setLastPortLeft(0);
            connectChannel.setLastPortBottom(0);
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // 竖屏模式下，使用屏幕宽度和固定高度（211dp）
                connectChannel.setLastPortWidth(mScreenWidth);
                int dimensionPixelSize = (int) getResources().getDimension(R.dimen.DIMEN_211DP);
                connectChannel.setLastPortHeight(dimensionPixelSize);
                // 延时100ms后再显示画面
                playSurface.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                    }
                }, 100);
            } else {

                // Curved landscape keeps the full swapped size and instead gives the player a
                // bottom offset equal to the larger of the two bottom insets. When both are zero,
                // the navigation bar height is used.
                if (isCurvedScreen()) {
                    // Full-screen width with curved-bottom protection
                    int desiredWidth = mScreenHeight;
                    int fullHeight = mScreenWidth;

                    try {
                        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(mBinding.getRoot());
                        if (insets != null) {
                            WindowInsetsCompat provider = insets;
                            int systemBottom = provider.getInsets(7).bottom;
                            int cutoutBottom = provider.getInsets(128).bottom;
                            int bottomInset = Math.max(systemBottom, cutoutBottom);
                            int navBarHeight = StatusBarUtil.getNavigationBarHeight(RemoteCloudPlayBackActivity.this);

                            int effectiveBottom = bottomInset > 0 ? bottomInset : navBarHeight;
                            int safeHeight = fullHeight;
                            connectChannel.setLastPortBottom(effectiveBottom);

                            LogUtil.d("setVideoSize",
                                    "[curved] bottomInset=" + bottomInset + ", navBarHeight=" + navBarHeight + ", effectiveInset=" + effectiveBottom + ", 保持全屏高度=" + safeHeight + ", 设置bottom偏移=" + effectiveBottom);
                        }
                    } catch (Throwable e) {
                        LogUtil.e("setVideoSize", "[curved] Compute insets failed: " + e.getMessage());
                    }

                    connectChannel.setLastPortWidth(desiredWidth);
                    connectChannel.setLastPortHeight(fullHeight);
                } else {
                    // 平面屏：正常使用全屏尺寸
                    connectChannel.setLastPortWidth(mScreenHeight);
                    connectChannel.setLastPortHeight(mScreenWidth);
                    LogUtil.d("setVideoSize", "[flat] use full screen size width=" + mScreenHeight + ", height=" + mScreenWidth);
                }

                // 延时100ms后再显示画面
                playSurface.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                    }
                }, 100);
            }


        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Each module receives this activity as its contract view. The build injects the @Inject
        // presenters declared in this class before any request is made.
        DaggerRemotePlayBackComponent.builder()
                .appComponent(appComponent)
                .remotePlayBackModule(new RemotePlayBackModule(this))
                .playUrlModule(new PlayUrlModule(this))
                .handleAlarmModule(new HandleAlarmModule(this))
                .cloudAlarmModule(new CloudAlarmModule(this))
                .build()
                .inject(this);
    }

    // 显示或隐藏工具栏
    @Override
    public void showOrHideToolsView() {
        // Visibility of the bottom bar decides the direction, and the other groups follow it. The
        // encryption badge of the active orientation is toggled only when the stream is encrypted.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (mBinding.layoutPortrait.btnBottomForLand.getVisibility() == View.VISIBLE) {
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.GONE);
                mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.GONE);
                mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.GONE);
                mBinding.layoutPortrait.btnRightForLand.setVisibility(View.GONE);
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
                }
            } else {
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.btnRightForLand.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 竖屏
            if (mBinding.layoutPortrait.btnBottomVerticalLayout.getVisibility() == View.VISIBLE) {
                mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
                }
            } else {
                mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    /**
     * Shown after a recording has been saved under its new name. The landscape popup sits left of
     * the snapshot button by its width plus 32 dp and a third of its height up. The portrait popup
     * sits directly above the play surface. Both show a 145 by 84 dp thumbnail of
     * recordingFileName and close after 5 seconds.
     */
    public void showRecordedFileSuccessPop() {

        // 成功弹出框
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recordVideoForHorizontal = new PopuUtil().initDropDownPopuWithAlpha(this,
                    R.layout.record_video_hrizontal, mBinding.layoutPortrait.ivSnapshotRemoteHr, 1.0f);

            int priviewHeight = recordVideoForHorizontal.getContentView().getMeasuredHeight();
            int popupWindowWidth = recordVideoForHorizontal.getContentView().getMeasuredWidth();

            // 将pop移到截图按钮左侧并上移
            recordVideoForHorizontal.update(mBinding.layoutPortrait.ivSnapshotRemoteHr,
                    -popupWindowWidth-dp2px(32), -priviewHeight / 3, popupWindowWidth, priviewHeight);
            LinearLayout ll_share_hr = (LinearLayout) recordVideoForHorizontal.getContentView()
                    .findViewById(R.id.ll_record_video_share_hr);
            LinearLayout ll_look_hr = (LinearLayout) recordVideoForHorizontal.getContentView()
                    .findViewById(R.id.ll_record_video_look_hr);
            ImageView iv_record_video = (ImageView) recordVideoForHorizontal.getContentView()
                    .findViewById(R.id.iv_record_video_remote_hr);

            Bitmap bitmap = BitmapCache.decodeVideoThumbnail(recordingFileName, dp2px(145), dp2px(84));
            iv_record_video.setImageBitmap(bitmap);
            iv_record_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    // The view and look actions open the gallery in video mode through
                    // tryPlayVideo. Share uses the renamed file path.
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.accessRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);
                }
            });

            ll_look_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.accessRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);

                }
            });

            ll_share_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this,
                            RemoteCloudPlayBackActivity.accessRecordingFileName(RemoteCloudPlayBackActivity.this));
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).isShowing()) {
                        RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    }
                }
            }, 5000);

        } else {
            recordVideoForVertical = new PopuUtil().initDropDownPopuWithAlpha(this,
                    R.layout.record_video_vertical, mBinding.layoutPortrait.ivSnapshotRemoteHr, 1.0f);

            int priviewHeight = recordVideoForVertical.getContentView().getMeasuredHeight();
            int popupWindowWidth = recordVideoForVertical.getContentView().getMeasuredWidth();

            // 将pop上移自身的高度
            recordVideoForVertical.update(playSurface, 0, -priviewHeight,
                    popupWindowWidth, priviewHeight);
            LinearLayout ll_share = (LinearLayout) recordVideoForVertical.getContentView()
                    .findViewById(R.id.ll_record_video_share_v);
            LinearLayout ll_look = (LinearLayout) recordVideoForVertical.getContentView()
                    .findViewById(R.id.ll_record_video_look_v);
            ImageView iv_record_video = (ImageView) recordVideoForVertical.getContentView()
                    .findViewById(R.id.iv_record_video_remote);

            Bitmap bitmap = BitmapCache.decodeVideoThumbnail(recordingFileName, dp2px(145), dp2px(84));
            iv_record_video.setImageBitmap(bitmap);
            iv_record_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.accessRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);
                }
            });

            ll_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.accessRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);
                }
            });

            ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this,
                            RemoteCloudPlayBackActivity.accessRecordingFileName(RemoteCloudPlayBackActivity.this));
                }
            });

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).isShowing()) {
                        RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    }
                }
            }, 5000);
        }
    }


    /**
     * 停止录像
     */
    public void stopRecord() {
        // Used before pause, disconnect and other stops. Setting isStopShow means the SDK's end
        // event will show the result popup for this recording.
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        }
    }

    public void stopRecordCount() {
        // recording_textview comes from showRecordingPopupWindow, so this must not run before a
        // recording popup has existed. The timer and task are both cancelled so no further counts
        // are posted.
        recordedTime = 0;
        recording_textview.setText(recordedTime + "");
        if (null != recordingTimer) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        if (null != recordingTask) {
            recordingTask.cancel();
            recordingTask = null;
        }
    }

    /**
     * 停止声音
     */
    public void stopVoice() {
        // Acts only when the voice is on, so calling it repeatedly is harmless.
        if (isVoiceOn) { // 开着的
            mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
            isVoiceOn = false;
            PlayUtil.switchAudio(player_id, false);
        }
    }

    public void tryPlayVideo(File mediaFile, String videoPath) {

        // Opens the gallery on its first tab in video mode; selectedIndex is static and is set
        // before the start.
        Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
        PhotoVideoFragment.selectedIndex = 0;
        intent.putExtra("isVideoMode", true);
        UIUtil.startActivity(intent);
    }

    public void updateRecordCount(int second) {

        // 两秒闪烁
        if (second % 2 == 1) {
            recording_img.setVisibility(View.VISIBLE);
        } else {
            recording_img.setVisibility(View.INVISIBLE);
        }

        recording_textview.setText(DateUtil.getHoursAndSeconds(second));
    }

    /**
     * Clears the adapter and shows the empty view. Normal mode replaces the text of the empty
     * view's second child with the no-alarm-record string when that child is a TextView.
     */
    private void hideAlarmList(boolean isNormalRecordMode) {
        if (cloudAlarmAdapter != null) {
            // 清空并显示empty
            cloudAlarmAdapter.setNewData(new ArrayList<>());
            mBinding.layoutPortrait.rvVideos.setVisibility(View.GONE);
            mBinding.layoutPortrait.empty.setVisibility(View.VISIBLE);
            
            // 如果是普通录像模式，修改empty UI
            if (isNormalRecordMode) {
                ViewGroup emptyView = mBinding.layoutPortrait.empty;
                if (emptyView != null && emptyView.getChildCount() > 1) {
                    // 第二个子view为提示文字
                    View textView = emptyView.getChildAt(1);
                    if (textView instanceof TextView) {
                        ((TextView) textView).setText(getString(R.string.remote_no_alarm_record));
                    }
                }
            }
            
            LogUtil.d("云存储报警列表", "隐藏报警列表，显示empty UI，普通录像模式：" + isNormalRecordMode);
        }
    }

    public void stopRecord(boolean isLook) {
        // The duration is taken before stopRecordCount resets the counter and is compared in
        // milliseconds with RECORD_VIDEO_MIN_LENGTH. A clip that is too short is deleted with a
        // toast.
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
            recordingPopupWindow.dismiss();
        }
        setRecordingIv(false);
        // 录像时长（毫秒）
        int duration = (int) (System.currentTimeMillis() - recordStartTime);
        stopRecordCount();
        if (duration < Constant.RECORD_VIDEO_MIN_LENGTH) {
            UIUtil.showToastSafe(R.string.record_short_failed);
            if (!TextUtils.isEmpty(recordingFileName)) {
                FileUtil.deleteDirOrFile(new File(recordingFileName));
            }
        } else {
            // A silent stop only reports the save path. Otherwise the file is renamed and the
            // result popup shown.
            if (!isLook) {
                UIUtil.showToastSafe(getResources().getString(R.string.video_path));
                return;
            }
            if (recordingFileName != null && !"".equalsIgnoreCase(recordingFileName)) {
                handler.removeMessages(4355);
                File old_file = new File(recordingFileName);
                // 需要重命名的文件名
                String recordStartTimeStr = DateUtil.timeStampToString(recordStartTime / 1000, "yyyy-MM-dd-HH-mm-ss");
                String recordEndTimeStr =
                        DateUtil.timeStampToString(System.currentTimeMillis() / 1000, "yyyy-MM-dd-HH-mm-ss");
                String phone = UserCacheUtil.getPhone() + File.separator;
                String LiveFilePath = Constant.VIDEO_PATH + phone + "video_" + recordStartTimeStr
                        + "_" + recordEndTimeStr + ".mp4";
                File new_file = new File(LiveFilePath);
                old_file.renameTo(new_file);
                // The popup and its share action read this path afterwards.
                recordingFileName = new_file.getAbsolutePath();

                showRecordedFileSuccessPop();
            }
        }
    }

    @Override
    public void getPlayBackUrlError(Throwable throwable) {

    }


    @Override
    public void OnHandleAlarmError(Throwable throwable) {

    }

    @Override
    public void OnHandleAlarmSuccess(Boolean handleAlarmSuccess) {

    }


    @Override
    public void getCloudCalendarMarkFailed(Throwable throwable) {

    }

    @Override
    public void getPlayUrlFailed(Throwable throwable, String messageFlag) {

    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean playUrlBean) {
        // 获取资源地址成功
    }


    @Override
    public void doWhenHome() {

    }
    @Override
    public void deleteVoiceSuccess(ResultBean resultBean) {

    }

    @Override
    public void deleteVoiceError(Throwable throwable) {
        // 删除失败
    }

    @Override
    public void getOperateListSuccess(List<AlarmOperateBean> operateBeans) {
        // 操作记录查询成功

    }

    @Override
    public void getOperateListError(Throwable throwable) {

    }


    @Override
    public void handleMessageUpgradeSuccess(ResultBean resultBean, int type) {
        // 消息处理成功
    }

    @Override
    public void handleMessageUpgradeError(Throwable throwable) {

    }

    @Override
    public void setUrgeSuccess(Boolean aBoolean) {
        // 催办成功
    }

    @Override
    public void setUrgeError(Throwable throwable) {
        //催办失败
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean recordsBeanDetailData) {

    }

    @Override
    public void getAlarmDetailError(Throwable throwable) {

    }

    @Override
    public void uploadFileSuccess(UploadRecordBean recordBeans) {
        // 上传记录视频成功
    }

    @Override
    public void uploadFileError(Throwable throwable) {
        //上传记录视频失败
    }

    @Override
    public void recordTalkSuccess(Boolean aBoolean) {

    }

    @Override
    public void recordTalkError(Throwable throwable) {

    }
}

/*
 * 这是远程录像的页面
 */
