/*
 * A holder is bound to a Glass, reuses or creates that glass's C2PlayHelper and points the helper
 * back at itself, so the helper's connect state reaches this caption. Connecting happens only
 * while the glass is visible. Player operations such as pause, resume, scene capture and drawing
 * go through PlayUtil with the channel's player id and are skipped while that id is not above 0.
 * Surface callbacks redraw a playing channel onto a new or resized surface, and taps on the
 * caption bar become MsgEvent JSON posted on the default EventBus.
 */
package com.dratelor.saas.multiplay.glass.base;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.databinding.ListItemGlassBinding;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.event.MsgEvent;
import com.dratelor.saas.multiplay.player.C2PlayHelper;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.multiplay.ui.WindowFragment;
import com.dratelor.saas.multiplay.view.MultiFunctionBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One live-video glass of the multi-play grid: the surface the player draws on, the caption bar
 * with the connect state, and the border that marks the selected glass. A tap selects the glass
 * (event tag 1), a double tap switches between one and several glasses (event tag 0).
 */
public abstract class BaseGlassC2 extends BaseGlass implements SurfaceHolder.Callback {
    private static final String TAG = "BaseGlassC2";

    protected WindowFragment mWindow;
    protected JVMultiPlayActivity mActivity;
    protected ListItemGlassBinding mBinding;
    protected MultiFunctionBar multiFunctionBar;
    protected SurfaceView mGlassSurfaceView;
    protected Glass mGlass;
    protected Channel mChannel;
    /**
     * Taken from the bound glass in bindGlass, so it is null until the first bind, and connect and
     * disconnect do nothing before then.
     */
    protected C2PlayHelper mPlayerHelper;
    /**
     * Texts for the connect results of CALL_CONNECT_CHANGE, indexed by result - 16.
     */
    protected String[] mConnectStateArray;
    protected int mSelectedGlassNo;

