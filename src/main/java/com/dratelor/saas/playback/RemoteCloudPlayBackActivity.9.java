package com.dratelor.saas.playback;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Cloud playback for one channel. It loads a day's segments in pages, draws them on the time axes
 * and plays from a fetched URL.
 */
public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {

    // 标志是否正在播放视频
    private boolean isPlaying = false;

    // 标志是否正在获取视频列表
    private boolean isVideoListLoading = false;

    // 待seek的时间
    private String pendingSeekTime = null;

    // 上次播放的视频时间戳范围
    private String lastVideoStartTime, lastVideoEndTime;

    /**
     * Items from every page are gathered here. They are filtered after the last page and cleared
     * on error.
     */
    private List<PlayBackItemsBean> cloudVideosList = new ArrayList<>();
    private ActivityRemoteCloudPlayBackBinding mBinding;

    // 时间轴控件
    private PlaybackTimeAxisView playbackTimeAxisView, playbackTimeAxisLandView;

    // 是否需要重连（标志位）
    private boolean isNeedToReconnect = true;

    private boolean isNeedCompare;

    /**
     * 当前日期
     */
    private Date currentDate;

    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;

    // 页码和页大小
    int pageStart = 1;
    /**
     * The number of items asked for in each page request. It is also used to decide when paging
     * ends.
     */
    int pageSize = 500;

    private String deviceNo;
    private String deviceName;
    private String channelId;
    private String channelName;
    private String from;

    /**
     * 当前播放的视频URL
     */
    private String currentPlayUrl;

    /**
     * RecyclerView 时间头部（包含播放器区域）的高度，单位 px
     */
    private int rvHeaderHeight = 0;

    @Override
    public void getCloudVideoListSuccess(PlayCallBackVideosBean cloudVideosBean) {

        // An empty or missing first page ends loading and shows "no recordings".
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
            pageStart = curPage + 1;
            LogUtil.d("云存储视频列表", "继续获取第" + pageStart + "页");
            // The range always covers the whole selected day, from its yyyyMMdd + "000000" to
            // yyyyMMdd + "235959". The next page re-enters this method, so the loading flag stays
            // set until the last page arrives.
            mPresenter.getCloudVideoList(connectChannel.getSn(), connectChannel.getSerialNumber(), pageStart, pageSize, DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "000000", DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN) + "235959");
            return;
        }

        // 所有数据获取完成，处理业务逻辑
        LogUtil.d("云存储视频列表", "所有分页数据获取完成，总共：" + cloudVideosList.size() + "个视频");
        isVideoListLoading = false;

        // 过滤开始时间=结束时间的片段（这些片段不需要播放）
        if (null != cloudVideosList && cloudVideosList.size() > 0) {
            // Remove through the iterator. Removing from the list inside the loop would throw
            // ConcurrentModificationException.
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
            String adjustedStartTime = adjustStartTimeIfYesterday(firstStartTime);

            // firstStartTime is non-null here, because the filter above drops items with a null
            // time. The item is only rewritten when the adjustment changed it.
            if (!adjustedStartTime.equals(firstStartTime)) {
                LogUtil.d("云存储视频列表", "统一调整第一个item开始时间从：" + firstStartTime + " 到：" + adjustedStartTime);

                // 只需要调整第一段的开始时间
                firstItem.setStartTime(adjustedStartTime);
            }

            // 1.把视频数据绘制到时间轴
            drawVideoDataToTimeAxis();

            // 2.播放第一段视频
            lastVideoStartTime = cloudVideosList.get(0).getStartTime();
            // The end is the end of the selected day, not the end of the first segment, so one URL
            // request covers everything from the first segment onward.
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
        isPlaying = false;
        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
    }

    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean data) {
        connectChannel.setAddingMethod(data.getAddingMethod());
        // 检查时间戳是否有效
        boolean hasValidTimestamps = !TextUtils.isEmpty(lastVideoStartTime) && !TextUtils.isEmpty(lastVideoEndTime);

        // Reconnect at most once, and only when a play range is already known. If a timestamp is
        // missing, the flag stays set so a later list load can start playback.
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
        Intent intent = getIntent();
        from = intent.getStringExtra("from");

        // The "playing" entry needs a serialized "channel" extra. With a "play_back_item", that
        // item decides the date, the play range and the seek target. Without one, the date comes
        // from "playCurrentDate" in yyyy-MM-dd.
        if (null != from && TextUtils.equals(from, "playing")) {
            connectChannel = (Channel) intent.getSerializableExtra("channel");
            channelId = connectChannel.getChannel();
            channelName = connectChannel.getChannelName();
            deviceNo = connectChannel.getDeviceId();
            deviceName = connectChannel.getChannelName();
            PlayBackItemsBean playBackItemsBean = (PlayBackItemsBean) intent.getSerializableExtra("play_back_item");
            if (playBackItemsBean != null) {
                currentDate = DateUtil.stringToDate(playBackItemsBean.getStartTime(), "yyyyMMddHHmmss");
                lastVideoStartTime = playBackItemsBean.getStartTime();
                lastVideoEndTime = playBackItemsBean.getEndTime();
                pendingSeekTime = getPlayStartTime(playBackItemsBean.getStartTime());
                LogUtil.d("云存储回放", "从列表点击跳转，设置pendingSeekTime: " + pendingSeekTime + "，开始时间: " + playBackItemsBean.getStartTime());
            } else {
                currentDate = DateUtil.stringToDate(intent.getStringExtra("playCurrentDate"), "yyyy-MM-dd");
            }
        } else if (null != from && TextUtils.equals(from, "home")) {
            deviceNo = intent.getStringExtra("deviceSn");
            deviceName = intent.getStringExtra("deviceName");
            channelId = intent.getStringExtra("channelId");
            channelName = intent.getStringExtra("channelName");
            String tenantId = intent.getStringExtra("56029958467a46c77036175a01a532bf");
            connectChannel = new Channel();
            connectChannel.setIndex(0);
            connectChannel.setChannelName(channelName);
            connectChannel.setDeviceId(deviceNo);
            connectChannel.setChannel(channelId);
            connectChannel.setTenantId(tenantId);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Keep the screen on and show the page over the lock screen while it plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        // With no date from the intent, the selected day is today.
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }
        //初始化云存储日期选择器按钮
        initDateOption();
        // isNeedCompare stays true for 3000 ms, and then resetNeedCompare is posted on the
        // handler.
        isNeedCompare = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RemoteCloudPlayBackActivity.resetNeedCompare(RemoteCloudPlayBackActivity.this);
            }
        }, (long) 3000);
    }

    @Override
    public void getPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean) {
        String playUrl = "";
        // GB channels play the plain URL. All other channels play the P2P URL.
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
        // Reset the paging state so the next load starts again at page 1 with an empty list,
        // without duplicating items from the failed run.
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
                // Clamp the timeline to the selected day. A first segment that starts on an
                // earlier day is moved to the day's 000000, and a last segment that ends on a
                // later day is cut to its 235959.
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

            // When there is data, this reverse and the one below cancel out, so the list keeps the
            // order it was received in. On an empty list the one below does nothing.
            Collections.reverse(cloudVideosList);
        }

        Collections.reverse(cloudVideosList);
        // 设置 RecyclerView 的头部/底部
        rvHeaderHeight = dp2px(65f);
        setRvHeaderAndFooter();

        if (null != cloudVideosList && cloudVideosList.size() > 0) {
            mBinding.layoutPortrait.empty.setVisibility(View.GONE);
            playSurface.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.layoutNoVideos.setVisibility(View.GONE);
            mBinding.layoutPortrait.ivPlayOrPause.setClickable(true);
            mBinding.layoutPortrait.ivPlayOrPauseHr.setClickable(true);

            PlayBackItemsBean playBackItemsBean = cloudVideosList.get(0);
            // Times already set, for example from a list item passed in the intent, are kept. Only
            // when both are empty does the first item become the play range.
            if (!TextUtils.isEmpty(lastVideoStartTime) || !TextUtils.isEmpty(lastVideoEndTime)) {
                String startTime = DateUtil.string2String(lastVideoStartTime, "yyyyMMddHHmmss", "HH:mm:ss");
            } else {
                lastVideoStartTime = playBackItemsBean.getStartTime();
                lastVideoEndTime = playBackItemsBean.getEndTime();
                isNeedCompare=true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RemoteCloudPlayBackActivity.resetNeedCompare(RemoteCloudPlayBackActivity.this);
                    }
                },3000);
                String startTime = DateUtil.string2String(lastVideoStartTime, "yyyyMMddHHmmss", "HH:mm:ss");
            }

            // Only the first load after opening requests a URL. The flag is cleared first, so
            // later reloads and device-info callbacks do not start playback again.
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
            mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.GONE);
            // Stop the pending message 197 that init schedules, because no videos are shown.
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
        // Every path except the early return for the next page clears the flag here.
        isVideoListLoading = false;
        LogUtil.d("数据加载", "视频列表加载完成，isVideoListLoading = false");
    }

    @Override
    public boolean init() {

        // The permission callbacks are empty, so init goes on without waiting for the user's
        // answer.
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

        setFunctionBtnEnable(isPlaying);

        if (SharePreferencesUtils.getNewAppPermission("videoInspect")) {
            mBinding.layoutPortrait.ivRecordVideoCheckVidePre.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.ivRecordVideoCheck.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.ivLandVideoCheck.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutPortrait.ivRecordVideoCheckVidePre.setVisibility(View.GONE);
            mBinding.layoutPortrait.ivRecordVideoCheck.setVisibility(View.GONE);
            mBinding.layoutPortrait.ivLandVideoCheck.setVisibility(View.GONE);
        }

        // Restart message 197 so it fires 3000 ms after init, never twice.
        if (handler != null) {
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000L);
        }
        // 初始化头部高度
        rvHeaderHeight = dp2px(65f);
        initSurfaceView();
        // Top padding for the title bar is applied only in portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            paddingTop(mBinding.layoutPortrait.titleBar);
        }

        mBinding.layoutPortrait.multiFunctionBar.setListener(this);

        mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);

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
        // Default to the "all" record type only when none was chosen before.
        if (cloudRecordTypeOptionBean == null) {
            cloudRecordTypeOptionBean = new RecordPlaybackTypeOption("-9991", getString(R.string.newplayback_all_alarm_type), "all");
        }
        updateRecordTypeDisplayText(cloudRecordTypeOptionBean);
        return true;
    }

    /**
     * This is true only when the calling thread's looper is the main looper. Threads without a
     * looper give false.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    @Override
    public void onBackPressed() {
        // Back goes through backMethod instead of the default finish.
        backMethod();
    }
}
