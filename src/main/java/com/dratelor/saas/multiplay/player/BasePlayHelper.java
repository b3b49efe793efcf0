package com.dratelor.saas.multiplay.player;

/**
 * Plays the channel of one glass. The connect state uses the caption codes of MultiFunctionBar:
 * 16 prepare, 32 connecting, 33/34 buffering, 35 playing (I-frame shown), 36 failed,
 * 37 disconnected.
 */
public abstract class BasePlayHelper {

    protected volatile int mConnectState = 37;

    public abstract void connect();

    public abstract void disconnect();

    /**
     * Reconnects with the stream id now stored on the channel.
     */
    public abstract void switchStream();

    public int getConnectState() {
        return mConnectState;
    }

    public void setConnectState(int connectState) {
        mConnectState = connectState;
    }

    /**
     * True once the first picture (I-frame) is shown, i.e. the stream can be captured, recorded or
     * controlled.
     */
    public boolean isIFrameOk() {
        return mConnectState == 35;
    }

    /**
     * True while a connection is being made or is open.
     */
    public boolean isConnectingOrConnected() {
        return mConnectState == 16 || (mConnectState >= 32 && mConnectState <= 35);
    }
}
