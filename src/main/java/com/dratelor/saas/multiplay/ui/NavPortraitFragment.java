/*
 * Drives the portrait control panel under a live video player: a grid of function buttons
 * (snapshot, record, talk, PTZ and an optional video check), play/pause, audio, stream and layout
 * buttons, a draggable PTZ joystick, and a horizontal list of one day's cloud recordings chosen
 * through a popup calendar. State changes mostly arrive as EventBus codes handled in eventBus,
 * which flips selected and disabled flags in mItems and redraws the grid. User actions go through
 * PlayController or the hosting activity (mActivity). Presenters are injected in
 * onActivityCreated, after onCreateView has built the views, and their callbacks fill the
 * recording list and the calendar marks.
 */
package com.dratelor.saas.multiplay.ui;

import AppLogger.LogHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cache.CacheManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.bean.PlayFunctionItem;
import com.dratelor.saas.data.bean.PlayPowerBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.databinding.FragmentNavPortraitBinding;
import com.dratelor.saas.di.component.DaggerRemotePlayBackComponent;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.playback.CalendarTitleFormatter;
import com.dratelor.saas.playback.RemoteCloudPlayBackActivity;
import com.dratelor.saas.playback.RemotePlayBackActivity;
import com.dratelor.saas.presenter.CloudAlarmPresenter;
import com.dratelor.saas.presenter.PlayController;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.adapter.PlayBackFileAdapter;
import com.dratelor.saas.ui.adapter.PlaySettingAdapter;
import com.dratelor.saas.ui.widget.EventDecorator;
import com.dratelor.saas.ui.widget.MyPopupWindow;
import com.dratelor.saas.ui.widget.MySelectorDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter;
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.prolificinteractive.materialcalendarview.CalendarMode;

public class NavPortraitFragment extends SimpleFragment implements View.OnClickListener, RemotePlayBackContract.View, View.OnTouchListener, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {

    /**
     * View binding inflated in onCreateView; every view access in this class goes through it, so
     * no method that touches mBinding may run before onCreateView.
     */
    private FragmentNavPortraitBinding mBinding;

    public PlayController mPlayController;

    /**
     * Grid adapter over mItems; initTopView creates it, and eventBus, closePTZ, enableAllFunc and
     * the other toggles redraw it after changing an item's flags.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Function buttons in fixed order: 0 snapshot, 1 record, 2 talk, 3 PTZ, 4 video check (present
     * only when the videoInspect permission is on). Every handler addresses buttons by these
     * indices, so reordering the arrays in initTopView would make them act on the wrong button.
     */
    private ArrayList<PlayFunctionItem> mItems = new ArrayList<>();
    private boolean isCloud = true;
    /**
     * Date selected in the calendar, shared by the calendar listeners and the list error handlers;
     * month is 1-based here and becomes 0-based (month - 1) wherever a CalendarDay is built.
     */
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    private List<PlayPowerBean> powers = new ArrayList<>();
    /**
     * Days of the requested month that have recordings, rebuilt on each calendar mark result and
     * drawn by the EventDecorator.
     */
    protected HashSet<CalendarDay> hasRecordDateSet = new HashSet<>();
    /**
     * Day whose recordings are listed. getData appends 000000 and 235959 to it to form the query
     * range, and onDateSelected rewrites it in yyyyMMdd form, so it must stay in that form;
     * comparing it with today decides whether the label says today.
     */
    protected String currentDate = DateUtil.getCurrentDateSimple();
    protected String today = DateUtil.getCurrentDateSimple();
    /**
     * Tracked by onHiddenChanged; the record-finished popup is only shown while this is true.
     */
    private boolean currentFragmentIsShow = true;

    private static final String TAG = "NavPortraitFragment";
    private static final String SPAN_COUNT = "span_count";
    private static final String GLASS_NO = "glass_no";
    private MyPopupWindow mDatePopupWindow;
    private MaterialCalendarView materialCalendarView;
    private PlayBackItemsBean mPlayBackItemsBean;
    /**
     * calendar month mark data
     */
    private int requestCalendarMarkYear = 0;
    /**
     * Year and month of the last calendar mark request, kept apart from year/month so the result
     * is mapped onto the month that was asked for even if the user has since paged the calendar.
     */
    private int requestCalendarMarkMonth = 0;
    private PlaySettingAdapter playSettingAdapter = null;
    String permission = "";

    private boolean isAddGlass = false;


    /**
     * Set to false just before a playback screen is launched, so the next refresh() only re-reads
     * abilities and restores the flag after a delay instead of resetting the stream, play and
     * record state.
     */
    private boolean needRefresh = true;

    public static void allowRefresh(NavPortraitFragment fragment) {fragment.needRefresh = true;}

    /**
     * 云录像，本地录像
     */
    private int pageStart = 1;
    /**
     * Page number and page size for the cloud list query; pageStart is reset to 1 before each new
     * load and advanced by the success callback while more pages remain.
     */
    private int pageSize = 500;
    /**
     * Recordings gathered across all pages of the current query; it is cleared when a load starts
     * from page 1 and handed to the adapter once the last page has arrived.
     */
    private List<PlayBackItemsBean> localVideosList = new ArrayList<>();
    private PlayBackFileAdapter playBackFileAdapter;
    private String showCurrentDateStr;
    private String fileListStr;

    @Inject
    RemotePlayBackPresenter mRemotePlayBackPresenter;
    @Inject
    PlayUrlPresenter mPlayUrlPresenter;
    @Inject
    CloudAlarmPresenter mCloudAlarmPresenter;

    /**
     * Capability flags filled by getDeviceAbility from the device and channel ability strings;
     * enableAllFunc reads talkAbility and ptzAbility to disable the talk and PTZ buttons.
     */
    private boolean sdCardAbility = false;

    private boolean cloudStorageAbility = false;

    private boolean physicalCoverAbility = false;

    private boolean ptzAbility = false;

    private boolean talkAbility = false;

    private boolean isDeviceCloudStorageEnable;

    private int onlineState = 0;

    private boolean hasSdCard = true;

    /**
     * Offset between the finger's raw position and the joystick's margins, captured on ACTION_DOWN
     * so that ACTION_MOVE can turn the raw position back into a margin.
     */
    private int xDelta;
    private int yDelta;
    /**
     * Largest margin, in either direction on either axis, that the joystick knob may be dragged
     * to.
     */
    private int maxLen = 160;

    /**
     * Dead zone for the joystick: a knob offset within ±50 on an axis sends no movement on that
     * axis.
     */
    int leftx = -50;
    int rightx = 50;
    int upy = -50;
    int downy = 50;

    // 0-无方向，1-左，2-右，3-上，4-下
    int mDirection = 0;

    /**
     * Pending auto-hide timer for the function bar; at most one is kept, and it is disposed before
     * a new one starts and in onDestroy.
     */
    private Disposable subscribe;
    /**
     * Speed sent with PTZ moves; it starts at 120 and is replaced by the seek bar value or by the
     * speed cached for this device and channel.
     */
    private int mCurrentPTZSpeed = 120;

    /**
     * Copies spanCount and selectedGlassNo from the caller's bundle into fresh arguments under
     * span_count and glass_no; a missing key becomes 0, the Bundle.getInt default.
     */
    public static NavPortraitFragment newInstance(Bundle bundle) {
        NavPortraitFragment navPortraitFragment = new NavPortraitFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(SPAN_COUNT, bundle.getInt("spanCount"));
        arguments.putInt(GLASS_NO, bundle.getInt("selectedGlassNo"));
        navPortraitFragment.setArguments(arguments);
        return navPortraitFragment;
    }

