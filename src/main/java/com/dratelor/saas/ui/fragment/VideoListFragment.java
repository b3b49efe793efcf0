/*
 * Loads the video-center channel list through the injected presenter and shows it as a two-column
 * grid or a single-column list. fetchChannelList shows the swipe spinner and asks the presenter
 * for the list. The success and error callbacks stop the spinner, replace the contents of
 * mChannelList and redraw through showRv. A fetch runs on init, on resume while visible, when the
 * fragment is unhidden, on swipe, on the refresh button and after a mark succeeds. Tapping a row
 * opens JVMultiPlayActivity with that channel as a one-element JSON list. Tapping a mark asks the
 * presenter to flip the channel's collect type.
 */
package com.dratelor.saas.ui.fragment;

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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.databinding.FragmentVideoListBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoListComponent;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.adapter.VideoCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment<VideoChannelPresenter> implements
        View.OnClickListener, VideoChannelContract.View, DeviceTreeContract.IView,
        OnItemClickListener {
    private FragmentVideoListBinding mBinding;

    /**
     * Argument key for the layout mode. newInstance writes it and getExtras reads it, falling back
     * to list mode when it is absent.
     */
    private static final String ARG_GRID = "isGrid";
    /**
     * setGrid also changes this value; it picks both the layout manager and the item layout.
     */
    private boolean isGrid = false;
    private VideoCenterAdapter adapter;
    /**
     * Holds the latest fetch result and is passed to each adapter. Every response clears it first,
     * so after an error the list is shown empty.
     */
    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();

    /**
     * Returns without fetching before the view is inflated. The refreshing check avoids restarting
     * a spinner that the swipe gesture has already started. Nothing here cancels or merges a
     * request that is still running, so repeated triggers each start their own request.
     */
    private void fetchChannelList() {
        if (mBinding == null) {
            return;
        }
        if (!mBinding.swipeTree.isRefreshing()) {
            mBinding.swipeTree.setRefreshing(true);
        }
        mPresenter.getVideoCenterChannelList(1, 100, "");
    }

    public static VideoListFragment newInstance(boolean isGrid) {
        VideoListFragment videoListFragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_GRID, isGrid);
        videoListFragment.setArguments(args);
        return videoListFragment;
    }

    /**
     * Reuses the adapter only if one exists and the RecyclerView has an adapter attached.
     * Otherwise it builds one for the current isGrid value and wires the item and mark listeners.
     * Because init sets only the layout manager, the first response, success or error, creates the
     * first adapter.
     */
    private void showRv() {
        if (mBinding == null) {
            return;
        }
        Log.d("APP", "mChannelList:" + mChannelList.size());
        if (adapter != null && mBinding.recyclerView.getAdapter() != null) {
            adapter.setNewData(mChannelList);
            adapter.notifyDataSetChanged();
        } else {
            int itemLayout = isGrid ? R.layout.item_video_grid : R.layout.item_video_list;
            adapter = new VideoCenterAdapter(itemLayout, mChannelList, isGrid);
            mBinding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnMarkClickListener(new VideoCenterAdapter.OnMarkClickListener() {
                @Override
                public void onMarkClick(int position, ChannelListBean channelListBean) {
                    handleMarkClick(position, channelListBean);
                }
            });
        }
    }

    @Override
    public void attachContentView(ViewGroup container) {

        mBinding = FragmentVideoListBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {
        // With no arguments, or without the key, the fragment uses list mode.
        isGrid = getArguments() != null && getArguments().getBoolean(ARG_GRID, false);
    }

    @Override
    public void getVideoCenterChannelListError(Throwable throwable) {
        // Clearing the list on error means stale rows do not stay on screen after a failed
        // refresh.
        mBinding.swipeTree.setRefreshing(false);
        Log.e("APP", "getVideoCenterChannelListError: " + (throwable != null ? throwable.getMessage() : "unknown error"));
        mChannelList.clear();
        showRv();
    }

    @Override
    public void getVideoCenterChannelListSuccess(VideoCenterChannelList bean) {
        mBinding.swipeTree.setRefreshing(false);
        Log.d("APP", "getVideoCenterChannelListSuccess: " + (bean != null ? "not null" : "null"));
        mChannelList.clear();
        // A null bean and a null records list both leave the list empty.
        if (bean != null && bean.getRecords() != null) {
            mChannelList.addAll(bean.getRecords());
            Log.d("APP", "视频中心通道列表数量: " + mChannelList.size());
        }
        showRv();
    }

    @Override
    public void init() {
        // Grid mode uses two columns; the adapter itself is attached later in showRv, once data
        // arrives.
        mBinding.recyclerView.setLayoutManager(isGrid ? new GridLayoutManager(getContext(), 2) : new LinearLayoutManager(getContext()));
        fetchChannelList();
    }

    @Override
    public void setChannelMarkError(Throwable throwable) {
        Log.e("APP", "通道收藏失败: " + (throwable != null ? throwable.getMessage() : "unknown error"));
    }

    @Override
    public void setChannelMarkSuccess(String channelId, String collectType) {
        Log.d("APP", "通道收藏成功，channelId: " + channelId + ", collectType: " + collectType);

        // 更新本地数据
        for (ChannelListBean channel : mChannelList) {
            // Only the first channel with a matching id is changed, because the break ends the
            // scan. The fetch at the end of this method then reloads the list, which replaces this
            // local edit when the response arrives.
            if (channel != null && channelId.equals(channel.getId())) {
                channel.setCollectType(collectType);
                break;
            }
        }

        // 刷新适配器
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // 刷新列表
        fetchChannelList();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injection supplies mPresenter, and this fragment acts as the view for both the channel
        // module and the device tree module.
        DaggerVideoListComponent.builder()
                .appComponent(appComponent)
                .videoChannelModule(new VideoChannelModule(this))
                .deviceTreeModule(new DeviceTreeModule(this))
                .build()
                .inject(this);
    }

    public boolean isGrid() {
        return isGrid;
    }

    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.iv_switch) {
            // Flips the mode, for example from grid to list, and setGrid rebuilds the adapter over
            // the data already loaded.
            setGrid(!isGrid);
        }
        if (vId == R.id.iv_refresh) {
            fetchChannelList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment fetches again; the mBinding check skips this before the view
        // is inflated.
        if (!hidden && mBinding != null) {
            fetchChannelList();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mChannelList directly, which matches the rows because every adapter
        // here is built over this list.
        handleClick(mChannelList.get(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the fragment is hidden, onResume skips the fetch; onHiddenChanged fetches once it
        // is shown.
        if (mBinding != null && !isHidden()) {
            fetchChannelList();
        }
    }

    /**
     * Redraws the rows already loaded without fetching anything.
     */
    public void refreshVideoList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Every call builds a new adapter for the chosen mode over the same mChannelList, without
     * reloading, and wires the item and mark listeners again on it. Grid mode also sets the list
     * icon on the switch and a rounded background; list mode sets the grid icon and a transparent
     * background. mBinding must already be inflated.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void setGrid(boolean flag) {
        isGrid = flag;
        if (flag) {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            adapter = new VideoCenterAdapter(R.layout.item_video_grid, mChannelList, isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_list);
            mBinding.llRv.setBackground(getResources().getDrawable(R.drawable.shape_round_rectangle_8));
        } else {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new VideoCenterAdapter(R.layout.item_video_list, mChannelList, isGrid);
            mBinding.ivSwitch.setImageResource(R.drawable.ic_switch_grid);
            mBinding.llRv.setBackground(getResources().getDrawable(R.color.transparent));
        }
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnMarkClickListener(new VideoCenterAdapter.OnMarkClickListener() {
            @Override
            public void onMarkClick(int position, ChannelListBean channelListBean) {
                handleMarkClick(position, channelListBean);
            }
        });
    }

    @Override
    public void setListener() {
        mBinding.ivSwitch.setOnClickListener(this);
        mBinding.ivRefresh.setOnClickListener(this);
        mBinding.swipeTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchChannelList();
            }
        });
    }

    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> deviceTrees) {

    }

    /**
     * Builds one PlayBean, using the device name when the channel name is empty. Status "ON_LINE"
     * maps to 1 and any other status maps to 0. The device SN, status and serial number must be
     * non-null, because they are dereferenced. The player is started with this single-entry JSON
     * list and "select_no" set to 0, the index of that entry.
     */
    private void handleClick(ChannelListBean channelListBean) {
        //组织跳转参数
        ArrayList<PlayBean> tempList = new ArrayList<>();
        tempList.clear();
        //构建播放参数
        PlayBean playBean = new PlayBean(
                SharePreferencesUtils.getTenantId(),
                channelListBean.getDeviceId(),
                channelListBean.getId(),
                channelListBean.getAreaId(),
                channelListBean.getAreaName(),
                TextUtils.isEmpty(channelListBean.getName()) ? channelListBean.getDeviceName() : channelListBean.getName(),
                channelListBean.getAddingMethod(),
                channelListBean.getDeviceSn().toString(),
                channelListBean.getSupportAbilitys(),
                channelListBean.getSupportAbilitys(),
                channelListBean.getChannelStatus().equals("ON_LINE") ? 1 : 0,
                channelListBean.getSerialNumber().intValue());
        tempList.add(playBean);

        Intent intent = new Intent(getContext(), JVMultiPlayActivity.class);
        intent.putExtra("play_bean_list", new Gson().toJson(tempList));
        intent.putExtra("select_no", 0);
        startActivity(intent);
    }

    private void handleMarkClick(int position, ChannelListBean channelListBean) {
        Log.d("APP", "标记按钮点击，position: " + position + ", channelName: " + channelListBean.getName());
        // "1" becomes "0", and any other value, including null, becomes "1". mChannelList is not
        // changed here; setChannelMarkSuccess updates it after the presenter reports success.
        String newCollectType = "1".equals(channelListBean.getCollectType()) ? "0" : "1";
        mPresenter.setChannelMark(channelListBean.getId(), newCollectType);
    }

    @Override
    public void setChannelSortError(Throwable throwable) {

    }

    @Override
    public void setChannelSortSuccess() {

    }
}
