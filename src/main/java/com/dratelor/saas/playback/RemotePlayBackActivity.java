/*
 * Loads the recordings that the channel's device holds for one day, shows them in a list and as
 * bars on two day time scales, and plays one through PlayUtil. getExtras picks the channel and
 * day, and init starts the paged list request. getVideoListSuccess keeps asking for pages until
 * the list is whole, then filters it and plays the passed or first shown item. play asks the
 * presenter for a playback URL, and its reply opens a player whose handle is kept in player_id and
 * in the channel. Player events reach onHandler and drive isPlaying, the caption, the buttons and
 * the scales' current time, while dragging a scale seeks the open player.
 */
package com.dratelor.saas.playback;

import android.content.Intent;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.PlayUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmOperateBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.PlayBackItemsBean;
import com.dratelor.saas.data.bean.PlayCallBackUrlBean;
import com.dratelor.saas.data.bean.PlayCallBackVideosBean;
import com.dratelor.saas.data.bean.ResultBean;
import com.dratelor.saas.data.bean.UploadRecordBean;
import com.dratelor.saas.data.http.PlayUrlBean;
import com.dratelor.saas.databinding.ActivityRemotePlayBackBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerRemotePlayBackComponent;
import com.dratelor.saas.di.module.CloudAlarmModule;
import com.dratelor.saas.di.module.HandleAlarmModule;
import com.dratelor.saas.di.module.PlayUrlModule;
import com.dratelor.saas.di.module.RemotePlayBackModule;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.PlayUrlPresenter;
import com.dratelor.saas.presenter.RemotePlayBackPresenter;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;
import com.dratelor.saas.presenter.contract.PlayUrlContract;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 设备录像回放: the recordings on the device (SD card) of one channel for one day. The list and
 * the day time scale show them; a tap on a recording or a drag of the scale plays from there.
 */
