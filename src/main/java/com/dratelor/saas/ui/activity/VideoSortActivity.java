/*
 * Lets the user choose and order up to eight video channels by splitting the presenter's channel
 * list into a draggable two-column top list and a vertical list of the remaining channels. Add and
 * delete icons, and picks made in the search fragment, move a channel between the two lists; each
 * such move, and each drag, sets hasUserModified. Leaving through back or the title bar closes the
 * page at once when nothing changed. Otherwise a dialog offers to save, which sends numbered sort
 * entries to the presenter, and the page closes only after the success reply.
 */
package com.dratelor.saas.ui.activity;

import AppLogger.LogHelper;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.DialogUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.ChannelSortBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.databinding.ActivityVideoSortBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoListComponent;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.presenter.VideoChannelPresenter;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.adapter.VideoSortAdapter;
import com.dratelor.saas.ui.fragment.VideoSortSearchFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 视频通道排序页面
 */
public class VideoSortActivity extends BaseActivity<VideoChannelPresenter> implements View.OnClickListener, VideoChannelContract.View, DeviceTreeContract.IView {
    /**
     * Inflated in attachContentView; the UI helpers below return early while it is still null.
     */
    private ActivityVideoSortBinding mBinding;
    /**
     * Built in showRv from mChannelSortList; every change made to that list here is followed by a
     * matching notify call on this adapter.
     */
    private VideoSortAdapter adapter;
    private VideoSortAdapter otherAdapter;
    /**
     * Created once by setupDragSort and attached only to the top list; non-null means drag sorting
     * is already set up.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Raw records from the last successful load, before they are split between the two lists
     * below.
     */
    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();
    /**
     * Channels in the top list in display order; each index plus one becomes the saved sort value.
     */
    private ArrayList<ChannelListBean> mChannelSortList = new ArrayList<>();
    /**
     * Channels not in the top list; the add icon and the search fragment take channels out of it.
     */
    private ArrayList<ChannelListBean> mChannelOtherList = new ArrayList<>();

