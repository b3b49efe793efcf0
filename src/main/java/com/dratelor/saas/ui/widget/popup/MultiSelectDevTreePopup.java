/*
 * A bottom popup that shows a device and area tree as a multi-select list and reports the chosen
 * areas through a callback. The tree data given to the constructor is flattened into Node objects
 * once the view is created, then handed to MultiSelectTreeAdapter. Checkbox changes come back from
 * the adapter and update a local selection list, with an optional cap on its size. When the user
 * confirms, the selection is rebuilt from each area's selected flag and passed to the callback
 * before the popup closes.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.ui.adapter.MultiSelectTreeAdapter;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectDevTreePopup extends BottomPopupView {
    private Context mActivity;

    private MultiSelectTreeAdapter mTreeAdapter;
    private MultiSelectCallback mSelectCallback;
    private boolean isExpire;

    /**
     * Top-level tree entries. Each one may carry nested children that parseTreeNodeData walks.
     */
    private ArrayList<DeviceTreeBean> allDs = new ArrayList<>();
    /**
     * Flat pre-order list of nodes built from allDs. Each node keeps its parent id so the adapter
     * can rebuild the hierarchy.
     */
    private ArrayList<Node> mData = new ArrayList<>();

    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();
    private List<ChannelListBean> mSelectedChannels = new ArrayList<>();
    /**
     * Selected areas. Checkbox clicks keep this list up to date, and confirm rebuilds it from each
     * area's selected flag.
     */
    private List<DeviceTreeBean> mSelectedAreas = new ArrayList<>();

    // 多选配置参数
    private boolean mAllowAreaMultiSelect = true; // 默认允许区域多选
    private boolean mAllowChannelMultiSelect = true; // 默认允许通道多选
    /**
     * Checked against the current list size on every selection, so a value of 0 or below disables
     * the cap.
     */
    private int mMaxSelectCount = 0; // 0表示无限制

    public MultiSelectDevTreePopup(Context context) {
        super(context);
    }

    public MultiSelectDevTreePopup(Context context,
            ArrayList<DeviceTreeBean> allDs, MultiSelectCallback selectCallback) {
        super(context);
        this.allDs = allDs;
        // Logs using the popup's tag as the log tag, which is why getTag() is cast to String.
        Log.d((String) getTag(), "allDs :" + this.allDs.size());
        this.mActivity = context;
        this.mSelectCallback = selectCallback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_dev_tree;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectCallback != null) {
                    // 最终遍历所有选中的节点
                    getAllSelectedAreas();
                    // Callbacks fire in a fixed order: channels first, then areas, then both
                    // together.
                    mSelectCallback.onSelectChannels(mSelectedChannels);
                    mSelectCallback.onSelectAreas(mSelectedAreas);
                    mSelectCallback.onSelectAll(mSelectedChannels, mSelectedAreas);
                }
                dismiss();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.list_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is given the same mData list that is later passed to addData. The literal 1
        // is an adapter argument whose meaning is defined inside the adapter.
        mTreeAdapter = new MultiSelectTreeAdapter(recyclerView, mActivity, mData, 1);
        recyclerView.setAdapter(mTreeAdapter);
        // 设置多选模式
        mTreeAdapter.setSelectedMode(true);
        // 配置多选参数
        mTreeAdapter.setAllowAreaMultiSelect(mAllowAreaMultiSelect);
        mTreeAdapter.setMaxSelectCount(mMaxSelectCount);
        // 设置多选监听器
        mTreeAdapter.setOnMultiSelectListener(new MultiSelectTreeAdapter.OnMultiSelectListener() {
            @Override
            public void onAreaSelect(DeviceTreeBean area, boolean selected) {
                handleAreaCheckboxClick(area, selected);
            }

            @Override
            public void onMaxSelectReached() {
                UIUtil.showToast("已达到最大选择数量限制");
            }
        });

        // With no top-level entries, the adapter receives no tree data and the list stays empty.
        int pSize = allDs.size();
        if (pSize < 1)
            return;

        for (int i = 0; i < pSize; i++) {
            parseTreeNodeData(allDs.get(i), null);
        }

        mTreeAdapter.setTreeData(allDs);
        // The nested beans and their flat node form are both given to the adapter, and mData must
        // be complete before this call.
        mTreeAdapter.addData(mData);
    }

    /**
     * Clears the selected flag on every area bean the adapter knows about, not only the ones in
     * mSelectedAreas.
     */
    private void clearAllAreaSelection() {
        // 获取所有节点并清除选中状态
        List<Node> allNodes = mTreeAdapter.getAllNodes();
        for (Node node : allNodes) {
            if (node.bean instanceof DeviceTreeBean) {
                DeviceTreeBean area = (DeviceTreeBean) node.bean;
                area.setSelected(false);
            }
        }

        // 清空选中列表
        mSelectedAreas.clear();

        // 在下一个UI帧安全地刷新RecyclerView
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mTreeAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reads selection from the beans, not from clicks. An area flagged by the adapter without a
     * listener callback is still collected here.
     */
    private void getAllSelectedAreas() {
        mSelectedAreas.clear();
        // 获取所有节点并收集选中的区域
        List<Node> allNodes = mTreeAdapter.getAllNodes();
        for (Node node : allNodes) {
            if (node.bean instanceof DeviceTreeBean) {
                DeviceTreeBean area = (DeviceTreeBean) node.bean;
                if (area.isSelected()) {
                    mSelectedAreas.add(area);
                    Log.d("getAllSelectedAreas", "areaName=" + area.getName());
                }
            }
        }
        Log.d("getAllSelectedAreas", "mSelectedAreas=" + mSelectedAreas.size());
    }

    private void updateConfirmButton() {
        // Confirm is disabled whenever no area is selected, for example after clearing all
        // selections.
        boolean hasSelection = !mSelectedAreas.isEmpty();
        TextView confirmBtn = findViewById(R.id.tv_comfirm);
        confirmBtn.setEnabled(hasSelection);
    }

    private void handleAreaCheckboxClick(DeviceTreeBean area, boolean selected) {
        Log.d("MultiSelectDevTreePopup", "复选框点击: " + area.getName() + " (ID: " + area.getId() + ") -> " +
                (selected ? "选中" : "取消选中"));
        Log.d("MultiSelectDevTreePopup", "mAllowAreaMultiSelect: " + mAllowAreaMultiSelect);

        // 检查最大选择数量限制
        if (selected && mMaxSelectCount > 0 && mSelectedAreas.size() >= mMaxSelectCount) {
            UIUtil.showToast("已达到最大选择数量限制");
            return;
        }

        // 更新选中状态
        area.setSelected(selected);
        Log.d("MultiSelectDevTreePopup", "设置节点状态: " + area.getName() + " -> " +
                (selected ? "选中" : "未选中"));

        if (selected) {
            // The contains check stops an area from being added twice when the same selection is
            // reported again.
            if (!mSelectedAreas.contains(area)) {
                mSelectedAreas.add(area);
                Log.d("MultiSelectDevTreePopup", "添加到选中列表: " + area.getName());
            }
        } else {
            mSelectedAreas.remove(area);
            Log.d("MultiSelectDevTreePopup", "从选中列表移除: " + area.getName());
        }

        // 更新确认按钮状态
        updateConfirmButton();
    }

    // 处理展开折叠功能
    private void handleExpandCollapse(Node node, int position) {
        // This gives accordion behaviour. Before a collapsed node opens, every expanded non-leaf
        // node on its level is closed: the roots if the node is a root, otherwise its parent's
        // children.
        if (!node.isExpand()) {
            if (node.isRoot()) {
                List<Node> mNodes = mTreeAdapter.getAllRootNodes();
                for (Node bean : mNodes) {
                    if (!bean.isLeaf()) {
                        if (bean.isExpand()) {
                            bean.setExpand(false);
                        }
                    }
                }
            } else {
                Node parentNode = node.getParent();
                List<Node> childNodes = parentNode.getChildren();
                for (Node childNode : childNodes) {
                    if (!childNode.isLeaf()) {
                        if (childNode.isExpand()) {
                            childNode.setExpand(false);
                        }
                    }
                }
            }

            mTreeAdapter.expandOrCollapse(position);
        } else {
            mTreeAdapter.expandOrCollapse(position);
        }
    }

    /**
     * 递归解析树数据
     * 
     * @param dataBean  当前遍历的节点数据
     * @param parentsId 父节点id
     */
    private void parseTreeNodeData(DeviceTreeBean dataBean, String parentsId) {
        DeviceTreeBean tree = dataBean;
        // Nodes are added parent first, then children depth-first. For example, A with children B
        // and C, where B has child D, gives the order A, B (parent A), D (parent B), C (parent A).
        Node o = new Node(tree.getId(), parentsId, tree.getName(), tree);
        mData.add(o);
        List<DeviceTreeBean> dataBeanChildren = dataBean.getChildren();
        // A null children list counts as no children, which ends the recursion.
        int treeSize = dataBeanChildren == null ? 0 : dataBeanChildren.size();
        if (treeSize > 0) {
            for (int j = 0; j < treeSize; j++) {
                DeviceTreeBean treeData = dataBeanChildren.get(j);
                parseTreeNodeData(treeData, dataBean.getId());
            }
        }
    }

    // 多选回调接口
    public interface MultiSelectCallback {
        /**
         * All three methods receive the same list instances the popup holds, rather than copies
         * made here.
         */
        void onSelectChannels(List<ChannelListBean> channels);

        void onSelectAreas(List<DeviceTreeBean> areas);

        void onSelectAll(List<ChannelListBean> channels, List<DeviceTreeBean> areas);
    }

    /**
     * 清空所有选择状态
     */
    public void clearAllSelection() {
        // 清空区域选择状态
        clearAllAreaSelection();

        // 更新确认按钮状态
        updateConfirmButton();
    }

    /**
     * 获取当前选中的区域数量
     */
    public int getSelectedAreaCount() {
        // Reflects clicks received through the listener, or the list rebuilt on the last confirm.
        return mSelectedAreas.size();
    }

    /**
     * 获取当前选中的总数量（区域）
     */
    public int getTotalSelectedCount() {
        // Only areas are counted here, so the result is the same as getSelectedAreaCount.
        return mSelectedAreas.size();
    }

    /**
     * 设置是否允许区域多选
     */
    public void setAllowAreaMultiSelect(boolean allowAreaMultiSelect) {
        this.mAllowAreaMultiSelect = allowAreaMultiSelect;
    }

    /**
     * 设置是否允许通道多选
     */
    public void setAllowChannelMultiSelect(boolean allowChannelMultiSelect) {
        this.mAllowChannelMultiSelect = allowChannelMultiSelect;
    }

    /**
     * 设置最大选择数量
     */
    public void setMaxSelectCount(int maxCount) {
        // Read live by handleAreaCheckboxClick, but copied into the adapter only once during
        // onCreate.
        this.mMaxSelectCount = maxCount;
    }

    /**
     * 设置是否过期
     */
    public void setExpire(boolean expire) {
        this.isExpire = expire;
    }
}
