package com.dratelor.saas.playback;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.ErrorLogger;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.activity.CheckFeedBackActivity;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import a1.a_2;
import a1.f_2;

import lombok.Getter;

import p1.h_2;

public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {

    private ActivityRemoteCloudPlayBackBinding mBinding;
    private int player_id;
    private Runnable scrollStopRunnable;

    // 按钮标识
    private boolean isVoiceOn = true;// 是否打开声音
    private boolean isPlaying = false;// 是否正在播放
    @Getter
    private boolean isInSpeedMode;

    // 录制标识
    @Getter
    private boolean isRecording;

    private boolean connected = false;// 流是否已连接

    // 云存储播放录像列表
    private List<PlayBackItemsBean> cloudVideosList = new ArrayList<>();

    // 是否限流
    private boolean isLimit;

    /**
     * 是否跳到指定时间播放
     */
    private boolean isNeedCompare;

    private boolean isPlayEnding;// 是否播放结束

    @Getter
    private String deviceNo;
    @Getter
    private String channelId;

    private String seekToTime;

    // pending seek机制：等待播放建立成功后执行的seek时间，null表示无pending任务
    // 在播放时间回调中检测
    private String pendingSeekTime = null;

    // 延迟匹配阶段：为true时播放时间回调不更新时间轴/报警列表
    private boolean delayTimeAxisMatching = false;

    private boolean isVideoEncrypt;// 是否视频加密
    // 是否需要进行重连操作
    private boolean isNeedToReconnect = true;
    private String channelName;

    @Getter
    private Date currentDate;

    private String lastVideoStartTime;
    private String lastVideoEndTime;

    private boolean isStopShow;

    private String recordingFileName;

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.left_layout || i == R.id.iv_back_to_portrait) {
            backMethod();

        } else if (i == R.id.guid_imageview) {
            mBinding.guidImageview.setVisibility(View.GONE);
            lockScreen = false;
            refreshOrientation(true);
            h_2.b("userCacheParts").e("newUserPlayBackGuid", false);

        } else if (i == R.id.iv_change_to_landscape) {
            changeOrientation();

        } else if (i == R.id.iv_voice_on_or_close
                || i == R.id.iv_voice_on_or_close_hr) {
            // 声音开关
            returnIfNotPlaying();
            if (!isPlaying) { // 未播放状态，返回
                return;
            }

            isVoiceOn = !isVoiceOn;
            setCurrentVoiceState();

        } else if (i == R.id.iv_play_or_pause
                || i == R.id.iv_play_or_pause_hr) { // 暂停播放或重新播放
            // The toggle is ignored when there is nothing to play or the stream is not connected.
            // This includes the state after a failed connect.
            if (cloudVideosList.size() == 0 || !connected) return;//列表为空或者流未连接成功，不触发事件
            // After playback has ended, the paused player cannot be resumed, so a new play URL is
            // requested instead.
            if (isPlayEnding) {
                onResumeGetUrl();
                return;
            }

            // Voice and recording are stopped before either pause or resume, so neither carries
            // over across the toggle.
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
                startRecord();
                isStopShow = false;
            }
            back10s();


        } else if (i == R.id.iv_screen_lock) { // 屏幕锁定
            if (lockScreen) {
                lockScreen = false;
                mBinding.layoutPortrait.ivScreenLock.setSelected(false);
                mBinding.layoutPortrait.ivBackToPortrait.setEnabled(true);

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                // While locked, orientation is pinned to landscape and the back-to-portrait button
                // is disabled. Unlocking returns control to the sensor.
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
                    // i is captured by the callback, so the snapshot orientation follows whichever
                    // button was pressed.
                    if (i == R.id.iv_camera_v) {
                        invokeSnapCameraVertical(RemoteCloudPlayBackActivity.this);
                    } else {
                        invokeSnapCameraHorizontal(RemoteCloudPlayBackActivity.this);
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
                    invokeStartRecord(RemoteCloudPlayBackActivity.this);
                    invokeSetRecordingIv(RemoteCloudPlayBackActivity.this);
                }


                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能录制视频");
                }
            };

            PermissionManager.requestStoragePermission(RemoteCloudPlayBackActivity.this, callback);

        } else if (i == R.id.iv_record_video_check
                || i == R.id.iv_land_video_check) {
            // The check requires only a connected stream, not the playing state, so it also works
            // while paused.
            if (!connected) {
                UIUtil.showToastSafe(R.string.tips_if_not_playing);
                return;
            }

            // The feedback image is taken from connectChannel's player and channel, not from
            // player_id.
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
            // Replay is only offered when the day has at least one cloud video.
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
        super.onConfigurationChanged(newConfig);
        if (handler != null) {
            // Removing first keeps at most one pending tool bar toggle, which is rescheduled 3
            // seconds after each rotation.
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000);
        }
        changeOrientation(newConfig);

        updateRecordWindowPosition();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁connectChannel
        PlayUtil.disConnect(player_id);

        if (scrollStopRunnable != null) {
            // The pending scroll-stop callback is removed too.
            handler.removeCallbacks(scrollStopRunnable);
            scrollStopRunnable = null;
        }

    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        switch (what) {
            case 1:
            case 2://播放时间回调
                // Time callbacks from any other player id are ignored. Case 1 falls through to the
                // same handling.
                if (this.player_id == arg1) {
                    // 有pending seek任务时立即执行
                    if (pendingSeekTime != null) {
                        ErrorLogger.logDebugText(new StringBuilder("连接成功，执行pending seek到："), pendingSeekTime, "时间轴滑动");
                        PlayUtil.playAtTime(this.player_id, pendingSeekTime);
                        // Cleared right after use so the seek is sent once, on the first time
                        // callback from this player, and not on every later one.
                        pendingSeekTime = null;
                    }

                    String timeStr = "";
                    if (obj != null) {

                        f_2 json = a_2.h(obj.toString());
                        if (json != null) {
                            final f_2 resultObj = json.m();
                            if (resultObj != null) {
                                //回放
                                String str = resultObj.n("time_pos");
                                if (!TextUtils.isEmpty(str)) {
                                    timeStr = SaaSScaleView.changeServerStrToHHmmss(
                                            "", str);

                                    // 延迟匹配期间，不更新时间轴/报警列表
                                    if (delayTimeAxisMatching) {
                                        LogUtil.d("时间轴滑动", "延迟匹配阶段，暂不更新时间轴/报警列表");
                                        // Returning here also skips the isNeedCompare check below,
                                        // so a pending comparison survives the whole
                                        // delayed-matching phase.
                                        return;
                                    }

                                    updateTimeAxisToCurrentTime(str);
                                    updateAlarmListPlaybackState(str);
                                }
                            }
                        }
                    }

                    // While a jump to seekToTime is pending, positions more than 6 seconds from
                    // the target return early and keep isNeedCompare set. For a target of
                    // 12:00:10, a report of 12:00:02 (diff 8) waits, while 12:00:05 (diff 5)
                    // clears the flag.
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
                // With no connectChannel yet, callbacks from any player id are accepted.
                if (null == this.connectChannel || arg1 == this.connectChannel.getPlayerId()) {
                    if (arg2 == 2) {// 开始录像
                        try {
                            // A null obj or a missing "result" object throws inside this try and
                            // leaves recordingFileName as it was.
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject resultObj = jsonObject.optJSONObject("result");
                            recordingFileName = resultObj.optString("file_name");
                            // Collapses doubled separators in one left-to-right pass: "a//b"
                            // becomes "a/b", and "a///b" becomes "a//b".
                            recordingFileName = recordingFileName.replace("//", "/");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (arg2 == 3 || arg2 == 5 || arg2 == 6) {
                        stopRecord(isStopShow);//处理录像异常情况：进行停止录像
                    } else if (arg2 == 7) {
                        UIUtil.showToastSafe(R.string.sdcard_notenough);
                        stopRecord(isStopShow);// 刷新按钮状态
                    } else if (arg2 == 8) {// 录像结束
                        try {
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject resultObj = jsonObject.optJSONObject("result");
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
                mBinding.layoutPortrait.multiFunctionBar.setCaption(33, getString(R.string.buffering1));
                // Resumes after buffering from the start derived from lastVideoStartTime, not from
                // the last reported position.
                PlayUtil.playAtTime(this.player_id, getPlayStartTime(lastVideoStartTime));
                break;
            case 168:// 回放结束
                connected = false;
                if (isNeedToReconnect) {
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(35, R.string.playback_over);
                } else {
                    // isLimit is only set by the 49 (limit) connect callback, so the over-limit
                    // text shows only after one was received.
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(36, isLimit ? R.string.str_device_error_over_limit : R.string.playback_over);
                }
                mBinding.layoutPortrait.ivPlayOrPause.setImageResource(R.drawable.selector_remote_pausing);
                mBinding.layoutPortrait.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_pausing);
                // The link-state listener is set again on every playback end, replacing the
                // previous one.
                mBinding.layoutPortrait.multiFunctionBar.getmLinkState().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        invokeLinkStateClick(RemoteCloudPlayBackActivity.this);
                    }
                });
                // Playback end also leaves speed mode and hides both encryption markers.
                isInSpeedMode = false;
                isPlayEnding = true;
                // Must be false before setFunctionBtnEnable(isPlaying) below, so the tool buttons
                // end up disabled.
                isPlaying = false;//设置播放为false，直接走重连流程
                // Disconnects the ended stream before reconnect below opens a new one. Both steps
                // run only for a positive player_id.
                if (player_id > 0) {
                    PlayUtil.disConnect(player_id);
                }
                isVideoEncrypt = false;
                mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
                mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
                setFunctionBtnEnable(isPlaying);

                if (player_id > 0) {
                    // Rebuilds the reconnect range as the whole day of currentDate: the day string
                    // plus 000000 as start and 235959 as end.
                    lastVideoStartTime = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "000000";
                    lastVideoEndTime = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "235959";
                    reconnect();
                }
                break;
            case 169:/*播放成功*/
                // Voice is forced off on each successful play. setCurrentVoiceState then applies
                // that muted state to the buttons.
                isVoiceOn = false;
                isPlayEnding = false;
                isPlaying = true;
                connected = true;
                setCurrentVoiceState();
                disconnectVideoForMobileNet();
                setVideoSize();
                mBinding.layoutPortrait.multiFunctionBar.setCaption(35, getString(R.string.str_connect_success));
                setCurrentPlayState();
                setFunctionBtnEnable(isPlaying);
                break;
            case 197://显示或隐藏工具栏
                showOrHideToolsView();
                // Drops any other queued 197 message after toggling, so an earlier scheduled
                // toggle cannot flip the tool bar back.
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
        // Reposts every player callback through handler, so onHandler runs on the handler's looper
        // and not on the notifying thread.
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    @Override
    public void onPause() {
        super.onPause();
        onPauseRecordTime();
        // Setting this back to true makes a later playback-end message show the plain "playback
        // over" caption.
        isNeedToReconnect = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Device info is fetched again on every resume, not only on first start.
        mPresenter.getDeviceInfo(deviceNo);
    }

    @Override
    public void setListener() {

        // The title falls back to channelId when no channel name is set.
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

        mBinding.layoutPortrait.ivRecordVideoCheck.setOnClickListener(this);
        mBinding.layoutPortrait.ivLandVideoCheck.setOnClickListener(this);


        mBinding.layoutPortrait.tvAllAlarmType.setOnClickListener(this);

        mBinding.layoutPortrait.llAlarmType.setOnClickListener(this);
        mBinding.layoutPortrait.ivAllAlarmType.setOnClickListener(this);

    }

}
