/*
 * Landscape control overlay for a playing video channel, with buttons for audio, talk, snapshot,
 * record, stream quality, PTZ, screen lock, play/pause and page span, plus a draggable joystick
 * that drives PTZ movement. Click handlers delegate the work to a PlayController and often post
 * coded bus events, and the eventBus handler turns incoming codes back into button selected,
 * enabled and visible states. State is shared with the host activity through mActivity fields such
 * as mGlass, mChannel, lockScreen and needRepack. onCreate registers for events, onCreateView
 * builds the binding, and onActivityCreated creates the PlayController, so handlers using either
 * assume those steps have run.
 */
package com.dratelor.saas.multiplay.ui;

import AppLogger.LogHelper;

import org.greenrobot.eventbus.Subscribe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PermissionManager;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.FragmentPlayNavLandBinding;
import com.dratelor.saas.multiplay.bean.DevicePermissionEvent;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.player.BasePlayHelper;
import com.dratelor.saas.presenter.PlayController;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import cache.CacheManager;

/**
 * Serves as touch listener only for the joystick centre image and as click listener for every
 * button registered in onCreateView.
 */
public class NavLandFragment extends SimpleFragment implements View.OnTouchListener, View.OnClickListener {

    private static final String TAG = "NavLandFragment";

    private static final String SPAN_COUNT = "span_count";

    private static final String GLASS_NO = "glass_no";

    private FragmentPlayNavLandBinding mBinding;

    /**
     * Kept in step with onHiddenChanged; the end-of-recording popup is shown only while this is
     * true.
     */
    private boolean currentFragmentIsShow = false;

    /**
     * Pending auto-hide timer; at most one is held, since it is disposed before a new one starts
     * and again in onDestroy.
     */
    private Disposable subscribe;

    private PlayController mPlayController;

    /**
     * The three ability flags are cleared and rebuilt by getDeviceAbility on every
     * setPermissionState call.
     */
    private boolean ptzAbility = false;

    private boolean talkAbility = false;

    private boolean physicalCoverAbility = false;

    /**
     * Filled from the permission event and logged there.
     */
    String permission = "";

    /**
     * Joystick offset limit in pixels, applied to each axis so the centre image stays within
     * -160..160 of its rest margin.
     */
    private int maxLen = 160;

    /**
     * Gap between the raw touch point and the view margin at ACTION_DOWN, so moves are measured
     * from where the finger first landed.
     */
    private int xDelta;

    private int yDelta;

    /**
     * Dead zone: offsets from -50 to 50 on an axis start no movement on that axis.
     */
    int leftx = -50;

    int rightx = 50;

    int upy = -50;

    int downy = 50;

    /**
     * 0 idle, 1 left, 2 right, 3 up, 4 down; repeating the current direction is ignored so the
     * move command is not sent again.
     */
    int mDirection = 0;

    /**
     * Default speed, replaced by a cached per-device value above zero when the PTZ panel is
     * opened.
     */
    private int mCurrentPTZSpeed = 120; //云台转动的速度值

    /**
     * Static accessor used by the anonymous permission callbacks in onClick.
     */
    public static FragmentPlayNavLandBinding getBinding(NavLandFragment fragment) {
        return fragment.mBinding;
    }

    /**
     * Only changes panel visibility and button selection; unlike closePTZ it does not release the
     * PTZ token.
     */
    private void displayPtzLayout(boolean show) {
        if (show) {
            mBinding.layoutLandPtz.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutLandPtz.setVisibility(View.GONE);
        }
        mBinding.btnLandPtz.setSelected(show);
    }

    public static PlayController getPlayController(NavLandFragment fragment) {
        return fragment.mPlayController;
    }

    public static NavLandFragment newInstance(Bundle data) {
        NavLandFragment f = new NavLandFragment();
        f.setArguments(data);
        return f;
    }

