/*
 * Builds a camera-style connect and playback overlay and drives it through numbered state codes.
 * The view inflates one layout and keeps references to its widgets. setConnectState(int, int)
 * stores the code in connectState and changes visibility, text and clickability for that state.
 * The connecting and buffering states share one Timer that counts up a percentage; privacy-tip
 * dots and the recording clock share a second Timer and the count field. Timer tasks post their
 * view updates back to the UI thread, so the Context must be a BasePlayActivity. The is/need
 * predicates read only connectState.
 */
package com.dratelor.saas.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.ui.activity.BasePlayActivity;

import java.util.Timer;
import java.util.TimerTask;

/**
 * [连接／播放view组合]
 */
public class ConnectView extends RelativeLayout {
    /**
     * Tag for the Log.e calls on connect and buffering transitions and each progress tick.
     */
    private String TAG = "ConnectView";

    /**
     * 布局相关
     */
    private LayoutInflater inflater;
    /**
     * Task for the second timer, which drives both the privacy dots and the recording clock, so
     * only one of the two can animate at a time.
     */
    private TimerTask loadingTimeTask;
    /**
     * Task for the percentage counter in the connecting and buffering states; it is replaced on
     * each of those transitions.
     */
    private TimerTask connectTimeTask;
    /**
     * Paired with loadingTimeTask; cover_finish, startRecord and stopRecord cancel it and set it
     * to null.
     */
    private Timer loadingTimer;
    /**
     * Cancelled before each new progress task is scheduled, so two tasks never raise
     * connectProgress at once.
     */
    private Timer connectTimer;
    private ImageView recordRedIV;
    private TextView recordTimeTV;
    private TextView privacyTextView;
    private TextView privacyLoadingTextView;
    private RelativeLayout privacyLayout;

    /**
     * Shared tick counter: in the privacy tips it selects how many dots to show, and during
     * recording it is the elapsed seconds passed to DateUtil.getHoursAndSeconds.
     */
    private int count = 1;

    /**
     * Percentage shown after the connecting text; each connect phase covers its own band: 1 to 29,
     * 30 to 59, then 60 to 99.
     */
    private int connectProgress = 1;

    private LinearLayout recordLayout;
    private LinearLayout encryptLayout;

    /**
     * 控件
     */
    public TextView linkState, linkParam;
    /**
     * Play area whose clickability the states toggle; it is clickable only after connectFailed,
     * disconnected or paused.
     */
    public LinearLayout mTouchArea;
    public ImageView logoImg, playImg, leftImg, upImg, rightImg, downImg;
    /**
     * Light indicators for the vertical and horizontal layouts, switched by setLightStatus.
     */
    public RelativeLayout mLightOffVer, mLightOffHor;

    private Context mContext;
    public int height = -1;
    /**
     * Loaded from R.anim.loading_animation in init and exposed as a public field.
     */
    public Animation hyperspaceJumpAnimation = null;

    /**
     * 连接状态-正在连接
     */
    public static final int connecting = 32;

    /**
     * 连接状态-缓冲1
     */
    public static final int buffering1 = 33;

    /**
     * 连接状态-缓冲2
     */
    public static final int buffering2 = 34;

    /**
     * 连接状态-连接成功
     */
    public static final int connected = 35;

    /**
     * 连接状态-连接失败
     */
    public static final int connectFailed = 36;

    /**
     * 连接状态-失去连接
     */
    public static final int disconnected = 37;

    /**
     * 连接状态-暂停
     */
    public static final int paused = 38;

    /**
     * 连接状态-地区错误
     */
    public static final int area_error = 39;

    /**
     * 连接状态-隐私开关-开启中
     */
    public static final int cover_start_tip = 40;

    /**
     * 连接状态-隐私开关-取消中
     */
    public static final int cover_end_tip = 41;

    /**
     * 连接状态-隐私开关-结束
     */
    public static final int cover_finish = 48;

    /**
     * 连接状态-隐私遮挡中
     */
    public static final int cover_ing = 49;

    /**
     * 录像状态-开始
     */
    public static final int startRecord = 50;

    /**
     * 录像状态-结束
     */
    public static final int stopRecord = 51;

    /**
     * 正在加密
     */
    public static final int encryption_ing = 52;