    /**
     * Leaves PTZ mode: gives back the PTZ token, swaps the PTZ panel for the playback list and
     * unselects button 3.
     */
    public void closePTZ() {
        mPlayController.releasePtzToken();
        mBinding.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
        mBinding.layoutPortraitPlayBack.getRoot().setVisibility(View.VISIBLE);
        mItems.get(3).setSelected(false);
        mAdapter.notifyItemChanged(3);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Re-reads device abilities first, so the talk and PTZ buttons are then disabled from current
     * data after every button has been enabled. The record button's selection is synced from the
     * channel's recording state.
     */
    public void enableAllFunc() {

        getDeviceAbility();
        Log.e(TAG, "enableAllFunc");
        mBinding.btnAudio.setEnabled(true);
        mBinding.tvStream.setEnabled(true);
        mBinding.tvStream.setTextColor(UIUtil.getColor(R.color.white));
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setDisabled(false);
        }
        //判断是否正在录像
        mItems.get(1).setSelected(mActivity.mChannel.isRecording());
        //判断设备是否支持语音对讲
        mItems.get(2).setDisabled(!talkAbility);
        mItems.get(3).setDisabled(!ptzAbility);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Greys out the audio and stream controls and marks grid buttons disabled; the item click
     * handler then ignores taps on them.
     */
    public void disableAllFunc() {
        Log.e(TAG, "disableAllFunc");
        mBinding.btnAudio.setEnabled(false);
        mBinding.tvStream.setEnabled(false);
        mBinding.tvStream.setTextColor(UIUtil.getColor(R.color.color868585));
        for (int i = 0; i < mItems.size() - 1; i++) {
            mItems.get(i).setDisabled(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Stops every running function in PlayController and resets the grid to match: the PTZ panel
     * is closed only if it is showing, and the talk and record buttons are unselected.
     */
    public void stopAllFunc() {
        //停止全部功能
        mPlayController.stopAllFunc();
        mPlayController.releasePtzToken();
        if (mBinding.layoutPortraitPtz.getRoot().getVisibility() == View.VISIBLE) {
            mBinding.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
            mBinding.layoutPortraitPlayBack.getRoot().setVisibility(View.VISIBLE);
            mItems.get(3).setSelected(false);
            mAdapter.notifyItemChanged(3);
        }
        mItems.get(2).setSelected(false);
        mAdapter.notifyItemChanged(2);

        mItems.get(1).setSelected(false);
        mAdapter.notifyItemChanged(1);

        mAdapter.notifyDataSetChanged();
    }

    /**
     * 点击对讲，启动对讲
     */
    public void clickTalk() {
        // The talk is started only after audio permission is granted. isBackPressed is checked
        // because the permission result can arrive after the user has started leaving the screen.
        PermissionManager.requestAudioPermission(mActivity, new PermissionManager.PermissionCallback() {
            @Override
            public void onPermissionGranted() {

                if (!mActivity.isBackPressed()) {
                    mPlayController.switchCall();
                }
            }

            @Override
            public void onPermissionDenied() {
                UIUtil.showToastSafe("需要录音权限才能进行语音通话");
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPtz() {
        mBinding.layoutPortraitPtz.btnClosePtz.setOnClickListener(this);
        mBinding.layoutPortraitPtz.ptzCenterImg.setOnTouchListener(this);
        mBinding.layoutPortraitPtz.ptzSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {


            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each speed change is stored under a key built from device serial and channel, so
                // each camera channel keeps its own PTZ speed; setProgress in the PTZ click path
                // also passes through here.
                mCurrentPTZSpeed = progress;
                CacheManager cacheManager = CacheManager.getInstance("playParts");
                String key = "play_ptz_speed_dev_" + mActivity.mGlass.getDeviceSn()+"_"+mActivity.mGlass.getChannel();
                cacheManager.preferences.edit().putInt(key,mCurrentPTZSpeed).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * 设备功能按钮初始化
     */
    private void initTopView() {

        //判断是否需要显示视频点检功能
        //需要显示
        Integer[] icons;
        Integer[] nameRes;
        // The video check button is added only when the videoInspect permission is on, which makes
        // the grid four or five columns wide since the span count equals icons.length.
        if (SharePreferencesUtils.getNewAppPermission("videoInspect")) {
            icons = new Integer[]{R.drawable.selector_play_portrait_snap, R.drawable.selector_play_portrait_record, R.drawable.selector_play_portrait_call, R.drawable.selector_play_portrait_ptz, R.drawable.ic_play_portrait_video_check_normal};
            nameRes = new Integer[]{R.string.live_func_capture, R.string.live_func_record, R.string.live_func_talk, R.string.live_func_ptz, R.string.live_func_dongjian};
        }
        //不需要显示
        else {
            icons = new Integer[]{R.drawable.selector_play_portrait_snap, R.drawable.selector_play_portrait_record, R.drawable.selector_play_portrait_call, R.drawable.selector_play_portrait_ptz};
            nameRes = new Integer[]{R.string.live_func_capture, R.string.live_func_record, R.string.live_func_talk, R.string.live_func_ptz};
        }

        mBinding.recyclePlayPower.setLayoutManager(new GridLayoutManager(getActivity(), icons.length));
        for (int i = 0; i < icons.length; i++) {
            PlayFunctionItem item = new PlayFunctionItem();
            item.setResId(icons[i]);
            item.setNameRes(nameRes[i]);
            mItems.add(item);
        }
        // Each cell takes its icon and label from the item; selected draws the active state, and
        // disabled turns the views off, so state changes only need a flag update and a notify.
        mAdapter = new BaseQuickAdapter<PlayFunctionItem, BaseViewHolder>(R.layout.item_play_function, mItems) {
            @Override
            protected void convert(BaseViewHolder helper, PlayFunctionItem item) {
                helper.setImageResource(R.id.iv_image, item.getResId());
                helper.setText(R.id.tv_text, item.getNameRes());
                helper.getView(R.id.iv_image).setSelected(item.isSelected());
                helper.getView(R.id.iv_image).setEnabled(!item.isDisabled());
                helper.getView(R.id.tv_text).setSelected(item.isSelected());
                helper.getView(R.id.tv_text).setEnabled(!item.isDisabled());
            }
        };
        mBinding.recyclePlayPower.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Disabled buttons swallow taps here, which is how disableAllFunc and the
                // privacy-cover events block functions.
                if (mItems.get(position).isDisabled()) {
                    return;
                }

                if (position == 0) {
                    // Snapshot, record and video check all ask for storage permission first and
                    // show a toast instead of acting when it is denied.
                    PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            mPlayController.showSnapFileSuccessPop(mBinding.recyclePlayPower);
                        }

                        @Override
                        public void onPermissionDenied() {
                            // 权限被拒绝时的提示
                            UIUtil.showToastSafe("需要存储权限才能保存抓拍图片");
                        }
                    });
                    return;
                }

                if (position == 1) {
                    PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            mPlayController.switchRecord(true);
                        }

                        @Override
                        public void onPermissionDenied() {
                            // 权限被拒绝时的提示
                            UIUtil.showToastSafe("需要存储权限才能保存录像文件");
                        }
                    });
                    return;
                }

                if (position == 2) {
                    clickTalk();
                    return;
                }

                if (position == 3) {
                    // When the PTZ panel is hidden, this only restores the cached speed and asks
                    // for a PTZ token; the panel is shown later by the 1118487 case in eventBus.
                    // When it is visible, the tap closes it at once.
                    if (mBinding.layoutPortraitPtz.getRoot().getVisibility() == View.GONE) {
                        CacheManager cacheManager = CacheManager.getInstance("playParts");
                        String key = "play_ptz_speed_dev_" + mActivity.mGlass.getDeviceSn()+"_"+mActivity.mGlass.getChannel();
                        // 获取值
                        int cachedPtzSpeed = cacheManager.preferences.getInt(key, 0);
                        // 如果有缓存数据，设置为当前速度
                        if (cachedPtzSpeed > 0) {
                            mCurrentPTZSpeed = cachedPtzSpeed;
                        }
                        Log.e(TAG,"cachedPtzSpeed="+cachedPtzSpeed+";mCurrentPTZSpeed="+mCurrentPTZSpeed);
                        mBinding.layoutPortraitPtz.ptzSeekBar.setProgress(mCurrentPTZSpeed);
                        mPlayController.getPtzToken();
                    } else {
                        mBinding.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
                        mBinding.layoutPortraitPlayBack.getRoot().setVisibility(View.VISIBLE);
                        mPlayController.releasePtzToken();
                        mItems.get(3).setSelected(false);
                        mAdapter.notifyItemChanged(3);
                        mAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                if (position == 4) {
                    PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                        @Override
                        public void onPermissionGranted() {
                            mPlayController.videoCheck();
                        }

                        @Override
                        public void onPermissionDenied() {
                            // 权限被拒绝时的提示
                            UIUtil.showToastSafe("需要存储权限才能进行视频点检");
                        }
                    });
                    return;
                }

            }
        });
    }

    /**
     * With needRefresh true, it resets the stream label and play button from the channel and stops
     * any voice call or recording. The 1118501/1118515 or 1118500/1118514 events it sends are
     * handled by this fragment's own eventBus, which sets the play button and disables or enables
     * the buttons. With needRefresh false, it only re-reads abilities and sets the flag back to
     * true after one second.
     */
    public void refresh() {
        if (needRefresh) {
            getDeviceAbility();
            if (mActivity.mChannel.getStreamId() == 1) {
                mBinding.tvStream.setText(UIUtil.getString(R.string.sd));
            } else {
                mBinding.tvStream.setText(UIUtil.getString(R.string.hd));
            }

            if (mActivity.mChannel.isPaused()) {
                mBinding.btnPlayOnOff.setSelected(true);
                EventBusUtils.sendEvent(new EventBusEvent<>(1118501));
                //禁用所有功能
                EventBusUtils.sendEvent(new EventBusEvent<>(1118515));
            } else {
                mBinding.btnPlayOnOff.setSelected(false);
                EventBusUtils.sendEvent(new EventBusEvent<>(1118500));
                //启用全部功能
                EventBusUtils.sendEvent(new EventBusEvent<>(1118514));
            }

            if(mActivity.mChannel.isVoiceCall()){
                mPlayController.stopDoubleCall(false);
            }

            if(mActivity.mChannel.isRecording()){
                mPlayController.stopRecordFunc(false);
            }

        }else{
            getDeviceAbility();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    allowRefresh(NavPortraitFragment.this);
                }
            },1000);
        }
    }

    /**
     * 显示录像文件列表
     */
    private void initRecord() {
        mBinding.layoutPortraitPlayBack.tvRecordDate.setOnClickListener(this);
        mBinding.layoutPortraitPlayBack.tvViewRecord.setOnClickListener(this);
        mBinding.layoutPortraitPlayBack.tvViewRecordCloud.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.layoutPortraitPlayBack.recycleRecords.setLayoutManager(layoutManager);
        // The list starts empty; the cloud list callbacks fill it through setList, and tapping an
        // entry opens cloud playback at that recording.
        playBackFileAdapter = new PlayBackFileAdapter(R.layout.item_play_back_file, null);
        mBinding.layoutPortraitPlayBack.recycleRecords.setAdapter(playBackFileAdapter);
        playBackFileAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapterLocal, View view, int position) {
                mPlayBackItemsBean = (PlayBackItemsBean) playBackFileAdapter.getData().get(position);
                gotoCloudRemotePlayBack(mPlayBackItemsBean);
            }
        });
    }

    /**
     * 初始化日历
     */
    private void initCalendarView() {

        // The calendar lives in a bottom popup built once here and shown by showDatePopup when the
        // date label is tapped.
        mDatePopupWindow = new PopuUtil().initAtBottomPopupNotShow(mActivity, R.layout.layout_portrait_calendar);
        materialCalendarView = mDatePopupWindow.getContentView().findViewById(R.id.calendarView);
        materialCalendarView.setShowOtherDates(2);
        materialCalendarView.offsetLeftAndRight(R.dimen.DIMEN_40DP);
        Drawable left = UIUtil.getDrawable(R.drawable.ic_calendar_arrow_left);
        materialCalendarView.setLeftArrowMask(left);
        Drawable right = UIUtil.getDrawable(R.drawable.ic_calendar_arrow_right);
        materialCalendarView.setRightArrowMask(right);
        materialCalendarView.setSelectionColor(UIUtil.getColor(R.color.colorAccent));
        materialCalendarView.setHeaderTextAppearance(R.style.calender_title_text_style);
        materialCalendarView.setWeekDayTextAppearance(R.style.calender_week_day_text_style);
        materialCalendarView.setDateTextAppearance(R.style.calender_date_text_style);
        //设置自定义日期格式
        materialCalendarView.setTitleFormatter(new MonthArrayTitleFormatter(UIUtil.getResources().getTextArray(R.array.array_calendar_month)));
        materialCalendarView.setWeekDayFormatter(new ArrayWeekDayFormatter(UIUtil.getResources().getTextArray(R.array.array_calendar_week)));
        //设置单选日期
        materialCalendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_SINGLE);
        // This formatter replaces the month array formatter set a few lines above, because the
        // later setTitleFormatter call wins.
        materialCalendarView.setTitleFormatter(new CalendarTitleFormatter());
        //设置当前日期
        materialCalendarView.setCurrentDate(new CalendarDay(year, month - 1, day));
        //设置选中日期
        materialCalendarView.setSelectedDate(new CalendarDay(year, month - 1, day));
        materialCalendarView.addDecorator(new MySelectorDecorator());
        materialCalendarView.setPagingEnabled(true);
        //基于当前状态构建并提交新的日历配置
        MaterialCalendarView.StateBuilder stateBuilder = materialCalendarView.state().edit();
        // 1 is Calendar.SUNDAY, so weeks start on Sunday. The maximum date is today, so future
        // days can't be picked.
        stateBuilder.setFirstDayOfWeek(1);
        stateBuilder.setMaximumDate(new CalendarDay(year, month - 1, day));
        stateBuilder.setCalendarDisplayMode(CalendarMode.MONTHS);
        stateBuilder.commit();
        //选择日期监听事件
        materialCalendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget,
                                       CalendarDay date,
                                       boolean selected) {
                // Converts the picked day back to a 1-based month and rebuilds currentDate as
                // yyyyMMdd. The unpadded string, e.g. month 3 and day 7 written as -3-7, still
                // parses because SimpleDateFormat accepts fewer digits for numeric fields. If
                // parsing fails, currentDate keeps its previous day.
                year = date.getYear();
                month = date.getMonth() + 1;
                day = date.getDay();
                String y_m_d = year + "-" + month + "-" + day;
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date parse = null;
                try {
                    parse = format.parse(y_m_d);
                    currentDate = DateUtil.DateToString(parse, "yyyyMMdd");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The old day's list is cleared before the popup closes, and loading restarts from
                // page 1 so pages of two different days are never mixed.
                localVideosList.clear();
                playBackFileAdapter.getData().clear();
                playBackFileAdapter.notifyDataSetChanged();
                mDatePopupWindow.dismiss();
                if (mActivity.mChannel != null) {
                    pageStart = 1;
                    getData();
                }
            }
        });

        //设置监听月份改变事件
        materialCalendarView.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
                // Paging the calendar only reloads the recording marks of the new month; the
                // listed day does not change until a day is tapped.
                year = date.getYear();
                month = date.getMonth() + 1;
                if (mActivity.mChannel != null) {
                    getVideoCalendarMark(year, month);
                }
            }
        });
    }

    /**
     * Starts or continues the cloud list query for currentDate over the whole day (000000 to
     * 235959) at page pageStart. With no channel it goes straight to the empty-list display by
     * passing null to the success callback.
     */
    private void getData() {

        if(mActivity.mChannel != null){
            // Only the first page clears the accumulated list; later pages add to it in the
            // success callback.
            if(pageStart == 1){
                localVideosList.clear();
            }
            mRemotePlayBackPresenter.getCloudVideoList(mActivity.mChannel.getSn(), mActivity.mChannel.getSerialNumber(), pageStart, pageSize, currentDate + "000000", currentDate + "235959");
        }else{
            getCloudVideoListSuccess(null);
        }
    }

    private void getDeviceCloudStorageEnable(){
    }


    /**
     * Remembers the requested year and month before asking, because the mark result carries only a
     * day bitmap. It is skipped while the presenter is still null, i.e. before injection in
     * onActivityCreated.
     */
    private void getVideoCalendarMark(int year, int month) {
        if (mCloudAlarmPresenter == null) {
            LogUtil.w(TAG, "mCloudAlarmPresenter is null, skip get calendar mark");
            return;
        }

        requestCalendarMarkYear = year;
        requestCalendarMarkMonth = month;

        if (mActivity.mChannel != null) {
            mCloudAlarmPresenter.getCloudCalendarMark(mActivity.mChannel.getSn(), mActivity.mChannel.getSerialNumber(), requestCalendarMarkYear, requestCalendarMarkMonth);
        }
    }

    private void showDatePopup() {
        mDatePopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Turns the knob offset into one PTZ move. The horizontal side wins when |x| >= |y|, the
     * vertical side only when |y| > |x|. Left and up send +speed, right and down send -speed. E.g.
     * x = -80, y = 20 at speed 120 sends pan 120, tilt 0 and shows the left arrow. A move in the
     * direction already active returns early, so dragging within one direction sends just one
     * start command.
     */
    private void showDirection(int x, int y) {
        int pan = 0;
        int tilt = 0;
        if (x < leftx) {
            if (Math.abs(x) >= Math.abs(y)) {
                if (mDirection == 1) {
                    return;
                }
                // 左
                pan = mCurrentPTZSpeed;
                mDirection = 1;
                mBinding.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_left);
            }

        }

        if (x > rightx) {
            if (Math.abs(x) >= Math.abs(y)) {
                if (mDirection == 2) {
                    return;
                }
                // 右
                pan = -mCurrentPTZSpeed;
                mDirection = 2;
                mBinding.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_right);
            }

        }

        if (y < upy) {
            if (Math.abs(y) > Math.abs(x)) {
                if (mDirection == 3) {
                    return;
                }
                // 上
                tilt = mCurrentPTZSpeed;
                mDirection = 3;
                mBinding.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_up);
            }

        }

        if (y > downy) {
            if (Math.abs(y) > Math.abs(x)) {
                if (mDirection == 4) {
                    return;
                }
                // 下
                tilt = -mCurrentPTZSpeed;
                mDirection = 4;
                mBinding.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_down);
            }
        }

        // Inside the dead zone, or when neither axis dominates past its threshold, nothing is sent
        // and mDirection keeps its last value.
        if (pan != 0 || tilt != 0) {
            mActivity.ptzMoveStart(pan, tilt, 0);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(String error) {
    }

    /**
     * If the bar is already visible, this only restarts the three-second auto-hide timer;
     * otherwise it shows the bar with a 200 ms slide-in. For a single-window layout with an
     * encrypted channel, it also sends 4665 to the activity.
     */
    private void showNavPortraitBar() {
        try {
            if (mBinding.functionLayout.getVisibility() == View.VISIBLE) {
                startHideTask();
                return;
            } else {
                mBinding.functionLayout.setVisibility(View.VISIBLE);
            }
            if (getContext() != null) {
                // 1.创建 Animation
                Animation uoIn = AnimationUtils.loadAnimation(getContext(), R.anim.player_toolsbar_up_in);
                // 2.设置效果
                uoIn.setFillAfter(true);//当动画执行完后，停留动画结束之后的状态
                uoIn.setDuration(200);
                mBinding.functionLayout.startAnimation(uoIn);

                if (mActivity.getSpanCount() == 1) {
                    if (mActivity.mChannel.isEncrypted()) {
                        mActivity.onNotify(4665, mActivity.mGlass.getChannel().getPlayerId(), 0, null);
                    }
                }
                startHideTask();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels any pending timer so that repeated shows push the hide back, and only one hide
     * fires, three seconds after the last call; the hide runs on the main thread.
     */
    private void startHideTask() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        subscribe = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mActivity.hiddenBar();
                    }
                });
    }

    /**
     * Cancels the auto-hide timer, then, only if the bar is visible and the fragment is attached,
     * plays a 200 ms slide-out. For a single-window layout with an encrypted channel, it sends
     * 4672 to the activity and posts 1118549.
     */
    private void hideNavPortraitBar() {
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
        if (NavPortraitFragment.this.getContext() != null && mBinding.functionLayout.getVisibility() != View.INVISIBLE && mBinding.functionLayout.getVisibility() != View.GONE) {
            if (mActivity.getSpanCount() == 1) {
                if (mActivity.mChannel.isEncrypted()) {
                    mActivity.onNotify(4672, mActivity.mGlass.getChannel().getPlayerId(), 0, null);
                }
            }
            EventBusUtils.sendEvent(new EventBusEvent<>(1118549));

            Animation uoOut = AnimationUtils.loadAnimation(getContext(), R.anim.player_toolsbar_up_out);
            uoOut.setFillAfter(true);
            uoOut.setDuration(200);
            uoOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBinding.functionLayout.setVisibility(View.INVISIBLE);
                    mBinding.functionLayout.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mBinding.functionLayout.startAnimation(uoOut);
        }
    }

    public void switchStatusBar(boolean needShow) {
        if (needShow) {
            showNavPortraitBar();
        } else {
            hideNavPortraitBar();
        }
    }

    public void switchNavPortraitBar() {
        if (mBinding.functionLayout.getVisibility() == View.VISIBLE) {
            hideNavPortraitBar();
        } else {
            showNavPortraitBar();
        }
    }

    /**
     * All five flags are reset before scanning, so a capability removed since the last call does
     * not stay on. Abilities are matched by exact string: localstorage, cloudstorage and
     * physicalcover from the device list, talk and ptz from the channel list. E.g. device
     * ["cloudstorage"] with channel ["ptz"] sets only cloudStorageAbility and ptzAbility. If both
     * lists are null, all flags stay false.
     */
    public void getDeviceAbility() {
        Log.e("sdfsdfsdfsdfsd-refresh", "getDeviceAbility;needRefresh=" + needRefresh);
        // 设备在线状态
        onlineState = mActivity.mGlass.getChannel().getOnlineStatus();
        sdCardAbility = false;
        cloudStorageAbility = false;
        physicalCoverAbility = false;
        ptzAbility = false;
        talkAbility = false;
        if (mActivity.mGlass != null) {
            List<String> deviceAbilityList = mActivity.mGlass.getAbility();
            List<String> channelAbilityList = mActivity.mGlass.getChannelAbility();
            if (deviceAbilityList == null && channelAbilityList == null) {
                return;
            }
            if (deviceAbilityList != null) {
                for (String ability : deviceAbilityList) {
                    if (TextUtils.equals(ability, "localstorage")) {
                        sdCardAbility = true;
                    }
                    if (TextUtils.equals(ability, "cloudstorage")) {
                        cloudStorageAbility = true;
                    }
                    if (TextUtils.equals(ability, "physicalcover")) {
                        physicalCoverAbility = true;
                    }
                }
            }
            if (channelAbilityList != null) {
                for (String ability : channelAbilityList) {
                    if (TextUtils.equals(ability, "talk")) {
                        talkAbility = true;
                    }
                    if (TextUtils.equals(ability, "ptz")) {
                        ptzAbility = true;
                    }
                }
            }
        }

        Log.e("ability-----","cloudStorageAbility="+cloudStorageAbility+";sdCardAbility="+sdCardAbility+";talkAbility="+talkAbility+";ptzAbility="+ptzAbility+";onlineState="+onlineState+";hasSdCard"+hasSdCard);

        LogUtil.d("设备能力级", "设备是否有存储卡："+ sdCardAbility);
    }

    /**
     * 重新加载录像列表并刷新状态
     */
    public void updateRecord() {
        localVideosList.clear();
        playBackFileAdapter.getData().clear();
        playBackFileAdapter.notifyDataSetChanged();

        pageStart = 1;
        getData();
        refresh();
    }

    /**
     * 设置云存储,本地录像按钮的选中状态
     * @param isSelectCloud 是否为云存储
     */
    public void setCloudSelectedState(boolean isSelectCloud)
    {
        if (isSelectCloud) {
            mBinding.layoutPortraitPlayBack.rbRecordCloud.setSelected(true);
            mBinding.layoutPortraitPlayBack.rbRecordCloud.setBackground(UIUtil.getDrawable(R.drawable.tab_cloud_select));
            mBinding.layoutPortraitPlayBack.rbRecordCloud.setImageDrawable(UIUtil.getDrawable(R.drawable.icon_cloud_storage));

            mBinding.layoutPortraitPlayBack.rbRecordFile.setSelected(false);
            mBinding.layoutPortraitPlayBack.rbRecordFile.setBackground(UIUtil.getDrawable(R.drawable.tab_cloud_unselect));
            mBinding.layoutPortraitPlayBack.rbRecordFile.setImageDrawable(UIUtil.getDrawable(R.drawable.icon_local_video));
        } else {
            mBinding.layoutPortraitPlayBack.rbRecordCloud.setSelected(false);
            mBinding.layoutPortraitPlayBack.rbRecordCloud.setBackground(UIUtil.getDrawable(R.drawable.tab_cloud_unselect));
            mBinding.layoutPortraitPlayBack.rbRecordCloud.setImageDrawable(UIUtil.getDrawable(R.drawable.ic_cloud_video_unselected));

            mBinding.layoutPortraitPlayBack.rbRecordFile.setSelected(true);
            mBinding.layoutPortraitPlayBack.rbRecordFile.setBackground(UIUtil.getDrawable(R.drawable.tab_cloud_select));
            mBinding.layoutPortraitPlayBack.rbRecordFile.setImageDrawable(UIUtil.getDrawable(R.drawable.ic_local_video_selected));
        }
    }

    /**
     * Runs on the main thread and maps EventBus codes onto the panel. Cases that change the grid
     * set flags on fixed mItems indices and then notify the adapter; several cases also write the
     * channel's recording state, keeping it in step with the record button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent eventBusEvent) {
        switch (eventBusEvent.getCode()) {
            case 1118481:
                mBinding.btnAudio.setSelected(true);
                break;
            case 1118482:
                mBinding.btnAudio.setSelected(false);
                break;
            case 1118483:
                // Record started: button 1 is selected and the channel is marked as recording, the
                // state enableAllFunc reads back later.
                mItems.get(1).setSelected(true);
                mAdapter.notifyItemChanged(1);
                mAdapter.notifyDataSetChanged();
                mActivity.mChannel.setRecording(true);
                break;
            case 1118484:
                mItems.get(1).setSelected(false);
                mAdapter.notifyItemChanged(1);
                mAdapter.notifyDataSetChanged();
                // Record finished: the saved-file popup appears only in portrait and while this
                // fragment is shown.
                if(!mActivity.isLandScape()){
                    //点过之后在有回调
                    if(currentFragmentIsShow) {
                        mPlayController.showRecordedFileSuccessPop(mBinding.recyclePlayPower);
                    }
                }
                mActivity.mChannel.setRecording(false);
                break;
            case 1118485:
                mItems.get(1).setSelected(false);
                mAdapter.notifyItemChanged(1);
                mAdapter.notifyDataSetChanged();
                mPlayController.stopRecord();
                mActivity.mChannel.setRecording(false);
                break;
            case 1118500:
                mBinding.btnPlayOnOff.setSelected(false);
                break;
            case 1118501:
                mBinding.btnPlayOnOff.setSelected(true);
                break;
            case 1118486:
                // The pages button is selected only in the four-window layout. At one window or
                // fewer, 1118514 is posted so the buttons get enabled.
                mBinding.btnPages.setSelected(JVMultiPlayActivity.mSpanCount == 4);
                if(JVMultiPlayActivity.mSpanCount <= 1){
                    CodeMappings.postEvent(1118514);
                }
                break;
            case 1118514:
                enableAllFunc();
                break;
            case 1118515:
                disableAllFunc();
                break;
            case 1118488:
                // Call started: audio is turned on with the call, a call dialog is shown and
                // button 2 is selected; the next case undoes the audio and selection.
                mPlayController.startAudio();
                DialogUtils.showCallDialog(mActivity, UIUtil.getString(R.string.play_call_on), true);
                mItems.get(2).setSelected(true);
                mAdapter.notifyItemChanged(2);
                mAdapter.notifyDataSetChanged();
                break;
            case 1118489:
                mPlayController.stopAudio();
                mItems.get(2).setSelected(false);
                mAdapter.notifyItemChanged(2);
                mAdapter.notifyDataSetChanged();
                break;
            case 1118487:
                // PTZ granted: the PTZ panel replaces the playback list and button 3 is selected,
                // completing the open request made from the grid click.
                mBinding.layoutPortraitPtz.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutPortraitPlayBack.getRoot().setVisibility(View.GONE);
                mItems.get(3).setSelected(true);
                mAdapter.notifyItemChanged(3);
                mAdapter.notifyDataSetChanged();
                break;
            case 1118537:
                // Stops every function, then re-enables buttons, and shows the play button as
                // playing.
                stopAllFunc();
                mBinding.btnPlayOnOff.setSelected(false);
                enableAllFunc();
                break;
            case 1118536:
                mItems.get(1).setSelected(false);
                mAdapter.notifyItemChanged(1);
                mAdapter.notifyDataSetChanged();
                mActivity.mChannel.setRecording(false);
                break;
            case 1118544:
                // The stream label follows the channel's stream id: 1 shows SD, any other value
                // HD.
                mBinding.tvStream.setText(UIUtil.getString(mActivity.mGlass.getChannel().getStreamId() == 1 ? R.string.sd : R.string.hd));
                break;
            case 1118517:
                // The bar is hidden at once, without animation, and the lower area is removed;
                // isAddGlass marks this state until 1118518 shows both again and restarts the
                // auto-hide timer.
                stopAllFunc();
                mBinding.functionLayout.clearAnimation();
                mBinding.functionLayout.setVisibility(View.INVISIBLE);
                mBinding.tvStream.setText(UIUtil.getString(mActivity.mGlass.getChannel().getStreamId() == 1 ? R.string.sd : R.string.hd));
                isAddGlass = true;
                mBinding.belowFuctionLayout.setVisibility(View.GONE);
                mBinding.btnPlayOnOff.setSelected(false);
                enableAllFunc();
                break;
            case 1118518:
                startHideTask();
                isAddGlass = false;
                mBinding.functionLayout.setVisibility(View.VISIBLE);
                mBinding.belowFuctionLayout.setVisibility(View.VISIBLE);
                break;
            case 1118519:
                stopAllFunc();
                mBinding.tvStream.setText(UIUtil.getString(mActivity.mGlass.getChannel().getStreamId() == 1 ? R.string.sd : R.string.hd));
                if (mActivity.mChannel.isPaused()) {
                    mBinding.btnPlayOnOff.setSelected(true);
                } else {
                    mBinding.btnPlayOnOff.setSelected(false);
                }
                enableAllFunc();
                break;
            case 1118505:
                //使用中
                powers.get(0).setCornerMarkState(getString(R.string.cloud_using));
                playSettingAdapter.notifyDataSetChanged();
                mBinding.layoutPortraitPlayBack.recyclePower.setVisibility(View.VISIBLE);
                break;
            case 1118513:
                //没有权限
                powers.get(0).setCornerMarkState(getString(R.string.cloud_no_power));
                playSettingAdapter.notifyDataSetChanged();
                mBinding.layoutPortraitPlayBack.recyclePower.setVisibility(View.GONE);
                break;
            case 1118512:
                //未开启
                powers.get(0).setCornerMarkState(getString(R.string.cloud_not_open));
                playSettingAdapter.notifyDataSetChanged();
                mBinding.layoutPortraitPlayBack.recyclePower.setVisibility(View.VISIBLE);
                break;
            case 1118545:
                mBinding.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
                mBinding.layoutPortraitPlayBack.getRoot().setVisibility(View.VISIBLE);
                mItems.get(3).setSelected(false);
                mAdapter.notifyItemChanged(3);
                mAdapter.notifyDataSetChanged();
                break;
            case 1118546:
                mPlayController.startRecordFunc();
                break;
            case 1118550:
                //隐私遮蔽开启
                mBinding.btnAudio.setEnabled(false);
                mItems.get(0).setDisabled(true);
                mItems.get(1).setDisabled(true);
                mItems.get(2).setDisabled(true);
                mItems.get(3).setDisabled(true);
                Log.e(TAG, "隐私遮蔽开启");
                mAdapter.notifyDataSetChanged();
                break;
            case 1118551:
                //隐私遮蔽关闭
                mBinding.btnAudio.setEnabled(true);
                mItems.get(0).setDisabled(false);
                mItems.get(1).setDisabled(false);
                mItems.get(2).setDisabled(false);
                mItems.get(3).setDisabled(false);
                Log.e(TAG, "隐私遮蔽关闭");
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCloudCalendarMarkSuccess(String monthMarkBitMap) {
        // The month mark is read as a string of characters where position i stands for day i + 1
        // and '1' means that day has recordings. E.g. "0010" marks only day 3 of the requested
        // month.
        LogHelper.w("日历掩码-bitmap:", monthMarkBitMap, TAG);

        // Cleared first so that marks from a previously shown month never remain in the set.
        hasRecordDateSet.clear();

        if (!TextUtils.isEmpty(monthMarkBitMap)) {
            for (int i2 = 0; i2 < monthMarkBitMap.length(); i2++) {
                String date = monthMarkBitMap.substring(i2, i2 + 1);
                if (date.equals("1")) {
                    int day = i2 + 1;
                    // Uses the requested year and month saved in getVideoCalendarMark, with the
                    // month made 0-based for CalendarDay.
                    CalendarDay calendarDay = new CalendarDay(requestCalendarMarkYear, (requestCalendarMarkMonth - 1), day);
                    hasRecordDateSet.add(calendarDay);
                }
            }
        }
        LogUtil.v(TAG, "日历掩码-"+"日历掩码获取成功，更新日历有录像的样式:"+"hasRecordDateSet.size:"+hasRecordDateSet.size());
        for (CalendarDay calendarDay : hasRecordDateSet) {
            LogHelper.w("日历掩码-日期：", calendarDay.getYear() + "-" + (calendarDay.getMonth() + 1) + "-" + calendarDay.getDay(), TAG);
        }
        if (materialCalendarView != null) {
            //此处清除所有item，否则会重复显示
            materialCalendarView.removeDecorators();

            materialCalendarView.addDecorators(
                    new MySelectorDecorator(),
                    new EventDecorator(UIUtil.getColor(R.color.colorAccent), hasRecordDateSet));

            materialCalendarView.invalidateDecorators();
        }
    }

    @Override
    public void getCloudCalendarMarkFailed(Throwable e) {
        LogUtil.e(TAG, "获取云存储日历掩码失败：" + e.toString());
    }

    @Override
    public void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean url) {
    }

    @Override
    public void getCloudPlayBackUrlError(Throwable error) {
    }

    @Override
    public void getPlayBackUrlSuccess(PlayCallBackUrlBean url) {
    }

    @Override
    public void getPlayBackUrlError(Throwable t) {
    }

    @Override
    public void getCloudVideoListSuccess(PlayCallBackVideosBean videosBean) {
        // Results arriving after the fragment is detached are dropped, since the view and
        // resources can't be used then.
        if (!isAdded()) {
            return;
        }
        showCurrentDateStr = DateUtil.string2String(currentDate, "yyyyMMdd", "yyyy-MM-dd");
        // No items, or a null result from getData without a channel, shows the empty state with
        // today or the yyyy-MM-dd date in the label.
        if (videosBean == null || videosBean.getItems() == null || videosBean.getItems().size() <= 0) {
            mBinding.layoutPortraitPlayBack.tvRecordDate.setText(today.equals(currentDate) ? getContext().getString(R.string.remote_file_count_empty, getContext().getString(R.string.str_today)) : getContext().getString(R.string.remote_file_count_empty, showCurrentDateStr));
            mBinding.layoutPortraitPlayBack.recycleRecords.setVisibility(View.GONE);
            mBinding.layoutPortraitPlayBack.bottomDivider.setVisibility(View.GONE);
            mBinding.layoutPortraitPlayBack.empty.setVisibility(View.VISIBLE);

            mBinding.layoutPortraitPlayBack.tipBuyCloud.setVisibility(View.GONE);
        } else {
            localVideosList.addAll(videosBean.getItems());
            fileListStr = new Gson().toJson(videosBean);
            List<PlayBackItemsBean> items = videosBean.getItems();
            PlayCallBackVideosBean.PageBean page = videosBean.getPage();
            int curPage = page.getCurPage();
            int count = page.getSize();
            int total = page.getTotal();
            // While more items remain, the next page is requested and nothing is shown yet. E.g.
            // total 1200 with page size 500: page 1 (1200 > 500) asks for page 2, page 2 (1200 >
            // 1000) asks for page 3, and page 3 (1200 > 1500 is false) finishes.
            if (total > curPage * pageSize) {
                pageStart = curPage + 1;
                getData();
            } else {
                // 去掉起止时间缺失或相同的录像
                Iterator<PlayBackItemsBean> iterator = localVideosList.iterator();
                while (iterator.hasNext()) {
                    PlayBackItemsBean item = iterator.next();
                    String startTime = item.getStartTime();
                    String endTime = item.getEndTime();
                    // A recording without both times, or whose start equals its end, is dropped
                    // before counting, so the label's count matches the shown list.
                    if (startTime == null || endTime == null || TextUtils.equals(startTime, endTime)) {
                        iterator.remove();
                    }
                }
                mBinding.layoutPortraitPlayBack.tvRecordDate.setText(today.equals(currentDate) ? getString(R.string.remote_file_count, getString(R.string.str_today), localVideosList.size() + "") : getString(R.string.remote_file_count, showCurrentDateStr, localVideosList.size() + ""));
                // The gathered list is reversed before display, so the order shown is the opposite
                // of the order the pages returned.
                Collections.reverse(localVideosList);
                playBackFileAdapter.setList(localVideosList);
                mBinding.layoutPortraitPlayBack.empty.setVisibility(View.GONE);
                mBinding.layoutPortraitPlayBack.tipBuyCloud.setVisibility(View.GONE);
                mBinding.layoutPortraitPlayBack.recycleRecords.setVisibility(View.VISIBLE);
                mBinding.layoutPortraitPlayBack.bottomDivider.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void getCloudVideoListError(Throwable t) {
        if (!isAdded()) {
            return;
        }
        // Rebuilds the selected day as yyyy-MM-dd with zero padding, e.g. month 3 and day 7 become
        // 03 and 07, so it can equal the system date string and show today instead.
        String localDate = year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (day < 10 ? ("0" + day) : day);

        String systemDate = DateUtil.DateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        if (TextUtils.equals(localDate, systemDate)) {
            localDate = getActivity().getString(R.string.str_today);
        }
        String format = String.format(UIUtil.getString(R.string.remote_file_count_empty), localDate);
        mBinding.layoutPortraitPlayBack.tvRecordDate.setText(format);
        mBinding.layoutPortraitPlayBack.recycleRecords.setVisibility(View.GONE);
        mBinding.layoutPortraitPlayBack.bottomDivider.setVisibility(View.GONE);
        mBinding.layoutPortraitPlayBack.empty.setVisibility(View.VISIBLE);
        mBinding.layoutPortraitPlayBack.tipBuyCloud.setVisibility(View.GONE);
        Log.e(TAG, "getCloudVideoListError");
    }

    @Override
    public void getVideoListSuccess(PlayCallBackVideosBean videosBean) {
        if (!isAdded()) {
            return;
        }
        // Same flow as getCloudVideoListSuccess: empty state, or gather pages, filter, reverse and
        // show. Note that getData, used here for the next page, issues the cloud list query.
        showCurrentDateStr = DateUtil.string2String(currentDate, "yyyyMMdd", "yyyy-MM-dd");
        if (videosBean == null || videosBean.getItems() == null || videosBean.getItems().size() <= 0) {
            mBinding.layoutPortraitPlayBack.tvRecordDate.setText(today.equals(currentDate) ? getContext().getString(R.string.remote_file_count_empty, getContext().getString(R.string.str_today)) : getContext().getString(R.string.remote_file_count_empty, showCurrentDateStr));
            mBinding.layoutPortraitPlayBack.recycleRecords.setVisibility(View.GONE);
            mBinding.layoutPortraitPlayBack.bottomDivider.setVisibility(View.GONE);
            mBinding.layoutPortraitPlayBack.empty.setVisibility(View.VISIBLE);

            mBinding.layoutPortraitPlayBack.tipBuyCloud.setVisibility(View.GONE);
        } else {
            localVideosList.addAll(videosBean.getItems());
            fileListStr = new Gson().toJson(videosBean);
            List<PlayBackItemsBean> items = videosBean.getItems();
            PlayCallBackVideosBean.PageBean page = videosBean.getPage();
            int curPage = page.getCurPage();
            int count = page.getSize();
            int total = page.getTotal();
            if (total > curPage * pageSize) {
                pageStart = curPage + 1;
                getData();
            } else {
                // 去掉起止时间缺失或相同的录像
                Iterator<PlayBackItemsBean> iterator = localVideosList.iterator();
                while (iterator.hasNext()) {
                    PlayBackItemsBean item = iterator.next();
                    String startTime = item.getStartTime();
                    String endTime = item.getEndTime();
                    if (startTime == null || endTime == null || TextUtils.equals(startTime, endTime)) {
                        iterator.remove();
                    }
                }
                mBinding.layoutPortraitPlayBack.tvRecordDate.setText(today.equals(currentDate) ? getString(R.string.remote_file_count, getString(R.string.str_today), localVideosList.size() + "") : getString(R.string.remote_file_count, showCurrentDateStr, localVideosList.size() + ""));
                Collections.reverse(localVideosList);
                playBackFileAdapter.setList(localVideosList);
                mBinding.layoutPortraitPlayBack.empty.setVisibility(View.GONE);
                mBinding.layoutPortraitPlayBack.tipBuyCloud.setVisibility(View.GONE);
                mBinding.layoutPortraitPlayBack.recycleRecords.setVisibility(View.VISIBLE);
                mBinding.layoutPortraitPlayBack.bottomDivider.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void getVideoListError(Throwable t) {
        if (!isAdded()) {
            return;
        }
        // Same as getCloudVideoListError: zero-padded date, today substitution and the empty
        // state.
        String localDate = year + "-" + (month < 10 ? ("0" + month) : month) + "-" + (day < 10 ? ("0" + day) : day);

        String systemDate = DateUtil.DateToString(new Date(System.currentTimeMillis()), "yyyy-MM-dd");
        if (TextUtils.equals(localDate, systemDate)) {
            localDate = getActivity().getString(R.string.str_today);
        }
        String format = String.format(UIUtil.getString(R.string.remote_file_count_empty), localDate);
        mBinding.layoutPortraitPlayBack.tvRecordDate.setText(format);
        mBinding.layoutPortraitPlayBack.recycleRecords.setVisibility(View.GONE);
        mBinding.layoutPortraitPlayBack.bottomDivider.setVisibility(View.GONE);
        mBinding.layoutPortraitPlayBack.empty.setVisibility(View.VISIBLE);
        mBinding.layoutPortraitPlayBack.tipBuyCloud.setVisibility(View.GONE);
        Log.e(TAG, "getVideoListError");
    }

    public int getOnlineState() {
        return onlineState;
    }

    /**
     * Static accessors that give other classes in this package direct read and write access to the
     * fragment's private state; setters change the field only and refresh no views.
     */
    public static int getCurrentPTZSpeed(NavPortraitFragment fragment) {
        return fragment.mCurrentPTZSpeed;
    }

    public static BaseQuickAdapter getAdapter(NavPortraitFragment fragment) {
        return fragment.mAdapter;
    }

    public static FragmentNavPortraitBinding getBinding(NavPortraitFragment fragment) {
        return fragment.mBinding;
    }

    public static void setCurrentPTZSpeed(NavPortraitFragment fragment, int currentPTZSpeed) {
        fragment.mCurrentPTZSpeed = currentPTZSpeed;
    }

    public static int getDay(NavPortraitFragment fragment) {
        return fragment.day;
    }

    public static int getMonth(NavPortraitFragment fragment) {
        return fragment.month;
    }

    public static MyPopupWindow getDatePopupWindow(NavPortraitFragment fragment) {
        return fragment.mDatePopupWindow;
    }

    public static int getYear(NavPortraitFragment fragment) {
        return fragment.year;
    }

    public static List getLocalVideosList(NavPortraitFragment fragment) {
        return fragment.localVideosList;
    }

    /**
     * Requests marks through getVideoCalendarMark, which skips the request until the presenter is
     * injected.
     */
    public static void loadVideoCalendarMark(NavPortraitFragment fragment, int year, int month) {
        fragment.getVideoCalendarMark(year, month);
    }

    public static PlayBackFileAdapter getPlayBackFileAdapter(NavPortraitFragment fragment) {
        return fragment.playBackFileAdapter;
    }

    public static void setDay(NavPortraitFragment fragment, int day) {
        fragment.day = day;
    }

    public static void setMonth(NavPortraitFragment fragment, int month) {
        fragment.month = month;
    }

    public static void setPlayBackItems(NavPortraitFragment fragment, PlayBackItemsBean mPlayBackItemsBean) {
        fragment.mPlayBackItemsBean = mPlayBackItemsBean;
    }

    public static PlayBackItemsBean getPlayBackItems(NavPortraitFragment fragment) {
        return fragment.mPlayBackItemsBean;
    }

    public static ArrayList getItems(NavPortraitFragment fragment) {
        return fragment.mItems;
    }

    /**
     * Pair this with reloadCloudData to reload from the first page; reloading without it continues
     * from the current page without clearing the list.
     */
    public static void resetPageStart(NavPortraitFragment fragment) {fragment.pageStart = 1;}

    public static void setYear(NavPortraitFragment fragment, int year) {
        fragment.year = year;
    }

    public static void openCloudPlayBack(NavPortraitFragment fragment, PlayBackItemsBean playBackItemsBean) {
        fragment.gotoCloudRemotePlayBack(playBackItemsBean);
    }

    public static void reloadCloudData(NavPortraitFragment fragment) {
        fragment.getData();
    }

    /**
     * Opens cloud playback for the channel and sets needRefresh to false first, so the refresh on
     * return is the short form. The start date is taken from the first eight characters of the
     * item's start time (yyyyMMdd), converted to yyyy-MM-dd. Without an item or usable start time,
     * or if the conversion throws, the listed day showCurrentDateStr is used.
     */
    private void gotoCloudRemotePlayBack(PlayBackItemsBean item) {
        if (mActivity.mChannel == null) {
            LogUtil.e(TAG, "gotoCloudRemotePlayBack: " + "channel is null");
            return;
        }
        needRefresh = false;
        Intent intent = new Intent();
        intent.putExtra("from", "playing");
        intent.putExtra("channel", mActivity.mChannel);
        if (item != null && !TextUtils.isEmpty(item.getStartTime())) {
            String startTime = item.getStartTime();
            if (startTime.length() >= 8) {
                String playCurrentDateStr22 = startTime.substring(0, 8);
                try {
                    String playCurrentDateStr33 = DateUtil.string2String(playCurrentDateStr22, "yyyyMMdd", "yyyy-MM-dd");
                    intent.putExtra("playCurrentDate", playCurrentDateStr33);
                } catch (Exception e) {
                    LogUtil.e(TAG, "parse date error: " + e.getMessage());
                    intent.putExtra("playCurrentDate", showCurrentDateStr);
                }
            } else {
                intent.putExtra("playCurrentDate", showCurrentDateStr);
            }
        } else {
            intent.putExtra("playCurrentDate", showCurrentDateStr);
        }
        intent.putExtra("play_back_item", item);
        intent.setClass(UIUtil.getContext(), RemoteCloudPlayBackActivity.class);
        LogUtil.d(TAG, "跳转到云存储回放页面，播放项: " +
                (item != null ? "开始时间=" + item.getStartTime() + ", 结束时间=" + item.getEndTime() : "null"));
        startActivity(intent);
    }

    /**
     * Opens local playback on the listed day with no channel check and, like the cloud path, sets
     * needRefresh to false before leaving.
     */
    private void gotoRemotePlayBack(PlayBackItemsBean item) {
        needRefresh = false;
        Intent intent = new Intent();
        intent.putExtra("from", "playing");
        intent.putExtra("channel", mActivity.mChannel);
        intent.putExtra("playCurrentDate", showCurrentDateStr);
        intent.putExtra("play_back_item", item);
        intent.setClass(UIUtil.getContext(), RemotePlayBackActivity.class);
        startActivity(intent);
    }

    /**
     * The contract callbacks from here to deleteVoiceError are required by the implemented View
     * interfaces and are empty, so those presenter results have no effect on this panel.
     */
    @Override
    public void getCloudAlarmListSuccess(MessageAlarmBean data) {

    }

    @Override
    public void getCloudAlarmListFailed(Throwable error) {

    }

    @Override
    public void OnHandleAlarmSuccess(Boolean data) {

    }

    @Override
    public void OnHandleAlarmError(Throwable error) {

    }

    /**
     * 获取设备信息
     */
    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean deviceInfoBean) {

    }

    @Override
    public void getDeviceInfoError() {

    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean data) {

    }

    @Override
    public void getPlayUrlFailed(Throwable error, String tag) {

    }

    @Override
    public void getOperateListSuccess(List<AlarmOperateBean> data) {

    }

    @Override
    public void getOperateListError(Throwable error) {

    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean data) {

    }

    @Override
    public void getAlarmDetailError(Throwable error) {

    }

    @Override
    public void uploadFileSuccess(UploadRecordBean data) {

    }

    @Override
    public void uploadFileError(Throwable error) {

    }

    @Override
    public void handleMessageUpgradeSuccess(ResultBean data, int tag) {

    }

    @Override
    public void handleMessageUpgradeError(Throwable error) {

    }

    /**
     * 设置为重点关注
     */
    @Override
    public void setUrgeError(Throwable error) {

    }

    @Override
    public void setUrgeSuccess(Boolean dataIdList) {

    }

    /**
     * 录音
     */
    @Override
    public void recordTalkError(Throwable t) {

    }

    @Override
    public void recordTalkSuccess(Boolean dataIdList) {

    }

    @Override
    public void deleteVoiceSuccess(ResultBean data) {

    }

    @Override
    public void deleteVoiceError(Throwable e) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before any view exists, and unregistered in onDestroy. An event
        // arriving between these and onCreateView would reach a null binding.
        EventBusUtils.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentNavPortraitBinding.inflate(getLayoutInflater());
        mBinding.btnPlayOnOff.setOnClickListener(this);
        mBinding.btnAudio.setOnClickListener(this);
        mBinding.tvStream.setOnClickListener(this);
        mBinding.btnPages.setOnClickListener(this);
        mBinding.btnFullscreen.setOnClickListener(this);
        // The view is built in a fixed order: grid, PTZ controls, recording list, then the
        // calendar popup. The auto-hide timer is started last so the bar hides three seconds after
        // it first appears.
        mBinding.btnPages.setSelected(JVMultiPlayActivity.mSpanCount == 4);
        initTopView();
        initPtz();
        initRecord();
        initCalendarView();
        startHideTask();
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // PlayController and the injected presenters are only available from this point; getData
        // and the calendar mark request must not run earlier, since both use presenters.
        mPlayController = new PlayController(mActivity);

        DaggerRemotePlayBackComponent.builder()
                .appComponent(App.getApplication().getAppComponent())
                .remotePlayBackModule(new RemotePlayBackModule(this))
                .playUrlModule(new PlayUrlModule(this))
                .handleAlarmModule(new HandleAlarmModule(this))
                .cloudAlarmModule(new CloudAlarmModule(this))
                .build()
                .inject(this);

        getDeviceAbility();
        getData();
        // The first month marks are fetched only when a channel exists and the calendar popup has
        // been built.
        if (mActivity.mChannel != null && materialCalendarView != null) {
            getVideoCalendarMark(year, month);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Play/pause: any voice call is stopped and PTZ closed before toggling. playOnOff flips
        // the button, and a selected button afterwards means paused, which stops recording and
        // posts the events that disable the buttons. Otherwise the events that enable them are
        // posted.
        if (v.getId() == R.id.btn_play_on_off) {
            if(mActivity.mChannel.isVoiceCall()){
                mPlayController.stopDoubleCall(true);
            }
            closePTZ();
            mPlayController.playOnOff(mBinding.btnPlayOnOff);
            if (mBinding.btnPlayOnOff.isSelected()) {
                if(mActivity.mChannel.isRecording()){
                    mPlayController.stopRecordFunc(false);
                }
                EventBusUtils.sendEvent(new EventBusEvent<>(1118501));
                //禁用全部功能
                EventBusUtils.sendEvent(new EventBusEvent<>(1118515));
            } else {
                EventBusUtils.sendEvent(new EventBusEvent<>(1118500));
                //启用全部功能
                EventBusUtils.sendEvent(new EventBusEvent<>(1118514));
            }
        } else if (v.getId() == R.id.btn_audio) {
            mPlayController.switchAudio();
        } else if (v.getId() == R.id.tv_stream) {
            // Before switching stream, listening is stopped and recording ended with needRepack
            // set to true; the posted 1118544 then updates the SD/HD label.
            if(mActivity.mChannel.isLisening()){
                mPlayController.stopAudio();
            }
            if(mActivity.mChannel.isRecording()){
                mActivity.needRepack = true;
                mPlayController.stopRecordFunc(false);
            }
            closePTZ();
            mPlayController.switchStream(mBinding.tvStream);
            EventBusUtils.sendEvent(new EventBusEvent<>(1118544));
        } else if (v.getId() == R.id.btn_pages) {
            if(mActivity.mChannel.isVoiceCall()){
                mPlayController.stopDoubleCall(false);
            }
            if(mActivity.mChannel.isRecording()){
                // Switching the window layout ends a call and recording first, here with
                // needRepack false.
                mActivity.needRepack = false;
                mPlayController.stopRecordFunc(false);
            }
            mPlayController.switchPageSpanWindow();
        } else if (v.getId() == R.id.btn_fullscreen) {
            mPlayController.switchScreen();
        } else if (v.getId() == R.id.btn_close_ptz) {
            closePTZ();
        } else if (v.getId() == R.id.tv_record_date) {
            showDatePopup();
        } else if (v.getId() == R.id.tv_view_record) {
            gotoRemotePlayBack(null);
        } else if (v.getId() == R.id.tv_view_record_cloud) {
            gotoCloudRemotePlayBack(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Disposing the timer prevents hiddenBar from being called on the activity after this
        // fragment is gone.
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        currentFragmentIsShow = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause so the saved-file popup doesn't stay over the screen while the
        // fragment is not in front.
        mPlayController.dismissRecordedFileSuccessPop();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e(TAG, "onTouch: " + event.getAction());
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        if (v.getId() == R.id.ptz_center_img) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    FrameLayout.LayoutParams DlParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    xDelta = X - DlParams.leftMargin;
                    yDelta = Y - DlParams.topMargin;
                    break;
                case MotionEvent.ACTION_UP:
                    DlParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    DlParams.leftMargin = 0;
                    DlParams.topMargin = 0;
                    v.setLayoutParams(DlParams);
                    mBinding.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_bg);
                    mActivity.ptzMoveStop();
                    mDirection = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    DlParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    int tempX = X - xDelta;
                    int tempY = Y - yDelta;
                    if (tempX > maxLen) {
                        tempX = maxLen;
                    }
                    if (tempX < -maxLen) {
                        tempX = -maxLen;
                    }
                    if (tempY > maxLen) {
                        tempY = maxLen;
                    }
                    if (tempY < -maxLen) {
                        tempY = -maxLen;
                    }
                    // 设置限定的距离为最大距离
                    DlParams.leftMargin = tempX;
                    DlParams.topMargin = tempY;
                    v.setLayoutParams(DlParams);
                    showDirection(tempX, tempY);
                    break;
                default:
                    break;
            }
            mBinding.layoutPortraitPtz.ptzBackImg.invalidate();
        }
        return true;
    }
}
