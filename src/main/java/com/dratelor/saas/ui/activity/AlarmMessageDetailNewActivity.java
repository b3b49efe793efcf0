/*
 * Shows one alarm message and plays back the recorded video around it. getExtras reads the "from"
 * route (message list, home or push) to build the alarm record, time window and a Channel. After
 * that, each onResume asks the presenter for recorded videos in that window, from cloud or device
 * storage, fetches a playback URL and connects a player. The player reports its events through
 * onNotify into onHandler. Around playback the user can mark the alarm handled or false, add a
 * note, record and upload a WAV voice note, delete it, escalate to chosen users, or jump to a
 * multi-play screen for talkback. Each successful action re-requests the alarm detail and
 * operation list, and the dealed/urgeDealed flags set by those refreshes decide whether backMethod
 * hands a result back to the caller.
 */
package com.dratelor.saas.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.ToastTask;
import app.util.ContextUtils;

import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.AppPermissionsUtil;
import com.dratelor.saas.common.util.AudioUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.NormalUserBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.bean.PushMessageJumpBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.databinding.ActivityAlarmMessageDetailNewBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerRemotePlayBackComponent;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.playback.CalendarTitleFormatter;
import com.dratelor.saas.playback.CommonPopWindow;
import com.dratelor.saas.playback.SaaSScaleView;
import com.dratelor.saas.presenter.HandleAlarmPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.adapter.AlarmMessageDetailAdapter;
import com.dratelor.saas.ui.adapter.AlarmOperateAdapter;
import com.dratelor.saas.ui.widget.EventDecorator;
import com.dratelor.saas.ui.widget.MySelectorDecorator;
import com.dratelor.saas.ui.widget.popup.AlarmDealPopup;
import com.dratelor.saas.ui.widget.popup.AlarmRecordPopup;
import com.lxj.xpopup.core.PopupInfo;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import json.JsonBuilder;
import json.JsonParser;

import org.greenrobot.eventbus.ThreadMode;

import app.AppContextHolder;

/**
 * 报警消息详情界面
 */
