/*
 * Drives a video-patrol screen that plays one live channel from a chosen area and, in a second
 * tab, lists the problems reported for that area. The launch intent's channel list seeds a shared
 * Channel, connectChannel. Picking a tile, resuming, retrying or switching streams asks
 * PlayUrlPresenter for a URL, and getPlayUrlSuccess then opens a native player through PlayUtil.
 * Native callbacks reach onNotify, are posted to handler and handled in onHandler, where the
 * new-picture event marks the player connected and enables the controls. Pan-tilt, talk, snapshot
 * and recording all require isConnected, and PTZ moves also need a control token fetched first.
 * Question paging keeps questionType and pageNum, which go back to page 1 whenever the filter
 * changes or the list is refreshed.
 */
package com.dratelor.saas.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.BitmapCache;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.NetUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.CallUrlBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.ChooseChannelListBean;
import com.dratelor.saas.data.bean.ControlTokenBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.QuestionBean;
import com.dratelor.saas.data.bean.QuestionInfoBean;
import com.dratelor.saas.data.bean.QuestionTypeBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.databinding.ActivityVideoCheckPlayBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoCheckPlayComponent;
import com.dratelor.saas.di.module.CallModule;
import com.dratelor.saas.di.module.DeviceInfoModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.PtzModule;
import com.dratelor.saas.di.module.QuestionModule;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.CallPresenter;
import com.dratelor.saas.presenter.DeviceInfoPresenter;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.PtzPresenter;
import com.dratelor.saas.presenter.QuestionPresenter;
import com.dratelor.saas.presenter.contract.CallContract;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.PtzContract;
import com.dratelor.saas.presenter.contract.QuestionContract;
import com.dratelor.saas.ui.adapter.QuestionAdapter;
import com.dratelor.saas.ui.adapter.QuestionTypeAdapter;
import com.dratelor.saas.ui.adapter.VideoCheckPlayAdapter;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

import cache.CacheManager;

/**
 * Implements the view contracts of five presenters: the base-class mPresenter supplies play URLs,
 * and the injected ones handle PTZ, questions, calls and device info. The activity is also the
 * click and touch listener for most controls, so onClick and onTouch dispatch on view ids.
 */
public class VideoCheckPlayActivity extends BasePlayActivity<PlayUrlPresenter> implements View.OnClickListener, PlayUrlContract.View, PtzContract.View, View.OnTouchListener, QuestionContract.View, CallContract.View, DeviceInfoContract.View {

    private static final String TAG = "VideoCheckPlayActivity";

    /**
     * Receives onNotify's native events, the record timer's 4354 messages, the repeated 197
     * message and the delayed popup-dismissal runnables, so replacing it affects all of these.
     */
    protected BasePlayActivity<PlayUrlPresenter>.MyHandler handler = new MyHandler(this);

    /**
     * These four presenters are filled by Dagger in setupAcitivtyComponent and stay null until it
     * has run. Each module is given this activity as its view.
     */
    @Inject
    PtzPresenter mPtzPresenter;
    @Inject
    QuestionPresenter mQuestionPresenter;
    @Inject
    CallPresenter mCallPresenter;
    @Inject
    DeviceInfoPresenter mDeviceInfoPresenter;

    /**
     * Channels of the selected area, taken from the launch intent or from ChooseAreaActivity's
     * result. Element 0 becomes the first connected channel, and the list backs the tile adapter.
     */
    private ArrayList<ChooseChannelListBean> mData;
    /**
     * Compared against CASCADE_DOWN to choose the icon drawn beside the area name.
     */
    private String source;
    /**
     * PTZ control token from getControlTokenSuccess. Each PTZ move or stop is sent only while it
     * is non-empty, and ptzControlFailed clears it.
     */
    private String controlToken;
    private VideoCheckPlayAdapter mVideoCheckPlayAdapter;
    /**
     * Mirrors the audio buttons' selected state; setCurrentVoiceState pushes it to the player.
     */
    private boolean isVoiceOn = true;
    /**
     * Set true only by the new-picture callback. It goes false in onPause, stopAllFunc, onDestroy
     * and on reconnect, and most buttons refuse to act while it is false.
     */
    private boolean isConnected;
    /**
     * Toggled by the play/pause button; both buttons are drawn selected when it is false.
     */
    private boolean isPlaying = false;
    /**
     * True while the video tab is visible. It also decides whether a play-URL failure is shown as
     * a toast.
     */
    private boolean isTitleVideo = true;
    private QuestionAdapter questionAdapter;
    private QuestionTypeAdapter questionTypeAdapter;

    /**
     * The task runs once a second on the Timer's own thread and posts 4354, with the running
     * count, to handler.
     */
    private TimerTask recordingTask;
    private Timer recordingTimer;
    /**
     * Seconds elapsed in the current recording; stopRecordCount resets it to 0.
     */
    private int recordedTime;
    private PopupWindow recordingPopupWindow;
    private TextView recording_textview;
    private ImageView recording_img;
    private PopupWindow recordVideoForHorizontal;
    private PopupWindow recordVideoForVertical;
    private PopupWindow snapCameraHrPopupWindow;
    private PopupWindow snapCameraPopWindow;
    /**
     * Start time in milliseconds. It is used to measure the length against
     * Constant.RECORD_VIDEO_MIN_LENGTH and to build the saved file name.
     */
    private long recordStartTime;

    /**
     * Single timer subscription from startHideTask; it is disposed before being replaced and again
     * in onDestroy.
     */
    private Disposable subscribe;

    /**
     * Largest distance, in pixels, the joystick knob may be dragged from its centre on either
     * axis.
     */
    private int maxLen = 160;

    /**
     * Dead-zone limits for showDirection. A direction is chosen only once the horizontal offset is
     * below -50 or above 50, or the vertical offset is below -50 or above 50.
     */
    int leftx = -50;
    int rightx = 50;
    int upy = -50;
    int downy = 50;
    /**
     * Last direction sent: 0 none, 1 left, 2 right, 3 up, 4 down. showDirection skips repeats, and
     * lifting the finger resets it to 0.
     */
    int mDirection = 0;
    /**
     * Pan and tilt speed sent with each PTZ move. It starts at 120 and is replaced by the seek bar
     * or by a positive value cached for the channel.
     */
    private int mCurrentPTZSpeed = 120;
    /**
     * Question filter code. Empty means all types, which matches the empty code given to the
     * prepended All entry.
     */
    private String questionType = "";
    /**
     * Next question page to request. getQuestionListSuccess increments it after each non-null
     * result, and filter changes or refreshes set it back to 1.
     */
    private int pageNum = 1;
    private SurfaceHolder surfaceHolder;

    private String recordFileName;
    private String recordingFileName;
    /**
     * True between starting a recording and a stop request; it keeps the stop paths from stopping
     * twice.
     */
    private boolean isRecording;
    /**
     * Handed to stopRecord(boolean) when the recorder reports the end. It is true after a user or
     * lifecycle stop, which lets the saved-file popup show, and false while a recording runs, so a
     * recorder-initiated end only toasts.
     */
    private boolean isStopShow;
    /**
     * Offsets between the touch point and the knob's margins at finger-down, shared by both
     * joysticks.
     */
    private int xDelta;
    private int yDelta;

    /**
     * Native player handle from PlayUtil.connect; values above 0 mean a player exists.
     */
    private int mPlayerId;

    private ActivityVideoCheckPlayBinding mBinding;


    @Override
    public void attachContentView(ViewGroup fatherView) {
        // Inflates into fatherView and attaches at once. Every other method reaches views through
        // this binding, so this must run before getExtras, which already sets the area label's
        // icon.
        mBinding = ActivityVideoCheckPlayBinding.inflate(getLayoutInflater(), fatherView, true);
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component, with this activity as the view of every module, and injects
        // the @Inject fields. The presenters can be called only after this.
        DaggerVideoCheckPlayComponent.builder()
                .appComponent(appComponent)
                .playUrlModule(new PlayUrlModule(this))
                .ptzModule(new PtzModule(this))
                .questionModule(new QuestionModule(this))
                .callModule(new CallModule(this))
                .deviceInfoModule(new DeviceInfoModule(this))
                .build().inject(this);
    }