    /**
     * 是否使用网格布局
     */
    private boolean isGrid = false;
    /**
     * 是否有用户修改（拖动排序或手动调整）
     */
    private boolean hasUserModified = false;


    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup container) {
        // Passing true attaches the inflated layout directly to the container supplied by the base
        // class.
        mBinding = ActivityVideoSortBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setListener() {
        // Both the title bar's left button and the search area are handled by onClick below.
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.llSearchArea.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injection supplies mPresenter; both modules receive this activity, which implements both
        // view contracts.
        DaggerVideoListComponent.builder()
                .appComponent(appComponent)
                .videoChannelModule(new VideoChannelModule(this))
                .deviceTreeModule(new DeviceTreeModule(this))
                .build().inject(this);
    }

    @Override
    public boolean init() {
        // Layout managers are set before the fetch, so the adapters built later in showRv have a
        // layout to use.
        paddingTop(mBinding.titleBar);
        initRecyclerView();
        fetchChannelList();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same check as the title bar's left button, so unsaved changes
        // bring up the save dialog instead of closing the page.
        showDeleteDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_layout) {
            showDeleteDialog();
        } else if (v.getId() == R.id.tv_cancel_search_device) {
            // Routes through onBackPressed, so this also ends in showDeleteDialog.
            onBackPressed();
        } else if (v.getId() == R.id.ll_search_area) {
            showSearchFragment();
        }
    }

    /**
     * 初始化 RecyclerView
     * 设置两个列表的布局管理器
     */
    private void initRecyclerView() {
        if (mBinding == null) {
            return;
        }
        // 第一个列表：2列布局，支持拖动排序
        mBinding.channelSortRv.setLayoutManager(new GridLayoutManager(this, 2));
        // 第二个列表：竖向列表，无拖动功能
        mBinding.channelOtherRv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 初始化拖动排序功能
     */
    private void setupDragSort() {
        if (mBinding == null || mBinding.channelSortRv == null) {
            return;
        }
        // Prevents attaching a second helper when showRv builds a new top adapter again.
        if (mItemTouchHelper != null) {
            return;
        }
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // 启用长按拖动
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 配置拖动方向
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Grid items can move in four directions, a linear list only up and down; the
                // swipe flags are 0 in both cases, so onSwiped is never called.
                if (layoutManager instanceof GridLayoutManager) {
                    // 支持上下左右拖动
                    return ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
                } else {
                    // 支持上下拖动（列表布局）
                    return ItemTouchHelper.Callback.makeMovementFlags(
                            ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // 拖动移动时交换数据
                final int fromPosition = viewHolder.getAdapterPosition();
                final int toPosition = target.getAdapterPosition();

                // Rejects positions outside the list, such as -1 for a holder that is no longer
                // bound to an adapter.
                if (fromPosition < 0 || toPosition < 0 || fromPosition >= mChannelSortList.size() || toPosition >= mChannelSortList.size()) {
                    return false;
                }

                // 交换数据
                if (fromPosition < toPosition) {
                    // Moves the item by adjacent swaps: dragging from 0 to 3 swaps (0,1), (1,2)
                    // and (2,3), so the dragged item lands at 3 and items 1 to 3 each shift up by
                    // one.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mChannelSortList, i, i + 1);
                    }
                } else {
                    // Same walk in reverse: from 3 to 1 swaps (3,2) and (2,1), pushing the items
                    // at 1 and 2 down by one.
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mChannelSortList, i, i - 1);
                    }
                }

                // 通知适配器数据已移动
                if (adapter != null) {
                    // A single move notification matches the shifted data, so the whole list does
                    // not need to be rebound.
                    adapter.notifyItemMoved(fromPosition, toPosition);
                }

                // 标记用户已修改
                hasUserModified = true;
                Log.d("APP", "拖动排序：从位置 " + fromPosition + " 移动到位置 " + toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // 不支持滑动删除
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                    // 拖动时添加视觉反馈
                    if (viewHolder.itemView != null) {
                        // Dimmed while being dragged; clearView restores full opacity when the
                        // drag ends.
                        viewHolder.itemView.setAlpha(0.7f);
                    }
                }
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // 拖动结束时恢复视觉效果
                if (viewHolder.itemView != null) {
                    viewHolder.itemView.setAlpha(1.0f);
                }
            }
        });

        // 将拖动功能附加到第一个列表
        mItemTouchHelper.attachToRecyclerView(mBinding.channelSortRv);
    }

    /**
     * 处理添加按钮点击事件
     * 从其他列表添加到排序列表，添加到底部
     *
     * @param position 位置
     * @param bean     通道信息
     */
    private void handleAddClick(int position, ChannelListBean bean) {
        // The bean is only checked and logged; the channel that actually moves is the one removed
        // at position, so position alone picks it.
        if (bean == null) {
            Log.w("APP", "handleAddClick: bean is null");
            return;
        }

        // The cap of eight is checked before the position, so a full top list shows the toast even
        // when the position is out of range.
        Log.d("APP", "添加按钮点击，position: " + position + ", channelName: " + bean.getName());

        // 检查是否超过最大限制
        if (mChannelSortList.size() >= 8) {
            Log.w("APP", "handleAddClick: 上面的列表最多8个，无法继续添加");
            UIUtil.showToastSafe("最多设置8个");
            return;
        }

        // 边界检查
        if (position < 0 || position >= mChannelOtherList.size()) {
            Log.w("APP", "handleAddClick: position out of range, position: " + position + ", size: " + mChannelOtherList.size());
            return;
        }

        // 从数据源中移除并添加到目标数组
        final ChannelListBean removedBean = mChannelOtherList.remove(position);
        if (removedBean != null) {
            mChannelSortList.add(removedBean);

            // 更新列表展示
            if (otherAdapter != null) {
                otherAdapter.notifyItemRemoved(position);
                // Rebinds the rows that shifted up: removing position 2 from five rows leaves four
                // and rebinds positions 2 and 3; when the last row was removed nothing follows it,
                // so the call is skipped.
                if (position < mChannelOtherList.size()) {
                    otherAdapter.notifyItemRangeChanged(position, mChannelOtherList.size() - position);
                }
            }
            if (adapter != null) {
                // The new item sits at the last index, size minus one.
                adapter.notifyItemInserted(mChannelSortList.size() - 1);
            }

            // 刷新空布局显示
            updateEmptyViewVisibility();

            // Set only after a successful move, so a rejected click does not by itself bring up
            // the save dialog on exit.
            hasUserModified = true;
            Log.d("APP", "通道已从其他列表移除，添加到排序列表底部");
        }
    }

    /**
     * 处理删除按钮点击事件
     * 从排序列表移除并添加到其他列表底部
     *
     * @param position 位置
     * @param bean     通道信息
     */
    private void handleDelClick(int position, ChannelListBean bean) {
        if (bean == null) {
            Log.w("APP", "handleDelClick: bean is null");
            return;
        }

        Log.d("APP", "删除按钮点击，position: " + position + ", channelName: " + bean.getName());

        // Keeps at least one channel in the top list; like the add cap, this check comes before
        // the position check.
        if (mChannelSortList.size() <= 1) {
            Log.w("APP", "handleDelClick: 上面的列表最少需要1个，无法删除");
            UIUtil.showToastSafe("至少保留一个");
            return;
        }

        // 边界检查
        if (position < 0 || position >= mChannelSortList.size()) {
            Log.w("APP", "handleDelClick: position out of range, position: " + position + ", size: " + mChannelSortList.size());
            return;
        }

        // 从数据源中移除并添加到目标数组
        final ChannelListBean removedBean = mChannelSortList.remove(position);
        if (removedBean != null) {
            // Appended to the end of the other list rather than returned to its earlier place.
            mChannelOtherList.add(removedBean);

            // 更新列表展示
            if (adapter != null) {
                adapter.notifyItemRemoved(position);
                if (position < mChannelSortList.size()) {
                    // Same rebinding as in handleAddClick, here for the top grid.
                    adapter.notifyItemRangeChanged(position, mChannelSortList.size() - position);
                }
            }
            if (otherAdapter != null) {
                otherAdapter.notifyItemInserted(mChannelOtherList.size() - 1);
            }

            // 刷新空布局显示
            updateEmptyViewVisibility();

            hasUserModified = true;
            Log.d("APP", "通道已从排序列表移除，添加到其他列表底部");
        }
    }

    /**
     * 刷新空布局显示
     */
    private void updateEmptyViewVisibility() {
        if (mBinding == null) {
            return;
        }
        // 更新第一个列表的空布局显示
        if (mChannelSortList.isEmpty()) {
            // Each list switches between its own empty view and its RecyclerView independently, so
            // one list can show its empty view while the other shows items.
            mBinding.emptyViewSort.setVisibility(View.VISIBLE);
            mBinding.channelSortRv.setVisibility(View.GONE);
        } else {
            mBinding.emptyViewSort.setVisibility(View.GONE);
            mBinding.channelSortRv.setVisibility(View.VISIBLE);
        }

        // 更新第二个列表的空布局显示
        if (mChannelOtherList.isEmpty()) {
            mBinding.emptyViewOther.setVisibility(View.VISIBLE);
            mBinding.channelOtherRv.setVisibility(View.GONE);
        } else {
            mBinding.emptyViewOther.setVisibility(View.GONE);
            mBinding.channelOtherRv.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 未修改时直接关闭页面，否则提示是否保存排序
     */
    private void showDeleteDialog() {
        // An unmodified page closes at once; otherwise the positive button saves and the negative
        // button closes without saving.
        if (!hasUserModified) {
            finish();
        } else {
            DialogUtils.showSaveNewDialog(mActivity, getString(R.string.tips),
                    getString(R.string.tips_save_setting), true,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //保存设置
                            ArrayList<ChannelSortBean> channelSortBeans = new ArrayList<>();
                            // Sort values start at 1 in display order; for example, channels A, B
                            // and C become sorts 1, 2 and 3.
                            for (int i = 0; i < mChannelSortList.size(); i++) {
                                ChannelSortBean channelSortBean = new ChannelSortBean();
                                channelSortBean.setChannelId(mChannelSortList.get(i).getId());
                                channelSortBean.setSort(i + 1);
                                channelSortBeans.add(channelSortBean);
                            }
                            // The page stays open here: setChannelSortSuccess finishes it, and on
                            // error it remains open with the user's changes in place.
                            mPresenter.setChannelSort(channelSortBeans);

                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
        }
    }

    private void fetchChannelList() {
        // Without an injected presenter nothing is requested; otherwise the reply arrives in
        // getVideoCenterChannelListSuccess or getVideoCenterChannelListError.
        if (mPresenter != null) {
            mPresenter.getVideoCenterChannelList(1, 100, "");
        }
    }

    /**
     * 渲染界面
     */
    private void showRv() {
        if (mBinding == null) {
            return;
        }
        Log.d("APP", "mChannelSortList:" + mChannelSortList.size() + ", mChannelOtherList:" + mChannelOtherList.size());

        // 设置排序列表（2列布局，支持拖动）
        if (adapter != null && mBinding.channelSortRv.getAdapter() != null) {
            adapter.setNewData(mChannelSortList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new VideoSortAdapter(R.layout.item_video_sort_grid, mChannelSortList, isGrid);
            mBinding.channelSortRv.setAdapter(adapter);
            // The top list's icon always deletes, moving the channel down to the other list. Drag
            // sorting is set up only on this path, and setupDragSort itself refuses a second
            // attach.
            adapter.setOnAddOrDelClickListener(new VideoSortAdapter.OnAddOrDelClickListener() {
                @Override
                public void onAddOrDelClick(int position, ChannelListBean bean) {
                    // 点击删除图标，从排序列表移除并添加到其他列表底部
                    handleDelClick(position, bean);
                }
            });

            // 初始化拖动排序功能
            setupDragSort();
        }

        // 设置其他列表（竖向列表，无拖动功能）
        if (otherAdapter != null && mBinding.channelOtherRv.getAdapter() != null) {
            otherAdapter.setNewData(mChannelOtherList);
            otherAdapter.notifyDataSetChanged();
        } else {
            // The bottom list always uses the list layout, with the grid flag false.
            otherAdapter = new VideoSortAdapter(R.layout.item_video_sort_list, mChannelOtherList, false);
            mBinding.channelOtherRv.setAdapter(otherAdapter);
            // This list's icon adds, moving the channel up into the top list.
            otherAdapter.setOnAddOrDelClickListener(new VideoSortAdapter.OnAddOrDelClickListener() {
                @Override
                public void onAddOrDelClick(int position, ChannelListBean bean) {
                    // 点击添加图标，从其他列表移除并添加到排序列表底部
                    handleAddClick(position, bean);
                }
            });
        }

        // 刷新空布局显示
        updateEmptyViewVisibility();
    }

    @Override
    public void setChannelMarkSuccess(String name, String deviceId) {

    }

    @Override
    public void setChannelMarkError(Throwable throwable) {
        LogHelper.logError(new StringBuilder().append("通道收藏失败: "), throwable != null ? throwable.getMessage() : "unknown error", "APP");
    }

    @Override
    public void setChannelSortSuccess() {
        UIUtil.showToastSafe(R.string.tips_save_success);
        // The page closes only after the server confirms the save, so a failed request leaves the
        // edited lists on screen.
        finish();
    }

    @Override
    public void setChannelSortError(Throwable throwable) {
        // Only a toast is shown: the lists and hasUserModified stay as they are, so leaving still
        // offers the save dialog.
        UIUtil.showToastSafe(R.string.save_fail);
    }

    @Override
    public void getVideoCenterChannelListSuccess(VideoCenterChannelList data) {
        Log.d("APP", "getVideoCenterChannelListSuccess: " + (data != null ? "not null" : "null"));
        // All three lists are cleared first, so a repeated load replaces the data instead of
        // appending to it, and a null response ends with two empty lists.
        mChannelList.clear();
        mChannelSortList.clear();
        mChannelOtherList.clear();

        // 安全性检查
        if (data == null || data.getRecords() == null) {
            // With both lists empty, showRv ends by showing both empty views.
            showRv();
            return;
        }

        mChannelList.addAll(data.getRecords());
        Log.d("APP", "视频中心通道列表数量: " + mChannelList.size());

        /*
         * 第一个通道的sort值为99999时视为列表未排序：
         * 取列表前8个展示在第一个列表，其他的数据全部在第二个列表展示
         */
        if (mChannelList.size() > 0) {
            // Only the first record's sort decides the mode; a null first record counts as
            // ordered.
            ChannelListBean firstBean = mChannelList.get(0);
            String sort = firstBean != null ? firstBean.getSort() : null;

            boolean isUnordered = "99999".equals(sort);
            if (isUnordered) {
                // 未排序，取前8个展示在第一个列表
                for (int i = 0; i < mChannelList.size(); i++) {
                    // Split by index: with 11 channels, indexes 0 to 7 go to the top list and 8 to
                    // 10 to the bottom list. Null records are kept in this branch, unlike in the
                    // branch below.
                    if (i < 8) {
                        mChannelSortList.add(mChannelList.get(i));
                    } else {
                        mChannelOtherList.add(mChannelList.get(i));
                    }
                }
                Log.d("APP", "列表未排序，channelSortRv展示前8个: " + mChannelSortList.size() + ", channelOtherRv展示剩余: " + mChannelOtherList.size());
            } else {
                // 列表有排序，按sort值分配
                for (ChannelListBean item : mChannelList) {
                    if (item != null) {
                        // Here each record's own sort decides, and response order is kept within
                        // each list; every record not marked 99999 goes to the top list whatever
                        // the count, and null records are dropped.
                        if ("99999".equals(item.getSort())) {
                            // sort为99999的放入第二个列表
                            mChannelOtherList.add(item);
                        } else {
                            // 有排序的放入第一个列表
                            mChannelSortList.add(item);
                        }
                    }
                }
                Log.d("APP", "列表已排序，channelSortRv展示排序数据: " + mChannelSortList.size() + ", channelOtherRv展示未排序数据: " + mChannelOtherList.size());
            }
        }

        showRv();
    }

    @Override
    public void getVideoCenterChannelListError(Throwable throwable) {
        LogHelper.logError(new StringBuilder().append("getVideoCenterChannelListError: "), throwable != null ? throwable.getMessage() : "unknown error", "APP");
        // Only mChannelList is cleared, so showRv redraws whatever the top and other lists already
        // hold.
        mChannelList.clear();
        showRv();
    }

    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> deviceTreeBeans) {

    }

    /**
     * 显示搜索Fragment
     */
    private void showSearchFragment() {
        // A new fragment is created for each tap and given the current other list as its set of
        // channels to search.
        VideoSortSearchFragment searchFragment = new VideoSortSearchFragment();
        // 设置未设置的通道列表（channelOtherRv中的数据）
        searchFragment.setChannelList(mChannelOtherList);
        // 设置通道添加监听器，点击结果项时添加到列表
        searchFragment.setOnChannelAddListener(new VideoSortSearchFragment.OnChannelAddListener() {
            // The result reports whether the channel was added: false for a full top list or for a
            // duplicate id, true after the move.
            @Override
            public boolean onChannelAdd(ChannelListBean channel) {
                // 检查是否超过最大限制
                if (mChannelSortList.size() >= 8) {
                    UIUtil.showToastSafe("最多设置8个");
                    return false;
                }

                // 检查是否已经在排序列表中
                boolean alreadyExists = false;
                for (ChannelListBean item : mChannelSortList) {
                    // Channels are matched by id with equals; items with a null id never match.
                    if (item != null && item.getId() != null && item.getId().equals(channel.getId())) {
                        alreadyExists = true;
                        break;
                    }
                }

                if (alreadyExists) {
                    UIUtil.showToastSafe("该通道已在首页展示列表中");
                    return false;
                }

                // 从mChannelOtherList中移除该通道
                for (int i = mChannelOtherList.size() - 1; i >= 0; i--) {
                    // Scans from the end and removes only the first match found, that is, the last
                    // occurrence by index. The channel is still added below even if no id matched.
                    ChannelListBean item = mChannelOtherList.get(i);
                    if (item != null && item.getId() != null && item.getId().equals(channel.getId())) {
                        mChannelOtherList.remove(i);
                        // 更新otherAdapter
                        if (otherAdapter != null) {
                            // Same rebinding of shifted rows as in handleAddClick.
                            otherAdapter.notifyItemRemoved(i);
                            if (i < mChannelOtherList.size()) {
                                otherAdapter.notifyItemRangeChanged(i, mChannelOtherList.size() - i);
                            }
                        }
                        break;
                    }
                }

                // 添加到排序列表底部
                mChannelSortList.add(channel);

                // 更新adapter显示
                if (adapter != null) {
                    // The channel object passed in is what gets appended, not the item removed
                    // from the other list.
                    adapter.notifyItemInserted(mChannelSortList.size() - 1);
                }

                // 刷新空布局显示
                updateEmptyViewVisibility();

                // 标记用户已修改
                hasUserModified = true;

                Log.d("APP", "从搜索列表添加通道到排序列表: " + channel.getName());
                return true;
            }
        });
        searchFragment.show(getFragmentManager(), "VideoSortSearchFragment");
    }

}
