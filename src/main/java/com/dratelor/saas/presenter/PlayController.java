/*
 * Runs the toolbar actions of the multi-channel playback screen: pause and resume, listening,
 * two-way calls, recording, snapshots, stream and orientation switching, the PTZ control token and
 * the feedback image. Nearly every action reads and updates the channel held by the activity
 * (mActivity.mChannel), calls PlayUtil, and then posts an EventBus event so other views can follow
 * the new state. Most user actions first pass the isIFrameOk gate. Starting a call is
 * asynchronous: switchCall asks CallPresenter for a URL, and the answer comes back through
 * getCallUrlSuccess or getCallUrlError. The record and snapshot result popups share one Disposable
 * timer that dismisses them after 4 seconds, and dismissRecordedFileSuccessPop cancels that timer
 * and closes every popup.
 */
package com.dratelor.saas.presenter;

import AppLogger.LogHelper;

import org.greenrobot.eventbus.EventBus;

import json.JsonBuilder;
import json.JsonException;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.CallUrlBean;
import com.dratelor.saas.di.component.DaggerCallComponent;
import com.dratelor.saas.di.module.CallModule;
import com.dratelor.saas.multiplay.event.MsgEvent;
import com.dratelor.saas.multiplay.player.BasePlayHelper;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.multiplay.utils.permission.PermissionUtils;
import com.dratelor.saas.presenter.contract.CallContract;
import com.dratelor.saas.ui.activity.CheckFeedBackActivity;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Acts as the CallContract.View that CallPresenter reports to, and acts for the
 * JVMultiPlayActivity passed to its constructor, whose public fields it reads and writes directly.
 */
public class PlayController extends BasePresenter implements CallContract.View {

    private static final String TAG = "PlayController";

    /**
     * Result popups, one per kind (record or snapshot) and orientation. Each show call replaces
     * the stored window. The windows are closed by the 4-second timer or by
     * dismissRecordedFileSuccessPop, and any of them stays null until its kind is first shown in
     * that orientation.
     */
    private PopupWindow recordVideoForVertical;
    private PopupWindow recordVideoForHorizontal;
    private PopupWindow snapCameraHrPopupWindow;
    private PopupWindow snapCameraPopWindow;

    /**
     * 是否需要弹窗
     */
    protected boolean showRecordPopup = false;

    /**
     * A single pending auto-dismiss timer shared by the record and snapshot popups. Starting
     * either timer disposes whatever timer was pending before.
     */
    private Disposable disposable;
    /**
     * Filled by the Dagger injection in the constructor. If that injection throws, the exception
     * is only printed, so this field can be left unset.
     */
    @Inject
    CallPresenter mCallPresenter;
    private JVMultiPlayActivity mActivity;

