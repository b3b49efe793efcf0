/*
 * Plays several camera channels at once, laid out as pages of mSpanCount windows each, from a JSON
 * list of PlayBean items passed in the launching intent. getExtras parses that list and the
 * requested selection. init turns the list into Glass objects through initDatas and initWindow,
 * then adds the play fragment and the portrait and landscape navigation fragments, so init expects
 * getExtras to have filled mPlayList first. mAddGlassList, mPlayList and alreadyAddChannels are
 * kept position-aligned, and after a rebuild each glass number equals its list position; the
 * selection is tracked through mSelectedGlassNo, mDeviceNo, mChannelNo, mGlass and mChannel.
 * Fragments drive the screen through MsgEvent tags on EventBus, native player callbacks enter
 * through onNotify, PTZ commands need a control token fetched through the presenter, and leaving
 * disconnects every player on a background task with a 15-second fallback.
 */
package com.dratelor.saas.multiplay.ui;

import AppLogger.LogHelper;

import compat.DateFormatUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import json.JsonBuilder;
import json.JsonException;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.share.AndroidShareUtil;
import com.dratelor.saas.common.util.LogUtil;
import com.dratelor.saas.common.util.NavigationBarTools;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.StatesBarUtil;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.ControlTokenBean;
import com.dratelor.saas.data.bean.DeviceInfoBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.databinding.ActivityMultiPlayBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerPtzComponent;
import com.dratelor.saas.di.module.DeviceInfoModule;
import com.dratelor.saas.di.module.PtzModule;
import com.dratelor.saas.event.DeviceNotBelongUserEvent;
import com.dratelor.saas.multiplay.adapter.SelectAdapter;
import com.dratelor.saas.multiplay.bean.Glass;
import com.dratelor.saas.multiplay.device.Channel;
import com.dratelor.saas.multiplay.event.MsgEvent;
import com.dratelor.saas.multiplay.player.BasePlayHelper;
import com.dratelor.saas.multiplay.utils.SimpleTask;
import com.dratelor.saas.multiplay.utils.SimpleThreadPool;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.DeviceInfoPresenter;
import com.dratelor.saas.presenter.PtzPresenter;
import com.dratelor.saas.presenter.contract.DeviceInfoContract;
import com.dratelor.saas.presenter.contract.PtzContract;
import com.dratelor.saas.ui.activity.BasePlayActivity;
import com.dratelor.saas.ui.activity.PhotoVideoActivity;
import com.dratelor.saas.ui.fragment.PhotoVideoFragment;
import com.dratelor.saas.ui.widget.treelist.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import cache.CacheManager;

/**
 * Implements View.OnClickListener for the title-bar back area and the two guide overlays. It
 * implements PtzContract.View and DeviceInfoContract.View so the injected presenters can report
 * token, PTZ and device-info results back here.
 */
@BindEventBus
public class JVMultiPlayActivity extends BasePlayActivity<PtzPresenter> implements View.OnClickListener, PtzContract.View, DeviceInfoContract.View {


    /**
     * Number of the selected glass, matched against Glass.getNo by getGlassByNo. Because
     * initWindow(false) numbers glasses by position, it is also used as an index into mPlayList.
     * initWindow overwrites it with the glass whose device and channel equal mDeviceNo and
     * mChannelNo.
     */
    public int mSelectedGlassNo;

    /**
     * Device tree loaded from SharePreferencesUtils in getExtras and flattened into mNodes by
     * getNode; null is treated as an empty tree.
     */
    public ArrayList<DeviceTreeBean> mDeviceList;




    /**
     * Size of the nav_fragment_container layout, measured in runnables posted after layout; both
     * stay zero until a positive measurement arrives.
     */
    public int mRecyclerViewWidth = 0, mRecyclerViewHeight = 0;


    /**
     * Flat list of the device tree: one Node per device carrying its parent's id, followed by its
     * sub-devices and then one Node per channel. deleteWindow scans it to make a removed channel
     * selectable again.
     */
    public ArrayList<Node> mNodes = new ArrayList<>();
    private IntentFilter mNetChangeFilter;
    private NetChangeReceiver mNetChangeReceiver;

    /**
     * One-based page number shown as the first half of the "current/total" page text;
     * setSelectedWindowNo converts it from the zero-based page index.
     */
    public int mCurrentSelectedWindowNo = 1;
    FrameLayout play_out_layout;