public class RemotePlayBackActivity extends BasePlayActivity<RemotePlayBackPresenter>
        implements View.OnClickListener, RemotePlayBackContract.View, PlayUrlContract.View,
        HandleAlarmContract.View, CloudAlarmContract.View {
    /**
     * Tag for the log messages written when a time callback cannot be parsed.
     */
    private static final String TAG = "RemotePlayBackActivity";

    @Inject
    PlayUrlPresenter mPlayUrlPresenter;

    private ActivityRemotePlayBackBinding mBinding;
    private VideosAdapter mVideosAdapter;
    /**
     * All recordings of the day, filled page by page; after showVideos it holds the shown order,
     * so a click position or index 0 picks the matching row.
     */
    private final List<PlayBackItemsBean> mVideos = new ArrayList<>();
    /**
     * Page number of the next request; reset to 1 for each load and advanced from the reply's
     * current page.
     */
    private int pageStart = 1;
    /**
     * Recordings asked for per request; also used to tell whether more pages remain.
     */
    private final int pageSize = 100;

    private String channelId;
    private String channelName;
    /**
     * The day whose recordings are listed; seekTo builds its seek time on this day as well.
     */
    private Date currentDate;
    /**
     * The recording being played or last played; the URL reply reads its start and end times, and
     * the play button replays it once the player has closed.
     */
    private PlayBackItemsBean mPlayItem;
    /**
     * Handle of the open playback connection: above zero while one is open, zero before the first
     * connect, after playback ends or when connecting failed.
     */
    private int player_id;
    /**
     * True only from the play-success event until a pause, the end of playback or a connection
     * failure; it gates capture, the surface callbacks and the function buttons.
     */
    private boolean isPlaying;
    /**
     * Sound state of the open player; set back to off each time playback starts.
     */
    private boolean isVoiceOn;

    @Override
    public void attachContentView(ViewGroup vContent) {
        // Inflates the page layout into the given content container.
        mBinding = ActivityRemotePlayBackBinding.inflate(getLayoutInflater(), vContent, true);
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        // Opened from live play with the playing channel; an item, when given, is played first.
        connectChannel = (Channel) intent.getSerializableExtra("channel");
        // A missing channel is replaced by an empty one, so the getters below and later calls on
        // connectChannel still have an object to work on.
        if (connectChannel == null) {
            connectChannel = new Channel();
        }
        channelId = connectChannel.getChannel();
        channelName = connectChannel.getChannelName();
        mPlayItem = (PlayBackItemsBean) intent.getSerializableExtra("play_back_item");
        // The day comes from the given recording's start time when there is one, so that
        // recording's list is loaded; otherwise it comes from the playCurrentDate extra.
        if (mPlayItem != null) {
            currentDate = DateUtil.stringToDate(mPlayItem.getStartTime(), DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3);
        } else {
            currentDate = DateUtil.stringToDate(intent.getStringExtra("playCurrentDate"), DateUtil.DATE_TO_STRING_SHORT_PATTERN);
        }
        // When neither source yields a date, today's recordings are loaded.
        if (currentDate == null) {
            currentDate = new Date(System.currentTimeMillis());
        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The component builds all four presenters' views from this activity.
        DaggerRemotePlayBackComponent.builder()
                .appComponent(appComponent)
                .remotePlayBackModule(new RemotePlayBackModule(this))
                .playUrlModule(new PlayUrlModule(this))
                .handleAlarmModule(new HandleAlarmModule(this))
                .cloudAlarmModule(new CloudAlarmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.layoutPortrait.titleBar);
        // Titles the page with the channel name, or with the channel id when the name is empty.
        mBinding.layoutPortrait.titleBar.setTitle(TextUtils.isEmpty(channelName) ? channelId : channelName);

        playSurface = mBinding.layoutPortrait.remotePlay;
        // When the surface is created or resized while playing, the player is shown on it again,
        // so the picture follows the current holder.
        playSurface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (isPlaying && player_id > 0) {
                    PlayUtil.show(player_id, holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                if (isPlaying && player_id > 0) {
                    PlayUtil.show(player_id, holder);
                }
            }

            // Nothing is released here; the player stays connected and is shown on the next
            // surface that is created while playing.
            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            }
        });

        mVideosAdapter = new VideosAdapter(R.layout.item_remote_video_list);
        mBinding.layoutPortrait.rvVideos.setLayoutManager(new LinearLayoutManager(this));
        mBinding.layoutPortrait.rvVideos.setAdapter(mVideosAdapter);

        // Capture and sound stay disabled until a player reports play success.
        setFunctionBtnEnable(false);
        // Once every page is in, loading the list ends in playback of the given or first shown
        // recording.
        getVideoList();
        return false;
    }

    @Override
    public void setListener() {
        backListener(mBinding.layoutPortrait.titleBar);
        mVideosAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Positions index mVideos, which holds the rows in the same order the adapter
                // shows them.
                play(mVideos.get(position));
            }
        });
        // Both scales report the second of the day where the finger lifted, and either one seeks
        // the open player to that time on currentDate.
        SaaSScaleView.OnScaleChangeListener scaleListener = new SaaSScaleView.OnScaleChangeListener() {
            @Override
            public void onScaleChanged(int seconds) {
                seekTo(seconds);
            }
        };
        mBinding.layoutPortrait.saasView.setOnScaleChangeListener(scaleListener);
        mBinding.layoutPortrait.saasViewVertical.setOnScaleChangeListener(scaleListener);
        mBinding.layoutPortrait.ivPlayOrPause.setOnClickListener(this);
        mBinding.layoutPortrait.ivVoiceOnOrClose.setOnClickListener(this);
        mBinding.layoutPortrait.ivCameraV.setOnClickListener(this);
        mBinding.tvGoBackToLiving.setOnClickListener(this);
        mBinding.guidImageview.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no open player the button reconnects mPlayItem from its start; otherwise it toggles
        // pause and resume on the open player.
        if (v == mBinding.layoutPortrait.ivPlayOrPause) {
            if (player_id <= 0) {
                if (mPlayItem != null) {
                    play(mPlayItem);
                }
            } else if (isPlaying) {
                PlayUtil.pause(player_id);
                isPlaying = false;
            } else {
                // The surface is handed to the player again before resuming, so frames go to the
                // current holder.
                PlayUtil.show(player_id, playSurface.getHolder());
                PlayUtil.resume(player_id);
                isPlaying = true;
            }
            // Refreshes the buttons; after a reconnect isPlaying stays false until the
            // play-success event arrives.
            setCurrentPlayState();
        } else if (v == mBinding.layoutPortrait.ivVoiceOnOrClose) {
            // Sound toggles only while a player is open, and the button's selected state mirrors
            // isVoiceOn.
            if (player_id > 0) {
                isVoiceOn = !isVoiceOn;
                PlayUtil.switchAudio(player_id, isVoiceOn);
                mBinding.layoutPortrait.ivVoiceOnOrClose.setSelected(isVoiceOn);
            }
        } else if (v == mBinding.layoutPortrait.ivCameraV) {
            // A snapshot is taken only while playing; PlayUtil returns the saved path, and an
            // empty path shows no toast.
            if (player_id > 0 && isPlaying) {
                String path = PlayUtil.capture(player_id, connectChannel.getDeviceId());
                if (!TextUtils.isEmpty(path)) {
                    UIUtil.showToastSafe(R.string.saved_to_album);
                }
            }
        } else if (v == mBinding.tvGoBackToLiving) {
            // Going back to live view is done by finishing this page.
            finish();
        } else if (v == mBinding.guidImageview) {
            // A tap hides the guide image.
            mBinding.guidImageview.setVisibility(View.GONE);
        }
    }

    /**
     * The day as text in DateUtil's short compact pattern, used to build both ends of the list
     * request.
     */
    private String dayString() {
        return DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_UNPATTERN);
    }

    /**
     * 获取当天的设备录像列表, page by page.
     */
    private void getVideoList() {
        // Each load starts again at page 1 with an empty list, so pages from an earlier load are
        // not mixed in.
        pageStart = 1;
        mVideos.clear();
        // The caption shows the preparing text while the list loads.
        mBinding.layoutPortrait.multiFunctionBar.setCaption(16, getString(R.string.prepare));
        // The range ends are the day text followed by 000000 and 235959, covering the whole day;
        // the reply arrives at getVideoListSuccess or getVideoListError.
        mPresenter.getVideoList(connectChannel.getTenantId(), channelId, pageStart, pageSize,
                dayString() + "000000", dayString() + "235959");
    }

    @Override
    public void getVideoListSuccess(PlayCallBackVideosBean data) {
        // Items of each page are added; a null or empty page ends paging and moves on to filtering
        // with what has been gathered so far.
        if (data != null && data.getItems() != null && !data.getItems().isEmpty()) {
            mVideos.addAll(data.getItems());
            PlayCallBackVideosBean.PageBean page = data.getPage();
            // More pages remain while the total exceeds the current page times pageSize: with 250
            // recordings, page 1 (100) and page 2 (200) each ask for the next page, and page 3
            // stops because 250 is not above 300.
            if (page != null && page.getTotal() > page.getCurPage() * pageSize) {
                pageStart = page.getCurPage() + 1;
                mPresenter.getVideoList(connectChannel.getTenantId(), channelId, pageStart, pageSize,
                        dayString() + "000000", dayString() + "235959");
                // Returning here makes filtering and display wait for the last page.
                return;
            }
        }
        // 去掉起止时间缺失或相同的录像
        Iterator<PlayBackItemsBean> iterator = mVideos.iterator();
        while (iterator.hasNext()) {
            PlayBackItemsBean item = iterator.next();
            if (item.getStartTime() == null || item.getEndTime() == null
                    || TextUtils.equals(item.getStartTime(), item.getEndTime())) {
                iterator.remove();
            }
        }
        // Display and autoplay run once, after the last page has been added and filtered.
        showVideos();
    }

    private void showVideos() {
        // An empty list shows the empty views and hides the list; the count shows how many
        // recordings remain after filtering.
        boolean empty = mVideos.isEmpty();
        mBinding.layoutPortrait.empty.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.layoutPortrait.layoutNoVideos.setVisibility(empty ? View.VISIBLE : View.GONE);
        mBinding.layoutPortrait.rvVideos.setVisibility(empty ? View.GONE : View.VISIBLE);
        mBinding.layoutPortrait.tvRecordFileCount.setText(String.valueOf(mVideos.size()));

        // Each recording becomes a {start, end} pair in seconds of the day, the form both scales
        // draw as bars; the pairs are built before the list is reversed.
        List<int[]> parts = new ArrayList<>();
        for (PlayBackItemsBean item : mVideos) {
            parts.add(new int[]{secondsOfDay(item.getStartTime()), secondsOfDay(item.getEndTime())});
        }
        mBinding.layoutPortrait.saasView.setTimeParts(parts);
        mBinding.layoutPortrait.saasViewVertical.setTimeParts(parts);

        // Newest first in the list.
        List<PlayBackItemsBean> shown = new ArrayList<>(mVideos);
        // The reversed order is written back into mVideos itself, so click positions and
        // mVideos.get(0) match the rows on screen.
        Collections.reverse(shown);
        mVideos.clear();
        mVideos.addAll(shown);
        mVideosAdapter.setList(mVideos);

        // With nothing to show, the caption says there are no recordings and no playback starts.
        if (empty) {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
            return;
        }
        // The recording passed in the intent is played when there is one; otherwise the first
        // shown row is played.
        play(mPlayItem != null ? mPlayItem : mVideos.get(0));
    }

    /**
     * Seconds of the day of a "yyyyMMddHHmmss" time.
     */
    private static int secondsOfDay(String time) {
        // The HH:mm:ss part of the time is parsed to seconds: a time ending in 123456 gives
        // 12:34:56, which is 12*3600 + 34*60 + 56 = 45296.
        return SaaSScaleView.formatTimeInt(DateUtil.string2String(time, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3, "HH:mm:ss"));
    }

    @Override
    public void getVideoListError(Throwable t) {
        // A failed load clears the list and shows the empty view; the caption shows the API's own
        // message when there is one.
        mVideos.clear();
        mBinding.layoutPortrait.empty.setVisibility(View.VISIBLE);
        if (t instanceof ApiException) {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, ((ApiException) t).getDisplayMessage());
        } else {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.remote_record_no));
        }
    }

    /**
     * Plays the recording: the device's playback URL is asked for its time range.
     */
    private void play(PlayBackItemsBean item) {
        // The item is stored before the request because the URL reply reads its start and end
        // times from mPlayItem; if two plays overlap, each reply uses the latest item.
        mPlayItem = item;
        // The caption shows the preparing text until the URL reply arrives.
        mBinding.layoutPortrait.multiFunctionBar.setCaption(16, getString(R.string.prepare));
        // The reply arrives at getPlayBackUrlSuccess or getPlayBackUrlError.
        mPresenter.getPlayBackUrl(connectChannel.getTenantId(), channelId, item.getStartTime(), item.getEndTime());
    }

    @Override
    public void getPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean) {
        // GB channels play the plain URL. All other channels play the P2P URL.
        String url = connectChannel.isGB() ? playCallBackUrlBean.getUrl() : playCallBackUrlBean.getP2pUrl();
        // Any open player is closed first, so only one connection is open at a time.
        if (player_id > 0) {
            PlayUtil.disConnect(player_id);
        }
        // Opens playback of the recording's time range on the chosen URL; the returned handle is
        // above zero on success and is also stored in the channel.
        player_id = PlayUtil.connectPlayback(url, connectChannel.getSerialNumber(), 0,
                playTime(mPlayItem.getStartTime()), playTime(mPlayItem.getEndTime()));
        connectChannel.setPlayerId(player_id);
        // Playing begins only on the play-success event, so the buttons stay disabled while
        // connecting.
        isPlaying = false;
        if (player_id > 0) {
            // The caption shows connecting until the connection event reports the outcome.
            mBinding.layoutPortrait.multiFunctionBar.setCaption(16, getString(R.string.str_connecting));
        } else {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
        setCurrentPlayState();
    }

    @Override
    public void getPlayBackUrlError(Throwable t) {
        // The URL request failed, so no player is opened; the caption shows the API message or a
        // generic failure.
        if (t instanceof ApiException) {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, ((ApiException) t).getDisplayMessage());
        } else {
            mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
        }
    }

    /**
     * "yyyyMMddHHmmss" as the player's time, e.g. "2024-05-01T12:00:00.000+08:00".
     */
    private static String playTime(String time) {
        // Reformats the compact time and appends milliseconds and a fixed +08:00 offset: a time
        // ending in 123456 becomes the recording's date, then T12:34:56.000+08:00.
        return DateUtil.string2String(time, DateUtil.DATE_TO_STRING_DETAIAL_PATTERN3, "yyyy-MM-dd'T'HH:mm:ss") + ".000+08:00";
    }

    private void seekTo(int seconds) {
        // Without an open player a drag only moves the scale and nothing is sought, for example
        // after playback has ended.
        if (player_id <= 0) {
            return;
        }
        // The seek time joins currentDate with the dragged second of the day: 3723 seconds gives
        // T01:02:03.000+08:00 after the date.
        String time = DateUtil.DateToString(currentDate, DateUtil.DATE_TO_STRING_SHORT_PATTERN)
                + "T" + SaaSScaleView.formatTimeHHmmss(seconds) + ".000+08:00";
        PlayUtil.playAtTime(player_id, time);
    }

    private void setFunctionBtnEnable(boolean enable) {
        mBinding.layoutPortrait.ivCameraV.setEnabled(enable);
        mBinding.layoutPortrait.ivVoiceOnOrClose.setEnabled(enable);
    }

    private void setCurrentPlayState() {
        // The play button's selected state and the capture and sound buttons all follow isPlaying.
        mBinding.layoutPortrait.ivPlayOrPause.setSelected(isPlaying);
        setFunctionBtnEnable(isPlaying);
    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object obj) {
        // Player callbacks come from the player's thread; onHandler runs them on the handler's
        // looper.
        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, obj));
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object obj) {
        // Each branch first checks that the event's player id in arg1 equals player_id, so late
        // events from a closed player are ignored.
        switch (what) {
            case 1:
            case 2:// 播放时间回调
                if (player_id == arg1 && obj != null) {
                    try {
                        // The time may sit in a result object or at the top level of the JSON; a
                        // missing time_pos gives empty text and is skipped.
                        JSONObject json = new JSONObject(obj.toString());
                        JSONObject result = json.optJSONObject("result");
                        String timePos = (result != null ? result : json).optString("time_pos");
                        if (!TextUtils.isEmpty(timePos)) {
                            // A time such as ...T12:34:56.000+08:00 gives 12:34:56, which is shown
                            // as text and as 45296 seconds on both scales; the scales ignore it
                            // while being dragged.
                            String hhmmss = SaaSScaleView.changeServerStrToHHmmss("", timePos);
                            mBinding.layoutPortrait.tvCurrentTime.setText(hhmmss);
                            int seconds = SaaSScaleView.formatTimeInt(hhmmss);
                            mBinding.layoutPortrait.saasView.setCurrentTime(seconds);
                            mBinding.layoutPortrait.saasViewVertical.setCurrentTime(seconds);
                        }
                    } catch (Exception e) {
                        // Unparsable callback text is only logged, and the display is left as it
                        // was.
                        LogUtil.e(TAG, "time callback: " + e.getMessage());
                    }
                }
                break;
            case 161:// 连接回调
                if (arg1 == player_id) {
                    // An arg2 of 1 reports a connection, 6 shows the disconnected message, 2
                    // changes nothing, and any other value counts as a failed connection; only the
                    // failures clear isPlaying.
                    if (arg2 == 1) {
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(33, getString(R.string.str_connect_success));
                    } else if (arg2 == 6) {
                        isPlaying = false;
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, R.string.str_device_error_disconnected);
                    } else if (arg2 != 2) {
                        isPlaying = false;
                        mBinding.layoutPortrait.multiFunctionBar.setCaption(36, getString(R.string.str_device_connect_failed));
                    }
                    setCurrentPlayState();
                }
                break;
            case 168:// 回放结束
                if (arg1 == player_id) {
                    isPlaying = false;
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(35, R.string.playback_over);
                    // At the end the connection is closed and the handle is set to 0 here and in
                    // the channel, so the play button starts the same recording again from its
                    // start.
                    PlayUtil.disConnect(player_id);
                    player_id = 0;
                    connectChannel.setPlayerId(0);
                    setCurrentPlayState();
                }
                break;
            case 169:// 播放成功
                if (arg1 == player_id) {
                    isPlaying = true;
                    // The picture is attached to the current surface as soon as playback succeeds.
                    PlayUtil.show(player_id, playSurface.getHolder());
                    // Sound starts off, as on the other playback pages.
                    isVoiceOn = false;
                    PlayUtil.switchAudio(player_id, false);
                    mBinding.layoutPortrait.ivVoiceOnOrClose.setSelected(false);
                    mBinding.layoutPortrait.multiFunctionBar.setCaption(35, getString(R.string.str_connect_success));
                    setCurrentPlayState();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void doWhenHome() {
        // Leaving for the home screen pauses a playing recording; nothing here resumes it, so the
        // user has to press the play button.
        if (player_id > 0 && isPlaying) {
            PlayUtil.pause(player_id);
            isPlaying = false;
            setCurrentPlayState();
        }
    }

    @Override
    public void onDestroy() {
        // The open connection is closed before the base class tears the page down.
        if (player_id > 0) {
            PlayUtil.disConnect(player_id);
            player_id = 0;
        }
        super.onDestroy();
    }

    /**
     * Device info replies are not used on this page.
     */
    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean deviceInfoBean) {
    }

    @Override
    public void getDeviceInfoError() {
    }

    // This page plays device recordings only; the cloud, live, alarm and calendar callbacks of the
    // shared presenters are not used.
    @Override
    public void getCloudVideoListSuccess(PlayCallBackVideosBean playCallBackVideosBean) {
    }

    @Override
    public void getCloudVideoListError(Throwable t) {
    }

    @Override
    public void getCloudPlayBackUrlSuccess(PlayCallBackUrlBean playCallBackUrlBean) {
    }

    @Override
    public void getCloudPlayBackUrlError(Throwable t) {
    }

    @Override
    public void getPlayUrlSuccess(PlayUrlBean playUrlBean) {
    }

    @Override
    public void getPlayUrlFailed(Throwable t, String msg) {
    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean bean) {
    }

    @Override
    public void getAlarmDetailError(Throwable e) {
    }

    @Override
    public void OnHandleAlarmSuccess(Boolean bean) {
    }

    @Override
    public void OnHandleAlarmError(Throwable e) {
    }

    @Override
    public void getOperateListSuccess(List<AlarmOperateBean> bean) {
    }

    @Override
    public void getOperateListError(Throwable e) {
    }

    @Override
    public void recordTalkSuccess(Boolean bean) {
    }

    @Override
    public void recordTalkError(Throwable e) {
    }

    @Override
    public void setUrgeSuccess(Boolean bean) {
    }

    @Override
    public void setUrgeError(Throwable e) {
    }

    @Override
    public void deleteVoiceSuccess(ResultBean bean) {
    }

    @Override
    public void deleteVoiceError(Throwable e) {
    }

    @Override
    public void uploadFileSuccess(UploadRecordBean bean) {
    }

    @Override
    public void uploadFileError(Throwable e) {
    }

    @Override
    public void handleMessageUpgradeSuccess(ResultBean bean, int position) {
    }

    @Override
    public void handleMessageUpgradeError(Throwable e) {
    }

    @Override
    public void getCloudCalendarMarkSuccess(String bean) {
    }

    @Override
    public void getCloudCalendarMarkFailed(Throwable e) {
    }

    @Override
    public void getCloudAlarmListSuccess(MessageAlarmBean bean) {
    }

    @Override
    public void getCloudAlarmListFailed(Throwable e) {
    }
}
