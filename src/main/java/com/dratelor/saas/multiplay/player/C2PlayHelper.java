package com.dratelor.saas.multiplay.player;

import android.util.Log;

import com.dratelor.saas.App;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.di.component.DaggerPlayUrlComponent;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.glass.base.BaseGlassC2;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.contract.PlayUrlContract;

import javax.inject.Inject;

/**
 * Plays the live stream of one glass: asks the server for the channel's play URL, connects the
 * player and keeps the player id on the channel. Native callbacks for the player reach the glass
 * view (C2GlassIpc), which moves the connect state on.
 */
public class C2PlayHelper extends BasePlayHelper implements PlayUrlContract.View {
    private static final String TAG = "C2PlayHelper";

    @Inject
    PlayUrlPresenter mPlayUrlPresenter;

    private final Glass mGlass;
    private final Channel mChannel;
    /**
     * The glass view currently showing this glass; holders are recycled, so it is re-set on bind.
     */
    private BaseGlassC2 mGlassView;
    private boolean mSendKeyFrame;

    public C2PlayHelper(Glass glass) {
        mGlass = glass;
        mChannel = glass.getChannel();
        DaggerPlayUrlComponent.builder()
                .appComponent(App.getApplication().getAppComponent())
                .playUrlModule(new PlayUrlModule(this))
                .build()
                .inject(this);
    }

    public void setGlassView(BaseGlassC2 glassView) {
        mGlassView = glassView;
    }

    @Override
    public void connect() {
        if (isConnectingOrConnected()) {
            return;
        }
        Log.e(TAG, "connect:glassNo=" + mGlass.getNo() + ";channel=" + mChannel.getChannel());
        setConnectState(32);
        updateView(32, 0);
        mPlayUrlPresenter.getPlayUrl(mChannel.getTenantId(), mChannel.getChannel());
    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean playUrlBean) {
        if (mConnectState != 32) {
            // Disconnected while the URL was requested.
            return;
        }
        mChannel.setJvmpUrl(mChannel.isGB() ? playUrlBean.getUrl() : playUrlBean.getP2pUrl());
        if (mChannel.getPlayerId() > 0) {
            PlayUtil.disConnect(mChannel.getPlayerId());
        }
        // connect returns a player id, and only a value above 0 is treated as success.
        int playerId = PlayUtil.connect(mChannel.getJvmpUrl(), mChannel.getSerialNumber(), mChannel.getStreamId());
        mChannel.setPlayerId(playerId);
        mSendKeyFrame = false;
        if (playerId > 0) {
            setConnectState(16);
            updateView(16, "");
        } else {
            setConnectState(36);
            updateView(36, UIUtil.getString(R.string.str_device_connect_failed));
        }
    }

    @Override
    public void getPlayUrlFailed(Throwable t, String msg) {
        setConnectState(36);
        updateView(36, msg);
    }

    /**
     * Safe to call more than once: only an open player is disconnected. A failed state stays as it
     * is so its message keeps showing.
     */
    @Override
    public void disconnect() {
        int playerId = mChannel.getPlayerId();
        if (playerId > 0) {
            PlayUtil.disConnect(playerId);
            mChannel.setPlayerId(0);
        }
        mSendKeyFrame = false;
        if (mConnectState != 36) {
            setConnectState(37);
        }
    }

    @Override
    public void switchStream() {
        disconnect();
        updateView(37, 0);
        connect();
    }

    public boolean isSendKeyFrame() {
        return mSendKeyFrame;
    }

    /**
     * Decodes key frames only, used when many glasses play at once.
     */
    public void sendKeyFrameOnly() {
        if (mChannel.getPlayerId() > 0) {
            PlayUtil.setDecoderIFrameMode(mChannel.getPlayerId(), 1);
            mSendKeyFrame = true;
        }
    }

    public void sendFullFrame() {
        if (mChannel.getPlayerId() > 0) {
            PlayUtil.setDecoderIFrameMode(mChannel.getPlayerId(), 0);
            mSendKeyFrame = false;
        }
    }

    private void updateView(int state, Object content) {
        BaseGlassC2 view = mGlassView;
        if (view != null && view.getGlass() == mGlass) {
            view.update(state, content);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showError(String s) {
    }
}
