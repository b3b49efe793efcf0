/*
 * Plays back the recorded video of one alarm for a device channel and lets the user pause, mute,
 * seek, jump back 10 seconds, change speed, take snapshots, record locally, pick a day and switch
 * orientation. getExtras loads the device, channel and alarm window, and init sizes the seek bars
 * from the alarm's start and end. Each onResume asks the presenter for device info; its success
 * requests the video list, that success requests a play URL, and getPlayUrlSuccess opens a player
 * through PlayUtil. Player events arrive in onNotify, are posted to handler and are dispatched by
 * code in onHandler, which keeps the shared flags isPlaying, isPlayEnding, isRecording and
 * downloading in step with the paired portrait and landscape controls. Local recording ties
 * startNativeRecord, a one-second Timer and stopRecord together, and isStopShow decides what the
 * user sees when the library reports that the recording has finished.
 */
package com.dratelor.saas.ui.activity;

import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;

import json.JsonBuilder;

import json.JsonParser;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.CalendarMode;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.BitmapCache;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.databinding.ActivityAlarmMessageDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerRemotePlayBackComponent;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.playback.CalendarTitleFormatter;
import com.dratelor.saas.playback.CommonPopWindow;
import com.dratelor.saas.playback.DownloadProcessDialog;
import com.dratelor.saas.playback.SaaSScaleView;
import com.dratelor.saas.playback.SpeedAdapter;
import com.dratelor.saas.playback.SpeedBean;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.adapter.AlarmMessageDetailAdapter;
import com.dratelor.saas.ui.adapter.AlarmTypesAdapter;
import com.dratelor.saas.ui.fragment.BaseDialogFragment;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.saas.ui.widget.EventDecorator;
import com.dratelor.saas.ui.widget.MySelectorDecorator;
import com.dratelor.saas.ui.widget.SpaceItemDecoration;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 消息列表详情页
 */
