/*
 * Turns native player callbacks for one video window into connection-state changes on the play
 * helper, window redraws through update(), event-bus broadcasts and calls on the host activity.
 * The base class handles each callback first, then a switch on what routes it: connection results,
 * normal data, picture frames, recording results and overlay show/dismiss codes. arg1 usually
 * names a player or glass, arg2 a result code, and obj, when present, carries JSON text. Recording
 * state is shared with the activity through its recordingPlayerId, startRecordFileName,
 * stopRecordFileName, autoStopRecording and needRepack fields. Any exception is printed and
 * swallowed, so the rest of that case is skipped.
 */
package com.dratelor.saas.multiplay.glass.c2;

import app.task.ToastTask;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.glass.base.BaseGlassC2;
import com.dratelor.saas.multiplay.player.C2PlayHelper;
import com.dratelor.saas.multiplay.ui.WindowFragment;
import com.dratelor.saas.multiplay.utils.LogUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppContextHolder;
import util.ToastHolder;

/**
 * Declares no fields of its own; all added behaviour lives in handleNativeCallback, which works on
 * the inherited mGlass, mChannel, mPlayerHelper, mActivity, mWindow and mGlassSurfaceView.
 */
public class C2GlassIpc extends BaseGlassC2 {
    private static final String TAG = "C2GlassIpc";

    /**
     * Passes every argument unchanged to the base constructor.
     */
    public C2GlassIpc(WindowFragment windowFragment, View view, Glass.Size size, int surfaceId, boolean addNoData) {
        super(windowFragment, view, size, surfaceId, addNoData);
    }

