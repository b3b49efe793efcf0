package com.dratelor.saas.playback;

import M.A_2;
import M.Q_2;
import M.T_2;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.Constant;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.BitmapCache;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.FileUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.StatusBarUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.UserCacheUtil;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.databinding.ActivityRemoteCloudPlayBackBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerRemotePlayBackComponent;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Remote playback screen. It sizes the picture per orientation, records the playing stream to a
 * local file, and offers play and share for the saved clip.
 */
public class RemoteCloudPlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter>
        implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View, HandleAlarmContract.View, CloudAlarmContract.View {

    private boolean isVoiceOn = true;

    // 是否开始录像
    private boolean isRecording = false;


    private TextView recording_textview;
    private ImageView recording_img;
    private Timer recordingTimer;
    private TimerTask recordingTask;

    // 录像时长
    private int recordedTime = 0; // second
    /**
     * Path of the file being recorded. It is replaced by the renamed path once the clip is kept.
     */
    private String recordingFileName;
    /**
     * Milliseconds since the epoch, compared with System.currentTimeMillis().
     */
    private long recordStartTime;

    private boolean isStopShow;
    private PopupWindow recordingPopupWindow;

    // 播放器ID
    private int player_id = 0;

    // 视频是否加密
    private boolean isVideoEncrypt;

    private ActivityRemoteCloudPlayBackBinding mBinding;

    /**
     * Kept in fields because click handlers and the delayed dismiss reach them through static
     * accessors.
     */
    private PopupWindow recordVideoForHorizontal;
    private PopupWindow recordVideoForVertical;

    private CloudAlarmAdaper cloudAlarmAdapter;


    /**
     * 根据横竖屏设置播放界面大小
     */
    public void setVideoSize() {
        if (connectChannel != null) {
            // Left and bottom offsets are reset on every call, so a bottom offset set in curved
            // landscape does not carry over into portrait or flat landscape.
            connectChannel.setLastPortLeft(0);
            connectChannel.setLastPortBottom(0);
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                // 竖屏模式下，使用屏幕宽度和固定高度（211dp）
                connectChannel.setLastPortWidth(mScreenWidth);
                int dimensionPixelSize = (int) getResources().getDimension(R.dimen.DIMEN_211DP);
                connectChannel.setLastPortHeight(dimensionPixelSize);
                // 延时100ms后再显示画面
                playSurface.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                    }
                }, 100);
            } else {

                if (isCurvedScreen()) {
                    // Full-screen width with curved-bottom protection
                    int desiredWidth = mScreenHeight;
                    int fullHeight = mScreenWidth;

                    // Any failure while reading insets is only logged. Width and height are still
                    // set below, and the bottom offset stays at the 0 set above.
                    try {
                        T_2 insets = A_2.h(mBinding.getRoot());
                        if (insets != null) {
                            Q_2 provider = insets.a;
                            int systemBottom = provider.f(7).d;
                            int cutoutBottom = provider.f(128).d;
                            // Takes the larger of the two bottom insets. If both are 0, the
                            // navigation bar height is used below. For example, insets 0 and 0
                            // with a 48 px bar give a bottom offset of 48.
                            int bottomInset = Math.max(systemBottom, cutoutBottom);
                            int navBarHeight = StatusBarUtil.getNavigationBarHeight(RemoteCloudPlayBackActivity.this);

                            int effectiveBottom = bottomInset > 0 ? bottomInset : navBarHeight;
                            // The height is not reduced on curved screens. Only the bottom offset
                            // moves the picture clear of the inset.
                            int safeHeight = fullHeight;
                            connectChannel.setLastPortBottom(effectiveBottom);

                            LogUtil.d("setVideoSize",
                                    "[curved] bottomInset=" + bottomInset + ", navBarHeight=" + navBarHeight + ", effectiveInset=" + effectiveBottom + ", 保持全屏高度=" + safeHeight + ", 设置bottom偏移=" + effectiveBottom);
                        }
                    } catch (Throwable e) {
                        LogUtil.e("setVideoSize", "[curved] Compute insets failed: " + e.getMessage());
                    }

                    connectChannel.setLastPortWidth(desiredWidth);
                    connectChannel.setLastPortHeight(fullHeight);
                } else {
                    // 平面屏：正常使用全屏尺寸
                    connectChannel.setLastPortWidth(mScreenHeight);
                    connectChannel.setLastPortHeight(mScreenWidth);
                    LogUtil.d("setVideoSize", "[flat] use full screen size width=" + mScreenHeight + ", height=" + mScreenWidth);
                }

                // 延时100ms后再显示画面
                playSurface.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PlayUtil.show(connectChannel.getPlayerId(), playSurface.getHolder());
                    }
                }, 100);
            }


        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // This activity is the view for all four modules, so it must keep implementing all four
        // contracts.
        DaggerRemotePlayBackComponent.builder()
                .appComponent(appComponent)
                .remotePlayBackModule(new RemotePlayBackModule(this))
                .playUrlModule(new PlayUrlModule(this))
                .handleAlarmModule(new HandleAlarmModule(this))
                .cloudAlarmModule(new CloudAlarmModule(this))
                .build()
                .inject(this);
    }

    // 显示或隐藏工具栏
    @Override
    public void showOrHideToolsView() {
        // Toggle state is read from btnBottomForLand in landscape and from btnBottomVerticalLayout
        // in portrait. The encryption badge follows only when the video is encrypted.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横屏
            if (mBinding.layoutPortrait.btnBottomForLand.getVisibility() == View.VISIBLE) {
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.GONE);
                mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.GONE);
                mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.GONE);
                mBinding.layoutPortrait.btnRightForLand.setVisibility(View.GONE);
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.GONE);
                }
            } else {
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.titleBarForLandscape.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.btnLeftForLand.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.btnRightForLand.setVisibility(View.VISIBLE);
                mBinding.layoutPortrait.btnBottomForLand.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptHr.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // 竖屏
            if (mBinding.layoutPortrait.btnBottomVerticalLayout.getVisibility() == View.VISIBLE) {
                mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.GONE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.GONE);
                }
            } else {
                mBinding.layoutPortrait.btnBottomVerticalLayout.setVisibility(View.VISIBLE);
                if (isVideoEncrypt) {
                    mBinding.layoutPortrait.videoStateEncryptV.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    public void showRecordedFileSuccessPop() {

        // 成功弹出框
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            recordVideoForHorizontal = new PopuUtil().initDropDownPopuWithAlpha(this,
                    R.layout.record_video_hrizontal, mBinding.layoutPortrait.ivSnapshotRemoteHr, 1.0f);

            // Measured sizes are 0 if the content view has not been measured yet, and the offsets
            // below then collapse to the fixed terms.
            int priviewHeight = recordVideoForHorizontal.getContentView().getMeasuredHeight();
            int popupWindowWidth = recordVideoForHorizontal.getContentView().getMeasuredWidth();

            // 将pop移到截图按钮左侧并上移
            recordVideoForHorizontal.update(mBinding.layoutPortrait.ivSnapshotRemoteHr,
                    -popupWindowWidth-dp2px(32), -priviewHeight / 3, popupWindowWidth, priviewHeight);
            LinearLayout ll_share_hr = (LinearLayout) recordVideoForHorizontal.getContentView()
                    .findViewById(R.id.ll_record_video_share_hr);
            LinearLayout ll_look_hr = (LinearLayout) recordVideoForHorizontal.getContentView()
                    .findViewById(R.id.ll_record_video_look_hr);
            ImageView iv_record_video = (ImageView) recordVideoForHorizontal.getContentView()
                    .findViewById(R.id.iv_record_video_remote_hr);

            // Thumbnail is decoded from the saved file at 145x84 dp.
            Bitmap bitmap = BitmapCache.decodeVideoThumbnail(recordingFileName, dp2px(145), dp2px(84));
            iv_record_video.setImageBitmap(bitmap);
            iv_record_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Handlers read the popup and file name through the static accessors at click
                    // time, not at creation time.
                    RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.getRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);
                }
            });

            ll_look_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.getRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);

                }
            });

            ll_share_hr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this,
                            RemoteCloudPlayBackActivity.getRecordingFileName(RemoteCloudPlayBackActivity.this));
                }
            });
            // Auto-dismiss after 5000 ms reads the field when it fires. If a newer popup has
            // replaced it by then, the newer one is dismissed.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).isShowing()) {
                        RemoteCloudPlayBackActivity.getRecordVideoForHorizontal(RemoteCloudPlayBackActivity.this).dismiss();
                    }
                }
            }, 5000);

        } else {
            recordVideoForVertical = new PopuUtil().initDropDownPopuWithAlpha(this,
                    R.layout.record_video_vertical, mBinding.layoutPortrait.ivSnapshotRemoteHr, 1.0f);

            int priviewHeight = recordVideoForVertical.getContentView().getMeasuredHeight();
            int popupWindowWidth = recordVideoForVertical.getContentView().getMeasuredWidth();

            // 将pop上移自身的高度
            recordVideoForVertical.update(playSurface, 0, -priviewHeight,
                    popupWindowWidth, priviewHeight);
            LinearLayout ll_share = (LinearLayout) recordVideoForVertical.getContentView()
                    .findViewById(R.id.ll_record_video_share_v);
            LinearLayout ll_look = (LinearLayout) recordVideoForVertical.getContentView()
                    .findViewById(R.id.ll_record_video_look_v);
            ImageView iv_record_video = (ImageView) recordVideoForVertical.getContentView()
                    .findViewById(R.id.iv_record_video_remote);

            Bitmap bitmap = BitmapCache.decodeVideoThumbnail(recordingFileName, dp2px(145), dp2px(84));
            iv_record_video.setImageBitmap(bitmap);
            iv_record_video.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.getRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);
                }
            });

            ll_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    String phone = UserCacheUtil.getPhone() + File.separator;
                    tryPlayVideo(new File(RemoteCloudPlayBackActivity.getRecordingFileName(RemoteCloudPlayBackActivity.this)),
                            Constant.VIDEO_PATH + phone);
                }
            });

            ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    AndroidShareUtil.shareImageOrVideo(RemoteCloudPlayBackActivity.this,
                            RemoteCloudPlayBackActivity.getRecordingFileName(RemoteCloudPlayBackActivity.this));
                }
            });

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).isShowing()) {
                        RemoteCloudPlayBackActivity.getRecordVideoForVertical(RemoteCloudPlayBackActivity.this).dismiss();
                    }
                }
            }, 5000);
        }
    }


    /**
     * 停止录像
     */
    public void stopRecord() {
        // Acts only while recording. isStopShow marks that a recording was stopped.
        if (isRecording) {
            PlayUtil.stopRecord(connectChannel.getPlayerId());
            isRecording = false;
            isStopShow = true;
        }
    }

    public void stopRecordCount() {
        // Safe to call more than once: timer and task are nulled after cancel. The text shows the
        // raw 0, not the formatted form used while counting.
        recordedTime = 0;
        recording_textview.setText(recordedTime + "");
        if (null != recordingTimer) {
            recordingTimer.cancel();
            recordingTimer = null;
        }
        if (null != recordingTask) {
            recordingTask.cancel();
            recordingTask = null;
        }
    }

    /**
     * 停止声音
     */
    public void stopVoice() {
        // Acts only when sound is on. Both the portrait and landscape icons are switched so the
        // two layouts stay in step.
        if (isVoiceOn) { // 开着的
            mBinding.layoutPortrait.ivVoiceOnOrClose.setImageResource(R.drawable.selector_play_portrait_voice_off);
            mBinding.layoutPortrait.ivVoiceOnOrCloseHr.setImageResource(R.drawable.selector_remote_voice_closing_hr);
            isVoiceOn = false;
            PlayUtil.switchAudio(player_id, false);
        }
    }

    public void tryPlayVideo(File mediaFile, String videoPath) {

        Intent intent = new Intent(UIUtil.getContext(), PhotoVideoActivity.class);
        // The static index is reset to 0 before the launch.
        PhotoVideoFragment.selectedIndex = 0;
        intent.putExtra("isVideoMode", true);
        UIUtil.startActivity(intent);
    }

    public void updateRecordCount(int second) {

        // 两秒闪烁
        if (second % 2 == 1) {
            recording_img.setVisibility(View.VISIBLE);
        } else {
            recording_img.setVisibility(View.INVISIBLE);
        }

        recording_textview.setText(DateUtil.getHoursAndSeconds(second));
    }

    private void hideAlarmList(boolean isNormalRecordMode) {
        // Does nothing when the adapter has not been created. Otherwise the list is emptied and
        // the empty view replaces it.
        if (cloudAlarmAdapter != null) {
            // 清空并显示empty
            cloudAlarmAdapter.setNewData(new ArrayList<>());
            mBinding.layoutPortrait.rvVideos.setVisibility(View.GONE);
            mBinding.layoutPortrait.empty.setVisibility(View.VISIBLE);
            
            // 如果是普通录像模式，修改empty UI
            if (isNormalRecordMode) {
                ViewGroup emptyView = mBinding.layoutPortrait.empty;
                // Relies on layout order: child 1 of the empty view must be a TextView. Otherwise
                // the text is left unchanged.
                if (emptyView != null && emptyView.getChildCount() > 1) {
                    // 第二个子view为提示文字
                    View textView = emptyView.getChildAt(1);
                    if (textView instanceof TextView) {
                        ((TextView) textView).setText(getString(R.string.remote_no_alarm_record));
                    }
                }
            }
            
            LogUtil.d("云存储报警列表", "隐藏报警列表，显示empty UI，普通录像模式：" + isNormalRecordMode);
        }
    }

    public void stopRecord(boolean isLook) {
        if (recordingPopupWindow != null && recordingPopupWindow.isShowing()) {
            recordingPopupWindow.dismiss();
        }
        setRecordingIv(false);
        // 录像时长（毫秒）
        int duration = (int) (System.currentTimeMillis() - recordStartTime);
        stopRecordCount();
        // A clip shorter than RECORD_VIDEO_MIN_LENGTH ms is discarded and its file deleted, when a
        // name is set.
        if (duration < Constant.RECORD_VIDEO_MIN_LENGTH) {
            UIUtil.showToastSafe(R.string.record_short_failed);
            if (!TextUtils.isEmpty(recordingFileName)) {
                FileUtil.deleteDirOrFile(new File(recordingFileName));
            }
        } else {
            // When not viewing, only the save-path toast is shown. The file keeps its recording
            // name, and no rename or popup happens.
            if (!isLook) {
                UIUtil.showToastSafe(getResources().getString(R.string.video_path));
                return;
            }
            if (recordingFileName != null && !"".equalsIgnoreCase(recordingFileName)) {
                handler.removeMessages(4355);
                File old_file = new File(recordingFileName);
                // 需要重命名的文件名
                String recordStartTimeStr = DateUtil.timeStampToString(recordStartTime / 1000, "yyyy-MM-dd-HH-mm-ss");
                String recordEndTimeStr =
                        DateUtil.timeStampToString(System.currentTimeMillis() / 1000, "yyyy-MM-dd-HH-mm-ss");
                String phone = UserCacheUtil.getPhone() + File.separator;
                String LiveFilePath = Constant.VIDEO_PATH + phone + "video_" + recordStartTimeStr
                        + "_" + recordEndTimeStr + ".mp4";
                File new_file = new File(LiveFilePath);
                old_file.renameTo(new_file);
                // The field takes the renamed path before the popup opens, so the thumbnail, play
                // and share actions use the new file.
                recordingFileName = new_file.getAbsolutePath();

                showRecordedFileSuccessPop();
            }
        }
    }

    /**
     * The callbacks below satisfy the view contracts. On this screen they take no action.
     */
    @Override
    public void getPlayBackUrlError(Throwable throwable) {

    }


    @Override
    public void OnHandleAlarmError(Throwable throwable) {

    }

    @Override
    public void OnHandleAlarmSuccess(Boolean handleAlarmSuccess) {

    }


    @Override
    public void getCloudCalendarMarkFailed(Throwable throwable) {

    }

    @Override
    public void getPlayUrlFailed(Throwable throwable, String messageFlag) {

    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean playUrlBean) {
        // 获取资源地址成功
    }


    @Override
    public void doWhenHome() {

    }
    @Override
    public void deleteVoiceSuccess(ResultBean resultBean) {

    }

    @Override
    public void deleteVoiceError(Throwable throwable) {
        // 删除失败
    }

    @Override
    public void getOperateListSuccess(List<AlarmOperateBean> operateBeans) {
        // 操作记录查询成功

    }

    @Override
    public void getOperateListError(Throwable throwable) {

    }


    @Override
    public void handleMessageUpgradeSuccess(ResultBean resultBean, int type) {
        // 消息处理成功
    }

    @Override
    public void handleMessageUpgradeError(Throwable throwable) {

    }

    @Override
    public void setUrgeSuccess(Boolean aBoolean) {
        // 催办成功
    }

    @Override
    public void setUrgeError(Throwable throwable) {
        //催办失败
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean recordsBeanDetailData) {

    }

    @Override
    public void getAlarmDetailError(Throwable throwable) {

    }

    @Override
    public void uploadFileSuccess(UploadRecordBean recordBeans) {
        // 上传记录视频成功
    }

    @Override
    public void uploadFileError(Throwable throwable) {
        //上传记录视频失败
    }

    @Override
    public void recordTalkSuccess(Boolean aBoolean) {

    }

    @Override
    public void recordTalkError(Throwable throwable) {

    }


}

/*
 * 这是远程录像的页面
 */