    /**
     * Picks a direction from the joystick offset and starts a PTZ move with c for left/right and d
     * for up/down. Example: leftMargin -80, topMargin 30 gives -80 < -50 and 80 >= 30, so left, c
     * = 120 and ptzMoveStart(120, 0, 0). On equal magnitudes horizontal wins, since those checks
     * use >= and vertical ones use >. Inside the dead zone no branch runs, nothing is sent and
     * mDirection keeps its old value.
     */
    private void showDirection(int leftMargin ,int topMargin){

        int c = 0;
        int d = 0;

        if (leftMargin < leftx && Math.abs(leftMargin)>=Math.abs(topMargin)) {
            if(mDirection == 1)
                return;
            c = mCurrentPTZSpeed;
            mDirection = 1;
            mBinding.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_left);
        }
        if (leftMargin > rightx && Math.abs(leftMargin)>=Math.abs(topMargin)) {
            if(mDirection == 2)
                return;
            c = -mCurrentPTZSpeed;
            mDirection = 2;
            mBinding.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_right);
        }
        if (topMargin < upy && Math.abs(topMargin)>Math.abs(leftMargin)) {
            if(mDirection == 3)
                return;
            d = mCurrentPTZSpeed;
            mDirection = 3;
            mBinding.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_up);
        }
        if (topMargin > downy && Math.abs(topMargin)>Math.abs(leftMargin)) {
            if(mDirection == 4)
                return;
            d = -mCurrentPTZSpeed;
            mDirection = 4;
            mBinding.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_down);
        }
        // Reached only when a new direction was chosen, because a repeat of the current one
        // returned early.
        if(c != 0 ||d != 0)
            mActivity.ptzMoveStart(c, d, 0);
    }

    /**
     * Restarts the countdown so the bars hide 3 seconds after the latest call; disposing first
     * keeps an older timer from firing early.
     */
    private void startHideTask() {

        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }

        // timer emits on a background scheduler, so the result is moved to the main thread before
        // touching the UI.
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
     * Does nothing while the panel is hidden, so the token is released only once per open panel.
     */
    public void closePTZ(){
        if (mBinding.layoutLandPtz.getVisibility() == View.VISIBLE){
            mBinding.layoutLandPtz.setVisibility(View.GONE);
            mPlayController.releasePtzToken();
            mBinding.btnLandPtz.setSelected(false);
        }
    }

    /**
     * Privacy stays enabled, and the stream label is also greyed because disabling alone does not
     * recolour its text.
     */
    public void disableAllFunc() {
        mBinding.btnLandSnap.setEnabled(false);
        mBinding.btnLandAudio.setEnabled(false);
        mBinding.btnLandCall.setEnabled(false);
        mBinding.btnLandRecord.setEnabled(false);
        mBinding.btnLandStream.setEnabled(false);
        mBinding.btnLandStream.setTextColor(UIUtil.getColor(R.color.color868585));
        mBinding.btnLandPtz.setEnabled(false);
        mBinding.btnLandPrivacy.setEnabled(true);
    }

    public void doBackPressed() {
        //横竖屏切换
        mPlayController.switchScreen();
    }

    /**
     * setPermissionState must run last: it may disable talk and PTZ again when the device lacks
     * the ability or playback is paused.
     */
    public void enableAllFunc() {
        mBinding.btnLandSnap.setEnabled(true);
        mBinding.btnLandAudio.setEnabled(true);
        mBinding.btnLandCall.setEnabled(true);
        mBinding.btnLandRecord.setEnabled(true);
        mBinding.btnLandStream.setEnabled(true);
        mBinding.btnLandStream.setTextColor(UIUtil.getColor(R.color.white));
        mBinding.btnLandPtz.setEnabled(true);
        mBinding.btnLandPrivacy.setEnabled(true);
        setPermissionState();
    }

    /**
     * Maps bus codes to UI updates; the fragment posts several of these codes itself in onClick,
     * so its own clicks also flow back through here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {

        BasePlayHelper mPlayHelper = (BasePlayHelper) mActivity.mGlass.getPlayHelper();
        // False when the play helper is null; the privacy cases show their button only when this
        // is true.
        boolean iFrameOk = false;
        if (mPlayHelper != null) {
            iFrameOk = mPlayHelper.isIFrameOk();
        }

        int code = event.getCode();
        switch (code) {

            case 1118481:
                mBinding.btnLandAudio.setSelected(true);
                break;
            case 1118482:
                mBinding.btnLandAudio.setSelected(false);
                break;
            case 1118483:
                mBinding.btnLandRecord.setSelected(true);
                mActivity.mChannel.setRecording(true);
                break;
            case 1118484:
                mBinding.btnLandRecord.setSelected(false);
                // The saved-file popup is anchored to the snap button and appears only when
                // landscape and this fragment is visible.
                if (mActivity.isLandScape() && currentFragmentIsShow) {
                    mPlayController.showRecordedFileSuccessPop(mBinding.btnLandSnap);
                }
                mActivity.mChannel.setRecording(false);
                break;
            // Unlike the plain stop case, this one also drives the controller to stop recording.
            case 1118485:
                mBinding.btnLandRecord.setSelected(false);
                mPlayController.switchRecord(false);
                mPlayController.stopRecord();
                mActivity.mChannel.setRecording(false);
                break;
            case 1118486:
                // Page button is selected only at a span of 4; a span of 1 or less posts the code
                // that this handler answers with enableAllFunc.
                mBinding.btnLandPage.setSelected(JVMultiPlayActivity.mSpanCount == 4);
                if (JVMultiPlayActivity.mSpanCount <= 1) {
                    CodeMappings.postEvent(1118514);
                }
                break;
            case 1118487:
                mBinding.layoutLandPtz.setVisibility(View.VISIBLE);
                mBinding.btnLandPtz.setSelected(true);
                break;
            case 1118488:
                mPlayController.startAudio();
                DialogUtils.showCallDialog(mActivity, UIUtil.getString(R.string.play_call_on), true);
                mBinding.btnLandCall.setSelected(true);
                break;
            case 1118489:
                mPlayController.stopAudio();
                mBinding.btnLandCall.setSelected(false);
                break;
            case 1118500:
                mBinding.btnLandPlayOnOff.setSelected(false);
                break;
            case 1118501:
                mBinding.btnLandPlayOnOff.setSelected(true);
                break;
            case 1118514:
                enableAllFunc();
                break;
            case 1118515:
                disableAllFunc();
                break;
            // Stops every function, then mirrors the channel's paused state onto the play button
            // before re-enabling controls.
            case 1118519:
                mPlayController.stopAllFunc();
                if (mActivity.mChannel.isPaused()) {
                    mBinding.btnLandPlayOnOff.setSelected(true);
                } else {
                    mBinding.btnLandPlayOnOff.setSelected(false);
                }
                enableAllFunc();
                break;
            // Same as above but via stopAllFuncTipRecord, and the record button is resynced from
            // the channel rather than cleared.
            case 1118520:
                mPlayController.stopAllFuncTipRecord();
                if (mActivity.mChannel.isPaused()) {
                    mBinding.btnLandPlayOnOff.setSelected(true);
                } else {
                    mBinding.btnLandPlayOnOff.setSelected(false);
                }
                mBinding.btnLandRecord.setSelected(mActivity.mChannel.isRecording());
                enableAllFunc();
                break;
            case 1118537:
                mPlayController.stopAllFunc();
                mBinding.btnLandPlayOnOff.setSelected(false);
                enableAllFunc();
                break;
            case 1118536:
                mBinding.btnLandRecord.setSelected(false);
                mActivity.mChannel.setRecording(false);
                break;
            case 1118544:
                // Stream id 1 shows the sd label; any other id shows hd.
                int streamId = mActivity.mGlass.getChannel().getStreamId();
                mBinding.btnLandStream.setText(UIUtil.getString(streamId == 1 ? R.string.sd : R.string.hd));
                break;
            case 1118545:
                mBinding.layoutLandPtz.setVisibility(View.GONE);
                mBinding.btnLandPtz.setSelected(false);
                break;
            case 1118547:
                // Privacy on: the button is revealed only once the I-frame check passed, and
                // running functions are stopped.
                if (iFrameOk) {
                    mBinding.btnLandPrivacy.setVisibility(View.VISIBLE);
                }
                mPlayController.stopAllFuncTipRecord();
                mBinding.btnLandPrivacy.setSelected(true);
                break;
            case 1118548:
                if (iFrameOk) {
                    mBinding.btnLandPrivacy.setVisibility(View.VISIBLE);
                }
                mBinding.btnLandPrivacy.setSelected(false);
                break;
            case 1118549:
                mBinding.btnLandPrivacy.setVisibility(View.GONE);
                break;
            // Toggles five controls together, leaving stream and privacy alone and without
            // re-running the ability checks.
            case 1118550:
                mBinding.btnLandAudio.setEnabled(false);
                mBinding.btnLandCall.setEnabled(false);
                mBinding.btnLandSnap.setEnabled(false);
                mBinding.btnLandRecord.setEnabled(false);
                mBinding.btnLandPtz.setEnabled(false);
                break;
            case 1118551:
                mBinding.btnLandAudio.setEnabled(true);
                mBinding.btnLandCall.setEnabled(true);
                mBinding.btnLandSnap.setEnabled(true);
                mBinding.btnLandRecord.setEnabled(true);
                mBinding.btnLandPtz.setEnabled(true);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the three ability flags from scratch; with no selected glass all stay false. Talk
     * and PTZ come from the channel's ability list and physical cover from the device list, each
     * by exact string match.
     */
    public void getDeviceAbility() {
        ptzAbility = false;
        talkAbility = false;
        physicalCoverAbility = false;
        Glass selectGlass = mActivity.mGlass;
        if (selectGlass != null) {
            List<String> mAbilities = selectGlass.getAbility();
            //通道能力级,云台，语音对讲
            List<String> channelAbility = mActivity.mGlass.getChannelAbility();
            LogUtil.d("设备能力级", "abilities.size():" + mAbilities.size());
            for (String ability : channelAbility) {
                if (TextUtils.equals(ability, "talk")) {
                    talkAbility = true;
                }

                if (TextUtils.equals(ability, "ptz")) {
                    ptzAbility = true;
                }
            }
            for (String ability : mAbilities) {
                if (TextUtils.equals(ability, "physicalcover")) {
                    physicalCoverAbility = true;
                }
            }
        }
    }

    /**
     * updateAfterSpan reads mBinding, so it relies on onCreateView having run first; the
     * controller is created only after it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateAfterSpan(getArguments());
        mPlayController = new PlayController(mActivity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // While the lock button is selected, back does not switch orientation.
        if (id == R.id.rlyt_back) {
            //点击返回，横竖屏切换
            if (!mBinding.btnLandLock.isSelected()) {
                doBackPressed();
            }
        } else if (id == R.id.btn_land_lock) {
            // Locking forces landscape and disables back; unlocking hands orientation back to the
            // sensor.
            if (mActivity.lockScreen) {
                mActivity.lockScreen = false;
                mBinding.btnLandLock.setSelected(false);
                mBinding.btnBack.setEnabled(true);
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            } else {
                mActivity.lockScreen = true;
                mBinding.btnLandLock.setSelected(true);
                mBinding.btnBack.setEnabled(false);
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (id == R.id.btn_land_audio) {
            mPlayController.switchAudio();
        } else if (id == R.id.btn_land_video_check) {
            // Video check, snapshot and recording each run only after storage permission is
            // granted; denial just shows a toast.
            PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    getPlayController(NavLandFragment.this).videoCheck();
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能进行视频点检");
                }
            });
        } else if (id == R.id.btn_land_play_on_off) {
            if (mActivity.mChannel.isVoiceCall()) {
                mPlayController.stopDoubleCall(true);
            }
            closePTZ();
            mPlayController.playOnOff(mBinding.btnLandPlayOnOff);
            setPermissionState();
            // Selected after the toggle is the paused branch: recording is stopped and the posted
            // codes disable functions; otherwise they re-enable them.
            if (mBinding.btnLandPlayOnOff.isSelected()) {
                if (mActivity.mChannel.isRecording()) {
                    mPlayController.stopRecordFunc(true);
                }
                EventBusUtils.sendEvent(new EventBusEvent(1118501));
                EventBusUtils.sendEvent(new EventBusEvent(1118515));
            } else {
                EventBusUtils.sendEvent(new EventBusEvent(1118500));
                EventBusUtils.sendEvent(new EventBusEvent(1118514));
            }
        } else if (id == R.id.btn_land_snap) {
            PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    getPlayController(NavLandFragment.this).showSnapFileSuccessPop(getBinding(NavLandFragment.this).btnLandSnap);
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存抓拍图片");
                }
            });
        } else if (id == R.id.btn_land_record) {
            PermissionManager.requestStoragePermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    getPlayController(NavLandFragment.this).switchRecord(true);
                }
                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要存储权限才能保存录像文件");
                }
            });
        } else if (id == R.id.btn_land_page) {
            // Changing the page span ends any call and recording first, with needRepack cleared
            // here and set for the stream change below.
            if (mActivity.mChannel.isVoiceCall()) {
                mPlayController.stopDoubleCall(false);
            }
            if (mActivity.mChannel.isRecording()) {
                mActivity.needRepack = false;
                mPlayController.stopRecordFunc(false);
            }
            mPlayController.switchPageSpanWindow();
        } else if (id == R.id.btn_land_stream) {
            // Listening and recording are stopped and PTZ closed before the stream switches, then
            // the label is refreshed through the bus.
            if (mActivity.mChannel.isLisening()) {
                mPlayController.stopAudio();
            }
            if (mActivity.mChannel.isRecording()) {
                mActivity.needRepack = true;
                mPlayController.stopRecordFunc(true);
            }
            closePTZ();
            mPlayController.switchStream(mBinding.btnLandStream);
            EventBusUtils.sendEvent(new EventBusEvent(1118544));
        } else if (id == R.id.btn_land_call) {
            PermissionManager.requestAudioPermission(mActivity, new PermissionManager.PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    NavLandFragment.getPlayController(NavLandFragment.this).switchCall();
                }

                @Override
                public void onPermissionDenied() {
                    UIUtil.showToastSafe("需要录音权限才能使用对讲功能");
                }
            });
        } else if (id == R.id.btn_land_ptz) {
            // Opening PTZ loads a cached speed under a key built from the device serial and the
            // channel's string form. A missing entry reads as 0 and is ignored, so e.g. a stored
            // 80 replaces 120 while 0 keeps the current speed; a token is then requested.
            if (mBinding.layoutLandPtz.getVisibility() == View.GONE) {
                CacheManager cacheManager = CacheManager.getInstance("playParts");
                String key = "play_ptz_speed_dev_" + mActivity.mGlass.getDeviceSn() + "_" + mActivity.mGlass.getChannel();
                int cachedPtzSpeed = cacheManager.sharedPrefs.getInt(key, 0);
                if (cachedPtzSpeed > 0) mCurrentPTZSpeed = cachedPtzSpeed;
                LogHelper.appendAndLog(CodeMappings.buildPrefixed(cachedPtzSpeed, "cachedPtzSpeed=", ";mCurrentPTZSpeed="), mCurrentPTZSpeed, TAG);
                mPlayController.getPtzToken();
            } else {
                closePTZ();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so events keep arriving while the fragment is
        // hidden but not destroyed.
        EventBusUtils.register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and every other method reads it, so none of them should run
        // before onCreateView.
        mBinding = FragmentPlayNavLandBinding.inflate(getLayoutInflater());

        setTitle(mActivity.getTopBarTitle());

        mBinding.landPtzCenterImg.setOnTouchListener(this);
        mBinding.btnLandLock.setOnClickListener(this);
        mBinding.btnLandAudio.setOnClickListener(this);
        mBinding.btnLandVideoCheck.setOnClickListener(this);
        mBinding.btnLandPrivacy.setOnClickListener(this);
        mBinding.btnLandPlayOnOff.setOnClickListener(this);
        mBinding.btnLandPage.setOnClickListener(this);
        mBinding.btnLandSnap.setOnClickListener(this);
        mBinding.btnLandRecord.setOnClickListener(this);
        mBinding.btnLandStream.setOnClickListener(this);
        mBinding.btnLandCall.setOnClickListener(this);
        mBinding.btnLandPtz.setOnClickListener(this);
        mBinding.rlytBack.setOnClickListener(this);
        // The initial page state uses the same span-4 rule as the bus handler.
        mBinding.btnLandPage.setSelected(JVMultiPlayActivity.mSpanCount == 4);

        // Video check is shown only when the app permission flag is set, though switchStatusBar
        // later shows it unconditionally.
        mBinding.btnLandVideoCheck.setVisibility(SharePreferencesUtils.getNewAppPermission("videoInspect") ? View.VISIBLE : View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hide timer is disposed so it cannot call into the activity after this fragment is
        // gone.
        EventBusUtils.unregister(this);
        if (subscribe != null) {
            subscribe.dispose();
            subscribe = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DevicePermissionEvent event) {
        // Only tag 1118516 is handled; any other tag leaves permission and button states
        // untouched.
        if (event.getEventTag() == 1118516) {
            permission = event.getPermission();
            Log.e(TAG, "hor-event-get-permission=" + permission);
            setPermissionState();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden means not shown, so the flag is simply the inverse.
        currentFragmentIsShow = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A popup still open when the fragment pauses is dismissed.
        mPlayController.dismissRecordedFileSuccessPop();
    }

    /**
     * Joystick drag handler; it always returns true, consuming every touch on the view it is
     * attached to. Example: down at raw (500, 300) with zero margins gives deltas (500, 300);
     * moving to (700, 320) gives 200 clamped to 160 and 20, which picks right.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();

        if (view.getId() == R.id.land_ptz_center_img) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {

                case MotionEvent.ACTION_DOWN:
                    FrameLayout.LayoutParams lParam = (FrameLayout.LayoutParams) view.getLayoutParams();
                    // Subtracting the current margin keeps the drag relative if the view is not at
                    // rest when touched.
                    xDelta = X - lParam.leftMargin;
                    yDelta = Y - lParam.topMargin;
                    break;

                case MotionEvent.ACTION_UP:
                    // Release snaps the image back to centre, restores the idle picture, stops
                    // movement and resets the direction so the next drag sends a fresh start.
                    lParam = (FrameLayout.LayoutParams) view.getLayoutParams();
                    lParam.leftMargin = 0;
                    lParam.topMargin = 0;
                    view.setLayoutParams(lParam);
                    mBinding.landPtzImg.setImageResource(R.drawable.device_live_hor_ptz_bg);
                    mActivity.ptzMoveStop();
                    mDirection = 0;
                    break;

                case MotionEvent.ACTION_MOVE:
                    lParam = (FrameLayout.LayoutParams) view.getLayoutParams();
                    //横向纵向数值
                    int leftMargin = 0;
                    int topMargin = 0;
                    leftMargin = X - xDelta;
                    topMargin = Y - yDelta;

                    // Each axis is clamped independently, so a diagonal drag can reach 160 on both
                    // axes.
                    if (leftMargin > maxLen){
                        leftMargin = maxLen;
                    }
                    if (leftMargin < -maxLen) {
                        leftMargin = -maxLen;
                    }
                    if (topMargin > maxLen) {
                        topMargin = maxLen;
                    }
                    if (topMargin < -maxLen) {
                        topMargin = -maxLen;
                    }

                    lParam.leftMargin = leftMargin;
                    lParam.topMargin = topMargin;
                    view.setLayoutParams(lParam);

                    // Direction is evaluated on every move event; showDirection itself filters
                    // repeats.
                    showDirection(leftMargin,topMargin);
                    break;
            }

            // Redrawn after any action on the joystick image.
            mBinding.landPtzImg.invalidate();
        }

        return true;
    }

    /**
     * Resyncs the stream label, ends any call and re-enables controls; any exception is printed
     * and the remaining steps are skipped.
     */
    public void refresh() {
        try {
            if (mActivity.mChannel.getStreamId() == 1) {
                mBinding.btnLandStream.setText(UIUtil.getString(R.string.sd));
            } else {
                mBinding.btnLandStream.setText(UIUtil.getString(R.string.hd));
            }
            //停止对讲
            mPlayController.stopDoubleCall(false);
            //使功能按钮可点击
            enableAllFunc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Talk and PTZ are enabled only when the ability exists and the channel is not paused; other
     * buttons are not touched.
     */
    public void setPermissionState() {
        getDeviceAbility();
        if (talkAbility && !mActivity.mChannel.isPaused()) {
            mBinding.btnLandCall.setEnabled(true);
        } else {
            mBinding.btnLandCall.setEnabled(false);
        }
        if (ptzAbility && !mActivity.mChannel.isPaused()) {
            mBinding.btnLandPtz.setEnabled(true);
        } else {
            mBinding.btnLandPtz.setEnabled(false);
        }
    }

    public void setTitle(String topBar) {
        // May be called before onCreateView builds the binding, so it returns quietly in that
        // case.
        if (mBinding == null) {
            return;
        }
        mBinding.tvTitle.setText(topBar);
    }

    /**
     * Showing starts the 3-second auto-hide; hiding does not cancel a pending timer. The privacy
     * button is hidden with the rest but not re-shown here; the privacy bus events reveal it
     * again.
     */
    public void switchStatusBar(boolean isShow) {
        try {
            if (isShow) {
                mBinding.horBottomFuncLayout.setVisibility(View.VISIBLE);
                mBinding.rlytBack.setVisibility(View.VISIBLE);
                mBinding.btnLandSnap.setVisibility(View.VISIBLE);
                mBinding.btnLandRecord.setVisibility(View.VISIBLE);
                mBinding.btnLandLock.setVisibility(View.VISIBLE);
                mBinding.btnLandAudio.setVisibility(View.VISIBLE);
                mBinding.btnLandVideoCheck.setVisibility(View.VISIBLE);
                mBinding.llBottomLeft.setVisibility(View.VISIBLE);
                mBinding.llMiddleRight.setVisibility(View.VISIBLE);
                mBinding.layoutPlayRight.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                //启动定时隐藏
                startHideTask();
            } else {
                mBinding.horBottomFuncLayout.setVisibility(View.INVISIBLE);
                mBinding.rlytBack.setVisibility(View.INVISIBLE);
                mBinding.btnLandSnap.setVisibility(View.INVISIBLE);
                mBinding.btnLandRecord.setVisibility(View.INVISIBLE);
                mBinding.btnLandLock.setVisibility(View.INVISIBLE);
                mBinding.btnLandAudio.setVisibility(View.INVISIBLE);
                mBinding.btnLandVideoCheck.setVisibility(View.INVISIBLE);
                mBinding.btnLandPrivacy.setVisibility(View.INVISIBLE);
                mBinding.llBottomLeft.setVisibility(View.INVISIBLE);
                mBinding.llMiddleRight.setVisibility(View.INVISIBLE);
                mBinding.layoutPlayRight.setVisibility(View.INVISIBLE);
                mBinding.tvTitle.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any open PTZ panel is closed when the span changes, without releasing the token the way
     * closePTZ does.
     */
    public void updateAfterSpan(Bundle data) {
        int spanCount = data.getInt("spanCount");
        int selectedGlassNo = data.getInt("selectedGlassNo");
        if (mBinding.layoutLandPtz.getVisibility() == View.VISIBLE) {
            displayPtzLayout(false);
        }
    }
}
