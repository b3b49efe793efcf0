package com.dratelor.saas.playback;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import java.util.ArrayList;
import java.util.List;

public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter>
        implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {

    private ActivityRemoteCloudPlayBackBinding mBinding;

    // 基础变量
    private PopupWindow recordVideoForVertical;
    private PopupWindow recordVideoForHorizontal;
    private int player_id;
    private boolean isVoiceOn = true;

    /**
     * 操作timeAxis的变量
     */
    // 是否正在播放
    private boolean isPlaying = false;

    // 时间轴相关变量
    private boolean isUserScrolling = false;     // 是否正在手动滑动
    private boolean isTimeAxisScrolling = false; // 是否正在时间轴滑动中（执行跳转）
    private int currentTimeValue;

    private int recordedTime;
    private String lastVideoStartTime;
    private String lastVideoEndTime;

    private String seekToTime;

    // 滑动时间保存和重连相关变量
    private String pendingSeekTime = null;          // 保存待跳转的时间
    private boolean delayTimeAxisMatching = false;         // 标记是否已开始重连，用于跳过其他matching入口（避免阻塞）

    // 10秒后恢复时间戳匹配的任务
    private Runnable scrollStopRunnable;

    // 云存储报警列表分页
    int cloudAlarmPageStart = 1;

    // 云存储报警列表
    private CloudAlarmAdaper cloudAlarmAdapter;
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList<>();
    private int targetTimeValue = -1;        // seek后需要切换到的时间点

    /**
     * 云存储代码变量
     */
    int pageStart = 1;
    private boolean isInSpeedMode; // 当前是否处于倍速播放状态
    private boolean isNeedToReconnect = true; // 标记是否需要重连，自动播放回放url
    private boolean isNeedCompare = false; // 是否正在比较，如果正在比较请避免比较

    /**
     * 操作云存储窗口的变量
     */
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null; // 录像类型
    private List<PlayBackItemsBean> cloudVideosList = new ArrayList<>();

    /**
     * 暂停云存储录像，保存当前播放的录像时间段并断开连接
     */
    private void onPauseRecordTime() {
        // A player_id of 0 or below means no player, so nothing is saved or disconnected.
        if (player_id > 0) {
            // 获取当前播放时间
            String timeValueStr = SaaSScaleView.formatTimeHHmmss(currentTimeValue);
            // Strips the colons so the time can be joined onto the segment's start prefix. An
            // empty result leaves only the 8-character prefix.
            if(!TextUtils.isEmpty(timeValueStr)) timeValueStr = timeValueStr.replaceAll(":", "");
            int index = getPositionForCurrentTimeValue(currentTimeValue);
            // If no segment covers the current position, the previous start and end are kept, so a
            // later resume replays the old range.
            if(index != -1){
                PlayBackItemsBean itemsBean = cloudVideosList.get(index);
                String startTime  = itemsBean.getStartTime();
                String endTime =  itemsBean.getEndTime();
                // Keeps the first 8 characters of the segment start and appends the current
                // position, so "13:45:02" in a segment starting "XXXXXXXX083000" gives
                // "XXXXXXXX134502". The start time must have at least 8 characters.
                lastVideoStartTime = startTime.substring(0, 8) + timeValueStr;
                lastVideoEndTime = endTime;
            }
            // Disconnects even when no segment matched, so resuming always needs a new URL.
            PlayUtil.disConnect(player_id);
        }
    }

    /**
     * 恢复播放后，获取播放链接
     */
    private void onResumeGetUrl() {
        // Blocks comparison while the new URL loads. The posted task clears it after 3 seconds
        // whether or not playback has started.
        isNeedCompare = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetNeedCompare(RemoteCloudPlayBackActivity.this);
            }
        }, 3000);
        resetSpeed();
        // Uses the range saved on pause. After resetPlaybackState both values are empty strings,
        // not null.
        getPlayBackUrl(lastVideoStartTime, lastVideoEndTime);
    }

    /**
     * 时间轴滑动处理
     */
    private void onTimeAxisScrolled(String time) {
        LogUtil.d("时间轴滑动", "处理时间轴滑动：" + time);

        // 检查时间格式
        if (TextUtils.isEmpty(time)) {
            LogUtil.d("时间轴滑动", "条件不满足，跳过时间跳转");
            // Every exit path must clear isTimeAxisScrolling, or the flag would stay set.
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
                String adjustedPlayTime = adjustPlayTimeForAlarmFilter(time, playTime);
                // A null result means this point is not played in alarm-filter mode. The current
                // playback continues and the caption is restored.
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
                        if (isConnected(RemoteCloudPlayBackActivity.this) &&
                                isPlaying(RemoteCloudPlayBackActivity.this)) {
                            // 恢复状态
                            getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.multiFunctionBar.setCaption(35,
                                    getString(R.string.str_connect_success));
                        }
                        // In the playing branch the flag is cleared only by this task, 1 second
                        // after the seek. The caption is restored only if the player is still
                        // connected and playing.
                        resetTimeAxisScrolling(RemoteCloudPlayBackActivity.this);
                        LogUtil.d("滑动控制", "时间轴滑动完成，重置滑动标志");
                    }
                }, 1000);

            } else {
                // 未在播放，保存待跳转时间并重连（seek到时间点播放）
                LogUtil.d("时间轴滑动", "未在播放，保存滑动时间并重连：" + playTime);
                // Not playing, so the target time is held here and a full reconnect is started
                // instead of a seek.
                pendingSeekTime = playTime; // 保存时间
                // Skips other time-axis and alarm matching paths for 4 seconds while the reconnect
                // runs.
                delayTimeAxisMatching = true; // 标记进入重连，避免回调阻塞
                // 4秒后允许时间轴/报警匹配
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setDelayTimeAxisMatching(RemoteCloudPlayBackActivity.this,false);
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
        // Only the first start event acts. It cancels a pending 10-second reset so matching is not
        // turned back on in the middle of a drag.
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
                    resetUserScrolling(RemoteCloudPlayBackActivity.this);
                    LogUtil.d("滑动控制", "10秒延迟结束，恢复时间戳匹配功能");
                }
            };

            // 10秒后执行恢复
            handler.postDelayed(scrollStopRunnable, 10000);
        }
    }


    public static int getPlayerId(RemoteCloudPlayBackActivity activity) {
        return activity.player_id;
    }

    /**
     * 播放最新报警录像
     */
    private void playLatestAlarmVideo() {
        LogUtil.d("报警录像播放", "开始播放最新的报警录像");

        // With an empty list, any running playback is stopped, so no video stays on screen that
        // does not match an alarm entry.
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

            if (TextUtils.isEmpty(alarmTime)) {
                LogUtil.e("报警录像播放", "最新报警录像的时间为空");
                // Returns without touching playback, highlight or list position.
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
                // Same 4-second matching pause as a time-axis drag that needs a reconnect.
                delayTimeAxisMatching = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setDelayTimeAxisMatching(RemoteCloudPlayBackActivity.this,false);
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
        // A reconnect only requests a new URL for the saved range and resets the speed label. It
        // does not disconnect first.
        onResumeGetUrl();
    }

    /**
     * 为新日期刷新数据
     */
    private void refreshDataForNewDate() {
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
        LogUtil.d("日期切换", "重置播放状态");

        // 1. 重置本地的状态变量
        lastVideoStartTime = "";
        lastVideoEndTime = "";
        currentTimeValue = 0;
        seekToTime = "";
        // -1 means there is no pending switch point after a seek.
        targetTimeValue = -1;

        // 2. 分页变量重置
        pageStart = 1;
        // Both lists restart from page 1 for the new date.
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
        // A new "all" option replaces any alarm filter. The display text and the time-axis filter
        // are updated together.
        cloudRecordTypeOptionBean = new RecordPlaybackTypeOption("-9991",getString(R.string.newplayback_all_alarm_type),"all");
        updateRecordTypeDisplayText(cloudRecordTypeOptionBean);
        updateTimeAxisFilterType(cloudRecordTypeOptionBean);
        LogUtil.d("日期切换", "报警类型已重置为全部录像");
    }

    /**
     * 倍速显示重置为1X
     */
    private void resetSpeed() {
        mBinding.layoutPortrait.tvCurrentSpeed.setText("1X");
        mBinding.layoutPortrait.tvCurrentSpeedHr.setText("1X");
    }

    /**
     * Only shows a toast. The caller still has to return on its own.
     */
    private void returnIfNotPlaying() {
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
        // If the list or adapter does not exist yet, no scroll happens.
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
                        // Puts the target row at the top of the list instead of just bringing it
                        // into view.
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
        // A target is kept only when the value falls inside a video segment. Otherwise it is reset
        // to -1.
        int index = getPositionForCurrentTimeValue(value);
        if (index != -1) {
            targetTimeValue = value;
        } else {
            targetTimeValue = -1;
        }
    }

    // 设置播放暂停状态的图标

    private void setCurrentPlayState() {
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
        if (isVoiceOn) {
            mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice);
            mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_hr);
        } else {
            mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
        }
        // Audio is switched after both icon sets are updated, using the current player_id.
        PlayUtil.switchAudio(player_id, isVoiceOn);
    }
    /**
     * 设置播放状态指示器
     * @param position 正在播放的item位置
     */
    private void setCurrentPlayingAlarmItem(int position) {
        // 检查adapter和数据是否存在
        if (cloudAlarmAdapter == null || cloudAlarmAdapter.getData() == null) {
            return;
        }

        // 更新adapter中的当前播放位置
        cloudAlarmAdapter.setCurrentPlayingPosition(position);
        LogUtil.d("云存储报警列表", "设置播放状态：position=" + position);
    }
}
