/*
 * Thin wrappers that pass sound-wave start and stop requests to the native Jni layer and then log
 * each call.
 */
package com.dratelor.saas.common.util;

import android.util.Log;

import com.dratelor.jvplayer.Jni;

public class SoundWaveUtil {
    private static final String TAG = "SoundWaveUtil";

    public static void startSoundWave(String data, int times){
        Jni.utlStartSoundWave(data,times);
        Log.e(TAG, "startSoundWave:data="+data
                +";times="+times);
    }

    public static void stopSoundWave(){
        Jni.utlStopSoundWave();
        Log.e(TAG, "stopSoundWave");
    }
}