public class AlarmMessageDetailActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener
        , RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View
{

    /**
     * Inflated in attachContentView, and every view access goes through mBinding.content, so
     * attachContentView must have run before init, setListener or any callback that touches the
     * UI.
     */
    private ActivityAlarmMessageDetailBinding mBinding;
    // 标识是否首次进来该页面
    private boolean isFirst = true;
    /**
     * Id of the alarm the page was opened for: the bean id from the message list, the videoId
     * extra from a push, or an empty string when opened from home.
     */
    private String pageStartAlarmUuid;
    private String deviceSn;
    private String deviceName;
    private String channelId;
    /**
     * Day being browsed, as text; it comes from the alarm time, from today's date, or in
     * yyyy-MM-dd form once a calendar day is picked.
     */
    private String alarmDateStr;
    private String currentTypeName;
    /**
     * Last play position reported by the player as an HH:mm:ss time of day; only
     * setCurrentPlayTime writes it, and back10s reads it to compute the jump target.
     */
    private String currentPlayTime;
    private String channelName;
    private Timer recordingTimer;   // 录像计时器
    private TimerTask recordingTask;
    /**
     * Supplies the alarm window shown on the seek bars and the serial number and times passed to
     * connectPlayback; it is filled only when the page is opened from the message list.
     */
    private MessageAlarmBean.RecordsBean currentBean;   // 当前播放视频数据

    /**
     * Handle returned by PlayUtil.connectPlayback; values above 0 mean a session was opened. Time
     * callbacks in onHandler compare arg1 with it and drop events that belong to other players.
     */
    private int player_id;
    private boolean isPlaying;
    private boolean isInSpeedMode;
    private int currentType;
    private boolean isVoiceOn;
    private boolean isOpenSelected;
    /**
     * Set by the over-limit connection callback and cleared on each new connect, so the
     * end-of-play caption can show over limit instead of play over.
     */
    private boolean isLimit;
    private boolean isRecording;   // 是否正在录像
    /**
     * While true, setCurrentPlayState reconnects through connectCurrentVideo instead of resuming,
     * because case 168 has already disconnected the player.
     */
    private boolean isPlayEnding;    // 是否已经播放完或者视频未找到
    /**
     * Decides whether the encryption notice appears for the current orientation in setLandscape,
     * setPortrait and showOrHideToolsView; case 168 clears it.
     */
    private boolean isVideoEncrypt;
    /**
     * True when the user stopped recording and false when a speed change or the 10-second jump
     * stopped it; the record callback passes it to stopRecord(boolean) to choose between the
     * preview popup and a toast.
     */
    private boolean isStopShow;   // 结束录像时是否弹出录像成功弹窗
    /**
     * URL of the open playback session, chosen between the plain URL and the P2P URL by
     * addingMethod.
     */
    private String currentLocalPlayUrl;

    private PopupWindow alarmTypes;
    private PopupWindow calendarPopWindow;
    private PopupWindow playSpeedPopupWindow;
    private ImageView recording_img;
    private TextView recording_textview;
    // 录像过程弹窗
    private PopupWindow recordingPopupWindow;
    // 水平时的截图弹窗
    private PopupWindow snapCameraHrPopupWindow;
    // 垂直截图弹窗
    private PopupWindow snapCameraPopWindow;
    // 水平时录像完成弹窗
    private PopupWindow recordVideoForHorizontal;
    private PopupWindow recordVideoForVertical;
    private String currentVideoId;
    private SurfaceHolder surfaceHolder;
    private AlarmMessageDetailAdapter alarmMessageAdapter;
    /**
     * Wall-clock milliseconds at which recording began; stopRecord(boolean) subtracts it from the
     * current time to reject clips that are too short and to name the renamed file.
     */
    private long recordStartTime;
    /**
     * Seconds counted by the recording timer. The Timer thread increments it and stopRecordCount
     * resets it to 0.
     */
    private int recordedTime;
    private DownloadProcessDialog downloadProcessDialog;
    /**
     * Path reported by the player's record callback. It is cleared at each start and replaced by
     * the new path once stopRecord(boolean) has renamed the file.
     */
    private String recordingFileName;
    private boolean isFromPush;
    /**
     * True from the download-start callback until the download ends. The end callback reads it to
     * tell a finished download from a cancelled one, whose file is then deleted.
     */
    private boolean downloading;
    private String downloadFilePath;
    // 判断当前视频是否可下载
    private boolean currentVideoIsCanDownload=true;
    /**
     * Alarm length in seconds (end minus start). It is the seek bars' maximum and the point at
     * which setCurrentPlayTime posts end message 168.
     */
    private int maxProgress;
    /**
     * Compared with arg1 of every download callback; 0 means no download. The cancel button calls
     * stopDownloadPlayback only when this value is above 0.
     */
    private int downloadId=0;
    /**
     * Alarm start and end, in the form DateUtil.turnDateStr produces, passed to getVideoList to
     * limit the recording search; either one stays null when the bean's time is empty.
     */
    private String alarmStartTime;
    private String alarmEndTime;
    /**
     * Taken from device info. The value "GB" selects the plain play URL and any other value the
     * P2P URL, so it must be set before a play-URL response is handled.
     */
    private String addingMethod;
    private MaterialCalendarView calendarView;
    /**
     * The calendar selection is kept as year, a 1-based month and day, while the widget's
     * CalendarDay uses a 0-based month, so every conversion adds or subtracts 1.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    /**
     * Day used to build the absolute seek times passed to playAtTime. getExtras defaults it to
     * now, and picking a calendar day replaces it.
     */
    private Date currentDate;
    /**
     * Set when onPause disconnects an open player.
     */
    private boolean needResume=false;
    /**
     * Alarm start in seconds since midnight; seek-bar progress is counted from it, so progress p
     * means time of day startSec + p. For example, 10:00:00 gives 36000.
     */
    private int startSec;

    /**
     * Injected by the Dagger component built in setupAcitivtyComponent; it serves the play-URL
     * request for both the initial chain and reconnects.
     */
    @Inject
    PlayUrlPresenter mPlayUrlPresenter;

    private View emptyView;

    /**
     * Searched by downloadFileExist, which matches on a substring of each file name.
     */
    private List<File> downloadedFiles = new ArrayList<>();
    /**
     * Filled by initSpeedBeans with speed codes 3 down to -3, in the order the speed popup lists
     * them; a tapped position indexes straight back into this list.
     */
    private List<SpeedBean> speedBeans=new ArrayList<>();
    private List<AlarmTypeBean> typeBeans=new ArrayList<>();
    private List<MessageAlarmBean.RecordsBean> messageItemBeans=new ArrayList<>();
    // 有录像信息的日期
    protected HashSet<CalendarDay> hasRecordDateSet = new HashSet<>();

    /**
     * Builds a new bottom popup on each call: a two-column grid over typeBeans, full screen width
     * and 260 dp tall with 20 dp spacing, shown over the root view.
     */
    private void alarmMessageSelect() {
        alarmTypes = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.type_select_alarm_message)
                .enableBackgroundDark(true)
                .size(mScreenWidth,dp2px(260))
                .create();
        alarmTypes.setAnimationStyle(R.style.PopAnimationAlphaIn);
        RecyclerView rv_types = alarmTypes.getContentView().findViewById(R.id.rv_types);
        rv_types.setLayoutManager(new GridLayoutManager(this, 2));
        rv_types.addItemDecoration(new SpaceItemDecoration(mScreenWidth, dp2px(20)));
        AlarmTypesAdapter adapter = new AlarmTypesAdapter(typeBeans);
        rv_types.setAdapter(adapter);
        alarmTypes.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM,0,0);
        adapter.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    // 后退10s
    private void back10s() {
        // Jumping is refused while a speed other than 1X is active; the speed popup sets
        // isInSpeedMode and case 168 clears it.
        if (isInSpeedMode) {
            UIUtil.showToastSafe(R.string.tip_for_back_10s_unable);
            return;
        }
        // Worked example: a last reported time of 10:00:25 gives 36025 s, minus 10 is 36015. With
        // an alarm starting at 10:00:20 (startSec 36020), the target is clamped to 36020 so the
        // jump never goes before the alarm window.
        float cS = DateUtil.HHmmssConvertSec(currentPlayTime);
        int newTimeValue = (int) (cS - 10);
        if (newTimeValue < startSec) {
            newTimeValue = startSec;
        }
        LogUtil.d("后退10s","newTimeValue:" + newTimeValue + ";currentPlayTime=" + currentPlayTime + ";cS=" + DateUtil.HHmmssConvertSec(currentPlayTime));
        String currentPlayDate = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        // This local shadows the field, so the field keeps the last player-reported time until the
        // next time callback. The string is the chosen day, a T, HH:mm:ss and a fixed +08:00
        // offset.
        String currentPlayTime = currentPlayDate + "T" + SaaSScaleView.formatTimeHHmmss(newTimeValue)  + ".000+08:00";
        PlayUtil.playAtTime(player_id, currentPlayTime);
        LogUtil.d("后退10s","当前时间点：" + currentPlayDate + "T" + SaaSScaleView.formatTimeHHmmss(newTimeValue)  + ".000+08:00");
        UIUtil.showToastSafe(R.string.tips_back_ten_sec);
    }

    // 点击返回键
    private void backMethod() {
        // In landscape the back action only turns the screen back to portrait. In portrait it
        // pauses and disconnects the player before finish(), so the session is closed before the
        // page goes away.
        if (getResources()
                .getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrientation();
        } else {
            PlayUtil.pause(player_id);
            PlayUtil.disConnect(player_id);
            finish();
        }
    }

    /**
     * Runs after the configuration has changed. setVideoSize first stores the new port size on the
     * channel and schedules the surface re-attach, then the views are laid out for the new
     * orientation.
     */
    private void changeOrientation(Configuration newConfig) {
        setVideoSize();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setLandscape();
        } else {
            setPortrait();
        }
    }

    private void checkDownloadFiles() {
    }

    /**
     * Restarts playback from the play-URL request rather than from device info, so it relies on
     * addingMethod having been set already. Both seek bars return to 0 because the new session
     * starts at the alarm start.
     */
    private void connectCurrentVideo() {
        mPlayUrlPresenter.getPlayUrl(SharePreferencesUtils.getTenantId(), channelId);
        mBinding.content.seekBarProgressV.setProgress(0);
        mBinding.content.seekBarProgressHr.setProgress(0);
    }

    /**
     * Cancel clears downloading before stopping the download. The end callback that follows
     * (download case 7) therefore takes the cancelled branch and deletes the partial file.
     */
    private void createDownloadProgressDialog() {
        downloadProcessDialog = new DownloadProcessDialog();
        downloadProcessDialog.setOnViewClickListener(new BaseDialogFragment.onViewClickListener() {
            @Override
            public void onViewClick(int id) {
                if (id == R.id.cancel_download) {
                    downloadProcessDialog.dismiss();
                    if (downloadId > 0) {
                        downloading = false;
                        PlayUtil.stopDownloadPlayback(downloadId);
                    }
                }
            }
        });
    }

    private void dealWithStopTimeIsEmpty(){
        LogUtil.d("当前播放视频id","currentVideoId:" + currentVideoId);
    }

    private void downloadAlarmVideo() {
        LogUtil.d("下载", "当前播放的视频id：" + currentVideoId);
    }

    /**
     * Matches by substring, so a name built by makeDownloadFileName counts as downloaded if any
     * file name contains it. The loop checks every file and keeps true once it is set; an empty
     * list gives false.
     */
    private boolean downloadFileExist(String downloadFileName) {
        LogUtil.d("录像文件", "下载录像名拼凑：" + downloadFileName);
        boolean result = false;
        for (int i = 0; i < downloadedFiles.size(); i++) {
            LogUtil.d("录像文件", "下载录像名完整：" + downloadedFiles.get(i).getName());
            if (downloadedFiles.get(i).getName().contains(downloadFileName)) {
                result = true;
            }
        }
        LogUtil.d("录像文件", "下载录像是否已经被下载：" + result);
        return result;
    }

    private void getAlarmInfo(String from) {

    }

    private void gotoEditPage() {
    }

    // 初始化下载集合
    private List<File> getDownloadedVideos() {
        // The directory is the download path plus the user's phone folder. A missing or unreadable
        // directory yields an empty list.
        File file = new File(Constant.DOWNLOAD_VIDEO_PATH + UserCacheUtil.getPhone() + File.separator);
        int count = 0;
        List<File> recordFileList = new ArrayList<>();
        if (file.exists()) {
            if (file.listFiles() != null) {
                // Arrays.asList returns a fixed-size list backed by the array, so callers cannot
                // add or remove entries. The playback count below only feeds the log.
                recordFileList = Arrays.asList(file.listFiles());
                for (int i = 0; i < recordFileList.size(); i++) {
                    if (recordFileList.get(i).getName().contains("playback")) {
                        // 已经下载的录像数量
                        count = count + 1;
                    }
                }
            }
        }
        LogUtil.d("录像文件", "当前手机下载视频目录中下载文件的数量：" + recordFileList.size() + " 含有playback的文件数量：" + count);
        return recordFileList;
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero; at density 3, 260
     * dp becomes 780 px.
     */
    private int dp2px(float dpval) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpval, getResources()
                .getDisplayMetrics());
    }

    /**
     * A new popup and calendar are built on every call, replacing calendarView;
     * onConfigurationChanged dismisses this popup when the screen rotates.
     */
    private void initCalendarPopAndShow() {
        calendarPopWindow = new CommonPopWindow.PopupWindowBuilder(this)
                .setView(R.layout.layout_remote_calendar)
                .enableBackgroundDark(true)
                .size(mScreenWidth,WindowManager.LayoutParams.WRAP_CONTENT)
                .create();
        calendarPopWindow.setAnimationStyle(R.style.PopAnimationAlphaIn);
        calendarView = calendarPopWindow.getContentView().findViewById(R.id.calendarView);
        initCalendarView(calendarView);
        calendarPopWindow.showAtLocation(mBinding.getRoot(),Gravity.BOTTOM,0,0);
    }

    /**
     * 初始化日历布局
     */
    private void initCalendarView(MaterialCalendarView calendarView) {
        // The appearance settings come first; the shown and selected day, the paging and the date
        // limits are set further down from the year, month and day fields.
        calendarView.setShowOtherDates(2);
        // 上一个月的箭头
        calendarView.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_calendar_arrow_left));
        // 下一个月的箭头
        calendarView.setRightArrowMask(getResources().getDrawable(R.drawable.ic_calendar_arrow_right));
        // 设置头部标题样式
        calendarView.setHeaderTextAppearance(R.style.calender_title_text_style);
        // 设置星期标题样式
        calendarView.setWeekDayTextAppearance(R.style.calender_week_day_text_style);
        // 设置日期样式
        calendarView.setDateTextAppearance(R.style.calender_date_text_style);
        // 设置头部标题为本地日期
        calendarView.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.array_calendar_month)));
        // 设置星期标题为本地日期
        calendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(getResources()
                .getTextArray(R.array.array_calendar_week)));
        // 单选
        calendarView.setSelectionMode(1);
        // This formatter replaces the MonthArrayTitleFormatter set above.
        calendarView.setTitleFormatter(new CalendarTitleFormatter());
        calendarView.setTopbarVisible(true);
        // month holds a 1-based month while CalendarDay takes a 0-based one, hence month - 1: a
        // stored 3 opens the widget on its month index 2.
        calendarView.setCurrentDate(new CalendarDay(year, month - 1, day));
        CalendarDay mCalendarDay = new CalendarDay(year, month - 1, day);
        calendarView.setSelectedDate(mCalendarDay);
        calendarView.addDecorator(new MySelectorDecorator());
        calendarView.setPagingEnabled(true);
        // 更新日历状态
        MaterialCalendarView.StateBuilder stateBuilder = calendarView.state().edit();
        // The builder's settings are applied by commit(). The maximum date is today, so future
        // days cannot be picked.
        stateBuilder.setFirstDayOfWeek(1);
        stateBuilder.setMaximumDate(CalendarDay.from(new Date(System.currentTimeMillis())));
        stateBuilder.setCalendarDisplayMode(CalendarMode.MONTHS);
        stateBuilder.commit();
        // Adds a second selector decorator together with an EventDecorator that marks each day in
        // hasRecordDateSet in the given colour.
        calendarView.addDecorators(new MySelectorDecorator(), new EventDecorator(Color.parseColor("#FF7D41"), hasRecordDateSet));
        /* 月份改变 */
        calendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // The log prints the fields before they change. The new month is converted back to
                // 1-based, so the widget's month 0 becomes 1.
                LogUtil.d("日历", "月份变化：year=" + year + " month =" + month);
                int nextYear = date.year;
                int nextMonth = (date.month + 1);
                year = nextYear;
                month = nextMonth;
            }
        });
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // The fields are set from the picked day, and the string is built without zero
                // padding: month 3, day 5 ends in -3-5. SimpleDateFormat still parses this against
                // yyyy-MM-dd because numeric fields accept fewer digits. If parsing fails,
                // currentDate keeps its previous value.
                year = date.year;
                month = date.month + 1;
                day = date.day;
                String calendarDate = year + "-" + month + "-" + day;
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    currentDate = dateFormat.parse(calendarDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                alarmDateStr = DateUtil.DateToString(currentDate, "yyyy-MM-dd");
                LogUtil.d("消息列表 日历掩码", "当前的消息日期：" + alarmDateStr);
                // The picked day takes effect in later seeks through currentDate; closing the
                // popup here ends the selection.
                calendarPopWindow.dismiss();
            }
        });

    }

    /**
     * Appends seven codes, 3 down to -3. The speed popup turns code 0 into 1X; each step up
     * doubles (1 is 2X, 3 is 8X) and each step down halves (-3 is 1/8X). Nothing is cleared first,
     * so a second call would duplicate the list.
     */
    private void initSpeedBeans(){
        SpeedBean speedBean1=new SpeedBean();
        speedBean1.setSpeed(3);
        speedBeans.add(speedBean1);
        SpeedBean speedBean2=new SpeedBean();
        speedBean2.setSpeed(2);
        speedBeans.add(speedBean2);
        SpeedBean speedBean3=new SpeedBean();
        speedBean3.setSpeed(1);
        speedBeans.add(speedBean3);
        SpeedBean speedBean4=new SpeedBean();
        speedBean4.setSpeed(0);
        speedBeans.add(speedBean4);
        SpeedBean speedBean5=new SpeedBean();
        speedBean5.setSpeed(-1);
        speedBeans.add(speedBean5);
        SpeedBean speedBean6=new SpeedBean();
        speedBean6.setSpeed(-2);
        speedBeans.add(speedBean6);
        SpeedBean speedBean7=new SpeedBean();
        speedBean7.setSpeed(-3);
        speedBeans.add(speedBean7);
    }

    /**
     * Stores the surface the player draws into. The holder callbacks only log; setVideoSize hands
     * the holder to the player.
     */
    private void initSurfaceView() {
        playSurface = mBinding.content.remotePlay;
        surfaceHolder = playSurface.getHolder();
        surfaceHolder
                .addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        LogUtil.d("报警视频 surfaceView", "surfaceCreated player_id: " + player_id + "  isMainThread():" );
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                               int height) {
                        LogUtil.d(" 报警视频 surfaceView", "surfaceChanged ");
                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        LogUtil.d("报警视频 surfaceView", "surfaceDestroyed ");
                    }
                });
        playSurface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // In landscape, touches go to dispatcher and its result decides whether they are
                // consumed. In portrait, returning false leaves the event for the click listener
                // below.
                if (mIsLand) {
                    return dispatcher.motion(event, false);
                }
                return false;
            }
        });

        playSurface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the tool panels and restarts the three-second timer: message
                // 197 is removed and posted again, so only the last tap counts and the panels
                // toggle again three seconds after it.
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

    private void initTypes(){
    }

    /**
     * An empty stop time means the clip is still open, and the current time is used instead. Both
     * times are parsed as yyyy-MM-dd HH:mm:ss and rewritten with dashes: start 10:00:00 and stop
     * 10:01:00 on day D give D-10-00-00_D-10-01-00, the form downloadFileExist searches for.
     */
    private String makeDownloadFileName(String start, String stopTime) {
        if (TextUtils.isEmpty(stopTime)) {
            stopTime = DateUtil.currentFormatDate(DateUtil.DATE_TO_STRING_DETAIAL_PATTERN);
        }
        Date startTime = DateUtil.stringToDate(start, "yyyy-MM-dd HH:mm:ss");
        Date endTime = DateUtil.stringToDate(stopTime, "yyyy-MM-dd HH:mm:ss");
        String fileNameStart = DateUtil.DateToString(startTime, "yyyy-MM-dd-HH-mm-ss");
        String fileNameEnd = DateUtil.DateToString(endTime, "yyyy-MM-dd-HH-mm-ss");
        String downloadFileName = fileNameStart + "_" + fileNameEnd;
        LogUtil.d("下载", "要下载的文件名字：" + downloadFileName);
        return downloadFileName;
    }

    // 根据ID查找下载录像的bean
    private MessageAlarmBean.RecordsBean findDownloadVideoFileById(String id) {
        for (int i = 0; i < messageItemBeans.size(); i++) {
        }
        return null;
    }

    /**
     * Hides the status bar and asks for landscape. The views themselves are re-laid out by
     * setLandscape, which this method does not call.
     */
    private void requestLandscape() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Restores the status bar and asks for portrait; setPortrait does the view layout separately.
     */
    private void requestPortrait() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }

    /**
     * Only the two speed labels return to 1x. The player speed and isInSpeedMode are not changed
     * here; case 168 resets isInSpeedMode itself.
     */
    private void resetSpeed(){
        mBinding.content.tvCurrentSpeed.setText("1x");
        mBinding.content.tvCurrentSpeedHr.setText("1x");
    }

    /**
     * Only shows a toast and does not stop its caller, so each caller tests isPlaying right after
     * calling it.
     */
    private void returnIfNotPlaying() {
        if (!isPlaying) {
            UIUtil.showToastSafe(getString(R.string.tips_if_not_playing));
        }
    }

    /**
     * Drives the player from isPlaying. After playback has ended, the player is disconnected and a
     * fresh connect is the only way back. Otherwise both play icons and the player follow
     * isPlaying.
     */
    private void setCurrentPlayState() {
        if (isPlayEnding) {
            connectCurrentVideo();
        } else {
            if (isPlaying) {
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
     * Worked example: an alarm from 10:00:00 to 10:01:00 has startSec 36000 and maxProgress 60. A
     * reported 10:00:30 sets both bars to 30; 10:01:00 gives 60, which is not below 60, so message
     * 168 is posted once (pending copies removed first) and the end-of-play handling runs.
     */
    private void setCurrentPlayTime(String playTime) {
        currentPlayTime = playTime;
        float current = DateUtil.HHmmssConvertSec(playTime);
        if ((int) (current - startSec) >= maxProgress) {
            // 播放到结束时间，发送结束消息
            handler.removeMessages(168);
            handler.sendEmptyMessage(168);
        } else {
            mBinding.content.seekBarProgressV.setProgress((int) (current - startSec));
            mBinding.content.seekBarProgressHr.setProgress((int) (current - startSec));
        }
        LogUtil.d("播放时间","开始时间 current："+current);
        LogUtil.d("播放时间","开始时间 start："+startSec);
        LogUtil.d("播放时间","开始时间："+DateUtil.convertSecondToHHMMSS((int) (current-startSec)));

    }

    /**
     * Pushes isVoiceOn to both icons and to the player's audio. The I-frame callback calls it with
     * isVoiceOn false, so each new stream starts muted.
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
     * Enables or disables the snapshot, record, audio, 10-second and speed controls of both
     * orientations together, and dims the 10-second and speed labels to half opacity when
     * disabled. The download buttons are not touched.
     */
    private void setFunctionBtnEnable(boolean enable) {
        mBinding.content.ivCameraV.setEnabled(enable);
        mBinding.content.ivRecordVideoV.setEnabled(enable);
        mBinding.content.ivVoiceOnOrClose.setEnabled(enable);
        mBinding.content.fl10sBeforeV.setEnabled(enable);
        mBinding.content.changeSpeedV.setEnabled(enable);
        mBinding.content.fl10sBeforeHr.setEnabled(enable);
        mBinding.content.changeSpeedHr.setEnabled(enable);
        mBinding.content.ivSnapshotRemoteHr.setEnabled(enable);
        mBinding.content.ivRecordVideoHr.setEnabled(enable);
        mBinding.content.ivVoiceOnOrCloseHr.setEnabled(enable);
        if (enable){
            mBinding.content.tv10sP.setAlpha(1f);
            mBinding.content.tv10sHr.setAlpha(1f);
            mBinding.content.tvCurrentSpeed.setAlpha(1f);
            mBinding.content.tvCurrentSpeedHr.setAlpha(1f);
        }else {
            mBinding.content.tv10sP.setAlpha(0.5f);
            mBinding.content.tvCurrentSpeed.setAlpha(0.5f);
            mBinding.content.tv10sHr.setAlpha(0.5f);
            mBinding.content.tvCurrentSpeedHr.setAlpha(0.5f);
        }
        findDownloadVideoFileById(currentVideoId);
    }

    /**
     * Hides the portrait title, buttons and timeline, shows the landscape panels, and makes the
     * play container fill the screen.
     */
    private void setLandscape() {
        mBinding.content.titleBar.setVisibility(View.GONE);
        mBinding.content.btnBottomVerticalLayout.setVisibility(View.GONE);
        mBinding.content.btnExtraForVertical.setVisibility(View.GONE);
        mBinding.content.layoutTimeLineV.setVisibility(View.GONE);
        mBinding.content.btnLeftForLand.setVisibility(View.VISIBLE);
        mBinding.content.btnRightForLand.setVisibility(View.VISIBLE);
        mBinding.content.btnBottomForLand.setVisibility(View.VISIBLE);
        mBinding.content.titleBarForLandscape.setVisibility(View.VISIBLE);
        mBinding.content.layoutTimeLineHr.setVisibility(View.VISIBLE);
        View view = mBinding.content.remotePlayLayout;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.content.bottomContainer.setVisibility(View.GONE);
        if (isVideoEncrypt) {
            mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.VISIBLE);
        } else {
            mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
        }
        // The surface, the cloud-storage prompt and the no-video layout share one LayoutParams
        // object sized mScreenHeight - 200 by mScreenWidth. This is the size setVideoSize stores
        // on the channel for landscape, so all three stay aligned with the player port.
        mLayoutParams = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        mLayoutParams.width = mScreenHeight - 200;
        mLayoutParams.height = mScreenWidth;
        mBinding.content.layoutGotoBuyCloudStorage.setLayoutParams(mLayoutParams);
        mBinding.content.layoutNoVideos.setLayoutParams(mLayoutParams);
        playSurface.setLayoutParams(mLayoutParams);
    }

    /**
     * Ends any running recording first, then opens the speed list; the chosen code is applied only
     * while playing.
     */
    private void setPlaySpeed() {
        LogUtil.d("setPlaySpeed", "设置速度");
        // 如果在录像 先停止录像
        if (isRecording) {
            if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
                LogUtil.d("录像", "结束recordingPopupWindow.isShowing()：" + recordingPopupWindow.isShowing());
                recordingPopupWindow.dismiss();
            }
            // With isStopShow false, the record callback ends with a path toast instead of the
            // preview popup. The count timer is stopped there as well, by stopRecord(boolean).
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = false;
        }

        // A new popup is built each time it opens; SpeedAdapter gets the whole list, and the
        // tapped position indexes back into speedBeans.
        PopuUtil popuUtil = new PopuUtil();
        playSpeedPopupWindow = popuUtil.initAtBottomPopup(this, R.layout.popupwindow_change_speed);
        RecyclerView rv_speed=playSpeedPopupWindow.getContentView().findViewById(R.id.rv_speed);
        rv_speed.setLayoutManager(new LinearLayoutManager(this));
        SpeedAdapter adapter=new SpeedAdapter(1,speedBeans);
        rv_speed.setAdapter(adapter);
        ((Button)playSpeedPopupWindow.getContentView().findViewById(R.id.button_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playSpeedPopupWindow != null)
                    playSpeedPopupWindow.dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener(){

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (playSpeedPopupWindow != null)
                    playSpeedPopupWindow.dismiss();
                returnIfNotPlaying();
                if (isPlaying) {

                    // The speed code goes to the player unchanged. Codes 2 and 3 (4X and 8X)
                    // select decoder I-frame mode 2; all other codes select mode 1.
                    int speed = speedBeans.get(position).getSpeed();
                    PlayUtil.changePlaySpeed(player_id, speed);
                    PlayUtil.setDecoderIFrameMode(player_id,speed>1?2:1);
                    String currentSpeedDesc = "";
                    if (speed == 0) {
                        currentSpeedDesc =  "1X";
                    } else if (speed == -1) {
                        currentSpeedDesc =  "1/2X";
                    } else if (speed == -2) {
                        currentSpeedDesc =  "1/4X";
                    } else if (speed == -3) {
                        currentSpeedDesc =  "1/8X";
                    } else if (speed == -4) {
                        currentSpeedDesc =  "1/16X";
                    } else if (speed == 1) {
                        currentSpeedDesc =  "2X";
                    } else if (speed == 2) {
                        currentSpeedDesc =  "4X";
                    } else if (speed == 3) {
                        currentSpeedDesc =  "8X";
                    } else if (speed == 4) {
                        currentSpeedDesc =  "16X";
                    }
                    mBinding.content.tvCurrentSpeed.setText(currentSpeedDesc );
                    mBinding.content.tvCurrentSpeedHr.setText(currentSpeedDesc );
                    // isInSpeedMode also blocks back10s. It is set here from the label and set
                    // again in the branches below with the same result; only code 0 yields the 1X
                    // label.
                    isInSpeedMode = !TextUtils.equals(currentSpeedDesc, "1X");
                    // 当播放速率非1X时，无法录像、截图、抓拍
                    if (TextUtils.equals(currentSpeedDesc, "1X")) {
                        isInSpeedMode = false;
                        mBinding.content.ivCameraV.setEnabled(true);
                        mBinding.content.ivSnapshotRemoteHr.setEnabled(true);
                        mBinding.content.ivRecordVideoV.setEnabled(true);
                        mBinding.content.ivRecordVideoHr.setEnabled(true);
                    } else {
                        isInSpeedMode = true;
                        mBinding.content.ivCameraV.setEnabled(false);
                        mBinding.content.ivSnapshotRemoteHr.setEnabled(false);
                        mBinding.content.ivRecordVideoV.setEnabled(false);
                        mBinding.content.ivRecordVideoHr.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Restores the portrait panels and a fixed 236 dp player height, the same height setVideoSize
     * stores for portrait; the container wraps its content.
     */
    private void setPortrait() {
        mBinding.content.titleBar.setVisibility(View.VISIBLE);
        mBinding.content.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
        mBinding.content.btnExtraForVertical.setVisibility(View.VISIBLE);
        mBinding.content.layoutTimeLineV.setVisibility(View.VISIBLE);
        mBinding.content.btnLeftForLand.setVisibility(View.GONE);
        mBinding.content.btnRightForLand.setVisibility(View.GONE);
        mBinding.content.btnBottomForLand.setVisibility(View.GONE);
        mBinding.content.titleBarForLandscape.setVisibility(View.GONE);
        mBinding.content.layoutTimeLineHr.setVisibility(View.GONE);
        View homeBar = mBinding.content.remotePlayLayout;
        ViewGroup.LayoutParams lParams = homeBar.getLayoutParams();
        lParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        homeBar.setLayoutParams(lParams);
        FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = (int) getResources().getDimension(R.dimen.DIMEN_236DP);
        mBinding.content.bottomContainer.setVisibility(View.VISIBLE);
        if (isVideoEncrypt) {
            mBinding.content.videoStateEncryptV.setVisibility(View.VISIBLE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
        } else {
            mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
            mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
        }
        mBinding.content.layoutGotoBuyCloudStorage.setLayoutParams(mLayoutParams);
        mBinding.content.layoutNoVideos.setLayoutParams(mLayoutParams);
        playSurface.setLayoutParams(mLayoutParams);
    }

    // 录像界面显示
    private void setRecordingIv(boolean isRecording) {
        // Changes the icons only; the recording state itself is kept in isRecording.
        if (isRecording) {
            mBinding.content.ivRecordVideoHr.setImageResource(R.drawable.icon_remote_video_hr_pressed);
            mBinding.content.ivRecordVideoV.setImageResource(R.drawable.ic_play_portrait_record_selected);
        } else {
            mBinding.content.ivRecordVideoHr.setImageResource(R.drawable.selector_remote_video_hr);
            mBinding.content.ivRecordVideoV.setImageResource(R.drawable.selector_remote_portrait_record);
        }
    }

    // 录像过程弹窗
    private void showRecordingPopupWindow() {
        // The popup ignores outside touches and takes no focus, so the player controls keep
        // working. recording_img and recording_textview are kept for updateRecordCount and
        // stopRecordCount, so this popup must be shown before either of them runs.
        PopuUtil popuUtil = new PopuUtil();
        recordingPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.remote_recording_layout, playSurface, 1.0f);
        recordingPopupWindow.setOutsideTouchable(false);
        recordingPopupWindow.setFocusable(false);
        recordingPopupWindow.setTouchable(true);
        recording_img = recordingPopupWindow.getContentView().findViewById(R.id.recording_img);
        recording_textview = recordingPopupWindow.getContentView().findViewById(R.id.recording_textview);
        updateRecordWindowPosition();
    }

    /**
     * Shown after stopRecord(boolean) renames the file. The landscape popup is placed left of the
     * snapshot button, offset by its own width plus 32 dp and raised by a third of its height; the
     * portrait one sits over the bottom edge of the play surface. The thumbnail is decoded at 145
     * by 84 dp from recordingFileName.
     */
    public void showRecordedFileSuccessPop() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PopuUtil popuUtil = new PopuUtil();
            recordVideoForHorizontal = popuUtil.initDropDownPopuWithAlpha(this, R.layout.record_video_hrizontal, mBinding.content.ivSnapshotRemoteHr, 1.0f);
            int bottom = recordVideoForHorizontal.getContentView()
                    .getMeasuredHeight();
            int screenHeight = recordVideoForHorizontal.getContentView()
                    .getMeasuredWidth();
            recordVideoForHorizontal.update(mBinding.content.ivSnapshotRemoteHr, -screenHeight - dp2px(32), -bottom / 3, screenHeight, bottom);
            // 横屏录像查看
            LinearLayout ll_record_video_look_hr = recordVideoForHorizontal.getContentView().findViewById(R.id.ll_record_video_look_hr);
            LinearLayout ll_record_video_share_hr = recordVideoForHorizontal.getContentView().findViewById(R.id.ll_record_video_share_hr);
            ImageView iv_record_video_remote_hr = recordVideoForHorizontal.getContentView().findViewById(R.id.iv_record_video_remote_hr);
            iv_record_video_remote_hr.setImageBitmap(BitmapCache.decodeVideoThumbnail(recordingFileName, dp2px(145), dp2px(84)));
            iv_record_video_remote_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForHorizontal.dismiss();
                    // The thumbnail and the view link both dismiss the popup and open the gallery
                    // in video mode through tryPlayVideo; share hands recordingFileName to the
                    // share helper.
                    String phone = UserCacheUtil.getUser().getPhone()+ File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + phone);
                }
            });
            ll_record_video_look_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForHorizontal.dismiss();
                    String phone = UserCacheUtil.getUser().getPhone()+ File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + phone);
                }
            });
            ll_record_video_share_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForHorizontal.dismiss();
                    AndroidShareUtil.shareImageOrVideo(AlarmMessageDetailActivity.this,recordingFileName);
                }
            });
        } else {
            PopuUtil popuUtil = new PopuUtil();
            recordVideoForVertical = popuUtil.initDropDownPopuWithAlpha(this, R.layout.record_video_vertical, mBinding.content.ivSnapshotRemoteHr, 1.0f);
            int bottom = recordVideoForVertical.getContentView()
                    .getMeasuredHeight();
            int screenHeight = recordVideoForVertical.getContentView()
                    .getMeasuredWidth();
            recordVideoForVertical.update(playSurface, 0, -bottom, screenHeight, bottom);
            // 竖屏录像查看
            LinearLayout ll_record_video_look_v = recordVideoForVertical.getContentView().findViewById(R.id.ll_record_video_look_v);
            LinearLayout ll_record_video_share_v = recordVideoForVertical.getContentView().findViewById(R.id.ll_record_video_share_v);
            ImageView iv_record_video_remote = recordVideoForVertical.getContentView().findViewById(R.id.iv_record_video_remote);
            iv_record_video_remote.setImageBitmap(BitmapCache.decodeVideoThumbnail(recordingFileName, dp2px(145), dp2px(84)));
            LogUtil.d("录像文件地址", "recordingFileName:" + recordingFileName);
            iv_record_video_remote.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForVertical.dismiss();
                    String phone = UserCacheUtil.getUser().getPhone() + File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + phone);
                }
            });
            ll_record_video_look_v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForVertical.dismiss();
                    String phone = UserCacheUtil.getUser().getPhone() + File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + phone);
                }
            });
            ll_record_video_share_v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForVertical.dismiss();
                    AndroidShareUtil.shareImageOrVideo(AlarmMessageDetailActivity.this,recordingFileName);
                }
            });
        }
    }

    // 水平截图
    private void snapCameraHorizontal() {
        // Builds a popup next to the landscape snapshot button, then captures the current frame
        // with PlayUtil.capture and loads the returned file into it. The share action reuses the
        // same path.
        PopuUtil popuUtil = new PopuUtil();
        snapCameraHrPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_hrizontal, mBinding.content.ivSnapshotRemoteHr, 1.0f);
        int bottom = snapCameraHrPopupWindow.getContentView()
                .getMeasuredHeight();
        int screenHeight = snapCameraHrPopupWindow.getContentView()
                .getMeasuredWidth();
        snapCameraHrPopupWindow.update(mBinding.content.ivSnapshotRemoteHr, -screenHeight - dp2px(32), -bottom / 3, screenHeight, bottom);
        // 横屏截图查看
        ImageView iv_snapshot_remote_hr = snapCameraHrPopupWindow.getContentView().findViewById(R.id.iv_snapshot_remote_hr);
        // The capture runs after the popup is already built, so the popup appears even before
        // Glide has loaded the image into it.
        String imagePath = PlayUtil.capture(player_id, deviceSn);
        LogUtil.d("imagePath", "imagePath:" + imagePath);
        Glide.with(mActivity)
                .load(new File(imagePath))
                .into(iv_snapshot_remote_hr);
        iv_snapshot_remote_hr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                // selectedIndex is a static on PhotoVideoFragment and is set to 0 before the
                // gallery activity starts, so the gallery opens with index 0 selected.
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });
        LinearLayout ll_looks = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_look_hr);
        ll_looks.setOnClickListener(new View.OnClickListener() {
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
                AndroidShareUtil.shareImageOrVideo(AlarmMessageDetailActivity.this,imagePath);
            }
        });
    }

    /**
     * Portrait counterpart of snapCameraHorizontal. It is anchored to the play surface and raised
     * by its own measured height, so its bottom lines up with the surface's bottom edge.
     */
    private void snapCameraVertical() {
        PopuUtil popuUtil = new PopuUtil();
        snapCameraPopWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_vertical, playSurface, 1.0f);
        int bottom = snapCameraPopWindow.getContentView()
                .getMeasuredHeight();
        int screenHeight = snapCameraPopWindow.getContentView()
                .getMeasuredWidth();
        snapCameraPopWindow.update(playSurface, 0, -bottom, screenHeight, bottom);
        // 竖屏截图查看
        ImageView iv_snapshot_remote = snapCameraPopWindow.getContentView().findViewById(R.id.iv_snapshot_remote);
        String imagePath = PlayUtil.capture(player_id, deviceSn);
        LogUtil.d("imagePath", "imagePath:" + imagePath);
        Glide.with(mActivity)
                .load(new File(imagePath))
                .into(iv_snapshot_remote);
        iv_snapshot_remote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });
        LinearLayout ll_looks = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_look_v);
        ll_looks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });
        LinearLayout ll_photo_share_v = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_share_v);
        ll_photo_share_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                AndroidShareUtil.shareImageOrVideo(AlarmMessageDetailActivity.this,imagePath);
            }
        });
    }

    /**
     * A toggle. A second call asks the library to stop and marks a user stop (isStopShow true);
     * the UI cleanup waits for the record callback, which calls stopRecord(boolean). Starting
     * shows the recording popup, clears the old file name, stores the start time and starts the
     * one-second counter.
     */
    private void startNativeRecord() {
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        } else {
            showRecordingPopupWindow();
            recordingFileName = null;
            PlayUtil.startRecord(player_id, deviceSn);
            isRecording = true;
            recordStartTime = System.currentTimeMillis();
            startRecordCount();
            isStopShow = false;
        }
    }

    // 开始本地录像
    private void startRecord() {
        // Negative handles are rejected here; any other value goes on to startNativeRecord.
        if (player_id < 0) {
            return;
        } else {
            startNativeRecord();
        }
    }

    /**
     * The TimerTask runs on the Timer's own thread, so it only counts and posts message 4354 with
     * the count in arg1, and onHandler updates the popup. With delay 0 and period 1000 ms, the
     * first tick arrives at once with count 1.
     */
    private void startRecordCount() {
        recordingTask = new TimerTask() {
            public void run() {
                recordedTime += 1;
                handler.sendMessage(handler.obtainMessage(4354, recordedTime, 0, null));
            }
        };
        recordingTimer = new Timer();
        recordingTimer.schedule(recordingTask, 0, 1000);
    }

    /**
     * Repositions the popup only while it is showing; the variable named bottom holds the measured
     * width. Portrait example: a screen width of 1080 px and a popup width of 300 px give an x
     * offset of 540 - 150 = 390, and the y offset of -211 dp + 16 dp raises the popup above the
     * anchor's bottom.
     */
    private void updateRecordWindowPosition() {
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
            int bottom = recordingPopupWindow.getContentView()
                    .getMeasuredWidth();
            int height = recordingPopupWindow.getContentView()
                    .getMeasuredHeight();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏录像弹框大小定义
                recordingPopupWindow.update(playSurface, mScreenHeight / 2 - bottom / 2 - dp2px(34), -mScreenWidth + dp2px(50), bottom, height);
                LogUtil.d("播放区域", "remotePlay 横屏宽：" + playSurface.getWidth());
                LogUtil.d("播放区域", "remotePlay 横屏高：" + playSurface.getHeight());
                LogUtil.d("播放区域", "recordingPopupWindow 横屏宽：" + bottom);
                LogUtil.d("播放区域", "recordingPopupWindow 横屏高：" + height);
                LogUtil.d("播放区域", " 横屏屏幕宽：" + mScreenWidth);
                LogUtil.d("播放区域", " 横屏屏幕高：" + mScreenHeight);
            } else {
                recordingPopupWindow.update(playSurface, mScreenWidth / 2 - bottom / 2, -dp2px(211) + dp2px(16), bottom, height);
                LogUtil.d("播放区域", "remotePlay 竖屏宽：" + playSurface.getWidth());
                LogUtil.d("播放区域", "remotePlay 竖屏高：" + playSurface.getHeight());
                LogUtil.d("播放区域", "recordingPopupWindow 竖屏宽：" + bottom);
                LogUtil.d("播放区域", "recordingPopupWindow 竖屏高：" + height);
                LogUtil.d("播放区域", " 竖屏屏屏幕宽：" + mScreenWidth);
                LogUtil.d("播放区域", " 竖屏屏幕高：" + mScreenHeight);
            }
        }
    }

    @Override
    public void attachContentView(ViewGroup container) {
        // Inflates the layout and attaches it to the container in one step (attachToParent is
        // true).
        mBinding = ActivityAlarmMessageDetailBinding.inflate(getLayoutInflater(), container, true);
    }


    @Override
    public void getDeviceInfoError() {
        // Without device info there is no adding method, so no play URL can be chosen and the bar
        // shows the no-recording caption.
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
    }

    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean bean) {
        // addingMethod has to be stored before the list request, because the later play-URL
        // response picks its URL from it. The list is requested for the alarm's start and end
        // times.
        addingMethod = bean.getAddingMethod();
        mPresenter.getVideoList(bean.getTenantId(), channelId,1, 500, alarmStartTime, alarmEndTime);
    }

    @Override
    public void getExtras() {
        // The from extra selects the source. message carries the full alarm bean; home carries
        // only device and channel, with today as the day and empty ids; push carries device,
        // channel and alarm id. Any other value leaves the fields as they were.
        Intent intent = getIntent();
        String from = intent.getStringExtra("from");
        if (TextUtils.equals("message", from)) {
            // 从消息列表进入
            currentBean = (MessageAlarmBean.RecordsBean) intent.getSerializableExtra("bean");
            // Chained assignment: pageStartAlarmUuid and currentVideoId both take the bean id.
            pageStartAlarmUuid =currentVideoId= currentBean.getId();
            deviceSn = currentBean.getDeviceId();
            deviceName = currentBean.getDeviceName();
            channelName = currentBean.getChannelName();
            channelId = currentBean.getChannelId();
            alarmDateStr = currentBean.getAlarmTime();
            // Empty times are skipped, which leaves alarmStartTime or alarmEndTime null for the
            // list request.
            if (!TextUtils.isEmpty(currentBean.getAlarmTime())){
                alarmStartTime = DateUtil.turnDateStr(currentBean.getAlarmTime());
            }
            if (!TextUtils.isEmpty(currentBean.getAlarmEndTime())){
                alarmEndTime = DateUtil.turnDateStr(currentBean.getAlarmEndTime());
            }
            isFromPush = false;
        } else if (TextUtils.equals(from, "home")) {
            deviceSn = intent.getStringExtra("deviceSn");
            deviceName = intent.getStringExtra("deviceName");
            channelId = intent.getStringExtra("channelId");
            channelName = intent.getStringExtra("channelName");
            alarmDateStr = DateUtil.getCurrentDateSimpleWithDivider();
            currentVideoId = "";
            pageStartAlarmUuid = "";
            isFromPush = false;
        } else if (TextUtils.equals(from, "push")) {
            deviceSn = intent.getStringExtra("deviceSn");
            deviceName = intent.getStringExtra("deviceName");
            channelId = intent.getStringExtra("channelId");
            alarmDateStr = DateUtil.getCurrentDateSimpleWithDivider();
            currentVideoId = intent.getStringExtra("videoId");
            pageStartAlarmUuid = currentVideoId;
            isFromPush = true;
            channelName = intent.getStringExtra("channelName");
        }
        // A day picked earlier survives a repeated call from onNewIntent; otherwise today is used.
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }
        // Builds the Channel that carries the device, the channel and later the player id;
        // onPause, onDestroy, the record calls and setVideoSize read the player from it.
        connectChannel = new Channel();
        connectChannel.setDeviceId(deviceSn);
        connectChannel.setChannel(channelId);
    }

    /**
     * Returns whole gigabytes free on external storage, and integer division truncates: 1.9 GB
     * reports 1, which the download check (needing more than 1) refuses. Both int counts are
     * widened to long before they are multiplied.
     */
    public long getFreeSpace() {
        StatFs statFs = new StatFs(Environment
                .getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long freeBlocks = statFs.getAvailableBlocks();
        long freeSpace = freeBlocks * blockSize / 1024 / 1024 / 1024;
        return freeSpace;
    }

    @Override
    public void getPlayBackUrlError(Throwable throwable) {
        // The play-URL, playback-URL and video-list failures all end at the same no-recording
        // caption; no retry is scheduled here.
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
    }

    @Override
    public void getPlayBackUrlSuccess(PlayCallBackUrlBean bean) {
        // Same steps as getPlayUrlSuccess for the playback-URL response: choose the URL by
        // addingMethod, open the player with the alarm's serial number (null becomes 0) and
        // window, store the handle on the channel, and show either the preparing caption or a
        // connection failure.
        if (bean == null) {
            return;
        }
        String playUrl;
        if (addingMethod.equals("GB")) {
            playUrl = bean.getUrl();
        }
        else {
            playUrl = bean.getP2pUrl();
        }
        currentLocalPlayUrl = playUrl;
        // connectPlayback returns the new handle. A value above 0 means the session opened, and
        // its events now arrive through onNotify.
        player_id = PlayUtil.connectPlayback(currentLocalPlayUrl, currentBean.getSerialNumber()==null?0:currentBean.getSerialNumber(), 0, currentBean.getAlarmTime(), currentBean.getAlarmEndTime());
        connectChannel.setPlayerId(player_id);
        isLimit = false;
        if (player_id > 0) {
            mBinding.content.multiFunctionBar.setCaption(16, getString(R.string.prepare));
        } else {
            mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
        LogUtil.d("报警视频", "player_id：" + player_id);
    }

    @Override
    public void getPlayUrlFailed(Throwable ex, String cid) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean bean) {
        // Reached from getVideoListSuccess or connectCurrentVideo. A null response is ignored and
        // the previous caption stays.
        if (bean == null) {
            return;
        }
        String playUrl;
        if (addingMethod.equals("GB")) {
            playUrl = bean.getUrl();
        }
        else {
            playUrl = bean.getP2pUrl();
        }
        currentLocalPlayUrl = playUrl;
        player_id = PlayUtil.connectPlayback(currentLocalPlayUrl, currentBean.getSerialNumber()==null?0:currentBean.getSerialNumber(), 0, currentBean.getAlarmTime(), currentBean.getAlarmEndTime());
        connectChannel.setPlayerId(player_id);
        // isLimit is reset on each connect, so a later end caption reflects only this session.
        isLimit = false;
        if (player_id > 0) {
            mBinding.content.multiFunctionBar.setCaption(16, getString(R.string.prepare));
        } else {
            mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
        LogUtil.d("报警视频", "player_id：" + player_id);
    }

    @Override
    public void getVideoListError(Throwable throwable) {
        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
    }

    @Override
    public void getVideoListSuccess(PlayCallBackVideosBean bean) {
        // A missing bean, a null item list or zero items all lead to the no-recording caption. The
        // items themselves are not read; their presence alone starts the play-URL request.
        if (currentBean == null || bean == null || bean.getItems() == null || bean.getItems().size() <= 0) {
            mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            return;
        }
        mPlayUrlPresenter.getPlayUrl(SharePreferencesUtils.getTenantId(), channelId);
    }

    @Override
    public void OnHandleAlarmError(Throwable throwable) {

    }

    @Override
    public void OnHandleAlarmSuccess(Boolean bean) {

    }

    @Override
    public boolean init() {
        // Reads fields set by getExtras (currentBean, channelName, deviceName, deviceSn), so
        // getExtras must have run first.
        currentTypeName = getString(R.string.alarm_msg_type_all);
        paddingTop(mBinding.content.titleBar);
        initSurfaceView();
        // 初始化播放时间
        if (currentBean != null) {
        mBinding.content.tvStartTimeV.setText(DateUtil.turnTimeStr(currentBean.getAlarmTime()));
        mBinding.content.tvStartTimeHr.setText(DateUtil.turnTimeStr(currentBean.getAlarmTime()));
        mBinding.content.tvEndTimeV.setText(DateUtil.turnTimeStr(currentBean.getAlarmEndTime()));
        mBinding.content.tvEndTimeHr.setText(DateUtil.turnTimeStr(currentBean.getAlarmEndTime()));
        // Both ends are converted to seconds since midnight: 10:00:00 to 10:01:30 gives startSec
        // 36000, an end of 36090 and a bar of 90 steps. Without a bean, startSec and maxProgress
        // stay 0.
        startSec = (int) DateUtil.HHmmssConvertSec(DateUtil.turnTimeStr(currentBean.getAlarmTime()));
        float end = DateUtil.HHmmssConvertSec(DateUtil.turnTimeStr(currentBean.getAlarmEndTime()));
        mBinding.content.seekBarProgressV.setMax((int) (end - startSec));
        mBinding.content.seekBarProgressHr.setMax((int) (end - startSec));
        maxProgress = (int) (end - startSec);
        }
        // Both bars start at 0. The title then falls back from the channel name to the device name
        // to the serial.
        mBinding.content.seekBarProgressV.setProgress(0);
        mBinding.content.seekBarProgressHr.setProgress(0);
        // 视频源名称
        if (!TextUtils.isEmpty(channelName)) {
            mBinding.content.tvLandDeviceName.setText(channelName);
            mBinding.content.titleBar.setTitle(channelName);
        } else if (!TextUtils.isEmpty(deviceName)) {
            mBinding.content.tvLandDeviceName.setText(deviceName);
            mBinding.content.titleBar.setTitle(deviceName);
        } else {
            mBinding.content.tvLandDeviceName.setText(deviceSn);
            mBinding.content.titleBar.setTitle(deviceSn);
        }
        mBinding.content.titleBar.setLeftLayoutClickListener(this);
        mBinding.content.multiFunctionBar.setListener(this);
        mBinding.content.ivChangeToLandscape.setOnClickListener(this);
        mBinding.content.ivVoiceOnOrClose.setOnClickListener(this);
        mBinding.content.ivPlayOrPause.setOnClickListener(this);
        mBinding.content.ivBackToPortrait.setOnClickListener(this);
        mBinding.content.ivPlayOrPauseHr.setOnClickListener(this);
        mBinding.content.ivVoiceOnOrCloseHr.setOnClickListener(this);
        mBinding.content.changeSpeedV.setOnClickListener(this);
        mBinding.content.fl10sBeforeV.setOnClickListener(this);
        mBinding.content.ivScreenLock.setOnClickListener(this);
        mBinding.content.changeSpeedHr.setOnClickListener(this);
        mBinding.content.ivCameraV.setOnClickListener(this);
        mBinding.content.ivSnapshotRemoteHr.setOnClickListener(this);
        mBinding.content.ivRecordVideoHr.setOnClickListener(this);
        mBinding.content.ivRecordVideoV.setOnClickListener(this);
        mBinding.content.ivRecordVideoDownloadHr.setOnClickListener(this);
        mBinding.content.ivRecordVideoDownloadV.setOnClickListener(this);
        mBinding.content.tvRecordFileCount.setOnClickListener(this);
        mBinding.content.fl10sBeforeHr.setOnClickListener(this);
        if (handler != null) {
            // 开始倒计时
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000);
        }
        initSpeedBeans();
        initTypes();
        // Snapshot, record and download start disabled. The I-frame callback later enables
        // snapshot and record through setFunctionBtnEnable, while the download buttons stay as set
        // here.
        mBinding.content.ivCameraV.setEnabled(false);
        mBinding.content.ivRecordVideoV.setEnabled(false);
        mBinding.content.ivRecordVideoDownloadV.setEnabled(false);
        mBinding.content.ivRecordVideoDownloadHr.setEnabled(false);

        mBinding.content.seekBarProgressV.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeks only when the drag is released, so dragging does not send a stream of seeks.
            // Progress 45 on an alarm starting at 36000 s seeks to second 36045 of currentDate,
            // sent as the day, T, the time and .000+08:00.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                returnIfNotPlaying();
                if (isPlaying) {
                    int cs = startSec + seekBar.getProgress();
                    String currentPlayDate = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                    String currentPlayTime = currentPlayDate + "T" + DateUtil.secToTime(cs) + ".000+08:00";
                    PlayUtil.playAtTime(player_id, currentPlayTime);
                }
            }
        });
        mBinding.content.seekBarProgressHr.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Landscape bar with the same seek as the portrait one; setCurrentPlayTime keeps the
            // two bars equal.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                returnIfNotPlaying();
                if (isPlaying) {
                    int cs = startSec + seekBar.getProgress();
                    String currentPlayDate = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN);
                    String currentPlayTime = currentPlayDate + "T" + DateUtil.secToTime(cs) + ".000+08:00";
                    PlayUtil.playAtTime(player_id, currentPlayTime);
                }
            }
        });

        return true;
    }

    @Override
    public void onBackPressed() {
        // Delegates to backMethod, so pressing back in landscape rotates the screen instead of
        // leaving the page.
        backMethod();
    }

    @Override
    public void onClick(View v) {
        // One handler serves the controls of both orientations, and the portrait and landscape
        // copies of a control share a branch.
        int i = v.getId();
        if (i == R.id.left_layout
                || i == R.id.iv_back_to_portrait) {
            // 返回
            backMethod();
        } else if (i == R.id.alarm_message_edit_layout) {
            // 编辑状态
            gotoEditPage();
        } else if (i == R.id.alarm_message_select_layout
                || i == R.id.tv_current_alarm_type) {
            // 弹出当前消息类型选项框
            alarmMessageSelect();
        } else if (i == R.id.tv_record_file_count
                || i == R.id.iv_calendar) {
            // The record-count text and the calendar icon both open the date picker.
            initCalendarPopAndShow();
        } else if (i == R.id.iv_change_to_landscape) {
            // 横竖屏切换
            changeOrientation();
        } else if (i == R.id.iv_screen_lock) {
            // While locked, the back-to-portrait button is disabled; lockScreen is inherited from
            // the base class.
            if (lockScreen) {
                lockScreen = false;
                mBinding.content.ivScreenLock.setSelected(false);
                mBinding.content.ivBackToPortrait.setEnabled(true);
            } else {
                lockScreen = true;
                mBinding.content.ivScreenLock.setSelected(true);
                mBinding.content.ivBackToPortrait.setEnabled(false);
            }
        } else if (i == R.id.iv_voice_on_or_close
                || i == R.id.iv_voice_on_or_close_hr) {
            // 横竖屏音频控制
            returnIfNotPlaying();
            if (isPlaying) {
                isVoiceOn = !isVoiceOn;
                setCurrentVoiceState();
            }
        } else if (i == R.id.iv_play_or_pause
                || i == R.id.iv_play_or_pause_hr) {
            // 点击暂停播放按钮
            if (!isPlaying) {
                // Starting hides the no-video layout and shows the surface before
                // setCurrentPlayState resumes the player or, after playback has ended, reconnects.
                mBinding.content.layoutNoVideos.setVisibility(View.GONE);
                playSurface.setVisibility(View.VISIBLE);
                isPlaying = !isPlaying;
                setCurrentPlayState();
                setFunctionBtnEnable(isPlaying);
            } else {
                // Pausing first stops any recording as a user stop and mutes the audio, then
                // pauses the player and disables the function buttons.
                stopRecord();
                stopVoice();
                isPlaying = !isPlaying;
                setCurrentPlayState();
                setFunctionBtnEnable(isPlaying);
            }
        } else if (i == R.id.change_speed_v
                || i == R.id.change_speed_hr) {
            // 调整倍速
            returnIfNotPlaying();
            if (isPlaying) {
                setPlaySpeed();
            }
        } else if (i == R.id.fl_10s_before_v
                || i == R.id.fl_10s_before_hr) {
            returnIfNotPlaying();
            if (isPlaying) {
                // A recording in progress is ended before the jump: startRecord toggles it off,
                // and isStopShow false makes the record callback show only the path toast.
                if (isRecording) {
                    startRecord();
                    isStopShow = false;
                }
                back10s();
            }
        } else if (i == R.id.iv_camera_v) {
            returnIfNotPlaying();
            if (isPlaying) {
                // The snapshot runs only in the granted callback, after storage permission has
                // been given.
                PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // 竖屏抓拍
                        snapCameraVertical();
                    }

                    @Override
                    public void onPermissionDenied() {
                        UIUtil.showToastSafe("需要存储权限才能保存截图");
                    }
                });
            }
        } else if (i == R.id.iv_snapshot_remote_hr) {
            returnIfNotPlaying();
            if (isPlaying) {
                PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        snapCameraHorizontal();
                    }

                    @Override
                    public void onPermissionDenied() {
                        UIUtil.showToastSafe("需要存储权限才能保存截图");
                    }
                });
            }
        } else if (i == R.id.iv_record_video_hr
                || i == R.id.iv_record_video_v) {
            // 录像
            returnIfNotPlaying();
            if (isPlaying) {
                PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // 开始录像
                        startRecord();
                        setRecordingIv(true);
                    }

                    @Override
                    public void onPermissionDenied() {
                        UIUtil.showToastSafe("需要存储权限才能保存录像文件");
                    }
                });
            }
        } else if (i == R.id.iv_record_video_download_v
                || i == R.id.iv_record_video_download_hr) {
            // 下载
            returnIfNotPlaying();
            if (isPlaying) {
                PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {
                        // 下载视频
                        long freeSpace = getFreeSpace();
                        LogUtil.d("空间", "sdcard剩余空间：" + freeSpace);
                        // Needs at least 2 whole gigabytes, because of getFreeSpace's rounding
                        // down.
                        if (freeSpace > 1L) {
                            downloadAlarmVideo();
                        } else {
                            UIUtil.showToastSafe(R.string.storage_can_not_enough);
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        UIUtil.showToastSafe("需要存储权限才能下载视频文件");
                    }
                });
            }
        } else if (i == R.id.layout_no_videos) {
            // Tapping the no-video layout acts like tapping the surface: it toggles the tools and
            // restarts the three-second hide timer.
            showOrHideToolsView();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (handler != null) {
                    // 开始倒计时
                    handler.removeMessages(197);
                    handler.sendEmptyMessageDelayed(197, 3000);
                }
            } else {
                if (handler != null) {
                    // 开始倒计时
                    handler.removeMessages(197);
                    handler.sendEmptyMessageDelayed(197, 3000);
                }
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // On rotation the hide timer restarts, the calendar popup closes, the layout and player
        // port are redone, and the recording popup moves to its spot for the new orientation.
        super.onConfigurationChanged(newConfig);
        if (handler != null) {
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197, 3000);
        }
        if (calendarPopWindow != null) {
            calendarPopWindow.dismiss();
        }
        changeOrientation(newConfig);
        updateRecordWindowPosition();
    }

    @Override
    public void onDestroy() {
        // Stops the counter timer and drops pending count updates, then disconnects the player if
        // one was opened.
        super.onDestroy();
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        handler.removeMessages(4354);
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
        }
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        // Dispatches messages from onNotify, the Timer and the view code: 1 and 2 play time, 197
        // hide tools, 4354 record count, 161 connection state, 168 end of playback, 162 and
        // 167/169 frame events, 3 local recording and 5 download.
        switch (what) {
            case 1:
            case 2: {// 播放时间回调
                String format = "";
                // Only time reports for this page's player are used; the JSON's inner time_pos is
                // converted to HH:mm:ss. A missing payload passes an empty string to
                // setCurrentPlayTime.
                if (this.player_id == arg1) {
                    if (obj != null) {
                        LogUtil.d("报警视频001", "I帧 当前播放时间:" + obj.toString());
                        JsonBuilder job = JsonParser.parse(obj.toString());
                        if (job != null) {
                            job = job.getInner();
                            if (job != null) {
                                format = SaaSScaleView.changeServerStrToHHmmss("", job.getString("time_pos"));
                            }
                        }
                    }
                    LogUtil.d("报警视频 开始时间", "当前播放时间 ：" + format);
                    LogUtil.d("播放时间", "开始时间 当前返回的时间:" + format);
                    setCurrentPlayTime(format);
                }
                break;
            }
            case 197: {// 隐藏工具栏
                showOrHideToolsView();
                // Removing 197 again clears any duplicates, so one toggle happens per timeout.
                handler.removeMessages(197);
                break;
            }
            case 4354: {// 更新录像计时
                updateRecordCount(arg1);
                break;
            }
            case 161: {// 连接状态回调
                switch (arg2) {
                    // Connection success sets isPlaying and clears isPlayEnding, so
                    // setCurrentPlayState resumes the new player instead of reconnecting.
                    case 1: // 链接成功
                        LogUtil.d("报警视频", "连接成功");
                        isPlaying = true;
                        isPlayEnding = false;
                        mBinding.content.multiFunctionBar.setCaption(33, "");
                        setCurrentPlayState();
                        break;
                    case 4: // 链接失败
                        LogUtil.d("报警视频", "连接失败");
                        isPlaying = false;
                        isPlayEnding = false;
                        setCurrentPlayState();
                        setFunctionBtnEnable(isPlaying);
                        mBinding.content.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
                        break;
                    case 6:// 链接断开
                        mBinding.content.multiFunctionBar.setCaption(36, R.string.str_device_error_disconnected);
                        break;
                    case 49:
                        // 超限
                        isLimit = true;
                        mBinding.content.multiFunctionBar.setCaption(36, R.string.str_device_error_over_limit);
                        break;
                }
                break;
            }
            case 168: {// 回调结束
                LogUtil.d("报警视频", "结束回调");
                // 播放结束回调
                mBinding.content.seekBarProgressV.setProgress(maxProgress);
                mBinding.content.seekBarProgressHr.setProgress(maxProgress);
                // The session is closed here. A tap on the link-state caption disables it and
                // reconnects through connectCurrentVideo, and the next I-frame enables it again;
                // isPlayEnding true makes the play button reconnect too.
                resetSpeed();
                mBinding.content.multiFunctionBar.setCaption(36,isLimit?R.string.str_device_error_over_limit:R.string.play_over);
                if (player_id > 0) {
                    PlayUtil.disConnect(player_id);
                }
                mBinding.content.multiFunctionBar.getmLinkState().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 刷新时
                        mBinding.content.multiFunctionBar.getmLinkState().setEnabled(false);
                        connectCurrentVideo();
                    }
                });
                isPlaying = false;
                isPlayEnding = true;
                isInSpeedMode = false;
                isRecording = false;
                setFunctionBtnEnable(false);
                mBinding.content.ivPlayOrPause.setImageResource(R.drawable.selector_remote_pausing);
                mBinding.content.ivPlayOrPauseHr.setImageResource(R.drawable.selector_remote_pausing);
                isVideoEncrypt = false;
                mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
                mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
                break;
            }
            case 162: {// P帧回调
                LogUtil.d("报警视频", "o帧");
                // Marks playback as running and resumes through setCurrentPlayState before showing
                // caption 34.
                isPlaying = true;
                isPlayEnding = false;
                setCurrentPlayState();
                mBinding.content.multiFunctionBar.setCaption(34, "");
                break;
            }
            case 167:
            case 169: {// I帧回调
                // Re-enables the refresh caption that case 168 disabled, enables the buttons
                // according to isPlaying, re-attaches the surface and forces audio off for the new
                // stream.
                mBinding.content.multiFunctionBar.getmLinkState().setEnabled(true);
                LogUtil.d("报警视频001", "I帧:" + player_id);
                setFunctionBtnEnable(isPlaying);
                setVideoSize();
                isVoiceOn = false;
                setCurrentVoiceState();
                mBinding.content.multiFunctionBar.setCaption(35, "");
                break;
            }
            case 3: {// 录像回调
                // Record callbacks from any player other than the channel's are ignored.
                if ((connectChannel != null)
                        && (arg1 != connectChannel.getPlayerId())) {
                    return;
                }
                // arg2 2 reports the file name at start; 3, 5 and 6 are errors and 7 is low
                // storage, all ending the recording UI; 8 is success with the final file name.
                // stopRecord(boolean) receives isStopShow to choose between the preview popup and
                // a toast.
                switch (arg2) {
                    case 2:
                        try {
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject jsonObjectResult1 = jsonObject.optJSONObject("result");
                            recordingFileName = jsonObjectResult1.optString("file_name");
                            recordingFileName.replace("//", "/");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 6:
                    case 3:
                    case 5: // 录像出错
                        stopRecord(isStopShow);
                        break;
                    case 7:
                        UIUtil.showToastSafe(R.string.sdcard_notenough);
                        stopRecord(isStopShow);
                        break;
                    case 8: // 录像成功
                        try {
                            JSONObject jsonObject = new JSONObject(obj.toString());
                            JSONObject jsonObjectResult1 = jsonObject.optJSONObject("result");
                            recordingFileName = jsonObjectResult1.optString("file_name");
                            LogUtil.d("录像文件", "recordingFileName：" + recordingFileName);
                            recordingFileName = recordingFileName.replace("//", "/");
                            LogUtil.d("录像文件", "recordingFileName：" + recordingFileName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        stopRecord(isStopShow);
                        break;
                }
                break;
            }
            case 5: {// 下载回调
                // Download callbacks are matched against downloadId. By arg2, 2 gives the file
                // path and shows the progress ring, 8 updates the percentage, 7 ends the download,
                // 6 reports low storage, and 1, 3 and 5 are failures.
                if (arg1 == downloadId) {
                    switch (arg2) {
                        case 2: {// 开始下载返回文件路径
                            try {
                                mBinding.content.downloadLayout.setVisibility(View.VISIBLE);
                                mBinding.content.ivRecordVideoDownloadV.setVisibility(View.GONE);
                                mBinding.content.downloadLayoutHr.setVisibility(View.VISIBLE);
                                mBinding.content.ivRecordVideoDownloadHr.setVisibility(View.GONE);
                                downloading = true;
                                JSONObject jsonObject = new JSONObject(obj.toString());
                                JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                                downloadFilePath = jsonObjectResult.optString("file_name");
                                LogUtil.d("下载", "开始播放库返回的文件路径：" + downloadFilePath);
                                downloadFilePath = downloadFilePath.replace("//", "/");
                                LogUtil.d("下载", "开始播放库返回的文件路径：" + downloadFilePath);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        case 6: {// 存储空间不够
                            downloading = false;
                            downloadId = 0;
                            mBinding.content.downloadLayout.setVisibility(View.VISIBLE);
                            mBinding.content.ivRecordVideoDownloadV.setVisibility(View.GONE);
                            mBinding.content.downloadLayoutHr.setVisibility(View.VISIBLE);
                            mBinding.content.ivRecordVideoDownloadHr.setVisibility(View.GONE);
                            UIUtil.showToastSafe(R.string.sdcard_notenough);
                            // The media scanner is told about the path before the file is deleted.
                            Intent intent = new Intent(
                                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(new File(
                                    downloadFilePath)));
                            sendBroadcast(intent);
                            if (!TextUtils.isEmpty(downloadFilePath)) {
                                File file = new File(downloadFilePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            LogUtil.d("下载", "存储空间不足 arg2：" + arg2);
                            break;
                        }
                        case 7: {// 录像下载结束
                            // downloading tells a completed download from a cancelled one. The
                            // dialog's cancel clears it before stopping, so the cancelled branch
                            // deletes the partial file and restores the plain download icons.
                            if (downloading) {
                                // 当前下载
                                UIUtil.showToastSafe(R.string.video_download_success);
                                downloading = false;
                                downloadId = 0;
                                try {
                                    JSONObject jsonObject = new JSONObject(obj.toString());
                                    JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                                    downloadFilePath = jsonObjectResult.optString("file_name");
                                    downloadFilePath = downloadFilePath.replace("//", "/");
                                    Intent intent = new Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(new File(
                                            downloadFilePath)));
                                    sendBroadcast(intent);
                                    LogUtil.d("下载", "完成 downloadFilePath：" + downloadFilePath + "文件是否已存在：" + new File(downloadFilePath).exists());
                                    if (downloadProcessDialog != null && downloadProcessDialog.getDialog() != null && downloadProcessDialog.getDialog().isShowing()) {
                                        downloadProcessDialog.dismiss();
                                    }

                                    mBinding.content.downloadLayout.setVisibility(View.GONE);
                                    mBinding.content.ivRecordVideoDownloadV.setVisibility(View.VISIBLE);
                                    mBinding.content.ivRecordVideoDownloadV.setImageResource(R.drawable.selector_remote_download_complete);
                                    mBinding.content.downloadLayoutHr.setVisibility(View.GONE);
                                    mBinding.content.ivRecordVideoDownloadHr.setVisibility(View.VISIBLE);
                                    mBinding.content.ivRecordVideoDownloadHr.setImageResource(R.drawable.icon_download_complete_hr);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // 取消下载
                                try {
                                    JSONObject jsonObject = new JSONObject(obj.toString());
                                    JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                                    downloadFilePath = jsonObjectResult.optString("file_name");
                                    downloadFilePath = downloadFilePath.replace("//", "/");
                                    Intent intent = new Intent(
                                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    intent.setData(Uri.fromFile(new File(
                                            downloadFilePath)));
                                    sendBroadcast(intent);
                                    LogUtil.d("取消下载", "完成 downloadFilePath：" + downloadFilePath + "文件是否已存在：" + new File(downloadFilePath).exists());
                                    File file = new File(downloadFilePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    mBinding.content.downloadLayout.setVisibility(View.GONE);
                                    mBinding.content.ivRecordVideoDownloadV.setVisibility(View.VISIBLE);
                                    mBinding.content.ivRecordVideoDownloadV.setImageResource(R.drawable.selector_remote_download);
                                    mBinding.content.downloadLayoutHr.setVisibility(View.GONE);
                                    mBinding.content.ivRecordVideoDownloadHr.setVisibility(View.VISIBLE);
                                    mBinding.content.ivRecordVideoDownloadHr.setImageResource(R.drawable.selector_remote_download_hr);
                                    if (downloadProcessDialog != null) {
                                        downloadProcessDialog.updateProgress(0, downloadFilePath);
                                    }
                                    downloadId = 0;
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        case 8:// 下载进度
                            if (downloading) {
                                try {
                                    JSONObject jsonObject = new JSONObject(obj.toString());
                                    JSONObject jsonObjectResult = jsonObject.optJSONObject("result");
                                    LogUtil.d("下载", "下载进度 p：" + jsonObjectResult.optDouble("percentage"));
                                    // optInt truncates the reported percentage; the dialog is
                                    // updated only while it is showing.
                                    mBinding.content.downloadCircleProgress.setProgress(jsonObjectResult.optInt("percentage"));
                                    mBinding.content.downloadCircleProgressHr.setProgress(jsonObjectResult.optInt("percentage"));
                                    if (downloadProcessDialog != null && downloadProcessDialog.getDialog() != null && downloadProcessDialog.getDialog().isShowing()) {
                                        downloadProcessDialog.updateProgress(jsonObjectResult.optInt("percentage"), downloadFilePath);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        case 1: // 录像断开
                        case 3: // 录回放出错
                        case 5: // 录像数据跳过
                            // Failures reset the download state and delete the partial file when a
                            // path was reported at start.
                            downloading = false;
                            downloadId = 0;
                            LogUtil.d("下载", "失敗 arg2：" + arg2);
                            if (!TextUtils.isEmpty(downloadFilePath)) {
                                File file = new File(downloadFilePath);
                                if (file.exists()) {
                                    file.delete();
                                }
                            }
                            mBinding.content.downloadLayout.setVisibility(View.GONE);
                            mBinding.content.ivRecordVideoDownloadV.setVisibility(View.VISIBLE);
                            mBinding.content.downloadLayoutHr.setVisibility(View.GONE);
                            mBinding.content.ivRecordVideoDownloadHr.setVisibility(View.VISIBLE);
                            break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only push intents are handled; any other intent keeps the current alarm. setIntent comes
        // before getExtras so that getExtras reads the new push extras rather than the first
        // intent.
        super.onNewIntent(intent);
        String from = intent.getStringExtra("from");
        boolean isPush = TextUtils.equals("push", from);
        isFromPush = isPush;
        if (isFromPush) {
            deviceSn = intent.getStringExtra("deviceSn");
            deviceName = intent.getStringExtra("deviceName");
            channelId = intent.getStringExtra("channelId");
            alarmDateStr = DateUtil.getCurrentDateSimpleWithDivider();
            currentVideoId = intent.getStringExtra("videoId");
            LogUtil.d("推送过来的视频id", "currentVideoId:" + currentVideoId);
            pageStartAlarmUuid = currentVideoId;
            isFirst = true;
            // The push names its alarm by id only: the page holds it as one opened from that push
            // (no alarm bean, the push's channel), and onResume reconnects from these fields.
            currentBean = null;
            setIntent(intent);
            getExtras();
        }
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        // Every player notification becomes a handler message with the same what, arg1, arg2 and
        // obj, so onHandler processes them in arrival order on the handler's thread.
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is disconnected while the page is paused; onResume starts again from the
        // device-info request, which leads to a new connect.
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
            needResume=true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the first, restarts the chain of device info, video list, play
        // URL and connect.
        mPresenter.getDeviceInfo(deviceSn);
    }

    @Override
    public void recordTalkError(Throwable throwable) {

    }

    @Override
    public void recordTalkSuccess(Boolean bean) {
    }

    @Override
    public void deleteVoiceError(Throwable throwable) {

    }

    @Override
    public void deleteVoiceSuccess(ResultBean bean) {
    }

    @Override
    public void getAlarmDetailError(Throwable throwable) {
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean bean) {
    }

    @Override
    public void getOperateListError(Throwable throwable) {

    }

    @Override
    public void getOperateListSuccess(List<AlarmOperateBean> beans) {

    }

    @Override
    public void handleMessageUpgradeError(Throwable throwable) {

    }

    @Override
    public void handleMessageUpgradeSuccess(ResultBean bean, int code) {
    }

    @Override
    public void setListener() {
        // Several of these views also get listeners in init; setOnClickListener replaces the old
        // listener, and both set the same activity.
        mBinding.content.alarmMessageSelectLayout.setOnClickListener(this);
        mBinding.content.alarmMessageEditLayout.setOnClickListener(this);
        mBinding.content.tvRecordFileCount.setOnClickListener(this);
        mBinding.content.ivChangeToLandscape.setOnClickListener(this);
        mBinding.content.ivBackToPortrait.setOnClickListener(this);
        mBinding.content.tvCurrentAlarmType.setOnClickListener(this);
        mBinding.content.ivCalendar.setOnClickListener(this);
        mBinding.content.layoutNoVideos.setOnClickListener(this);
    }

    @Override
    public void setUrgeError(Throwable throwable) {

    }

    @Override
    public void setUrgeSuccess(Boolean bean) {

    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view of each module and injects
        // mPlayUrlPresenter, which connectCurrentVideo and getVideoListSuccess need.
        DaggerRemotePlayBackComponent
                .builder()
                .appComponent(appComponent)
                .remotePlayBackModule(new RemotePlayBackModule(this))
                .playUrlModule(new PlayUrlModule(this))
                .handleAlarmModule(new HandleAlarmModule(this))
                .cloudAlarmModule(new CloudAlarmModule(this))
                .build().inject(this);
    }

    public void setVideoSize() {
        // Without a channel there is nothing to size. The port origin is reset to 0,0 and its size
        // set to what setLandscape or setPortrait gives the surface; after 100 ms, and only if
        // still playing, the surface holder is handed to the player.
        if (connectChannel == null) {
            return;
        }
        connectChannel.setLastPortLeft(0);
        connectChannel.setLastPortBottom(0);
        if (getResources()
                .getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            int eWidth = mScreenHeight - 200;
            int eHeight = mScreenWidth;
            connectChannel.setLastPortWidth(eWidth);
            connectChannel.setLastPortHeight(eHeight);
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
            connectChannel.setLastPortHeight((int) getResources().getDimension(R.dimen.DIMEN_236DP));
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

    /**
     * In each orientation the bottom bar's visibility decides the direction: visible means hide
     * all panels, otherwise show them. The encryption notice follows only when isVideoEncrypt is
     * set.
     */
    @Override
    public void showOrHideToolsView() {
        // 显示隐藏播放面板
        if (getResources()
                .getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (mBinding.content.btnBottomForLand.getVisibility() == View.VISIBLE) {
                mBinding.content.btnBottomForLand.setVisibility(View.GONE);
                mBinding.content.titleBarForLandscape.setVisibility(View.GONE);
                mBinding.content.btnLeftForLand.setVisibility(View.GONE);
                mBinding.content.btnRightForLand.setVisibility(View.GONE);
                mBinding.content.btnBottomForLand.setVisibility(View.GONE);
                mBinding.content.layoutTimeLineHr.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptHr.setVisibility(View.GONE);
                }
            } else {
                mBinding.content.btnBottomForLand.setVisibility(View.VISIBLE);
                mBinding.content.titleBarForLandscape.setVisibility(View.VISIBLE);
                mBinding.content.btnLeftForLand.setVisibility(View.VISIBLE);
                mBinding.content.btnRightForLand.setVisibility(View.VISIBLE);
                mBinding.content.btnBottomForLand.setVisibility(View.VISIBLE);
                mBinding.content.layoutTimeLineHr.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptHr.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 竖屏
            if (mBinding.content.btnBottomVerticalLayout.getVisibility() == View.VISIBLE) {
                mBinding.content.btnBottomVerticalLayout.setVisibility(View.GONE);
                mBinding.content.layoutTimeLineV.setVisibility(View.GONE);
                mBinding.content.bottomContainer.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptV.setVisibility(View.GONE);
                }
            } else {
                mBinding.content.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
                mBinding.content.layoutTimeLineV.setVisibility(View.VISIBLE);
                mBinding.content.bottomContainer.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.content.videoStateEncryptV.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Used when pausing: asks the library to stop and marks a user stop, leaving the UI cleanup to
     * the record callback. Does nothing when no recording is running.
     */
    public void stopRecord() {
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        }
    }

    public void stopRecord(boolean show) {
        // Both times are in ms, so a clip stopped 900 ms after start gives time 900. If that is
        // below Constant.RECORD_VIDEO_MIN_LENGTH, the short-clip toast shows and any reported file
        // is deleted. Longer clips get a path toast when show is false, or with show true and a
        // file name are renamed and previewed.
        LogUtil.d("录像", "结束：");
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
            LogUtil.d("录像", "结束recordingPopupWindow.isShowing()：" + recordingPopupWindow.isShowing());
            recordingPopupWindow.dismiss();
        }
        setRecordingIv(false);
        int time = (int) (System.currentTimeMillis() - recordStartTime);
        stopRecordCount();
        if (time < Constant.RECORD_VIDEO_MIN_LENGTH) {
            UIUtil.showToastSafe(R.string.record_short_failed);
            if (!"".equalsIgnoreCase(recordingFileName) && !TextUtils.isEmpty(recordingFileName)) {
                File file = new File(recordingFileName);
                FileUtil.deleteDirOrFile(file);
            }
        } else {
            if (!show) {
                UIUtil.showToastSafe(getResources().getString(R.string.video_path));
            } else {
                if (recordingFileName != null && !"".equalsIgnoreCase(recordingFileName)) {
                    handler.removeMessages(4355);
                    String oldPath = recordingFileName;
                    File sourceFile = new File(oldPath);
                    // 录像文件名字(起始时间—结束时间)精确到秒
                    String start = DateUtil.timeStampToString(recordStartTime / 1000, "yyyy-MM-dd-HH-mm-ss");
                    // The new name is video_<start>_<end>.mp4 in the user's phone folder under
                    // VIDEO_PATH, with each stamp as yyyy-MM-dd-HH-mm-ss; a recording from
                    // 10:00:00 to 10:00:12 on day D becomes video_D-10-00-00_D-10-00-12.mp4.
                    String end = DateUtil.timeStampToString(System.currentTimeMillis() / 1000, "yyyy-MM-dd-HH-mm-ss");
                    String phone = UserCacheUtil.getPhone()+File.separator;
                    StringBuilder sb = new StringBuilder();
                    sb.append(Constant.VIDEO_PATH).append(phone).append("video_").append(start).append("_").append(end).append(".mp4");
                    String newPath = sb.toString();
                    File newFile = new File(newPath);
                    sourceFile.renameTo(newFile);
                    recordingFileName = newFile.getAbsolutePath();
                    showRecordedFileSuccessPop();
                }
            }
        }
    }

    public void stopRecordCount() {
        // Resets the count and its label, then cancels the timer and the task so no more 4354
        // messages are posted; recording_textview must exist, which showRecordingPopupWindow
        // ensures.
        recordedTime = 0;
        recording_textview.setText(recordedTime + "");
        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        if (recordingTask != null) {
            recordingTask.cancel();
            recordingTask = null;
        }
    }

    public void stopVoice() {
        // Mutes only when audio is on, updating both icons and the player.
        if (isVoiceOn) {
            mBinding.content.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.content.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
            isVoiceOn = false;
            PlayUtil.switchAudio(player_id, false);
        }
    }

    public void tryPlayVideo(File localVideo, String pag) {
        // Opens the gallery activity in video mode with index 0 selected.
        Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
        PhotoVideoFragment.selectedIndex = 0;
        intent.putExtra("isVideoMode", true);
        UIUtil.startActivity(intent);
        return;
    }

    public void updateRecordCount(int count) {
        // Odd counts show the indicator and even counts hide it, so with one tick per second it
        // blinks on a two-second cycle; the label shows the count through
        // DateUtil.getHoursAndSeconds.
        if (count % 2 == 1) {
            recording_img.setVisibility(View.VISIBLE);
        } else {
            recording_img.setVisibility(View.INVISIBLE);
        }
        recording_textview.setText(DateUtil.getHoursAndSeconds(count));
    }

    @Override
    public void getCloudAlarmListFailed(Throwable ex) {

    }

    @Override
    public void getCloudAlarmListSuccess(MessageAlarmBean bean) {

    }

    @Override
    public void getCloudCalendarMarkFailed(Throwable ex) {

    }

    @Override
    public void getCloudCalendarMarkSuccess(String bean) {

    }

    @Override
    public void getCloudPlayBackUrlError(Throwable throwable) {

    }

    @Override
    public void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean bean) {

    }

    @Override
    public void getCloudVideoListError(Throwable throwable) {

    }

    @Override
    public void getCloudVideoListSuccess(PlayCallBackVideosBean bean) {

    }

    @Override
    public void uploadFileError(Throwable throwable) {

    }

    @Override
    public void uploadFileSuccess(UploadRecordBean bean) {

    }

    @Override
    public void doWhenHome() {

    }
}
