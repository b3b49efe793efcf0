/*
 * Wraps one shared MediaPlayer and the music-stream volume behind a lazily created singleton. init
 * must run first, because it creates the player and AudioManager and records the maximum and
 * current volume, and the volume and playback-control methods depend on those fields. Each play
 * method resets the player before loading a new source. Asset and file playback prepare
 * synchronously, while URL playback prepares asynchronously and starts in a callback.
 */
package com.dratelor.saas.common.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class AudioUtil {

	private static final String TAG = "AudioUtil";

	public static boolean onMediaError(MediaPlayer mp, int what, int extra){
		return logMediaError(mp, what, extra);
	}
	private static AudioUtil mediaUtil;

	private final int MIN_VOLUME = 5;
	public MediaPlayer mediaPlayer;
	private AudioManager mAudioManager;

	// 当前音量
	private int currentVolume;
	// 最大音量
	private int maxVolume;
	private AssetManager assetMgr = null;

	private static boolean logMediaError(MediaPlayer mp, int what, int extra){
		LogUtil.v(TAG, "playSoundOfUrl-播放出错，what="+what+";extra="+extra);
		return true;
	}
	
	private AudioUtil() {
		
	}
	
	/**
	 * Double-checked locking: the unlocked read skips the lock once the instance exists, and the
	 * second null check inside the lock stops two threads from each creating one.
	 */
	public static AudioUtil getInstance(){
		if (mediaUtil != null) {
			return mediaUtil;
		} else {
			synchronized (AudioUtil.class) {
				if (mediaUtil == null) {
					mediaUtil = new AudioUtil();
				}
				return mediaUtil;
			}
		}
		
	}

	public void changeToMaxVolume() {
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
	}

	public void changeToMinVolume() {
		// This only raises the volume. With MIN_VOLUME 5, a saved level of 3 becomes 5, while a
		// level of 7 is left alone. It compares the level saved by init or getCurrentVolume, not a
		// fresh reading.
		if (currentVolume < MIN_VOLUME) {
			mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, MIN_VOLUME, 0);
		}
	}

	public int getCurrentVolume(){
		currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		return currentVolume;
	}
	
	/**获取采样率**/
    public int getSampleRate(String path){
        MediaExtractor extractor;
        // 8000 is returned when the source cannot be opened or track 0 has no sample-rate key.
        int sampleRate = 8000;
        try {
            extractor = new MediaExtractor();
            extractor.setDataSource(path);
            MediaFormat mf = extractor.getTrackFormat(0);
            sampleRate = mf.getInteger("sample-rate");
            
            Log.e("sdgksdjhgd", "sampleRate="+sampleRate+";path="+path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sampleRate;
    }

	public void init(Context context) {
		assetMgr = context.getAssets();
		mediaPlayer = new MediaPlayer();
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);// 获取系统最大音量
		maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// 获取当前值
		currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public Boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}

	public void pause() {
		mediaPlayer.pause();
	}

	public void playSoundOfAsset(String filePath) {
		try {
			AssetFileDescriptor afd = assetMgr.openFd(filePath);
			// reset puts the player back in the idle state, so setDataSource is allowed even after
			// an earlier playback.
			mediaPlayer.reset();
			mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void playSoundOfFile(String filePath) {
		try {
			if(mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}
			mediaPlayer.reset();
			mediaPlayer.setDataSource(filePath);
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public void playSoundOfUrl(String urlPath) {
		try {
			if(mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			}
			mediaPlayer.reset();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setDataSource(urlPath);
			mediaPlayer.setVolume(100f,100f);//音量调最大
			
			// 准备播放
			mediaPlayer.prepareAsync();
			//装载完毕回调
			mediaPlayer.setOnPreparedListener(mp -> {
				mediaPlayer.start();
				LogUtil.v(TAG, "playSoundOfUrl-开始播放");
			});
			// The handler logs the what and extra codes and returns true, which marks the error as
			// handled.
			mediaPlayer.setOnErrorListener((mp, what, extra) -> onMediaError(mp, what, extra));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	public void release() {
		if (mediaPlayer != null) {
			mediaPlayer.release();
			// Setting the field to null lets the file and URL play methods build a new player. The
			// other playback calls would fail until init runs again.
			mediaPlayer = null;
		}
	}

	public void resetVolume() {
		// Restores the level saved by init or by the last getCurrentVolume call.
		mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
	}

	public void resume() {
		mediaPlayer.start();
	}

	public void start() {
		mediaPlayer.start();
	}

	public void stop() {
		try {
			if (mediaPlayer != null) {
				mediaPlayer.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