    /**
     * Receives the connectivity-change broadcasts that onResume registers with mNetChangeFilter;
     * onDestroy unregisters it.
     */
    public class NetChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, final Intent intent) {

        }
    }

    private static final String TAG = "JVMultiPlayActivity";
    /**
     * Windows per page. Because it is static it outlives an activity instance, so getExtras sets
     * it to 1 before reading the intent and the exit path sets it back to 1.
     */
    public static int mSpanCount = 1;


    /**
     * Channel of the selected glass. onClick, onHandler and the EventBus handler refresh it from
     * mGlass, and initDatas copies its stream id into the rebuilt channel that has the same
     * channel id.
     */
    public Channel mChannel;

    public Glass mGlass;

    /**
     * Device id of the selected channel. Together with mChannelNo it lets initWindow and
     * parseTreeNodeData recognise the selected window after a rebuild.
     */
    public String mDeviceNo;

    /**
     * Channel id of the selected channel. getExtras never leaves it null when the play list is
     * non-empty, and it is sent with every PTZ and token request.
     */
    public String mChannelNo;

    private String mDeviceName;

    /**
     * Tenant id taken from the first play bean and sent with PTZ and token requests.
     */
    private String mTenantId;

    /**
     * PTZ control token. ptzMoveStart, ptzMoveStop and releasePtzToken contact the server only
     * while it is non-empty, and ptzControlFailed clears it.
     */
    private String controlToken;

    public int deviceType;

    /**
     * Set once exitMultiPlay gets past its early returns. It stops onHandler from starting talk
     * automatically after leaving has begun.
     */
    private boolean isBackPressed;

    /**
     * Zero-based index of the page that holds the selected glass, handed to the fragments in their
     * bundles.
     */
    private int mOnWindowNo;

    /**
     * Play beans in window order, parsed from the intent and extended by updateAddDeviceList.
     * deleteWindow removes, and updateGlass swaps, the same position here, in mAddGlassList and in
     * alreadyAddChannels.
     */
    public List<PlayBean> mPlayList;

    /**
     * Adapter fed with the span labels from array_window_span in init.
     */
    private SelectAdapter mSelectAdapter;

    private String[] mSpanTxtArray;

    /**
     * When this is true while getExtras runs with a non-empty list, both span counts are forced to
     * 4.
     */
    public boolean oneKeyConnectAll;

    public boolean needRepack = false;

    public boolean autoStopRecording = true;

    /**
     * Span count to return to when going back to several windows. getExtras records it only for
     * spans above 1, and switchPageSpanWindow always leaves it at 4.
     */
    private int mLastSpanCount = 1;

    public int recordingPlayerId = 0;

    /**
     * Real glasses in window order; placeholder glasses live only in mWindowList. initDatas
     * appends to this list without clearing it, so any caller that rebuilds must clear it first.
     */
    private List<Glass> mAddGlassList = new ArrayList<>();

    /**
     * One disabled, selected ChannelListBean per play bean, built in getExtras at the same
     * positions as mPlayList.
     */
    public List<ChannelListBean> alreadyAddChannels = new ArrayList<>();

    public String startRecordFileName = "";

    public String stopRecordFileName = "";

    /**
     * Pages of glasses rebuilt by initWindow. Every page holds exactly mSpanCount entries, with
     * placeholder glasses filling the gaps.
     */
    private List<List<Glass>> mWindowList = new ArrayList<>();

    /**
     * Whether the nav bars are shown. showBar and hiddenBar set it, and switchBar flips it.
     */
    public boolean isBarVisibleToUser = true;

    /**
     * Intent flag asking to start talking automatically; onHandler consumes it once, on the first
     * picture callback.
     */
    private boolean openTalk = false;

    private boolean isExit = false;


    /**
     * Time the auto-talk request arrived, or 0 if there was none; exitMultiPlay compares against
     * it.
     */
    private long openTalkStartTime = 0;

    private boolean fristJoin = true;

    private View mGuideDoubleClickContainer;
    private View mGuideFunctionContainer;
    /**
     * Path of the last snapshot. onClick opens a viewer for it only when the path ends with
     * ".jpg", and shares it on request.
     */
    public String captureFileName;

    @Inject
    public DeviceInfoPresenter mDeviceInfoPresenter;



    /**
     * Support fragment manager cached in init and used for every show and hide transaction.
     */
    private FragmentManager mFragmentManager;


    /**
     * Fallback that finishes the activity if disconnecting runs past the delay posted in
     * exitMultiPlay.
     */
    private SimpleTask mTimeoutTask;


    /**
     * Background task that disconnects every player before the activity finishes.
     */
    private SimpleTask mDisconnectTask;

    public ActivityMultiPlayBinding mBinding;

    public NavLandFragment mNavLandFragment;

    public NavPortraitFragment mNavPortraitFragment;
    private PlayFragment mPlayFragment;



    private TextView currentPageTV; // 多窗口翻页-当前选中的窗口序号/总的窗口数量



    /**
     * Creates the landscape nav fragment only on first use, with the bundle of that moment. Later
     * calls return the same instance, and later state reaches it through updateAfterSpan and
     * refresh instead.
     */
    private Fragment createLandFragment() {
        if (mNavLandFragment == null) {
            mNavLandFragment = NavLandFragment.newInstance(getBundle());
        }
        return mNavLandFragment;
    }

    /**
     * Same lazy single instance as createLandFragment, for the portrait nav bar.
     */
    private Fragment createNavPortraitFragment() {
        if (mNavPortraitFragment == null) {
            mNavPortraitFragment = NavPortraitFragment.newInstance(getBundle());
        }
        return mNavPortraitFragment;
    }

    /**
     * Same lazy single instance, for the fragment that shows the play windows.
     */
    private Fragment createWindowsFragment() {
        if (mPlayFragment == null) {
            mPlayFragment = PlayFragment.newInstance(getBundle());
        }
        return mPlayFragment;
    }

    /**
     * The PTZ token is released first, even when the call then returns early. In landscape without
     * force, the landscape nav fragment handles back instead. Otherwise two tasks race:
     * mDisconnectTask disconnects all players on SimpleThreadPool, and mTimeoutTask is posted
     * 15000 ms later. Whichever reaches onFinish uncancelled cancels the other and finishes the
     * activity.
     */
    private void exitMultiPlay(boolean force) {
        releasePtzToken();
        LogUtil.e("lockScreen", "exitMultiPlay");
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !force) {
            mNavLandFragment.doBackPressed();
            return;
        }
        // 刚打开对讲时不允许立即退出
        if (openTalkStartTime > 0 && System.currentTimeMillis() - openTalkStartTime < 3500) {
            return;
        }
        isBackPressed = true;

        // 断开连接超时后直接退出
        mTimeoutTask = new SimpleTask() {
            @Override
            public void doInBackground() {
                try {
                    if (!Thread.interrupted()) {
                        Thread.sleep(1);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean canceled) {
                // The disconnect task's onFinish cancels this task, so a cancelled run returns
                // without finishing a second time.
                if (canceled) {
                    return;
                }
                if (mDisconnectTask != null) {
                    mDisconnectTask.cancel();
                    mDisconnectTask = null;
                }
                LogUtil.e("lockScreen", "mDisconnectTask.cancel");
                JVMultiPlayActivity.this.finish();
            }
        };

        // Copies the play fragment's window entries into a list of its own, so the background loop
        // does not iterate the fragment's list.
        final List<Object> windowList = new ArrayList<>();
        windowList.addAll(mPlayFragment.getWindowList());

        // 后台断开所有窗口的连接
        mDisconnectTask = new SimpleTask() {
            @Override
            public void doInBackground() {
                try {
                    if (!Thread.interrupted()) {
                        int windowSize = windowList.size();
                        for (int i = 0; i < windowSize; i++) {
                            // Each entry is cast to WindowFragment and each glass to Glass. A
                            // failed cast or a null glass list throws inside the try, is caught
                            // below, and skips the remaining disconnects.
                            WindowFragment windowFragment = (WindowFragment) windowList.get(i);
                            if (windowFragment != null) {
                                List<?> glassList = windowFragment.getGlassList();
                                int glassSize = glassList.size();
                                for (int j = 0; j < glassSize; j++) {
                                    Glass glass = (Glass) glassList.get(j);
                                    BasePlayHelper playHelper = (BasePlayHelper) glass.getPlayHelper();
                                    if (playHelper != null) {
                                        playHelper.disconnect();
                                    }
                                }
                            }
                        }
                    }
                    Thread.sleep(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean canceled) {
                if (canceled) {
                    return;
                }
                // mSpanCount is static, so it is reset here rather than carried into the next
                // instance.
                mSpanCount = 1;
                mLastSpanCount = 1;
                // Removing the pending post and cancelling the timeout task stop it from finishing
                // the activity a second time.
                SimpleTask.removeCallbacks(mTimeoutTask);
                if (mTimeoutTask != null) {
                    mTimeoutTask.cancel();
                    mTimeoutTask = null;
                }
                LogUtil.e("lockScreen", "mTimeoutTask.cancel");
                JVMultiPlayActivity.this.finish();
            }
        };
        // The disconnect starts at once on the pool; the timeout is posted afterwards with a 15000
        // ms delay.
        SimpleThreadPool.execute(mDisconnectTask);
        SimpleTask.postDelay(mTimeoutTask, 15000);
    }

    /**
     * Snapshot of the span count, selected page and selected glass under the keys the fragments
     * read; updateInfos builds the same three keys itself.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("spanCount", mSpanCount);
        bundle.putInt("onWindowNo", mOnWindowNo);
        bundle.putInt("selectedGlassNo", mSelectedGlassNo);
        return bundle;
    }


    String mTitle = "";

    /**
     * Returns the list position of the glass numbered no, or -1 if there is none; when several
     * match, the last one wins. deleteWindow uses the result directly as a list index, so no must
     * belong to a real glass.
     */
    private int getIndex(int no) {
        int index = -1;
        for (int i = 0; i < mAddGlassList.size(); i++) {
            if (mAddGlassList.get(i).getNo() == no) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Flattens each top-level tree entry with "-1000" as its parent id, so all root nodes share
     * that parent.
     */
    private void getNode() {
        int count = 0;
        count = mDeviceList == null ? 0 : mDeviceList.size();
        if (count >= 1) {
            for (int i = 0; i < count; i++) {
                parseTreeNodeData(mDeviceList.get(i), "-1000");
            }
        }

    }

    /**
     * Builds one Glass per play bean, copying the bean's ids, names, area, status and serial
     * fields into a new Channel. It then pages the glasses with initWindow and picks the selected
     * one. An exception while building is caught, and the glasses made so far are kept.
     */
    private void initDatas() {

        try {
            int playGlassSize = mPlayList.size();
            for (int i = 0; i < playGlassSize; i++) {
                Glass addGlass = new Glass(17);
                Channel addChannel = new Channel();
                addChannel.setDeviceId(mPlayList.get(i).getDeviceId());
                addChannel.setChannel(mPlayList.get(i).getChannelId());
                addChannel.setAreaId(mPlayList.get(i).getAreaId());
                addChannel.setAreaName(mPlayList.get(i).getAreaName());
                addChannel.setChannelName(mPlayList.get(i).getChannelNickName());
                addChannel.setOnlineStatus(mPlayList.get(i).getOnlineStatus());
                addChannel.setTenantId(mPlayList.get(i).getTenantId());
                addChannel.setAddingMethod(mPlayList.get(i).getAddingMethod());
                addChannel.setSerialNumber(mPlayList.get(i).getSerialNumber());
                addChannel.setSn(mPlayList.get(i).getSn());
                // Only the channel whose channel id equals the current mChannel's inherits its
                // stream id; every other rebuilt channel starts without one.
                if (mChannel != null && mChannel.getChannel().equals(addChannel.getChannel())) {
                    addChannel.setStreamId(mChannel.getStreamId());
                }

                addGlass.setDeviceSn(mPlayList.get(i).getDeviceId());
                addGlass.setDeviceNickName(mPlayList.get(i).getDeviceNickName());
                addGlass.setChannel(addChannel);

                mAddGlassList.add(addGlass);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Glasses are numbered by initWindow, so it runs before the selected glass is looked up.
        initWindow(false);
        // mSelectedGlassNo here is the value initWindow set when a glass matched mDeviceNo and
        // mChannelNo, or the earlier value when none did.
        if (mAddGlassList != null && mAddGlassList.size() > 0) {
            mGlass = getGlassByNo(mSelectedGlassNo);
            mChannel = mGlass.getChannel();
        }
    }

    // 让最后的窗口填满一页  空的窗口设置为一个空图片
    private void initWindow(boolean isAdd) {
        if (mWindowList != null) {
            mWindowList.clear();
        }
        List<Glass> glassList = null;

        boolean hadHoleGlass = false;
        // Pads to whole pages and always adds at least one slot. For 5 glasses and span 4 the
        // total is 5 + 4 - 1 = 8, giving two pages. For 4 glasses it is 4 + 4 = 8, so a full page
        // of placeholders follows. For no glasses it is one page of span placeholders.
        int size = mAddGlassList.size();
        int totalSize = size;
        if (size == 0) {
            totalSize += mSpanCount;
        } else {
            totalSize += mSpanCount;
            if (size % mSpanCount != 0) {
                totalSize -= size % mSpanCount;
            }
        }

        for (int i = 0; i < totalSize; i++) {
            // Every mSpanCount-th slot starts a new page, and slot 0 is one of them, so glassList
            // is never null when a glass is added.
            if (i % mSpanCount == 0) {
                // 整数倍 就是新的多分屏的一页
                glassList = new ArrayList<>();

                mWindowList.add(glassList);
            }
            if (i < size) {
                int index = mWindowList.size() - 1;
                Glass glass = mAddGlassList.get(i);
                // With isAdd, only glasses still numbered -1 get a number and existing numbers
                // stay. Without it, every glass is renumbered to its position, which is what every
                // caller in this class asks for.
                if (isAdd) {
                    if (glass.getNo() == -1) {
                        glass.setNo(i);
                    }
                } else {
                    glass.setNo(i);
                }

                // The page index becomes the glass's window number, which the event handlers copy
                // into mOnWindowNo.
                glass.setWindowNo(index);

                glassList.add(glass);

                final Channel channel = glass.getChannel();
                LogUtil.e("排查", "channel=" + channel + " channel.getDeviceId()=" + channel.getDeviceId()
                        + " mDeviceNo=" + mDeviceNo + " getChannel=" + channel.getChannel());
                // 点击时，会跳转到多界面时，找到当前播放的窗口的序号
                if (channel.getDeviceId().equals(mDeviceNo) && mChannelNo.equals(channel.getChannel())) {
                    // When several glasses match, the last one keeps the selection.
                    mSelectedGlassNo = glass.getNo();
                    mOnWindowNo = index;
                }
            } else {
                // 填充空Glass
                if (!hadHoleGlass) {
                    // Because the padding is between 1 and mSpanCount slots, each rebuild creates
                    // exactly one glass with type and number -2, directly after the last real
                    // glass. Any further slots get type and number -1.
                    Glass noChannelGlass = new Glass(-2);
                    noChannelGlass.setType(-2);
                    noChannelGlass.setNo(-2);
                    glassList.add(noChannelGlass);
                    hadHoleGlass = true;
                } else {
                    Glass holdGlass = new Glass(-1);
                    holdGlass.setType(-1);
                    holdGlass.setNo(-1);
                    glassList.add(holdGlass);
                }
            }
        }
    }

    /**
     * Depth-first walk: adds the node for bean under pid, then recurses into the child devices
     * with bean's id as their parent, then adds bean's channels. A null children or channel list
     * counts as empty.
     */
    private void parseTreeNodeData(DeviceTreeBean bean, String pid) {
        mNodes.add(new Node(bean.getId(), pid, bean.getName(), bean));
        int childrenSize = 0;

        List<DeviceTreeBean> children = bean.getChildren();

        List<ChannelListBean> channelList = bean.getChannelList();

        childrenSize = children == null ? 0 : children.size();

        if (childrenSize > 0) {
            for (int i = 0; i < childrenSize; i++) {
                parseTreeNodeData(children.get(i), bean.getId());
            }
        }
        // 解析通道
        childrenSize = channelList == null ? 0 : channelList.size();

        if (childrenSize > 0) {
            for (int i = 0; i < childrenSize; i++) {
                ChannelListBean channelListBean = channelList.get(i);
                // The channel matching mChannelNo is marked selected and not enabled in the shared
                // bean itself; deleteWindow reverses this when that channel is removed.
                if (channelListBean.getChannelId().equals(mChannelNo)) {
                    channelListBean.setEnable(false);
                    channelListBean.setSelected(true);
                }
                // Channel node ids get the "C-" prefix, keeping them apart from device ids in the
                // same list.
                mNodes.add(new Node("C-" + channelListBean.getChannelId(), bean.getId(), channelListBean.getName(),
                        channelListBean));
            }
        }
    }

    /**
     * Stores title in mTitle and renders it through Html.fromHtml, with a smaller grey page text
     * underneath. For example, title "Cam" on page 2 of 3 becomes "Cam<br/><font color=
     * \"#666666\"><small>2/3</small></font>". Both span branches produce the same title, and the
     * landscape nav receives the plain title. Any exception, such as a missing view, is caught and
     * logged.
     */
    private void setTitle(String title) {
        LogHelper.log(new StringBuilder("mCurrentSelectedWindowNo=").append(mCurrentSelectedWindowNo)
                .append(";mSpanCount=").append(mSpanCount).append(";getWindowList().size()=").append(getWindowList().size())
                .append(";mSelectedGlassNo="), mSelectedGlassNo, "Asdfasdfasdfasd");
        try {
            mTitle = title;
            if (mSpanCount == 1) {
                String pageText = mCurrentSelectedWindowNo + "/" + getWindowList().size();
                String newTitle = title + "<br/><font color= \"#666666\"><small>" + pageText + "</small></font>";
                mBinding.titleBar.setTitleStyleNormal();
                mBinding.titleBar.setTitle(Html.fromHtml(newTitle));
                mNavLandFragment.setTitle(title);

                if (getWindowList() != null) {
                    currentPageTV.setText(pageText);
                }
            } else {
                String pageText = "";
                if (getWindowList() != null) {
                    int totalPage = getWindowList().size();
                    int currentPage = mCurrentSelectedWindowNo;
                    pageText = currentPage + "/" + totalPage;
                    Log.e("Asdfasdfasdfasd", "mCurrentSelectedWindowNo=" + mCurrentSelectedWindowNo + ";currentPage=" + currentPage + ";totalPage=" + totalPage);
                }
                currentPageTV.setText(pageText);

                mBinding.titleBar.setTitleStyleNormal();
                String newTitle = title + "<br/><font color= \"#666666\"><small>" + pageText + "</small></font>";
                mBinding.titleBar.setTitle(Html.fromHtml(newTitle));
                mNavLandFragment.setTitle(title);
            }

            // The page text view ends up hidden in either orientation. Its text is still read by
            // getPageTitle and by the events posted below.
            if (isLandScape()) {
                currentPageTV.setVisibility(View.GONE);  //横屏上直接不显示
            } else {
                currentPageTV.setVisibility(View.GONE);
            }

            if (isLandScape()) {
                // After 50 ms a MsgEvent with tag 10 carries the page text and a "show" flag that
                // is true only in landscape. The page text is read from currentPageTV when the
                // runnable runs, not when it is posted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.setMsgTag(10);
                        JsonBuilder json = new JsonBuilder();
                        try {
                            json.put(currentPageTV.getText().toString(), "page");
                            json.put(true, "show");
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                        msgEvent.setAttachment(json.build());
                        EventBus.getDefault().post(msgEvent);
                    }
                }, 50);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.setMsgTag(10);
                        JsonBuilder json = new JsonBuilder();
                        try {
                            json.put(currentPageTV.getText().toString(), "page");
                            json.put(false, "show");
                        } catch (JsonException e) {
                            e.printStackTrace();
                        }
                        msgEvent.setAttachment(json.build());
                        EventBus.getDefault().post(msgEvent);
                    }
                }, 50);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 切换分割线的数量之后，状态的改变
     */
    private void updateInfos() {

        // Sets the title, then turns the selected glass number into a page through
        // setSelectedWindowNo, which sets the title again with the new page. It then hands the new
        // span to the play and landscape fragments and refreshes both nav fragments.
        setTitle(getGlassByNo(mSelectedGlassNo));

        Bundle bundle = new Bundle();
        bundle.putInt("spanCount", mSpanCount);
        bundle.putInt("onWindowNo", mOnWindowNo);
        bundle.putInt("selectedGlassNo", mSelectedGlassNo);



        // Integer division gives the zero-based page: glass 5 with span 4 is on page 1, shown as
        // "2/...".
        setSelectedWindowNo(mSelectedGlassNo / mSpanCount);

        mPlayFragment.updateAfterSpan(bundle);


        mNavLandFragment.updateAfterSpan(bundle);


        // 选中窗口的变更
        Glass glass = getGlassByNo(mSelectedGlassNo);


        mNavPortraitFragment.refresh();
        mNavLandFragment.refresh();


        try {
            Log.e("JVMultiPlayActivity", "NavPortraitFragment-refresh--PP3=mGlass=" + glass.getNo() + ";sn=" + glass.getDeviceSn());

        } catch (Exception e) {
            e.printStackTrace();
        }


        // In landscape the portrait nav is hidden again at the end.
        if (isLandScape()) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mNavPortraitFragment);
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void attachContentView(ViewGroup rootView) {
        mBinding = ActivityMultiPlayBinding.inflate(getLayoutInflater(), rootView, true);
    }

    /**
     * 取消全屏显示，并显示statusBar
     */
    public void cancelFullScreen() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding.rlTop.setVisibility(View.VISIBLE);
    }

    /**
     * 更新界面布局
     */
    public void changeWindow() {


        // 清空所有窗口
        if (mWindowList != null) {
            mWindowList.clear();
        }

        // Stops the portrait nav's running functions before the glasses are renumbered.
        // initWindow(false) then renumbers every glass by position, and updateInfos pushes the new
        // pages to the fragments.
        mNavPortraitFragment.stopAllFunc();
        // 重新分页
        initWindow(false);

        updateInfos();

    }

    /**
     * Removes the glass numbered no. Its channel becomes selectable again in the tree, the same
     * position is dropped from all three aligned lists, and initDatas rebuilds the glasses from
     * mPlayList, so every remaining glass is a new Glass object. Example: with four glasses and
     * glass 2 selected, deleting glass 1 leaves the selected glass at position 1, so keepPos is 1.
     * Deleting glass 2 itself makes indexOf return -1, so keepPos falls back to 0.
     */
    public void deleteWindow(int no) {
        // 1. 要移除的窗口
        int positon = getIndex(no);

        PlayBean oldPlayBean = mPlayList.get(positon);

        for (Node mNode : mNodes) { // 获取所有设备


            // Every channel node with the removed bean's channel id is re-enabled, whichever
            // device it sits under.
            if (mNode.bean instanceof ChannelListBean) {
                ChannelListBean channelBean = (ChannelListBean) mNode.bean;

                if (oldPlayBean.getChannelId().equals(channelBean.getChannelId())) {
                    channelBean.setEnable(true);
                    channelBean.setSelected(false);
                }
            }

        }

        // 保证删除后仍有窗口选中
        Glass selectedGlass = getGlassByNo(mSelectedGlassNo);
        // The selected glass was looked up before these removals, so indexOf can find its position
        // after the shift.
        mAddGlassList.remove(positon);
        mPlayList.remove(positon);
        alreadyAddChannels.remove(positon);


        // initDatas copies the stream id only for the channel equal to mChannel, so pointing it at
        // the selected glass, or the first one when that was removed, keeps that glass's stream.
        int keepPos = 0;
        if (mAddGlassList.size() != 0) {
            keepPos = Math.max(mAddGlassList.indexOf(selectedGlass), 0);
            mChannel = mAddGlassList.get(keepPos).getChannel();
            mDeviceNo = mChannel.getDeviceId();
            mChannelNo = mChannel.getChannel();
        }

        // initDatas appends, so the old glasses are dropped before it rebuilds the whole list.
        mAddGlassList.clear();

        mSelectedGlassNo = keepPos;

        // 清空所有窗口
        if (mWindowList != null) {
            mWindowList.clear();
        }
        // Reset so that no old page index is kept when no glass matches; initWindow sets it again
        // on a match.
        mOnWindowNo = 0;

        // 2. 停止所有功能
        mNavPortraitFragment.stopAllFunc();
        // 重新生成窗口数据
        initDatas();


        updateInfos();

        // initWindow selected the glass matching mDeviceNo and mChannelNo, which is the kept
        // glass; this keeps that same selection.
        mSelectedGlassNo = keepPos;

        // 如果为空  切为全部摄像机模式
        if (mAddGlassList.size() == 0) {
            // 如果全部删除  则直接跳转至 删除摄像机模式  EventBus 触发Handler更新
            setTitle(getString(R.string.play_title));
            CodeMappings.postEvent(1118517);
        } else {
            // channel 选择
            mGlass = getGlassByNo(mSelectedGlassNo);
            mDeviceNo = mGlass.getChannel().getDeviceId();
            mChannelNo = mGlass.getChannel().getChannel();
            setTitle(mGlass);

            mNavPortraitFragment.refresh();
            mNavLandFragment.refresh();

            try {
                Log.e("JVMultiPlayActivity", "NavPortraitFragment-refresh--PP1=mGlass=" + mGlass.getNo() + ";sn=" + mGlass.getDeviceSn());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 还原并隐藏删除通道的布局
     */
    public void dismissDeleteChannelLayout() {
        mBinding.deleteChannelLayout.setBackgroundColor(getResources().getColor(R.color.color_channel_del_base));
        mBinding.deleteIcon.setImageResource(R.drawable.multy_channel_del);
        mBinding.tvDelete.setText(R.string.multi_del_channel);
        mBinding.deleteChannelLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the activity's own list rather than a copy, so changes made by callers affect the
     * windows directly.
     */
    public List<Glass> getAddGlassList() {
        return mAddGlassList;
    }


    @Override
    public void getControlTokenFailed(Throwable e) {
        dismissLoading();
        UIUtil.showToastSafe(R.string.get_control_token_failed);
    }

    @Override
    public void getControlTokenSuccess(ControlTokenBean controlTokenBean) {
        controlToken = controlTokenBean.getToken();

        CodeMappings.postEvent(1118487);
    }

    public String getDeviceCt(String result) {

        return "";
    }

    @Override
    public void getDeviceInfoError() {

    }

    @Override
    public void getDeviceInfoSuccess(DeviceInfoBean deviceInfoBean) {

        mChannel.setAddingMethod(deviceInfoBean.getAddingMethod());

        List<ChannelListBean> channelList = deviceInfoBean.getChannelList();


        for (ChannelListBean channelListBean : channelList) {
            if (mChannel.getChannel().equals(channelListBean.getId())) {
                mGlass.setAbility(channelListBean.getSupportAbilitys());
                mGlass.setChannelAbility(channelListBean.getSupportAbilitys());
                break;
            }
        }

        mNavPortraitFragment.refresh();
        mNavLandFragment.refresh();

    }

    @Override
    public void getExtras() {
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent intent = getIntent();
        mSpanCount = 1;

        mDeviceList = SharePreferencesUtils.getTreeList();

        String playBeanListStr = intent.getStringExtra("play_bean_list");
        mDeviceNo = intent.getStringExtra("deviceSn");
        openTalk = intent.getBooleanExtra("openTalk", false);
        if (openTalk) {
            openTalkStartTime = System.currentTimeMillis();
        }
        // A missing or empty device id becomes "", so later equals calls get a non-null value.
        if (TextUtils.isEmpty(mDeviceNo)) {
            mDeviceNo = "";
        }
        mPlayList = new ArrayList<>();
        if (!StringUtil.isEmpty(playBeanListStr)) {
            try {
                Gson gson = new Gson();
                mPlayList = gson.fromJson(playBeanListStr, new TypeToken<ArrayList<PlayBean>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        LogUtil.e("", "传递过来的设备数量：" + mPlayList.size());

        if (mPlayList.size() > 0) {
            // Example: span_count 4 sets both mSpanCount and mLastSpanCount to 4, while span_count
            // 1 leaves mLastSpanCount at its default of 1.
            mSpanCount = intent.getIntExtra("span_count", 1);

            // 记录多分屏时的分屏数
            if (mSpanCount > 1) {
                mLastSpanCount = mSpanCount;
            }

            if (oneKeyConnectAll) {
                mSpanCount = 4;
                mLastSpanCount = 4;
            }
            mTenantId = mPlayList.get(0).getTenantId();
            mSelectedGlassNo = intent.getIntExtra("select_no", -1);
            LogUtil.e("", "传递过来的设备数量：" + "mSelectedGlassNo " + mSelectedGlassNo);
            // An invalid selection (-1 by default, or an index at or beyond the list size) falls
            // back to the bean returned by LogHelper.getFromEnd(1, mPlayList). With three beans,
            // select_no 3 takes this branch.
            if (mSelectedGlassNo == -1 || mSelectedGlassNo >= mPlayList.size()) {

                mDeviceNo = ((PlayBean) LogHelper.getFromEnd(1, mPlayList)).getDeviceId();
                mChannelNo = ((PlayBean) LogHelper.getFromEnd(1, mPlayList)).getChannelId();
                mDeviceName = ((PlayBean) LogHelper.getFromEnd(1, mPlayList)).getChannelNickName();
                // A missing channel nickname falls back to the device id for the title.
                mDeviceName = TextUtils.isEmpty(mDeviceName) ? mDeviceNo : mDeviceName;
            } else {
                mDeviceNo = mPlayList.get(mSelectedGlassNo).getDeviceId();
                mChannelNo = mPlayList.get(mSelectedGlassNo).getChannelId();
                mDeviceName = mPlayList.get(mSelectedGlassNo).getChannelNickName();
                mDeviceName = TextUtils.isEmpty(mDeviceName) ? mDeviceNo : mDeviceName;
            }

            if (TextUtils.isEmpty(mChannelNo)) {
                mChannelNo = "";
            }

            LogUtil.e("", "传递过来的设备数量：" + "mChannelNo " + mChannelNo);


            ChannelListBean addeDeviceBean;
            // Each played channel is recorded as already added, disabled and selected, in
            // play-list order.
            for (PlayBean playBean : mPlayList) {
                addeDeviceBean = new ChannelListBean();
                addeDeviceBean.setDeviceId(playBean.getDeviceId());
                addeDeviceBean.setChannelId(playBean.getChannelId());
                addeDeviceBean.setAreaId(playBean.getAreaId());
                addeDeviceBean.setAreaName(playBean.getAreaName());
                addeDeviceBean.setEnable(false);
                addeDeviceBean.setSelected(true);
                alreadyAddChannels.add(addeDeviceBean);
            }
        }


        getNode();
    }

    /**
     * Returns the first real glass numbered no, or null. The size check returns null without
     * scanning for numbers at or beyond the glass count; with three glasses, 5 is rejected at
     * once. Placeholder glasses are never in mAddGlassList, so their numbers find nothing unless a
     * real glass carries the same number.
     */
    public Glass getGlassByNo(int no) {
        if (mAddGlassList != null && no < mAddGlassList.size()) {
            for (Glass g : mAddGlassList) {
                if (g.getNo() == no) {
                    return g;
                }
            }
        }

        return null;
    }


    /**
     * Counts real glasses only; placeholders in mWindowList are not included.
     */
    public int getMultiGlassCount() {
        if (getAddGlassList() != null) {
            return getAddGlassList().size();
        } else {
            return 0;
        }
    }


    /**
     * Returns the "current/total" text last written by setTitle.
     */
    public String getPageTitle() {
        return currentPageTV.getText().toString();
    }

    /**
     * Requests a token for the selected channel; the result arrives in getControlTokenSuccess or
     * getControlTokenFailed.
     */
    public void getPtzToken() {
        mPresenter.getControlToken(mTenantId, mChannelNo);
    }

    /**
     * 获取当前的分屏数
     */
    public int getSpanCount() {
        return mSpanCount;
    }


    public String getTopBarTitle() {

        return mTitle;
    }


    /**
     * Returns the live page list, placeholder pages included; its size is the page total shown in
     * the title.
     */
    public List<List<Glass>> getWindowList() {

        return mWindowList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBus(MsgEvent msgEvent) {
        switch (msgEvent.getMsgTag()) {
            case 0:
                try {
                    LogUtil.e("changewindow-doubleClick-1", "mLastSpanCount=" + mLastSpanCount + ";mSpanCount=" + mSpanCount);
                    JSONObject obj =

                            new JSONObject(msgEvent.getAttachment());
                    // mDeviceNo and mChannelNo are set before changeWindow because initWindow
                    // works out the selected number and page from them again after renumbering.
                    mSelectedGlassNo = obj.getInt("glassNo");

                    mDeviceNo = obj.getString("deviceNo");
                    mChannelNo = obj.getString("channelNo");
                    mGlass = getGlassByNo(mSelectedGlassNo);
                    mOnWindowNo = mGlass.getWindowNo();

                    setTitle(mGlass);

                    mChannel = mGlass.getChannel();

                    // 多分屏时还原到上次的分屏数
                    // 否则切换到单屏
                    if (obj.getBoolean("multiScreen")) {
                        // With no remembered multi-window span, switchPageSpanWindow goes from one
                        // window to 4, or back to 1 if several windows are already shown.
                        if (mLastSpanCount == 1) {
                            switchPageSpanWindow(); // 切回多分屏
                        } else {
                            // 确认切换
                            mSpanCount = mLastSpanCount;
                            changeWindow();
                        }

                        if (isLandScape()) {
                            hiddenBar();
                        }

                    } else {
                        mSpanCount = 1;
                        changeWindow();
                    }


                    EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118486));


                    // 单屏时
                    if (mSpanCount <= 1) {
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118514));
                    }

                    if (mNavPortraitFragment != null) {
                        mNavPortraitFragment.updateRecord();
                    }

                    // Device info is fetched again for the new selection, and getDeviceInfoSuccess
                    // applies it to the selected glass.
                    mDeviceInfoPresenter.getDeviceInfo(mDeviceNo);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                // Both branches toggle the bars, whatever the span count.
                if (mSpanCount == 1) {
                    switchBar();
                } else {
                    switchBar();
                }
                break;
            case 1:
                try {
                    JSONObject obj = new JSONObject(msgEvent.getAttachment());

                    // Tag 1 always adjusts the nav bar first: in landscape the portrait nav is
                    // hidden, and in portrait its bar is toggled. Only a different glass number
                    // changes the selection.
                    if (mNavPortraitFragment != null) {
                        if (isLandScape()) {
                            FragmentTransaction transaction = mFragmentManager.beginTransaction();
                            transaction.hide(mNavPortraitFragment);
                            transaction.commitAllowingStateLoss();
                        } else {
                            mNavPortraitFragment.switchNavPortraitBar();
                        }
                    }

                    if (mSelectedGlassNo != obj.getInt("glassNo")) {

                        // Recording and two-way talk are stopped while mChannel still points at
                        // the old glass, before the selection moves.
                        if (mChannel.isRecording()) {
                            mNavPortraitFragment.mPlayController.stopRecordFunc(false);
                        }
                        if (mChannel.isVoiceCall()) {
                            mNavPortraitFragment.mPlayController.stopDoubleCall(false);
                        }
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118520));
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118545));


                        mSelectedGlassNo = obj.getInt("glassNo");
                        mDeviceNo = obj.getString("deviceNo");
                        mChannelNo = obj.getString("channelNo");
                        mGlass = getGlassByNo(mSelectedGlassNo);
                        mOnWindowNo = mGlass.getWindowNo();

                        setTitle(mGlass);

                        mChannel = mGlass.getChannel();
                        if (mSpanCount <= 1) {
                            EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118514));
                        }


                        if (mNavPortraitFragment != null) {
                            mNavPortraitFragment.updateRecord();
                        }
                        mDeviceInfoPresenter.getDeviceInfo(mDeviceNo);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                try {
                    // Tag 9 posts this event first in both outcomes. "changeToAdd" is read with
                    // optBoolean, so a missing key counts as false and the given glass is
                    // selected.
                    EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118549));

                    JSONObject obj = new JSONObject(msgEvent.getAttachment());
                    // 如果全部删除

                    if (obj.optBoolean("changeToAdd")) {
                        setTitle(getString(R.string.play_title));
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118517));
                    } else {
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118519));
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118518));
                        mSelectedGlassNo = obj.getInt("glassNo");
                        mDeviceNo = obj.getString("deviceNo");
                        mChannelNo = obj.getString("channelNo");
                        mGlass = getGlassByNo(mSelectedGlassNo);
                        mOnWindowNo = mGlass.getWindowNo();

                        setTitle(mGlass);

                        mChannel = mGlass.getChannel();

                        if (mNavPortraitFragment != null) {
                            mNavPortraitFragment.updateRecord();
                        }

                        mDeviceInfoPresenter.getDeviceInfo(mDeviceNo);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                if (mSpanCount == 1) {
                    switchBar();
                } else {
                    switchBar();
                }
                break;
            case 5:
                // 退出页面
                exitMultiPlay(true);
                break;
        }
    }

    /**
     * Marks the bars hidden and tells both nav fragments to hide their status bar; showBar does
     * the reverse.
     */
    public void hiddenBar() {
        isBarVisibleToUser = false;
        mNavLandFragment.switchStatusBar(false);

        mNavPortraitFragment.switchStatusBar(false);

    }

    @Override
    public boolean init() {

        paddingTop(mBinding.titleBar);
        // 网络状态监听广播
        mNetChangeFilter = new IntentFilter();
        mNetChangeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mNetChangeReceiver = new NetChangeReceiver();

        mSelectAdapter = new SelectAdapter(this);

        mSpanTxtArray = getResources().getStringArray(R.array.array_window_span);
        mSelectAdapter.setData(mSpanTxtArray, null);

        // initDatas runs before the fragments are created because their bundles read the span and
        // selection it sets.
        initDatas();

        // These window flags keep the screen on and let the screen show and wake over the lock
        // screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

        mBinding.titleBar.setTitle(mDeviceName);
        mBinding.titleBar.setLeftImageResource(R.drawable.icon_back);

        mFragmentManager = getSupportFragmentManager();

        currentPageTV = (TextView) findViewById(R.id.current_page_textview);


        mGuideDoubleClickContainer = findViewById(R.id.rlyt_guide_doubleclick);
        mGuideFunctionContainer = findViewById(R.id.rlyt_guide_call_ptz_func);
        mGuideDoubleClickContainer.setOnClickListener(this);
        mGuideFunctionContainer.setOnClickListener(this);


        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.play_fragment_container, createWindowsFragment(), null);
        fragmentTransaction.commitAllowingStateLoss();


        // 底部的工具栏竖屏状态显示的
        FragmentTransaction portratTransaction = mFragmentManager.beginTransaction();
        portratTransaction.add(R.id.nav_portrait_fragment_container, createNavPortraitFragment(), null);
        portratTransaction.commitAllowingStateLoss();

        // 横屏底部的工具栏横屏状态
        FragmentTransaction navLandTransaction = mFragmentManager.beginTransaction();
        navLandTransaction.add(R.id.nav_fragment_container, createLandFragment(), null);
        navLandTransaction.commitAllowingStateLoss();

        // 横屏底部的工具栏隐藏
        FragmentTransaction navLandHiddenTransaction = mFragmentManager.beginTransaction();
        navLandHiddenTransaction.hide(mNavLandFragment);
        navLandHiddenTransaction.commitAllowingStateLoss();


        setTitle(mDeviceName);

        // 底部的工具栏横屏状态
        play_out_layout = (FrameLayout) findViewById(R.id.nav_fragment_container);
        // Posted so it runs after layout; a zero width or height leaves the previous value in
        // place.
        play_out_layout.post(new Runnable() {
            @Override
            public void run() {

                NavigationBarTools.getNavigationBarHeight(mActivity);

                if (play_out_layout.getWidth() > 0) {
                    mRecyclerViewHeight = play_out_layout.getWidth();
                }

                if (play_out_layout.getHeight() > 0) {
                    mRecyclerViewWidth = play_out_layout.getHeight();
                }

                LogHelper.log(new StringBuilder("measure width=").append(mRecyclerViewWidth).append(" height=").append(mRecyclerViewHeight)
                        .append(";mScreenWidth="), mScreenWidth, "Aesfaesfdsf-onConfig-4");

            }
        });
        return true;
    }

    public boolean isBackPressed() {

        return isBackPressed;
    }

    /**
     * 是否是横屏
     */
    public boolean isLandScape() {

        int current = getResources().getConfiguration().orientation;

        return current == Configuration.ORIENTATION_LANDSCAPE;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4612
                && (resultCode == 4613 || resultCode == 4645 || resultCode == 4662)) {
            exitMultiPlay(true);
        }

        if (resultCode == 1) {
            if (data != null) {

                String deviceName = data.getStringExtra("deviceName");
                int deviceType = data.getIntExtra("deviceType", 0);
                String channelName = data.getStringExtra("channelName");
                mDeviceName = deviceName;
                setTitle(deviceName);
                mPlayList.get(mSelectedGlassNo).setChannelNickName(mDeviceName);
                mGlass.getChannel().setChannelName(mDeviceName);

            } else {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitMultiPlay(false);
    }

    private int lastClickId;

    private long lastClickTime;

    /**
     * Minimum gap, in milliseconds, between two handled clicks on the same view.
     */
    private long CLICK_INTERVAL = 400;


    private boolean isFunctionGuid;
    private boolean isDoubleClickGuid;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // A click on the same view within CLICK_INTERVAL is dropped, and each dropped click
        // restarts the interval. Taps at 0, 300 and 600 ms run only the first, since 600 - 300 is
        // still under 400. A click on a different view is never blocked.
        if (v.getId() == lastClickId && System.currentTimeMillis() - lastClickTime < CLICK_INTERVAL) {
            lastClickTime = System.currentTimeMillis();
            return;
        }

        lastClickId = v.getId();
        lastClickTime = System.currentTimeMillis();

        // The selection is refreshed from mSelectedGlassNo so that the cases below act on the
        // current glass.
        mGlass = getGlassByNo(mSelectedGlassNo);
        if (mGlass != null) {
            mChannel = mGlass.getChannel();
        }
        switch (v.getId()) {
            case R.id.left_layout:
                exitMultiPlay(false);
                break;
            case R.id.iv_snapshot_remote:
            case R.id.iv_snapshot_remote_hr:
            case R.id.ll_photo_look_v:
            case R.id.ll_photo_look_hr:
                try {
                    // Snapshot views open the viewer only for a non-empty capture path ending in
                    // ".jpg", starting at index 0.
                    if (captureFileName != null && !"".equalsIgnoreCase(captureFileName)) {

                        mNavPortraitFragment.stopAllFunc();
                        // 图片
                        if (captureFileName.endsWith(".jpg")) {
                            List<String> imgList = new ArrayList<>();
                            imgList.add(captureFileName);
                            Intent intent = new Intent(UIUtil.getContext(),
                                    PhotoVideoActivity.class);
                            PhotoVideoFragment.selectedIndex = 0;
                            startActivity(intent);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_record_video_remote:
            case R.id.iv_record_video_remote_hr:
            case R.id.ll_record_video_look_v:
            case R.id.ll_record_video_look_hr:
                try {
                    // Video views play the last recording through the presenter only when a
                    // stop-recording file name exists.
                    if (stopRecordFileName != null && !"".equalsIgnoreCase(stopRecordFileName)) {

                        mNavPortraitFragment.stopAllFunc();

                        mPresenter.tryPlayVideo();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_photo_share_v:
            case R.id.ll_photo_share_hr:
                AndroidShareUtil.shareImageOrVideo(this, captureFileName);
                break;
            case R.id.ll_record_video_share_v:
            case R.id.ll_record_video_share_hr:
                AndroidShareUtil.shareImageOrVideo(this, stopRecordFileName);
                break;
            case R.id.rlyt_guide_doubleclick:
                // Dismissing either guide clears its flag, unlocks orientation and stores false
                // under that guide's key in the "playParts" cache.
                isDoubleClickGuid = false;
                mGuideDoubleClickContainer.setVisibility(View.GONE);
                lockScreen = false;
                refreshOrientation(true);
                CacheManager.getCacheMap("playParts").put("newUserPlayDoubleClickGuid", false);
                break;
            case R.id.rlyt_guide_call_ptz_func:
                isFunctionGuid = false;
                mGuideFunctionContainer.setVisibility(View.GONE);
                lockScreen = false;
                refreshOrientation(true);
                CacheManager.getCacheMap("playParts").put("newUserCallPtzGuid", false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Posts a rotation event before switching the layout.
        super.onConfigurationChanged(newConfig);

        // 横竖屏切换的事件
        CodeMappings.postEvent(1118560);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 隐藏新手引导  设置新手引导  关闭     新手引导只是竖屏能显示
            if (mGuideFunctionContainer.getVisibility() == View.VISIBLE || mGuideDoubleClickContainer.getVisibility() == View.VISIBLE) {
                mGuideFunctionContainer.setVisibility(View.GONE);
                mGuideDoubleClickContainer.setVisibility(View.GONE);
            }

            setLandscape();
        } else {
            setPortrait();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mNetChangeReceiver);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeviceNotBelongUserEvent notify) {
        finish();
    }

    @Override
    public void onHandler(int what, int arg1, int arg2, Object arg3) {
        LogUtil.e(TAG, LogHelper.buildMessage(what, arg1, "handleNativeCallback: what=", ";glassNo=", ";result=").append(arg2).append(";glassType=").toString());
        mGlass = getGlassByNo(mSelectedGlassNo);
        if (mGlass != null) {
            mChannel = mGlass.getChannel();
        }
        switch (what) {
            case 161:
                LogUtil.e(TAG, LogHelper.buildMessage(what, arg1, "CALL_CONNECT_CHANGE:what=", ";glassNo=", ";result=").append(arg2).toString());
                // arg2 values 2 and 6 post an event; any other value is only logged.
                if (arg2 == 2 || arg2 == 6) {
                    CodeMappings.postEvent(1118537);
                }
                break;
            case 169:
                LogUtil.e(TAG, LogHelper.buildMessage(what, arg1, "CALL_NEW_PICTURE=0xA9;what=", ";arg1=", ";arg2=").append(arg2).toString());

                // Auto-talk fires on the first such callback only, because openTalk is cleared,
                // and never after leaving has begun.
                if (openTalk && !isBackPressed) {
                    openTalk = false;
                    mNavPortraitFragment.clickTalk();
                }

                break;

            case 4081:

                LogUtil.v(TAG, LogHelper.buildMessage(what, arg1, "OCT_CHAT_STREAM_BACK=0xE8;what=", ";arg1=", ";arg2=").append(arg2).toString());
                // arg2 1 starts a call, 4 ends one and 2 shows the busy toast. The loading
                // indicator is hidden afterwards, except when 4 arrives while no call is active,
                // which returns early.
                if (mChannel != null) {
                    if (arg2 == 1) {
                        mChannel.setVoiceCall(true);
                        isVoiceCalling = true;
                        CodeMappings.postEvent(1118488);
                    } else if (arg2 == 4) {
                        if (!mChannel.isVoiceCall()) {
                            return;
                        }
                        isVoiceCalling = false;
                        mChannel.setVoiceCall(false);
                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118489));
                    } else if (arg2 == 2) {
                        UIUtil.showToastSafe(getResources().getString(R.string.has_calling));

                        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118489));
                    }
                    showLoading(false);
                }
                break;
            case 4624:
                LogUtil.e("play_dis_resume_pause", "lockScreen-1");
                break;

            case 4626:
                EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118501));
                EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118515));

                break;
            default:
                break;
        }

    }

    @Override
    public void onNotify(int what, int arg1, int arg2, Object arg3) {
        if (mPlayFragment != null) {
            mPlayFragment.dispatchNativeCallback(what, arg1, arg2, arg3);
        }

        handler.sendMessage(handler.obtainMessage(what, arg1, arg2, arg3));
    }

    @Override
    public void onPause() {
        super.onPause();
        CodeMappings.postEvent(1118519);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                DateFormatUtil.registerReceiverCompat(this, mNetChangeReceiver, mNetChangeFilter);
            } else {
                registerReceiver(mNetChangeReceiver, mNetChangeFilter);

            }
            // 重新获取当前设备的配置
            Glass glass = getGlassByNo(mSelectedGlassNo);

            if (glass != null) {
                mDeviceInfoPresenter.getDeviceInfo(glass.getDeviceSn());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void ptzControlFailed(Throwable e) {
        Log.e(TAG, "ptzControlFailed");


        controlToken = null;

        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            switch (exception.getCode()) {
                case "3007":
                    // 不归属于当前用户
                    UIUtil.showToastSafe(R.string.device_not_blong_user);
                    EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118530));
                    break;
                case "3012":
                case "3013":
                    // 重新获取 token
                    getPtzToken();
                    break;
                case "3502":
                    UIUtil.showToastSafe(R.string.ptz_token_unuse);
                    EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118545));
                    break;
                case "3040":
                    UIUtil.showToastSafe(R.string.get_control_token_failed);
                    EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118545));
                    break;
            }

        }
    }

    @Override
    public void ptzControlStopSuccess() {

    }

    @Override
    public void ptzControlSuccess() {
        Log.e("asdfdasfsad", "ptzControlSuccess");
    }

    /**
     * Sends a move only while a token is held, passing mode, action and value through unchanged;
     * otherwise it shows the ptz_control_fail_tip toast.
     */
    public void ptzMoveStart(int mode, int action, int value) {

        if (!StringUtil.isEmpty(controlToken)) {
            mPresenter.ptzControl(mTenantId, mChannelNo, controlToken, mode, action, value);
        } else {
            UIUtil.showToastSafe(getString(R.string.ptz_control_fail_tip));
        }

    }

    /**
     * Skips the stop without any message when there is no token.
     */
    public void ptzMoveStop() {
        if (!StringUtil.isEmpty(controlToken)) {
            mPresenter.ptzControlStop(mTenantId, mChannelNo, controlToken);
        }
    }

    @Override
    public void releaseControlTokenSuccess() {

    }

    /**
     * Posts an event and asks the presenter to release the token only when one is held;
     * controlToken keeps its value here.
     */
    public void releasePtzToken() {
        if (!TextUtils.isEmpty(controlToken)) {
            CodeMappings.postEvent(1118545);
            mPresenter.releaseControlToken(mTenantId, mChannelNo, controlToken);
        }
    }

    /**
     * Restores the base colour, icon and text of the delete layout without hiding it;
     * dismissDeleteChannelLayout does the same and also hides it.
     */
    public void resetDeleteChannelLayout() {
        mBinding.deleteChannelLayout.setBackgroundColor(getResources().getColor(R.color.color_channel_del_base));
        mBinding.deleteIcon.setImageResource(R.drawable.multy_channel_del);
        mBinding.tvDelete.setText(R.string.multi_del_channel);
    }

    /**
     * 全屏显示，隐藏顶部栏
     */
    public void setFullScreen() {
        StatesBarUtil.setFitsSystemWindows(this, true);
        mBinding.rlTop.setVisibility(View.GONE);
    }

    /**
     * 处理横屏事件
     */
    public void setLandscape() {


        currentPageTV.setVisibility(View.GONE);

        play_out_layout.post(new Runnable() {
            @Override
            public void run() {

                NavigationBarTools.getNavigationBarHeight(mActivity);

                if (play_out_layout.getWidth() > 0 && mRecyclerViewWidth == 0) {
                    mRecyclerViewWidth = play_out_layout.getWidth();
                }

                if (play_out_layout.getHeight() > 0 && mRecyclerViewHeight == 0) {
                    mRecyclerViewHeight = play_out_layout.getHeight();
                }

                LogHelper.log(new StringBuilder("measure width=").append(mRecyclerViewWidth).append(" height=").append(mRecyclerViewHeight)
                        .append(";mScreenWidth="), mScreenWidth, "Aesfaesfdsf-onConfig-5");

            }
        });

        EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118549));

        setFullScreen();
        showBar();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.show(mNavLandFragment);
        transaction.hide(mNavPortraitFragment);
        transaction.commitAllowingStateLoss();

        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(10);
        JsonBuilder json = new JsonBuilder();
        try {
            json.put(currentPageTV.getText().toString(), "page");
            json.put(true, "show");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        msgEvent.setAttachment(json.build());
        EventBus.getDefault().post(msgEvent);

    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(this);
    }


    /**
     * Does the reverse of setLandscape: leaves full screen, hides the bars, shows the portrait nav
     * instead of the landscape one, and posts the tag-10 page event with "show" false.
     */
    public void setPortrait() {

        currentPageTV.setVisibility(View.GONE);
        cancelFullScreen();
        hiddenBar();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.hide(mNavLandFragment);
        transaction.show(mNavPortraitFragment);
        transaction.commitAllowingStateLoss();

        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(10);
        JsonBuilder json = new JsonBuilder();
        try {
            json.put(currentPageTV.getText().toString(), "page");
            json.put(false, "show");
        } catch (JsonException e) {
            e.printStackTrace();
        }
        msgEvent.setAttachment(json.build());
        EventBus.getDefault().post(msgEvent);

    }

    public void setSelectedWindowNo(int selectedWindowNo) {
        // 0-n的窗口值 转改为 1-(n+1)
        mCurrentSelectedWindowNo = selectedWindowNo + 1;

        // Rebuilds the title with the new page; if no glass has the selected number, the title is
        // left unchanged.
        setTitle(getGlassByNo(mSelectedGlassNo));
    }

    /**
     * Only stores the value; pages are not rebuilt until changeWindow runs.
     */
    public void setSpanCount(int spanCount) {
        mSpanCount = spanCount;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPtzComponent.builder()
                .appComponent(appComponent)
                .ptzModule(new PtzModule(this))
                .deviceInfoModule(new DeviceInfoModule(this))
                .build()
                .inject(this);
    }

    public void showBar() {
        isBarVisibleToUser = true;

        mNavLandFragment.switchStatusBar(true);
        mNavPortraitFragment.switchStatusBar(true);

    }

    public void showDeleteChannelLayout() {
        mBinding.deleteChannelLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Chooses showBar or hiddenBar according to isBarVisibleToUser.
     */
    public void switchBar() {
        if (isBarVisibleToUser) {
            hiddenBar();
        } else {
            showBar();
        }
    }

    /**
     * 切换窗口屏幕个数为1或4
     */
    public void switchPageSpanWindow() {

        // Toggles on the current span, not the remembered one: span 1 goes to 4 and any other span
        // goes to 1. In both cases mLastSpanCount becomes 4, so a span of 9 drops to 1 and later
        // comes back as 4.
        if (mSpanCount == 1) {
            // 如果是1 还原到上次的分割窗口 暂时限定为四分屏
            mSpanCount = 4;
            mLastSpanCount = 4;
        } else {
            mSpanCount = 1;
            mLastSpanCount = 4; // 还原
        }

        changeWindow();
    }

    /**
     * 添加设备到播放列表并刷新窗口
     */
    public void updateAddDeviceList(List<PlayBean> addList) {

        if (addList != null && addList.size() > 0) {

            try {
                List<PlayBean> realAddList = new ArrayList<>();

                PlayBean addDeviceBean;

                for (int i = 0; i < addList.size(); i++) {
                    addDeviceBean = addList.get(i);

                    if (addDeviceBean != null) {
                        realAddList.add(addDeviceBean);// 添加到实际的播放列表中

                        mPlayList.add(addDeviceBean);
                        Glass addGlass = new Glass(17);

                        Channel channel = new Channel();
                        channel.setChannel(addDeviceBean.getChannelId());
                        channel.setDeviceId(addDeviceBean.getDeviceId());
                        channel.setAreaId(addDeviceBean.getAreaId());
                        channel.setAreaName(addDeviceBean.getAreaName());
                        channel.setOnlineStatus(addDeviceBean.getOnlineStatus());
                        channel.setChannelName(addDeviceBean.getChannelNickName());
                        channel.setTenantId(addDeviceBean.getTenantId());
                        channel.setAddingMethod(addDeviceBean.getAddingMethod());
                        channel.setSerialNumber(addDeviceBean.getSerialNumber());
                        channel.setSn(addDeviceBean.getSn());
                        addGlass.setChannel(channel);
                        addGlass.setDeviceSn(addDeviceBean.getDeviceId());
                        addGlass.setDeviceNickName(addDeviceBean.getDeviceNickName());

                        mAddGlassList.add(addGlass);

                    }
                }

                if (realAddList.size() > 0) { // 有新添加的设备时选中最后一个

                    // With three glasses and two beans added, the selection becomes number 4, the
                    // last position.
                    mSelectedGlassNo = mPlayList.size() - 1;
                    mDeviceNo = mPlayList.get(mPlayList.size() - 1).getDeviceId();
                    mChannelNo = mPlayList.get(mPlayList.size() - 1).getChannelId();
                    mDeviceName = mPlayList.get(mPlayList.size() - 1).getChannelNickName();
                }

                changeWindow();

                EventBusUtils.sendEvent(new EventBusEvent<MsgEvent>(1118518));

                mNavPortraitFragment.updateRecord();
                mNavLandFragment.refresh();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the in-progress colour, icon and text; resetDeleteChannelLayout and
     * dismissDeleteChannelLayout restore the base look.
     */
    public void updateDeleteChannelLayout() {
        mBinding.deleteChannelLayout.setBackgroundColor(getResources().getColor(R.color.color_channel_del_ing));
        mBinding.deleteIcon.setImageResource(R.drawable.multy_channel_deleting);
        mBinding.tvDelete.setText(R.string.multi_deling_channel);
    }

    /**
     * Swaps position pos with the next position when down is true, otherwise with the previous
     * one, in all three aligned lists. The neighbour must be a valid index, or Collections.swap
     * throws. Glass numbers and pages are not rebuilt here; they change only when initWindow next
     * runs.
     */
    public void updateGlass(int pos, boolean down) {
        // 将 要移动到数据同步到 活动列表
        if (down) {
            Collections.swap(mAddGlassList, pos, pos + 1);
            Collections.swap(mPlayList, pos, pos + 1);
            Collections.swap(alreadyAddChannels, pos, pos + 1);

        } else {
            Collections.swap(mAddGlassList, pos, pos - 1);
            Collections.swap(mPlayList, pos, pos - 1);
            Collections.swap(alreadyAddChannels, pos, pos - 1);
        }
    }

    /**
     * 设置Title
     */
    private void setTitle(Glass glass) {
        // A null glass is ignored; otherwise the title becomes its channel name.
        if (glass == null) {
            return;
        }

        setTitle(glass.getChannel().getChannelName());
    }

    @Override
    public void doWhenHome() {

    }


}
