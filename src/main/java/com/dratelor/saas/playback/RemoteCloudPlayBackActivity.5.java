package com.dratelor.saas.playback;

import M.A_2;
import M.Q_2;
import M.T_2;

import X1.d_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.NavigationBarHeightUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.widget.PlaybackTimeAxisView;
import com.dratelor.saas.ui.widget.PlaybackTimeAxitLevelChangeCallback;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Cloud playback screen: it handles rotation layouts, the speed sheet, recording icons, time axis
 * sync and the alarm list.
 */
public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter> implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View{
    private ActivityRemoteCloudPlayBackBinding mBinding;
    private PopupWindow playSpeedPopupWindow;
    private PopupWindow recordingPopupWindow;
    private boolean isRecording;
    private boolean isStopShow;
    private List<SpeedBean> speedBeans = new ArrayList<>();
    
    private boolean isVideoEncrypt;
    
    private PlaybackTimeAxisView playbackTimeAxisView;
    
    private PlaybackTimeAxisView playbackTimeAxisLandView;
    
    private CloudAlarmAdaper cloudAlarmAdapter;
    
    private int rvFooterHeight = 0;
    private int rvHeaderHeight = 0;
    
    /**
     * Enables or dims the playback controls in both orientations. The speed and 10 s labels follow
     * at alpha 1.0 or 0.5.
     */
    private void setFunctionBtnEnable(boolean z) {
        this.mBinding.layoutPortrait.ivCameraV.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoV.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoDownloadV.setEnabled(z);
        this.mBinding.layoutPortrait.ivVoiceOnOrClose.setEnabled(z);
        this.mBinding.layoutPortrait.fl10sBeforeV.setEnabled(z);
        this.mBinding.layoutPortrait.changeSpeedV.setEnabled(z);
        this.mBinding.layoutPortrait.fl10sBeforeHr.setEnabled(z);
        this.mBinding.layoutPortrait.changeSpeedHr.setEnabled(z);
        this.mBinding.layoutPortrait.ivSnapshotRemoteHr.setEnabled(z);
        this.mBinding.layoutPortrait.ivRecordVideoHr.setEnabled(z);
        // Both download buttons end up disabled whatever z is. The earlier call on
        // ivRecordVideoDownloadV is overwritten here.
        this.mBinding.layoutPortrait.ivRecordVideoDownloadHr.setEnabled(false);
        this.mBinding.layoutPortrait.ivRecordVideoDownloadV.setEnabled(false);
        this.mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setEnabled(z);
        if (z) {
            this.mBinding.layoutPortrait.tv10sP.setAlpha(1.0f);
            this.mBinding.layoutPortrait.tv10sHr.setAlpha(1.0f);
            this.mBinding.layoutPortrait.tvCurrentSpeed.setAlpha(1.0f);
            this.mBinding.layoutPortrait.tvCurrentSpeedHr.setAlpha(1.0f);
            return;
        }
        this.mBinding.layoutPortrait.tv10sP.setAlpha(0.5f);
        this.mBinding.layoutPortrait.tvCurrentSpeed.setAlpha(0.5f);
        this.mBinding.layoutPortrait.tv10sHr.setAlpha(0.5f);
        this.mBinding.layoutPortrait.tvCurrentSpeedHr.setAlpha(0.5f);
    }

    /**
     * Puts the screen into landscape. The surface is sized from mScreenHeight as the width and
     * mScreenWidth as the height, so those two fields hold the portrait-orientation sizes.
     */
    private void setLandscape() {
        this.mBinding.layoutPortrait.titleBarLayout.setVisibility(View.GONE);
        View relativeLayout = this.mBinding.layoutPortrait.remotePlayLayout;
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -1;
        relativeLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.playSurface.getLayoutParams();
        layoutParams2.width = -1;
        layoutParams2.height = -1;
        this.mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnExtraForVertical.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnRightForLand.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.mBinding.layoutPortrait.rootView.getLayoutParams();
        // In landscape the controls overlay the video, so the root has no bottom margin. Portrait
        // restores it to 44dp.
        layoutParams3.bottomMargin = 0;
        this.mBinding.layoutPortrait.rootView.setLayoutParams(layoutParams3);
        // The encrypted badge exists once per orientation, and only the landscape one shows here.
        // Both stay hidden when the video is not encrypted.
        if (isVideoEncrypt) {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.VISIBLE);
        } else {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
        }
        boolean isCurvedScreen = this.isCurvedScreen();
        // This is the same params object fetched as layoutParams2. The width and height set below
        // are the values that take effect on the surface.
        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) this.playSurface.getLayoutParams();
        if (isCurvedScreen) {
            // Worked example: with mScreenHeight 2400 and a 120 px navigation bar, the width is
            // 2280. With mScreenWidth 1080, the height is 1080, or 1055 once insets are read.
            int width = this.mScreenHeight - NavigationBarHeightUtil.getAccurateNavigationBarHeight(this);
            int height = this.mScreenWidth;
            // Any failure while reading the insets is only logged, and the surface keeps its
            // starting size. A null attach info does the same. Only the non-null path takes the 25
            // px off the height.
            try {
                T_2 attachInfo = A_2.h(this.mBinding.getRoot());
                if (attachInfo != null) {
                    Q_2 insetsSource = attachInfo.a;
                    E.b_2 insets = insetsSource.f(7);
                    E.b_2 insets2 = insetsSource.f(128);
                    int max = Math.max(insets.d, insets2.d);
                    int navigationBarHeight = StatusBarUtil.getNavigationBarHeight(this);
                    int effectiveInset = max > 0 ? max : navigationBarHeight;
                    // curved edges: keep the full width and shrink the height slightly
                    height = this.mScreenWidth - 25;
                    LogUtil.d("setLandscape", "[curved] bottomInset=" + max + ", navBarHeight=" + navigationBarHeight + ", effectiveInset=" + effectiveInset + ", 保持全屏高度=" + height + ", 通过bottom位置调整避免遮挡");
                } else {
                    LogUtil.d("setLandscape", "[curved] WindowInsets null, fallback to screen size");
                }
            } catch (Throwable e) {
                LogUtil.e("setLandscape", "[curved] Compute insets failed: " + e.getMessage());
            }
            layoutParams4.width = width;
            layoutParams4.height = height;
        } else {
            // Flat screens use StatusBarUtil's navigation bar height, while curved screens use
            // NavigationBarHeightUtil's. Changing one branch does not change the other.
            layoutParams4.width = this.mScreenHeight - StatusBarUtil.getNavigationBarHeight(this);
            layoutParams4.height = this.mScreenWidth;
            CodeMappings.logAppendedInt(new StringBuilder("[flat] use full screen size width=").append(layoutParams4.width).append(", height="), layoutParams4.height, "setLandscape");
        }
        // The no-videos layer gets the very same params object, so it covers exactly the surface
        // area. The two views then share one instance, and editing it for one changes the other.
        this.playSurface.setLayoutParams(layoutParams4);
        this.mBinding.layoutPortrait.layoutNoVideos.setLayoutParams(layoutParams4);
    }

    private void setPlaySpeed() {
        // A running recording is stopped, and its popup dismissed, before the speed sheet opens.
        // The recording flag and the stop popup flag are both cleared.
        if (this.isRecording) {
            PopupWindow popupWindow = this.recordingPopupWindow;
            if (popupWindow != null && popupWindow.isShowing()) {
                this.recordingPopupWindow.dismiss();
            }
            PlayUtil.stopRecord(this.connectChannel.getPlayerId());
            this.isRecording = false;
            this.isStopShow = false;
        }
        // A new bottom popup and adapter are built on every call. Options come from speedBeans, so
        // an empty list shows only the cancel button.
        PopupWindow initAtBottomPopup = new PopuUtil().initAtBottomPopup(this, R.layout.popupwindow_change_speed);
        this.playSpeedPopupWindow = initAtBottomPopup;
        View contentView = initAtBottomPopup.getContentView();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_speed);
        recyclerView.setLayoutManager(new LinearLayoutManager());
        List<SpeedBean> list = this.speedBeans;
        SpeedAdapter speedAdapter = new SpeedAdapter(1, list);
        recyclerView.setAdapter(speedAdapter);
        ((Button) contentView.findViewById(R.id.button_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (RemoteCloudPlayBackActivity.getPlaySpeedPopupWindow(RemoteCloudPlayBackActivity.this) != null) {
                    RemoteCloudPlayBackActivity.getPlaySpeedPopupWindow(RemoteCloudPlayBackActivity.this).dismiss();
                }
            }
        });
        speedAdapter.setOnItemClickListener(new d_2() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i2) {
                int speed = ((SpeedBean) RemoteCloudPlayBackActivity.getSpeedBeans(RemoteCloudPlayBackActivity.this).get(i2)).getSpeed();
                PlayUtil.changePlaySpeed(RemoteCloudPlayBackActivity.getPlayerId(RemoteCloudPlayBackActivity.this), speed);
                // Decoder mode 2 is used only for codes above 1, that is 4X and 8X. 2X and every
                // slower speed use mode 1.
                PlayUtil.setDecoderIFrameMode(RemoteCloudPlayBackActivity.getPlayerId(RemoteCloudPlayBackActivity.this), speed > 1 ? 2 : 1);
                String str = "";
                // Speed codes are powers of two: code n plays at 2^n. For example, -2 gives 1/4X
                // and 3 gives 8X. A code outside -3..3 leaves the label empty.
                if (speed == 0) {
                    str = "1X";
                } else if (speed == -1) {
                    str = "1/2X";
                } else if (speed == -2) {
                    str = "1/4X";
                } else if (speed == -3) {
                    str = "1/8X";
                } else if (speed == 1) {
                    str = "2X";
                } else if (speed == 2) {
                    str = "4X";
                } else if (speed == 3) {
                    str = "8X";
                }
                RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.tvCurrentSpeed.setText(str);
                RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.tvCurrentSpeedHr.setText(str);
                // Speed mode is decided by the label text, not the code, so an unknown code (empty
                // label) counts as speed mode. Off 1X, snapshot and record are disabled in both
                // orientations.
                if (TextUtils.equals(str, "1X")) {
                    RemoteCloudPlayBackActivity.setInSpeedMode(RemoteCloudPlayBackActivity.this, false);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivCameraV.setEnabled(true);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivSnapshotRemoteHr.setEnabled(true);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoV.setEnabled(true);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoHr.setEnabled(true);
                } else {
                    RemoteCloudPlayBackActivity.setInSpeedMode(RemoteCloudPlayBackActivity.this, true);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivCameraV.setEnabled(false);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivSnapshotRemoteHr.setEnabled(false);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoV.setEnabled(false);
                    RemoteCloudPlayBackActivity.getBinding(RemoteCloudPlayBackActivity.this).layoutPortrait.ivRecordVideoHr.setEnabled(false);
                }
                if (RemoteCloudPlayBackActivity.getPlaySpeedPopupWindow(RemoteCloudPlayBackActivity.this) != null) {
                    RemoteCloudPlayBackActivity.getPlaySpeedPopupWindow(RemoteCloudPlayBackActivity.this).dismiss();
                }
            }
        });
    }

    /**
     * Restores portrait: the container wraps its content (-2) and the surface has a fixed 211dp
     * height. The no-videos layer shares the same params object.
     */
    private void setPortrait() {
        this.mBinding.layoutPortrait.titleBarLayout.setVisibility(View.VISIBLE);
        View relativeLayout = this.mBinding.layoutPortrait.remotePlayLayout;
        ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
        layoutParams.width = -1;
        layoutParams.height = -2;
        relativeLayout.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.playSurface.getLayoutParams();
        layoutParams2.width = -1;
        layoutParams2.height = (int) getResources().getDimension(R.dimen.DIMEN_211DP);
        this.mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.btnExtraForVertical.setVisibility(View.VISIBLE);
        this.mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnRightForLand.setVisibility(View.GONE);
        this.mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) this.mBinding.layoutPortrait.rootView.getLayoutParams();
        layoutParams3.bottomMargin = (int) getResources().getDimension(R.dimen.DIMEN_44DP);
        this.mBinding.layoutPortrait.rootView.setLayoutParams(layoutParams3);
        if (isVideoEncrypt) {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.VISIBLE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
        } else {
            this.mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
            this.mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
        }
        this.mBinding.layoutPortrait.layoutNoVideos.setLayoutParams(layoutParams2);
        this.playSurface.setLayoutParams(layoutParams2);
    }

    /**
     * Swaps both record icons between the pressed look and the normal selector. It does not change
     * the enabled state.
     */
    private void setRecordingIv(boolean z) {
        if (z) {
            this.mBinding.layoutPortrait.ivRecordVideoHr.setImageResource(R.drawable.icon_remote_video_hr_pressed);
            this.mBinding.layoutPortrait.ivRecordVideoV.setImageResource(R.drawable.ic_play_portrait_record_selected);
            return;
        }
        this.mBinding.layoutPortrait.ivRecordVideoHr.setImageResource(R.drawable.selector_remote_video_hr);
        this.mBinding.layoutPortrait.ivRecordVideoV.setImageResource(R.drawable.selector_remote_portrait_record);
    }

    /**
     * Builds two spacer views from the same footer layout, each 145dp wide. Call this only after
     * rvFooterHeight and rvHeaderHeight are set. With the default 0, the first height is negative:
     * for example, 0 - 90 = -90 at density 3.
     */
    private void setRvHeaderAndFooter() {
        View inflate = getLayoutInflater().inflate(R.layout.layout_rv_footer, null);
        View inflate2 = getLayoutInflater().inflate(R.layout.layout_rv_footer, null);
        View findViewById = inflate.findViewById(R.id.ll_footer);
        // Both arguments are 0, which makes an UNSPECIFIED measure spec. The view reports its
        // natural size before the params are overwritten.
        findViewById.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) findViewById.getLayoutParams();
        layoutParams.width = dp2px(145.0f);
        layoutParams.height = this.rvFooterHeight - dp2px(30.0f);
        findViewById.setLayoutParams(layoutParams);
        View findViewById2 = inflate2.findViewById(R.id.ll_footer);
        findViewById2.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) findViewById2.getLayoutParams();
        layoutParams2.width = dp2px(145.0f);
        // Worked example: a header height of 300 px at density 3 gives 300 + 60 = 360 px.
        layoutParams2.height = this.rvHeaderHeight + dp2px(20.0f);
        findViewById2.setLayoutParams(layoutParams2);
    }
    
    /**
     * 设置时间轴滑动监听
     */
    private void setupTimeAxisListener() {
        LogUtil.d("时间轴滑动", "设置时间轴滑动监听");
        
        // 初始化横屏时间轴的缩放级别与竖屏一致
        if (playbackTimeAxisView != null && playbackTimeAxisLandView != null) {
            // The landscape axis starts at the portrait zoom level, so rotating keeps the same
            // scale.
            int portraitLevel = playbackTimeAxisView.getLevel();
            LogUtil.d("时间轴缩放", "竖屏时间轴初始level=" + portraitLevel + "，同步到横屏时间轴");
            playbackTimeAxisLandView.setLevel(portraitLevel);
        }
        
        // 监听竖屏时间轴滑动事件
        if (playbackTimeAxisView != null) {
            playbackTimeAxisView.setTimeChangeListener(new J5.l_2() {
                @Override
                public Object invoke(Object timeObj) {
                    // This bridge casts the argument to String, so the axis must emit strings.
                    // Anything else throws ClassCastException.
                    return invoke((String) timeObj);
                }

                public Unit invoke(String timeStr) {
                    LogUtil.d("时间轴滑动", "竖屏时间轴滑动到：" + timeStr);
                    // Both axes send scrolls to the same handler, so either orientation seeks the
                    // same way.
                    RemoteCloudPlayBackActivity.invokeOnTimeAxisScrolled(RemoteCloudPlayBackActivity.this, timeStr);
                    return Unit.INSTANCE;
                }
            });
            
            // 监听竖屏时间轴缩放事件
            playbackTimeAxisView.setLevelChangeCallback(new PlaybackTimeAxitLevelChangeCallback() {
                @Override
                public void onLevelChange(int level) {
                    // Zoom is mirrored across the two axes, so whichever one is pinched, the other
                    // follows. A missing partner is skipped.
                    LogUtil.d("时间轴缩放", "竖屏时间轴缩放变化，level=" + level + "，同步到横屏时间轴");
                    if (RemoteCloudPlayBackActivity.getPlaybackTimeAxisLandView(RemoteCloudPlayBackActivity.this) != null) {
                        RemoteCloudPlayBackActivity.getPlaybackTimeAxisLandView(RemoteCloudPlayBackActivity.this).setLevel(level);
                    }
                }
            });
        }
        
        // 监听横屏时间轴滑动事件
        if (playbackTimeAxisLandView != null) {
            playbackTimeAxisLandView.setTimeChangeListener(new J5.l_2() {
                @Override
                public Object invoke(Object timeObj) {
                    return invoke((String) timeObj);
                }

                public Unit invoke(String timeStr) {
                    LogUtil.d("时间轴滑动", "横屏时间轴滑动到：" + timeStr);
                    RemoteCloudPlayBackActivity.invokeOnTimeAxisScrolled(RemoteCloudPlayBackActivity.this, timeStr);
                    return Unit.INSTANCE;
                }
            });
            
            // 监听横屏时间轴缩放事件
            playbackTimeAxisLandView.setLevelChangeCallback(new PlaybackTimeAxitLevelChangeCallback() {
                @Override
                public void onLevelChange(int level) {
                    LogUtil.d("时间轴缩放", "横屏时间轴缩放变化，level=" + level + "，同步到竖屏时间轴");
                    if (RemoteCloudPlayBackActivity.getPlaybackTimeAxisView(RemoteCloudPlayBackActivity.this) != null) {
                        RemoteCloudPlayBackActivity.getPlaybackTimeAxisView(RemoteCloudPlayBackActivity.this).setLevel(level);
                    }
                }
            });
        }
    }
    
    /**
     * 显示报警列表
     * @param alarmList 报警列表数据
     */
    private void showAlarmList(List<MessageAlarmBean.RecordsBean> alarmList) {
        // Nothing happens until the adapter exists. alarmList must not be null, because its size
        // is logged. An empty list still shows the list and hides the empty view.
        if (cloudAlarmAdapter != null) {
            cloudAlarmAdapter.setNewData(alarmList);
            mBinding.layoutPortrait.rvVideos.setVisibility(View.VISIBLE);
            mBinding.layoutPortrait.empty.setVisibility(View.GONE);
            LogUtil.d("云存储报警列表", "显示报警列表，共" + alarmList.size() + "条数据");
        }
    }
    
    /**
     * 显示回放结束提示信息
     */
    private void showPlaybackEndMessage() {
        // A failure to set the caption is logged and swallowed, so the end of playback never
        // crashes the screen.
        try {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(37, R.string.playback_over);
            LogUtil.d("报警录像播放结束", "显示回放结束提示");
        } catch (Exception e) {
            CodeMappings.logThrowable(e, new StringBuilder("显示回放结束提示失败："), "报警录像播放结束");
        }
    }
}
