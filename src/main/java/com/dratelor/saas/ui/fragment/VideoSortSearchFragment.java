/*
 * A keyword-search dialog over a channel list supplied by the caller, where each result row can be
 * handed back to the caller to add or remove. setChannelList copies the channels into
 * mAllChannelList. Typing in etSearch schedules filterChannelList on a main-looper Handler, and
 * each new keystroke cancels the previous task. The filter rebuilds mFilteredChannelList and gives
 * the adapter its own copy. A row's add/remove click calls OnChannelAddListener, and the row is
 * dropped from both lists only when the listener returns true. onDestroy removes both the pending
 * search task and the keyboard task.
 */
package com.dratelor.saas.ui.fragment;

import AppLogger.CollectionUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.ui.adapter.VideoSortAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频排序搜索 - 仅输入关键字搜索，不包含筛选/排序/完成。
 */
public class VideoSortSearchFragment extends BaseDialogFragment {

    /**
     * Used both as the search debounce and as the keyboard delay. Typing "c", "a", "m" less than
     * 300 ms apart leaves only the "cam" task alive, and it runs 300 ms after the last key.
     */
    private static final int SEARCH_DELAY_MS = 300; // 搜索延迟时间（毫秒）

    private EditText etSearch;
    private RecyclerView rvSearchList;
    private VideoSortAdapter mAdapter;

    private ImageView ivClear;
    private TextView ivClose;

    // 通道列表数据
    private ArrayList<ChannelListBean> mAllChannelList = new ArrayList<>();
    /**
     * Holds the current matches and backs the adapter at construction; removeChannelFromList
     * relies on its indices lining up with the adapter's data.
     */
    private ArrayList<ChannelListBean> mFilteredChannelList = new ArrayList<>();
    
    // 空状态视图
    private View mEmptyView;
    /**
     * A GONE placeholder set as the adapter's empty view, so that a blank query or a non-empty
     * result shows nothing instead of the empty-result layout.
     */
    private View mHiddenEmptyView;
    
    // 搜索防抖Handler
    private Handler mSearchHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the latest pending filter task is kept, so a later keystroke, a removal or onDestroy
     * can cancel it.
     */
    private Runnable mSearchRunnable;
    
    // 通道添加回调
    private OnChannelAddListener mOnChannelAddListener;
    
    /**
     * 通道添加回调接口
     */
    public interface OnChannelAddListener {
        /**
         * 处理通道添加事件
         * @param channel 要添加/移除的通道
         * @return true如果操作成功，false如果操作失败
         */
        boolean onChannelAdd(ChannelListBean channel);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // With a null parent, the layout params of the root tag are not applied.
        return inflater.inflate(R.layout.fragment_video_sort_search, null);
    }