    /**
     * The activity is stored before injection. CallModule(this) hands this controller to the call
     * component as the view that receives the call-URL callbacks.
     */
    public PlayController(JVMultiPlayActivity mActivity) {
        try {
            this.mActivity = mActivity;
            DaggerCallComponent.builder().appComponent(App.getApplication().getAppComponent())
                    .callModule(new CallModule(this)).build()
                    .inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gate for actions that need live video. It returns false silently when there is no glass or
     * no play helper, and returns false with the wait_connect toast when the helper reports that
     * its I-frame is not ready.
     */
    private boolean isIFrameOk() {
        if (mActivity.mGlass == null) return false;
        // getPlayHelper returns a broader type, so it is cast to BasePlayHelper to reach
        // isIFrameOk.
        BasePlayHelper basePlayHelper = (BasePlayHelper) mActivity.mGlass.getPlayHelper();
        if (basePlayHelper == null) return false;
        boolean isOk = basePlayHelper.isIFrameOk();
        Log.e(TAG, ("899898--4--isIFrameOk=" + isOk + ";mActivity.mGlass=" + mActivity.mGlass.getNo()));
        if (!isOk) {
            UIUtil.showToastSafe(UIUtil.getString(R.string.wait_connect));
            return false;
        }
        return true;
    }

    /**
     * 关闭录制和截图成功后显示样式弹窗
     */
    public void dismissRecordedFileSuccessPop() {
        // The timer is disposed first so that it cannot fire after the popups below are closed.
        // Each window is checked for null because it exists only after its kind has been shown in
        // that orientation.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (recordVideoForVertical != null && recordVideoForVertical.isShowing()) {
            recordVideoForVertical.dismiss();
        }
        if (recordVideoForHorizontal != null && recordVideoForHorizontal.isShowing()) {
            recordVideoForHorizontal.dismiss();
        }
        if (snapCameraPopWindow != null && snapCameraPopWindow.isShowing()) {
            snapCameraPopWindow.dismiss();
        }
        if (snapCameraHrPopupWindow != null && snapCameraHrPopupWindow.isShowing()) {
            snapCameraHrPopupWindow.dismiss();
        }
    }

    /**
     * Hides the loading indicator that switchCall turned on. The server message is ignored and the
     * generic fail_calling toast is shown instead.
     */
    @Override
    public void getCallUrlError(String message) {
        mActivity.showLoading(false);
        UIUtil.showToastSafe(UIUtil.getString(R.string.fail_calling));
    }

    @Override
    public void getCallUrlSuccess(CallUrlBean callUrlBean) {
        // The URL can arrive after the user has left the screen. In that case nothing is touched,
        // not even the loading state.
        if (mActivity.isBackPressed() || mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        String callUrl;
        // GB channels call through the plain URL, and every other channel uses the P2P URL from
        // the same bean.
        if (mActivity.mChannel.isGB()) {
            callUrl = callUrlBean.getUrl();
        } else {
            callUrl = callUrlBean.getP2pUrl();
        }
        if (TextUtils.isEmpty(callUrl)) {
            mActivity.showLoading(false);
            UIUtil.showToastSafe(UIUtil.getString(R.string.fail_calling));
            return;
        }
        // A positive return is the new call's id, which stopDoubleCall later passes to
        // PlayUtil.stopCall. For example, a return of 7 stores callerId 7, while 0 or a negative
        // value shows the has_calling toast and stores nothing.
        int ret = PlayUtil.startCall(callUrl, mActivity.mChannel.getSerialNumber());
        if (ret > 0) {
            mActivity.mChannel.setCallerId(ret);
        } else {
            UIUtil.showToastSafe(UIUtil.getString(R.string.has_calling));
        }
    }

    /**
     * 获取控制token
     */
    public void getPtzToken() {
        // The token is requested only once the first frame is available, and isIFrameOk shows the
        // wait toast otherwise.
        if (isIFrameOk()) {
            mActivity.getPtzToken();
        }
    }

    /**
     * 是否为横屏
     */
    public boolean isLandscape() {
        // Reads the current resource configuration, not mActivity.mIsLand. Right after
        // switchScreen requests a rotation, the two can disagree until Android applies the
        // configuration change.
        return UIUtil.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 获取是否需要显示录制弹窗
     */
    public boolean isShowRecordPopup() {
        return showRecordPopup;
    }

    /**
     * 播放/暂停切换
     */
    public void playOnOff(View view) {
        // A selected view means playback is paused now. Example: selected=true resumes the player,
        // marks the channel unpaused and then deselects the view, so the selection state always
        // mirrors the paused flag after the call.
        if (!isIFrameOk()) return;
        if (view.isSelected()) {
            mActivity.mChannel.setPaused(false);
            PlayUtil.resumeLive(mActivity.mChannel.getPlayerId());
        } else {
            mActivity.mChannel.setPaused(true);
            PlayUtil.pauseLive(mActivity.mChannel.getPlayerId());
        }
        view.setSelected(!view.isSelected());
    }

    /**
     *  释放控制token
     */
    public void releasePtzToken() {
        // Not gated by isIFrameOk, so the token can be released even when no frame has arrived, as
        // stopAllFuncTipRecord does.
        mActivity.releasePtzToken();
    }

    /**
     * 横屏时发送重置双向通话状态的消息
     */
    public void resetDoubleState() {
        // Only in landscape does it post a MsgEvent with tag 2, whose attachment is a JSON object
        // built by putting ("resetDoubleState", "type"). If put throws, the event is still posted
        // with whatever was built.
        if (isLandscape()) {
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.setMsgTag(2);
            JsonBuilder json = new JsonBuilder();
            try {
                json.put("resetDoubleState", "type");
            } catch (JsonException e) {
                e.printStackTrace();
            }
            msgEvent.setAttachment(json.build());
            EventBus.getDefault().post(msgEvent);
        }
    }

    /**
     * 录制成功后显示样式弹窗
     */
    public void showRecordedFileSuccessPop(View position) {
        /**
         * 延时显示弹窗
         */
        new Handler().postDelayed(() -> {
            if (isLandscape()) {
                // The landscape popup is placed to the left of the anchor: x = -width - 32dp, y =
                // -height/3. Example: a 300 px by 240 px view at 3x density gives x = -300 - 96 =
                // -396 and y = -80.
                setRecordVideoForHorizontal(PlayController.this, new PopuUtil().initDropDownPopuWithAlpha(
                        mActivity, R.layout.record_video_hrizontal, position, 1.0f));
                int height = getRecordVideoForHorizontal(PlayController.this).getContentView().getMeasuredHeight();
                int width = getRecordVideoForHorizontal(PlayController.this).getContentView().getMeasuredWidth();
                getRecordVideoForHorizontal(PlayController.this).update(position, -width - UIUtil.dip2px(32), -height / 3, width, height);
                LinearLayout recordVideoFileLook = getRecordVideoForHorizontal(PlayController.this).getContentView().findViewById(R.id.ll_record_video_look_hr);
                LinearLayout recordVideoFileShare = getRecordVideoForHorizontal(PlayController.this).getContentView().findViewById(R.id.ll_record_video_share_hr);
                ImageView ivRemote = getRecordVideoForHorizontal(PlayController.this).getContentView().findViewById(R.id.iv_record_video_remote_hr);
                // The thumbnail comes from the activity's stopRecordFileName. The activity itself
                // is the click listener for the thumbnail, view and share rows, so it must tell
                // them apart by view id.
                Glide.with(getActivity(this)).load(new File(getActivity(this).stopRecordFileName)).into(ivRemote);
                ivRemote.setOnClickListener(getActivity(this));
                recordVideoFileLook.setOnClickListener(getActivity(this));
                recordVideoFileShare.setOnClickListener(getActivity(this));
                Log.e("sdfsdfsdfsdfsd", ("isLandscape-mActivity.mActivity.stopRecordFileName=" +
                        getActivity(this).stopRecordFileName));
                LogHelper.logWithTag(new StringBuilder("EVENT_TYPE_JPET_RECORD:filePath="), getActivity(this).stopRecordFileName, "PlayController");
            } else {
                // In portrait the window opens upward from the anchor and keeps the position that
                // PopuUtil gives it, with no manual update.
                setRecordVideoForVertical(PlayController.this, new PopuUtil().initDropUpPopu(getActivity(this), R.layout.record_video_vertical, position));
                LinearLayout recordVideoFileLook = getRecordVideoForVertical(PlayController.this).getContentView().findViewById(R.id.ll_record_video_look_v);
                LinearLayout recordVideoFileShare = getRecordVideoForVertical(PlayController.this).getContentView().findViewById(R.id.ll_record_video_share_v);
                ImageView ivRemote = getRecordVideoForVertical(PlayController.this).getContentView().findViewById(R.id.iv_record_video_remote);
                Glide.with(getActivity(PlayController.this)).load(new File(getActivity(PlayController.this).stopRecordFileName)).into(ivRemote);
                ivRemote.setOnClickListener(getActivity(this));
                recordVideoFileLook.setOnClickListener(getActivity(this));
                recordVideoFileShare.setOnClickListener(getActivity(this));
                Log.e("sdfsdfsdfsdfsd", ("vertical-mActivity.mActivity.stopRecordFileName=" +
                        getActivity(this).stopRecordFileName));
                LogHelper.logWithTag(new StringBuilder("EVENT_TYPE_JPET_RECORD:filePath="), getActivity(this).stopRecordFileName, "PlayController");
            }

            // Any earlier timer, including a snapshot timer, is cancelled before the new one is
            // stored, so only the most recent popup is auto-dismissed.
            if (getDisposable(PlayController.this) != null) {
                getDisposable(PlayController.this).dispose();
                setDisposable(PlayController.this, null);
            }
            // Fires once after 4 s on the main thread. The orientation is checked again at that
            // moment, so only the popup matching the orientation at firing time is dismissed.
            setDisposable(PlayController.this, Observable.timer(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (isLandscape()) {
                                if (getRecordVideoForHorizontal(PlayController.this) != null && getRecordVideoForHorizontal(PlayController.this).isShowing()) {
                                    getRecordVideoForHorizontal(PlayController.this).dismiss();
                                }
                            } else {
                                if (getRecordVideoForVertical(PlayController.this) != null && getRecordVideoForVertical(PlayController.this).isShowing()) {
                                    getRecordVideoForVertical(PlayController.this).dismiss();
                                }
                            }
                        }
                    }));
        }, 200);
    }

    /**
     * 抓拍后
     *
     * @param position 目标view对齐
     */
    public void showSnapFileSuccessPop(View position) {
        if (!isIFrameOk()) return;
        mActivity.playCaptureSound(true);
        if (isLandscape()) {
            snapCameraHrPopupWindow = new PopuUtil().initDropDownPopuWithAlpha(
                    mActivity, R.layout.snap_camera_hrizontal, position, 1.0f);
            int height = snapCameraHrPopupWindow.getContentView().getMeasuredHeight();
            int width = snapCameraHrPopupWindow.getContentView().getMeasuredWidth();
            snapCameraHrPopupWindow.update(position, -width - UIUtil.dip2px(32), -height / 3, width, height);
            ImageView remote = snapCameraHrPopupWindow.getContentView().findViewById(R.id.iv_snapshot_remote_hr);
            // PlayUtil.capture returns the saved image path. The path is loaded into the thumbnail
            // and stored in captureFileName, which the activity's view and share click handlers
            // use.
            String fileName = PlayUtil.capture(mActivity.mChannel.getPlayerId(), mActivity.mChannel.getDeviceId());
            Glide.with(mActivity).load(new File(fileName)).into(remote);
            LinearLayout snapFileLook = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_look_hr);
            LinearLayout snapFileShare = snapCameraHrPopupWindow.getContentView().findViewById(R.id.ll_photo_share_hr);
            remote.setOnClickListener(mActivity);
            snapFileLook.setOnClickListener(mActivity);
            snapFileShare.setOnClickListener(mActivity);
            mActivity.captureFileName = fileName;
        } else {
            snapCameraPopWindow = new PopuUtil().initDropUpPopu(mActivity, R.layout.snap_camera_vertical, position);
            ImageView remote = snapCameraPopWindow.getContentView().findViewById(R.id.iv_snapshot_remote);
            String fileName = PlayUtil.capture(mActivity.mChannel.getPlayerId(), mActivity.mChannel.getDeviceId());
            Glide.with(mActivity).load(new File(fileName)).into(remote);
            LinearLayout snapFileLook = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_look_v);
            LinearLayout snapFileShare = snapCameraPopWindow.getContentView().findViewById(R.id.ll_photo_share_v);
            remote.setOnClickListener(mActivity);
            snapFileLook.setOnClickListener(mActivity);
            snapFileShare.setOnClickListener(mActivity);
            mActivity.captureFileName = fileName;
        }

