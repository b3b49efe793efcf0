/*
 * Turns one camera channel's preview tile into a status overlay whose content follows connection
 * and feature state. Callers drive it through setCaption with a numeric state code; each code sets
 * the visibility of the scene snapshot, status text, loading and retry icons, privacy mask,
 * recording clock and encryption badge. Three java.util.Timer pairs (connecting percentage,
 * privacy dots, recording seconds) run on background threads and post each update back through
 * runOnUiThread, so the host context must be an Activity. changeViewSize resizes the tile and
 * rearranges orientation-dependent pieces, and showYTImg reads the orientation flag it stores.
 */
package com.dratelor.saas.multiplay.view;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.multiplay.adapter.SelectAdapter;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.event.MsgEvent;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.multiplay.utils.call.AudioRecoderUtils;
import com.dratelor.saas.ui.widget.ProgressBar;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to clicks on its own container and alarm button; the click target for the status area is
 * supplied separately through setListener.
 */
public class MultiFunctionBar extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "MultiFunctionBar";
    protected int mSelectedStream;
    private ImageView recordRedIV;
    private TextView recordTimeTV;
    private ImageView mAudioProgress;
    private AudioRecoderUtils mAudioRecoderUtils;
    private String mRecordingFileName;
    private View.OnClickListener mClickListener;
    public LinearLayout mTouchArea;
    public View mContainer;
    public SelectAdapter mSelectAdapter;
    public SelectAdapter mLandSelectAdapter;
    public ImageView mSceneIV;
    /**
     * Holds the last state code given to setCaption, whichever branch it matched, including codes
     * that fall to the default case.
     */
    public int mConnectState = 0;
    public ImageView mLeftIcon;
    public ImageView mUpIcon;
    public ImageView mDownIcon;
    public ImageView mRightIcon;
    public ImageView mLoadingIcon;
    public ImageView mRetryIcon;
    private ListView mSelectListView;
    private GridView mLandSelectGridView;
    public Button mAlarmSoundBtn;
    private RelativeLayout mSelectListLayout;
    private Channel mChannel;
    private Glass mGlass;
    private boolean isLandScape;
    private LinearLayout recordLayout;
    private ImageView mRecordPointIcon;
    private TextView mRecordTimeTV;
    /**
     * Seconds counted by the recording timer; case 50 resets it to 0 before scheduling, so every
     * recording clock starts fresh.
     */
    private int mRecordedTime = 0;
    private Timer mRecordingTimer = null;
    private TimerTask mRecordingTask = null;
    private View mRecordTimeTip;
    private final Handler mHandler = new Handler();
    public TextView mLinkState;
    public TextView tips;
    private View mSingleCallTip;
    private View mLandDoubleCallTip;
    private LayoutInflater mInflater;
    private LinearLayout encryptLayout;
    private RelativeLayout privacyLayout;
    private TextView privacyTextView;
    private TextView privacyLoadingTextView;
    /**
     * The privacy dot animation timer and its task; case 48 cancels and clears both, and case 49
     * clears only the timer.
     */
    private Timer loadingTimer;
    private TimerTask loadingTimeTask;
    /**
     * The connecting-percentage timer; each of cases 16, 33 and 34 cancels the running timer
     * before creating a new one, so only one percentage ticker should be live at a time.
     */
    private Timer connectTimer;
    private TimerTask connectTimeTask;
    /**
     * Used by the privacy "..." animation ticker (cases 40/41). Cases 48, 49 and 51 reset it to 0.
     */
    private int count = 0;
    /**
     * Percentage shown in the connecting caption; it only rises across states 16, 33 and 34, with
     * each state raising it to its floor (1, 30, 60) and ticking toward its ceiling (30, 60, 100).
     */
    private int connectProgress = 1;
    private Context mContext;
    /**
     * Read only by showStreamTips; setSubStreamNum changes it and it starts at 2.
     */
    private int subStreamNum = 2;
    /**
     * Chooses between the "change starting" and "change finished" wording in showStreamTips, so
     * callers must set it before calling that method.
     */
    private boolean streamStartToChange;

    public MultiFunctionBar(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public MultiFunctionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public MultiFunctionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Shared by all three constructors: inflates the layout, binds every child view, prepares the
     * loading drawable and the audio level callback, and finally attaches the inflated tree as
     * this view's only child.
     */
    private void init() {
        mInflater = LayoutInflater.from(mContext);
        // Inflating with a null parent means the layout's root params are not resolved against
        // this view; the tree is attached later by addView.
        View rootView = mInflater.inflate(R.layout.view_multi_bar, null);

        mContainer = rootView.findViewById(R.id.rlyt_container);
        mSceneIV = (ImageView) rootView.findViewById(R.id.scene_iv);
        mLinkState = (TextView) rootView.findViewById(R.id.link_state);
        tips = (TextView) rootView.findViewById(R.id.tv_tips);
        mLoadingIcon = (ImageView) rootView.findViewById(R.id.iv_loading);
        mRetryIcon = (ImageView) rootView.findViewById(R.id.iv_retry);

        mLeftIcon = (ImageView) rootView.findViewById(R.id.yt_left);
        mUpIcon = (ImageView) rootView.findViewById(R.id.yt_up);
        mRightIcon = (ImageView) rootView.findViewById(R.id.yt_right);
        mDownIcon = (ImageView) rootView.findViewById(R.id.yt_down);
        mAlarmSoundBtn = (Button) rootView.findViewById(R.id.btn_alarm_soundlight_ver);

        mTouchArea = (LinearLayout) rootView.findViewById(R.id.lyt_result);

        privacyLayout = (RelativeLayout) rootView.findViewById(R.id.privacy_layout);
        privacyTextView = (TextView) rootView.findViewById(R.id.privacy_mask_state);
        privacyLoadingTextView = (TextView) rootView.findViewById(R.id.privacy_loading);

        recordLayout = (LinearLayout) rootView.findViewById(R.id.lyt_record);

        recordRedIV = (ImageView) rootView.findViewById(R.id.iv_record);
        recordTimeTV = (TextView) rootView.findViewById(R.id.tv_record_time);

        encryptLayout = (LinearLayout) rootView.findViewById(R.id.lyt_encrypt);

        mSelectListLayout = (RelativeLayout) rootView
                .findViewById(R.id.stream_ver_layout);
        mSelectListView = (ListView) rootView.findViewById(R.id.lv_select_stream);

        mLandSelectGridView = (GridView) rootView
                .findViewById(R.id.gv_select_land_stream);

        mSingleCallTip = rootView.findViewById(R.id.lyt_singlecall);
        mLandDoubleCallTip = rootView.findViewById(R.id.flyt_land_doublecall);

        mAudioProgress = rootView.findViewById(android.R.id.progress);

        // lyt_record, iv_record and tv_record_time were already bound above, so recordLayout,
        // recordRedIV and recordTimeTV are the same views as mRecordTimeTip, mRecordPointIcon and
        // mRecordTimeTV.
        mRecordTimeTip = rootView.findViewById(R.id.lyt_record);
        mRecordPointIcon = (ImageView) rootView.findViewById(R.id.iv_record);
        mRecordTimeTV = (TextView) rootView.findViewById(R.id.tv_record_time);

        // The loading icon gets a drawable built around the icon itself instead of a static image.
        ProgressBar drawable = new ProgressBar(mContext,
                mLoadingIcon);
        mLoadingIcon.setImageDrawable(drawable);

        mAlarmSoundBtn.setOnClickListener(this);

        mContainer.setOnClickListener(this);
        // The container starts disabled and non-clickable; onClick puts it back into this state
        // after closing any open stream selector.
        mContainer.setEnabled(false);
        mContainer.setClickable(false);

        // The recorder writes a single fixed file, recoder.amr, at the root of external storage,
        // so each recording reuses that path.
        mAudioRecoderUtils = new AudioRecoderUtils(new File(
                Environment.getExternalStorageDirectory()
                        + "/recoder.amr"));
        mAudioRecoderUtils
                .setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
                    @Override
                    public void onUpdate(double db) {
                        Drawable drawable = getAudioProgress(MultiFunctionBar.this)
                                .getDrawable();
                        Random rand = new Random();
                        // random level between 10 and 50 to animate the audio indicator
                        int r = rand.nextInt(50) % 41 + 10;
                        // Maps the random value onto the progress drawable's level: r = 10 gives
                        // 3000 + 6000*10/100 = 3600, and r = 50 gives 3000 + 3000 = 6000, so the
                        // level stays within 3600 to 6000 whatever db the recorder reports.
                        drawable.setLevel(3000 + 6000 * r / 100);

                    }

                });

        // Clearing any existing children keeps the inflated root as the only child even when init
        // runs on a view that already holds one.
        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }

        this.addView(rootView);

    }

    /**
     * These static accessors and setters read or write the private fields of a given instance; the
     * anonymous Runnable and TimerTask classes below reach the fields through them.
     */
    public static int getConnectProgress(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.connectProgress;
    }

    public static TimerTask getConnectTimeTask(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.connectTimeTask;
    }

    public static Timer getConnectTimer(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.connectTimer;
    }

    public static int getCount(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.count;
    }

    public static LinearLayout getEncryptLayout(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.encryptLayout;
    }

    public static ImageView getAudioProgress(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.mAudioProgress;
    }

    public static Channel getChannel(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.mChannel;
    }

    public static Context getHostContext(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.mContext;
    }

    public static Glass getGlass(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.mGlass;
    }

    public static RelativeLayout getPrivacyLayout(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.privacyLayout;
    }

    public static TextView getPrivacyLoadingTextView(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.privacyLoadingTextView;
    }

    public static TextView getPrivacyTextView(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.privacyTextView;
    }

    public static TextView getRecordTimeTV(MultiFunctionBar multiFunctionBar) {
        return multiFunctionBar.recordTimeTV;
    }

    public static void setConnectProgress(MultiFunctionBar multiFunctionBar, int i) {
        multiFunctionBar.connectProgress = i;
    }

    public static void setCount(MultiFunctionBar multiFunctionBar, int i) {
        multiFunctionBar.count = i;
    }

    /**
     * A null Glass is ignored and keeps the previous channel; otherwise both mGlass and mChannel
     * are replaced before the snapshot is loaded.
     */
    public void setGlass(Glass info) {
        if (info != null) {
            mGlass = info;
            mChannel = info.getChannel();

            ((JVMultiPlayActivity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The snapshot path is SCENE_PATH + serial + "_" + channel number + ".jpg";
                    // for serial ABC and channel 1 the file is SCENE_PATH + "ABC_1.jpg". The cast
                    // requires the context to be a JVMultiPlayActivity, or a ClassCastException is
                    // thrown before anything is posted.
                    String scenePath = Constant.SCENE_PATH
                            + getGlass(MultiFunctionBar.this).getDeviceSn() + "_" + getChannel(MultiFunctionBar.this).getChannel() + ".jpg";
                    Log.e(TAG, "scenePath=" + scenePath);
                    File file = new File(scenePath);

                    // When no snapshot exists, the scene image keeps whatever it showed before;
                    // setSceneBg instead falls back to the default preview image.
                    if (file.exists()) {
                        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                        para.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mSceneIV.setLayoutParams(para);

                        // The memory and disk caches are skipped so a snapshot rewritten under the
                        // same name is read again rather than served from a cache.
                        Glide.with(getHostContext(MultiFunctionBar.this))
                                .load(file)
                                .skipMemoryCache(true)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                .into(mSceneIV);

                    }
                }
            });

        }
    }

    public TextView getmLinkState() {
        return mLinkState;
    }

    /**
     * The listener is attached to the touch area only; whether it fires depends on the clickable
     * state set by setCaption.
     */
    public void setListener(View.OnClickListener listerner) {
        mClickListener = listerner;
        mTouchArea.setOnClickListener(mClickListener);
    }

    /**
     * Same snapshot lookup as setGlass but driven by an explicit serial and channel and accepting
     * any Activity; exceptions from posting or loading are caught and printed rather than thrown
     * to the caller.
     */
    public void setSceneBg(final String deviceSn, final int channel) {
        try {
            ((Activity) mContext).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String scenePath = Constant.SCENE_PATH
                            + deviceSn + "_" + channel + ".jpg";
                    Log.e(TAG, "scenePath=" + scenePath);
                    File file = new File(scenePath);

                    if (file.exists()) {
                        RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                        para.addRule(RelativeLayout.CENTER_IN_PARENT);
                        mSceneIV.setLayoutParams(para);
                        try {
                            // Glide rejects a load started for a destroyed Activity, so the load
                            // is skipped once the host is gone.
                            if (!((Activity) mContext).isDestroyed()) {
                                Glide.with(getHostContext(MultiFunctionBar.this))
                                        .load(file)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                                        .into(mSceneIV);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Without a snapshot file the tile shows the bundled default preview
                        // image.
                        mSceneIV.setImageResource(R.drawable.icon_default_preview_big);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A non-positive resource id falls back to the "disconnected" text; otherwise the id is
     * resolved and passed to the String overload.
     */
    public void setCaption(int cur, int strid) {

        if (strid <= 0) {
            setCaption(cur, getResources().getString(R.string.disconnected));
        } else {
            setCaption(cur, getResources().getString(strid));
        }
    }

    /**
     * Central state machine: each case code sets visibility, text and timers for one connection,
     * privacy, recording or encryption situation. Codes without a case only store mConnectState
     * and reset the background. Most cases touch views directly, so they expect the UI thread;
     * cases 35 and 36 post their view work themselves.
     */
    public void setCaption(int connectState, String resContent) {
        this.mConnectState = connectState;
        // Every call resets this view's background to transparent before the state-specific
        // changes.
        this.setBackgroundColor(getResources().getColor(R.color.colorTransparent));
        switch (connectState) {
            case 16: {
                Log.e(TAG, "IPlayHelper.prepare");
                mSceneIV.setVisibility(View.VISIBLE);
                encryptLayout.setVisibility(GONE);
                mLinkState.setVisibility(VISIBLE);
                // Starting a fresh connection always restarts the percentage at 1, discarding any
                // value left by an earlier attempt.
                connectProgress = 1;
                // Cancelling the Timer also discards its scheduled task, so the earlier ticker
                // stops before the new one is created.
                if (connectTimer != null) {
                    connectTimer.cancel();
                }
                connectTimeTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Ticks every 100 ms and stops updating after showing 29%, roughly
                                // 2.9 s after start; the timer keeps firing but does nothing until
                                // a later state replaces it.
                                if (connectProgress < 30) {
                                    Log.e(TAG, "M-pro-prepare-connectProgress=" + connectProgress);
                                    mLinkState.setText(getResources().getString(R.string.safe_connecting) + connectProgress + "%");
                                    connectProgress++;
                                }
                            }
                        });
                    }
                };
                connectTimer = new Timer();
                // No initial delay, so the first caption, "connecting 1%", is posted right away.
                connectTimer.schedule(connectTimeTask, 0, 100);
                mLoadingIcon.setVisibility(View.VISIBLE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setVisibility(View.VISIBLE);
            }
            break;
            // Unlike 16, 33 and 34 this case leaves the percentage timer and its text alone, so an
            // already running count keeps going.
            case 32:
                Log.e(TAG, "IPlayHelper.connecting");
                mSceneIV.setVisibility(View.VISIBLE);
                encryptLayout.setVisibility(GONE);
                mLinkState.setVisibility(VISIBLE);
                mLoadingIcon.setVisibility(View.VISIBLE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setVisibility(View.VISIBLE);
                break;
            case 33:
                Log.e(TAG, "IPlayHelper.buffering1");
                mSceneIV.setVisibility(View.VISIBLE);
                mLinkState.setVisibility(VISIBLE);
                // Both task and timer are cancelled before a new pair is made, so the previous
                // range's ticker cannot keep writing over the new one.
                if (connectTimeTask != null) {
                    connectTimeTask.cancel();
                }
                if (connectTimer != null) {
                    connectTimer.cancel();
                }
                // Raises progress to at least 30 but never lowers it, so if the caption already
                // reached 45 it continues from 45 instead of jumping back.
                if (connectProgress < 30) {
                    connectProgress = 30;
                }
                connectTimeTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (connectProgress < 60) {
                                    Log.e(TAG, "M-pro-buffering1-connectProgress=" + connectProgress);
                                    mLinkState.setText(getResources().getString(R.string.safe_connecting) + connectProgress + "%");
                                    connectProgress++;
                                }
                            }
                        });
                    }
                };

                connectTimer = new Timer();
                connectTimer.schedule(connectTimeTask, 0, 100);
                mLoadingIcon.setVisibility(View.VISIBLE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setVisibility(View.VISIBLE);
                break;
            case 34:
                Log.e(TAG, "IPlayHelper.buffering2");
                mSceneIV.setVisibility(View.VISIBLE);
                mLinkState.setVisibility(VISIBLE);
                if (connectTimeTask != null) {
                    connectTimeTask.cancel();
                }
                if (connectTimer != null) {
                    connectTimer.cancel();
                }
                // Same floor rule as case 33 with 60, so the count moves from 60 up to 99 and
                // never backwards.
                if (connectProgress < 60) {
                    connectProgress = 60;
                }
                connectTimeTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stops after showing 99%; the text is never set to 100 by the
                                // timer.
                                if (connectProgress < 100) {
                                    Log.e(TAG, "M-pro-buffering2-connectProgress=" + connectProgress);
                                    mLinkState.setText(getResources().getString(R.string.safe_connecting) + connectProgress + "%");
                                    connectProgress++;
                                }
                            }
                        });
                    }
                };

                connectTimer = new Timer();
                connectTimer.schedule(connectTimeTask, 0, 100);
                mLoadingIcon.setVisibility(View.VISIBLE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setVisibility(View.VISIBLE);
                break;
            case 35:
                // All work is posted to the UI thread, so this case can be called from a
                // background thread; it hides every overlay element and stops the percentage
                // ticker.
                Log.e(TAG, "IPlayHelper.connected");
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSceneIV.setVisibility(View.GONE);
                        if (connectTimeTask != null) {
                            connectTimeTask.cancel();
                        }
                        if (connectTimer != null) {
                            connectTimer.cancel();
                        }
                        mLinkState.setVisibility(View.GONE);
                        mLoadingIcon.setVisibility(View.GONE);
                        mRetryIcon.setVisibility(View.GONE);
                        mTouchArea.setClickable(false);
                        mTouchArea.setVisibility(View.GONE);
                    }
                });
                break;
            case 36:
                if (connectTimeTask != null) {
                    connectTimeTask.cancel();
                }
                if (connectTimer != null) {
                    connectTimer.cancel();
                }
                // The timers are cancelled at once, but the UI update waits about one tick period
                // (100 ms) on a separate thread, so a tick runnable already posted to the UI
                // thread runs first and does not overwrite the failure text.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "IPlayHelper.connectFailed-resContent=" + resContent);
                                mSceneIV.setVisibility(View.GONE);
                                encryptLayout.setVisibility(GONE);
                                mLinkState.setVisibility(VISIBLE);
                                mLinkState.setText(resContent);
                                mLoadingIcon.setVisibility(View.GONE);
                                // The retry icon is hidden only when the failure text exactly
                                // equals the remote_record_no string; any other text shows it.
                                if (!TextUtils.equals(resContent, getResources().getString(R.string.remote_record_no))) {
                                    mRetryIcon.setVisibility(View.VISIBLE);
                                } else {
                                    mRetryIcon.setVisibility(View.GONE);
                                }
                                mTouchArea.setClickable(true);
                                getPrivacyLayout(MultiFunctionBar.this).setVisibility(View.GONE);
                                getPrivacyTextView(MultiFunctionBar.this).setVisibility(View.VISIBLE);
                                getPrivacyLoadingTextView(MultiFunctionBar.this).setVisibility(View.VISIBLE);

                                mTouchArea.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }.start();
                break;
            case 37:
                Log.e(TAG, "IPlayHelper.disconnected");
                // Only the timer is cancelled here; cancelling it also discards its scheduled
                // task. The privacy layout is hidden while its two text views are made visible
                // again for a later animation.
                if (connectTimer != null) {
                    connectTimer.cancel();
                }
                mSceneIV.setVisibility(View.GONE);
                encryptLayout.setVisibility(GONE);
                mLinkState.setVisibility(VISIBLE);
                mLinkState.setText(resContent);
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.VISIBLE);
                mTouchArea.setClickable(true);
                mTouchArea.setVisibility(View.VISIBLE);

                privacyLayout.setVisibility(View.GONE);
                privacyTextView.setVisibility(View.VISIBLE);
                privacyLoadingTextView.setVisibility(View.VISIBLE);
                break;
            case 38:
                // show the retry icon with an empty caption
                mSceneIV.setVisibility(View.GONE);
                encryptLayout.setVisibility(GONE);
                mLinkState.setVisibility(VISIBLE);
                mLinkState.setText("");
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.VISIBLE);
                mTouchArea.setClickable(true);
                mTouchArea.setVisibility(View.VISIBLE);
                break;
            case 39:
                // connection rejected for the area
                mLinkState.setVisibility(View.VISIBLE);
                mLinkState.setText(getResources().getString(R.string.connect_failed_error_area));
                mLinkState.setGravity(Gravity.CENTER_HORIZONTAL);
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setVisibility(View.VISIBLE);
                break;
            case 40:
                // privacy mask is being turned on
                mLinkState.setVisibility(View.GONE);
                mLinkState.setText(getResources().getString(R.string.privacy_on_ing));
                mLinkState.setGravity(Gravity.CENTER_HORIZONTAL);
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setClickable(false);
                privacyLayout.setVisibility(View.VISIBLE);
                privacyTextView.setVisibility(View.VISIBLE);
                privacyLoadingTextView.setVisibility(View.VISIBLE);
                privacyTextView.setText(getResources().getString(R.string.privacy_on_ing));
                // Cycles the dots by count modulo 3: count 0 shows ".", 1 shows "..", 2 shows
                // "...", 3 shows "." again. count keeps its previous value when this starts, so
                // the first frame depends on earlier runs unless a reset case ran.
                loadingTimeTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (count % 3 == 0) {
                                    getPrivacyLoadingTextView(MultiFunctionBar.this).setText(".");
                                } else if (count % 3 == 1) {
                                    getPrivacyLoadingTextView(MultiFunctionBar.this).setText("..");
                                } else if (count % 3 == 2) {
                                    getPrivacyLoadingTextView(MultiFunctionBar.this).setText("...");
                                }
                                count++;
                            }
                        });
                    }
                };

                loadingTimer = new Timer();
                // The first dot change comes after 300 ms, then one every 300 ms until case 48
                // or 49 cancels it.
                loadingTimer.schedule(loadingTimeTask, 300, 300);
                break;
            case 41:
                // privacy mask is being turned off
                mLinkState.setVisibility(View.GONE);
                mLinkState.setText(getResources().getString(R.string.privacy_cancel_ing));
                mLinkState.setGravity(Gravity.CENTER_HORIZONTAL);
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                mTouchArea.setClickable(false);
                privacyLayout.setVisibility(View.VISIBLE);
                privacyTextView.setVisibility(View.VISIBLE);
                privacyLoadingTextView.setVisibility(View.VISIBLE);


                privacyTextView.setText(getResources().getString(R.string.privacy_cancel_ing));
                // Same dot cycle as case 40 on the shared count field; only the caption text
                // differs.
                loadingTimeTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (count % 3 == 0) {
                                    getPrivacyLoadingTextView(MultiFunctionBar.this).setText(".");
                                } else if (count % 3 == 1) {
                                    getPrivacyLoadingTextView(MultiFunctionBar.this).setText("..");
                                } else if (count % 3 == 2) {
                                    getPrivacyLoadingTextView(MultiFunctionBar.this).setText("...");
                                }
                                count++;
                            }
                        });
                    }
                };
                loadingTimer = new Timer();
                loadingTimer.schedule(loadingTimeTask, 300, 300);
                break;
            case 48:
                // privacy mask turned off
                mLinkState.setVisibility(View.GONE);
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                privacyLayout.setVisibility(View.GONE);
                privacyTextView.setVisibility(View.VISIBLE);
                privacyLoadingTextView.setVisibility(View.VISIBLE);
                // Both the task and the timer are cancelled and set to null, and count is reset,
                // so the next animation starts from zero.
                if (loadingTimeTask != null) {
                    loadingTimeTask.cancel();
                    loadingTimeTask = null;
                }
                if (loadingTimer != null) {
                    loadingTimer.cancel();
                    loadingTimer = null;
                }
                count = 0;
                break;
            case 49:
                // privacy mask turned on
                mLinkState.setVisibility(View.GONE);
                mLoadingIcon.setVisibility(View.GONE);
                mRetryIcon.setVisibility(View.GONE);
                mTouchArea.setClickable(false);
                privacyLayout.setVisibility(View.VISIBLE);
                privacyTextView.setVisibility(View.GONE);
                privacyLoadingTextView.setVisibility(View.GONE);
                // Cancelling the Timer discards its scheduled dot task; the mask layout stays
                // visible with both text views hidden.
                if (loadingTimer != null) {
                    loadingTimer.cancel();
                    loadingTimer = null;
                }
                count = 0;
                break;
            case 50:
                // remote recording started, count the recorded seconds
                recordLayout.setVisibility(View.VISIBLE);
                mRecordedTime = 0;
                // mRecordedTime is incremented before display and the first tick runs at once, so
                // the clock shows 1 second immediately and adds one per second.
                mRecordingTask = new TimerTask() {
                    @Override
                    public void run() {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mRecordedTime++;
                                // The displayed text is the total of counted seconds formatted by
                                // DateUtil.getHoursAndSeconds.
                                getRecordTimeTV(MultiFunctionBar.this).setText(String.valueOf(DateUtil.getHoursAndSeconds(mRecordedTime)));

                            }
                        });
                    }
                };
                mRecordingTimer = new Timer();
                mRecordingTimer.schedule(mRecordingTask, 0, 1000);
                break;
            case 51:
                // remote recording stopped
                recordLayout.setVisibility(GONE);
                // Both the recording task and timer are cancelled and cleared, so a later case 50
                // creates a new pair with the clock back at zero.
                if (mRecordingTask != null) {
                    mRecordingTask.cancel();
                    mRecordingTask = null;
                }
                if (mRecordingTimer != null) {
                    mRecordingTimer.cancel();
                    mRecordingTimer = null;
                }
                count = 0;
                break;
            case 52:
                // encryption turned on
                encryptLayout.setVisibility(View.VISIBLE);
                break;
            case 53:
                // encryption turned off
                encryptLayout.setVisibility(GONE);
                break;
            case 54:
                // device offline
                mLinkState.setText(getResources().getString(R.string.device_outline));
                mRetryIcon.setVisibility(View.VISIBLE);
                mTouchArea.setClickable(true);
                mTouchArea.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    /**
     * Each tip method makes the tips view visible and replaces its text; hiddenTips is the only
     * way shown here to hide it again.
     */
    public void showTips(String tip) {
        tips.setVisibility(View.VISIBLE);
        tips.setText(tip);

    }

    public void showTips(SpannableStringBuilder span) {
        tips.setVisibility(View.VISIBLE);
        tips.setText(span);
    }

    public void updateTips(String span) {
        tips.setVisibility(View.VISIBLE);
        tips.setText(span);
    }

    public void hiddenTips() {
        tips.setVisibility(View.GONE);
    }

    /**
     * Asks other components to show the landscape bottom bar by posting message tag 4 with JSON
     * {"bottomBar": true} on the default EventBus; the request takes effect only where subscribers
     * handle that tag.
     */
    public void showLandBottomBar() {
        MsgEvent event = new MsgEvent();
        event.setMsgTag(4);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bottomBar", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        event.setJSONObject(jsonObject);
        EventBus.getDefault().post(event);

    }

    /**
     * Landscape hides the portrait stream list and, if the channel's alarm is sounding, the alarm
     * button; portrait hides the landscape grid and shows the alarm button again while the alarm
     * sounds. A null channel leaves the alarm button as it is.
     */
    private void modifyStreamUIByScreenSwitch(boolean isLandScape) {
        if (isLandScape) {

            if (mChannel != null && mChannel.isAlarmSounding()) {
                mAlarmSoundBtn.setVisibility(View.GONE);
            }

            if (mSelectListLayout.getVisibility() == View.VISIBLE) {
                mSelectListLayout.setVisibility(View.GONE);
            }

        } else {
            if (mChannel != null && mChannel.isAlarmSounding()) {
                mAlarmSoundBtn.setVisibility(View.VISIBLE);
            }
            if (mLandSelectGridView.getVisibility() == View.VISIBLE) {
                mLandSelectGridView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Margins are applied only when the view's params support them; any other params type leaves
     * the view unchanged. requestLayout makes the new margins take effect.
     */
    private void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * The recording clock's top margin is 45dp + 15dp (60dp in pixels) in landscape and 20dp in
     * portrait, pushing it below the landscape top area.
     */
    private void modifyRecordUIByScreenSwitch(boolean isLandScape) {
        int marginTop;
        if (isLandScape) {
            int padding45 = getResources().getDimensionPixelSize(R.dimen.DIMEN_45DP);
            int padding15 = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
            marginTop = padding45 + padding15;
        } else {
            marginTop = getResources().getDimensionPixelSize(R.dimen.DIMEN_20DP);
        }
        setMargins(mRecordTimeTip, 0, marginTop, 0, 0);
    }

    /**
     * In landscape, startDoubleCall runs only when the channel supports voice, is not single voice
     * and is in a voice call; in portrait, resetDoubleState runs only while the landscape call tip
     * is visible.
     */
    private void modifyCallUIByScreenSwitch(boolean isLandScape) {
        if (isLandScape) {
            if (mChannel != null && mChannel.isSupportVoice() && !mChannel.isSingleVoice()
                    && mChannel.isVoiceCall()) {
                startDoubleCall();
            }
        } else {
            if (mLandDoubleCallTip.getVisibility() == View.VISIBLE) {
                resetDoubleState();
            }
        }
    }

    /**
     * The new size is written into the container's existing layout params. The orientation flag is
     * stored before the three adjusters run, and showYTImg later uses it to pick margins.
     */
    public void changeViewSize(int w, int h, boolean isLandScape) {
        mContainer.getLayoutParams().width = w;
        mContainer.getLayoutParams().height = h;
        this.isLandScape = isLandScape;
        modifyStreamUIByScreenSwitch(isLandScape);
        modifyRecordUIByScreenSwitch(isLandScape);
        modifyCallUIByScreenSwitch(isLandScape);


    }

    public boolean isStreamStartToChange() {
        return streamStartToChange;
    }

    public void setStreamStartToChange(boolean streamStartToChange) {
        this.streamStartToChange = streamStartToChange;
    }

    /**
     * Negative stream indexes are ignored; any other index must be within array_stream or the
     * lookup throws. Example: stream 1 while a change is starting gives changestream_start1 +
     * array_stream[1] + changestream_start2.
     */
    public void showStreamTips(int stream) {
        if (stream < 0)
            return;
        Resources resources = mContext.getResources();
        String curStream = "";
        if (subStreamNum == 2) {
            curStream = resources.getStringArray(R.array.array_stream)[stream];
        } else {
            curStream = resources.getStringArray(R.array.array_stream)[stream];
        }
        String tip = "";
        if (isStreamStartToChange()) {
            tip = resources.getString(R.string.changestream_start1)
                    + curStream + resources.getString(R.string.changestream_start2);
        } else {
            tip = resources.getString(R.string.changestream_end1)
                    + curStream + resources.getString(R.string.changestream_end2);
        }
        LogUtil.e("mobileQuality" + "mobileQuality", "changeToStream:" + tip + ";");
        // The toast goes through UIUtil.showToastSafe instead of building a Toast here.
        UIUtil.showToastSafe(tip);
    }

    /**
     * Passing true replaces this view's own click listener on the button with one that just hides
     * it, so after that the button no longer reaches onClick; false hides the button without
     * changing its listener.
     */
    public void showAlarmSound(boolean bool) {
        if (bool) {
            mAlarmSoundBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    mAlarmSoundBtn.setVisibility(View.GONE);
                }

            });

            mAlarmSoundBtn.setVisibility(View.VISIBLE);
        } else {
            mAlarmSoundBtn.setVisibility(View.GONE);
        }
    }


    /**
     * A click on the container closes whichever stream selector is open; closing the landscape
     * grid also requests the bottom bar. The container is then disabled again so it won't catch
     * further taps.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlyt_container) {
            if (mSelectListLayout.getVisibility() == View.VISIBLE) {
                mSelectListLayout.setVisibility(View.GONE);
            }

            if (mLandSelectGridView.getVisibility() == View.VISIBLE) {
                mLandSelectGridView.setVisibility(View.GONE);
                showLandBottomBar();
            }

            mContainer.setEnabled(false);
            mContainer.setClickable(false);

        } else if (view.getId() == R.id.btn_alarm_soundlight_ver) {
            LogUtil.e(TAG, "btn_alarm_soundlight_ver");
        }
    }

    /**
     * startDoubleCall and resetDoubleState both hide the landscape double call tip; neither shows
     * it.
     */
    public void startDoubleCall() {
        mLandDoubleCallTip.setVisibility(View.GONE);
    }

    public void resetDoubleState() {
        mLandDoubleCallTip.setVisibility(View.GONE);
    }

    /**
     * Hides every direction arrow, then shows at most one: 1 up, 2 down, 3 left, 4 right; any
     * other value leaves all four hidden. Each arrow's edge margin is 15dp in portrait and larger
     * in landscape (55dp top, 80dp bottom, 30dp sides).
     */
    public void showYTImg(int isUpDownLeftRight) {
        disMissYTImg();
        switch (isUpDownLeftRight) {
            case 1:
                int topMargin;
                if (isLandScape) {
                    topMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_55DP);
                } else {
                    topMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
                }
                setMargins(mUpIcon, 0, topMargin, 0, 0);
                mUpIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                int bottomMargin;
                if (isLandScape) {
                    bottomMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_80DP);
                } else {
                    bottomMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
                }
                setMargins(mDownIcon, 0, 0, 0, bottomMargin);
                mDownIcon.setVisibility(View.VISIBLE);
                break;
            case 3:
                int leftMargin;
                if (isLandScape) {
                    leftMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_30DP);
                } else {
                    leftMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
                }
                setMargins(mLeftIcon, leftMargin, 0, 0, 0);
                mLeftIcon.setVisibility(View.VISIBLE);
                break;
            case 4:
                int rightMargin;
                if (isLandScape) {
                    rightMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_30DP);
                } else {
                    rightMargin = getResources().getDimensionPixelSize(R.dimen.DIMEN_15DP);
                }
                setMargins(mRightIcon, 0, 0, rightMargin, 0);
                mRightIcon.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Hides all four direction arrows; showYTImg calls it first so only one arrow can be visible.
     */
    public void disMissYTImg() {
        mLeftIcon.setVisibility(View.GONE);
        mUpIcon.setVisibility(View.GONE);
        mRightIcon.setVisibility(View.GONE);
        mDownIcon.setVisibility(View.GONE);
    }

    /**
     * Tiles in a layout of more than four screens get 8dp text and all others 12dp; for example
     * screenNum 9 gives 8dp and screenNum 4 gives 12dp.
     */
    public void changeTextSize(int screenNum) {

        int textSize = mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_12DP);
        if (screenNum > 4) {
            textSize = mContext.getResources().getDimensionPixelSize(R.dimen.DIMEN_8DP);
        }

        // getDimensionPixelSize already converted dp to pixels, so the size is applied in raw
        // pixel units to avoid scaling it twice.
        mLinkState.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        tips.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

    /**
     * Changing this value has no visible effect until the next showStreamTips call.
     */
    public void setSubStreamNum(int subStreamNum) {
        this.subStreamNum = subStreamNum;
    }
}
