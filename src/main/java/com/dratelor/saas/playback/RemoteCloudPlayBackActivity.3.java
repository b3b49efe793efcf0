package com.dratelor.saas.playback;

import compat.ViewCompatHelper;
import compat.WindowInsetsHolder;
import compat.WindowInsetsImpl;

import graphics.InsetSizes;
import listener.SameIdPredicate;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.RoundedCorner;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.RecordPlaybackDateOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;
import com.dratelor.saas.ui.widget.popup.RecordPlaybackCalendarPopup;
import com.dratelor.saas.ui.widget.popup.callback.RecordPlaybackCalendarCallback;
import com.lxj.xpopup.core.PopupInfo;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import calendar.view.CalendarDay;

/**
 * Playback screen for cloud recordings: a calendar popup picks the day and time, an alarm list
 * jumps to alarm times, and a time axis is shown in both portrait and landscape.
 */
public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {
    private CloudAlarmAdaper cloudAlarmAdapter;
    /**
     * Both start at -1 and are passed as they are to the calendar popup as the saved hours and
     * minutes.
     */
    private int cloudOptionHours = -1;
    private int cloudOptionMinutes = -1;
    private Date currentDate;
    protected HashSet<CalendarDay> hasRecordDateSet = new HashSet();
    private boolean isPlaying = false;
    private boolean isRecording;
    private ActivityRemoteCloudPlayBackBinding mBinding;
    private PopupWindow playSpeedPopupWindow;
    private PlaybackTimeAxisView playbackTimeAxisLandView;
    private PlaybackTimeAxisView playbackTimeAxisView;
    private List<RecordPlaybackDateOption> dateOptions = new ArrayList();
    private SurfaceHolder surfaceHolder;
    private List<SpeedBean> speedBeans = new ArrayList();
    private RecordPlaybackCalendarPopup recordCalendarPopup;
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList();
    /**
     * Set only when an alarm is clicked while nothing is playing; it holds the playback-format
     * time to seek to after the reconnect.
     */
    private String pendingSeekTime = null;
    /**
     * True for 4 seconds after an alarm click triggers a reconnect, so time-axis and alarm
     * matching wait until playback is back.
     */
    private boolean delayTimeAxisMatching = false;
    private int player_id;

    /**
     * Static accessors let the anonymous listeners and other code read these private fields.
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
        hideAlarmList(false);
    }

    private void initCalendarPopAndShow() {
        try {
            Calendar calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(this.currentDate);
            // Calendar field 2 (MONTH) is zero-based, so 1 is added: a date in March gives month
            // 3. Field 1 is YEAR and field 5 is DAY_OF_MONTH.
            int year = calendarInstance.get(1);
            int month = calendarInstance.get(2) + 1;
            int day = calendarInstance.get(5);
            int savedHours = this.cloudOptionHours;
            int savedMinutes = this.cloudOptionMinutes;
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.a = null;
            popupInfo.b = null;
            // hasRecordDateSet is handed over as the same set instance the activity holds.
            RecordPlaybackCalendarPopup popup = new RecordPlaybackCalendarPopup(this, year, month, day, savedHours, savedMinutes, hasRecordDateSet, new RecordPlaybackCalendarCallback() {
                @Override
                public void onMonthChange(int year, int month) {
                    LogUtil.e("日历选择器 滑动的月份 " + year + " " + month);
                    // Record dates are loaded for a month only while a channel is connected.
                    if (RemoteCloudPlayBackActivity.this.connectChannel != null) {
                        loadRecordDatesForMonth(RemoteCloudPlayBackActivity.this, year, month);
                    }
                }

                @Override
                public void onSelected(Date selectedDate, int selectedHours, int selectedMinutes) {
                    // A day later than now is rejected with a toast, and the saved hours and
                    // minutes are left unchanged.
                    if (selectedDate.after(new Date())) {
                        UIUtil.showToastSafe(RemoteCloudPlayBackActivity.this.getString(R.string.seleced_date_error_tip));
                        return;
                    }
                    // Hours and minutes are stored before applySelectedDate runs.
                    setCloudOptionHours(RemoteCloudPlayBackActivity.this, selectedHours);
                    setCloudOptionMinutes(RemoteCloudPlayBackActivity.this, selectedMinutes);
                    applySelectedDate(RemoteCloudPlayBackActivity.this, selectedDate);
                }
            });
            popup.popupInfo = popupInfo;
            this.recordCalendarPopup = popup;
            popup.show();
            // The first month's record dates load 100 ms after show(). The runnable reads
            // currentDate when it runs, not when it was posted.
            if (this.connectChannel != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Calendar calendarInstance = Calendar.getInstance();
                        calendarInstance.setTime(currentDateOf(RemoteCloudPlayBackActivity.this));
                        int year = calendarInstance.get(1);
                        int month = calendarInstance.get(2) + 1;
                        loadRecordDatesForMonth(RemoteCloudPlayBackActivity.this, year, month);
                    }
                }, 100L);
            }
        } catch (Exception e) {
            LogUtil.e("日历弹窗", "初始化日历弹窗失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void initCloudAlarmAdapter() {
        this.cloudAlarmAdapter = new CloudAlarmAdaper(R.layout.item_new_playback_alarm, new ArrayList());
        this.mBinding.layoutPortrait.rvVideos.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.layoutPortrait.rvVideos.setAdapter(this.cloudAlarmAdapter);
        this.cloudAlarmAdapter.setOnItemClickListener(new SameIdPredicate() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageAlarmBean.RecordsBean item = (MessageAlarmBean.RecordsBean) RemoteCloudPlayBackActivity.cloudAlarmAdapterOf(RemoteCloudPlayBackActivity.this).getData().get(position);
                dispatchAlarmItemClick(RemoteCloudPlayBackActivity.this, item, position);
            }
        });
        this.mBinding.layoutPortrait.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 1 is SCROLL_STATE_DRAGGING and 0 is SCROLL_STATE_IDLE. The settling state (2)
                // triggers neither callback.
                if (newState == 1) {
                    onAlarmListDragging(RemoteCloudPlayBackActivity.this);
                } else if (newState == 0) {
                    onAlarmListIdle(RemoteCloudPlayBackActivity.this);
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
        // If no date is set yet, today is used. Both branches then split the date the same way,
        // with a one-based month.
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
        // Appends to dateOptions without clearing it, so every call adds one more entry.
        this.dateOptions.add(new RecordPlaybackDateOption(this.currentDate, year, month, day));
    }

    private void initSpeedBeans() {
        // Cleared first so a repeat call does not duplicate entries. The seven speeds run in order
        // from 3 down to -3, and that list order is what gets shown.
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
        this.playSurface = this.mBinding.layoutPortrait.remotePlay;
        this.surfaceHolder = this.playSurface.getHolder();
        this.playSurface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                boolean touch = false;
                // In portrait the handler returns false, so the view's own click handling, and
                // with it the click listener below, still runs. In landscape the dispatcher's
                // result decides whether the click is consumed.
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
                // A positive player id means a player already exists. When the surface is
                // recreated it is resumed and the video size is applied again.
                if (playerIdOf(RemoteCloudPlayBackActivity.this) > 0) {
                    PlayUtil.resume(playerIdOf(RemoteCloudPlayBackActivity.this));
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
                // 2 is ORIENTATION_LANDSCAPE. Both branches do the same thing: removing pending
                // 197 messages first keeps only one, so every tap restarts the 3-second timer.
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
        try {
            // scale is only logged and plays no part in the result. A zero dimension gives
            // Infinity or NaN, not an exception.
            float scale = (float) Math.max(this.mScreenWidth, this.mScreenHeight) / Math.min(this.mScreenWidth, this.mScreenHeight);
            LogUtil.d("isCurvedScreen", "屏幕比例: " + scale + ", 宽高: " + this.mScreenWidth + "x" + this.mScreenHeight);
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
            int navBarHeight = StatusBarUtil.getNavigationBarHeight(this);
            LogUtil.d("isCurvedScreen", "系统栏高度 - statusBar: " + statusBarHeight + ", navBar: " + navBarHeight);
            WindowInsetsHolder windowInsets = ViewCompatHelper.getRootWindowInsets(this.mBinding.getRoot_2());
            if (windowInsets != null) {
                WindowInsetsImpl rootInsets = windowInsets.impl;
                // Checks run from strongest to weakest signal: bottom system-bar or cutout insets,
                // then bottom rounded corners, then manufacturer and model names, then navigation
                // bar height. The first match returns true.
                InsetSizes systemBars = rootInsets.getInsets(7);
                InsetSizes displayCutout = rootInsets.getInsets(128);
                LogUtil.d("isCurvedScreen", "WindowInsets - sysBars: " + systemBars + ", cutout: " + displayCutout);
                if (systemBars.bottom > 0 || displayCutout.bottom > 0) {
                    LogUtil.d("isCurvedScreen", "检测到系统栏/切口，判断为曲面屏");
                    return true;
                }
            }
            // RoundedCorner exists only from API 31. A missing corner counts as radius 0.
            if (Build.VERSION.SDK_INT >= 31) {
                WindowInsets origWindowInsets = this.mBinding.getRoot_2().getRootWindowInsets();
                if (origWindowInsets != null) {
                    RoundedCorner cornerBL = RoundedCornerHelper.getBottomLeftCorner(origWindowInsets);
                    RoundedCorner cornerBR = RoundedCornerHelper.getBottomRightCorner(origWindowInsets);
                    int blRadius = cornerBL != null ? cornerBL.getRadius() : 0;
                    int brRadius = cornerBR != null ? cornerBR.getRadius() : 0;
                    LogUtil.d("isCurvedScreen", "圆角半径 - BL: " + blRadius + ", BR: " + brRadius);
                    if (blRadius > 0 || brRadius > 0) {
                        LogUtil.d("isCurvedScreen", "检测到圆角，判断为曲面屏");
                        return true;
                    }
                }
            }
            // The names are lower-cased so the substring checks ignore case.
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
            // The 50 is compared directly against the value from getNavigationBarHeight. For
            // example, a bar of 48 gives false and one of 63 gives true.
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
        if (mBinding.layoutPortrait.rvVideos == null || position < 0 || cloudAlarmRecords == null) {
            return false;
        }

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.layoutPortrait.rvVideos.getLayoutManager();
            if (layoutManager != null) {
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // The item count comes from cloudAlarmRecords, not from the adapter.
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
        if (mBinding.layoutPortrait.rvVideos == null || position < 0) {
            return false;
        }

        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.layoutPortrait.rvVideos.getLayoutManager();
            if (layoutManager != null) {
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out. The position <
                // 0 guard above stops that from ever matching.
                return position == firstVisible;
            }
        } catch (Exception e) {
            CodeMappings.logError(e, new StringBuilder("检查位置是否在顶部失败："), "报警列表播放状态");
        }

        return false;
    }

    /**
     * Order matters: the item is marked and scrolled into view first, then the time axis is moved,
     * and only after that does playback seek or reconnect. An empty alarm time stops after the
     * list update.
     */
    private void onAlarmItemClick(MessageAlarmBean.RecordsBean item, int position) {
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
                    delayTimeAxisMatching = true;
                    // The flag is cleared after 4 s whatever the reconnect result. A second click
                    // within that window posts another timer, and the first of the two to fire
                    // clears the flag.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setDelayTimeAxisMatching(RemoteCloudPlayBackActivity.this, false);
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
}
