package com.dratelor.saas.playback;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {

    private Date currentDate; // 当前显示的日期
    private ActivityRemoteCloudPlayBackBinding mBinding;
    private int player_id;
    private boolean isPlaying = false;
    private PopupWindow snapCameraHrPopupWindow;
    private CloudAlarmAdaper cloudAlarmAdapter;
    
    // 标记用户是否正在滑动列表（避免滑动时频繁刷新列表）
    private boolean isUserScrolling = false;
    private boolean isPlayEnding = false;
    private boolean isNeedCompare;

    // 云回看类型选项
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;

    /**
     * 切换到后一天
     */
    private void switchToNextDay() {
        LogUtil.d("日期切换", "切换到后一天");
        // A null currentDate falls back to now, so the first switch starts from today.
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
        // This compares full timestamps, not days, so a time of day later than now on an earlier
        // day still passes.
        if (newDate.after(todayDate)) {
            UIUtil.showToastSafe("不能选择未来的日期");
            return; // 不允许选择未来日期
        }

        switchToNewDate(newDate);
    }

    /**
     * This static accessor exposes the private recordingFileName to code outside this class.
     */
    public static String accessRecordingFileName(RemoteCloudPlayBackActivity activity) {
        return activity.recordingFileName;
    }

    /**
     * This static accessor exposes the private popup window to code outside this class.
     */
    public static PopupWindow accessSnapCameraHrPopupWindow(RemoteCloudPlayBackActivity activity) {
        return activity.snapCameraHrPopupWindow;
    }
    
    // 录像文件名
    private String recordingFileName;

    // 云回看报警列表
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList<>();

    /**
     * 更新云回看列表的播放状态，根据当前播放时间在列表中查找匹配的item，如果找到，更新播放状态
     * @param currentTimeStamp 当前播放时间戳，格式：YYYY-MM-DDTHH:mm:ss
     */
    private void updateAlarmListPlaybackState(String currentTimeStamp) {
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

            // The callback must look like "yyyy-MM-ddTHH:mm:ss", at least 19 characters with a
            // 'T'. The date is taken from index 0–10 and the time from 11–19.
            if(currentTimeStamp.length() >= 19 && currentTimeStamp.contains("T")) {
                datePart = currentTimeStamp.substring(0, 10); // YYYY-MM-DD
                timePart = currentTimeStamp.substring(11, 19); // HH:mm:ss

                String currentDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");

                // A callback from a day other than the displayed one is ignored. This keeps a late
                // position report after a date switch from highlighting the wrong list.
                if(!TextUtils.equals(datePart, currentDateStr)) {
                    LogUtil.w("报警列表播放状态", "回调日期[" + datePart + "]不属于当前日期[" + currentDateStr + "]，跳过匹配");
                    return;
                }
            } else {
                LogUtil.e("报警列表播放状态", "时间戳格式不正确："+currentTimeStamp);
                return;
            }

            // Digits are joined before conversion, e.g. time "01:02:03" becomes date digits
            // followed by "010203". The check below accepts only 0..86400 inclusive.
            int currentSeconds = DateUtil.getDateSeconds(datePart.replace("-","")+timePart.replace(":","")); // 转换为当天的秒数
            if(currentSeconds >= 0 && currentSeconds <=86400){//一天的秒数
                 // 云回看：当切换到报警类型并且不全屏手势的时候，如果判断播放到当前的报警视图的时候，就停止播放，切换到下一个item
                if(cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeAlarm()){
                    // In alarm mode this may end playback at the current segment's end. If it is
                    // ending and no longer playing, nothing else is updated.
                    checkAlarmPlaybackEnd(currentSeconds,timePart);
                    if(isPlayEnding && !isPlaying){
                        return;
                    }
                }


                // 在列表中查找当前播放时间落在哪个报警时间戳范围内
                int matchedPosition = -1; // 匹配到的报警时间戳索引
                int matchedEndSeconds = -1; // 匹配到的报警时间戳的结束秒数

                // The first range that contains the current second wins, so overlapping alarms
                // resolve to the lower index.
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
                        // An alarm with no end time is treated as lasting one minute from its
                        // start.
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
                    // MAX_VALUE is a sentinel. The loop keeps the earliest start strictly after
                    // the current second, whatever the list order.
                    int nextAlarmStartSeconds = Integer.MAX_VALUE; // 下一个报警项的开始时间秒数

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
                            String formatTime =  formatAlarmTimeForPlayback(nextAlarmTime);
                            LogUtil.d("报警列表播放状态", "不在任何报警段内，自动播放下一段开始：index=" + nextAlarmIndex + ", time=" + nextAlarmTime);
                            // The seek only happens with a live, playing player. isNeedCompare
                            // stays true for 3000 ms and is then reset through resetNeedCompare.
                            // The highlight and scroll below run even when no seek was made.
                            if (player_id > 0 && isPlaying) {
                                isNeedCompare = true;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        RemoteCloudPlayBackActivity.resetNeedCompare(RemoteCloudPlayBackActivity.this);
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
                                            RemoteCloudPlayBackActivity.resetNeedCompare(RemoteCloudPlayBackActivity.this);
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
                    int currentPlayingPosition = cloudAlarmAdapter.getCurrentPlayingPosition();
                    boolean isAlreadyPlaying = (currentPlayingPosition == matchedPosition);

                    // When the item cannot be scrolled to the top and is already highlighted, the
                    // refresh is skipped. This avoids reloading its images on every position
                    // report.
                    if(isAtBottom && isAlreadyPlaying) {
                        LogUtil.d("报警列表播放状态", "匹配位置" + matchedPosition + "在列表底部且无法滚动到顶部，已是播放状态，无需刷新（避免图片一直加载）");
                        return;
                    }

                    LogUtil.d("报警列表播放状态", "更新播放状态：匹配位置" + matchedPosition + "不在最顶部，进行滚动");
                    setCurrentPlayingAlarmItem(matchedPosition);
                    // 只有当item不在顶部时才滚动
                    scrollAlarmListToPosition(matchedPosition);
                } else if(matchedPosition != -1 && isPositionAtTop(matchedPosition)) {
                    // 如果已经在最顶部，只更新播放状态，不进行滚动
                    int currentPlayingPosition = cloudAlarmAdapter.getCurrentPlayingPosition();
                    if(currentPlayingPosition != matchedPosition) {
                        LogUtil.d("报警列表播放状态", "匹配位置" + matchedPosition + "已在最顶部，更新播放状态");
                        setCurrentPlayingAlarmItem(matchedPosition);
                    } else {
                        LogUtil.d("报警列表播放状态", "匹配位置" + matchedPosition + "已在最顶部且已是播放状态，无需更新");
                    }
                } else if(matchedPosition == -1) {
                    // 如果当前播放时间不在任何报警时间戳范围内，取消播放状态
                    if(cloudAlarmAdapter.getCurrentPlayingPosition() != -1) {
                        LogUtil.d("报警列表播放状态", "清除播放状态，当前播放时间不在任何报警范围内");
                        setCurrentPlayingAlarmItem(-1);
                    }
                }
            }else{
                LogUtil.e("报警列表播放状态", "计算的秒数超出范围：" + currentSeconds);
            }

            
        } catch (Exception e) {
            // Any parsing or list error is logged and swallowed, so a bad timestamp never
            // interrupts playback.
            CodeMappings.logError(e, new StringBuilder("更新播放状态失败："), "报警列表播放状态");
        }
    }

    private void updateCurrentTimeDisplay(String currentTimeStamp){
        if(TextUtils.isEmpty(currentTimeStamp) || currentTimeStamp.length() < 14){
            return;
        }
        // The input here is compact "yyyyMMddHHmmss". Characters 8–14 hold the time, e.g. "093015"
        // is formatted as "09:30:15" for the log.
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
            // The forward arrow is disabled on today, matching switchToNextDay's refusal to move
            // past today.
            mBinding.layoutPortrait.llIvDateRight.setEnabled(!isToday);
            mBinding.layoutPortrait.llIvDateRight.setClickable(!isToday);
            // 如果禁用了，也禁用ImageView
            mBinding.layoutPortrait.ivDateRight.setEnabled(!isToday);
        }
        
        LogUtil.d("日期切换", "日期导航按钮状态更新完成，是否今天：" + isToday);
    }
    
}
