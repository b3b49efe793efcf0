/*
 * Plays a local video file through PlayUtil and the Jni player, with play/pause, audio toggle,
 * seeking, landscape switching, sharing and deletion. launcherActivity passes the file path and a
 * duration label as extras. getExtras reads them, and init prepares the surface and calls
 * startConnect, which stores the playerId that later PlayUtil calls use. Player events arrive in
 * onNotify and are routed to onHandler, which updates the connection flags, the caption on
 * multiFunctionBar and the progress views, doing UI work through runOnUiThread. The lifecycle
 * methods pause and hide playback in onPause, resume and re-show it after a delay in onResume, and
 * disconnect in onDestroy.
 */
package com.dratelor.saas.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.dratelor.jvplayer.Jni;
import com.dratelor.saas.R;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.StatesBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.databinding.ActivityLocalVideoPlayBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class LocalVideoPlayActivity extends BasePlayActivity implements View.OnClickListener{

    /**
     * 视频播放地址
     */
    private String localVideoUrl = "";
    /**
     * 视频时长
     */
    private String localVideoTime = "";
    public ActivityLocalVideoPlayBinding mBinding;

    private SurfaceView mSurfaceView;

    /**
     * Holder passed to PlayUtil.show; set in initSurfaceView and updated by its callbacks.
     */
    private SurfaceHolder mSurfaceHolder;

    /**
     * Handle returned by PlayUtil.connect in startConnect; it stays 0 until then and is passed to
     * every pause, resume, seek, audio, show and disconnect call.
     */
    private int playerId;


    /**
     * Starts the activity through UIUtil. The duration is only a label, shown as the end time
     * until the first progress update replaces it.
     */
    public static void launcherActivity(String filePath, String duration) {
        Intent intent = new Intent(UIUtil.getContext(), LocalVideoPlayActivity.class);
        intent.putExtra("localVideoUrl", filePath);
        intent.putExtra("localVideoTime", duration);
        UIUtil.startActivity(intent);
    }

    //是否正在连接的标志
    private boolean isConnecting = false;
    //是否已连接的标志
    private boolean isConnected = false;
    /**
     * 音频开启、关闭标志
     */
    private boolean isListening = true;
    /**
     * 录像播放了暂停的标志
     */
    private boolean isPaused = false;

    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityLocalVideoPlayBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void getExtras() {
        // Either extra is null if the intent lacks it, which replaces the empty-string defaults.
        localVideoUrl = getIntent().getStringExtra("localVideoUrl");
        localVideoTime = getIntent().getStringExtra("localVideoTime");
    }

    private void initSurfaceView() {
        mSurfaceView = mBinding.playSurfaceview;
        mSurfaceHolder = mSurfaceView.getHolder();
        // The callbacks keep mSurfaceHolder pointing at the latest holder, so delayed show calls
        // use the current surface.
        mSurfaceHolder.addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.e("DeviceSettingPresenter", "Surface 改变,width=" + width + ";height=" + height);
                mSurfaceHolder = holder;
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                Log.e("DeviceSettingPresenter", "Surface 创建");
                mSurfaceHolder = holder;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Only logs; the stored holder is left as is and is still used by any show call
                // before the next surfaceCreated.
                Log.e("DeviceSettingPresenter", "Surface 销毁");
            }
        });
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        initSurfaceView();
        // Progress starts at zero and the end time shows the duration extra until changeProgress
        // overwrites both labels.
        mBinding.tvStartTimeV.setText("00:00");
        mBinding.tvEndTimeV.setText(localVideoTime);
        // Matches the initial isListening value of true.
        mBinding.ivVoiceOnOrClose.setSelected(true);

        // Connects right after layout setup, so playback starts as soon as the screen opens.
        startConnect();
        return true;
    }

    @Override
    public void setListener() {
        mBinding.titleBar.getLeftLayout().setOnClickListener(this);
        mBinding.deleteFunc.setOnClickListener(this);
        mBinding.shareFunc.setOnClickListener(this);
        mBinding.multiFunctionBar.setListener(this);
        mBinding.ivPlayOrPause.setOnClickListener(this);
        mBinding.ivVoiceOnOrClose.setOnClickListener(this);
        mBinding.ivChangeToLandscape.setOnClickListener(this);
        mBinding.ivBackToPortrait.setOnClickListener(this);
        mBinding.seekBarProgressV.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is in thousandths of a second, like the values set by changeProgress;
                // for example, 61500 gives 61 seconds and the label 01:01.
                int secsOfPlaying = i / 1000;
                String timeText = String.format("%02d", (secsOfPlaying / 60)) +
                        ":" + String.format("%02d", (secsOfPlaying % 60));
                mBinding.tvStartTimeV.setText(timeText);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, using the seek bar's own unit; during the drag
                // only the label changes, through onProgressChanged.
                PlayUtil.playLocalFileAtTime(playerId, seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout) {
            finish();
        } else if (v.getId() == R.id.lyt_result) {
            LogUtil.d("连接失败重连", "连接失败对应的点击事件");
            // A click on lyt_result restarts the connection from the beginning.
            startConnect();
        } else if (v.getId() == R.id.iv_play_or_pause) {
            // With no connection in progress or established, the button starts playback anew
            // instead of toggling pause.
            if (!isConnected && !isConnecting) {
                startConnect();
                isPaused = false;
                mBinding.ivPlayOrPause.setSelected(false);
                return;
            }
            // Toggles between pause and resume; isPaused is also read by onResume and by the
            // progress handling in onHandler.
            if (isPaused) {
                isPaused = false;
                PlayUtil.resume(playerId);
                mBinding.ivPlayOrPause.setSelected(false);
            } else {
                isPaused = true;
                PlayUtil.pause(playerId);
                mBinding.ivPlayOrPause.setSelected(true);
            }
        } else if (v.getId() == R.id.iv_voice_on_or_close) {
            // The icon's selected state mirrors isListening; onHandler re-enables audio on connect
            // only while isListening is true.
            if (isListening) {
                isListening = false;
                PlayUtil.switchAudio(playerId, false);
                mBinding.ivVoiceOnOrClose.setSelected(false);
            } else {
                isListening = true;
                PlayUtil.switchAudio(playerId, true);
                mBinding.ivVoiceOnOrClose.setSelected(true);
            }
        } else if (v.getId() == R.id.iv_back_to_portrait || v.getId() == R.id.iv_change_to_landscape) {
            // changeOrientation flips mIsLand, and the layout below is then set to match, in the
            // same way as onConfigurationChanged.
            changeOrientation();
            if (mIsLand) {
                StatesBarUtil.setFitsSystemWindows(this, true);
                mBinding.titleBarLayout.setVisibility(View.GONE);
                mBinding.bottomLayout.setVisibility(View.GONE);
                mBinding.ivBackToPortrait.setVisibility(View.VISIBLE);
                // In landscape, both the play container and the surface fill the screen, and the
                // title and bottom bars are hidden.
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                mBinding.playLayout.setLayoutParams(lp1);
                mBinding.playSurfaceview.setLayoutParams(lp1);
                // Posted with a short delay so the player is re-attached to the surface after the
                // new layout parameters are applied, rather than inside this click.
                mBinding.playLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayUtil.show(playerId, mSurfaceHolder);
                    }
                }, 10);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.titleBarLayout.setVisibility(View.VISIBLE);
                mBinding.bottomLayout.setVisibility(View.VISIBLE);
                mBinding.ivBackToPortrait.setVisibility(View.GONE);
                // Portrait gives the play container the DIMEN_211DP height below the title bar;
                // the surface view keeps the layout parameters it already has.
                RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.DIMEN_211DP));
                lp1.addRule(RelativeLayout.BELOW, R.id.title_bar_layout);
                mBinding.playLayout.setLayoutParams(lp1);
                mBinding.playLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayUtil.show(playerId, mSurfaceHolder);
                    }
                }, 10);
            }
        } else if (v.getId() == R.id.share_func) {
            AndroidShareUtil.shareImageOrVideo(this, localVideoUrl);
        } else if (v.getId() == R.id.delete_func) {
            // Deletion happens only after confirmation. It removes the file, resets
            // PhotoVideoFragment.selectedIndex to -1 and closes the player.
            DialogUtils.showOKAndCancelDialog(this, getString(R.string.sure_to_delete),
                    "", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            FileUtil.deleteDirOrFile(localVideoUrl);
                            PhotoVideoFragment.selectedIndex = -1;
                            finish();
                        }
                    });
        }
    }

    @Override
    public void doWhenHome() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Only an established connection is paused and hidden; isPaused is left unchanged so
        // onResume can respect the user's choice.
        if (isConnected) {
            PlayUtil.pause(playerId);
            Jni.javPlayerHide(playerId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("DeviceSettingPresenter", "onResume");
        if (isConnected) {
            // Waits 1500 ms, then resumes only if the user had not paused, and re-shows the video
            // on the current surface holder in either case.
            mBinding.playLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isPaused) {
                        PlayUtil.resume(playerId);
                    }
                    Log.e("DeviceSettingPresenter", "show");
                    PlayUtil.show(playerId, mSurfaceHolder);
                }
            }, 1500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects whenever a connection was started or established, so a player that is still
        // connecting is also released.
        if (isConnected || isConnecting) {
            PlayUtil.disConnect(playerId);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the same landscape or portrait layout as the orientation button, here chosen by
        // the new configuration.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            StatesBarUtil.setFitsSystemWindows(this, true);
            mBinding.titleBarLayout.setVisibility(View.GONE);
            mBinding.bottomLayout.setVisibility(View.GONE);
            mBinding.ivBackToPortrait.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            mBinding.playLayout.setLayoutParams(lp1);
            mBinding.playSurfaceview.setLayoutParams(lp1);
            mBinding.playLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayUtil.show(playerId, mSurfaceHolder);
                }
            }, 10);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mBinding.titleBarLayout.setVisibility(View.VISIBLE);
            mBinding.bottomLayout.setVisibility(View.VISIBLE);
            mBinding.ivBackToPortrait.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) getResources().getDimension(R.dimen.DIMEN_211DP));
            lp1.addRule(RelativeLayout.BELOW, R.id.title_bar_layout);
            mBinding.playLayout.setLayoutParams(lp1);
            mBinding.playLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayUtil.show(playerId, mSurfaceHolder);
                }
            }, 10);
        }
    }

    /**
     * 是否正在连接
     *
     * @param isConnecting true:正在连接,false:非正在连接
     */
    public void setConnecting(boolean isConnecting) {
        // Both branches clear isConnected, so at most one of the two flags is true afterward.
        if (isConnecting) {
            this.isConnecting = true;
            isConnected = false;
        } else {
            this.isConnecting = false;
            isConnected = false;
        }
    }

    /**
     * 是否已连接
     *
     * @param isConnected true:已连接,false:非已连接
     */
    public void setConnected(boolean isConnected) {
        // isConnecting always ends false; true sets isConnected, and false leaves both flags
        // cleared.
        if (isConnected) {
            this.isConnecting = false;
            this.isConnected = true;
        } else {
            this.isConnecting = false;
            this.isConnected = false;
        }
    }

    /**
     * @param status  状态
     * @param content 标题
     */
    public void showLinkState(final int status, final String content) {
        // Posted to the UI thread so the method can be called from onHandler as well as from UI
        // code.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Status 36 is the only status that also clears both connection flags; any other
                // status only updates the caption.
                if (status == 36) {
                    setConnected(false);
                    setConnecting(false);
                }
                mBinding.multiFunctionBar.setCaption(status, content);
            }
        });
    }

    /**
     * 开始连接
     */
    public void startConnect() {
        // Marks the activity connected before PlayUtil.connect is even called, so onPause,
        // onDestroy and the play button treat the player as live from this point.
        setConnecting(false);
        setConnected(true);

        // Caption status 16 is set before connecting; later events handled in onHandler replace
        // it.
        mBinding.multiFunctionBar.setCaption(16, "");
        // The returned handle replaces any earlier playerId, and later PlayUtil calls target it.
        playerId = PlayUtil.connect(localVideoUrl, 0, 0);
    }

    /**
     * 改变播放进度
     *
     * @param currentPro 当前进度
     * @param totalPro   总进度
     */
    public void changeProgress(int currentPro, int totalPro) {
        // Values are in thousandths of a second: 125000 and 300000 give the labels 02:05 and
        // 05:00. The seek bar gets the total as its max and the current value as its progress, in
        // the same unit.
        final int currentPro1 = currentPro, totalPro1 = totalPro;
        LocalVideoPlayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.tvStartTimeV.setText(String.format("%02d", (currentPro1 / 1000 / 60)) +
                        ":" + String.format("%02d", (currentPro1 / 1000 % 60)));
                mBinding.tvEndTimeV.setText(String.format("%02d", (totalPro1 / 1000 / 60)) +
                        ":" + String.format("%02d", (totalPro1 / 1000 % 60)));

                mBinding.seekBarProgressV.setMax(totalPro1);
                mBinding.seekBarProgressV.setProgress(currentPro1);
            }
        });
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        // The what code selects the event; codes not listed are ignored.
        switch (what) {
            case 169: {
                // Event 169 marks the player connected, restores the play icon, re-enables audio
                // if the user had it on, and attaches the video to the surface.
                showLinkState(35, "");

                setConnecting(false);
                setConnected(true);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.ivPlayOrPause.setSelected(false);
                        if (isListening) {
                            PlayUtil.switchAudio(playerId, true);
                            mBinding.ivVoiceOnOrClose.setSelected(true);
                        }
                        PlayUtil.show(playerId, mSurfaceHolder);
                    }
                });
            }
            break;
            case 2: {
                // Progress reports are skipped while the user has paused.
                if (!isPaused) {
                    JSONObject myJsonObject;
                    try {
                        // The text of obj must be JSON with an error object whose errorcode is 0
                        // and a result object holding past_time and duration_time; a parse failure
                        // is printed and the update dropped.
                        myJsonObject = new JSONObject(obj.toString());
                        JSONObject errorObj = new JSONObject(myJsonObject.get("error").toString());
                        int errorCode = errorObj.getInt("errorcode");
                        if (errorCode == 0) {
                            JSONObject resultObj = new JSONObject(myJsonObject.get("result").toString());
                            int currentPro = resultObj.getInt("past_time");
                            int totalPro = resultObj.getInt("duration_time");
                            changeProgress(currentPro, totalPro);
                            // Equal times end the run. Status 36 clears the flags and shows the
                            // replay caption, the play icon is selected and the player is
                            // disconnected, so the next play press reconnects through
                            // startConnect.
                            if (currentPro == totalPro) {
                                showLinkState(36, getString(R.string.replay));
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBinding.ivPlayOrPause.setSelected(true);
                                        PlayUtil.disConnect(playerId);
                                    }
                                });
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case 161: {
                // For event 161, arg2 selects the caption: 1 gives status 33, while 4, 6 and 49
                // give status 36 with a matching error string; any other value changes nothing.
                if (arg2 == 1) {
                    showLinkState(33, "");
                } else {
                    if (arg2 == 4) {
                        showLinkState(36, getString(R.string.str_device_connect_failed));
                    } else if (arg2 == 6) {
                        showLinkState(36, getString(R.string.str_device_error_disconnected));
                    } else if (arg2 == 49) {
                        showLinkState(36, getString(R.string.str_device_error_over_limit));
                    }
                }
            }
            break;
            case 162: {
                // Event 162 only sets caption status 34.
                showLinkState(34, "");
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onNotify(int playHandler, int channelId, int what, final Object obj) {
        // Logs when obj is present, then forwards playHandler as the event code, with channelId
        // and what as arg1 and arg2.
        if (obj != null) {
            Log.e("LocalVideoPlay", "onNotify-what=" + playHandler + ";arg1=" + channelId + ";arg2="
                    + what + ";obj=" + obj.toString());
        }
        onHandler(playHandler, channelId, what, obj);
    }
}
