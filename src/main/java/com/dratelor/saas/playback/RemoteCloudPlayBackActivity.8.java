package com.dratelor.saas.playback;

import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.RecordPlaybackDateOption;
import com.dratelor.saas.data.bean.RecordPlaybackTypeOption;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;
import com.dratelor.saas.ui.widget.popup.RecordPlaybackCalendarPopup;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import calendar.view.CalendarDay;
import logging.AppLogger;

public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter>
        implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {
    private ActivityRemoteCloudPlayBackBinding mBinding;
    private PopupWindow snapCameraPopWindow;
    private String TAG = RemoteCloudPlayBackActivity.class.getSimpleName();

    /**
     * 当前正在加载数据标识，防止重复加载
     */
    private boolean isVideoListLoading = false;
    private boolean isAlarmListLoading = false;

    /**
     * 云存储报警列表数据
     */
    private final List<MessageAlarmBean.RecordsBean> cloudAlarmRecords = new ArrayList<>();

    /**
     * 当前日历条目查询的公历年月
     */
    private int requestCalendarMarkYear = 0;
    /**
     * Calendar month 1–12, used with requestCalendarMarkYear to turn the day mask into CalendarDay
     * entries.
     */
    private int requestCalendarMarkMonth = 0;

    private PlaybackTimeAxisView playbackTimeAxisView;
    private PlaybackTimeAxisView playbackTimeAxisLandView;
    private RecordPlaybackCalendarPopup recordCalendarPopup;

    // 云存储录像类型配置
    private RecordPlaybackTypeOption cloudRecordTypeOptionBean = null;
    // 日期配置
    private List<RecordPlaybackDateOption> dateOptions = new ArrayList<>();
    private int cloudOptionHours = -1;                                                    // 时间选择
    private int cloudOptionMinutes = -1;                                                  // 分钟选择
    private Date currentDate;
    private List<SpeedBean> speedBeans = new ArrayList<>();
    protected HashSet<CalendarDay> hasRecordDateSet = new HashSet<>();

    private PopupWindow recordingPopupWindow;

    @Override
    public void attachContentView(ViewGroup rootView) {
        mBinding = ActivityRemoteCloudPlayBackBinding.inflate(getLayoutInflater(), rootView, true);
    }

    /**
     * 更新录像类型显示文字
     * @param rptOptionBean 录像类型选项
     */
    private void updateRecordTypeDisplayText(RecordPlaybackTypeOption rptOptionBean) {
        // A null option leaves the current text and color unchanged.
        if (rptOptionBean == null) {
            return;
        }

        try {
            // 根据录像类型设置显示文字
            String displayText = getString(R.string.newplayback_all_alarm_type); // 默认显示"全部录像"
            // Any option that is neither normal nor alarm keeps the default "all" text.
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
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {

            // Measured sizes are only meaningful once the popup has been laid out, which is why
            // this runs only while it is showing.
            int recordingPopupWidth = recordingPopupWindow.getContentView().getMeasuredWidth();
            int recordingPopupHeight = recordingPopupWindow.getContentView().getMeasuredHeight();

            // 根据横竖屏更新弹窗位置
            int orientation = getResources().getConfiguration().orientation;
            // Landscape and portrait anchor the popup to playSurface with different fixed dp
            // offsets.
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
            isAlarmListLoading = false;
            // In normal-recording mode, hideAlarmList receives true; every other mode uses the
            // no-argument form.
            if (cloudRecordTypeOptionBean != null && cloudRecordTypeOptionBean.isPopupTypeNormal()) {
                hideAlarmList( true);
            } else {
                hideAlarmList();
            }
            return;
        }

        // 将当前页的报警记录添加到列表中
        if (response.getRecords() != null && !response.getRecords().isEmpty()) {
            // Records from each page are appended and never cleared in this method, so the list
            // holds every page of the current query.
            cloudAlarmRecords.addAll(response.getRecords());
        }

        // 分页判断逻辑：判断是否需要继续请求下一页
        Integer total = response.getTotal();
        Integer size = response.getSize();
        Integer current = response.getCurrent();

        // 计算是否还有更多页
        boolean hasMorePages = false;
        // The Integers are unboxed in the comparison, so all three must be non-null; if any is
        // missing, paging stops after this page.
        if (total != null && size != null && current != null) {
            // This assumes current is 1-based. Example: total 45, size 20, current 2 gives 40 <
            // 45, so page 3 is requested; at current 3, 60 ≥ 45 ends paging.
            hasMorePages = total > (current * size);
            LogUtil.d("云存储报警列表", "分页判断 - " +
                    "总记录数: " + total + ", " +
                    "当前页*每页大小: " + (current * size) + ", " +
                    "是否有下一页: " + hasMorePages);
        }

        // 如果有下一页，继续请求下一页
        if (total != null && size != null && current != null && total > current * size) {
            int nextPage = current + 1;
            LogUtil.d("云存储报警列表", "继续请求下一页，页码: " + nextPage);
            getCloudAlarmListPage( nextPage);
            // The loading flag stays set until the last page arrives, so one query is treated as
            // one load across all its pages.
            return; // 注意：这里不重置isAlarmListLoading，因为还在加载中
        }

        // 所有分页请求完成，显示数据
        if (cloudAlarmRecords.isEmpty()) {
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
        LogUtil.d("云存储报警列表", "获取失败：" + throwable.toString());

        // If earlier pages already filled the list, a failed later page leaves the alarm list as
        // it is.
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
            // Playback callbacks for a different day are discarded, so the axis never jumps to a
            // time on a date other than the one selected.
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
        // Options for the old day are cleared before initDateOption rebuilds them, so the two
        // days' options never mix.
        dateOptions.clear();

        // 重新初始化日期选项
        initDateOption();

        // 如果有时间轴视图，更新时间轴
        String dateStr = DateUtil.DateToString(currentDate, "yyyyMMdd");
        if (playbackTimeAxisView != null) {
            // Seconds 0 puts the axis at 00:00:00 of the newly chosen day.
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
        AppLogger.w("日历掩码-bitmap:", response, TAG);

        // 清空之前的数据
        hasRecordDateSet.clear();

        // 如果有有效数据，解析bitmap填充hasRecordDateSet
        if (!StringUtil.isEmpty(response)) {
            // Each character of the mask is one day of the requested month; only a '1' marks a day
            // with recordings. For example, "0110" marks days 2 and 3.
            for (int i = 0; i < response.length(); i++) {
                String dayMarkItem = response.substring(i, i + 1);
                if (dayMarkItem.equals("1")) {
                    int day = i + 1;
                    // CalendarDay months here are zero-based, while requestCalendarMarkMonth holds
                    // the calendar month 1–12, hence the minus one; index i in the mask is day i +
                    // 1.
                    CalendarDay calendarDay = new CalendarDay(requestCalendarMarkYear, requestCalendarMarkMonth - 1, day);
                    hasRecordDateSet.add(calendarDay);
                }
            }
        }
        LogUtil.v(TAG, "日历掩码-日历掩码获取成功，更新日历有录像的样式:hasRecordDateSet.size:" + hasRecordDateSet.size());

        // 打印获取的日期
        for (CalendarDay day : hasRecordDateSet) {
            AppLogger.w("日历掩码-日期：", day.year + "-" + (day.month + 1) + "-" + day.day, TAG);
        }

        // The popup is refreshed only while visible; when hidden, the set is kept for later use.
        if (recordCalendarPopup != null && recordCalendarPopup.isShow()) {
            recordCalendarPopup.updateData(hasRecordDateSet);
        }
    }

    @Override
    public void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean playCallbackUrlBean) {
        if (playCallbackUrlBean != null) {
            String url = "";
            if (connectChannel.isGB()) {
                url = playCallbackUrlBean.getUrl();
            } else {
                url = playCallbackUrlBean.getP2pUrl();
            }
            // The GB branch already uses getUrl. This fallback applies when the P2P URL is empty.
            // If both are empty, connectCloudUrl still receives the empty string.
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
     * Static accessors let other classes read and set these private fields on a given activity
     * instance.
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

}
