package com.dratelor.saas.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the screen being switched on and off while a screen of the app is open.
 */
public class ScreenObserver {

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();
    }

    private final Context mContext;
    private final ScreenBroadcastReceiver mReceiver = new ScreenBroadcastReceiver();
    private ScreenStateListener mListener;
    private boolean mRegistered;

    public ScreenObserver(Context context) {
        mContext = context;
    }

    /**
     * Starts watching; each later switch of the screen goes to the listener.
     */
    public void requestScreenStateUpdate(ScreenStateListener listener) {
        mListener = listener;
        if (!mRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            mContext.registerReceiver(mReceiver, filter);
            mRegistered = true;
        }
    }

    /**
     * Stops watching and drops the listener; call when the screen is destroyed.
     */
    public void stopScreenStateUpdate() {
        if (mRegistered) {
            mContext.unregisterReceiver(mReceiver);
            mRegistered = false;
        }
        mListener = null;
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mListener == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
                mListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                mListener.onScreenOff();
            }
        }
    }
}
