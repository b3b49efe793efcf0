package com.dratelor.saas.multiplay.utils.call;

import java.io.File;

/**
 * Voice recorder of the talk function: records to the given file and reports the input level to
 * its listener.
 */
public class AudioRecoderUtils {

    private final File mFile;
    private OnAudioStatusUpdateListener mOnAudioStatusUpdateListener;

    public AudioRecoderUtils(File file) {
        mFile = file;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        mOnAudioStatusUpdateListener = listener;
    }

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db current input level in decibels
         */
        void onUpdate(double db);
    }
}
