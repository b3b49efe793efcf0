/*
 * Plays short sounds through one shared MediaPlayer and sets the music stream volume, all through
 * a lazily created singleton. init(Context) has to run before any other instance method except
 * getSampleRate, because init creates the player and looks up the asset and audio managers; until
 * then those fields are null. init also caches the maximum and current music volume, and the
 * volume methods work from those cached numbers instead of reading the system each time. Each call
 * to init replaces the player with a new MediaPlayer.
 */
package com.dratelor.push;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;

import com.dratelor.saas.common.util.LogUtil;

import java.io.IOException;

public class AudioUtil2 {

    private static AudioUtil2 mediaUtil = null;
    // AudioManager管理类
    private AudioManager mAudioManager;
    // 当前音量值
    private int currentVolume;
    // 最大音量值
    private int maxVolume;

    public MediaPlayer mediaPlayer;

    private final int MIN_VOLUME = 5;

    private AssetManager assetMgr = null;

    public static AudioUtil2 getInstance() {
        // Fast path without locking; on a miss, the class lock plus the second null check make
        // concurrent first callers share one instance.
        if (mediaUtil != null) {
            return mediaUtil;
        } else {
            synchronized (AudioUtil2.class) {
                if (mediaUtil == null) {
                    mediaUtil = new AudioUtil2();
                }
                return mediaUtil;
            }
        }
    }

    private AudioUtil2() {

    }

    /**
     * 调到最大音量
     */
    public void changeToMaxVolume() {
        // Flags 0 changes the level without showing the system volume panel.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
    }

    public void changeToMinVolume() {
        // Compares against the value cached by init or the last getCurrentVolume, not a fresh
        // reading: a cached 3 raises the stream to 5, a cached 7 leaves it alone.
        if (currentVolume < MIN_VOLUME) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    MIN_VOLUME, 0);
        }
    }

    /**
     * 获取当前音量值
     */
    public int getCurrentVolume() {
        currentVolume = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        return currentVolume;
    }

    public int getSampleRate(String path) {
        // 8000 comes back unchanged if the source can't be opened or track 0 has no sample-rate
        // key, since either one throws into the catch.
        int sampleRate = 8000;
        try {
            MediaExtractor ext = new MediaExtractor();
            ext.setDataSource(path);
            MediaFormat format = ext.getTrackFormat(0);
            sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            LogUtil.v("AudioUtil", "sampleRate=" + sampleRate + ";path="
                    + path);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return sampleRate;
    }

    /**
     * 获取系统最大音量值
     */
    public void init(Context mContext) {
        assetMgr = mContext.getAssets();
        mediaPlayer = new MediaPlayer();
        mAudioManager = (AudioManager) mContext
                .getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAudioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = mAudioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public Boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void playSoundOfAsset(String sname) {
        try {
            AssetFileDescriptor assetFile = assetMgr.openFd(sname);
            // reset puts the reused player back in its idle state, so setDataSource is allowed
            // whatever it played before.
            mediaPlayer.reset();
            // The offset and length select just this asset's bytes inside the packaged file that
            // the descriptor points into.
            mediaPlayer.setDataSource(assetFile.getFileDescriptor(),
                    assetFile.getStartOffset(), assetFile.getLength());
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void playSoundOfFile(String str) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(str);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void release() {
        mediaPlayer.release();
    }

    /**
     * 恢复此前音量
     */
    public void resetVolume() {
        // Restores the cached level; changeToMaxVolume and changeToMinVolume don't update that
        // cache, so it is still the level seen at init or at the last getCurrentVolume.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                0);
    }

    /**
     * 暂停回复播放
     */
    public void resume() {
        mediaPlayer.start();
    }

    public void start() {
        mediaPlayer.start();
    }

    /**
     * 停止
     */
    public void stop() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }
}