    /**
     * 正在加密-隐藏显示
     */
    public static final int encryption_ing_dismiss = 53;

    /**
     * 当前连接状态
     */
    public int connectState = 0;

    /**
     * 连接&播放页面控件id
     */
    public final static int linkStateID = R.id.linkStateID;
    /**
     * Public aliases of the layout's resource ids; the four direction ids all end up equal to
     * playImgID through the chain of assignments.
     */
    public final static int linkParamID = R.id.linkParamID;
    public final static int logoImgID = R.id.logoImgID;
    public final static int loadingID = R.id.loadingID;
    public final static int playImgID = R.id.playImgID;
    public final static int leftImgID = playImgID;
    public final static int upImgID = leftImgID;
    public final static int rightImgID = upImgID;
    public final static int downImgID = rightImgID;

    /**
     * Every constructor stores the Context before init, because init inflates and loads resources
     * through mContext.
     */
    public ConnectView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public ConnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public ConnectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    /**
     * Inflates app_view_connect with no parent, looks up every widget the state methods use, and
     * then adds the inflated tree as the only child. It must run before any state call, since
     * those methods dereference the fields set here.
     */
    private void init() {
        if (null != mContext) {
            // Casts the context to BasePlayActivity, so building this view with any other Context
            // throws ClassCastException.
            int mScreenWidth = ((BasePlayActivity) getContext()).mScreenWidth;
        }

        this.hyperspaceJumpAnimation = AnimationUtils
                .loadAnimation(mContext, R.anim.loading_animation);

        inflater = LayoutInflater.from(mContext);
        View loadingView = inflater.inflate(R.layout.app_view_connect,
                null);

        linkState = (TextView) loadingView
                .findViewById(R.id.link_state);
        linkParam = (TextView) loadingView.findViewById(R.id.link_params);
        logoImg = (ImageView) loadingView
                .findViewById(R.id.link_loading);
        playImg = (ImageView) loadingView
                .findViewById(R.id.link_play);
        leftImg = (ImageView) loadingView.findViewById(R.id.yt_left);
        upImg = (ImageView) loadingView.findViewById(R.id.yt_up);
        rightImg = (ImageView) loadingView.findViewById(R.id.yt_right);
        downImg = (ImageView) loadingView.findViewById(R.id.yt_down);
        mTouchArea = (LinearLayout) loadingView.findViewById(R.id.link_play_area);
        mLightOffVer = (RelativeLayout) loadingView.findViewById(R.id.alarm_light_status_ver);
        mLightOffHor = (RelativeLayout) loadingView.findViewById(R.id.alarm_light_status_hor);

        privacyLayout = (RelativeLayout) loadingView.findViewById(R.id.privacy_layout);
        privacyTextView = (TextView) loadingView.findViewById(R.id.privacy_mask_state);
        privacyLoadingTextView = (TextView) loadingView.findViewById(R.id.privacy_loading);

        recordLayout = (LinearLayout) loadingView.findViewById(R.id.lyt_record);
        recordRedIV = (ImageView) loadingView.findViewById(R.id.iv_record);
        recordTimeTV = (TextView) loadingView.findViewById(R.id.tv_record_time);

        encryptLayout = (LinearLayout) loadingView.findViewById(R.id.lyt_encrypt);

        // The loading image gets a ProgressBar drawable that is given both the context and the
        // image view.
        logoImg.setImageDrawable(new ProgressBar(mContext, logoImg));

        // Clears any existing children so the inflated tree is the only child of this
        // RelativeLayout.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }
        this.addView(loadingView);
    }

    /**
     * Hides all four direction arrows; showYTImg calls this first so that at most one arrow is
     * visible.
     */
    public void disMissYTImg() {
        leftImg.setVisibility(View.GONE);
        upImg.setVisibility(View.GONE);
        rightImg.setVisibility(View.GONE);
        downImg.setVisibility(View.GONE);
    }

