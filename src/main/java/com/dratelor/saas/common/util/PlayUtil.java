/*
 * Wraps the native player library in static methods that open live, playback and download
 * sessions, draw them onto a surface, control them, take snapshots, record, run intercom calls and
 * send sound waves. Most methods make one Jni call, then write the same arguments to Logcat at
 * error level and to MediaLogUtil, so the logs mirror each native request. The integer returned by
 * connect or connectPlayback is passed as playerId to the control methods, and disConnect closes
 * it. Snapshot and recording paths are built from a Constant base directory plus a subfolder named
 * by UserCacheUtil.getPhone().
 */
package com.dratelor.saas.common.util;

import android.text.format.DateFormat;
import android.util.Log;
import android.view.SurfaceHolder;

import com.dratelor.jvplayer.Jni;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class PlayUtil {
    private static final String TAG = "PlayUtil";

    /**
     * Passes the mode straight to the native decoder with no range check here, so the allowed
     * values are whatever the native library accepts.
     */
    public static void setDecoderIFrameMode(int playerId, int mode) {
        Jni.javPlayerSetDecoderIFrameMode(playerId, mode);
        Log.e(TAG, "setDecoderIFrameMode:playerId=" + playerId + ", mode=" + mode);
        MediaLogUtil.savePlayerOperationLog("setDecoderIFrameMode", playerId, "mode=" + mode);
    }

    /**
     * Returns the native result unchanged as the player handle and logs it as both the id and the
     * result. Nothing here treats any value as a failure, so callers must check it.
     */
    public static int connect(String p2pInfo, int channel, int streamIndex) {
        int playerId = Jni.javPlayerConnect(p2pInfo, channel, streamIndex);
        Log.e(TAG, "connect:res=" + playerId + ";p2p_info=" + p2pInfo + ";channel=" + channel + ";stream_index=" + streamIndex);
        MediaLogUtil.saveConnectionLog("connect", playerId, p2pInfo, channel, streamIndex, playerId);
        return playerId;
    }

    /**
     * Closes the player opened by connect or connectPlayback.
     */
    public static void disConnect(int playerId) {
        Jni.javPlayerDisconnect(playerId);
        Log.e(TAG, "disConnect:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("disConnect", playerId, "");
    }

    /**
     * Opens a recorded-footage session for the window from beginTime to endTime, passed as strings
     * in the form the native side expects. It writes a connection record and a separate
     * PLAYBACK_TIME media record holding both bounds.
     */
    public static int connectPlayback(String p2pInfo, int channel, int streamIndex, String beginTime, String endTime) {
        int playerId = Jni.javPlayerPlayRecord(p2pInfo, channel, streamIndex, beginTime, endTime);
        Log.e(TAG, "connectPlayback:res=" + playerId + ";p2p_info=" + p2pInfo + ";channel=" + channel + ";stream_index=" + streamIndex + ";begin_time=" + beginTime + ";end_time=" + endTime);
        MediaLogUtil.saveConnectionLog("connectPlayback", playerId, p2pInfo, channel, streamIndex, playerId);
        MediaLogUtil.saveMediaLog("PLAYBACK_TIME", "begin_time=" + beginTime + ";end_time=" + endTime);
        return playerId;
    }

    /**
     * Builds the target as CAPTURE_PATH, then the getPhone() folder, then a timestamped name. It
     * creates the folder, asks the native player to write the snapshot there and returns that
     * path, whatever the native call did, because that call's result is not read.
     */
    public static String capture(int playerId, String deviceId) {
        //1、设置截屏图片存放的的路径
        String description = UserCacheUtil.getPhone() + File.separator;
        String envDir = Constant.CAPTURE_PATH + description;
        // The name has one-second resolution, so two snapshots taken within the same second map to
        // the same file path.
        String snapshotName = DateFormat.format("yyyy-MM-dd-HH-mm-ss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        //2、如果文件路径不存在则创建
        FileUtil.createDirectory(envDir);
        //3、拍摄图像
        Jni.javPlayerSnapshot(playerId, 0, envDir + snapshotName);
        Log.e(TAG, "capture:playerId=" + playerId + ";filePath=" + envDir + snapshotName);
        MediaLogUtil.savePlayerOperationLog("capture", playerId, "deviceId=" + deviceId + ";filePath=" + envDir + snapshotName);
        return envDir + snapshotName;
    }

    /**
     * Follows the same path-building steps as capture but under FEED_BACK_PATH. The native
     * snapshot call gets 1 as its second argument, where capture passes 0, and no Logcat line is
     * written.
     */
    public static String getFeedBackImage(int playerId, String deviceId) {
        //1、设置截屏图片存放的的路径
        String description = UserCacheUtil.getPhone() + File.separator;
        String envDir = Constant.FEED_BACK_PATH + description;
        String snapshotName = DateFormat.format("yyyy-MM-dd-HH-mm-ss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        //2、如果文件路径不存在则创建
        FileUtil.createDirectory(envDir);
        //3、拍摄图像
        Jni.javPlayerSnapshot(playerId, 1, envDir + snapshotName);
        MediaLogUtil.savePlayerOperationLog("getFeedBackImage", playerId, "deviceId=" + deviceId + ";filePath=" + envDir + snapshotName);
        return envDir + snapshotName;
    }

    /**
     * 获取场景截图
     */
    public static void getSceneImage(int playerId, String deviceId, int channelId) {
        Log.e(TAG, "getSceneImage:playerId=" + playerId + ";deviceId=" + deviceId + "," + "channelId:" + channelId);
        // The scene image goes straight into SCENE_PATH as deviceId.jpg, with no phone subfolder
        // and no timestamp, so every snapshot for a device reuses one path. channelId is only
        // logged and is not passed to the native call.
        Jni.javPlayerSnapshot(playerId, 1, Constant.SCENE_PATH + deviceId + ".jpg");
        Log.e(TAG, "getSceneImage:playerId=" + playerId + ";filePath=" + Constant.SCENE_PATH + deviceId + ".jpg");
        MediaLogUtil.savePlayerOperationLog("getSceneImage", playerId, "deviceId=" + deviceId + ";" + "channelId=" + channelId + ";" + "filePath=" + Constant.SCENE_PATH + deviceId + ".jpg");
        // Posts an EventBus event with a fixed code as soon as the native snapshot call returns.
        EventBusUtils.sendEvent(new EventBusEvent<>(1118534));
    }

    public static void changePlaySpeed(int playerId, int speed) {
        Jni.javPlayerSetSpeed(playerId, speed);
        Log.e(TAG, "changePlaySpeed:playerId=" + playerId + ", speed=" + speed);
        MediaLogUtil.savePlayerOperationLog("changePlaySpeed", playerId, "speed=" + speed);
    }

    /**
     * 显示播放器页面
     */
    public static void show(int playerId, SurfaceHolder holder, int left, int top, int right, int bottom) {
        // Hands the native renderer the holder's Surface and an explicit rectangle. The log also
        // records the full surface frame size so the rectangle can be compared against it.
        Jni.javPlayerShow(playerId, holder.getSurface(), left, top, right, bottom);
        Log.e(TAG, "show-scale:playerId=" + playerId + ";left=" + left + ";top=" + top + ";right=" + right + ";bottom=" + bottom + ";width=" + holder.getSurfaceFrame().width() + ";height=" + holder.getSurfaceFrame().height());
        MediaLogUtil.savePlayerOperationLog("show-scale", playerId, "left=" + left + ";top=" + top + ";right=" + right + ";bottom=" + bottom + ";width=" + holder.getSurfaceFrame().width() + ";height=" + holder.getSurfaceFrame().height());
    }

    /**
     * 显示播放器页面
     */
    public static void show(int playerId, SurfaceHolder holder) {
        // Uses the whole surface frame as the draw rectangle, from (0,0) to (width,height); for
        // example, a 1080x607 frame gives right=1080 and bottom=607.
        Jni.javPlayerShow(playerId, holder.getSurface(), 0, 0, holder.getSurfaceFrame().width(), holder.getSurfaceFrame().height());
        Log.e(TAG, "show:playerId=" + playerId + ";width=" + holder.getSurfaceFrame().width() + ";height=" + holder.getSurfaceFrame().height());
        MediaLogUtil.savePlayerOperationLog("show", playerId, "width=" + holder.getSurfaceFrame().width() + ";height=" + holder.getSurfaceFrame().height());
    }

    public static void pause(int playerId) {
        Jni.javPlayerPause(playerId);
        Log.e(TAG, "pause:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("pause", playerId, "");
    }

    public static void resume(int playerId) {
        Jni.javPlayerResume(playerId);
        Log.e(TAG, "resume:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("resume", playerId, "");
    }

    /**
     * Live sessions use their own native pause and resume calls, separate from pause and resume
     * above.
     */
    public static void pauseLive(int playerId) {
        Jni.javPlayerLivePause(playerId);
        Log.e(TAG, "pauseLive:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("pauseLive", playerId, "");
    }

    public static void resumeLive(int playerId) {
        Jni.javPlayerLiveResume(playerId);
        Log.e(TAG, "resumeLive:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("resumeLive", playerId, "");
    }

    public static void switchAudio(int playerId, boolean enable) {
        // Maps true to 1 and false to 0 for the native mute call.
        Jni.javPlayerMute(playerId, enable ? 1 : 0);
        Log.e(TAG, "switchAudio:playerId=" + playerId + ";enable=" + enable);
        MediaLogUtil.savePlayerOperationLog("switchAudio", playerId, "enable=" + enable);
    }

    public static void playAtTime(int playerId, String time) {
        // The seek for a remote session takes the target time as a string, while
        // playLocalFileAtTime below takes an integer; neither method converts between the two
        // forms.
        Jni.javPlayerSkip(playerId, time);
        Log.e(TAG, "playAtTime:playerId=" + playerId + ", time=" + time);
        MediaLogUtil.savePlayerOperationLog("playAtTime", playerId, "time=" + time);
    }

    public static void playLocalFileAtTime(int playerId, int time) {
        Jni.javPlayerFileSkip(playerId, time);
        Log.e(TAG, "playLocalFileAtTime:playerId=" + playerId + ", time=" + time);
        MediaLogUtil.savePlayerOperationLog("playLocalFileAtTime", playerId, "time=" + time);
    }

    /**
     * 返回值为录像文件路径
     */
    public static String startRecord(int playerId, String deviceName) {
        //1、设置录像存放的路径
        String description = UserCacheUtil.getPhone() + File.separator;
        // Recordings go under VIDEO_PATH plus the getPhone() folder, which is created before the
        // native start call.
        String envDir = Constant.VIDEO_PATH + description;
        //2、如果文件路径不存在则创建
        FileUtil.createDirectory(envDir);
        //3、开始录像
        Jni.javPlayerRecordStart(playerId, 0, envDir, "video");
        Log.e(TAG, "startRecord:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("startRecord", playerId, "deviceName=" + deviceName + ";videoPath=" + envDir);
        // The returned path is assembled here rather than read from the native call: it appends
        // video.mp4 to the same folder, matching the "video" name passed to the native call.
        return Constant.VIDEO_PATH + description + "video.mp4";
    }

    public static void stopRecord(int playerId) {
        Jni.javPlayerRecordStop(playerId);
        Log.e(TAG, "stopRecord:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("stopRecord", playerId, "");
    }

    public static int startDownloadPlayback(String p2pInfo, int channel, int streamIndex, String beginTime, String endTime, String fileName) {
        // Downloads the time window straight to a file under DOWNLOAD_VIDEO_PATH plus the
        // getPhone() folder, named playback_ followed by fileName; for example, fileName cam1
        // gives playback_cam1. The native result is returned and logged as both the id and the
        // result.
        int ret = Jni.javPlayerDownloadTimeStart(p2pInfo, channel, streamIndex, beginTime, endTime, 0, Constant.DOWNLOAD_VIDEO_PATH + UserCacheUtil.getPhone() + File.separator, "playback_" + fileName);
        Log.e(TAG, "startDownloadPlayback:res=;p2p_info=" + p2pInfo + ";channel=" + channel + ";stream_index=" + streamIndex + ";begin_time=" + beginTime + ";end_time=" + endTime);
        MediaLogUtil.saveConnectionLog("startDownloadPlayback", ret, p2pInfo, channel, streamIndex, ret);
        MediaLogUtil.saveMediaLog("DOWNLOAD_TIME", "begin_time=" + beginTime + ";end_time=" + endTime + ";fileName=" + fileName);
        return ret;
    }

    public static void stopDownloadPlayback(int playerId) {
        Jni.javPlayerDownloadStop(playerId);
        Log.e(TAG, "stopDownloadPlayback:playerId=" + playerId);
        MediaLogUtil.savePlayerOperationLog("stopDownloadPlayback", playerId, "");
    }

    /**
     * Opens an intercom session on the given channel and returns the native id, which stopCall
     * passes to the native stop call.
     */
    public static int startCall(String p2pInfo, int channel) {
        int callId = Jni.javPlayerIntercomStart(p2pInfo, channel);
        Log.e(TAG, "startCall:callId=" + callId + ";channel=" + channel);
        MediaLogUtil.savePlayerOperationLog("startCall", callId, "p2p_info=" + p2pInfo + ";channel=" + channel);
        return callId;
    }

    public static void stopCall(int callId) {
        Jni.javPlayerIntercomStop(callId);
        Log.e(TAG, "stopCall:callId=" + callId);
        MediaLogUtil.savePlayerOperationLog("stopCall", callId, "");
    }

    /**
     * context is typed as Object and passed through untouched to the native init, and the result
     * code is returned unchanged.
     */
    public static int init(Object context) {
        int res = Jni.javPlayerInit(context);
        Log.e(TAG, "init:initRes=" + res);
        MediaLogUtil.savePlayUtilLog("init", "initRes=" + res);
        return res;
    }

    public static void release() {
        Jni.javPlayerRelease();
        Log.e(TAG, "release");
        MediaLogUtil.savePlayUtilLog("release", "");
    }

    /**
     * logPath：日志路径
     * logLevel：日志等级
     */
    public static void configLog(String logPath, int logLevel) {
        // Directs the native library's own log output to logPath at the given level, separate from
        // the Logcat and MediaLogUtil records written here.
        Jni.javPlayerLogConfig(logPath, logLevel);
        Log.e(TAG, "configLog:log_path=" + logPath + ";log_level=" + logLevel);
        MediaLogUtil.savePlayUtilLog("configLog", "log_path=" + logPath + ";log_level=" + logLevel);
    }

    /**
     * pSendString：需要发送的字符串
     */
    public static void sendSoundWave(String pSendString, int nRepeat) {
        // Sends pSendString through the native sound-wave utility with nRepeat as the repeat
        // count, and writes the full string to both logs.
        Jni.utlStartSoundWave(pSendString, nRepeat);
        Log.e(TAG, "sendSoundWave:params=" + pSendString + ";times=" + nRepeat);
        MediaLogUtil.savePlayUtilLog("sendSoundWave", "params=" + pSendString + ";times=" + nRepeat);
    }

    public static void stopSoundWave() {
        Jni.utlStopSoundWave();
        Log.e(TAG, "stopSoundWave");
        MediaLogUtil.savePlayUtilLog("stopSoundWave", "");
    }
}