@BindEventBus
public class AlarmMessageDetailNewActivity extends BasePlayActivity<RemotePlayBackPresenter>
        implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View,
        HandleAlarmContract.View, CloudAlarmContract.View {
    /**
     * Tag for the LogUtil calls in this screen.
     */
    private static final String TAG = "AlarmMessageDetailNewActivity";
    
    /**
     * Request code used to start SelectUserActivity from the urge button and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_SELECT_USER = 1002;
    //<editor-fold desc="成员变量">

    private String pageStartAlarmUuid;
    /**
     * Audio-on flag: toggled by the voice buttons only while playing, and forced back to false by
     * stopVoice and by the connect callbacks 167/169.
     */
    private boolean isVoiceOn;
    /**
     * Drives whether the encryption badges are shown in setLandscape, setPortrait and
     * showOrHideToolsView; cleared when playback ends (168).
     */
    private boolean isVideoEncrypt;
    private ActivityAlarmMessageDetailNewBinding mBinding;

    /**
     * Holder of playSurface, taken in initSurfaceView; the player output is re-bound to
     * playSurface.getHolder() after layout changes.
     */
    private SurfaceHolder surfaceHolder;
    /**
     * Filled from the device info; the playback-URL callbacks compare it to choose between the
     * plain URL and the P2P URL of the response.
     */
    private String addingMethod = "";
    /**
     * Reset to false on every onResume; when true, getDeviceInfoSuccess opens the multi-play
     * screen right after the device info arrives.
     */
    private boolean clickGoPlayer = false;
    /**
     * URL last handed to PlayUtil.connectPlayback, whichever of the three URL callbacks produced
     * it.
     */
    private String currentLocalPlayUrl;
    //当前播放的视频ID
    private String currentVideoId;
    /**
     * Date string of the alarm, or of today for the home and push routes; replaced when a calendar
     * day is picked.
     */
    private String alarmDateStr;
    /**
     * Set by the talk button and consumed by onTalkSuccess, so each talk click is recorded on the
     * alarm at most once.
     */
    private boolean needRecordTalk = false;

    /**
     * Set by player callbacks 161/162 and flipped by the play/pause buttons; gates voice toggling
     * and the delayed re-show in setVideoSize.
     */
    private boolean isPlaying;
    /**
     * Reset to true when a push re-opens this screen through onNewIntent.
     */
    private boolean isFirst = true;
    /**
     * Id returned by PlayUtil.connectPlayback; a value above 0 means the connection started, and
     * onHandler compares it with arg1 to ignore frames of other players.
     */
    private int player_id;
    /**
     * Set when callback 161 reports arg2 49 and used by 168 to pick the over-limit caption; each
     * new connection resets it to false.
     */
    private boolean isLimit;
    /**
     * Chooses the cloud branch (device SN plus serial number) or the device branch (tenant plus
     * channel) in onResume and connectCurrentVideo.
     */
    private boolean isCloudStorage = false;
    /**
     * Deal popup, created on first use and reused for every later note.
     */
    private AlarmDealPopup mPopup;
    /**
     * When true, backMethod goes to MainActivity instead of finishing with a result.
     */
    private boolean needReturnToHome = false;
    /**
     * Becomes true once the alarm status changes or a deal succeeds; together with urgeDealed it
     * decides whether backMethod sets a result.
     */
    private boolean dealed;
    private boolean urgeDealed;
    /**
     * Only filled by onNewIntent from the push payload; showTenantError stays silent while it is
     * empty.
     */
    private String tenantName;
    /**
     * True for the push route; logged with the offline flag after each detail refresh.
     */
    private boolean isFromPush;
    /**
     * Refreshed from each alarm detail; while true the talk button only shows a toast.
     */
    private boolean isOfflineAlarm = false;
    /**
     * Set when playback ends (168) so the next play press reconnects through connectCurrentVideo
     * instead of resuming.
     */
    private boolean isPlayEnding;
    private String dealTime;
    //设备基本信息
    private DeviceInfoBean deviceInfoBean;
    //报警基本信息
    private MessageAlarmBean.RecordsBean currentBean;
    /**
     * Device id of the alarm, used for the Channel and for getDeviceInfo.
     */
    private String deviceSn;
    private String deviceName;
    //Android 录音相关
    private static final int SAMPLE_RATE = 44100;// 采样率
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;// 单声道
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;// 音频编码
    /**
     * outputPath is RECORD_SOUND_PATH plus the alarm id plus ".wav", built in getExtras, so each
     * alarm has its own temporary recording file.
     */
    private String recordFilePath = "";
    private String recordFileName = "";
    private String outputPath;
    private AudioRecord audioRecord;
    /**
     * Written on the UI thread by fingerDown and stopRecording and read by the recording thread's
     * loop, hence volatile.
     */
    private volatile boolean isRecording = false;
    /**
     * Recording worker; stopRecording joins it before releasing the AudioRecord.
     */
    private Thread recordThread;
    /**
     * Alarm start and end reformatted to DATE_TO_STRING_DETAIAL_PATTERN3; they form the window for
     * every video-list and URL request, and stay null when the source time is empty.
     */
    private String alarmStartTime;
    private String alarmEndTime;
    private String channelId;
    private String channelName;
    /**
     * 操作流程
     */
    private AlarmOperateAdapter alarmOperateAdapter;
    ////////////////////////////////////////////////  日历视图
    //日历视图
    private MaterialCalendarView calendarView;
    /**
     * Calendar popup; onConfigurationChanged dismisses it because its width comes from
     * mScreenWidth.
     */
    private PopupWindow calendarPopWindow;
    //日历当前年-月-日
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    //日历上有录像的日期集合
    protected HashSet<CalendarDay> hasRecordDateSet = new HashSet<>();
    //当前选择的消息日期
    private Date currentDate;
    /**
     * Set in onPause when a live player was disconnected.
     */
    private boolean needResume = false;
    /**
     * Length reported by the record popup's fingerUp; sent with the uploaded file and shown in the
     * record row.
     */
    public int recordDuration = 0;
    /**
     * Flat list of every channel in the saved device tree, rebuilt by goPlayer on each call.
     */
    List<ChannelListBean> mChannelList = new ArrayList<>();
    /**
     * Message list adapter and its backing list.
     */
    private AlarmMessageDetailAdapter alarmMessageAdapter;
    private List<MessageAlarmBean.RecordsBean> messageItemBeans = new ArrayList<>();
    /**
     * View kept for an empty state.
     */
    private View emptyView;
    /**
     * Record popup, created once in showAlarmRecordPopup.
     */
    private AlarmRecordPopup recordPopup;
    /**
     * Text of the last submitted note; shown after a successful deal and returned to the caller in
     * backMethod.
     */
    String dealcontent = "";
    /**
     * Last upload response, kept after uploadFileSuccess.
     */
    private UploadRecordBean mUploadRecordBean;
    //处理报警
    @Inject
    HandleAlarmPresenter mHandleAlarmPresenter;

    //获取播放地址
    @Inject
    PlayUrlPresenter mPlayUrlPresenter;

    //当前选中要督办的用户
    private List<NormalUserBean> currentSelectedUsers;
    //</editor-fold>

    //<editor-fold desc="初始化">

    @Override
    public boolean init() {
        // Relies on getExtras having filled the names, currentBean and outputPath; pads the title
        // bar, wires the surface, then fills the detail and operation-list views.
        paddingTop(mBinding.content.titleBar);
        //初始化surfaceView与添加回调
        initSurfaceView();
        //标题设置
        if (!TextUtils.isEmpty(channelName)) {
            // Channel name wins over device name, which wins over deviceSn, for both the portrait
            // title and the landscape name.
            mBinding.content.tvLandDeviceName.setText(channelName);
            mBinding.content.titleBar.setTitle(channelName);
        } else if (!TextUtils.isEmpty(deviceName)) {
            mBinding.content.tvLandDeviceName.setText(deviceName);
            mBinding.content.titleBar.setTitle(deviceName);
        } else {
            mBinding.content.tvLandDeviceName.setText(deviceSn);
            mBinding.content.titleBar.setTitle(deviceSn);
        }

        //设置所有监听
        mBinding.content.titleBar.setLeftLayoutClickListener(this);
        // The urge button and the no-video cover get their listeners in setListener instead.
        mBinding.content.multiFunctionBar.setListener(this);
        mBinding.content.ivChangeToLandscape.setOnClickListener(this);
        mBinding.content.ivVoiceOnOrClose.setOnClickListener(this);
        mBinding.content.ivPlayOrPause.setOnClickListener(this);
        mBinding.content.ivBackToPortrait.setOnClickListener(this);
        mBinding.content.ivPlayOrPauseHr.setOnClickListener(this);
        mBinding.content.ivVoiceOnOrCloseHr.setOnClickListener(this);
        mBinding.content.ivScreenLock.setOnClickListener(this);
        mBinding.content.tvDeal.setOnClickListener(this);
        mBinding.content.ivGotoOpenCall.setOnClickListener(this);

        mBinding.content.rbErrorAlarm.setOnClickListener(this);
        mBinding.content.rbHasDealed.setOnClickListener(this);
        mBinding.content.rbRecordSound.setOnClickListener(this);
        mBinding.content.rbNotes.setOnClickListener(this);

        mBinding.content.layoutRecord.setOnClickListener(this);
        mBinding.content.ivRecordDelete.setOnClickListener(this);

        //延时隐藏工具栏
        if (handler != null){
            // Removing before posting leaves at most one pending hide message; 3 seconds after
            // opening, case 197 toggles the toolbars away.
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000);
        }

        initTypes();

        // 初始化详情显示
        initDetailView();

        // 初始化操作流程RecyclerView
        initOperateProcessRecyclerView();

        // 检查离线消息，如果是离线消息则显示提示
        checkOfflineMsg();

        // Tells the base class that initialisation succeeded.
        return true;
    }

    private void initTypes() {
    }

    /**
     * 初始化详情显示
     */
    private void initDetailView() {
        // Also re-run by getAlarmDetailSuccess after every refresh; any exception, such as a null
        // currentBean or outputPath, is printed and leaves the views not yet set as they were.
        try {
            // 设置基本信息
            mBinding.content.alarmType.setText(currentBean.getResourceName());
            mBinding.content.alarmChannelName.setText(currentBean.getChannelName());
            mBinding.content.areaName.setText(currentBean.getAreaPathName());
            mBinding.content.alarmTime.setText(currentBean.getCreateTime());

            // 设置录音信息
            File file = new File(outputPath);
            // The record row shows when the server has a voice note (duration above 0 and a path)
            // or a local recording exists; with only a local file and duration 0 it shows "0".
            if ((currentBean != null && currentBean.getVoiceDuration() > 0
                    && !TextUtils.isEmpty(currentBean.getVoicePath())) ||
                    file.exists()) {
                mBinding.content.layoutRecord.setVisibility(View.VISIBLE);
                mBinding.content.recordLength.setText(currentBean.getVoiceDuration() + "");
                mBinding.content.ivRecordDelete.setVisibility(View.VISIBLE);
            } else{
                mBinding.content.layoutRecord.setVisibility(View.GONE);
                mBinding.content.ivRecordDelete.setVisibility(View.GONE);
            }

            // 设置处理状态
            if (currentBean.getStatus() == 0) {
                // Three status values are handled: 0 blanks deal time and description, 1 and 2
                // show the server deal time when it is non-empty, and any other value leaves these
                // views unchanged.
                mBinding.content.dealStatus.setText("");
                mBinding.content.dealStatus.setTextColor(Color.parseColor(""));
                mBinding.content.dealTime.setText("");
                mBinding.content.dealDes.setText("");
                mBinding.content.dealDes.setVisibility(View.GONE);
            } else if (currentBean.getStatus() == 1) {
                mBinding.content.dealStatus.setText("");
                mBinding.content.dealStatus.setTextColor(Color.parseColor(""));
                // 设置处理时间，如果有值则显示，否则显示空
                if (currentBean.getDealTime() != null && !TextUtils.isEmpty(currentBean.getDealTime())) {
                    mBinding.content.dealTime.setText(currentBean.getDealTime());
                } else {
                    mBinding.content.dealTime.setText("");
                }
                mBinding.content.dealDes.setText("");
                mBinding.content.dealDes.setVisibility(View.GONE);
            } else if (currentBean.getStatus() == 2) {
                mBinding.content.dealStatus.setText("");
                mBinding.content.dealStatus.setTextColor(Color.parseColor(""));
                // 设置处理时间，如果有值则显示，否则显示空
                if (currentBean.getDealTime() != null && !TextUtils.isEmpty(currentBean.getDealTime())) {
                    mBinding.content.dealTime.setText(currentBean.getDealTime());
                } else {
                    mBinding.content.dealTime.setText("");
                }
                mBinding.content.dealDes.setText("");
                mBinding.content.dealDes.setVisibility(View.GONE);
            }

            // 设置处理备注
            if (currentBean.getDealContent() != null && !TextUtils.isEmpty(currentBean.getDealContent())) {
                // The server's note fills dealNotes; a missing note clears it so a previous
                // alarm's text cannot linger.
                LogUtil.d(TAG, "" + currentBean.getDealContent());
                mBinding.content.dealNotes.setText(currentBean.getDealContent());
            } else {
                LogUtil.d(TAG, "处理备注为空");
                mBinding.content.dealNotes.setText("");
            }

            // 更新督办按钮显示与否
            if (AppPermissionsUtil.hasUrgePermission()
                    && currentBean.getUrgeFlag() == 0
                    && currentBean.getStatus() == 0) {
                // The urge button appears only with urge permission, urge flag 0 and status 0, so
                // a handled or already escalated alarm hides it.
                mBinding.content.tvUrge.setVisibility(View.VISIBLE);
            } else {
                mBinding.content.tvUrge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化操作流程RecyclerView
     */
    private void initOperateProcessRecyclerView() {
        // The list starts empty; getOperateListSuccess later swaps in a copy of the server list.
        RecyclerView rvOperateProcess = mBinding.content.rvOperateProcess;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOperateProcess.setLayoutManager(layoutManager);

        alarmOperateAdapter = new AlarmOperateAdapter(new ArrayList<>());
        rvOperateProcess.setAdapter(alarmOperateAdapter);
    }

    /**
     * 检查离线消息，如果是离线消息则显示提示
     */
    private void checkOfflineMsg() {
        // Same case-insensitive "device_offline" test as isOffline, applied once at startup to
        // warn the user.
        if (currentBean != null && currentBean.getResourceCode() != null
                && currentBean.getResourceCode().equalsIgnoreCase("device_offline")) {
            UIUtil.showToastSafe(R.string.device_outline);
        }
    }

    @Override
    public void getExtras() {
        // The "from" extra picks one of three routes; any other value leaves currentBean and the
        // ids unset.
        Intent extras = getIntent();

        //消息路径
        String route = extras.getStringExtra("from");

        if (TextUtils.equals("message",route)){
            //从消息跳转过来的
            currentBean = ((MessageAlarmBean.RecordsBean) extras.getSerializableExtra("bean"));
            pageStartAlarmUuid = currentVideoId = currentBean.getId();
            deviceSn = currentBean.getDeviceId();
            deviceName = currentBean.getDeviceName();
            channelName = currentBean.getChannelName();
            channelId = currentBean.getChannelId();
            alarmDateStr = currentBean.getAlarmTime();
            //判断是否是云存储消息
            isCloudStorage = currentBean.isCloud();
            LogUtil.d(TAG, "" + currentBean.getRecordType() +
                ", isCloud=" + isCloudStorage);
            Log.d("", "alarmTime:"+currentBean.getAlarmTime()+",endTime:"+currentBean.getAlarmEndTime());
            if (!TextUtils.isEmpty(currentBean.getAlarmTime())){
                // Alarm times are converted from the detail pattern to PATTERN3 for the video
                // queries; an empty time leaves the field unchanged.
                alarmStartTime = DateUtil.string2String(currentBean.getAlarmTime(),
                        DateUtil.DATE_TO_STRING_DETAIAL_PATTERN, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            }
            if (!TextUtils.isEmpty(currentBean.getAlarmEndTime())) {
                alarmEndTime = DateUtil.string2String(currentBean.getAlarmEndTime(),
                        DateUtil.DATE_TO_STRING_DETAIAL_PATTERN, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            }
            Log.d("", "alarmTime:"+currentBean.getAlarmTime()+",endTime:"+currentBean.getAlarmEndTime());
            isFromPush = false;
        } else if (TextUtils.equals(route,"home")){
            //从首页跳转过来的
            deviceSn = extras.getStringExtra("deviceSn");
            deviceName = extras.getStringExtra("deviceName");
            channelId = extras.getStringExtra("channelId");
            channelName = extras.getStringExtra("channelName");
            alarmDateStr = DateUtil.getCurrentDateSimpleWithDivider();
            currentVideoId = "";
            pageStartAlarmUuid = "";
            isFromPush = false;
            isCloudStorage = extras.getBooleanExtra("isCloudStorage", false);
            LogUtil.d(TAG, "" + (isCloudStorage ? "" : ""));
        } else if (TextUtils.equals(route,"push")){
            //从推送跳转过来的
            PushMessageJumpBean msg = (PushMessageJumpBean) extras.getSerializableExtra("msg");
            // The push route rebuilds the record field by field from the push payload, since only
            // the payload is in the intent.
            currentBean = new MessageAlarmBean.RecordsBean();
            currentBean.setId(msg.getId());
            currentBean.setAlarmTime(msg.getAlarmTime());
            currentBean.setStatus(msg.getStatus());
            currentBean.setDeviceId(msg.getDeviceId());
            currentBean.setCreateTime(msg.getCreateTime());
            currentBean.setChannelId(msg.getChannelId());
            currentBean.setChannelName(msg.getChannelName());
            currentBean.setResourceCode(msg.getResourceCode());
            currentBean.setAreaName(msg.getAreaName());
            currentBean.setResourceName(msg.getResourceName());
            currentBean.setAlarmEndTime(msg.getAlarmEndTime());
            currentBean.setAreaPathName(msg.getAreaPathName());
            currentBean.setRecordType(msg.getRecordType());
            currentBean.setSerialNumber(msg.getSerialNumber());
            currentBean.setDeviceSn(msg.getDeviceSn());
            currentBean.setDeviceName(msg.getDeviceName());
            if (!TextUtils.isEmpty(currentBean.getAlarmTime())){
                alarmStartTime = DateUtil.string2String(currentBean.getAlarmTime(),
                        DateUtil.DATE_TO_STRING_DETAIAL_PATTERN, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            }
            if (!TextUtils.isEmpty(currentBean.getAlarmEndTime())) {
                alarmEndTime = DateUtil.string2String(currentBean.getAlarmEndTime(),
                        DateUtil.DATE_TO_STRING_DETAIAL_PATTERN, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            }
            deviceSn = currentBean.getDeviceId();
            deviceName = currentBean.getDeviceName();
            channelId = currentBean.getChannelId();
            alarmDateStr = DateUtil.getCurrentDateSimpleWithDivider();
            pageStartAlarmUuid = currentVideoId = currentBean.getId();
            isFromPush = true;
            channelName = currentBean.getChannelName();
            // A record type of "cloud" switches playback to cloud storage.
            isCloudStorage = TextUtils.equals(msg.getRecordType(), "cloud");
            LogUtil.d(TAG, "" + msg.getRecordType() + ", isCloud=" + isCloudStorage);

            //从外面跳转过来的，返回时回到首页
            needReturnToHome = extras.getBooleanExtra("needReturnToHome", false);
        }

        // Routes that did not read the flag read it here; for push it was read above, so this is a
        // second read of the same extra.
        if (!needReturnToHome) {
            needReturnToHome = extras.getBooleanExtra("needReturnToHome", false);
        }

        // Kept if already set, so a date picked earlier survives.
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }

        // This Channel carries device, channel, player id and port size for the playback helpers
        // and setVideoSize.
        connectChannel = new Channel();
        connectChannel.setDeviceId(deviceSn);
        connectChannel.setChannel(channelId);

        // Results arrive in getAlarmDetailSuccess and getOperateListSuccess, which refresh the
        // detail view and the process card.
        if (currentBean != null) {
            //获取事件详情
            mHandleAlarmPresenter.getAlarmDetail(currentBean.getId());
            mHandleAlarmPresenter.getOperateList(currentBean.getId());
        }

        //录音文件路径，删除旧的临时录音
        recordFilePath = Constant.RECORD_SOUND_PATH;
        recordFileName = currentBean.getId() + ".wav";
        outputPath = recordFilePath + recordFileName;
        LogUtil.v("", "" + outputPath);
        FileUtil.createDirectory(recordFilePath);
        try {
            File tempFile = new File(outputPath);
            if (tempFile.isFile()) {
                tempFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Prepares the player used for voice notes in the record row.
        AudioUtil.getInstance().init(this);
    }

    //</editor-fold>

    //<editor-fold desc="用户操作事件">

    @Override
    public void onClick(View v) {
        // Dispatches every click registered in init and setListener by view id.
        int viewId = v.getId();
        // Both the left title button and the landscape back button go to backMethod, which in
        // landscape only rotates back.
        if (viewId == R.id.left_layout || viewId == R.id.iv_back_to_portrait) {  //记得横屏状态下也结束
            backMethod();
        } else if (viewId == R.id.iv_change_to_landscape) {
            // After rotating, the player is re-bound to the surface holder once 100 ms of layout
            // have passed.
            changeOrientation();
            playSurface.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                }
            }, 100);
        } else if (viewId == R.id.iv_screen_lock) {
            // Locking disables the landscape back button; unlocking enables it again.
            if (lockScreen) {
                lockScreen = false;
                mBinding.content.ivScreenLock.setSelected(false);
                mBinding.content.ivBackToPortrait.setEnabled(true);
            } else {
                lockScreen = true;
                mBinding.content.ivScreenLock.setSelected(true);
                mBinding.content.ivBackToPortrait.setEnabled(false);
            }
        } else if (viewId == R.id.iv_voice_on_or_close ||
                viewId == R.id.iv_voice_on_or_close_hr) {
            // returnIfNotPlaying only shows a toast, so the isPlaying test below is what actually
            // blocks the toggle.
            returnIfNotPlaying();
            if (isPlaying) {        //决定是否要播放声音
                isVoiceOn = !isVoiceOn;
                setCurrentVoiceState();
            }
        } else if (viewId == R.id.iv_play_or_pause ||
                viewId == R.id.iv_play_or_pause_hr) {  //暂停或者播放
            // Starting playback hides the no-video cover; setCurrentPlayState then resumes, or
            // reconnects if playback had ended.
            if (!isPlaying) {       //暂停->播放
                mBinding.content.layoutNoVideos.setVisibility(View.GONE);
                playSurface.setVisibility(View.VISIBLE);
                isPlaying = !isPlaying;
                setCurrentPlayState();
                setFunctionBtnEnable(isPlaying);
            } else {                //播放->暂停
                // Audio is switched off before pausing so the icons and player audio agree.
                stopVoice();
                isPlaying = !isPlaying;
                setCurrentPlayState();
                setFunctionBtnEnable(isPlaying);
            }
        }else if (viewId == R.id.layout_no_videos) {
            // Tapping the cover toggles the toolbars and restarts the 3-second hide timer; both
            // orientation branches do the same.
            showOrHideToolsView();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (handler != null) {
                    handler.removeMessages(197);
                    handler.sendEmptyMessageDelayed(197, 3000);
                }
            } else {
                if (handler != null) {
                    handler.removeMessages(197);
                    handler.sendEmptyMessageDelayed(197, 3000);
                }
            }
        } else if (viewId == R.id.tv_deal) {
            // Deal, talk, false-alarm, handled, recording, note and delete actions all require
            // this permission and only toast without it.
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            showAlarmDealPopup();
        } else if (viewId == R.id.iv_goto_open_call) {
            // Talkback is refused for offline alarms, as set from the last detail.
            if(isOfflineAlarm){
                UIUtil.showToastSafe("");
                return;
            }
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            //进行对讲跳转
            needRecordTalk = true;
            goPlayer();
        } else if (viewId == R.id.rb_error_alarm) {
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            //2,误报警
            mHandleAlarmPresenter.handleMessageUpgrade(currentBean.getId(), "", 2, "",0);
        } else if (viewId == R.id.rb_has_dealed) {
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            //1,已处理
            mHandleAlarmPresenter.handleMessageUpgrade(currentBean.getId(), "", 1, "",0);
        } else if (viewId == R.id.rb_record_sound) {
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            showAlarmRecordPopup();
        } else if (viewId == R.id.rb_notes) {
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            showAlarmDealPopup();
        } else if (viewId == R.id.layout_record) {
            // The local recording is preferred; otherwise the server voice path is streamed, and
            // with neither nothing plays.
            File file = new File(outputPath);
            if (file.exists()) {
                LogUtil.v(TAG, "" + outputPath);
                AudioUtil.getInstance().playSoundOfFile(outputPath);
            } else {
                String voicePath = currentBean.getVoicePath();
                LogUtil.v(TAG, "" + voicePath);
                if (!TextUtils.isEmpty(voicePath)) {
                    AudioUtil.getInstance().playSoundOfUrl(voicePath);
                }
            }
        } else if (viewId == R.id.iv_record_delete) {
            if(!AppPermissionsUtil.hasChujingPermission()){
                UIUtil.showToastSafe(R.string.no_permission);
                return;
            }
            //删除录音
            AudioUtil.getInstance().stop();
            // Playback is stopped first; the local file and the row are removed only once
            // deleteVoiceSuccess reports the server deletion.
            mHandleAlarmPresenter.deleteVoice(currentBean.getId());
        } else if (viewId == R.id.tv_urge) {
            // 处理督办按钮点击事件
            Intent intent = new Intent(this, SelectUserActivity.class);
            // The user picker is limited to the alarm's area; the chosen users come back in
            // onActivityResult.
            intent.putExtra("areaId", currentBean.getAreaId());
            startActivityForResult(intent, REQUEST_CODE_SELECT_USER);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful urge pick with data and a current alarm is handled.
        if (requestCode == REQUEST_CODE_SELECT_USER && resultCode == RESULT_OK && data != null && currentBean != null) {
            ArrayList<NormalUserBean> selectedUsers = (ArrayList<NormalUserBean>) data.getSerializableExtra("selectedUsers");
            if (selectedUsers != null && !selectedUsers.isEmpty() && !TextUtils.isEmpty(currentBean.getId())) {
                // A copy is kept so setUrgeSuccess can name the users; entries that are null or
                // have an empty id are left out of the request, and with none left no request is
                // sent.
                currentSelectedUsers = new ArrayList<>(selectedUsers);
                List<String> userIds = new ArrayList<>();
                for (NormalUserBean user : selectedUsers) {
                    if (user != null && !TextUtils.isEmpty(user.getId())) {
                        userIds.add(user.getId());
                    }
                }
                if (mHandleAlarmPresenter != null && !userIds.isEmpty()) {
                    mHandleAlarmPresenter.setUrge(currentBean.getId(), userIds.toArray(new String[0]));
                }
            } else {
                // An empty pick or missing alarm id clears any earlier selection.
                currentSelectedUsers = null;
            }
        }
    }

    /**
     * 显示处理报警弹窗
     */
    private void showAlarmDealPopup() {
        // The popup and its listener are created once; each confirmed note is sent as result 1
        // with the note text.
        if (mPopup == null){
            mPopup = new AlarmDealPopup(this, new AlarmDealPopup.OnDealListener() {
                @Override
                public void deal(String content) {
                    Log.d("onSelect", "onSelect :" + content);
                    if (TextUtils.isEmpty(content)) {
                        String text = "".length() == 0 ? "toast nothing" : "";
                        AppContextHolder.runOnUiThread(new ToastTask(text, 0));
                        return;
                    }
                    // Stored before the request so OnHandleAlarmSuccess and backMethod can use it.
                    dealcontent = content;
                    mHandleAlarmPresenter.handleMessageUpgrade(currentBean.getId(), content, 1, "",0);
                    mPopup.dismiss();
                }
            });
        }
        // Each show gets a fresh PopupInfo with no anchor view or position.
        PopupInfo popupInfo = new PopupInfo();
        mPopup.popupInfo = popupInfo;
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        mPopup.show();
    }

    /**
     * 显示录音弹窗
     */
    private void showAlarmRecordPopup() {
        // Hold-to-record: fingerDown sets isRecording before the permission request, and if the
        // finger lifts before permission arrives the flag is already false and startRecording
        // returns.
        if (recordPopup == null){
            recordPopup = new AlarmRecordPopup(this, new AlarmRecordPopup.OnDealListener() {
                @Override
                public void fingerDown() {
                    isRecording = true;
                    // 检查录音权限
                    PermissionManager.requestAudioPermission(AlarmMessageDetailNewActivity.this,
                        new PermissionManager.PermissionCallback() {
                            @Override
                            public void onPermissionGranted() {
                                startRecording();
                            }

                            @Override
                            public void onPermissionDenied() {
                                UIUtil.showToastSafe("需要录音权限才能录制语音");
                            }
                        });
                }

                @Override
                public void fingerUp(int time) {
                    // Duration is stored before stopRecording, which decides from it whether to
                    // upload.
                    recordDuration = time;
                    stopRecording();
                }
            });
        }
        PopupInfo popupInfo = new PopupInfo();
        recordPopup.popupInfo = popupInfo;
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        recordPopup.show();
    }

    /**
     * 开始录音
     */
    private void startRecording() {
        // The buffer is the platform minimum for this format; nothing starts without RECORD_AUDIO
        // or once the press has already ended.
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        // 检查录音权限
        if (ContextUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED || !isRecording) {
            return;
        }
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, bufferSize);

        // The worker writes a header, appends raw PCM chunks until isRecording turns false, then
        // patches the header sizes from the final file length.
        recordThread = new Thread(() -> {
            try {
                if(audioRecord != null){
                    FileOutputStream os = new FileOutputStream(outputPath);
                    writeWavHeader(os, 0);

                    byte[] buffer = new byte[bufferSize];
                    audioRecord.startRecording();

                    while (isRecording) {
                        // Each read blocks until a chunk is ready, and that many bytes are
                        // appended to the file.
                        int readSize = audioRecord.read(buffer, 0, bufferSize);
                        os.write(buffer, 0, readSize);
                    }
                    os.close();
                    // 更新 WAV 文件头中的大小
                    updateWavHeader();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        recordThread.start();
    }

    /**
     * Reserves the 44-byte WAV header before any audio; the true sizes are only known later, which
     * is why updateWavHeader patches them.
     */
    private void writeWavHeader(FileOutputStream os, long totalAudioLen) throws IOException {
        long totalDataLen = totalAudioLen + 36;
        // WAV 文件头固定 44 字节
        os.write(new byte[]{}, 0, 44);
    }

    /**
     * Sizes come from the file length: a 88244-byte file gives 88200 audio bytes and a RIFF size
     * of 88236, written at offsets 4 and 40 of the standard header.
     */
    private void updateWavHeader() {
        try {
            RandomAccessFile raf = new RandomAccessFile(outputPath, "");
            long fileSize = raf.length();
            long audioDataLen = fileSize - 44;
            long totalDataLen = fileSize - 8;

            // 更新总长度
            raf.seek(4);
            raf.write(new byte[]{});

            // 更新数据区长度
            raf.seek(40);
            raf.write(new byte[]{});

            raf.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag is cleared first so the worker loop exits, and the join comes before stop and
     * release so the worker never reads a released recorder.
     */
    private void stopRecording() {
        // 停止录音
        isRecording = false;
        if (audioRecord != null) {
            try {
                recordThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
        // 录音时长大于0时上传录音
        if(recordDuration > 0){
            // Only a positive duration shows the row and uploads; uploadFileSuccess then submits
            // the alarm as handled with the file name.
            currentBean.setVoiceDuration(recordDuration);
            mBinding.content.recordLength.setText(recordDuration+"");
            mBinding.content.layoutRecord.setVisibility(View.VISIBLE);
            mBinding.content.ivRecordDelete.setVisibility(View.VISIBLE);
            //上传录音
            File mFile = new File(outputPath);
            mHandleAlarmPresenter.uploadFile(mFile);
        }
    }

    //对讲成功的事件，收到后记录喊话

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTalkSuccess(EventBusEvent event) {
        // Reacts only after the talk button set needRecordTalk; clearing it afterwards makes later
        // events of the same code do nothing.
        if (event.getCode() == 1118488 && needRecordTalk) {
            if (currentBean != null && !TextUtils.isEmpty(currentBean.getId())) {
                LogUtil.d(TAG, "对讲成功，开始记录喊话，messageId=" + currentBean.getId());
                mHandleAlarmPresenter.recordTalk(currentBean.getId());
                needRecordTalk = false;
            }
        }
    }

    /**
     * 横竖屏设置
     */
    private void changeOrientation(Configuration configuration) {
        // Applies the layout for the new orientation, then updates the player port size in
        // setVideoSize.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        } else {
            setPortrait();
        }
        setVideoSize();
    }

    /**
     * 设置横屏显示样式
     */
    private void setLandscape() {
        // Landscape hides the portrait bars and detail cards and makes the play area fill the
        // screen.
        StatusBarUtil.setFitsSystemWindows(this, true);
        mBinding.content.titleBar.setVisibility(View.GONE);
        mBinding.content.btnBottomVerticalLayout.setVisibility(View.GONE);
        mBinding.content.btnLeftForLand.setVisibility(View.VISIBLE);
        mBinding.content.btnBottomForLand.setVisibility(View.VISIBLE);
        mBinding.content.titleBarForLandscape.setVisibility(View.VISIBLE);

        ViewGroup.LayoutParams layoutParams = mBinding.content.remotePlayLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.content.remotePlayLayout.setLayoutParams(layoutParams);

        // Both playSurface.getLayoutParams calls return the same object, so the sizes set in the
        // first block are overwritten by the second.
        FrameLayout.LayoutParams surfaceViewParams = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        surfaceViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        surfaceViewParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        mBinding.content.bottomContainer.setVisibility(View.GONE);
        mBinding.content.msgStatusCv.setVisibility(View.GONE);
        if (isVideoEncrypt) {
            mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
        }
        FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        // Cover and surface share one params object sized from mScreenHeight minus the navigation
        // bar by mScreenWidth.
        coverParams.width = mScreenHeight - StatusBarUtil.getNavigationBarHeight(this);
        coverParams.height = mScreenWidth;
        mBinding.content.layoutNoVideos.setLayoutParams(coverParams);
        playSurface.setLayoutParams(coverParams);
    }

    /**
     * 设置竖屏显示样式
     */
    private void setPortrait() {
        // Portrait restores the bars and cards and gives the surface the DIMEN_236DP height.
        StatusBarUtil.setFitsSystemWindows(this, false);
        mBinding.content.titleBar.setVisibility(View.VISIBLE);
        mBinding.content.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
        mBinding.content.btnLeftForLand.setVisibility(View.GONE);
        mBinding.content.btnBottomForLand.setVisibility(View.GONE);
        mBinding.content.titleBarForLandscape.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = mBinding.content.remotePlayLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mBinding.content.remotePlayLayout.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams surfaceViewParams = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        surfaceViewParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        surfaceViewParams.height = (int)getResources().getDimension(R.dimen.DIMEN_236DP);

        mBinding.content.bottomContainer.setVisibility(View.VISIBLE);
        mBinding.content.msgStatusCv.setVisibility(View.VISIBLE);
        if (isVideoEncrypt) {
            mBinding.content.videoStateEncryptV.setVisibility(View.VISIBLE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
        } else {
            mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
        }
        //竖屏的时候 footerview（无视频）的宽高
        mBinding.content.layoutNoVideos.setLayoutParams(surfaceViewParams);

        playSurface.setLayoutParams(surfaceViewParams);
    }

    /**
     * 点击播放位置隐藏出现底部菜单功能等
     */
    @Override
    public void showOrHideToolsView() {
        // Each tap flips the toolbars for the current orientation based on whether the bottom bar
        // is visible; the encryption badge follows only for encrypted video.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mBinding.content.btnBottomForLand.getVisibility() == View.VISIBLE) {
                mBinding.content.btnBottomForLand.setVisibility(View.GONE);
                mBinding.content.titleBarForLandscape.setVisibility(View.GONE);
                mBinding.content.btnLeftForLand.setVisibility(View.GONE);
                mBinding.content.btnBottomForLand.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
                }
            } else {
                mBinding.content.btnBottomForLand.setVisibility(View.VISIBLE);
                mBinding.content.titleBarForLandscape.setVisibility(View.VISIBLE);
                mBinding.content.btnLeftForLand.setVisibility(View.VISIBLE);
                mBinding.content.btnBottomForLand.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptHr.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (mBinding.content.btnBottomVerticalLayout.getVisibility() == View.VISIBLE) {
                mBinding.content.btnBottomVerticalLayout.setVisibility(View.GONE);
                mBinding.content.bottomContainer.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
                }
            } else {
                mBinding.content.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
                mBinding.content.bottomContainer.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptV.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Only warns; callers must still check isPlaying themselves.
     */
    private void returnIfNotPlaying() {
        if (!isPlaying) {
            UIUtil.showToastSafe(getString(R.string.tips_if_not_playing));
        }
    }

    /**
     * 播放结束时重新连接视频，否则切换播放/暂停
     */
    private void setCurrentPlayState() {
        // After playback has ended, play means reconnect; otherwise the icons change and the
        // player is resumed or paused.
        if (isPlayEnding) {
            connectCurrentVideo();
        } else {
            if (isPlaying) {    //播放状态 ---> 暂停图标
                mBinding.content.ivPlayOrPause.setImageResource(R.drawable.selector_remote_playing);
                mBinding.content.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_playing);
                PlayUtil.resume(player_id);
            } else {
                mBinding.content.ivPlayOrPause.setImageResource(R.drawable.selector_remote_pausing);
                mBinding.content.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_pausing);
                PlayUtil.pause(player_id);
            }
        }
    }

    /**
     * Applies isVoiceOn to both voice icons and to the player's audio output.
     */
    private void setCurrentVoiceState() {
        if (isVoiceOn) {
            mBinding.content.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice);
            mBinding.content.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_hr);
        } else {
            mBinding.content.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.content.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
        }
        PlayUtil.switchAudio(player_id, isVoiceOn);
    }

    /**
     * 改变功能按钮是否可用
     */
    private void setFunctionBtnEnable(boolean enabled) {
        // Only the voice buttons depend on playback; play/pause stays enabled.
        mBinding.content.ivVoiceOnOrClose.setEnabled(enabled);
        mBinding.content.ivVoiceOnOrCloseHr.setEnabled(enabled);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation restarts the hide timer and closes the calendar before the new layout is
        // applied.
        if (handler != null) {
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000);
        }
        if (calendarPopWindow != null) {
            calendarPopWindow.dismiss();
        }
        changeOrientation(newConfig);
    }

    private void requestPortrait() {
        // Leaving landscape also drops the full-screen flag, and entering it sets the flag.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    private void requestLandscape() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        backMethod();
    }

    private void backMethod() {
        // In landscape, back only rotates back and re-binds the player after 200 ms; in portrait
        // the player is paused and disconnected before leaving.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrientation();
            playSurface.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                }
            }, 200);
        } else {
            PlayUtil.pause(player_id);
            PlayUtil.disConnect(player_id);
            if (needReturnToHome) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            } else {
                // Result code 1 carries id, note, status and urge flag, and is set only after a
                // status or urge change so the caller knows to update its row.
                if (dealed || urgeDealed) { //进行过操作才能将Alarm_id传出去
                    Intent intent = new Intent();
                    intent.putExtra("deal_alarm_id", currentBean.getId());
                    intent.putExtra("deal_alarm_content", dealcontent);
                    intent.putExtra("deal_alarm_status", currentBean.getStatus());
                    intent.putExtra("deal_alarm_urge_status", currentBean.getUrgeFlag());
                    setResult(1, intent);
                }
                finish();
            }
        }
    }

    /**
     * Converts dp using the display density; at density 3, 10 dp gives 30 px.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    //</editor-fold>

    //<editor-fold desc="网络请求">

    private void getDeviceInfo() {
        // The result arrives in getDeviceInfoSuccess or getDeviceInfoError.
        mPresenter.getDeviceInfo(deviceSn);
    }
    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean deviceInfoBean) {
        this.deviceInfoBean = deviceInfoBean;
        // Stores the adding method used for URL choice, then lists recordings for the device's
        // tenant in the alarm window.
        addingMethod = deviceInfoBean.getAddingMethod();
        //获取回放录像
        mPresenter.getVideoList(this.deviceInfoBean.getTenantId(), channelId, 1, 500, alarmStartTime, alarmEndTime);
        if (clickGoPlayer) {
            goPlayer();
        }
    }

    @Override
    public void getDeviceInfoError() {

        // Without device info the bar shows the no-record caption, plus a toast if a jump to the
        // player was pending.
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        if (clickGoPlayer) {
            UIUtil.showToast("");
        }
    }

    @Override
    public void getVideoListError(Throwable throwable) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        showTenantError(throwable);
    }

    @Override
    public void getVideoListSuccess(PlayCallBackVideosBean videosBean) {
        // With no recordings in the window the no-record caption shows; otherwise the playback URL
        // for the same window is requested.
        if (videosBean == null || videosBean.getItems() == null || videosBean.getItems().size() <= 0) {
            mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        } else {
            mPresenter.getPlayBackUrl(SharePreferencesUtils.getTenantId(), channelId, alarmStartTime, alarmEndTime);
        }
    }

    @Override
    public void getPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean) {
        if (playCallBackUrlBean != null) {
            // The URL is chosen by addingMethod, then the player connects with the serial number
            // (0 when missing) and the alarm start and end.
            currentLocalPlayUrl = addingMethod.equals("") ? playCallBackUrlBean.getUrl() : playCallBackUrlBean.getP2pUrl();
            //开始连接视频
            player_id = PlayUtil.connectPlayback(currentLocalPlayUrl, currentBean.getSerialNumber() == null ? 0 :
                    currentBean.getSerialNumber().intValue(), 0, currentBean.getAlarmTime(),currentBean.getAlarmEndTime());
            connectChannel.setPlayerId(player_id);
            isLimit = false;
            if (player_id > 0) {
                mBinding.content.multiFunctionBar.setCaption(16, getString(R.string.prepare));
            } else {
                mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
            }
            CodeMappings.appendNumber(new StringBuilder("player_id："), player_id, "");
        }
    }

    @Override
    public void getPlayBackUrlError(Throwable throwable) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        showTenantError(throwable);
    }


    private void showTenantError(Throwable throwable) {
        // Only an ApiException with code "3509" and a known tenant name shows a toast naming that
        // tenant; other errors stay silent here.
        if (!TextUtils.isEmpty(tenantName) && throwable instanceof ApiException) {
            switch (((ApiException) throwable).getCode()) {
                case "3509":
                    String msg = CodeMappings.buildString(new StringBuilder("该报警消息来自于"), tenantName,
                            ",请切换至该组织下查看");
                    // A null or empty message is replaced by a fixed placeholder before the toast.
                    if (msg == null) {
                        msg = "toast null";
                    } else if (msg.length() == 0) {
                        msg = "toast nothing";
                    }
                    AppContextHolder.runOnUiThread(new ToastTask(msg, 0));
                    break;
            }
        }
    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean playUrlBean) {
        // Same connection steps as getPlayBackUrlSuccess, but for the URL fetched by
        // connectCurrentVideo through PlayUrlPresenter for device videos.
        if (playUrlBean != null) {
            currentLocalPlayUrl = addingMethod.equals("") ? playUrlBean.getUrl() : playUrlBean.getP2pUrl();
            //开始连接视频
            player_id = PlayUtil.connectPlayback(currentLocalPlayUrl, currentBean.getSerialNumber() == null ? 0 :
                    currentBean.getSerialNumber().intValue(), 0, currentBean.getAlarmTime(),currentBean.getAlarmEndTime());
            connectChannel.setPlayerId(player_id);
            isLimit = false;
            if (player_id > 0) {
                mBinding.content.multiFunctionBar.setCaption(16, getString(R.string.prepare));
            } else {
                mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
            }
            CodeMappings.appendNumber(new StringBuilder("player_id："), player_id, "");
        }
    }

    @Override
    public void getPlayUrlFailed(Throwable throwable, String s) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        showTenantError(throwable);
    }


    @Override
    public void OnHandleAlarmSuccess(Boolean aBoolean) {
        // The note just sent is shown at once with the current time as deal time, before the
        // refreshed detail arrives.
        if (!TextUtils.isEmpty(dealcontent)) {
            mBinding.content.dealDes.setText(dealcontent);
            mBinding.content.dealDes.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.dealDes.setText("");
            mBinding.content.dealDes.setVisibility(View.GONE);
        }
        mBinding.content.dealStatus.setText("");
        mBinding.content.dealStatus.setTextColor(Color.parseColor(""));

        //更新处理时间
        mBinding.content.dealTime.setText(DateUtil.getCurrentDate(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN));
        mBinding.content.dealNotes.setText("");
        //用户操作过才传递数据出去
        dealed = true;
        //操作成功后，重新获取详情和处理流程
        mHandleAlarmPresenter.getAlarmDetail(currentBean.getId());
        mHandleAlarmPresenter.getOperateList(currentBean.getId());
    }

    @Override
    public void OnHandleAlarmError(Throwable throwable) {
        dismissLoading();
        // Code "4502" toasts the server's message and refreshes detail and process; other errors
        // only hide the loading view.
        if (throwable instanceof ApiException) {
            switch (((ApiException) throwable).getCode()) {
                case "4502": {
                    //提示并刷新详情和处理流程
                    String displayMessage = ((ApiException) throwable).getDisplayMessage();
                    if (displayMessage == null) {
                        displayMessage = "toast null";
                    } else if (displayMessage.length() == 0) {
                        displayMessage = "toast nothing";
                    }
                    AppContextHolder.runOnUiThread(new ToastTask(displayMessage, 0));
                    mHandleAlarmPresenter.getAlarmDetail(currentBean.getId());
                    mHandleAlarmPresenter.getOperateList(currentBean.getId());
                    break;
                }
            }
        }
    }

    @Override
    public void getOperateListSuccess(List<AlarmOperateBean> operateBeans) {
        // A copy of the list is handed to the adapter, so the caller's list is not shared; an
        // empty or null list hides the process card.
        if (operateBeans != null && !operateBeans.isEmpty()) {
            if (alarmOperateAdapter != null) {
                // 创建新的 ArrayList 而不是直接使用 operateBeans
                alarmOperateAdapter.setNewInstance(new ArrayList<>(operateBeans));
            }

            // 设置操作流程CardView显示
            mBinding.content.operateProcessCv.setVisibility(View.VISIBLE);
        } else {
            if (alarmOperateAdapter != null) {
                alarmOperateAdapter.setNewInstance(new ArrayList<>());
            }
            mBinding.content.operateProcessCv.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOperateListError(Throwable throwable) {
        // 隐藏处理流程
        mBinding.content.operateProcessCv.setVisibility(View.GONE);
    }

    @Override
    public void getAlarmDetailError(Throwable throwable) {
    }

    @Override
    public void uploadFileSuccess(UploadRecordBean uploadRecordBean) {
        // With the file name from the upload, the alarm is submitted as handled (1) together with
        // the recording duration.
        try {
            mUploadRecordBean = uploadRecordBean;
            String fileId = uploadRecordBean.getFileName();
            LogUtil.v(TAG, "uploadFileSuccess,getFileName=" + fileId);
            mHandleAlarmPresenter.handleMessageUpgrade(currentBean.getId(), "", 1, fileId,recordDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void uploadFileError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                // A non-numeric error code throws in parseInt and is caught, skipping the toast.
                int errorCode = Integer.parseInt(((ApiException) throwable).getCode());
                LogUtil.v(TAG, "uploadFileError获取音频上传地址失败,errorCode=" + errorCode);
                UIUtil.showToast("获取音频上传地址失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteVoiceSuccess(ResultBean resultB) {
        try {
            // The local file is deleted as well, otherwise initDetailView would show the row again
            // because the file exists.
            UIUtil.showToast("音频删除成功");
            //删除本地录音
            File file = new File(outputPath);
            file.delete();
            mBinding.content.layoutRecord.setVisibility(View.GONE);
            mBinding.content.ivRecordDelete.setVisibility(View.GONE);
            // 删除录音后刷新处理流程列表
            mHandleAlarmPresenter.getOperateList(currentBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deleteVoiceError(Throwable throwable) {
        try {
            UIUtil.showToast("");
            if (throwable instanceof ApiException) {
                int errorCode = Integer.parseInt(((ApiException) throwable).getCode());
                LogUtil.v(TAG, "" + errorCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessageUpgradeSuccess(ResultBean resultBean, int handleresult) {
        try {
            LogUtil.v(TAG, "handleMessageUpgradeSuccess");
            UIUtil.showToast("");
            // 处理备注：如果是已处理，更新本地数据
            if (handleresult == 1 && !TextUtils.isEmpty(dealcontent)) {
                // 更新本地currentBean的dealContent，确保界面正确显示
                currentBean.setDealContent(dealcontent);
            }
            //刷新详情和处理流程
            mHandleAlarmPresenter.getAlarmDetail(currentBean.getId());
            // Refreshes both views after any successful deal.
            mHandleAlarmPresenter.getOperateList(currentBean.getId());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void handleMessageUpgradeError(Throwable throwable) {
        try {
            UIUtil.showToast("");
            if (throwable instanceof ApiException) {
                int errorCode = Integer.parseInt(((ApiException) throwable).getCode());
                LogUtil.v(TAG, "handleMessageUpgradeError处理失败,errorCode=" + errorCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void recordTalkSuccess(Boolean success) {
        // 记录喊话成功后刷新处理流程
        mHandleAlarmPresenter.getOperateList(currentBean.getId());
    }

    @Override
    public void recordTalkError(Throwable throwable) {
    }

    @Override
    public void setUrgeSuccess(Boolean aBoolean) {
        String names = "";
        // Names come from the copy kept in onActivityResult; users with an empty name are skipped.
        if (currentSelectedUsers != null && !currentSelectedUsers.isEmpty()) {
            List<String> nameList = new ArrayList<>();
            for (NormalUserBean user : currentSelectedUsers) {
                if (user != null && !TextUtils.isEmpty(user.getName())) {
                    nameList.add(user.getName());
                }
            }
            if (!nameList.isEmpty()) {
                names = TextUtils.join("", nameList);
            }
        }

        if (!TextUtils.isEmpty(names)) {
            UIUtil.showToastSafe(getString(R.string.urge_message_success, names));
        } else {
            UIUtil.showToastSafe(getString(R.string.urge_message_success, ""));
        }

        // 清空已选用户
        currentSelectedUsers = null;

        // 更新督办状态
        urgeDealed = true;

        // 刷新详情和处理流程
        if (currentBean != null) {
            mHandleAlarmPresenter.getAlarmDetail(currentBean.getId());
            mHandleAlarmPresenter.getOperateList(currentBean.getId());
        }
    }

    @Override
    public void setUrgeError(Throwable throwable) {
        // 督办失败，清空已选用户
        currentSelectedUsers = null;
        // The selection is dropped so the next pick starts fresh.
        UIUtil.showToastSafe("");
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean recordsBean) {
        // dealed turns true once the server status differs from the current one, for example 0
        // then 1, and stays true; urgeDealed works the same way for the urge flag.
        dealed = dealed || !recordsBean.getStatus().equals(currentBean.getStatus());
        urgeDealed = urgeDealed || recordsBean.getUrgeFlag() != currentBean.getUrgeFlag();

        LogUtil.d(TAG, "getAlarmDetailSuccess - dealContent: " + recordsBean.getDealContent());

        currentBean = recordsBean;
        // The new record replaces currentBean before the offline check and the redraw.
        isOfflineAlarm = isOffline(currentBean);
        LogUtil.d(TAG, "获取报警详情后判断，是否是离线报警: " + isOfflineAlarm + ", resourceCode=" + recordsBean.getResourceCode() + ", isFromPush=" + isFromPush);

        // 重新初始化详情显示
        initDetailView();

        // 如果dealContent不为空，也确保设置到UI上
        if (recordsBean.getDealContent() != null && !TextUtils.isEmpty(recordsBean.getDealContent())) {
            // The note is shown again and forced visible after initDetailView.
            LogUtil.d(TAG, "" + recordsBean.getDealContent());
            mBinding.content.dealNotes.setText(recordsBean.getDealContent());
            // 强制刷新UI
            mBinding.content.dealNotes.setVisibility(View.VISIBLE);
            mBinding.content.dealNotes.invalidate();
            LogUtil.d(TAG, "dealNotes visibility: " + mBinding.content.dealNotes.getVisibility() +
                ", text: " + mBinding.content.dealNotes.getText() +
                ", width: " + mBinding.content.dealNotes.getWidth() +
                ", height: " + mBinding.content.dealNotes.getHeight());
        }
    }

    private boolean isOffline(MessageAlarmBean.RecordsBean currentBean) {
        // A null record or empty resource code counts as online.
        if (null == currentBean || TextUtils.isEmpty(currentBean.getResourceCode())) {
            return false;
        }
        return currentBean.getResourceCode().equalsIgnoreCase("device_offline");
    }

    private boolean isOfflineAlarmFromPush() {
        // True only for an offline alarm opened from a push.
        return isFromPush && isOfflineAlarm;
    }


    @Override
    public void getCloudVideoListSuccess(PlayCallBackVideosBean playCallBackVideosBean) {
        // Cloud recordings in the window lead to a cloud URL request by device SN and serial
        // number (0 when missing).
        if (playCallBackVideosBean == null || playCallBackVideosBean.getItems() == null || playCallBackVideosBean.getItems().size() <= 0) {
            mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        } else {
            try {
                mPresenter.getCloudPlayBackUrl(currentBean.getDeviceSn(), currentBean.getSerialNumber() == null ? 0 :
                        currentBean.getSerialNumber().intValue(), alarmStartTime, alarmEndTime);
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, "" + channelId);
                mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            }
        }
    }

    @Override
    public void getCloudVideoListError(Throwable throwable) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        showTenantError(throwable);
    }

    @Override
    public void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean) {
        if (playCallBackUrlBean != null) {
            // Cloud playback always uses the plain URL, whatever addingMethod holds.
            currentLocalPlayUrl = playCallBackUrlBean.getUrl();
            //开始连接视频
            player_id = PlayUtil.connectPlayback(currentLocalPlayUrl, currentBean.getSerialNumber() == null ? 0 :
                    currentBean.getSerialNumber().intValue(), 0, currentBean.getAlarmTime(),currentBean.getAlarmEndTime());
            connectChannel.setPlayerId(player_id);
            isLimit = false;
            if (player_id > 0) {
                mBinding.content.multiFunctionBar.setCaption(16, getString(R.string.prepare));
            } else {
                mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
            }
            CodeMappings.appendNumber(new StringBuilder("player_id："), player_id, "");
        }
    }

    @Override
    public void getCloudPlayBackUrlError(Throwable throwable) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        showTenantError(throwable);
    }

    /**
     * Required by CloudAlarmContract.View; these callbacks do nothing here.
     */
    @Override
    public void getCloudAlarmListSuccess(MessageAlarmBean messageAlarmBean) {
    }

    @Override
    public void getCloudAlarmListFailed(Throwable throwable) {
    }

    @Override
    public void getCloudCalendarMarkSuccess(String s) {
    }

    @Override
    public void getCloudCalendarMarkFailed(Throwable throwable) {
    }

    @Override
    public void doWhenHome() {

    }

    //</editor-fold>

    public void stopVoice() {
        // Does nothing when audio is already off; otherwise resets icons, flag and player audio.
        if (isVoiceOn) {
            mBinding.content.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.content.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
            isVoiceOn = false;
            PlayUtil.switchAudio(player_id, false);
        }
    }

    private void goPlayer() {

        // The saved device tree is flattened into mChannelList; with no channels or no match for
        // channelId nothing opens.
        ArrayList<DeviceTreeBean> trees = SharePreferencesUtils.getTreeList();
        mChannelList.clear();
        if (trees != null) {
            for (int i = 0; i < trees.size(); i++) {
                parseTreeNodeData(trees.get(i), null);
            }

        }
        Log.d("", "mChannelList:" + mChannelList.size());
        if (null == mChannelList || 0 == mChannelList.size())
            return;

        ChannelListBean sourceBean = null;
        // The loop does not break, so the last channel with the same id wins.
        for (ChannelListBean bean : mChannelList) {
            if (TextUtils.equals(bean.getChannelId(), channelId)) {
                sourceBean = bean;
            }
        }

        if (null != sourceBean) {
            //播放
            ArrayList<PlayBean> play_bean_list = new ArrayList<>();
            play_bean_list.clear();

            // The display name falls back to the device name; status "ON_LINE" maps to 1 and
            // anything else to 0.
            PlayBean play_bean_data = new PlayBean(sourceBean.getTenantId(), sourceBean.getDeviceId(),
                    sourceBean.getChannelId(), sourceBean.getAreaId(), sourceBean.getAreaName(),
                    TextUtils.isEmpty(sourceBean.getName()) ? sourceBean.getDeviceName() : sourceBean.getName(),
                    sourceBean.getAddingMethod(),
                    sourceBean.getSn(), sourceBean.getSupportAbilitys(), sourceBean.getSupportAbilitys(),
                    sourceBean.getChannelStatus().equals("ON_LINE") ? 1 : 0, sourceBean.getSerialNumber().intValue());
            play_bean_list.add(play_bean_data);


            // The multi-play screen gets a one-item JSON list, selects index 0 and opens talk on
            // arrival.
            Intent intent = new Intent(mActivity, JVMultiPlayActivity.class);
            intent.putExtra("play_bean_list", new Gson().toJson(play_bean_list));
            intent.putExtra("select_no", 0);
            intent.putExtra("openTalk", true);
            startActivity(intent);

        }

    }

    /**
     * Depth-first: a node's children add their channels before the node's own, so a root with one
     * channel over a child with two yields the child's two first.
     */
    private void parseTreeNodeData(DeviceTreeBean deviceTreeBean, String parentId) {
        List<DeviceTreeBean> children = deviceTreeBean.getChildren();
        int size = null == children ? 0 : children.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                parseTreeNodeData(children.get(i), deviceTreeBean.getId());
            }
        }

        List<ChannelListBean> channelList = deviceTreeBean.getChannelList();

        int channelSize = null == channelList ? 0 : channelList.size();
        if (channelSize > 0) {
            for (int i = 0; i < channelSize; i++) {
                ChannelListBean channelListBean = channelList.get(i);
                mChannelList.add(channelListBean);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume lists recordings again, which reconnects playback after onPause
        // disconnected it.
        clickGoPlayer = false;
        if (isCloudStorage) {
            try {
                //云存储消息
                mPresenter.getCloudVideoList(currentBean.getDeviceSn(), currentBean.getSerialNumber() == null ? 0 :
                        currentBean.getSerialNumber().intValue(), 1, 500, alarmStartTime, alarmEndTime);
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, "" + channelId);
                mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            }

        } else {
            mPresenter.getVideoList(SharePreferencesUtils.getTenantId(), channelId, 1, 500, alarmStartTime, alarmEndTime);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Leaving the screen disconnects a live player and stops voice-note playback.
            if (connectChannel.getPlayerId() > 0) {
                PlayUtil.disConnect(connectChannel.getPlayerId());
                needResume = true;
            }
            AudioUtil.getInstance().stop();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The temporary recording for this alarm is deleted when the screen is destroyed.
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
        }
        //销毁的时候，删除本地的临时音频
        try {
            File file = new File(outputPath);
            if (file.isFile()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    private void initSurfaceView() {
        // Surface callbacks only log; touches reach the base dispatcher only in landscape, and
        // taps toggle the toolbars.
        playSurface = mBinding.content.remotePlay;
        surfaceHolder = playSurface.getHolder();

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                LogUtil.d("", "surfaceCreated player_id: " + player_id + "  isMainThread():");
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                LogUtil.d("", "surfaceChanged ");

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                LogUtil.d("", "surfaceDestroyed ");
            }
        });

        playSurface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsLand) {
                    return dispatcher.motion(event, false);
                } else {
                    return false;
                }
            }
        });

        playSurface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideToolsView();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (handler != null) {
                        handler.removeMessages(197);
                        handler.sendEmptyMessageDelayed(197, 3000);
                    }
                } else {
                    if (handler != null) {
                        handler.removeMessages(197);
                        handler.sendEmptyMessageDelayed(197, 3000);
                    }
                }
            }
        });
    }
    /**
     * 根据是否云存储获取播放地址并连接视频
     */
    private void connectCurrentVideo() {
        // Reconnects by fetching a fresh URL: cloud by device SN and serial number, device by
        // tenant and channel.
        if (isCloudStorage) {
            //云存储消息
            try {
                mPresenter.getCloudPlayBackUrl(currentBean.getDeviceSn(), currentBean.getSerialNumber() == null ? 0 :
                        currentBean.getSerialNumber().intValue(), alarmStartTime, alarmEndTime);
            } catch (NumberFormatException e) {
                LogUtil.e(TAG, "" + channelId);
                mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            }
        } else {
            //本地视频消息
            mPlayUrlPresenter.getPlayUrl(SharePreferencesUtils.getTenantId(), channelId);
        }
    }
    public void setVideoSize() {
        // Resets the port origin and sets its size for the orientation, then re-binds the player
        // after 100 ms if it is playing.
        if (connectChannel == null) {
            return;
        }
        connectChannel.setLastPortLeft(0);
        connectChannel.setLastPortBottom(0);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {  //横屏播放
            // Landscape port is mScreenHeight minus 200 wide and mScreenWidth high.
            connectChannel.setLastPortWidth(mScreenHeight - 200);
            connectChannel.setLastPortHeight(mScreenWidth);
            playSurface.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPlaying) {
                        PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                    }
                }
            }, 100);
        } else {
            connectChannel.setLastPortWidth(mScreenWidth);
            connectChannel.setLastPortHeight((int) getResources().getDimension(R.dimen.DIMEN_236DP));   //竖屏的界面高度
            playSurface.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isPlaying) {
                        PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                    }
                }
            }, 100);
        }
    }

    @Override
    public void attachContentView(@Nullable ViewGroup container) {
        // Inflates and attaches the layout; every view access goes through mBinding, so this has
        // to run before init.
        mBinding = ActivityAlarmMessageDetailNewBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects the presenters with this activity as the view of all four modules.
        DaggerRemotePlayBackComponent.builder()
                .appComponent(appComponent)
                .remotePlayBackModule(new RemotePlayBackModule(this))
                .playUrlModule(new PlayUrlModule(this))
                .handleAlarmModule(new HandleAlarmModule(this))
                .cloudAlarmModule(new CloudAlarmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {

        // A push delivered to the running screen rebuilds the record from the payload; any other
        // route only clears isFromPush through the assignment in the condition.
        super.onNewIntent(intent);
        String route = intent.getStringExtra("from");
        if (isFromPush = TextUtils.equals("push", route)) {
            //从推送跳转过来的
            PushMessageJumpBean msg = (PushMessageJumpBean) intent.getSerializableExtra("msg");
            tenantName = msg.getTenantName();
            currentBean = new MessageAlarmBean.RecordsBean();
            currentBean.setId(msg.getId());
            currentBean.setAlarmTime(msg.getAlarmTime());
            currentBean.setStatus(msg.getStatus());
            currentBean.setDeviceId(msg.getDeviceId());
            currentBean.setCreateTime(msg.getCreateTime());
            currentBean.setChannelId(msg.getChannelId());
            currentBean.setChannelName(msg.getChannelName());
            currentBean.setResourceCode(msg.getResourceCode());
            currentBean.setAreaName(msg.getAreaName());
            currentBean.setResourceName(msg.getResourceName());
            currentBean.setAlarmEndTime(msg.getAlarmEndTime());
            currentBean.setAreaPathName(msg.getAreaPathName());
            currentBean.setRecordType(msg.getRecordType());
            currentBean.setSerialNumber(msg.getSerialNumber());
            currentBean.setDeviceSn(msg.getDeviceSn());
            if (!TextUtils.isEmpty(currentBean.getAlarmTime())){
                alarmStartTime = DateUtil.string2String(currentBean.getAlarmTime(),
                        DateUtil.DATE_TO_STRING_DETAIAL_PATTERN, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            }
            if (!TextUtils.isEmpty(currentBean.getAlarmEndTime())) {
                alarmEndTime = DateUtil.string2String(currentBean.getAlarmEndTime(),
                        DateUtil.DATE_TO_STRING_DETAIAL_PATTERN, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
            }
            deviceSn = currentBean.getDeviceId();
            deviceName = currentBean.getDeviceName();
            channelId = currentBean.getChannelId();
            alarmDateStr = DateUtil.getCurrentDateSimpleWithDivider();
            pageStartAlarmUuid = currentVideoId = currentBean.getId();
            isFromPush = true;
            // The channel name comes from the intent extra, not from the payload.
            channelName = intent.getStringExtra("channelName");
            isCloudStorage = TextUtils.equals(msg.getRecordType(), "cloud");
            LogUtil.d(TAG, "" + msg.getRecordType() +
                ", isCloud=" + isCloudStorage);
            CodeMappings.appendText(new StringBuilder("currentVideoId:"), currentVideoId, "");
            isFirst = true;
            //重新获取事件详情
            mHandleAlarmPresenter.getAlarmDetail(currentBean.getId());
            mHandleAlarmPresenter.getOperateList(currentBean.getId());   //重新获取操作流程
        }
    }

    @Override
    public void setListener() {
        // Adds the cover and urge listeners not set in init.
        mBinding.content.ivChangeToLandscape.setOnClickListener(this);
        mBinding.content.ivBackToPortrait.setOnClickListener(this);

        mBinding.content.layoutNoVideos.setOnClickListener(this);
        mBinding.content.tvUrge.setOnClickListener(this);
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        // Player notifications are posted to the handler so onHandler runs on the handler's
        // thread.
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        String time = "";
        switch (what) {
            case 1:
            case 2:
                // Frames from other player ids are ignored; the play position is parsed from the
                // child's time_pos and only logged.
                if (player_id == arg1) {
                    if (null != obj) {
                        LogUtil.d("", "I帧 当前播放时间:" + obj.toString());
                        JsonBuilder iFrame = JsonParser.parse(obj.toString());
                        if (null != iFrame) {
                            iFrame = iFrame.getChild();
                            String time_pos;
                            if (null != iFrame) {
                                time_pos = iFrame.getString("time_pos");
                                if (time_pos != null && !time_pos.isEmpty()) {
                                    time = SaaSScaleView.changeServerStrToHHmmss("", time_pos);
                                }
                            }
                        }
                    }
                    LogUtil.d("报警视频 开始时间", "当前播放时间 ：" + time);
                    LogUtil.d("", "开始时间 当前返回的时间:" + time);
                }
                break;
            case 161:
                // Callback 161 branches on arg2: 1 marks playing, 4 stops with the connect-failed
                // caption and disabled voice, 6 shows a disconnect caption, and 49 flags the
                // limit.
                if (arg2 == 1) {
                    LogUtil.d("", "");
                    isPlaying = true;
                    isPlayEnding = false;
                    mBinding.content.multiFunctionBar.setCaption(33, "");
                    setCurrentPlayState();
                } else if (arg2 == 4) {
                    //关闭视频
                    LogUtil.d("", "");
                    isPlaying = false;
                    isPlayEnding = false;
                    setCurrentPlayState();
                    setFunctionBtnEnable(isPlaying);
                    mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
                } else if (arg2 == 6) {
                    mBinding.content.multiFunctionBar.setCaption(36, R.string.str_device_error_disconnected);
                } else if (arg2 == 49) {
                    isLimit = true;
                    mBinding.content.multiFunctionBar.setCaption(36, R.string.str_device_error_over_limit);
                }

                break;

            case 162:
                // Callback 162 marks playback running and resumes through setCurrentPlayState.
                LogUtil.d("", "");
                isPlaying = true;
                isPlayEnding = false;
                setCurrentPlayState();
                mBinding.content.multiFunctionBar.setCaption(34, "");
                break;
            case 167:
            case 169:
                //连接视频
                mBinding.content.multiFunctionBar.getmLinkState().setEnabled(true);
                CodeMappings.appendNumber(new StringBuilder(""), player_id, "");
                setFunctionBtnEnable(isPlaying);
                setVideoSize();                         //自动调整视频宽高
                isVoiceOn = false;
                setCurrentVoiceState();
                mBinding.content.multiFunctionBar.setCaption(35, "");
                break;
            case 168:
                LogUtil.d("", "");
                // On 168 the player is disconnected, the link button reconnects when tapped, and
                // isPlayEnding makes play reconnect; encryption badges are cleared.
                mBinding.content.multiFunctionBar.setCaption(36, isLimit ? R.string.str_device_error_over_limit : R.string.play_over);
                if (player_id > 0) PlayUtil.disConnect(player_id);
                mBinding.content.multiFunctionBar.getmLinkState().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.content.multiFunctionBar.getmLinkState().setEnabled(false);
                        connectCurrentVideo();
                    }
                });
                isPlaying = false;
                isPlayEnding = true;
                setFunctionBtnEnable(false);
                mBinding.content.ivPlayOrPause.setImageResource(R.drawable.selector_remote_pausing);
                mBinding.content.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_pausing);
                isVideoEncrypt = false;
                mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
                mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
                break;
            case 197:
                // The delayed toolbar toggle; any further copies still queued are removed.
                showOrHideToolsView();
                handler.removeMessages(197);
                break;
        }
    }

    private void initCalendarPopAndShow() {
        // The calendar popup is rebuilt on each call, spans the screen width and is shown at the
        // bottom.
        calendarPopWindow = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.layout_remote_calendar)
                .enableBackgroundDark(true)
                .size(mScreenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();
        calendarPopWindow.setAnimationStyle(R.style.PopAnimationAlphaIn);
        calendarView = (MaterialCalendarView) calendarPopWindow.getContentView().findViewById(R.id.calendarView);

        initCalendarView(calendarView);
        calendarPopWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }


    private void initCalendarView(MaterialCalendarView materialCalendarView) {

        materialCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_OUT_OF_RANGE);
        materialCalendarView.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_calendar_arrow_left));
        materialCalendarView.setRightArrowMask(getResources().getDrawable(R.drawable.ic_calendar_arrow_right));

        materialCalendarView.setHeaderTextAppearance(R.style.calender_title_text_style);
        materialCalendarView.setWeekDayTextAppearance(R.style.calender_week_day_text_style);
        materialCalendarView.setDateTextAppearance(R.style.calender_date_text_style);

        // A second title formatter is set below; the later CalendarTitleFormatter is the one in
        // effect.
        materialCalendarView.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.array_calendar_month)));
        materialCalendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources().getTextArray(R.array.array_calendar_week)));
        materialCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        materialCalendarView.setTitleFormatter(new CalendarTitleFormatter());
        materialCalendarView.setTopbarVisible(true);
        // CalendarDay takes a 0-based month, hence month - 1.
        CalendarDay selectedDay = new CalendarDay(year, month - 1, day);
        materialCalendarView.setCurrentDate(selectedDay);
        materialCalendarView.setSelectedDate(selectedDay);

        materialCalendarView.addDecorator(new MySelectorDecorator());

        materialCalendarView.setPagingEnabled(true);

        // 修改日历状态并提交
        MaterialCalendarView.StateBuilder stateEditor = materialCalendarView.state().edit();
        // The week starts on day 1 (Calendar.SUNDAY), and days after today cannot be picked.
        stateEditor.setFirstDayOfWeek(1);
        stateEditor.setMaximumDate(CalendarDay.from(new Date(System.currentTimeMillis())));
        stateEditor.setCalendarDisplayMode(CalendarMode.MONTHS);
        stateEditor.commit();
        // EventDecorator marks the days in hasRecordDateSet.
        materialCalendarView.addDecorators(new MySelectorDecorator(), new EventDecorator(Color.parseColor(""), hasRecordDateSet));

        materialCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                LogUtil.d("", "" + year + " month =" + month);
                // Paging stores the shown month in year/month, converting to 1-based.
                year = date.year;
                month = date.month + 1;
            }
        });

        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
                year = date.year;
                month = date.month + 1;
                day = date.day;
                // The string is not zero-padded, so month 3 and day 5 appear as 3 and 5, which the
                // non-strict parse still accepts for MM and dd.
                String timeStr = year + "-" + month + "-" + day;
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date alarmDate;
                try {
                    alarmDate = dateFormat.parse(timeStr);
                    // 设置时间值
                    currentDate = alarmDate;
                } catch (ParseException e) {
                    // On a failed parse currentDate keeps its previous value, and alarmDateStr is
                    // built from that.
                    e.printStackTrace();
                }

                alarmDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");
                LogUtil.d("消息列表 日历掩码", "当前的消息日期：" + alarmDateStr);
                // Picking a day closes the popup.
                calendarPopWindow.dismiss();
            }
        });
    }


}
