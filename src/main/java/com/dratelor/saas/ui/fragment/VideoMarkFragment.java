/*
 * Shows the user's marked video channels as a list or a two-column grid, and opens playback or
 * toggles a channel's mark when an item is tapped. Each load goes through fetchChannelList to the
 * injected presenter, which reports back through the success or error callbacks; these refill
 * mChannelList and call showRv. The adapter, the empty view and onItemClick all read the same
 * mChannelList instance, so it is cleared and refilled in place rather than replaced. A successful
 * mark toggle, becoming visible again, the refresh button and pull-to-refresh all trigger a new
 * fetch.
 */
package com.dratelor.saas.ui.fragment;

import AppLogger.LogHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.CodeMappings;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.databinding.FragmentVideoMarkBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoMarkComponent;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.adapter.VideoCenterAdapter;

import java.util.ArrayList;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 标记按钮功能的 Fragment
 */
public class VideoMarkFragment extends BaseFragment<VideoChannelPresenter> implements View.OnClickListener, OnItemClickListener,
        VideoChannelContract.View {

    /**
     * Bundle key written by newInstance and read back in getExtras.
     */
    private static final String ARG_GRID = "isGrid";

    private VideoCenterAdapter adapter;
    private boolean isGrid = false;
    /**
     * Shared by reference with every adapter built here, so item positions from the adapter index
     * directly into it.
     */
    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();
    private FragmentVideoMarkBinding mBinding;

    /**
     * Does nothing before the binding is inflated. It turns the spinner on only if it is not
     * already on, and both presenter callbacks turn it off again.
     */
    private void fetchChannelList() {
        if(mBinding == null) return;
        
        if(!mBinding.swipeTree.isRefreshing()){
            mBinding.swipeTree.setRefreshing(true);
        }
        mPresenter.getVideoCenterChannelList(1, 100, "1");
    }

    /**
     * Wraps the tapped channel in a one-element list, sends it to the player as JSON, and sets
     * select_no to 0 so the player starts on that only entry. The display name falls back to the
     * device name when the channel name is empty, and the status becomes 1 only for exactly
     * "ON_LINE", otherwise 0.
     */
    private void handleClick(ChannelListBean channel) {
        ArrayList<PlayBean> playBeans = new ArrayList<>();
        playBeans.clear();
        playBeans.add(new PlayBean(
                SharePreferencesUtils.getTenantId(), channel.getDeviceId(),
                channel.getId(), channel.getAreaId(), channel.getAreaName(),
                TextUtils.isEmpty(channel.getName()) ? channel.getDeviceName() : channel.getName(),
                channel.getAddingMethod(), channel.getDeviceSn().toString(),
                channel.getSupportAbilitys(), channel.getSupportAbilitys(),
                channel.getChannelStatus().equals("ON_LINE") ? 1 : 0,
                channel.getSerialNumber()));

        Intent intent = new Intent(this.getContext(), JVMultiPlayActivity.class);
        intent.putExtra("play_bean_list", new Gson().toJson(playBeans));
        intent.putExtra("select_no", 0);
        startActivity(intent);
    }

    /**
     * Flips the mark: a collectType of "1" sends "0", and any other value, null included, sends
     * "1". The list is not changed here; setChannelMarkSuccess reloads it so the icon follows the
     * server state.
     */
    private void handleMarkClick(int position, ChannelListBean channel) {
        Log.d("APP", CodeMappings.buildMessage(position, "标记按钮点击，position: ", ", channelName: ")
                .append(channel.getName()).toString());

        // 处理收藏/取消收藏逻辑
        String collectType = "1".equals(channel.getCollectType()) ? "0" : "1"; // 切换收藏状态
        mPresenter.setChannelMark(channel.getId(), collectType);
    }

    public static VideoMarkFragment newInstance(boolean isGrid) {
        VideoMarkFragment fragment = new VideoMarkFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_GRID, isGrid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reuses the current adapter when one is already attached and only resets its data; otherwise
     * it builds one that matches isGrid and registers the item and mark listeners.
     */
    private void showRv() {
        if(mBinding == null){
            return;
        }
        Log.d("APP", "showRv, mChannelList size:" + mChannelList.size());
        if (adapter != null && mBinding.recyclerView.getAdapter() != null) {
            adapter.setNewData(mChannelList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new VideoCenterAdapter(
                    isGrid ? R.layout.item_video_grid : R.layout.item_video_list,
                    mChannelList, isGrid);
            mBinding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnMarkClickListener(new VideoCenterAdapter.OnMarkClickListener() {
                @Override
                public void onMarkClick(int position, ChannelListBean channel) {
                    handleMarkClick(position, channel);
                }
            });
        }

        // An empty list, whether from no records, a null result or a failed load, shows the empty
        // view in place of the list.
        if (mChannelList.isEmpty()) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = FragmentVideoMarkBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        // Missing arguments mean list mode. init depends on this value when it picks the layout
        // manager.
        isGrid = getArguments() != null && getArguments().getBoolean(ARG_GRID, false);
    }

    @Override
    public void getVideoCenterChannelListError(Throwable error) {
        // Stops the spinner and clears the list, so a failed load shows the empty view instead of
        // stale rows.
        mBinding.swipeTree.setRefreshing(false);
        Log.e("APP", "getVideoCenterChannelListError", error);
        mChannelList.clear();
        showRv();
    }

    @Override
    public void getVideoCenterChannelListSuccess(VideoCenterChannelList result) {
        mBinding.swipeTree.setRefreshing(false);
        // A null result or null records counts as an empty list rather than keeping the previous
        // data.
        if (result != null && result.getRecords() != null) {
            mChannelList.clear();
            mChannelList.addAll(result.getRecords());
            Log.d("APP", "getVideoCenterChannelListSuccess, size:" + mChannelList.size());
        } else {
            mChannelList.clear();
        }
        showRv();
    }

    @Override
    public void init() {
        // The grid uses two columns, matching setGrid.
        mBinding.recyclerView.setLayoutManager(isGrid ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        fetchChannelList();
    }

    public boolean isGrid() {
        return isGrid;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Two separate checks, so each id is tested on its own.
        if (viewId == R.id.iv_switch) {
            setGrid(!isGrid);
        }
        if (viewId == R.id.iv_refresh) {
            fetchChannelList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again, but only once the view exists.
        if (!hidden && mBinding != null) {
            // 当Fragment显示时重新加载数据
            fetchChannelList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position comes from the adapter that wraps mChannelList, so it indexes the same
        // list.
        handleClick(mChannelList.get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mBinding != null && !isHidden()) {
            // 当Fragment重新可见时刷新数据
            fetchChannelList();
        }
    }

    /**
     * Only redraws the current data and does not fetch from the server.
     */
    public void refreshVideoList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setChannelMarkError(Throwable error) {
        LogHelper.appendAndLog(new StringBuilder("通道收藏失败: "), error != null ? error.getMessage() : "unknown error",
                "APP");
    }

    @Override
    public void setChannelMarkSuccess(String channelId, String collectType) {
        Log.d("APP", "通道收藏成功，channelId: " + channelId + ", collectType: " + collectType);
        // 收藏成功后刷新列表
        fetchChannelList();
    }

    @Override
    public void setChannelSortError(Throwable error) {
    }

    @Override
    public void setChannelSortSuccess() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setGrid(boolean isGrid) {
        // Each switch builds a new adapter with the matching item layout. Listeners have to be
        // attached again because the new adapter starts without any. The switch icon shows the
        // mode the next tap will switch to.
        this.isGrid = isGrid;
        if (isGrid) {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter = new VideoCenterAdapter(
                    R.layout.item_video_grid,
                    mChannelList, 
                    this.isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_list);
            mBinding.llRv.setBackground(getResources().getDrawable(R.drawable.shape_round_rectangle_8));
        } else {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new VideoCenterAdapter(
                    R.layout.item_video_list,
                    mChannelList, 
                    this.isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_grid);
            mBinding.llRv.setBackground(getResources().getDrawable(R.color.transparent));
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnMarkClickListener(new VideoCenterAdapter.OnMarkClickListener() {
            @Override
            public void onMarkClick(int position, ChannelListBean channel) {
                handleMarkClick(position, channel);
            }
        });
        // Repeats the empty-view check from showRv, because the new adapter's visibility state has
        // to be set again.
        if (mChannelList.isEmpty()) {
            mBinding.emptyView.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mBinding.emptyView.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setListener() {
        mBinding.ivSwitch.setOnClickListener(this);
        mBinding.ivRefresh.setOnClickListener(this);
        // Pull-to-refresh uses the same path as the refresh button.
        mBinding.swipeTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchChannelList();
            }
        });
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injects mPresenter. The module is given this fragment as the view, so the presenter's
        // results come back to the callbacks above.
        DaggerVideoMarkComponent.builder().appComponent(appComponent).videoChannelModule(new VideoChannelModule(this))
                .build().inject(this);
    }
}