    public BaseGlassC2(WindowFragment windowFragment, View view, Glass.Size size, int selectedGlassNo, boolean visibleToUser) {
        super(view);
        mWindow = windowFragment;
        mActivity = windowFragment.getPlayActivity();
        mBinding = ListItemGlassBinding.bind(view);
        multiFunctionBar = mBinding.caption;
        mGlassSurfaceView = mBinding.svGlass;
        mConnectStateArray = view.getResources().getStringArray(R.array.array_connect_state);
        mSelectedGlassNo = selectedGlassNo;
        // Visibility is stored before the size is applied; bindGlass later reads it to decide
        // whether to connect.
        setVisibleToUser(visibleToUser);
        changeGlassSize(size);

        mGlassSurfaceView.getHolder().addCallback(this);

        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the down event; otherwise the touch listener returns
                // false, the view receives no further events of the gesture, and no tap would be
                // detected.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap does not also select the glass.
                postGlassEvent(1, false);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // From one glass the double tap goes back to several, from several to one.
                postGlassEvent(0, mActivity.getSpanCount() == 1);
                return true;
            }
        });
        multiFunctionBar.mTouchArea.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    public Glass getGlass() {
        return mGlass;
    }

    /**
     * Shows this glass in the holder. The glass keeps its play helper across holders, so a
     * connection survives recycling.
     */
    public void bindGlass(Glass glass) {
        mGlass = glass;
        mChannel = glass.getChannel();
        // The first bind creates the helper and stores it on the glass; later binds of the same
        // glass reuse it and keep its player and connect state.
        if (glass.getPlayHelper() == null) {
            glass.setPlayHelper(new C2PlayHelper(glass));
        }
        mPlayerHelper = (C2PlayHelper) glass.getPlayHelper();
        // Points the helper at this holder so its state updates reach this caption; the helper
        // drops updates once this holder shows a different glass.
        mPlayerHelper.setGlassView(this);
        multiFunctionBar.setGlass(glass);
        multiFunctionBar.setSceneBg(glass.getDeviceSn(), mChannel.getSerialNumber());
        multiFunctionBar.setCaption(mPlayerHelper.getConnectState(), "");
        // Example: with selected glass number 2, glass 2 gets the color_297DFF border and every
        // other glass a black one.
        changeBorderColor(glass.getNo() == mActivity.mSelectedGlassNo ? R.color.color_297DFF : R.color.colorBlack);
        if (isVisibleToUser) {
            connect(true);
        }
    }

    private void postGlassEvent(int tag, boolean multiScreen) {
        // Taps before the first bind are ignored, since the event needs the glass and channel
        // numbers.
        if (mGlass == null || mChannel == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("glassNo", mGlass.getNo());
            obj.put("deviceNo", mChannel.getDeviceId());
            obj.put("channelNo", mChannel.getChannel());
            // Tag 1 always sends false here; tag 0 sends true when the grid shows one glass.
            obj.put("multiScreen", multiScreen);
            MsgEvent msgEvent = new MsgEvent();
            msgEvent.setMsgTag(tag);
            msgEvent.setJSONObject(obj);
            EventBus.getDefault().post(msgEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 截取场景图: the current picture is saved as the channel's preview.
     */
    protected void getSceneImage() {
        if (mChannel != null && mChannel.getPlayerId() > 0) {
            PlayUtil.getSceneImage(mChannel.getPlayerId(), mGlass.getDeviceSn(), mChannel.getSerialNumber());
        }
    }

    @Override
    public void connect(boolean glassVisibleToUse) {
        setVisibleToUser(glassVisibleToUse);
        if (mPlayerHelper == null || !glassVisibleToUse) {
            return;
        }
        // The helper ignores this while it is already connecting or connected, so repeated calls
        // do not open a second player.
        mPlayerHelper.connect();
    }

    @Override
    public void disconnect() {
        if (mPlayerHelper != null) {
            // The helper keeps a failed state (36) and otherwise moves to 37, and update then
            // receives that resulting state.
            mPlayerHelper.disconnect();
            update(mPlayerHelper.getConnectState(), 0);
        }
    }

    @Override
    public void pause() {
        if (mChannel != null && mChannel.getPlayerId() > 0) {
            PlayUtil.pauseLive(mChannel.getPlayerId());
        }
    }

    @Override
    public void resume() {
        if (mChannel != null && mChannel.getPlayerId() > 0) {
            PlayUtil.resumeLive(mChannel.getPlayerId());
        }
    }

    @Override
    public void refresh(int resid, @Nullable Object o) {
        // String and Integer extras go to the matching setCaption overload; anything else, null
        // included, shows resid with an empty string.
        if (o instanceof String) {
            multiFunctionBar.setCaption(resid, (String) o);
        } else if (o instanceof Integer) {
            multiFunctionBar.setCaption(resid, (Integer) o);
        } else {
            multiFunctionBar.setCaption(resid, "");
        }
    }

    @Override
    public void handleNativeCallback(int what, int channelIndex, int nResult, Object pObj) {
        Log.v(TAG, "handleNativeCallback:what=" + what + ";arg1=" + channelIndex + ";arg2=" + nResult
                + ";glassNo=" + (mGlass != null ? mGlass.getNo() : -1));
    }

    @Override
    public void changeBorderColor(@ColorRes final int border) {
        mBinding.flytGlass.setBackgroundColor(itemView.getResources().getColor(border));
    }

    @Override
    public void changeGlassSize(Glass.Size size) {
        // A null size, or a frame without layout params, leaves the current size unchanged.
        if (size == null) {
            return;
        }
        ViewGroup.LayoutParams params = mBinding.flytGlass.getLayoutParams();
        if (params != null) {
            params.width = size.width;
            params.height = size.height;
            mBinding.flytGlass.setLayoutParams(params);
        }
    }

    @Override
    public void showAlarmSound(boolean play) {
        multiFunctionBar.showAlarmSound(play);
    }

    @Override
    public void showYtDirectionIcon(int nDirect) {
        multiFunctionBar.showYTImg(nDirect);
    }

    @Override
    public void hiddenYtDirectionIcon() {
        multiFunctionBar.disMissYTImg();
    }

    @Override
    public void doInteraction(final String command) {
        Log.v(TAG, "doInteraction:" + command);
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // A glass that is already playing draws again on the new surface.
        if (mChannel != null && mChannel.getPlayerId() > 0 && mPlayerHelper != null && mPlayerHelper.isIFrameOk()) {
            // Requires state 35, the first picture shown; before that, or without a player id, the
            // new surface is left untouched.
            PlayUtil.show(mChannel.getPlayerId(), holder);
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
        if (mChannel != null && mChannel.getPlayerId() > 0 && mPlayerHelper != null && mPlayerHelper.isIFrameOk()) {
            PlayUtil.show(mChannel.getPlayerId(), holder);
        }
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}
