/*
 * Lets the user search video channels by name and then either play the chosen channel or hand it
 * back to the caller. On start it pages through the channel list from the presenter, 100 per
 * request, and gathers every page in mAllChannelList. Each keystroke filters that collection
 * locally and swaps the matches into the adapter; an empty box shows the stored search history
 * instead. Tapping a result saves the keyword to history, then either finishes with the channel as
 * the result or opens the multi-play screen, depending on the IS_SELECT_CHANNEL extra. The switch
 * button rebuilds the adapter between list and two-column grid.
 */
package com.dratelor.saas.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.NetUtil;
import com.dratelor.saas.common.util.SearchHisUtil;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.databinding.ActivityDeviceSearchBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoListComponent;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.adapter.DevSearchHisAdapter;
import com.dratelor.saas.ui.adapter.VideoCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class DeviceSearchActivity
        extends BaseActivity<VideoChannelPresenter>
        implements View.OnClickListener, DevSearchHisAdapter.DevSearchHisListener, VideoChannelContract.View, DeviceTreeContract.IView {
    /**
     * Gathers the records of every page received since the last page-1 response; filtering always
     * reads from here.
     */
    private ArrayList<ChannelListBean> mAllChannelList = new ArrayList<>(); // 原始全量数据
    /**
     * Passed to each newly built adapter as its initial data.
     */
    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();    // 当前显示数据
    /**
     * When true, a tapped channel is returned to the caller instead of being played.
     */
    private boolean isSelectChannel;
    private List<String> mHisList;
    /**
     * Channel last tapped in the result list; toNext builds the PlayBean from it.
     */
    private ChannelListBean item;
    private Dialog mWifiAlarmDialog;
    private ActivityDeviceSearchBinding mBinding;
    private VideoCenterAdapter mChannelAdapter;
    private ChannelListBean mCurrentChannelsBean;
    /**
     * When empty or null, a tap goes straight to toNext; otherwise the network type is checked
     * first.
     */
    private String mCheckPermission;
    private DevSearchHisAdapter mSearchHisAdapter;
    private boolean isGrid = false;
    /**
     * A page with this many records is taken to mean more pages may follow.
     */
    private static final int PAGE_SIZE = 100;
    private int mPageNo = 1;

    /**
     * Carries the selection flag under IS_SELECT_CHANNEL, which getExtras reads back with false as
     * the default.
     */
    public static Intent getIntentForResult(Context context, boolean isSelectChannel) {
        Intent intent = new Intent(context, DeviceSearchActivity.class);
        intent.putExtra("IS_SELECT_CHANNEL", isSelectChannel);
        return intent;
    }

    public static void openActivity(Activity activity, boolean isSelectChannel) {
        activity.startActivity(getIntentForResult(activity, isSelectChannel));
    }

    /**
     * On Wi-Fi it proceeds at once. On mobile data only, it asks for confirmation first. With no
     * connection it shows a toast and stops.
     */
    private void checkNetAndTo() {
        if (NetUtil.isWifiConnected(mActivity)) {
            toNext();
        } else if (NetUtil.isNetConnected(mActivity)) {
            showWifiAlarmDialog();
        } else {
            UIUtil.showToastSafe(R.string.about_base_update_error_no_net);
        }
    }

    @Override
    public void attachContentView(ViewGroup root) {
        mBinding = ActivityDeviceSearchBinding.inflate(getLayoutInflater(), root, true);
    }

    @Override
    public void getExtras() {
        // 获取从前一个页面传递过来的数据
        isSelectChannel = getIntent().getBooleanExtra("IS_SELECT_CHANNEL", false);
    }

    @Override
    public void getVideoCenterChannelListError(Throwable e) {
        // The message is only logged; the user sees the list emptied rather than an error text.
        String errorMsg = e != null ? e.getMessage() : "unknown error";
        Log.e("APP", "getVideoCenterChannelListError: " + errorMsg);
        // Both lists are cleared so a later filter cannot show channels from an earlier successful
        // load.
        mAllChannelList.clear();
        mChannelList.clear();
        if (mChannelAdapter != null) {
            mChannelAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void getVideoCenterChannelListSuccess(VideoCenterChannelList videoChannelListTemp) {
        Log.d("APP", "getVideoCenterChannelListSuccess: " + (videoChannelListTemp != null ? "not null" : "null"));

        // Only the first page resets the lists, so later pages append. For example, 250 channels
        // arrive as 100, 100 and 50, and end as 250 entries.
        if (mPageNo == 1) {
            mAllChannelList.clear();
            mChannelList.clear();
        }
        int pageCount = 0;

        if (videoChannelListTemp != null
                && videoChannelListTemp.getRecords() != null) {
            pageCount = videoChannelListTemp.getRecords().size();
            mAllChannelList.addAll(videoChannelListTemp.getRecords());
            Log.d("APP", "视频中心通道列表数量: " + mAllChannelList.size());

            // 打印前几个通道名称用于调试
            if (mAllChannelList.size() > 0) {
                int logCount = Math.min(3, mAllChannelList.size());
                for (int i = 0; i < logCount; i++) {
                    ChannelListBean channel = mAllChannelList.get(i);
                    if (channel != null) {
                        Log.d("APP", "通道[" + i + "]名称: " + channel.getName());
                    }
                }
            }
        }

        // Re-applies the current keyword after each page, so matches from newly arrived pages
        // appear without further typing.
        String keyword = mBinding.searchEt.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            filterItemByName(keyword);
        } else {
            showHisView();
            initHis();
        }

        // A full page means more channels may follow, so the next page is requested.
        if (pageCount >= PAGE_SIZE && mPresenter != null) {
            // mPageNo is reset to 1 only in fetchChannelList. With the 250-channel example, the
            // third response holds 50 records, and no fourth request is sent.
            mPageNo++;
            mPresenter.getVideoCenterChannelList(mPageNo, PAGE_SIZE, "");
        }
    }

    /**
     * 本地名称过滤函数
     */
    private void filterItemByName(String name) {
        // An empty keyword goes back to the history panel and empties the result list.
        if (TextUtils.isEmpty(name)) {
            showHisView();
            initHis();
            if (mChannelAdapter != null) {
                mChannelAdapter.setList(new ArrayList<>());
            }
            return;
        }

        hideHisView();

        // 直接在原始全量数据 mAllChannelList 中查找
        if (mAllChannelList == null) {
            Log.w("APP", "mAllChannelList 为 null，重新初始化");
            mAllChannelList = new ArrayList<>();
        }

        int sourceSize = mAllChannelList.size();
        ArrayList<ChannelListBean> filterList = new ArrayList<>();
        // Matching is a case-insensitive substring test on the trimmed keyword. For example, "
        // Gate" becomes "gate" and matches "Front Gate 2". A keyword of spaces only trims to "",
        // which every non-empty name contains.
        String searchText = name.trim().toLowerCase();
        Log.d("APP", "开始筛选 - 关键词: " + name + ", 搜索文本(小写): " + searchText + ", 原始列表大小: " + sourceSize);

        if (sourceSize == 0) {
            Log.w("APP", "警告：原始列表为空，无法进行筛选！可能需要等待接口返回数据。");
        }

        for (int i = 0; i < sourceSize; i++) {
            ChannelListBean bean = mAllChannelList.get(i);
            if (bean == null) {
                Log.w("APP", "通道项[" + i + "]为 null，跳过");
                continue;
            }
            // Channels whose name is empty after formatNullString never match, whatever the
            // keyword.
            String itemName = StringUtil.formatNullString(bean.getName());
            if (!TextUtils.isEmpty(itemName)) {
                String itemNameLower = itemName.toLowerCase();
                if (itemNameLower.contains(searchText)) {
                    filterList.add(bean);
                }
            }
        }

        if (mChannelAdapter != null) {
            // setList installs the new filterList as the adapter data.
            mChannelAdapter.setList(filterList);
            mChannelAdapter.notifyDataSetChanged();
        } else {
            Log.w("APP", "mChannelAdapter 为 null，无法更新列表");
        }
        if (mBinding.toolbarRl != null) {
            // The toolbar holding the view switch appears only when there is at least one match.
            mBinding.toolbarRl.setVisibility(filterList.isEmpty() ? View.GONE : View.VISIBLE);
        }

        // 打印当前视图状态
        Log.d("APP", "筛选完成 - 关键词: " + name
                + ", 筛选结果数量: " + filterList.size()
                + ", RecyclerView可见性: " + (mBinding.channelRv.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE")
                + ", llRv可见性: " + (mBinding.llRv != null && mBinding.llRv.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE"));
    }

    @Override
    public boolean init() {
        // The adapter is created before the first fetch, so the network callbacks always find it
        // to update.
        paddingTop(mBinding.searchRl);
        // 初始化列表RecyclerView
        mBinding.channelRv.setLayoutManager(new LinearLayoutManager(this));
        mChannelAdapter = new VideoCenterAdapter(R.layout.item_video_list, mChannelList, isGrid);
        mBinding.channelRv.setAdapter(mChannelAdapter);
        setupEmptyView();
        setupAdapterClickListener();

        // The screen starts on the history panel; initHis hides that panel again if no history is
        // stored.
        showHisView();
        initHis();

        // 获取网络数据作为初始数据源
        fetchChannelList();

        return true;
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void setGrid(boolean isGrid) {
        this.isGrid = isGrid;
        // 切换布局管理器
        if (isGrid) {
            // Grid mode shows two channels per row.
            mBinding.channelRv.setLayoutManager(new GridLayoutManager(this, 2));
            // 创建新的适配器，使用网格布局
            mChannelAdapter = new VideoCenterAdapter(R.layout.item_video_grid, mChannelList, this.isGrid);
            if (mBinding.ivSwitch != null) {
                // The icon shows the mode the next tap will switch to.
                mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_list);
            }
        } else {
            mBinding.channelRv.setLayoutManager(new LinearLayoutManager(this));
            // 创建新的适配器，使用列表布局
            mChannelAdapter = new VideoCenterAdapter(R.layout.item_video_list, mChannelList, this.isGrid);
            if (mBinding.ivSwitch != null) {
                mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_grid);
            }
        }
        mBinding.channelRv.setAdapter(mChannelAdapter);
        setupEmptyView();
        setupAdapterClickListener();

        // 如果当前有搜索关键词，重新过滤
        String keyword = mBinding.searchEt.getText().toString();
        // The new adapter starts from mChannelList, so an active keyword is filtered again to
        // restore the visible matches.
        if (!TextUtils.isEmpty(keyword)) {
            filterItemByName(keyword);
        }
    }
    /**
     * 设置适配器点击监听器
     */
    private void setupAdapterClickListener() {
        if (mChannelAdapter != null) {
            mChannelAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The keyword is saved before navigating, so it stays in history even when
                    // this screen finishes.
                    saveHis();
                    item = (ChannelListBean) mChannelAdapter.getItem(position);
                    handleClick(item);
                }
            });
            mChannelAdapter.setOnMarkClickListener(new VideoCenterAdapter.OnMarkClickListener() {
                @Override
                public void onMarkClick(int position, ChannelListBean channel) {
                    handleMarkClick(position, channel);
                }
            });
        }
    }
    /**
     * The bean is stored because toResponseBack returns mCurrentChannelsBean and not the method
     * argument.
     */
    private void handleClick(ChannelListBean bean) {
        mCurrentChannelsBean = bean;
        if (TextUtils.isEmpty(mCheckPermission)) {
            toNext();
        } else {
            checkNetAndTo();
        }
    }

    /**
     * 处理收藏/取消收藏点击
     */
    private void handleMarkClick(int position, ChannelListBean bean) {
        Log.d("APP", "标记按钮点击，position: " + position + ", channelName: " + bean.getName());

        // 切换收藏状态
        String currentCollectType = bean.getCollectType();
        // "1" switches to "0"; any other value, including null, switches to "1".
        String newCollectType = "1".equals(currentCollectType) ? "0" : "1";

        // 调用接口进行收藏/取消收藏
        mPresenter.setChannelMark(bean.getId(), newCollectType);
    }

    @Override
    public void setChannelMarkSuccess(String channelId, String newCollectType) {
        Log.d("APP", "通道收藏成功，channelId: " + channelId + ", collectType: " + newCollectType);

        // 更新本地状态
        for (ChannelListBean bean : mChannelList) {
            // Only the first channel with a matching id is updated, and the loop then stops.
            if (bean != null && channelId.equals(bean.getId())) {
                bean.setCollectType(newCollectType);
                break;
            }
        }

        // 刷新列表
        if (mChannelAdapter != null) {
            mChannelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On failure only a log entry is written, so the mark shown stays as it was.
     */
    @Override
    public void setChannelMarkError(Throwable th) {
        String errorMsg = th != null ? th.getMessage() : "unknown error";
        Log.e("APP", "通道收藏失败: " + errorMsg);
    }

    /**
     * 设置空布局
     */
    private void setupEmptyView() {
        if (mChannelAdapter != null) {
            // Inflated with a null parent because the adapter hosts the view itself; it is shown
            // when the adapter data is empty.
            View emptyView = LayoutInflater.from(mActivity)
                    .inflate(R.layout.search_devices_empty_view, null);
            mChannelAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Switches from the history panel to the result list.
     */
    private void hideHisView() {
        mBinding.searchHistoryRl.setVisibility(View.GONE);
        if (mBinding.llRv != null) {
            mBinding.llRv.setVisibility(View.VISIBLE);
        }
        mBinding.channelRv.setVisibility(View.VISIBLE);
        // 列表有数据时才显示工具栏
        if (mBinding.toolbarRl != null) {
            boolean shouldShow = mChannelAdapter != null 
                    && mChannelAdapter.getData() != null 
                    && !mChannelAdapter.getData().isEmpty();
            mBinding.toolbarRl.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The adapter is rebuilt from the stored history on each call, so deletions and additions
     * appear immediately.
     */
    private void initHis() {
        mHisList = SearchHisUtil.getSearchList();
        if (mHisList != null && mHisList.size() > 0) {
            mSearchHisAdapter = new DevSearchHisAdapter(mActivity, mHisList, this);
            mBinding.searchHistoryLv.setAdapter(mSearchHisAdapter);
        } else {
            mBinding.searchHistoryRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnHisDel(int position, String item) {
        SearchHisUtil.deleteSearchHis(item);
        initHis();
    }

    @Override
    public void OnHistoryClicked(int position, String item) {
        // setText also triggers afterTextChanged, which filters again with the same text.
        mBinding.searchEt.setText(item);
        filterItemByName(item);

    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_cancel_search_device) {
            onBackPressed();
        } else if (vId == R.id.iv_clear_main_search_device_content) {
            // Clearing the text triggers afterTextChanged with an empty keyword, which brings back
            // the history panel.
            mBinding.searchEt.setText("");
        } else if (vId == R.id.clear_search_history_tv) {
            SearchHisUtil.deleteAll();
            // With history deleted, the result area is shown in place of the empty history panel.
            hideHisView();
        } else if (vId == R.id.iv_switch) {
            // 切换网格/列表视图
            setGrid(!isGrid);
        }
    }

    @Override
    public void setListener() {
        mBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, against data already held locally, so no
                // network request is made while typing.
                String keyword = s.toString();
                filterItemByName(keyword);
                mBinding.ivClearMainSearchDeviceContent.setVisibility(
                        keyword.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.tvCancelSearchDevice.setOnClickListener(this);
        mBinding.clearSearchHistoryTv.setOnClickListener(this);
        mBinding.ivClearMainSearchDeviceContent.setOnClickListener(this);
        if (mBinding.ivSwitch != null) {
            mBinding.ivSwitch.setOnClickListener(this);
        }
        // 设置适配器点击监听器
        setupAdapterClickListener();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // The activity is registered as the view for both the video-channel and device-tree
        // modules, matching the two contracts it implements; injection supplies mPresenter.
        DaggerVideoListComponent.builder()
                .appComponent(appComponent)
                .videoChannelModule(new VideoChannelModule(this))
                .deviceTreeModule(new DeviceTreeModule(this))
                .build()
                .inject(this);
    }

    private void showWifiAlarmDialog() {
        // The dialog is built once and reused; a repeat call only shows it again if it is hidden.
        if (mWifiAlarmDialog != null) {
            if (!mWifiAlarmDialog.isShowing()) {
                mWifiAlarmDialog.show();
            }
        } else {
            mWifiAlarmDialog = DialogUtils.getOKAndCancelDialog(
                    mActivity,
                    getString(R.string.mobile_net_tip),
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming means the user accepts playing over mobile data.
                            toNext();
                        }
                    });
        }
    }

    /**
     * Returns the stored channel under SELECT_CHANNEL with RESULT_OK and closes the screen.
     */
    private void toResponseBack() {
        Intent intent = new Intent();
        intent.putExtra("SELECT_CHANNEL", mCurrentChannelsBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Used both by direct taps and after the network check or the mobile-data dialog.
     */
    private void toNext() {
        if (isSelectChannel) {
            toResponseBack();
        } else {
            List<PlayBean> playBeans = new ArrayList<>();
            playBeans.clear();
            // The player takes a list; here it holds only the tapped channel. An empty channel
            // name falls back to the device name, and a channelStatus of "ON_LINE" maps to 1,
            // anything else to 0.
            playBeans.add(0,
                    new PlayBean(SharePreferencesUtils.getTenantId(), item.getDeviceId(), item.getId(),
                            item.getAreaId(), item.getAreaName(),
                            TextUtils.isEmpty(item.getName()) ? item.getDeviceName() : item.getName(),
                            item.getAddingMethod(), item.getDeviceSn().toString(), item.getSupportAbilitys(),
                            item.getSupportAbilitys(),
                            item.getChannelStatus().equals("ON_LINE") ? 1 : 0,
                            item.getSerialNumber())
            );
            // 播放
            Intent intent = new Intent(UIUtil.getContext(), JVMultiPlayActivity.class);
            // The list travels as a Gson JSON string. select_no 0 picks the single entry just
            // added.
            intent.putExtra("play_bean_list", new Gson().toJson(playBeans));
            intent.putExtra("select_no", 0);
            startActivity(intent);
        }
    }

    /**
     * Required by DeviceTreeContract.IView; nothing is done with the tree here.
     */
    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> result) {
    }

    private void saveHis() {
        String searchContent = mBinding.searchEt.getText().toString();
        if (!TextUtils.isEmpty(searchContent)) {
            // Keeps history free of duplicates, since an existing keyword is not added again.
            if (!SearchHisUtil.checkHis(searchContent)) {
                SearchHisUtil.addSearchHis(searchContent);
            }
        }
    }
    /**
     * 从网络获取数据作为初始数据源
     */
    private void fetchChannelList() {
        if (mPresenter != null) {
            // Restarting at page 1 makes the first response clear the lists before later pages
            // append.
            mPageNo = 1;
            mPresenter.getVideoCenterChannelList(mPageNo, PAGE_SIZE, "");
        }
    }

    /**
     * Required by VideoChannelContract.View; this screen does not sort channels, so both callbacks
     * are empty.
     */
    @Override
    public void setChannelSortSuccess() {
    }

    @Override
    public void setChannelSortError(Throwable th) {
    }
    /**
     * Hides the result list and toolbar together so only the history panel remains.
     */
    private void showHisView() {
        mBinding.searchHistoryRl.setVisibility(View.VISIBLE);
        if (mBinding.llRv != null) {
            mBinding.llRv.setVisibility(View.GONE);
        }
        mBinding.channelRv.setVisibility(View.GONE);
        // 隐藏工具栏
        if (mBinding.toolbarRl != null) {
            mBinding.toolbarRl.setVisibility(View.GONE);
        }
    }
}