    @Override
    public boolean init() {
        // Order matters here. initVideoList reads connectChannel, which getExtras built, and
        // initQuestion immediately loads the question types and page 1 for that channel's area.
        paddingTop(mBinding.rlTitle);
        initVideoList();
        initPtz();
        startHideTask();
        initSurfaceView();
        initQuestion();
        return true;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initPtz() {
        // The portrait and landscape joystick knobs both route to this activity's onTouch, which
        // tells them apart by view id.
        mBinding.layoutPlay.layoutPortraitPtz.btnClosePtz.setOnClickListener(this);
        mBinding.layoutPlay.layoutPortraitPtz.ptzCenterImg.setOnTouchListener(VideoCheckPlayActivity.this);
        mBinding.layoutPlay.landPtzCenterImg.setOnTouchListener(VideoCheckPlayActivity.this);


        // Each change stores the speed under a key containing the current channel id, so every
        // channel keeps its own speed. A programmatic setProgress that changes the value also
        // lands here and writes it back.
        mBinding.layoutPlay.layoutPortraitPtz.ptzSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurrentPTZSpeed = progress;
                CacheManager.get("playParts").preferences.edit().putInt("play_ptz_speed_dev_" + connectChannel.getChannel(), mCurrentPTZSpeed).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    private void initQuestion() {
        // Question types sit in a 5-column grid. Both adapters start without data and are filled
        // by the presenter callbacks.
        mBinding.layoutQuestion.recycleQuestionType.setLayoutManager(new GridLayoutManager(this, 5));
        questionTypeAdapter = new QuestionTypeAdapter(R.layout.item_question_type, null);
        mBinding.layoutQuestion.recycleQuestionType.setAdapter(questionTypeAdapter);

        mBinding.layoutQuestion.recycleQuestion.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        questionAdapter = new QuestionAdapter(R.layout.item_question, null);
        mBinding.layoutQuestion.recycleQuestion.setAdapter(questionAdapter);

        // Made visible by getQuestionListSuccess when page 1 arrives with no records.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ((ImageView) emptyView.findViewById(R.id.empty_iv)).setImageResource(R.drawable.ic_no_message_files);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText(R.string.no_question);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        questionAdapter.setEmptyView(emptyView);

        // Both requests go out at once, and their results arrive independently in
        // getQuestionTypeSuccess and getQuestionListSuccess.
        mQuestionPresenter.getQuestionType();
        getQuestionData();
    }

    private void initSurfaceView() {
        // playSurface is the base class's field. setVideoSize and the popups anchor to it, so it
        // must be set before any of them run.
        playSurface = mBinding.layoutPlay.remotePlay;
        surfaceHolder = playSurface.getHolder();

        playSurface.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only landscape touches go to dispatcher. Returning false in portrait leaves the
                // touch to the view itself, so the click listener below still receives taps.
                if (mIsLand) {
                    return dispatcher.motion(event, false);
                }
                return false;
            }
        });
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // A recreated surface with a live player resumes playback and is re-bound to the
                // new holder through setVideoSize.
                if (mPlayerId > 0) {
                    PlayUtil.resume(mPlayerId);
                    setVideoSize();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                LogUtil.d("surfaceView", "surfaceChanged ");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                LogUtil.d("surfaceView", "surfaceDestroyed ");
            }
        });
        playSurface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both orientations do the same thing: toggle the tools, then restart the 3-second
                // 197 message. Any pending one is removed first, so only one stays queued.
                showOrHideToolsView();
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (handler != null) {
                        handler.removeMessages(197);
                        handler.sendEmptyMessageDelayed(197,
                                3000);
                    }
                } else {
                    if (handler != null) {
                        handler.removeMessages(197);
                        handler.sendEmptyMessageDelayed(197,
                                3000);
                    }
                }
            }
        });
    }

    private void initVideoList() {
        // Uses connectChannel, so getExtras must already have run. The tile grid has two columns
        // and is backed directly by mData.
        mBinding.tvVideoPlayArea.setText(connectChannel.getAreaName());
        mBinding.layoutPlay.recyclePlayArea.setLayoutManager(new GridLayoutManager(this, 2));
        mVideoCheckPlayAdapter = new VideoCheckPlayAdapter(R.layout.item_video_check_play, mData);
        mBinding.layoutPlay.recyclePlayArea.setAdapter(mVideoCheckPlayAdapter);

        mVideoCheckPlayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped tile and rebinds the grid before switching channels.
                mVideoCheckPlayAdapter.setCheckIndex(position);
                mVideoCheckPlayAdapter.notifyDataSetChanged();
                ChooseChannelListBean channelListBean = mVideoCheckPlayAdapter.getData().get(position);
                // Stops voice, recording, the call and PTZ, and disconnects the old player, before
                // connectChannel is overwritten. This way those stop requests still address the
                // old channel.
                stopAllFunc();
                // The same Channel object is updated field by field, so anything holding it sees
                // the new channel. The area fields are left unchanged.
                connectChannel.setTenantId(channelListBean.getTenantId());
                connectChannel.setDeviceId(channelListBean.getDeviceId());
                connectChannel.setChannel(channelListBean.getChannelId());
                connectChannel.setChannelName(channelListBean.getName());
                connectChannel.setAddingMethod(channelListBean.getAddingMethod());
                connectChannel.setSerialNumber(channelListBean.getSerialNumber());
                connectChannel.setAbility(channelListBean.getSupportAbilitys());
                // Only the exact status ON_LINE counts as online; any other value becomes 0.
                connectChannel.setOnlineStatus(channelListBean.getChannelStatus().equals("ON_LINE") ? 1 : 0);
                // Each new selection starts on stream 1, and stopAllFunc has just reset both
                // stream labels to sd.
                connectChannel.setStreamId(1);
                //如果设备不在线，则不连接
                if (connectChannel.getOnlineStatus() == 0) {
                    // An offline tile gets caption 54 and disabled controls, and no URL is
                    // requested.
                    mBinding.layoutPlay.multiFunctionBar.setCaption(54, "");
                    setFunctionBtnEnable(false);
                    return;
                }
                //如果没有网络，就不要走后面的逻辑了
                if (!NetUtil.isNetConnected(mActivity)) {
                    // With no network, caption 36 shows the error text and nothing is requested;
                    // the controls keep their current state.
                    mBinding.layoutPlay.multiFunctionBar.setCaption(36,
                            UIUtil.getString(R.string.str_network_error));
                    return;
                }
                // The result arrives in getPlayUrlSuccess or getPlayUrlFailed, and the failure
                // path ends the loading indicator.
                mPresenter.getPlayUrl(connectChannel.getTenantId(), connectChannel.getChannel());
                showLoading(true);

            }
        });

        // The feedback button starts visible only when the videocruising:feedback app permission
        // is held.
        mBinding.layoutPlay.tvCheckFeedBack.setVisibility(SharePreferencesUtils.getAppPermission("videocruising:feedback") ? View.VISIBLE : View.GONE);
    }


    @Override
    public void setListener() {
        // Every control uses this activity as its click listener, and onClick dispatches on the
        // view id.
        mBinding.leftLayout.setOnClickListener(this);
        mBinding.layoutPlay.rlytBack.setOnClickListener(this);
        mBinding.titleVideo.setOnClickListener(this);
        mBinding.titleQuestion.setOnClickListener(this);
        mBinding.rlChooseArea.setOnClickListener(this);
        mBinding.layoutPlay.tvCheckFeedBack.setOnClickListener(this);

        mBinding.layoutPlay.btnPlayOnOff.setOnClickListener(this);
        mBinding.layoutPlay.btnLandPlayOnOff.setOnClickListener(this);
        mBinding.layoutPlay.btnAudio.setOnClickListener(this);
        mBinding.layoutPlay.btnLandAudio.setOnClickListener(this);
        mBinding.layoutPlay.tvStream.setOnClickListener(this);
        mBinding.layoutPlay.tvLandStream.setOnClickListener(this);
        mBinding.layoutPlay.btnFullscreen.setOnClickListener(this);
        mBinding.layoutPlay.btnLandLock.setOnClickListener(this);
        mBinding.layoutPlay.btnSnap.setOnClickListener(this);
        mBinding.layoutPlay.btnLandSnap.setOnClickListener(this);
        mBinding.layoutPlay.btnRecord.setOnClickListener(this);
        mBinding.layoutPlay.btnLandRecord.setOnClickListener(this);
        mBinding.layoutPlay.btnCall.setOnClickListener(this);
        mBinding.layoutPlay.btnLandCall.setOnClickListener(this);
        mBinding.layoutPlay.btnPtz.setOnClickListener(this);
        mBinding.layoutPlay.btnLandPtz.setOnClickListener(this);


        questionTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Selecting a type restarts paging at page 1 with that type's code; the All entry
                // sends an empty code.
                questionTypeAdapter.setCheckIndex(position);
                questionTypeAdapter.notifyDataSetChanged();
                questionType = ((QuestionTypeBean) questionTypeAdapter.getData().get(position)).getCode();

                pageNum = 1;
                getQuestionData();
            }
        });

        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail page opens only with the videocruising:problemview permission. Its
                // result comes back through onActivityResult with request code 1.
                if (SharePreferencesUtils.getAppPermission("videocruising:problemview")) {
                    Intent intent = new Intent(UIUtil.getContext(), QuestionDetailActivity.class);
                    intent.putExtra("id", questionAdapter.getData().get(position).getId());
                    startActivityForResult(intent, 1);
                } else {
                    UIUtil.showToastSafe(R.string.tips_no_permissions);
                }
            }
        });

        // Automatic load-more asks for the next page through getQuestionData, which reuses the
        // current pageNum and questionType.
        questionAdapter.getLoadMoreModule().setAutoLoadMore(true);
        questionAdapter.getLoadMoreModule().setEnableLoadMore(true);
        questionAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        questionAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getQuestionData();
            }
        });

        mBinding.layoutQuestion.swipeQuestion.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, and getQuestionListSuccess turns the spinner
                // off.
                mBinding.layoutQuestion.swipeQuestion.setRefreshing(true);

                pageNum = 1;
                getQuestionData();
            }
        });
        // multiFunctionBar reports its clicks to onClick as well.
        mBinding.layoutPlay.multiFunctionBar.setListener(VideoCheckPlayActivity.this);
    }

    /**
     * Handles results from ChooseAreaActivity, QuestionDetailActivity and CheckFeedBackActivity,
     * which are all started with request code 1. Only resultCode is examined.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 with data carries a new area's channel list. A fresh Channel is built from
        // its first element, which must exist, and the tile grid is replaced with tile 0 selected.
        if (resultCode == 1 && data != null) {
            mData = (ArrayList<ChooseChannelListBean>) data.getSerializableExtra("choose_area_data");
            source = getIntent().getStringExtra("choose_area_source");

            connectChannel = new Channel();
            connectChannel.setTenantId(mData.get(0).getTenantId());
            connectChannel.setAreaId(mData.get(0).getAreaId());
            connectChannel.setAreaName(mData.get(0).getAreaName());
            connectChannel.setDeviceId(mData.get(0).getDeviceId());
            connectChannel.setChannel(mData.get(0).getChannelId());
            connectChannel.setChannelName(mData.get(0).getName());
            connectChannel.setAddingMethod(mData.get(0).getAddingMethod());
            connectChannel.setSerialNumber(mData.get(0).getSerialNumber());
            connectChannel.setAbility(mData.get(0).getSupportAbilitys());
            connectChannel.setStreamId(1);

            mBinding.tvVideoPlayArea.setText(connectChannel.getAreaName());
            mVideoCheckPlayAdapter.setCheckIndex(0);
            mVideoCheckPlayAdapter.setList(mData);

            // setCompoundDrawables requires bounds that are already set, so each icon gets bounds
            // equal to its minimum size.
            Drawable drawableSource = UIUtil.getDrawable(R.drawable.icon_area_source_selected);
            Drawable drawableArea = UIUtil.getDrawable(R.drawable.icon_area_selected);
            int lSource = drawableSource.getMinimumWidth();
            int hSource = drawableSource.getMinimumHeight();
            drawableSource.setBounds(0, 0, lSource, hSource);
            int lAera = drawableArea.getMinimumWidth();
            int hAera = drawableArea.getMinimumHeight();
            drawableArea.setBounds(0, 0, lAera, hAera);

            // Only CASCADE_DOWN selects the source icon; null, empty or any other value shows the
            // area icon.
            if (TextUtils.isEmpty(source) || !source.equals("CASCADE_DOWN")) {
                mBinding.tvVideoPlayArea.setCompoundDrawables(drawableArea, null, null, null);
            } else {
                mBinding.tvVideoPlayArea.setCompoundDrawables(drawableSource, null, null, null);
            }
        }
        // Result code 2 switches to the question tab with the same styling the title_question
        // click applies.
        if (resultCode == 2) {
            mBinding.titleVideo.setTextColor(getResources().getColor(R.color.color666666));
            mBinding.titleVideo.setTextSize(16);
            mBinding.titleQuestion.setTextColor(getResources().getColor(R.color.colorBlack));
            mBinding.titleQuestion.setTextSize(18);

            mBinding.layoutPlay.getRoot().setVisibility(View.GONE);
            mBinding.layoutQuestion.getRoot().setVisibility(View.VISIBLE);
            isTitleVideo = false;
        }
        // Whatever the result code, the questions reload from page 1 and a new play URL is
        // requested for connectChannel.
        pageNum = 1;
        getQuestionData();
        mPresenter.getPlayUrl(connectChannel.getTenantId(), connectChannel.getChannel());
    }


    /**
     * Each branch acts on one view id. Most player actions first check isConnected and show a
     * toast instead of acting when the player is not connected.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout || v.getId() == R.id.rlyt_back) {
            onBackPressed();
        } else if (v.getId() == R.id.title_video) {
            // Tab switch: the active title turns black at 18sp and the other grey at 16sp, and
            // only the matching layout stays visible. Clicking the tab that is already active does
            // nothing.
            if (!isTitleVideo) {
                mBinding.titleVideo.setTextColor(getResources().getColor(R.color.colorBlack));
                mBinding.titleVideo.setTextSize(18);
                mBinding.titleQuestion.setTextColor(getResources().getColor(R.color.color666666));
                mBinding.titleQuestion.setTextSize(16);

                mBinding.layoutPlay.getRoot().setVisibility(View.VISIBLE);
                mBinding.layoutQuestion.getRoot().setVisibility(View.GONE);
                isTitleVideo = true;
            }
        } else if (v.getId() == R.id.title_question) {
            if (isTitleVideo) {
                mBinding.titleVideo.setTextColor(getResources().getColor(R.color.color666666));
                mBinding.titleVideo.setTextSize(16);
                mBinding.titleQuestion.setTextColor(getResources().getColor(R.color.colorBlack));
                mBinding.titleQuestion.setTextSize(18);

                mBinding.layoutPlay.getRoot().setVisibility(View.GONE);
                mBinding.layoutQuestion.getRoot().setVisibility(View.VISIBLE);
                isTitleVideo = false;
            }
        } else if (v.getId() == R.id.rl_choose_area) {
            // The chosen area comes back through onActivityResult with result code 1 and the
            // choose_area_data extra.
            Intent intent = new Intent(UIUtil.getContext(), ChooseAreaActivity.class);
            intent.putExtra("from", "from");
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.tv_check_feed_back) {
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // The snapshot for the feedback page is taken synchronously from the running player,
            // and its path is passed on together with the current channel.
            UIUtil.showToastSafe(R.string.tips_has_snapshot);
            String snapShotFilePath = PlayUtil.getFeedBackImage( mPlayerId, connectChannel.getChannel());
            Intent intent = new Intent(UIUtil.getContext(), CheckFeedBackActivity.class);
            intent.putExtra("imagePath", snapShotFilePath);
            intent.putExtra("channel", connectChannel);
            startActivityForResult(intent, 1);
        } else if (v.getId() == R.id.btn_play_on_off || v.getId() == R.id.btn_land_play_on_off) {//播放暂停
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Any recording is stopped before the play state changes.
            stopRecord();
            // isPlaying is flipped first, so the branch below runs for the new state.
            isPlaying = !isPlaying;
            setCurrentPlayState();
            if (isPlaying) {//播放
                connectChannel.setPaused(false);
                PlayUtil.resumeLive(connectChannel.getPlayerId());
                setVideoSize();
                //开启按钮
                mBinding.layoutPlay.tvStream.setEnabled(true);
                mBinding.layoutPlay.tvLandStream.setEnabled(true);
                mBinding.layoutPlay.tvStream.setTextColor(getResources().getColor(R.color.colorWhite));
                mBinding.layoutPlay.tvLandStream.setTextColor(getResources().getColor(R.color.colorWhite));
                mBinding.layoutPlay.btnAudio.setEnabled(true);
                mBinding.layoutPlay.btnLandAudio.setEnabled(true);
                mBinding.layoutPlay.btnSnap.setEnabled(true);
                mBinding.layoutPlay.btnLandSnap.setEnabled(true);
                mBinding.layoutPlay.btnRecord.setEnabled(true);
                mBinding.layoutPlay.btnLandRecord.setEnabled(true);
                // On resume, the talk and PTZ buttons come back only if the channel's ability
                // string contains talk or ptz. The other controls are re-enabled unconditionally.
                mBinding.layoutPlay.btnCall.setEnabled(connectChannel.getAbility().contains("talk"));
                mBinding.layoutPlay.btnLandCall.setEnabled(connectChannel.getAbility().contains("talk"));
                mBinding.layoutPlay.btnPtz.setEnabled(connectChannel.getAbility().contains("ptz"));
                mBinding.layoutPlay.btnLandPtz.setEnabled(connectChannel.getAbility().contains("ptz"));
            } else {//暂停
                connectChannel.setPaused(true);
                PlayUtil.pauseLive(connectChannel.getPlayerId());
                setVideoSize();
                //关闭所有按钮
                mBinding.layoutPlay.tvStream.setEnabled(false);
                mBinding.layoutPlay.tvLandStream.setEnabled(false);
                mBinding.layoutPlay.tvStream.setTextColor(getResources().getColor(R.color.color868585));
                mBinding.layoutPlay.tvLandStream.setTextColor(getResources().getColor(R.color.color868585));
                mBinding.layoutPlay.btnAudio.setEnabled(false);
                mBinding.layoutPlay.btnLandAudio.setEnabled(false);
                mBinding.layoutPlay.btnSnap.setEnabled(false);
                mBinding.layoutPlay.btnLandSnap.setEnabled(false);
                mBinding.layoutPlay.btnRecord.setEnabled(false);
                mBinding.layoutPlay.btnLandRecord.setEnabled(false);
                mBinding.layoutPlay.btnCall.setEnabled(false);
                mBinding.layoutPlay.btnLandCall.setEnabled(false);
                mBinding.layoutPlay.btnPtz.setEnabled(false);
                mBinding.layoutPlay.btnLandPtz.setEnabled(false);

                // Pausing also ends an active voice call and shows the call-off dialog.
                if (connectChannel.isVoiceCall()) {
                    stopDoubleCall(true);
                }
            }
            // Selected stands for the paused look, so it is the inverse of isPlaying.
            mBinding.layoutPlay.btnPlayOnOff.setSelected(!isPlaying);
            mBinding.layoutPlay.btnLandPlayOnOff.setSelected(!isPlaying);
        } else if (v.getId() == R.id.btn_audio || v.getId() == R.id.btn_land_audio) {//声音
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Flip, then apply: setCurrentVoiceState updates both audio buttons and tells the
            // player.
            isVoiceOn = !isVoiceOn;
            setCurrentVoiceState();
        } else if (v.getId() == R.id.tv_stream || v.getId() == R.id.tv_land_stream) {//流
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Voice, recording and PTZ are stopped first because the reconnect below replaces the
            // player.
            stopVoice();
            stopRecord();
            closePTZ();
            // The stream id flips between 1 and 0. The labels flip between the hd and sd strings
            // by comparing their current text, so the id and the labels must always change
            // together to stay in step.
            connectChannel.setStreamId(connectChannel.getStreamId() == 1 ? 0 : 1);
            mBinding.layoutPlay.tvStream.setText(mBinding.layoutPlay.tvStream.getText().toString().equals(UIUtil.getString(R.string.hd)) ? UIUtil.getString(R.string.sd) : UIUtil.getString(R.string.hd));
            mBinding.layoutPlay.tvLandStream.setText(mBinding.layoutPlay.tvLandStream.getText().toString().equals(UIUtil.getString(R.string.hd)) ? UIUtil.getString(R.string.sd) : UIUtil.getString(R.string.hd));
            // The new URL request reconnects, and getPlayUrlSuccess passes the updated stream id
            // to PlayUtil.connect.
            mPresenter.getPlayUrl(connectChannel.getTenantId(), connectChannel.getChannel());
        } else if (v.getId() == R.id.btn_fullscreen) {//全屏

            changeOrientation();
        } else if (v.getId() == R.id.btn_close_ptz) {//关闭云台
            closePTZ();
        } else if (v.getId() == R.id.btn_snap) {//抓拍
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Capture waits for storage permission; the portrait popup then appears directly above
            // the video surface.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    triggerSnapVertical(VideoCheckPlayActivity.this);
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存抓拍图片");
                }
            });
        } else if (v.getId() == R.id.btn_land_snap) {
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Same as the portrait snap, but the popup is placed beside the landscape snap button.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    triggerSnapHorizontal(VideoCheckPlayActivity.this);
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存抓拍图片");
                }
            });
        } else if (v.getId() == R.id.btn_record || v.getId() == R.id.btn_land_record) {//录像
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Once storage permission is granted, startRecord toggles recording through
            // startNativeRecord.
            PermissionManager.requestStoragePermission(this, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    triggerStartRecord(VideoCheckPlayActivity.this);
                    showRecordingIcon(VideoCheckPlayActivity.this);
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存录像文件");
                }
            });
        } else if (v.getId() == R.id.btn_call || v.getId() == R.id.btn_land_call) {//语音通话
            // The callback ends an active call or requests a call URL. It does nothing while
            // connectChannel is null or in single-voice mode.
            PermissionManager.PermissionCallback audioCallback = new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    if (connectChannel == null || connectChannel.isSingleVoice()) return;
                    showLoading(true);
                    if (connectChannel.isVoiceCall()) {
                        stopDoubleCall(true);
                    } else {
                        mCallPresenter.getCallUrl(connectChannel.getChannel());
                    }
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要录音权限才能进行语音通话");
                }
            };

            // The connection check comes before the audio permission request, so the callback is
            // reached only for a connected player.
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            PermissionManager.requestAudioPermission(mActivity, audioCallback);

        } else if (v.getId() == R.id.btn_ptz) {//云台
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // Opening does not show the panel here; getControlTokenSuccess shows it once a token
            // arrives. Closing hides the portrait panel and releases the token if one is held.
            if (mBinding.layoutPlay.layoutPortraitPtz.getRoot().getVisibility() == View.GONE) {
                // A cached value of 0, which is also the default when nothing is stored, keeps the
                // current speed. For example, a cached 80 replaces 120, while a cached 0 leaves
                // 120.
                int cachedPtzSpeed = CacheManager.get("playParts").preferences.getInt("play_ptz_speed_dev_" + connectChannel.getChannel(), 0);
                if (cachedPtzSpeed > 0) {
                    mCurrentPTZSpeed = cachedPtzSpeed;
                }
                LogUtil.d(TAG, "cachedPtzSpeed=" + cachedPtzSpeed + ";mCurrentPTZSpeed=" + mCurrentPTZSpeed);
                // Moves the portrait seek bar to the speed, and its listener stores the value
                // again under this channel.
                mBinding.layoutPlay.layoutPortraitPtz.ptzSeekBar.setProgress(mCurrentPTZSpeed);
                mPtzPresenter.getControlToken(connectChannel.getTenantId(), connectChannel.getChannel());
            } else {
                mBinding.layoutPlay.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
                mBinding.layoutPlay.recyclePlayArea.setVisibility(View.VISIBLE);
                mBinding.layoutPlay.btnPtz.setSelected(false);
                if (!TextUtils.isEmpty(controlToken)) {
                    mPtzPresenter.releaseControlToken(connectChannel.getTenantId(), connectChannel.getChannel(), controlToken);
                }
            }

        } else if (v.getId() == R.id.btn_land_ptz) {//横屏云台
            if (!isConnected) {
                UIUtil.showToastSafe(R.string.tips_operate_until_connected);
                return;
            }
            // The landscape panel uses the same cached speed but has no seek bar to update.
            // Closing goes through closePTZ, which hides both panels.
            if (mBinding.layoutPlay.lanLayoutPtz.getVisibility() == View.GONE) {
                int cachedPtzSpeed = CacheManager.get("playParts").preferences.getInt("play_ptz_speed_dev_" + connectChannel.getChannel(), 0);
                if (cachedPtzSpeed > 0) {
                    mCurrentPTZSpeed = cachedPtzSpeed;
                }
                LogUtil.d(TAG, "cachedPtzSpeed=" + cachedPtzSpeed + ";mCurrentPTZSpeed=" + mCurrentPTZSpeed);
                mPtzPresenter.getControlToken(connectChannel.getTenantId(), connectChannel.getChannel());
            } else {
                closePTZ();
            }

        } else if (v.getId() == R.id.lyt_result) {
            // Retry path: the same offline and network checks as tile selection, then a fresh URL
            // request.
            if (connectChannel.getOnlineStatus() == 0) {
                mBinding.layoutPlay.multiFunctionBar.setCaption(54, "");
                setFunctionBtnEnable(false);
                showLoading(false);
                return;
            }
            //如果没有网络，就不要走后面的逻辑了
            if (!NetUtil.isNetConnected(mActivity)) {
                mBinding.layoutPlay.multiFunctionBar.setCaption(36,
                        UIUtil.getString(R.string.str_network_error));
                return;
            }
            mPresenter.getPlayUrl(connectChannel.getTenantId(), connectChannel.getChannel());
            showLoading(true);
        }else if (v.getId() == R.id.btn_land_lock) {//横屏锁定
            // Locking forces landscape and disables the back control; unlocking hands orientation
            // back to the sensor.
            if (lockScreen) {
                lockScreen = false;
                mBinding.layoutPlay.btnLandLock.setSelected(false);
                mBinding.layoutPlay.btnBack.setEnabled(true);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                lockScreen = true;
                mBinding.layoutPlay.btnLandLock.setSelected(true);
                mBinding.layoutPlay.btnBack.setEnabled(false);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    /**
     * Releases the token on the server when one is held, then hides both PTZ panels, restores the
     * power layout and deselects both PTZ buttons.
     */
    public void closePTZ() {
        //释放控制令牌
        if (!TextUtils.isEmpty(controlToken)) {
            mPtzPresenter.releaseControlToken(connectChannel.getTenantId(), connectChannel.getChannel(), controlToken);
        }
        mBinding.layoutPlay.powerLayout.setVisibility(View.VISIBLE);
        mBinding.layoutPlay.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
        mBinding.layoutPlay.lanLayoutPtz.setVisibility(View.GONE);
        mBinding.layoutPlay.btnPtz.setSelected(false);
        mBinding.layoutPlay.btnLandPtz.setSelected(false);
    }

    /**
     * Reads the launch intent's channel list and source. The list must be non-empty because
     * element 0 seeds connectChannel. The area label's icon is set here too, so mBinding must
     * already exist.
     */
    @Override
    public void getExtras() {
        mData = (ArrayList<ChooseChannelListBean>) getIntent().getSerializableExtra("choose_area_data");
        source = getIntent().getStringExtra("choose_area_source");

        Drawable drawableSource = UIUtil.getDrawable(R.drawable.icon_area_source_selected);
        Drawable drawableArea = UIUtil.getDrawable(R.drawable.icon_area_selected);
        int lSource = drawableSource.getMinimumWidth();
        int hSource = drawableSource.getMinimumHeight();
        drawableSource.setBounds(0, 0, lSource, hSource);
        int lAera = drawableArea.getMinimumWidth();
        int hAera = drawableArea.getMinimumHeight();
        drawableArea.setBounds(0, 0, lAera, hAera);

        if (TextUtils.isEmpty(source) || !source.equals("CASCADE_DOWN")) {
            mBinding.tvVideoPlayArea.setCompoundDrawables(drawableArea, null, null, null);
        } else {
            mBinding.tvVideoPlayArea.setCompoundDrawables(drawableSource, null, null, null);
        }

        // Builds the shared Channel from the first entry, starting on stream 1.
        connectChannel = new Channel();
        connectChannel.setTenantId(mData.get(0).getTenantId());
        connectChannel.setAreaId(mData.get(0).getAreaId());
        connectChannel.setAreaName(mData.get(0).getAreaName());
        connectChannel.setDeviceId(mData.get(0).getDeviceId());
        connectChannel.setChannel(mData.get(0).getChannelId());
        connectChannel.setChannelName(mData.get(0).getName());
        connectChannel.setAddingMethod(mData.get(0).getAddingMethod());
        connectChannel.setSerialNumber(mData.get(0).getSerialNumber());
        connectChannel.setAbility(mData.get(0).getSupportAbilitys());
        connectChannel.setStreamId(1);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * In landscape, back returns to portrait through the base class's changeOrientation instead of
     * leaving. In portrait it pauses and disconnects the player before finishing.
     */
    @Override
    public void onBackPressed() {
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            changeOrientation();
        } else {
            PlayUtil.pause(mPlayerId);
            PlayUtil.disConnect(mPlayerId);
            finish();
        }
    }

    /**
     * GB channels use the plain URL and all others the p2p URL. Any earlier player is disconnected
     * first, and isConnected stays false until the new-picture event reaches onHandler.
     */
    @Override
    public void getPlayUrlSuccess(PlayUrlBean playUrlBean) {
        connectChannel.setJvmpUrl(connectChannel.isGB() ? playUrlBean.getUrl() : playUrlBean.getP2pUrl());
        if (connectChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(connectChannel.getPlayerId());
            isConnected = false;
        }
        // connect returns the new handle, which is stored both here and on the channel. A handle
        // of 0 or less means the connection did not start, and caption 36 shows the failure text.
        mPlayerId = PlayUtil.connect(connectChannel.getJvmpUrl(), connectChannel.getSerialNumber(), connectChannel.getStreamId());
        connectChannel.setPlayerId(mPlayerId);
        if (mPlayerId > 0) {
            // After 300 ms the loading indicator and caption 16 are shown while waiting for the
            // first picture.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showLoading(true);
                    mBinding.layoutPlay.multiFunctionBar.setCaption(16, "");
                }
            }, 300);
        } else {
            mBinding.layoutPlay.multiFunctionBar.setCaption(36
                    , getString(R.string.str_device_connect_failed));
        }
    }

    /**
     * Always ends loading and puts the message on the caption; the toast appears only while the
     * video tab is visible.
     */
    @Override
    public void getPlayUrlFailed(Throwable e, String msg) {
        showLoading(false);
        mBinding.layoutPlay.multiFunctionBar.setCaption(36, msg);
        if (isTitleVideo) {
            UIUtil.showToast(msg);
        }
    }

    @Override
    public void ptzControlSuccess() {

    }

    @Override
    public void ptzControlStopSuccess() {

    }

    @Override
    public void doWhenHome() {

    }

    /**
     * Any failure drops the token. Codes 3012 and 3013 fetch a new one at once, while 3502, 3007
     * and 3040 show a toast and post an event. Other codes are only logged.
     */
    @Override
    public void ptzControlFailed(Throwable e) {
        Log.e(TAG, "ptzControlFailed");
        controlToken = null;
        if (e instanceof ApiException) {

            switch (((ApiException) e).getCode()) {
                case "3013":
                case "3012":
                    //重新获取控制令牌
                    mPtzPresenter.getControlToken(connectChannel.getTenantId(), connectChannel.getChannel());
                    break;
                case "3502":
                    UIUtil.showToastSafe(R.string.ptz_token_unuse);
                    EventBusUtils.sendEvent(new EventBusEvent<>(1118545));
                    break;
                case "3007":
                    UIUtil.showToastSafe(R.string.device_not_blong_user);
                    EventBusUtils.sendEvent(new EventBusEvent<>(1118530));
                    break;
                case "3040":
                    UIUtil.showToastSafe(R.string.get_control_token_failed);
                    EventBusUtils.sendEvent(new EventBusEvent<>(1118545));
                    break;
            }
            Log.e("asdfdasfsad", "ptzControlFailed-getCode=" + ((ApiException) e).getCode());
        }
    }

    /**
     * Both the portrait and landscape panels become visible and their buttons selected, and the
     * power layout is hidden, whichever orientation asked for the token.
     */
    @Override
    public void getControlTokenSuccess(ControlTokenBean controlTokenBean) {
        controlToken = controlTokenBean.getToken();
        mBinding.layoutPlay.lanLayoutPtz.setVisibility(View.VISIBLE);
        mBinding.layoutPlay.btnLandPtz.setSelected(true);
        mBinding.layoutPlay.layoutPortraitPtz.getRoot().setVisibility(View.VISIBLE);
        mBinding.layoutPlay.powerLayout.setVisibility(View.GONE);
        mBinding.layoutPlay.btnPtz.setSelected(true);
    }

    /**
     * Ends loading and shows a toast. The PTZ panels stay hidden because only the success path
     * shows them.
     */
    @Override
    public void getControlTokenFailed(Throwable e) {
        dismissLoading();
        UIUtil.showToastSafe(R.string.get_control_token_failed);
    }

    @Override
    public void releaseControlTokenSuccess() {

    }

    /**
     * Requests one page for connectChannel's area with the current filter and page number; pageNum
     * itself is not changed here.
     */
    public void getQuestionData() {
        mQuestionPresenter.getQuestionList(connectChannel.getAreaId(), questionType, pageNum);
    }

    /**
     * Prepends an All entry with an empty code, so the received list must allow additions. The
     * adapter then shows All first.
     */
    @Override
    public void getQuestionTypeSuccess(List<QuestionTypeBean> bean) {
        QuestionTypeBean beanAll = new QuestionTypeBean();
        beanAll.setName(getString(R.string.all));
        beanAll.setCode("");
        bean.add(0, beanAll);
        questionTypeAdapter.setList(bean);
    }

    /**
     * Page 1 replaces the list and drives the empty view. Later pages append. pageNum advances
     * only when a non-null result arrives. Loading more stops once the loaded count reaches
     * getTotal() or a page comes back empty; for example, with total 23, pages of 10, 10 and 3
     * reach 23 and end the list.
     */
    @Override
    public void getQuestionListSuccess(QuestionInfoBean bean) {
        // The refresh spinner is stopped on every reply, whether or not it was running.
        mBinding.layoutQuestion.swipeQuestion.setRefreshing(false);

        if (bean != null) {
            List<QuestionBean> records = bean.getRecords();
            if (pageNum == 1) {
                if (records.size() == 0) {
                    questionAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    questionAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
                questionAdapter.setList(records);
            } else {
                questionAdapter.addData(records);
            }
            pageNum++;
        }
        if (questionAdapter.getData().size() >= bean.getTotal() || bean.getRecords().isEmpty()) {
            questionAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            questionAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Opens the talk session with the URL that matches the channel type. A caller id of 0 or less
     * shows the already-calling toast; otherwise the id is kept for stopDoubleCall. The call's
     * start is confirmed later by the 4081 callback.
     */
    @Override
    public void getCallUrlSuccess(CallUrlBean bean) {
        String jvmpUrl = connectChannel.isGB() ? bean.getUrl() : bean.getP2pUrl();
        showLoading(false);
        int callerId = PlayUtil.startCall(jvmpUrl, connectChannel.getSerialNumber());
        if (callerId <= 0) {
            UIUtil.showToastSafe(UIUtil.getString(R.string.has_calling));
        } else {
            connectChannel.setCallerId(callerId);
        }
    }

    /**
     * Ends loading and shows the failure toast; no call state changes.
     */
    @Override
    public void getCallUrlError(String err) {
        showLoading(false);
        UIUtil.showToastSafe(UIUtil.getString(R.string.fail_calling));
    }

    /**
     * Updates the adding method and, for the entry whose id matches connectChannel's channel, its
     * ability string; if no entry matches, the old abilities stay. The talk and PTZ buttons are
     * then enabled from those abilities.
     */
    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean bean) {
        connectChannel.setAddingMethod(bean.getAddingMethod());
        List<ChannelListBean> channelList = bean.getChannelList();
        for (ChannelListBean channelListBean : channelList) {
            if (connectChannel.getChannel().equals(channelListBean.getId())) {
                connectChannel.setAbility(channelListBean.getSupportAbilitys());
                break;
            }
        }
        mBinding.layoutPlay.btnCall.setEnabled(connectChannel.getAbility().contains("talk"));
        mBinding.layoutPlay.btnLandCall.setEnabled(connectChannel.getAbility().contains("talk"));
        mBinding.layoutPlay.btnPtz.setEnabled(connectChannel.getAbility().contains("ptz"));
        mBinding.layoutPlay.btnLandPtz.setEnabled(connectChannel.getAbility().contains("ptz"));
    }

    @Override
    public void getDeviceInfoError() {

    }

    /**
     * On down, the offset between the finger and the knob margins is saved. On move, the margins
     * follow the finger, clamped to plus or minus maxLen, and showDirection may send a command. On
     * up, the knob snaps back and a stop is sent if a token is held. Example: down at raw X 500
     * with margin 0 saves xDelta 500; moving to 700 gives left 200, clamped to 160. Returning true
     * consumes every event.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e(TAG, "onTouch: " + event.getAction());
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        int left = 0;
        int top = 0;
        FrameLayout.LayoutParams lParams;
        if (v.getId() == R.id.ptz_center_img) {
            // Masking removes the pointer index bits, so multi-touch events still match these
            // cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    xDelta = X - lParams.leftMargin;
                    yDelta = Y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    left = X - xDelta;
                    top = Y - yDelta;
                    if (left > maxLen) {
                        left = maxLen;
                    }
                    if (left < -maxLen) {
                        left = -maxLen;
                    }
                    if (top > maxLen) {
                        top = maxLen;
                    }
                    if (top < -maxLen) {
                        top = -maxLen;
                    }
                    lParams.leftMargin = left;
                    lParams.topMargin = top;
                    v.setLayoutParams(lParams);
                    showDirection(left, top);

                    break;
                case MotionEvent.ACTION_UP:
                    lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    lParams.leftMargin = 0;
                    lParams.topMargin = 0;
                    v.setLayoutParams(lParams);
                    // Restoring the neutral background undoes the arrow image that showDirection
                    // set.
                    mBinding.layoutPlay.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_bg);
                    //发送云台停止
                    if (!StringUtil.isEmpty(controlToken)) {
                        mPtzPresenter.ptzControlStop(connectChannel.getTenantId(), connectChannel.getChannel(), controlToken);
                    }

                    // Resetting to 0 lets the next drag send a command even in the same direction
                    // as before.
                    mDirection = 0;
                    break;
            }
            // Redraws the portrait background after any change.
            mBinding.layoutPlay.layoutPortraitPtz.ptzBackImg.invalidate();
        } else if (v.getId() == R.id.land_ptz_center_img) {
            // Landscape knob: the same logic, but it restores the landscape background image
            // instead.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    xDelta = X - lParams.leftMargin;
                    yDelta = Y - lParams.topMargin;
                    break;
                case MotionEvent.ACTION_MOVE:
                    lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    left = X - xDelta;
                    top = Y - yDelta;
                    if (left > maxLen) {
                        left = maxLen;
                    }
                    if (left < -maxLen) {
                        left = -maxLen;
                    }
                    if (top > maxLen) {
                        top = maxLen;
                    }
                    if (top < -maxLen) {
                        top = -maxLen;
                    }
                    lParams.leftMargin = left;
                    lParams.topMargin = top;
                    v.setLayoutParams(lParams);
                    showDirection(left, top);
                    break;
                case MotionEvent.ACTION_UP:
                    lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                    lParams.leftMargin = 0;
                    lParams.topMargin = 0;
                    v.setLayoutParams(lParams);
                    mBinding.layoutPlay.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_bg);
                    //发送云台停止
                    if (!StringUtil.isEmpty(controlToken)) {
                        mPtzPresenter.ptzControlStop(connectChannel.getTenantId(), connectChannel.getChannel(), controlToken);
                    }

                    mDirection = 0;
                    break;
            }
            mBinding.layoutPlay.landPtzImg.invalidate();
        }

        return true;
    }

    /**
     * 显示控制方向
     *
     * @param left 左 右
     * @param top  上 下
     */
    private void showDirection(int left, int top) {
        // At most one branch matches. Left and right need the horizontal offset to dominate, with
        // ties counted as horizontal; up and down need the vertical offset to dominate strictly.
        // Example: left -80, top 20 selects left; left 60, top -60 selects right because the tie
        // goes horizontal.
        int currentPanSpeed = 0;
        int currentTiltSpeed = 0;

        // Left sends a positive pan speed and right a negative one; up sends a positive tilt speed
        // and down a negative one.
        if (left < leftx && Math.abs(left) >= Math.abs(top)) {
            //向左
            if (mDirection == 1) {
                // An unchanged direction returns here, so nothing is resent while the finger keeps
                // moving within it.
                return;
            }
            mDirection = 1;
            currentPanSpeed = mCurrentPTZSpeed;
            // The arrow image goes to whichever panel matches the current orientation.
            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.layoutPlay.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_left);
            } else {
                mBinding.layoutPlay.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_left);
            }
        }
        if (left > rightx && Math.abs(left) >= Math.abs(top)) {

            if (mDirection == 2) {
                return;
            }
            currentPanSpeed = -mCurrentPTZSpeed;
            mDirection = 2;

            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.layoutPlay.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_right);
            } else {
                mBinding.layoutPlay.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_right);
            }
        }
        if (top < upy && Math.abs(top) > Math.abs(left)) {
            if (mDirection == 3) {
                return;
            }
            currentTiltSpeed = mCurrentPTZSpeed;
            mDirection = 3;

            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.layoutPlay.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_up);
            } else {
                mBinding.layoutPlay.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_up);
            }
        }
        if (top > downy && Math.abs(top) > Math.abs(left)) {
            if (mDirection == 4) {
                return;
            }
            currentTiltSpeed = -mCurrentPTZSpeed;
            mDirection = 4;

            if (getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                mBinding.layoutPlay.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_down);
            } else {
                mBinding.layoutPlay.layoutPortraitPtz.ptzBackImg.setImageResource(R.drawable.device_live_ptz_down);
            }
        }
        // A command goes out only when a new direction was chosen. Moving back into the dead zone
        // sends nothing and keeps mDirection. Without a token, a ptz_control_fail_tip toast
        // appears instead.
        if (currentPanSpeed != 0 || currentTiltSpeed != 0) {
            if (!StringUtil.isEmpty(controlToken)) {
                mPtzPresenter.ptzControl(connectChannel.getTenantId(), connectChannel.getChannel(), controlToken, currentPanSpeed, currentTiltSpeed, 0);
            } else {
                UIUtil.showToastSafe(getString(R.string.ptz_control_fail_tip));
            }
        }
    }


    /**
     * Restarts the pending 197 message, switches the layout for the new orientation and moves the
     * recording popup if it is showing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (handler != null) {
            handler.removeMessages(197);
            handler.sendEmptyMessageDelayed(197,
                    3000);
        }

        changeOrientation(newConfig);

        updateRecordWindowPosition();

    }

    /**
     * Re-binds the player at the new size before swapping the layouts.
     */
    private void changeOrientation(Configuration newConfig) {
        setVideoSize();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setLandscape();
        } else {//竖屏
            setPortrait();
        }
    }

    /**
     * 更新录像窗口位置
     */
    private void updateRecordWindowPosition() {
        // Only a showing popup moves. Portrait centres it over the surface: x = mScreenWidth/2 -
        // width/2 and y = -211dp + 16dp; for example, screen 1080 and popup width 300 give x 390.
        // Landscape centres it on mScreenHeight less 34dp and lifts it by mScreenWidth less 50dp.
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
            int width = recordingPopupWindow.getContentView().getMeasuredWidth();
            int height = recordingPopupWindow.getContentView().getMeasuredHeight();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                recordingPopupWindow.update(playSurface, mScreenHeight / 2 - width / 2 - UIUtil.dip2px(34), -mScreenWidth + UIUtil.dip2px(50), width, height);
            } else {

                recordingPopupWindow.update(playSurface, mScreenWidth / 2 - width / 2, -UIUtil.dip2px(211) + UIUtil.dip2px(16), width, height);
            }
        }
    }


    /**
     * Stores the viewport on the channel and re-binds the player to the surface; it does nothing
     * without a channel. Landscape uses mScreenHeight - 200 wide by mScreenWidth high, so fields
     * of 1080 and 2340 give 2140 by 1080. Portrait uses the full width by the DIMEN_211DP height.
     */
    public void setVideoSize() {
        if (connectChannel == null)
            return;

        connectChannel.setLastPortLeft(0);
        connectChannel.setLastPortBottom(0);
        if (getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            connectChannel.setLastPortWidth(mScreenHeight - 200);
            connectChannel.setLastPortHeight(mScreenWidth);

            // PlayUtil.show runs 10 ms later from the surface's queue and reads the player id at
            // that moment.
            playSurface.postDelayed(new Runnable() {

                @Override
                public void run() {
                    PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                }
            }, 10);
        } else {
            connectChannel.setLastPortWidth(mScreenWidth);
            connectChannel.setLastPortHeight((int) getResources().getDimension(R.dimen.DIMEN_211DP));

            playSurface.postDelayed(new Runnable() {

                @Override
                public void run() {
                    PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                }
            }, 10);
        }
    }

    /**
     * Selected means paused, matching the play/pause handling in onClick.
     */
    private void setCurrentPlayState() {
        if (isPlaying) {
            mBinding.layoutPlay.btnPlayOnOff.setSelected(false);
            mBinding.layoutPlay.btnLandPlayOnOff.setSelected(false);
        } else {
            mBinding.layoutPlay.btnPlayOnOff.setSelected(true);
            mBinding.layoutPlay.btnLandPlayOnOff.setSelected(true);
        }
    }

    /**
     * Selection follows isVoiceOn, and the player is switched to match even when the value did not
     * change.
     */
    private void setCurrentVoiceState() {
        if (isVoiceOn) {
            mBinding.layoutPlay.btnAudio.setSelected(true);
            mBinding.layoutPlay.btnLandAudio.setSelected(true);
        } else {
            mBinding.layoutPlay.btnAudio.setSelected(false);
            mBinding.layoutPlay.btnLandAudio.setSelected(false);
        }
        PlayUtil.switchAudio(mPlayerId, isVoiceOn);
    }

    private void setRecordingIv(boolean isShow) {
        if (isShow) {
            mBinding.layoutPlay.btnRecord.setSelected(true);
            mBinding.layoutPlay.btnLandRecord.setSelected(true);
        } else {
            mBinding.layoutPlay.btnRecord.setSelected(false);
            mBinding.layoutPlay.btnLandRecord.setSelected(false);
        }
    }

    /**
     * Enables or disables the portrait and landscape controls together; fullscreen only has a
     * portrait button here.
     */
    private void setFunctionBtnEnable(boolean isEnable) {
        mBinding.layoutPlay.btnPlayOnOff.setEnabled(isEnable);
        mBinding.layoutPlay.btnAudio.setEnabled(isEnable);
        mBinding.layoutPlay.tvStream.setEnabled(isEnable);
        mBinding.layoutPlay.btnFullscreen.setEnabled(isEnable);
        mBinding.layoutPlay.btnSnap.setEnabled(isEnable);
        mBinding.layoutPlay.btnRecord.setEnabled(isEnable);
        mBinding.layoutPlay.btnCall.setEnabled(isEnable);
        mBinding.layoutPlay.btnPtz.setEnabled(isEnable);
        mBinding.layoutPlay.btnLandPlayOnOff.setEnabled(isEnable);
        mBinding.layoutPlay.btnLandAudio.setEnabled(isEnable);
        mBinding.layoutPlay.tvLandStream.setEnabled(isEnable);
        mBinding.layoutPlay.btnLandSnap.setEnabled(isEnable);
        mBinding.layoutPlay.btnLandRecord.setEnabled(isEnable);
        mBinding.layoutPlay.btnLandCall.setEnabled(isEnable);
        mBinding.layoutPlay.btnLandPtz.setEnabled(isEnable);
    }

    /**
     * fl and params are the same LayoutParams object, so the MATCH_PARENT values are overwritten.
     * The surface ends at mScreenHeight - 200 by mScreenWidth, the same size setVideoSize records
     * for landscape.
     */
    private void setLandscape() {
        mBinding.rlTitle.setVisibility(View.GONE);

        View v = mBinding.layoutPlay.remotePlayLayout;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        v.setLayoutParams(lp);
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        fl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        fl.height = ViewGroup.LayoutParams.MATCH_PARENT;

        //底部功能区
        mBinding.layoutPlay.functionLayout.setVisibility(View.GONE);
        mBinding.layoutPlay.powerLayout.setVisibility(View.GONE);
        mBinding.layoutPlay.tvCheckFeedBack.setVisibility(View.GONE);
        //横屏抓拍布局
        mBinding.layoutPlay.hrAll.setVisibility(View.VISIBLE);

        mBinding.rlChooseArea.setVisibility(View.GONE);

        // The root bottom margin goes to 0 here and back to DIMEN_44DP in setPortrait.
        FrameLayout.LayoutParams mainLayoutParams = (FrameLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
        mainLayoutParams.bottomMargin = 0;
        mBinding.getRoot().setLayoutParams(mainLayoutParams);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        params.width = mScreenHeight - 200;
        params.height = mScreenWidth;
        playSurface.setLayoutParams(params);

    }

    /**
     * Reverses setLandscape. The title, function bar, power layout, feedback button and area
     * chooser return, and the surface goes back to full width by the DIMEN_211DP height.
     */
    private void setPortrait() {
        Log.e("Sdfasdfsdf", "setPortrait");
        mBinding.rlTitle.setVisibility(View.VISIBLE);

        View v = mBinding.layoutPlay.remotePlayLayout;
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        v.setLayoutParams(lp);
        FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) playSurface.getLayoutParams();
        fl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        fl.height = (int) getResources().getDimension(R.dimen.DIMEN_211DP);

        //底部功能区
        mBinding.layoutPlay.functionLayout.setVisibility(View.VISIBLE);
        mBinding.layoutPlay.powerLayout.setVisibility(View.VISIBLE);
        mBinding.layoutPlay.tvCheckFeedBack.setVisibility(View.VISIBLE);
        //横屏抓拍布局
        mBinding.layoutPlay.hrAll.setVisibility(View.GONE);
        mBinding.rlChooseArea.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams mainLayoutParams = (FrameLayout.LayoutParams) mBinding.getRoot().getLayoutParams();
        mainLayoutParams.bottomMargin = (int) getResources().getDimension(R.dimen.DIMEN_44DP);
        mBinding.getRoot().setLayoutParams(mainLayoutParams);
        playSurface.setLayoutParams(fl);

    }


    /**
     * super runs first; then the player is disconnected and the timer subscription disposed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayUtil.disConnect(mPlayerId);
        isConnected = false;
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    /**
     * Keeps at most one 3-second timer: any earlier subscription is disposed before the new one is
     * stored.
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
                    public void accept(Long aLong) {

                    }
                });

    }

    /**
     * Each return to the foreground requests a fresh URL, because onPause disconnects the player.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getPlayUrl(connectChannel.getTenantId(), connectChannel.getChannel());



    }

    /**
     * isConnected goes false first. Then PTZ, audio, recording and the call are torn down, both
     * stream labels reset to sd, and the player is disconnected.
     */
    @Override
    public void onPause() {
        super.onPause();
        isConnected = false;
        closePTZ();
        stopVoice();
        stopRecord();
        stopDoubleCall(false);
        mBinding.layoutPlay.tvStream.setText(UIUtil.getString(R.string.sd));
        mBinding.layoutPlay.tvLandStream.setText(UIUtil.getString(R.string.sd));
        PlayUtil.disConnect(mPlayerId);
    }

    /**
     * Does nothing when audio is already off; otherwise it deselects both audio buttons and mutes
     * the player.
     */
    public void stopVoice() {
        if (isVoiceOn) {
            mBinding.layoutPlay.btnAudio.setSelected(false);
            mBinding.layoutPlay.btnLandAudio.setSelected(false);
            isVoiceOn = false;
            PlayUtil.switchAudio(mPlayerId, false);
        }
    }

    /**
     * Only asks the player to stop. The popup, counter and file handling happen in
     * stopRecord(boolean) once the recording-state callback arrives, and setting isStopShow true
     * there lets the saved-file popup appear.
     */
    public void stopRecord() {
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        }
    }

    /**
     * doPlay true shows the call-off dialog. Voice is switched off and the call stopped; then
     * onHandler is called directly with 4081 and result 4, reusing the call-ended branch to clear
     * the call flags.
     */
    public void stopDoubleCall(boolean doPlay) {
        if (doPlay) {
            DialogUtils.showCallDialog(mActivity, UIUtil.getString(R.string.play_call_off), false);
        }
        isVoiceOn = false;
        setCurrentVoiceState();
        mBinding.layoutPlay.btnCall.setSelected(false);
        mBinding.layoutPlay.btnLandCall.setSelected(false);
        PlayUtil.stopCall(connectChannel.getCallerId());
        EventBusUtils.sendEvent(new EventBusEvent<>(1118489));
        onHandler(4081, connectChannel.getCallerId(), 4, "");

    }


    /**
     * Called before switching channels. It stops audio, recording and the call, stops PTZ motion
     * if the portrait panel is up with a token, then pauses and disconnects the player and shows
     * caption 37.
     */
    public void stopAllFunc() {
        stopVoice();

        stopRecord();

        stopDoubleCall(false);

        if (mBinding.layoutPlay.layoutPortraitPtz.getRoot().getVisibility() == View.VISIBLE
                && !StringUtil.isEmpty(controlToken)) {
            //关闭云台
            mPtzPresenter.ptzControlStop(connectChannel.getTenantId(), connectChannel.getChannel(), controlToken);
            mBinding.layoutPlay.layoutPortraitPtz.getRoot().setVisibility(View.GONE);
            mBinding.layoutPlay.recyclePlayArea.setVisibility(View.VISIBLE);
            mBinding.layoutPlay.btnPtz.setSelected(false);
            mBinding.layoutPlay.btnLandPtz.setSelected(false);
        }

        mBinding.layoutPlay.btnCall.setSelected(false);
        mBinding.layoutPlay.btnLandCall.setSelected(false);
        mBinding.layoutPlay.tvStream.setText(UIUtil.getString(R.string.sd));
        mBinding.layoutPlay.tvLandStream.setText(UIUtil.getString(R.string.sd));
        mBinding.layoutPlay.multiFunctionBar.setCaption(37, R.string.disconnected);
        PlayUtil.pause(mPlayerId);
        PlayUtil.disConnect(mPlayerId);
        isConnected = false;
    }


    /**
     * Handles native player events after onNotify has posted them to handler. what selects the
     * event, and arg1 and arg2 carry ids and results.
     */
    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        LogUtil.e(TAG, "handleNativeCallback: what=" + what + ";glassNo=" + arg1 + ";result=" + arg2 + ";glassType=");
        if (what == 161) {//连接状态变化
            LogUtil.e(TAG, "CALL_CONNECT_CHANGE:" + "what=" + what + ";glassNo=" + arg1 + ";result=" + arg2);
            // Results 2, 4 and 6 are treated as a lost connection: loading ends, caption 36 shows
            // the disconnected text and an event is posted.
            if (arg2 == 2
                    || arg2 == 4
                    || arg2 == 6) {

                showLoading(false);

                mBinding.layoutPlay.multiFunctionBar.setCaption(
                        36,
                        UIUtil.getString(R.string.str_device_error_disconnected));
                //断开连接
                EventBusUtils.sendEvent(new EventBusEvent<>(1118537));
            }
        } else if (what == 4626) {
            EventBusUtils.sendEvent(new EventBusEvent<>(1118501));
            EventBusUtils.sendEvent(new EventBusEvent<>(1118515));
        } else if (what == 4624) {
            LogUtil.e("play_dis_resume_pause", "lockScreen-1" );
        } else if (what == 162) {//缓冲中
            mBinding.layoutPlay.multiFunctionBar.setCaption(
                    34, getString(R.string.buffering2));

        } else if (what == 169) {//新的画面
            LogUtil.e(TAG, "CALL_NEW_PICTURE=0xA9;what=" + what + ";arg1=" + arg1 + ";arg2=" + arg2);

            // The new-picture event is what marks the player connected. The flags are set, the
            // surface re-bound, caption 35 shown and all controls enabled.
            isVoiceOn = false;
            isPlaying = true;
            isConnected =true;
            setVideoSize();
            mBinding.layoutPlay.multiFunctionBar.setCaption(
                    35, getString(R.string.str_connect_success));

            showLoading(false);

            setCurrentPlayState();

            setFunctionBtnEnable(isPlaying);

            // A fresh frame is stored as the image of the tile at the adapter's check index, so
            // the tile list must not be empty. Device info is then requested, so the talk and PTZ
            // buttons follow the channel's abilities.
            String snapShotFilePath = PlayUtil.getFeedBackImage( mPlayerId, connectChannel.getChannel());
            mVideoCheckPlayAdapter.getData().get(mVideoCheckPlayAdapter.getCheckIndex()).setImagePath(snapShotFilePath);
            mVideoCheckPlayAdapter.notifyDataSetChanged();
            //获取设备信息
            mDeviceInfoPresenter.getDeviceInfo(connectChannel.getDeviceId());


        } else if (what == 4081) {//语音通话回调
            LogUtil.v(TAG, "OCT_CHAT_STREAM_BACK=0xE8;what=" + what + ";arg1=" + arg1 + ";arg2=" + arg2);
            // arg2 1 means the call started: audio goes on and the call buttons are selected. arg2
            // 4 means it ended, but is ignored unless a call was active. arg2 2 shows the
            // already-calling toast.
            if (connectChannel != null) {
                if (arg2 == 1) {
                    connectChannel.setVoiceCall(true);
                    isVoiceCalling = true;
                    isVoiceOn = true;
                    setCurrentVoiceState();
                    mBinding.layoutPlay.btnCall.setSelected(true);
                    mBinding.layoutPlay.btnLandCall.setSelected(true);
                    DialogUtils.showCallDialog(mActivity, UIUtil.getString(R.string.play_call_on), true);
                } else if (arg2 == 4) {
                    if (!connectChannel.isVoiceCall()) {
                        return;
                    }
                    isVoiceCalling = false;
                    connectChannel.setVoiceCall(false);
                } else if (arg2 == 2) {
                    UIUtil.showToastSafe(getResources().getString(R.string.has_calling));
                }

                showLoading(false);
            }
        } else if (what == 3) {//录像状态回调

            // Events for a different player id are ignored.
            if (connectChannel != null && arg1 != connectChannel.getPlayerId()) {
                return;
            }
            // 2 only records the file name and returns. 7 warns of low storage, and 8 stores the
            // name with double slashes collapsed; both then finish. 3, 5 and 6 finish directly,
            // and anything else is ignored.
            if (arg2 == 2) {
                try {

                    recordingFileName = new JSONObject(obj.toString()).optJSONObject("result").optString("file_name");
                    recordingFileName.replace("//", "/");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            } else if (arg2 == 7) {
                UIUtil.showToastSafe(R.string.sdcard_notenough);
            } else if (arg2 == 8) {
                try {
                    recordingFileName = new JSONObject(obj.toString()).optJSONObject("result").optString("file_name");
                    LogUtil.d("录像文件", "recordingFileName：" + recordingFileName);
                    recordingFileName = recordingFileName.replace("//", "/");

                    LogUtil.d("录像文件", "recordingFileName：" + recordingFileName);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (arg2 != 3 && arg2 != 5 && arg2 != 6) {
                return;
            }
            // Finishing hands isStopShow to stopRecord(boolean), which decides whether the
            // saved-file popup or only a toast follows.
            stopRecord(isStopShow);
        } else if (what == 4354) {
            updateRecordCount(arg1);
        }

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        // Native callbacks can arrive on any thread, and posting them as messages moves the work
        // onto handler's thread.
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    /**
     * 开始录像
     */
    private void startRecord() {

        // A negative player handle means there is nothing to record.
        if (mPlayerId < 0) {
            return;
        }

        startNativeRecord();


    }


    /**
     * Toggles. A running recording is asked to stop, with isStopShow true. Otherwise the popup
     * appears and the old file name is cleared, so the next name from the callback belongs to this
     * recording; then recording starts and the counter begins.
     */
    private void startNativeRecord() {
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        } else {
            showRecordingPopupWindow();

            recordingFileName = null;
            PlayUtil.startRecord(mPlayerId, connectChannel.getChannel());

            isRecording = true;
            recordStartTime = System.currentTimeMillis();
            startRecordCount();
            isStopShow = false;
        }
    }


    /**
     * Finishes a recording after the player has stopped it. Length is measured in milliseconds
     * from recordStartTime, and below Constant.RECORD_VIDEO_MIN_LENGTH the file is deleted with a
     * toast. Otherwise isShowPop false gives only a toast, and true with a known file name moves
     * the file into the user's video folder and opens the success popup.
     */
    public void stopRecord(boolean isShowPop) {
        LogUtil.d("录像", "结束：");
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
            LogUtil.d("录像", "结束recordingPopupWindow.isShowing()：" + recordingPopupWindow.isShowing());
            recordingPopupWindow.dismiss();
        }
        // The popup, both record buttons and the counter are reset before the length is judged,
        // whatever the outcome.
        setRecordingIv(false);
        int length = (int) (System.currentTimeMillis() - recordStartTime);
        stopRecordCount();
        if (length < Constant.RECORD_VIDEO_MIN_LENGTH) {
            UIUtil.showToastSafe(R.string.record_short_failed);
            // The file is deleted only if the callback has already supplied its name.
            if (!TextUtils.isEmpty(recordingFileName)) {
                //录像过短，删除文件
                File srcFile = new File(recordingFileName);
                FileUtil.deleteDirOrFile(srcFile);
            }
        } else {
            // With isShowPop false the file stays at the path the recorder gave it.
            if (!isShowPop) {
                UIUtil.showToastSafe(getResources().getString(R.string.video_path));
                return;
            }

            if (recordingFileName != null && !"".equalsIgnoreCase(recordingFileName)) {
                handler.removeMessages(4355);
                File srcFile = new File(recordingFileName);
                // The new name is video_<start>_<end>.mp4, with both times formatted
                // yyyy-MM-dd-HH-mm-ss, under Constant.VIDEO_PATH plus a folder named by
                // UserCacheUtil.getPhone().
                String startTime = DateUtil.timeStampToString(recordStartTime / 1000, "yyyy-MM-dd-HH-mm-ss");
                String endTime = DateUtil.timeStampToString(System.currentTimeMillis() / 1000, "yyyy-MM-dd-HH-mm-ss");

                String mainDir = UserCacheUtil.getPhone() + File.separator;
                File dstFile = new File(Constant.VIDEO_PATH + mainDir + "video_"
                        + startTime + "_" + endTime + ".mp4");
                srcFile.renameTo(dstFile);
                // From here recordingFileName is the new path, which the popup's thumbnail, viewer
                // and share actions use.
                recordingFileName = dstFile.getAbsolutePath();

                //显示录像弹框
                showRecordedFileSuccessPop();
            }
        }

    }

    /**
     * 显示录像成功后操作弹框
     */
    public void showRecordedFileSuccessPop() {
        // Landscape places the popup left of the landscape snap button, shifted by its own width
        // plus 32dp and raised by a third of its height. Portrait places it directly above the
        // video surface. Both versions close themselves after 5 seconds.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏弹框
            PopuUtil popuUtil = new PopuUtil();
            recordVideoForHorizontal = popuUtil.initDropDownPopuWithAlpha(this, R.layout.record_video_hrizontal, mBinding.layoutPlay.btnLandSnap, 1f);
            int height = recordVideoForHorizontal.getContentView().getMeasuredHeight();
            int width = recordVideoForHorizontal.getContentView().getMeasuredWidth();
            recordVideoForHorizontal.update(mBinding.layoutPlay.btnLandSnap, -width - UIUtil.dip2px(32), -height / 3, width, height);
            // By id, ll_record_video_look_hr opens the album just as the thumbnail does, and
            // ll_record_video_share_hr shares the file.
            LinearLayout llRecordShareHorizontal = recordVideoForHorizontal.getContentView().findViewById(R.id.ll_record_video_look_hr);
            LinearLayout llRecordLookHorizontal = recordVideoForHorizontal.getContentView().findViewById(R.id.ll_record_video_share_hr);
            ImageView ivRecordVideoHorizontal = recordVideoForHorizontal.getContentView().findViewById(R.id.iv_record_video_remote_hr);
            // The thumbnail is decoded from the saved file at 145 by 84 dp.
            ivRecordVideoHorizontal.setImageBitmap(BitmapCache.decodeVideoThumbnail(recordingFileName, UIUtil.dip2px(145), UIUtil.dip2px(84)));
            ivRecordVideoHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForHorizontal.dismiss();
                    String mainDir = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + mainDir);

                }
            });
            llRecordShareHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForHorizontal.dismiss();
                    String mainDir = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + mainDir);
                }
            });

            llRecordLookHorizontal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForHorizontal.dismiss();
                    AndroidShareUtil.shareImageOrVideo(VideoCheckPlayActivity.this, recordingFileName);
                }
            });
            // Closes the popup after 5 seconds unless it is already gone.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recordVideoForHorizontal.isShowing()) {
                        recordVideoForHorizontal.dismiss();
                    }
                }
            }, 5000);

        } else {
            //竖屏弹框
            PopuUtil popuUtil = new PopuUtil();
            recordVideoForVertical = popuUtil.initDropDownPopuWithAlpha(this, R.layout.record_video_vertical, mBinding.layoutPlay.powerLayout, 1f);
            int height = recordVideoForVertical.getContentView().getMeasuredHeight();
            int width = recordVideoForVertical.getContentView().getMeasuredWidth();
            recordVideoForVertical.update(playSurface, 0, -height, width, height);
            // By id, ll_record_video_look_v opens the album and ll_record_video_share_v shares the
            // file.
            LinearLayout llRecordShareVertical = recordVideoForVertical.getContentView().findViewById(R.id.ll_record_video_look_v);
            LinearLayout llRecordLookVertical = recordVideoForVertical.getContentView().findViewById(R.id.ll_record_video_share_v);
            ImageView ivRecordVideoVertical = recordVideoForVertical.getContentView().findViewById(R.id.iv_record_video_remote);
            ivRecordVideoVertical.setImageBitmap(BitmapCache.decodeVideoThumbnail(recordingFileName, UIUtil.dip2px(145), UIUtil.dip2px(84)));
            LogUtil.d("录像文件地址", "recordingFileName:" + recordingFileName);
            ivRecordVideoVertical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForVertical.dismiss();
                    String mainDir = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + mainDir);

                }
            });
            llRecordShareVertical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForVertical.dismiss();
                    String mainDir = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(recordingFileName), Constant.VIDEO_PATH + mainDir);
                }
            });

            llRecordLookVertical.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recordVideoForVertical.dismiss();
                    AndroidShareUtil.shareImageOrVideo(VideoCheckPlayActivity.this, recordingFileName);
                }
            });
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recordVideoForVertical.isShowing()) {
                        recordVideoForVertical.dismiss();
                    }
                }
            }, 5000);
        }
    }

    /**
     * 打开相册页面查看录像
     */
    public void tryPlayVideo(File tempFile, String filePath) {
        // Opens the album in video mode, after setting the fragment's static selection index to 0.
        Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
        PhotoVideoFragment.selectedIndex = 0;
        intent.putExtra("isVideoMode", true);
        UIUtil.startActivity(intent);

    }


    /**
     * Fires at once and then every second on the Timer's own thread, so the count reaches the UI
     * only through message 4354. For example, after three ticks recordedTime is 3 and
     * updateRecordCount shows the dot.
     */
    private void startRecordCount() {
        recordingTask = new TimerTask() {
            @Override
            public void run() {
                recordedTime++;
                handler.sendMessage(
                        handler.obtainMessage(4354, recordedTime, 0, null));
            }
        };
        recordingTimer = new Timer();
        recordingTimer.schedule(recordingTask, 0, 1000);
    }

    /**
     * Zeroes the count and its label, then cancels the timer and the task so no further ticks are
     * scheduled.
     */
    public void stopRecordCount() {
        recordedTime = 0;
        recording_textview.setText("" + recordedTime);

        if (recordingTimer != null) {
            recordingTimer.cancel();
            recordingTimer = null;
        }

        if (recordingTask != null) {
            recordingTask.cancel();
            recordingTask = null;
        }
    }

    /**
     * 显示录像窗口
     */
    private void showRecordingPopupWindow() {
        // The popup is non-focusable and ignores outside touches, so the controls beneath keep
        // working. Its image and text views are kept for updateRecordCount.
        PopuUtil popuUtil = new PopuUtil();
        recordingPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.remote_recording_layout, playSurface, 1);
        recordingPopupWindow.setOutsideTouchable(false);
        recordingPopupWindow.setFocusable(false);
        recordingPopupWindow.setTouchable(true);
        recording_img = recordingPopupWindow.getContentView().findViewById(R.id.recording_img);
        recording_textview = recordingPopupWindow.getContentView().findViewById(R.id.recording_textview);
        updateRecordWindowPosition();

    }

    //横屏抓拍
    private void snapCameraHorizontal() {
        // Captures a frame synchronously, shows it beside the landscape snap button with album and
        // share actions, and closes after 5 seconds.
        PopuUtil popuUtil = new PopuUtil();
        snapCameraHrPopupWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_hrizontal, mBinding.layoutPlay.btnLandSnap, 1f);
        int height = snapCameraHrPopupWindow.getContentView().getMeasuredHeight();
        int width = snapCameraHrPopupWindow.getContentView().getMeasuredWidth();
        snapCameraHrPopupWindow.update(mBinding.layoutPlay.btnLandSnap, -width - UIUtil.dip2px(32), -height / 3, width, height);
        ImageView ivSnapShotHorizontal = snapCameraHrPopupWindow.getContentView().findViewById(R.id.iv_snapshot_remote_hr);
        String imagePath = PlayUtil.capture(mPlayerId, connectChannel.getChannel());
        LogUtil.d("imagePath", "imagePath:" + imagePath);
        Glide.with(mActivity).load(new File(imagePath)).into(ivSnapShotHorizontal);

        ivSnapShotHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);

            }
        });
        LinearLayout llShareHorizontal = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_look_hr);
        llShareHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });
        // By id, ll_photo_look_hr opens the album and ll_photo_share_hr shares the captured image.
        LinearLayout llLookHorizontal = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_share_hr);
        llLookHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraHrPopupWindow.dismiss();
                AndroidShareUtil.shareImageOrVideo(VideoCheckPlayActivity.this, imagePath);

            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (snapCameraHrPopupWindow.isShowing()) {
                    snapCameraHrPopupWindow.dismiss();
                }
            }
        }, 5000);

    }

    //竖屏抓拍
    private void snapCameraVertical() {
        // Portrait version: the popup sits directly above the video surface, with the same
        // capture, actions and 5-second close.
        PopuUtil popuUtil = new PopuUtil();
        snapCameraPopWindow = popuUtil.initDropDownPopuWithAlpha(this, R.layout.snap_camera_vertical, playSurface, 1);
        int height = snapCameraPopWindow.getContentView().getMeasuredHeight();
        int width = snapCameraPopWindow.getContentView().getMeasuredWidth();
        snapCameraPopWindow.update(playSurface, 0, -height, width, height);
        ImageView ivSnapShot = snapCameraPopWindow.getContentView().findViewById(R.id.iv_snapshot_remote);
        String imagePath = PlayUtil.capture(mPlayerId, connectChannel.getChannel());
        LogUtil.d("imagePath", "imagePath:" + imagePath);
        Glide.with(mActivity).load(new File(imagePath)).into(ivSnapShot);

        ivSnapShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });
        LinearLayout llShare = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_look_v);
        llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
                PhotoVideoFragment.selectedIndex = 0;
                startActivity(intent);
            }
        });
        LinearLayout llLook = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_share_v);
        llLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snapCameraPopWindow.dismiss();
                AndroidShareUtil.shareImageOrVideo(VideoCheckPlayActivity.this, imagePath);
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
     * These static entry points let other code reach the private snap, record and button actions
     * when it holds an instance.
     */
    public static void triggerSnapVertical(VideoCheckPlayActivity activity) {
        activity.snapCameraVertical();
    }

    public static void triggerSnapHorizontal(VideoCheckPlayActivity activity) {
        activity.snapCameraHorizontal();
    }

    public static void triggerStartRecord(VideoCheckPlayActivity activity) {
        activity.startRecord();
    }

    public static void showRecordingIcon(VideoCheckPlayActivity activity) {
        activity.setRecordingIv(true);
    }

    public static void disableFunctionButtons(VideoCheckPlayActivity activity) {
        activity.setFunctionBtnEnable(false);
    }


    /**
     * 更新录像时间显示
     *
     * @param time 已录制的秒数
     */
    public void updateRecordCount(int time) {
        // Odd seconds show the recording dot and even ones hide it, so it blinks every two
        // seconds; for example, 5 shows it and 6 hides it.
        if (time % 2 == 1) {
            recording_img.setVisibility(View.VISIBLE);
        } else {
            recording_img.setVisibility(View.INVISIBLE);
        }
        recording_textview.setText(DateUtil.getHoursAndSeconds(time));

    }

    /**
     * Static accessors for private state. The setters change fields directly and skip the normal
     * paths' side effects, such as the seek bar's cache write or the reload that follows a filter
     * change.
     */
    public static ActivityVideoCheckPlayBinding getBinding(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.mBinding;
    }

    public static int getPtzSpeed(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.mCurrentPTZSpeed;
    }

    public static void setPtzSpeed(VideoCheckPlayActivity videoCheckPlayActivity, int progress) {
        videoCheckPlayActivity.mCurrentPTZSpeed = progress;
    }

    public static int getPlayerId(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.mPlayerId;
    }

    public static VideoCheckPlayAdapter getVideoCheckPlayAdapter(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.mVideoCheckPlayAdapter;
    }

    public static QuestionAdapter getQuestionAdapter(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.questionAdapter;
    }

    public static QuestionTypeAdapter getQuestionTypeAdapter(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.questionTypeAdapter;
    }

    public static PopupWindow getRecordVideoForHorizontal(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.recordVideoForHorizontal;
    }

    public static void setQuestionType(VideoCheckPlayActivity videoCheckPlayActivity, String code) {
        videoCheckPlayActivity.questionType = code;
    }

    public static void resetPageNum(VideoCheckPlayActivity videoCheckPlayActivity) {
        videoCheckPlayActivity.pageNum = 1;
    }

    public static void setRecordedTime(VideoCheckPlayActivity videoCheckPlayActivity, int i) {
        videoCheckPlayActivity.recordedTime = i;
    }

    public static int getRecordedTime(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.recordedTime;
    }

    public static PopupWindow getRecordVideoForVertical(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.recordVideoForVertical;
    }

    public static String getRecordingFileName(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.recordingFileName;
    }

    public static PopupWindow getSnapCameraHrPopupWindow(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.snapCameraHrPopupWindow;
    }

    public static PopupWindow getSnapCameraPopWindow(VideoCheckPlayActivity videoCheckPlayActivity) {
        return videoCheckPlayActivity.snapCameraPopWindow;
    }

}