    @Override
    public void handleNativeCallback(int what, int arg1, int arg2, Object obj) {
        // The base handler runs before the switch for every code, including codes this switch
        // ignores.
        super.handleNativeCallback(what, arg1, arg2, obj);
        try {
            // Read once up front; only the connect-success branch uses it, writing it back onto
            // mGlass.
            Channel ch = mGlass.getChannel();

            switch (what) {
                case 161:// CALL_CONNECT_CHANGE
                    Log.e(TAG, "899898--1--CALL_CONNECT_CHANGE=0xA1:glassNo="
                            + arg1 + ";" + "result=" + arg2
                            + ";obj="
                            + (obj != null ? obj.toString() : "null"));
                    if (arg2 == 1) {// 连接成功
                        LogUtils.printLog(arg1, "1:连接成功");
                        mPlayerHelper
                                .setConnectState(33);
                        update(33, 0);
                        if (obj != null && !TextUtils.isEmpty(obj.toString())) {
                            try {
                                JSONObject cmdObj = new JSONObject(obj.toString());
                                String msg = cmdObj.getString("msg");
                                JSONObject msgObj = new JSONObject(msg);
                                // only checks that the field is present
                                msgObj.getInt("sub_stream_num");
                                mGlass.setChannel(ch);
                                // The sub-stream count is set to 2 whatever number the payload
                                // held; the value read above is only a presence check.
                                multiFunctionBar.setSubStreamNum(2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Requested after every successful connect, whether or not the payload
                        // parsed.
                        mActivity.mDeviceInfoPresenter.getDeviceInfo(mActivity.mDeviceNo);
                    } else if (arg2 == 2) {// 断开连接成功
                        LogUtils.printLog(arg1, "2:断开连接成功");
                        update(37, 0);
                        // Broadcast before disconnecting the helper; the same event is sent for
                        // abnormal video disconnects below.
                        EventBusUtils.sendEvent(new EventBusEvent<>(1118519));
                        mPlayerHelper.disconnect();
                    } else if (arg2 == 4) {// 连接超时
                        mPlayerHelper
                                .setConnectState(36);
                        // A timeout shows the message at index 8, the same one used for code 168.
                        update(36,
                                mConnectStateArray[8]);
                        mPlayerHelper.disconnect();
                    } else if (arg2 == 6) {// 视频异常断开
                        LogUtils.printLog(arg1, "6:视频异常断开");
                        if (obj != null && !TextUtils.isEmpty(obj.toString())) {

                            // A payload without "code" throws JSONException here, which the outer
                            // catch takes, so the broadcast and disconnect at 116–117 are skipped.
                            JSONObject connectObj = new JSONObject(obj.toString());
                            int code = connectObj.getInt("code");

                            Log.e(TAG, "连接错误详情: code=" + code + ", connectObj=" +
                                    connectObj.toString());

                            switch (code) {
                                // Per the log text, 2019 means preview hit its maximum viewing
                                // time; this branch shows its own message in the window and as a
                                // toast instead of an array entry.
                                case 2019:
                                    Log.e(TAG, "达到最大观看时长: 预览已达最大观看时长，主动断开连接");
                                    mPlayerHelper.setConnectState(36);
                                    String errorMsg2 = "预览已达最大观看时长，主动断开连接";
                                    update(36, errorMsg2);
                                    ToastHolder toastHolder = ToastHolder.INSTANCE;
                                    String toastMsg = errorMsg2.length() == 0 ? "toast nothing" : errorMsg2;
                                    // The toast is posted as a task through AppContextHolder
                                    // rather than shown directly from this callback.
                                    AppContextHolder.post(new ToastTask(toastMsg, 1));
                                    break;

                                default:
                                    Log.e(TAG, "其他连接错误: code=" + code + ", 使用默认错误信息");
                                    mPlayerHelper
                                            .setConnectState(36);
                                    update(36,
                                            mConnectStateArray[10]);
                                    break;
                            }
                        } else {
                            // Without a payload only the window is updated, using the same
                            // index-10 message as the default branch.
                            update(36,
                                    mConnectStateArray[10]);
                        }
                        // Reached for every abnormal disconnect that did not throw, so listeners
                        // are told and the helper disconnects whatever the error code.
                        EventBusUtils.sendEvent(new EventBusEvent<>(1118519));
                        mPlayerHelper.disconnect();
                    } else {
                        // Any other result picks its message at arg2 minus 16, e.g. arg2 = 20
                        // reads mConnectStateArray[4]; the offset must land inside the array.
                        LogUtils.printLog(arg1, arg2,
                                mConnectStateArray[arg2 - 16]);
                        mPlayerHelper
                                .setConnectState(36);
                        update(36,
                                mConnectStateArray[arg2 - 16]);
                        mPlayerHelper.disconnect();
                    }
                    break;
                case 162:// CALL_NORMAL_DATA
                    Log.e(TAG, "899898--2--o帧,mGlass.getNo()=" + mGlass.getNo());
                    mPlayerHelper
                            .setConnectState(34);
                    update(34, 0);
                    LogUtil.v(TAG, "CALL_NORMAL_DATA=0xA2;" + "what=" + what
                            + ";arg1=" + arg1
                            + ";arg2=" + arg2
                            + ";obj="
                            + (obj != null ? obj.toString() : "null"));

                    /**
                     * 对帧数做限制, 大于4个窗口只发送关键帧，其余正常模式
                     */
                    if (mWindow.getGlassCount() > 4 && !mPlayerHelper.isSendKeyFrame()) {
                        mPlayerHelper.sendKeyFrameOnly();
                    } else if (mWindow.getGlassCount() <= 4 && mPlayerHelper.isSendKeyFrame()) {
                        mPlayerHelper.sendFullFrame();
                    }
                    break;
                case 168:
                    Log.e(TAG, "连接断开（连接正常结束）");
                    mPlayerHelper.setConnectState(36);
                    update(36, mConnectStateArray[8]);
                    mPlayerHelper.disconnect();
                    break;
                case 169:// WHAT_NEW_PICTURE
                    Log.e(TAG, "899898--3--I-CALL_NEW_PICTURE=0xA9;" + "what=" + what
                            + ";arg1=" + arg1
                            + ";arg2=" + arg2);
                    // If the activity is leaving, the channel's player is disconnected instead of
                    // the picture being shown.
                    if (mActivity.isBackPressed()) {
                        PlayUtil.disConnect(mChannel.getPlayerId());
                    } else {// I帧
                        Log.e(TAG, "NavPortraitFragment-refresh-WHAT_NEW_PICTURE=mGlass="
                                + arg1 + ";sn=" + mGlass.getDeviceSn()
                                + ";mGlass.getNo()=" + mGlass.getNo()
                                + ";mActivity.mSelectedGlassNo=" + mActivity.mSelectedGlassNo);
                        // Stores the surface's current size as the last viewport, with its origin
                        // reset to the bottom-left corner (0, 0).
                        mChannel.setLastPortWidth(mGlassSurfaceView.getWidth());
                        mChannel.setLastPortHeight(mGlassSurfaceView.getHeight());
                        mChannel.setLastPortLeft(0);
                        mChannel.setLastPortBottom(0);
                        Log.e("sdfsdfsdf", "WHAT_NEW_PICTURE-LastPortWidth=" + mGlassSurfaceView.getWidth() + ";LastPortHeight=" + mGlassSurfaceView.getHeight() + ";LastPortLeft=" + 0 + ";LastPortBottom=" + 0);
                        // The picture is attached only when the callback's player is this
                        // channel's; the mobile-network dialog below is requested either way.
                        if (arg1 == mChannel.getPlayerId()) {
                            PlayUtil.show(arg1, mGlassSurfaceView.getHolder());
                            LogUtils.printLog(mGlass.getNo(), "I帧");
                            ((C2PlayHelper) mGlass.getPlayHelper())
                                    .setConnectState(35);
                            mPlayerHelper
                                    .setConnectState(35);
                            update(35, 0);

                            // Captures a scene image one second (1000 ms) after the first picture,
                            // posted on the surface view's queue.
                            mGlassSurfaceView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getSceneImage();
                                }
                            }, 1 * 1000);

                            // needRepack is consumed once: cleared, recording flag dropped, then
                            // an event is sent.
                            if (mActivity.needRepack) {
                                Log.e(TAG, "I frame stream change mActivity.needRepack="
                                        + mActivity.needRepack);

                                mActivity.needRepack = false;
                                mChannel.setRecording(false);

                                EventBusUtils.sendEvent(new EventBusEvent<>(1118546));
                            }
                            // A channel already marked paused is paused again at the player once
                            // its picture has loaded; only the selected glass broadcasts the two
                            // events.
                            if (mChannel.isPaused()) {
                                Log.e(TAG, "I frame mChannel.isPaused()=" + mChannel.isPaused());
                                mChannel.setPaused(true);
                                PlayUtil.pauseLive(mChannel.getPlayerId());

                                /*
                                 * 加载完成后停, 发送消息
                                 */
                                if (mGlass.getNo() == mActivity.mSelectedGlassNo) {
                                    EventBusUtils.sendEvent(new EventBusEvent<>(1118501));
                                    EventBusUtils.sendEvent(new EventBusEvent<>(1118515));
                                }
                            }
                        }
                        mActivity
                                .showMobileNetTipDialog(new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        PlayUtil.pauseLive(mChannel.getPlayerId());
                                        mActivity
                                                .onNotify(
                                                        4626,
                                                        0, 0, "");
                                        dialog.dismiss();
                                    }
                                });// 显示移动网络提示框
                    }

                    break;
                case 3:// 录像回调
                    Log.v(TAG, "EVENT_TYPE_JPET_RECORD:result=" + arg2 + ";录像回调");
                    // Recording results are ignored unless they come from the player the activity
                    // is recording.
                    if (arg1 == mActivity.recordingPlayerId) {
                        switch (arg2) {
                            case 2:
                                /*
                                 * 开始录像成功
                                 */
                                Log.e(TAG, "EVENT_TYPE_JPET_RECORD:result=" + arg2 + ";开始录像，obj.toString()=" + obj.toString());
                                mActivity.showLoading(false);

                                try {
                                    // The file name sits under "result"; optString gives an empty
                                    // string when it is absent, and replace collapses doubled
                                    // slashes, e.g. "/sd//rec/a.mp4" becomes "/sd/rec/a.mp4".
                                    JSONObject params = new JSONObject(obj.toString());
                                    JSONObject result = params.optJSONObject("result");
                                    mActivity.startRecordFileName = result.optString("file_name");
                                    mActivity.startRecordFileName = mActivity.startRecordFileName.replace("//", "/");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                break;
                            // Failure codes 3, 5 and 6 share one handling path; code 7 adds a
                            // storage toast to the same event.
                            case 3:
                            case 5:
                            case 6:
                                /*
                                 * 录像失败, 回调失败显示消息
                                 */
                                Log.e(TAG, "EVENT_TYPE_JPET_RECORD:result=" + arg2 + ";录像失败");
                                mActivity.showLoading(false);
                                EventBusUtils.sendEvent(new EventBusEvent<>(1118485));
                                break;
                            case 4:
                                /*
                                 * 关闭录像成功
                                 */
                                if (mActivity.autoStopRecording) {
                                    mActivity.onNotify(4664, mGlass.getChannel().getPlayerId(), 0, null);
                                    mActivity.onNotify(4663, mGlass.getChannel().getPlayerId(), 0, null);
                                } else {
                                    mActivity.autoStopRecording = true;
                                }

                                Log.e(TAG, "EVENT_TYPE_JPET_RECORD:result=" + arg2 + ";关闭录像文件成功");

                                break;
                            case 7:
                                /*
                                 * 录像失败, 存储空间不足
                                 */
                                Log.e(TAG, "EVENT_TYPE_JPET_RECORD:result=" + arg2 + ";存储空间不足");

                                mActivity.showLoading(false);
                                UIUtil.showToastSafe(UIUtil.getString(R.string.sdcard_notenough));
                                EventBusUtils.sendEvent(new EventBusEvent<>(1118485));
                                break;
                            case 8:
                                /*
                                 * 录像结束的回调, 停止录像
                                 */
                                Log.e(TAG, "EVENT_TYPE_JPET_RECORD:result=" + arg2 + ";录像结束，obj.toString()=" + obj.toString());

                                mActivity.showLoading(false);

                                try {
                                    JSONObject params = new JSONObject(obj.toString());
                                    JSONObject result = params.optJSONObject("result");
                                    // Same parsing and slash collapsing as the start case, stored
                                    // as the stop file name.
                                    mActivity.stopRecordFileName = result.optString("file_name");
                                    mActivity.stopRecordFileName = mActivity.stopRecordFileName.replace("//", "/");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                Log.e("sdfsdfsdfsdfsd", "stopRecordFunc:mActivity.startRecordFileName=" + mActivity.startRecordFileName);
                                // Elapsed milliseconds since the channel's recording start, e.g.
                                // started at 1000 and now 4500 gives 3500, checked against
                                // RECORD_VIDEO_MIN_LENGTH.
                                int recordTime = (int) (System.currentTimeMillis() - mChannel.getRecordStartTime());
                                Log.e("mRecordStartTime", "recordStartTime=" + mChannel.getRecordStartTime() + ";recordTime=" + recordTime);
                                if (recordTime < Constant.RECORD_VIDEO_MIN_LENGTH) {// 视频长度过短录像失败
                                    UIUtil.showToastSafe(R.string.record_short_failed);
                                    // A too-short clip is deleted from disk only when a stop file
                                    // name was parsed.
                                    if (!"".equalsIgnoreCase(mActivity.stopRecordFileName)) {
                                        FileUtil.deleteDirOrFile(new File(mActivity.stopRecordFileName));
                                    }
                                    EventBusUtils.sendEvent(new EventBusEvent<>(1118536));
                                }

                                // Sent whether or not the clip was long enough.
                                mActivity.onNotify(4664, mGlass.getChannel().getPlayerId(), 0, null);
                                break;
                        }
                    }
                    break;
                case 4663:
                    // Redraws with state 50 only for the player being recorded.
                    if (arg1 == mActivity.recordingPlayerId) {
                        update(50, 0);
                    }
                    break;
                case 4664:
                    // Unlike 4663, this checks against this channel's player, not the recording
                    // player.
                    if (arg1 == mChannel.getPlayerId()) {
                        update(51, 0);
                    }
                    break;
                case 4665:
                    // The show update 52 applies only when the activity's span count is 1, while
                    // the dismiss update 53 at 4672 always runs.
                    if (mActivity.getSpanCount() == 1) {
                        update(52, 0);
                    }
                    Log.e(TAG, "show-899898--0--JPS_VIDEO_INFO_ENCRYPTION:glassNo="
                            + arg1 + ";result=" + arg2);
                    break;
                case 4672:
                    update(53, 0);
                    Log.e(TAG, "dismiss-899898--0--JPS_VIDEO_INFO_ENCRYPTION:glassNo="
                            + arg1 + ";result=" + arg2);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