        // Shares the record popup's timer field, so a snapshot cancels any pending record-popup
        // dismissal, and the reverse.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        disposable = Observable.timer(4, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // The orientation is checked again when the 4 s timer fires, the same as
                        // for the record popup.
                        if (isLandscape()) {
                            if (getSnapCameraHrPopupWindow(PlayController.this) != null && getSnapCameraHrPopupWindow(PlayController.this).isShowing()) {
                                getSnapCameraHrPopupWindow(PlayController.this).dismiss();
                            }
                        } else {
                            if (getSnapCameraPopWindow(PlayController.this) != null && getSnapCameraPopWindow(PlayController.this).isShowing()) {
                                getSnapCameraPopWindow(PlayController.this).dismiss();
                            }
                        }
                    }
                });
    }


    /**
     * Switches the player's audio on, marks the channel as listening, then posts the event so the
     * listen button can update. stopAudio mirrors this sequence.
     */
    public void startAudio() {
        PlayUtil.switchAudio(mActivity.mChannel.getPlayerId(), true);
        mActivity.mChannel.setLisening(true);
        EventBusUtils.sendEvent(new EventBusEvent<>(1118481));
    }

    /**
     * Returns the path of the file that PlayUtil starts writing for this player, named after the
     * channel. Only startRecordFunc uses it, as the start file name.
     */
    public String startRecord() {
        LogUtil.e("BaseFunctionC2", "startRecord--mActivity.mChannel.isRecording()=" + mActivity.mChannel.isRecording());
        return PlayUtil.startRecord(mActivity.mChannel.getPlayerId(), mActivity.mChannel.getChannelName());
    }

    /**
     * 开启录制
     */
    public void startRecordFunc() {
        // The start time set here is what stopRecordFunc subtracts to measure the length. The file
        // name and the player id are saved on the activity before the channel is flagged as
        // recording and the listeners are notified.
        showRecordPopup = false;
        mActivity.mChannel.setRecordStartTime(System.currentTimeMillis());
        mActivity.startRecordFileName = startRecord();
        mActivity.recordingPlayerId = mActivity.mChannel.getPlayerId();
        mActivity.mChannel.setRecording(true);
        EventBusUtils.sendEvent(new EventBusEvent<>(1118483));
        // Notifies the activity with code 4663, using the player id of the glass's channel and no
        // payload.
        mActivity.onNotify(4663, mActivity.mGlass.getChannel().getPlayerId(), 0, null);
        LogHelper.logWithTag(new StringBuilder("startRecordFunc:mActivity.startRecordFileName="), mActivity.startRecordFileName, "sdfsdfsdfsdfsd");
    }

    /**
     * 停止所有事件
     */
    public void stopAllFunc() {
        // Stops listening, recording without the result popup, and any voice call without the
        // hang-up dialog. Event 1118482, the same code stopAudio sends, is posted even when
        // nothing was being listened to.
        Log.e("sdfsdfsdfsdfsd", "stopAllFunc:" +
                "isLisening=" + mActivity.mChannel.isLisening() +
                ";isRecording" + mActivity.mChannel.isRecording());
        LogUtil.e(TAG, "stopAllFunc:" +
                "isLisening=" + mActivity.mChannel.isLisening() +
                ";isRecording" + mActivity.mChannel.isRecording());
        if (mActivity.mChannel != null) {
            if (mActivity.mChannel.isLisening()) {
                stopAudio();
            }
            CodeMappings.postEvent(1118482);

            if (mActivity.mChannel != null && mActivity.mChannel.isRecording()) {
                stopRecordFunc(false);
            }
            if (mActivity.mChannel != null && mActivity.mChannel.isVoiceCall()) {
                stopDoubleCall(false);
                mActivity.mChannel.setVoiceCall(false);
            }
        }
    }

    /**
     * 停止所有事件，录制中则停止录制并允许弹窗
     */
    public void stopAllFuncTipRecord() {
        // Variant of stopAllFunc that first releases the PTZ token and stops a running recording
        // with the result popup allowed.
        LogUtil.e(TAG, "stopAllFunc:" +
                "isLisening=" + mActivity.mChannel.isLisening() +
                ";isRecording" + mActivity.mChannel.isRecording());
        if (mActivity.mChannel != null) {
            //释放控制token
            releasePtzToken();
            if (mActivity.mChannel.isLisening()) {
                stopAudio();
            }
            CodeMappings.postEvent(1118482);

            if (mActivity.mChannel.isRecording()) {
                stopRecordFunc(true);
            }
            if (mActivity.mChannel != null && mActivity.mChannel.isVoiceCall()) {
                stopDoubleCall(false);
                mActivity.mChannel.setVoiceCall(false);
            }
        }
    }

    public void stopAudio() {
        // Switches the player's audio off and clears the listening flag, then sends the same event
        // code that stopAllFunc posts.
        PlayUtil.switchAudio(mActivity.mChannel.getPlayerId(), false);
        mActivity.mChannel.setLisening(false);
        EventBusUtils.sendEvent(new EventBusEvent<>(1118482));
    }

    public void stopDoubleCall(boolean isTipDialog) {
        // Shows the play_call_off dialog only when asked to. The stop, its event, the activity
        // notification (code 4081 with reason 4) and the landscape reset happen in every case.
        if (isTipDialog) {
            DialogUtils.showCallDialog(mActivity, UIUtil.getString(R.string.play_call_off), false);
        }
        // Uses the caller id stored by getCallUrlSuccess to end the call.
        PlayUtil.stopCall(mActivity.mChannel.getCallerId());
        EventBusUtils.sendEvent(new EventBusEvent<>(1118489));
        mActivity.onNotify(4081, mActivity.mChannel.getCallerId(), 4, "");
        resetDoubleState();
    }

    public void stopRecord() {
        // Clears the activity's autoStopRecording flag before telling the player to stop writing.
        mActivity.autoStopRecording = false;
        LogUtil.e("BaseFunctionC2", "stopRecord--mActivity.mChannel.isRecording()=" + mActivity.mChannel.isRecording());
        PlayUtil.stopRecord(mActivity.mChannel.getPlayerId());
    }

    /**
     * 停止录制
     *
     * @param needShowRecordFilePop 是否弹窗
     */
    public void stopRecordFunc(boolean needShowRecordFilePop) {
        // Stores the popup flag for later reads through isShowRecordPopup, stops the player,
        // clears the recording flag and then judges the length.
        this.showRecordPopup = needShowRecordFilePop;
        stopRecord();
        mActivity.mChannel.setRecording(false);
        // Elapsed milliseconds since startRecordFunc. Example: a start at 10,000 and a stop at
        // 12,500 give 2,500 ms, which is then compared with RECORD_VIDEO_MIN_LENGTH. The int cast
        // holds for recordings shorter than about 24.8 days.
        int recordTime = (int) (System.currentTimeMillis() - mActivity.mChannel.getRecordStartTime());
        if (recordTime >= Constant.RECORD_VIDEO_MIN_LENGTH) {
            // A long enough recording either posts event 1118484 for the popup path, or shows a
            // toast naming the save folder and posts 1118536.
            if (needShowRecordFilePop) {
                CodeMappings.postEvent(1118484);
            } else {
                // The save folder shown is VIDEO_PATH followed by the cached user's phone and a
                // separator, so each user gets a subfolder.
                String username = UserCacheUtil.getUser().getPhone() + File.separator;
                UIUtil.showToastSafe(UIUtil.getString(R.string.video_path) + Constant.VIDEO_PATH + username);
                EventBusUtils.sendEvent(new EventBusEvent<>(1118536));
            }
        } else {
            // A recording that is too short is discarded. The file named by startRecordFileName is
            // deleted only when that name is not empty, and the short-recording toast is shown
            // either way.
            if (!"".equalsIgnoreCase(mActivity.startRecordFileName)) {
                FileUtil.deleteDirOrFile(new File(mActivity.startRecordFileName));
            }
            UIUtil.showToastSafe((R.string.record_short_failed));
            EventBusUtils.sendEvent(new EventBusEvent<>(1118536));
        }
    }

    public void switchAudio() {
        // Listening cannot be toggled while a voice call is active, and the click is then ignored
        // without a toast.
        if (!isIFrameOk()) return;
        if (mActivity.mChannel != null && !mActivity.mChannel.isVoiceCall()) {
            if (mActivity.mChannel.isLisening()) {
                stopAudio();
            } else {
                startAudio();
            }
        }
    }

    public void switchCall() {
        if (!isIFrameOk()) return;
        // Without the RECORD_AUDIO permission the method returns at once, and the check is made
        // with request code REQUESTA_RECORD_AUDIO.
        if (!PermissionUtils.checkAndApplyfPermissionActivity(mActivity, new String[]{
                Manifest.permission.RECORD_AUDIO}, PlayController.REQUESTA_RECORD_AUDIO)) {
            return;
        }
        // Single-voice channels are skipped. For the others, loading is shown in both branches,
        // and a new call's loading is ended by the presenter callbacks.
        if (mActivity.mChannel != null && !mActivity.mChannel.isSingleVoice()) {
            if (mActivity.mChannel.isVoiceCall()) {
                stopDoubleCall(true);
            } else {
                mCallPresenter.getCallUrl(mActivity.mChannel.getChannel());
            }
            mActivity.showLoading(true);
        }
    }

    public void switchPageSpanWindow() {
        // Lets the activity change the window layout first, then posts event 1118486 for
        // listeners.
        mActivity.switchPageSpanWindow();
        EventBusUtils.sendEvent(new EventBusEvent<>(1118486));
    }

    /**
     * Request code passed to the permission check for RECORD_AUDIO in switchCall.
     */
    public static final int REQUESTA_RECORD_AUDIO = 1;

    /**
     * isDoubleConfirm is forwarded only when stopping, where it becomes the popup flag. When
     * storage is short, neither start nor stop runs and the sdcard_notenough toast is shown.
     */
    public void switchRecord(boolean isDoubleConfirm) {
        if (!isIFrameOk()) return;
        if (mActivity.hasSDCard(1024, true)) {
            mActivity.showLoading(true);
            if (mActivity.mChannel.isRecording()) {
                stopRecordFunc(isDoubleConfirm);
            } else {
                startRecordFunc();
            }
        } else {
            UIUtil.showToastSafe(UIUtil.getString(R.string.sdcard_notenough));
        }
    }

    /**
     * Toggles from mIsLand, not from the current configuration. The listener is told before the
     * orientation is requested, and only the click flag of the chosen direction is cleared.
     */
    public void switchScreen() {
        mActivity.mClick = true;
        if (!mActivity.mIsLand) {
            if (mActivity.mOnClickOrientationListener != null) {
                mActivity.mOnClickOrientationListener.landscape();
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mActivity.mIsLand = true;
            mActivity.mClickLand = false;
        } else {
            if (mActivity.mOnClickOrientationListener != null) {
                mActivity.mOnClickOrientationListener.portrait();
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mActivity.mIsLand = false;
            mActivity.mClickPort = false;
        }
    }

    /**
     * 切换码流
     */
    public void switchStream(TextView hd) {
        // Stream id 1 becomes 0, and any other value becomes 1 (0→1, 2→1). The label swaps between
        // hd and sd and falls to hd if it was neither, then the play helper applies the new
        // stream.
        if (!isIFrameOk()) return;
        mActivity.mChannel.setStreamId(mActivity.mChannel.getStreamId() == 1 ? 0 : 1);
        hd.setText(hd.getText().toString().equals(UIUtil.getString(R.string.hd)) ?
                UIUtil.getString(R.string.sd) : UIUtil.getString(R.string.hd));
        mActivity.mGlass.getPlayHelper().switchStream();
    }

    public void videoCheck() {
        // Grabs a feedback image for the current player and channel, then opens
        // CheckFeedBackActivity with that path and the channel as extras.
        if (!isIFrameOk()) return;
        String imagePath = PlayUtil.getFeedBackImage(mActivity.mChannel.getPlayerId(), mActivity.mChannel.getChannel());
        Intent intent = new Intent(UIUtil.getContext(), CheckFeedBackActivity.class);
        intent.putExtra("imagePath", imagePath);
        intent.putExtra("channel", mActivity.mChannel);
        UIUtil.startActivity(intent);
    }

    /**
     * Left empty because loading and errors are handled through mActivity.showLoading and toasts
     * instead.
     */
    @Override
    public void showError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Static accessors give the lambda and the anonymous Consumer bodies in
     * showRecordedFileSuccessPop and showSnapFileSuccessPop access to this instance's private
     * fields.
     */
    public static JVMultiPlayActivity getActivity(PlayController instance) {
        return instance.mActivity;
    }

    public static PopupWindow getRecordVideoForHorizontal(PlayController instance) {
        return instance.recordVideoForHorizontal;
    }

    /**
     * Accepts only MyPopupWindow, so PopuUtil's drop-down and drop-up builders must return that
     * type for the record popup to compile.
     */
    public static void setRecordVideoForHorizontal(PlayController instance, MyPopupWindow popupWindow) {
        instance.recordVideoForHorizontal = popupWindow;
    }

    public static PopupWindow getRecordVideoForVertical(PlayController instance) {
        return instance.recordVideoForVertical;
    }

    public static void setRecordVideoForVertical(PlayController instance, MyPopupWindow popupWindow) {
        instance.recordVideoForVertical = popupWindow;
    }

    public static Disposable getDisposable(PlayController instance) {
        return instance.disposable;
    }

    public static void setDisposable(PlayController instance, Disposable disposable) {
        instance.disposable = disposable;
    }

    public static PopupWindow getSnapCameraHrPopupWindow(PlayController instance) {
        return instance.snapCameraHrPopupWindow;
    }

    public static PopupWindow getSnapCameraPopWindow(PlayController instance) {
        return instance.snapCameraPopWindow;
    }
}