    @Override
    public void initView(View view) {
        rvSearchList = view.findViewById(R.id.rv_search_list);
        etSearch = view.findViewById(R.id.search_et);
        ivClear = view.findViewById(R.id.iv_clear_main_search_device_content);
        ivClose = view.findViewById(R.id.tv_cancel_search_device);

        rvSearchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list starts empty and fills only once a filter runs with non-blank text.
        mAdapter = new VideoSortAdapter(R.layout.item_video_sort_list, mFilteredChannelList, false);
        rvSearchList.setAdapter(mAdapter);
        
        // 设置空状态视图
        setupEmptyView();
        
        // 设置添加/移除按钮点击事件
        mAdapter.setOnAddOrDelClickListener((flag, bean) -> {
            if (bean == null) {
                Log.w("APP", "onAddOrDelClick: bean is null");
                return;
            }
            
            // Without a listener, operationSuccess stays false, so clicks never remove a row.
            boolean operationSuccess = false;
            if (mOnChannelAddListener != null) {
                // 通过回调处理通道添加/移除
                operationSuccess = mOnChannelAddListener.onChannelAdd(bean);
            }
            
            // 只有操作成功才从列表中移除
            if (operationSuccess) {
                // Removing only after success keeps this list in step with whatever the listener
                // changed.
                removeChannelFromList(bean);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Captured per change, so each queued task filters the text as it was when that
                // task was posted.
                String sstStr = s.toString();
                ivClear.setVisibility(TextUtils.isEmpty(sstStr) ? View.GONE : View.VISIBLE);
                
                // 使用Handler进行搜索防抖
                if (mSearchRunnable != null) {
                    // Cancelling the earlier task is what makes the 300 ms debounce work.
                    mSearchHandler.removeCallbacks(mSearchRunnable);
                }
                
                // 创建新的搜索任务
                mSearchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main looper, so it can update the adapter directly.
                        filterChannelList(sstStr);
                    }
                };
                
                // 延迟执行搜索
                mSearchHandler.postDelayed(mSearchRunnable, SEARCH_DELAY_MS);
            }
        });
        // 退出
        ivClose.setOnClickListener(v -> dismiss());
        // 清除搜索框内容
        ivClear.setOnClickListener(v -> etSearch.setText(""));
    }

    /**
     * Does the same as the close button's lambda, with the fragment passed in explicitly.
     */
    static void dismissOnClick(VideoSortSearchFragment fragment, View v) {
        fragment.dismiss();
    }

    /**
     * Does the same as the clear button's lambda; setting "" fires afterTextChanged, which hides
     * ivClear and schedules an empty filter.
     */
    static void clearSearchOnClick(VideoSortSearchFragment fragment, View v) {
        fragment.etSearch.setText("");
    }
    
    @Override
    public void onDestroy() {
        // Both runnables share mSearchHandler, so removing them here stops a filter or keyboard
        // request from firing after destroy.
        super.onDestroy();
        // 清理Handler
        if (mSearchHandler != null) {
            if (mSearchRunnable != null) {
                mSearchHandler.removeCallbacks(mSearchRunnable);
                mSearchRunnable = null;
            }
            if (mShowKeyboardRunnable != null) {
                mSearchHandler.removeCallbacks(mShowKeyboardRunnable);
                mShowKeyboardRunnable = null;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // showKeyboardDelayed returns early while etSearch is null, so it is called only once the
        // view exists.
        super.onViewCreated(view, savedInstanceState);
        // 在fragment显示后自动弹出键盘
        showKeyboardDelayed();
    }
    
    /**
     * 设置通道列表（由外部调用）
     */
    public void setChannelList(List<ChannelListBean> channelList) {
        // A null list is ignored and the previous channels stay. Otherwise the contents are
        // replaced with the given elements.
        if (channelList != null) {
            mAllChannelList.clear();
            mAllChannelList.addAll(channelList);
            
            Log.d("APP", "设置通道列表，总数: " + channelList.size());
            
            // 检查适配器是否已初始化，通过检查视图是否创建来判断
            // 如果适配器和视图都已初始化，立即应用当前搜索条件
            if (mAdapter != null && getView() != null) {
                // 检查当前是否有搜索文本，如果有则执行搜索，否则显示空状态
                String currentSearchText = etSearch != null ? etSearch.getText().toString() : "";
                // With blank text the list is emptied and the hidden placeholder is installed, so
                // nothing is shown until the user types.
                if (TextUtils.isEmpty(currentSearchText)) {
                    // 如果搜索框为空，不显示列表，显示空状态
                    mFilteredChannelList.clear();
                    if (mAdapter != null && mHiddenEmptyView != null) {
                        mAdapter.setEmptyView(mHiddenEmptyView);
                    }
                    // A fresh empty list is passed, so the adapter's data is never the same object
                    // as mFilteredChannelList.
                    mAdapter.setNewData(new ArrayList<>());
                    Log.d("APP", "搜索框为空，不显示列表和空视图");
                } else {
                    // 如果有搜索文本，执行搜索过滤
                    filterChannelList(currentSearchText);
                }
            } else {
                // Only mAllChannelList is updated here; results appear on the next filter run,
                // triggered by a keystroke.
                Log.d("APP", "适配器未初始化，等待初始化完成");
            }
        }
    }
    
    /**
     * 设置通道添加回调
     * @param listener 回调接口实现
     */
    public void setOnChannelAddListener(OnChannelAddListener listener) {
        this.mOnChannelAddListener = listener;
    }
    
    /**
     * 过滤通道列表
     */
    void filterChannelList(String searchText) {
        // 安全检查：确保Fragment仍然附加且视图存在
        if (getActivity() == null || getView() == null) {
            // A debounced task can fire after the fragment has detached; this guard drops it.
            Log.w("APP", "filterChannelList: Fragment 已销毁，取消搜索");
            return;
        }
        
        // 确保 View 已创建
        if (mEmptyView == null || mHiddenEmptyView == null) {
            // Rebuilds the empty views if setupEmptyView found no activity earlier.
            setupEmptyView();
        }
        
        ArrayList<ChannelListBean> filteredList = new ArrayList<>();
        
        // The blank check runs before trim. A query of "  " takes the else branch and trims to "",
        // and since every string contains "", each channel with a non-empty name or device name
        // matches.
        if (TextUtils.isEmpty(searchText)) {
            // 如果搜索文本为空，不显示任何内容
            filteredList.clear();
            if (mAdapter != null && mHiddenEmptyView != null) {
                mAdapter.setEmptyView(mHiddenEmptyView);
            }
        } else {
            // 执行搜索过滤
        String lowerSearchText = searchText.trim().toLowerCase();
        // Null entries are skipped, so they never reach the adapter.
        for (ChannelListBean channel : mAllChannelList) {
            if (channel == null) {
                continue; // 跳过null项
            }
            
            String channelName = channel.getName();
            String deviceName = channel.getDeviceName();
            
            // Case-insensitive substring match on either field: "Cam" lowercases to "cam", which
            // matches a channel named "Front Camera". A null or empty field never matches.
            boolean matchesName = !TextUtils.isEmpty(channelName) && 
                                 channelName.toLowerCase().contains(lowerSearchText);
            boolean matchesDevice = !TextUtils.isEmpty(deviceName) && 
                                   deviceName.toLowerCase().contains(lowerSearchText);
            
            if (matchesName || matchesDevice) {
                    filteredList.add(channel);
                    }
                }
            
            // 根据搜索结果设置空状态视图
            if (mAdapter != null) {
                // The visible empty layout is used only for a non-blank query with zero matches.
                if (filteredList.isEmpty()) {
                    // 搜索结果为空，显示空状态图
                    if (mEmptyView != null) {
                        mAdapter.setEmptyView(mEmptyView);
                    }
                } else {
                    // 有搜索结果，隐藏空状态图
                    if (mHiddenEmptyView != null) {
                        mAdapter.setEmptyView(mHiddenEmptyView);
                    }
                }
            }
        }
        
        // 更新适配器数据
        mFilteredChannelList.clear();
        // Kept in step with the adapter, because removeChannelFromList finds positions in this
        // list.
        mFilteredChannelList.addAll(filteredList);
        
        if (mAdapter != null) {
            // 确保数据更新后立即刷新
            ArrayList<ChannelListBean> newList = new ArrayList<>(filteredList);
            // The adapter gets a separate copy, so later removals must change both this list and
            // the adapter's data at the same index.
            mAdapter.setNewData(newList);
            Log.d("APP", "搜索过滤完成，关键词: " + searchText + ", 结果数量: " + filteredList.size());
        }
    }
    
    /**
     * Matches by id only. An item with a null id never matches, even when bean's id is also null.
     */
    static boolean isSameChannel(ChannelListBean bean, ChannelListBean item) {
        return item != null && item.getId() != null && item.getId().equals(bean.getId());
    }

    /**
     * 从列表中移除通道
     */
    private void removeChannelFromList(ChannelListBean bean) {
        // Matching below is by id, so a bean without one cannot be found.
        if (bean == null || bean.getId() == null) {
            Log.w("APP", "removeChannelFromList: bean or bean.getId() is null");
            return;
        }
        
        // 取消正在进行的搜索任务，避免重新过滤时恢复已移除的项目
        if (mSearchHandler != null && mSearchRunnable != null) {
            // Cancels any queued filter, so the list stays as it is after this removal until the
            // next keystroke.
            mSearchHandler.removeCallbacks(mSearchRunnable);
        }
        
        // 从完整列表中移除
        CollectionUtils.removeIf(mAllChannelList, new java.util.function.Predicate<ChannelListBean>() {
            @Override
            public boolean test(ChannelListBean item) {
                return item != null && item.getId() != null && item.getId().equals(bean.getId());
            }
        });
        
        // 从过滤后的列表中找到索引并移除
        int position = -1;
        // Only the first filtered entry with this id is located and removed from the visible list.
        for (int i = 0; i < mFilteredChannelList.size(); i++) {
            ChannelListBean item = mFilteredChannelList.get(i);
            if (item != null && item.getId() != null && item.getId().equals(bean.getId())) {
                position = i;
                break;
            }
        }
        
        if (mAdapter != null && position >= 0) {
            // 从适配器数据源中移除
            List<ChannelListBean> adapterData = mAdapter.getData();
            // Both lists are removed at the same position, since the adapter holds its own copy.
            mFilteredChannelList.remove(position);
            if (adapterData != null && position < adapterData.size()) {
                adapterData.remove(position);
            }
            
            // For example, with 5 rows and position 1 removed, 4 rows remain and
            // notifyItemRangeChanged(1, 3) rebinds the shifted rows 1 to 3.
            mAdapter.notifyItemRemoved(position);
            if (position < mFilteredChannelList.size()) {
                mAdapter.notifyItemRangeChanged(position, mFilteredChannelList.size() - position);
            }
        }
    }
    
    /**
     * 设置空状态图
     */
    private void setupEmptyView() {
        // Without an activity both views stay null; filterChannelList retries this later.
        if (getActivity() == null) return;
        
        // 空状态图（搜索结果为空时显示）
        mEmptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.search_devices_empty_view, null);
        
        // 隐藏的空视图（占位符，用于初始状态和搜索结果不为空时）
        mHiddenEmptyView = new View(getActivity());
        // A GONE view takes no space, so setting it as the empty view effectively hides the empty
        // state.
        mHiddenEmptyView.setVisibility(View.GONE);
        
        // 初始状态不设置空视图，等待用户输入搜索关键词
    }
    
    /**
     * Kept so that a repeated call or onDestroy can cancel a pending keyboard request.
     */
    private Runnable mShowKeyboardRunnable;
    
    /**
     * 延迟显示键盘，确保搜索框已获得焦点
     */
    private void showKeyboardDelayed() {
        if (etSearch == null || getActivity() == null) {
            return;
        }
        
        if (mShowKeyboardRunnable != null) {
            mSearchHandler.removeCallbacks(mShowKeyboardRunnable);
        }
        
        mShowKeyboardRunnable = () -> {
            // Checked again because this runs 300 ms later, when the view may already be gone.
            if (etSearch != null && getActivity() != null && getView() != null) {
                etSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // SHOW_IMPLICIT asks for the keyboard as an implicit, non-forced request.
                    imm.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        };
        
        // Reuses the search delay and the same main-looper handler as the debounce.
        mSearchHandler.postDelayed(mShowKeyboardRunnable, SEARCH_DELAY_MS);
    }
    
}