    /**
     * Direction codes are 1 up, 2 down, 3 left, 4 right; any other value, for example 0, leaves
     * all arrows hidden.
     */
    public void showYTImg(int direc) {
        disMissYTImg();
        switch (direc) {
            case 1:
                upImg.setVisibility(View.VISIBLE);
                break;
            case 2:
                downImg.setVisibility(View.VISIBLE);
                break;
            case 3:
                leftImg.setVisibility(View.VISIBLE);
                break;
            case 4:
                rightImg.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public boolean isPaused() {
        return paused == connectState;
    }

    /**
     * True for buffering1, buffering2, connected and paused; connecting itself is excluded, so a
     * view still at the start of connecting reports false.
     */
    public boolean isConnected() {
        if (connected == connectState || buffering2 == connectState
                || buffering1 == connectState || paused == connectState) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike isConnected, only the connected code counts here; buffering and paused return false.
     */
    public boolean isRealConnected() {
        if (connected == connectState) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True while the progress counter is running: connecting and both buffering phases.
     */
    public boolean isConnecting() {
        if (connecting == connectState || buffering1 == connectState
                || buffering2 == connectState) {

            return true;
        } else {
            return false;
        }
    }

    /**
     * True for every state with an open or opening stream: connecting, both buffering phases,
     * connected and paused. Failed, disconnected, area and privacy codes return false.
     */
    public boolean needDisconnect() {
        if (connecting == connectState || buffering1 == connectState
                || buffering2 == connectState || connected == connectState
                || paused == connectState) {

            return true;
        } else {
            return false;
        }
    }

    public int getConnectState() {
        return this.connectState;
    }

    /**
     * Returns the status label's current text, which after a progress tick reads as the connecting
     * string followed by the percentage.
     */
    public String getStateText() {
        return this.linkState.getText().toString();
    }

    /**
     * Central state switch; state is stored first, so connectState changes even if an update below
     * throws. errorId is a string resource id used by connectFailed and disconnected; the other
     * states ignore it. Codes without a case, such as 0, only store the state and apply the reset
     * steps below.
     */
    public void setConnectState(int state, int errorId) {
        try {
            this.connectState = state;
            // Each call resets the background and the play icon, so the retry icon set by
            // connectFailed lasts only until the next state change.
            this.setBackgroundColor(Color.TRANSPARENT);
            playImg.setImageResource(R.drawable.app_icon_play);

            switch (state) {
                case connecting:
                    // Connecting restarts progress at 1. With a 100 ms period the label runs
                    // through 1% to 29% in about 2.9 seconds and then stays at 29% while the timer
                    // keeps running.
                    Log.e(TAG, "connecting");
                    encryptLayout.setVisibility(GONE);

                    this.linkState.setVisibility(VISIBLE);
                    // The previous progress task and timer are cancelled before new ones are made;
                    // Timer.cancel ends its thread and drops its scheduled tasks.
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }
                    connectProgress = 1;
                    // TimerTask.run executes on the Timer's own thread, so the label update is
                    // posted through runOnUiThread; the counter is read and increased only inside
                    // that UI runnable.
                    connectTimeTask = new TimerTask() {
                        @Override
                        public void run() {
                            ((BasePlayActivity) mContext)
                                    .runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (30 > connectProgress) {
                                                Log.e(TAG, "M-pro-C-connecting-connectProgress=" +
                                                        connectProgress);
                                                linkState
                                                        .setText(getResources()
                                                                .getString(
                                                                        R.string.safe_connecting)
                                                                + connectProgress + "%");
                                                connectProgress++;
                                            }
                                        }
                                    });
                        }
                    };
                    // First tick at delay 0, then every 100 ms.
                    connectTimer = new Timer();
                    connectTimer.schedule(connectTimeTask, 0, 100);
                    logoImg.setVisibility(View.VISIBLE);

                    playImg.setVisibility(View.GONE);
                    mTouchArea.setClickable(false);

                    break;
                case buffering1:
                    Log.e(TAG, "buffering1");
                    this.linkState.setVisibility(VISIBLE);
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }
                    // Buffering1 jumps to 30 whatever the earlier value, so the label runs 30% to
                    // 59%, then holds at 59%.
                    connectProgress = 30;
                    connectTimeTask = new TimerTask() {
                        @Override
                        public void run() {
                            ((BasePlayActivity) mContext)
                                    .runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The bound is checked before the text is set, so the
                                            // last value shown is 59 and the counter stops at 60.
                                            if (60 > connectProgress) {
                                                Log.e(TAG, "M-pro-C-buffering1-connectProgress=" +
                                                        connectProgress);
                                                linkState
                                                        .setText(getResources()
                                                                .getString(
                                                                        R.string.safe_connecting)
                                                                + connectProgress + "%");
                                                connectProgress++;
                                            }
                                        }
                                    });
                        }
                    };
                    connectTimer = new Timer();
                    connectTimer.schedule(connectTimeTask, 0, 100);
                    logoImg.setVisibility(View.VISIBLE);

                    playImg.setVisibility(View.GONE);
                    mTouchArea.setClickable(false);
                    break;
                case buffering2:
                    Log.e(TAG, "buffering2");
                    this.linkState.setVisibility(VISIBLE);
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }
                    // Progress is only raised to 60, never lowered: arriving from buffering1 at 45
                    // gives 60, while a counter already at 75 continues from 75 up to 99%.
                    if (60 > connectProgress) {
                        connectProgress = 60;
                    }
                    connectTimeTask = new TimerTask() {
                        @Override
                        public void run() {
                            ((BasePlayActivity) mContext)
                                    .runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Stops once the counter reaches 100, so the label
                                            // never shows 100%.
                                            if (100 > connectProgress) {
                                                Log.e(TAG, "M-pro-C-buffering2-connectProgress=" +
                                                        connectProgress);
                                                linkState
                                                        .setText(getResources()
                                                                .getString(
                                                                        R.string.safe_connecting)
                                                                + connectProgress + "%");
                                                connectProgress++;
                                            }
                                        }
                                    });
                        }
                    };
                    connectTimer = new Timer();
                    connectTimer.schedule(connectTimeTask, 0, 100);
                    logoImg.setVisibility(View.VISIBLE);

                    playImg.setVisibility(View.GONE);
                    mTouchArea.setClickable(false);
                    break;
                // Connected stops the progress timer and hides the label, spinner and play button,
                // leaving the video area uncovered.
                case connected:
                    Log.e(TAG, "connected");
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }

                    this.linkState.setVisibility(GONE);
                    logoImg.setVisibility(GONE);

                    playImg.setVisibility(GONE);
                    mTouchArea.setClickable(false);
                    break;
                // Failure shows the message for errorId, hides the spinner and turns the play
                // button into a clickable retry icon.
                case connectFailed:
                    Log.e(TAG, "connectFailed");
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }

                    encryptLayout.setVisibility(GONE);

                    this.linkState.setVisibility(VISIBLE);

                    // errorId must be a valid string resource here; an invalid id throws in
                    // getString and is caught by the handler at the end, after the earlier view
                    // changes have already been made.
                    this.linkState.setText(getResources().getString(errorId));

                    logoImg.setVisibility(GONE);
                    playImg.setImageResource(R.drawable.icon_multi_retry);
                    playImg.setVisibility(View.VISIBLE);
                    mTouchArea.setClickable(true);

                    // Closes any privacy overlay and restores its text and dot views for the next
                    // tip.
                    if (null != privacyLayout) {
                        privacyLayout.setVisibility(GONE);

                        privacyTextView.setVisibility(VISIBLE);
                        privacyLoadingTextView.setVisibility(VISIBLE);

                    }

                    break;
                case disconnected:
                    Log.e(TAG, "disconnected");
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }

                    encryptLayout.setVisibility(GONE);

                    this.linkState.setVisibility(VISIBLE);

                    // A non-positive errorId falls back to R.string.disconnected; for example
                    // setConnectState(disconnected, 0) shows that default text.
                    if (0 >= errorId) {
                        errorId = R.string.disconnected;
                        this.linkState.setText(getResources().getString(errorId));
                    } else {
                        this.linkState.setText(getResources().getString(errorId));
                    }

                    logoImg.setVisibility(GONE);
                    // The play button keeps the default play icon set at the top, not the retry
                    // icon, and the touch area becomes clickable.
                    playImg.setVisibility(View.VISIBLE);
                    mTouchArea.setClickable(true);

                    if (null != privacyLayout) {
                        privacyLayout.setVisibility(GONE);

                        privacyTextView.setVisibility(VISIBLE);
                        privacyLoadingTextView.setVisibility(VISIBLE);

                    }

                    break;
                // Paused stops the progress timer, empties the label and shows a clickable play
                // button.
                case paused:
                    if (null != connectTimeTask) {
                        connectTimeTask.cancel();
                    }
                    if (null != connectTimer) {
                        connectTimer.cancel();
                    }
                    encryptLayout.setVisibility(GONE);

                    this.linkState.setVisibility(VISIBLE);

                    this.linkState.setText("");

                    logoImg.setVisibility(GONE);
                    playImg.setVisibility(View.VISIBLE);

                    mTouchArea.setClickable(true);

                    break;
                // Area errors show a centred message with no play button and a non-clickable touch
                // area.
                case area_error:
                    this.linkState.setVisibility(VISIBLE);
                    this.linkState
                            .setText(getResources()
                                    .getString(
                                            R.string.connect_failed_error_area));
                    this.linkState.setGravity(Gravity.CENTER_HORIZONTAL);

                    logoImg.setVisibility(GONE);
                    playImg.setVisibility(GONE);
                    mTouchArea.setClickable(false);

                    break;
                // Privacy-on tip: the main label is filled but hidden, and the privacy layout
                // shows the text plus animated dots.
                case cover_start_tip:
                    this.linkState.setVisibility(GONE);
                    this.linkState
                            .setText(getResources()
                                    .getString(R.string.privacy_on_ing));
                    this.linkState.setGravity(Gravity.CENTER_HORIZONTAL);

                    logoImg.setVisibility(GONE);
                    playImg.setVisibility(GONE);

                    mTouchArea.setClickable(false);

                    if (null != privacyLayout) {
                        privacyLayout.setVisibility(VISIBLE);

                        privacyTextView.setVisibility(VISIBLE);
                        privacyLoadingTextView.setVisibility(VISIBLE);

                        this.privacyTextView
                                .setText(getResources().getString(R.string.privacy_on_ing));
                    }

                    // Dots cycle on count modulo 3: remainder 0 shows one dot, 1 shows two, 2
                    // shows three. With count at 1 the first tick after 300 ms shows two dots,
                    // then three, then one.
                    loadingTimeTask = new TimerTask() {

                        @Override
                        public void run() {
                            ((BasePlayActivity) mContext)
                                    .runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (count % 3 == 0) {
                                                privacyLoadingTextView.setText(".");
                                            } else if (count % 3 == 1) {
                                                privacyLoadingTextView.setText("..");
                                            } else if (count % 3 == 2) {
                                                privacyLoadingTextView.setText("...");
                                            }

                                            count++;
                                        }
                                    });

                        }
                    };
                    loadingTimer = new Timer();
                    // First tick after 300 ms, then every 300 ms.
                    loadingTimer.schedule(loadingTimeTask, 300, 300);

                    break;
                // Privacy-cancel tip mirrors cover_start_tip, with the cancelling text and the
                // same dot animation on loadingTimer.
                case cover_end_tip:
                    this.linkState.setVisibility(GONE);
                    this.linkState
                            .setText(getResources()
                                    .getString(R.string.privacy_cancel_ing));
                    this.linkState.setGravity(Gravity.CENTER_HORIZONTAL);

                    logoImg.setVisibility(GONE);
                    playImg.setVisibility(GONE);

                    mTouchArea.setClickable(false);

                    if (null != privacyLayout) {
                        privacyLayout.setVisibility(VISIBLE);

                        privacyTextView.setVisibility(VISIBLE);
                        privacyLoadingTextView.setVisibility(VISIBLE);
                        this.privacyTextView
                                .setText(getResources().getString(R.string.privacy_cancel_ing));
                    }

                    loadingTimeTask = new TimerTask() {

                        @Override
                        public void run() {
                            ((BasePlayActivity) mContext)
                                    .runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (count % 3 == 0) {
                                                privacyLoadingTextView.setText(".");
                                            } else if (count % 3 == 1) {
                                                privacyLoadingTextView.setText("..");
                                            } else if (count % 3 == 2) {
                                                privacyLoadingTextView.setText("...");
                                            }

                                            count++;
                                        }
                                    });
                        }
                    };
                    loadingTimer = new Timer();
                    loadingTimer.schedule(loadingTimeTask, 300, 300);

                    break;
                // Ends a privacy tip: hides the overlay, restores its child views, stops the dot
                // timer and resets count to 0.
                case cover_finish:
                    linkState.setVisibility(GONE);
                    logoImg.setVisibility(GONE);
                    playImg.setVisibility(GONE);

                    mTouchArea.setClickable(false);

                    if (null != privacyLayout) {
                        privacyLayout.setVisibility(GONE);
                        privacyTextView.setVisibility(VISIBLE);
                        privacyLoadingTextView.setVisibility(VISIBLE);
                    }
                    if (null != loadingTimeTask) {
                        loadingTimeTask.cancel();
                        loadingTimeTask = null;
                    }
                    if (null != loadingTimer) {
                        loadingTimer.cancel();
                        loadingTimer = null;
                    }
                    // With count at 0 the next dot animation starts on one dot, not two.
                    count = 0;
                    break;
                // Steady privacy cover: the layout stays visible but its text and dots are hidden,
                // and the dot timer is not touched.
                case cover_ing:
                    linkState.setVisibility(GONE);
                    linkState.setText(getResources().getString(R.string.privacy_on_ing));
                    linkState.setGravity(Gravity.CENTER_HORIZONTAL);
                    logoImg.setVisibility(GONE);
                    playImg.setVisibility(GONE);

                    mTouchArea.setClickable(false);

                    if (null != privacyLayout) {
                        privacyLayout.setVisibility(VISIBLE);
                        privacyTextView.setVisibility(GONE);
                        privacyLoadingTextView.setVisibility(GONE);
                    }
                    break;
                // Starting a recording stops any dot animation on the shared timer and reuses
                // count as the seconds counter.
                case startRecord:
                    recordLayout.setVisibility(VISIBLE);

                    if (null != loadingTimeTask) {
                        loadingTimeTask.cancel();
                        loadingTimeTask = null;
                    }
                    if (null != loadingTimer) {
                        loadingTimer.cancel();
                        loadingTimer = null;
                    }

                    count = 0;
                    Log.e("SDfasfsadfas1", "count=" + count);
                    // Shows zero at once so the clock does not keep an old value before the first
                    // tick.
                    recordTimeTV.setText(DateUtil.getHoursAndSeconds(count));
                    // Each tick shows count and then increments it; with delay 0 and a 1000 ms
                    // period the first tick shows 0 again, and after n seconds count is n plus 1.
                    loadingTimeTask = new TimerTask() {

                        @Override
                        public void run() {
                            ((BasePlayActivity) mContext)
                                    .runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            Log.e("SDfasfsadfas2", "count=" + count);
                                            recordTimeTV.setText(DateUtil.getHoursAndSeconds(count));
                                            count++;
                                        }
                                    });
                        }
                    };
                    loadingTimer = new Timer();
                    loadingTimer.schedule(loadingTimeTask, 0, 1000);
                    break;
                // Stopping hides the record badge, ends the clock timer and shows zero again.
                case stopRecord:
                    recordLayout.setVisibility(GONE);

                    if (null != loadingTimeTask) {
                        loadingTimeTask.cancel();
                        loadingTimeTask = null;
                    }
                    if (null != loadingTimer) {
                        loadingTimer.cancel();
                        loadingTimer = null;
                    }
                    count = 0;
                    recordTimeTV.setText(DateUtil.getHoursAndSeconds(count));
                    break;
                // The encryption banner is also hidden by connecting, connectFailed, disconnected
                // and paused.
                case encryption_ing_dismiss:
                    encryptLayout.setVisibility(GONE);

                    break;
                case encryption_ing:
                    encryptLayout.setVisibility(VISIBLE);

                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload with a different job: it only shows the parameter line with the given text and
     * leaves connectState alone.
     */
    public void setConnectState(String s) {
        linkParam.setVisibility(VISIBLE);
        linkParam.setText(s);
    }

    /**
     * LightType 1 shows the vertical indicator and 2 the horizontal one; isOn false, or any other
     * type, hides both.
     */
    public void setLightStatus(boolean isOn, int LightType) {
        mLightOffVer.setVisibility(isOn && LightType==1 ? VISIBLE : GONE);
        mLightOffHor.setVisibility(isOn && LightType==2 ?VISIBLE : GONE);
    }


}
