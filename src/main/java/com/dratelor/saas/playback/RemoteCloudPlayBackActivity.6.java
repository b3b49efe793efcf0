package com.dratelor.saas.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.dratelor.saas.R;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.saas.ui.widget.popup.CloudRecordTypePopup;
import com.dratelor.saas.ui.widget.popup.callback.CloudRecordTypeCallback;
import com.lxj.xpopup.core.PopupInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter>
    implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View,
    HandleAlarmContract.View, CloudAlarmContract.View {

    private String channelId;
    private String deviceName;

    // ViewBinding
    private ActivityRemoteCloudPlayBackBinding mBinding;

    private Date currentDate;

    // 云存储类型选择
    private CloudRecordTypePopup cloudRecordTypePopup = null;
    /**
     * Null until the first selection, so the first pick never hits the "same value" early returns
     * in the callback.
     */
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;

    // 标记初始视频列表是否正在加载
    private boolean isVideoListLoading = false;

    // 标记初始报警列表是否正在加载
    private boolean isAlarmListLoading = false;

    // 拍照
    private PopupWindow snapCameraPopWindow;
    private PopupWindow snapCameraHrPopupWindow;

    // 录像相关
    private boolean isStopShow = false;
    private boolean isRecording;
    // 记录开始录像的时间戳
    private long recordStartTime = 0;

    // 录像状态弹窗及计时
    private PopupWindow recordingPopupWindow;
    private ImageView recording_img;
    private TextView recording_textview;
    private Timer recordingTimer;
    private TimerTask recordingTask;

    /**
     * A negative value means there is no player, and startRecord then does nothing.
     */
    private int player_id;

    /**
     * Builds a fresh type popup each time, seeded with the current selection. Only "normal" and
     * "alarm" are offered here.
     */
    private void showRecordTypePopup() {
        cloudRecordTypePopup = null;

        ArrayList<RecordPlaybackTypeOption> typeList = new ArrayList<>();
        typeList.add(new RecordPlaybackTypeOption("1", getString(R.string.newplayback_normal_type), "normal"));
        typeList.add(new RecordPlaybackTypeOption("2", getString(R.string.newplayback_alarm_type), "alarm"));

        PopupInfo popupInfo = new PopupInfo();
        popupInfo.a = null;
        popupInfo.b = null;

        cloudRecordTypePopup = new CloudRecordTypePopup(mActivity, cloudRecordTypeOptionBean, typeList, new CloudRecordTypeCallback() {
            // Reselecting the same type is ignored: all-to-all and normal-to-normal always return,
            // and alarm-to-alarm returns only when both alarm codes are equal (null equals null
            // under TextUtils.equals).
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

                Log.d("选择了哪些报警事件", "选择的是：" + recordPlaybackTypeOption.getAlarmTypeName() + ", " + recordPlaybackTypeOption.getAlarmTypeCode());

                // The selection is stored before the time axis, label and alarm list are updated.
                setCloudRecordTypeOptionBean(recordPlaybackTypeOption);

                // 1. 更新时间轴显示
                invokeUpdateTimeAxisFilterType(recordPlaybackTypeOption);

                // 2. 更新录像类型显示文字
                invokeUpdateRecordTypeDisplayText(recordPlaybackTypeOption);

                // 3. 控制报警列表显示/隐藏，更新报警点
                if (recordPlaybackTypeOption.isPopupTypeNormal()){ // 隐藏列表
                    // Normal recordings never show the alarm list, whatever alarm data is loaded.
                    invokeHideAlarmListWithFlag();
                }else {
                    // 如果已有数据，显示报警列表和报警点
                    if (cloudAlarmRecords != null && !cloudAlarmRecords.isEmpty()) {
                        invokeShowAlarmList(cloudAlarmRecords);
                        invokeDrawAlarmDataToTimeAxis(cloudAlarmRecords);
                    } else {
                        // Alarm or all with no loaded alarm records hides the list instead of
                        // showing it empty.
                        invokeHideAlarmList();
                    }
                }

                // 如果正在录像，先停止录像
                if (isRecording()) {
                    LogUtil.d("录像类型筛选", "切换到报警录像，检测到正在录制，先停止录制");
                    // Any local recording is stopped before the stream is reconnected or seeks, so
                    // one file never spans two filters.
                    stopRecord(false);
                }

                // 需要判断当前是否正在播放，如果正在播放，就直接播放最新的报警录像即可。如果不在播放。就重新连接就完事
                if (!isPlaying()){
                    // 判断是切换到全部还是报警，报警就跳转到最近的报警看
                    if (recordPlaybackTypeOption.isPopupTypeAlarm()){ // 报警，直接立即跳转到最近的一个
                        // Not playing: the reconnect is aimed at the first alarm record's time, or
                        // at the start of the current day if there is none.
                        String time = null;
                        if (cloudAlarmRecords != null && !cloudAlarmRecords.isEmpty()){
                            // A failure reading or formatting the alarm time is swallowed, leaving
                            // time empty so the start-of-day fallback below applies.
                            try {
                                String alarmTime = cloudAlarmRecords.get(0).getAlarmTime();
                                if (!TextUtils.isEmpty(alarmTime)){
                                    // 格式化报警时间
                                    time = invokeFormatAlarmTimeForPlayback(alarmTime);
                                }
                            }catch (Exception e){
                                // 取不到报警时间时使用当天起始时间
                            }
                        }
                        // The fallback is the current day with a fixed +08:00 offset: a date
                        // formatted as yyyy-MM-dd gets "T00:00:00.000+08:00" appended.
                        if (TextUtils.isEmpty(time)){
                            // 直接进入当天的第一分钟
                            time = DateUtil.DateToString(currentDate, "yyyy-MM-dd") + "T00:00:00.000+08:00";
                        }
                        // 设置待跳转时间
                        setPendingSeekTime(time);
                        // 设置延迟同步标记4秒
                        setDelayTimeAxisMatching(true);
                        // Time-axis and alarm matching stays off for 4000 ms while the reconnect
                        // settles. Every selection posts its own runnable, so the flag clears 4 s
                        // after the earliest pending post.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setDelayTimeAxisMatching(false);
                                LogUtil.d("录像类型筛选", "重连延迟结束，允许时间轴/报警匹配");
                            }
                        }, 4000);
                        LogUtil.d("录像类型筛选", "未在播放，报警筛选后重连并pendingSeek到：" + pendingSeekTime);
                        // The pending seek time and the delay flag are set before this call so the
                        // reconnect can pick them up.
                        invokeRefreshDataForNewDate();
                    }else { // 切换到全部直接跳转到当天1分钟即可
                        String time = DateUtil.DateToString(currentDate, "yyyy-MM-dd") + "T00:00:00.000+08:00";
                        // 设置待跳转时间
                        setPendingSeekTime(time);
                        // 设置延迟同步标记4秒
                        setDelayTimeAxisMatching(true);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setDelayTimeAxisMatching(false);
                                LogUtil.d("录像类型筛选", "重连延迟结束，允许时间轴/报警匹配");
                            }
                        }, 4000);
                        LogUtil.d("录像类型筛选", "未在播放，非报警筛选后重连并pendingSeek到：" + pendingSeekTime);
                        invokeRefreshDataForNewDate();
                    }
                }else {
                    // 播放报警录像
                    if (recordPlaybackTypeOption.isPopupTypeAlarm()){
                        // Already playing: only an alarm selection jumps to the newest alarm
                        // video; other types keep the current position.
                        invokePlayLatestAlarmVideo();
                    }
                }
            }
        });
        // popupInfo is attached before show().
        cloudRecordTypePopup.popupInfo = popupInfo;
        cloudRecordTypePopup.show();
    }


    /**
     * 显示录制状态弹窗
     */
    private void showRecordingPopupWindow() {
        PopuUtil popuUtil = new PopuUtil();
        // The popup is anchored to playSurface. Touches outside it are not consumed and it takes
        // no focus, so playback controls stay usable while recording.
        recordingPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.remote_recording_layout, playSurface, 1.0f);
        recordingPopupWindow.setOutsideTouchable(false);
        recordingPopupWindow.setFocusable(false);
        recordingPopupWindow.setTouchable(true);
        recording_img = recordingPopupWindow.getContentView().findViewById(R.id.recording_img);
        recording_textview = recordingPopupWindow.getContentView().findViewById(R.id.recording_textview);
        updateRecordWindowPosition();

    }

    private void snapCameraHorizontal() {
        PopuUtil popuUtil = new PopuUtil();
        snapCameraHrPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_hrizontal, mBinding.layoutPortrait.ivSnapshotRemoteHr, 1.0f);
        // Offsets use the content view's measured size. Left is -(width + 32dp), top is -height/3.
        // With a 300×90 px popup and 32dp = 64 px, left = -364 and top = -30, placing it to the
        // left of the snapshot button.
        int popupHeight = snapCameraHrPopupWindow.getContentView().getMeasuredHeight();
        int popupWidth = snapCameraHrPopupWindow.getContentView().getMeasuredWidth();
        int left = -popupWidth - dp2px(32);
        int top = -popupHeight / 3;
        snapCameraHrPopupWindow.update(mBinding.layoutPortrait.ivSnapshotRemoteHr, left, top, popupWidth, popupHeight);

        ImageView iv_snapshot_hr = snapCameraHrPopupWindow.getContentView().findViewById(R.id.iv_snapshot_remote_hr);
        // The frame is captured when the popup is built, and the same path is reused for preview,
        // viewing and sharing.
        String imagePath = PlayUtil.capture(player_id, channelId);
        Glide.with(this).load(new File(imagePath)).into(iv_snapshot_hr);

        iv_snapshot_hr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                // The static index is set before the activity starts so the gallery opens on its
                // first tab.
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
                AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this, imagePath);
            }
        });

        // Auto-dismiss after 5 s only if the user has not already closed it.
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
        PopuUtil popuUtil = new PopuUtil();
        snapCameraPopWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_vertical, playSurface, 1.0f);
        int popupHeight = snapCameraPopWindow.getContentView().getMeasuredHeight();
        int popupWidth = snapCameraPopWindow.getContentView().getMeasuredWidth();
        int left = 0;
        // With top = -height, the popup's bottom edge lines up with the bottom of playSurface.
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
        // Toggle: the same call both starts and stops recording, depending on isRecording.
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            // isStopShow is true only after a stop and is cleared again on the next start.
            isStopShow = true;
        } else {
            showRecordingPopupWindow();
            PlayUtil.startRecord(player_id, deviceName);
            isRecording = true;
            // recordStartTime is taken after startRecord returns, not when the button was pressed.
            recordStartTime = System.currentTimeMillis();  // 记录开始时间
            startRecordCount();
            isStopShow = false;
        }
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        if (player_id < 0) {
            return;
        }
        startNativeRecord();
    }

    // 录像时长计时，每秒发送一次已录制秒数
    private void startRecordCount() {
        // Runs on the Timer thread and reaches the UI only through message 4354, with the running
        // second count in arg1. recordedTime is not reset here.
        recordingTask = new TimerTask() {
            @Override
            public void run() {
                recordedTime++;
                handler.sendMessage(handler.obtainMessage(4354,
                    recordedTime, 0, null));
            }
        };
        recordingTimer = new Timer();
        // The initial delay is 0, so the first tick fires at once and reports recordedTime already
        // incremented by one.
        recordingTimer.schedule(recordingTask, 0, 1000);
    }

    /**
     * 切换到新日期
     * 完全切换：直接切换到新日期的数据
     *
     * @param newDate 新的日期
     */
    private void switchToNewDate(Date newDate) {
        // The switch is refused while either list is loading, and also for the same calendar day
        // (compared as yyyy-MM-dd, so the time of day is ignored). Otherwise the order is:
        // disconnect, set the date, reset playback state, reset the type to "all", reload data,
        // then refresh the UI. The type is reset so the new day is not filtered by the old day's
        // choice.
        LogUtil.d("日期切换", "切换到新日期：" + DateUtil.DateToString(newDate, "yyyy-MM-dd"));

        // 检查视频列表和报警列表是否正在加载，如果是则不允许切换日期
        if (isVideoListLoading || isAlarmListLoading) {
            // The message names whichever list, or both, is still loading.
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
            // Also skipped when newDate has a different time on the same day. A null currentDate
            // always proceeds.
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
}
