package com.dratelor.jvplayer;

import android.view.Surface;

/**
 * Stand-in for the native video player engine (libjvplayer behind com.dratelor.jvplayer.Jni),
 * which is not available on this host. It has the methods the app calls and does nothing:
 * opening a stream, a recording, an intercom call or a download answers -1 (no player), every
 * other call answers 0, and no event ever comes back to App.OnJavEvent.
 */
public class Jni {

    private static final int NO_PLAYER = -1;
    private static final int OK = 0;

    public static int javPlayerInit(Object context) {
        return OK;
    }

    public static int javPlayerDisconnect(int playerId) {
        return OK;
    }

    public static int javPlayerRelease() {
        return OK;
    }

    public static int javPlayerLogConfig(String logPath, int logLevel) {
        return OK;
    }

    public static int javPlayerConnect(String p2pInfo, int channel, int streamIndex) {
        return NO_PLAYER;
    }

    public static int javPlayerPlayRecord(String p2pInfo, int channel, int streamIndex, String beginTime, String endTime) {
        return NO_PLAYER;
    }

    public static int javPlayerShow(int playerId, Surface surface, int left, int top, int right, int bottom) {
        return OK;
    }

    public static int javPlayerHide(int playerId) {
        return OK;
    }

    public static int javPlayerPause(int playerId) {
        return OK;
    }

    public static int javPlayerResume(int playerId) {
        return OK;
    }

    public static int javPlayerLivePause(int playerId) {
        return OK;
    }

    public static int javPlayerLiveResume(int playerId) {
        return OK;
    }

    public static int javPlayerMute(int playerId, int mute) {
        return OK;
    }

    public static int javPlayerSetSpeed(int playerId, int speed) {
        return OK;
    }

    public static int javPlayerSetDecoderIFrameMode(int playerId, int mode) {
        return OK;
    }

    public static int javPlayerSkip(int playerId, String time) {
        return OK;
    }

    public static int javPlayerFileSkip(int playerId, int time) {
        return OK;
    }

    public static int javPlayerSnapshot(int playerId, int type, String path) {
        return OK;
    }

    public static int javPlayerRecordStart(int playerId, int type, String dir, String name) {
        return OK;
    }

    public static int javPlayerRecordStop(int playerId) {
        return OK;
    }

    public static int javPlayerDownloadTimeStart(String p2pInfo, int channel, int streamIndex, String beginTime,
                                                 String endTime, int type, String dir, String name) {
        return NO_PLAYER;
    }

    public static int javPlayerDownloadStop(int playerId) {
        return OK;
    }

    public static int javPlayerIntercomStart(String p2pInfo, int channel) {
        return NO_PLAYER;
    }

    public static int javPlayerIntercomStop(int callId) {
        return OK;
    }

    public static int utlStartSoundWave(String data, int repeat) {
        return OK;
    }

    public static int utlStopSoundWave() {
        return OK;
    }

    public static int utlAPGetWifiList(String username, String password) {
        return OK;
    }

    public static int utlAPSetWifi(String username, String password, String wifiName, String wifiPassword) {
        return OK;
    }
}
