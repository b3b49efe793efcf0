/*
 * Renders a tree of Node objects in a RecyclerView, with expand arrows and, in selection mode,
 * checkboxes on rows whose bean is a DeviceTreeBean. Selection lives in each bean's selected flag.
 * The getters and the internal count find it by scanning getAllNodes(). The checkbox listener
 * enforces an optional maximum and optional single-area selection, and reports each change to the
 * listener. A "processing" tag suppresses nested callbacks. setSelectedMode and setLand only take
 * effect when rows are next bound.
 */
package com.dratelor.saas.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.TreeRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectTreeAdapter extends TreeRecyclerAdapter {

    private ArrayList<DeviceTreeBean> treeData;
    private boolean isSelectedMode = false;
    private boolean isLand = false;
    private OnMultiSelectListener mMultiSelectListener;
    
    private boolean mAllowAreaMultiSelect = true; // 是否允许跨多个一级区域多选
    private int mMaxSelectCount = 0; // 最大选择数量，0为无限制

    private int mSelectedChannelCount = 0;
    private int mSelectedAreaCount = 0;

    /**
     * The tree list starts empty and is replaced by setTreeData.
     */
    public MultiSelectTreeAdapter(RecyclerView recyclerView, Context context, List<Node> data, int defaultExpandLevel) {
        super(recyclerView, context, data, defaultExpandLevel);
        this.treeData = new ArrayList<>();
    }

    /**
     * This does not refresh the list; visible rows change only when they are next bound.
     */
    public void setSelectedMode(boolean selectedMode) {
        isSelectedMode = selectedMode;
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public void setTreeData(ArrayList<DeviceTreeBean> treeData) {
        this.treeData = treeData;
    }

    public interface OnMultiSelectListener {
        /**
         * 单个一级区域的选中状态改变回调
         */
        void onAreaSelect(DeviceTreeBean areaBean, boolean isSelect);
        
        /**
         * 达到最大选择数量的回调
         */
        void onMaxSelectReached();
    }

    public void setOnMultiSelectListener(OnMultiSelectListener listener) {
        this.mMultiSelectListener = listener;
    }
    
    /**
     * 设置是否允许跨多个一级区域多选
     */
    public void setAllowAreaMultiSelect(boolean allow) {
        this.mAllowAreaMultiSelect = allow;
    }
    
    /**
     * 设置最大选择数量限制
     */
    public void setMaxSelectCount(int maxCount) {
        this.mMaxSelectCount = maxCount;
    }

    /**
     * 获取所有选中的一级区域
     */
    public List<DeviceTreeBean> getSelectedAreas() {
        // Collects every node whose bean is a DeviceTreeBean with its selected flag set, at any
        // depth, in getAllNodes() order.
        List<DeviceTreeBean> selectedAreas = new java.util.ArrayList<>();
        List<Node> allNodes = getAllNodes();
        for (Node node : allNodes) {
            if (node.bean instanceof DeviceTreeBean) {
                DeviceTreeBean areaBean = (DeviceTreeBean) node.bean;
                if (areaBean.isSelected()) {
                    selectedAreas.add(areaBean);
                }
            }
        }
        return selectedAreas;
    }
    
    /**
     * 获取所有选中的通道
     */
    public List<ChannelListBean> getSelectedChannels() {
        // Same scan as getSelectedAreas, but filters for ChannelListBean beans.
        List<ChannelListBean> selectedChannels = new java.util.ArrayList<>();
        List<Node> allNodes = getAllNodes();
        for (Node node : allNodes) {
            if (node.bean instanceof ChannelListBean) {
                ChannelListBean channelBean = (ChannelListBean) node.bean;
                if (channelBean.isSelected()) {
                    selectedChannels.add(channelBean);
                }
            }
        }
        return selectedChannels;
    }
    
    /**
     * Gives the same number as getSelectedAreas().size() without building a list; the checkbox
     * listener uses it for the maximum check.
     */
    private int getTotalSelectedCount() {
        int total = 0;
        List<Node> allNodes = getAllNodes();
        for (Node node : allNodes) {
            if (node.bean instanceof DeviceTreeBean) {
                DeviceTreeBean areaBean = (DeviceTreeBean) node.bean;
                if (areaBean.isSelected()) {
                    total++; // 只计算一级区域的选择数量
                }
            }
        }
        return total;
    }

    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder viewHolder, final int position) {
        MyHolder holder = (MyHolder) viewHolder;
        
        // Landscape rows get white text and other rows black.
        holder.nameTv.setTextColor(UIUtil.getColor(isLand ? R.color.colorWhite : R.color.colorBlack));

        // 处理展开箭头
        if (node.getChildren().size() < 1) {
            holder.expandIv.setVisibility(View.INVISIBLE);
        } else {
            holder.expandIv.setVisibility(View.VISIBLE);
            if (node.isExpand()) {
                holder.expandIv.setRotation(90);
            } else {
                holder.expandIv.setRotation(0);
            }
        }

        holder.nameTv.setText(StringUtil.formatNullString(node.getName()));
        
        // 标记复选框点击
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag("checkbox_clicked");
            }
        });
        
        // 为展开/收起按钮设置点击监听器
        holder.expandIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setTag("expand_clicked");
                
                // 手动触发展开/收起
                if (node.getChildren().size() > 0) {
                    Log.d("MultiSelectTreeAdapter", "展开/收起节点: " + node.getName());
                    // Expansion is triggered only from the arrow, and only for nodes with
                    // children, using the position captured when the row was bound.
                    expandOrCollapse(position);
                }
            }
        });
        
        // Clears any listener left from a recycled row and hides the box by default. Only
        // DeviceTreeBean rows turn it back on below.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setVisibility(View.GONE);
        
        if (node.bean instanceof DeviceTreeBean) {
            DeviceTreeBean bean = (DeviceTreeBean) node.bean;
            
            // 设置图标
            if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("STORE")) {
                holder.iconIv.setImageResource(R.drawable.icon_home_store);
            } else {
                if (!TextUtils.isEmpty(bean.getSource()) && bean.getSource().equals("CASCADE_DOWN")) {
                    holder.iconIv.setImageResource(R.drawable.icon_area_source_selected);
                } else {
                    holder.iconIv.setImageResource(R.drawable.icon_area_selected);
                }
            }
            
            // 选择框根据选择模式显示/隐藏
            holder.checkBox.setVisibility(isSelectedMode ? View.VISIBLE : View.GONE);
            
            // 先移除旧的监听器，避免重复触发
            holder.checkBox.setOnCheckedChangeListener(null);
            // Set while no listener is attached, so syncing the box to the bean does not run the
            // selection logic.
            holder.checkBox.setChecked(bean.isSelected());
            
            // 调试日志
            Log.d("MultiSelectTreeAdapter", "绑定节点: " + bean.getName() +
                  " -> 选中状态: " + bean.isSelected());
            
            // 只允许一级区域的选择，不包括二级通道
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                    // 防止重复触发
                    if (buttonView.getTag() != null && "processing".equals(buttonView.getTag())) {
                        Log.d("MultiSelectTreeAdapter", "防止重复触发: " + bean.getName());
                        return;
                    }
                    buttonView.setTag("processing");
                    
                    Log.d("MultiSelectTreeAdapter", "复选框点击: " + bean.getName() +
                          " (ID: " + bean.getId() + ") -> " + (isChecked ? "选中" : "取消选中"));
                    
                    // 检查最大选择数量限制
                    if (isChecked && mMaxSelectCount > 0) {
                        // The bean is not yet marked selected, so this counts the other selected
                        // areas. Example: with a maximum of 3 and three already selected, a fourth
                        // check sees 3 >= 3. It unchecks the box, the nested callback is ignored,
                        // the tag is cleared, onMaxSelectReached fires, and the bean stays
                        // unselected.
                        int currentTotal = getTotalSelectedCount();
                        if (currentTotal >= mMaxSelectCount) {
                            // 重置复选框状态
                            buttonView.setChecked(false);
                            buttonView.setTag(null);
                            if (mMultiSelectListener != null) {
                                mMultiSelectListener.onMaxSelectReached();
                            }
                            return;
                        }
                    }
                    
                    // 调试日志
                    Log.d("MultiSelectTreeAdapter", "mAllowAreaMultiSelect: " + mAllowAreaMultiSelect);
                    // In single-area mode, every other selected area is reported as deselected,
                    // then all flags are cleared, including this bean's. The next step sets it
                    // again.
                    if (isChecked && !mAllowAreaMultiSelect) {
                        for (DeviceTreeBean other : getSelectedAreas()) {
                            if (other != bean && mMultiSelectListener != null) {
                                mMultiSelectListener.onAreaSelect(other, false);
                            }
                        }
                        clearAllAreaSelection();
                    }
                    
                    // 只处理一级区域的选中状态
                    bean.setSelected(isChecked);
                    
                    Log.d("MultiSelectTreeAdapter", "设置节点状态: " + bean.getName() +
                          " -> " + (isChecked ? "选中" : "未选中"));
                        
                    // 通知监听器单个区域状态改变
                    if (mMultiSelectListener != null) {
                        mMultiSelectListener.onAreaSelect(bean, isChecked);
                    }
                    
                    // 清除重复触发标记
                    // 使用Handler延迟清除标记，确保当前操作完成
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            buttonView.setTag(null);
                        }
                    }, 100);
                }
            });
        }
    }
    
    /**
     * 清空所有选择状态
     */
    public void clearAllSelection() {
        // Clears every area flag and schedules a full refresh.
        clearAllAreaSelection();
    }
    
    /**
     * 清空所有区域的选择状态
     */
    private void clearAllAreaSelection() {
        // Clears every DeviceTreeBean flag at any depth. The refresh is posted rather than called
        // directly, so it runs after the checkbox callback that may have triggered it returns.
        List<Node> allNodes = getAllNodes();
        for (Node node : allNodes) {
            if (node.bean instanceof DeviceTreeBean) {
                DeviceTreeBean areaBean = (DeviceTreeBean) node.bean;
                areaBean.setSelected(false);
            }
        }
        
        // 使用Handler延迟刷新UI
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the tree row without a parent; the RecyclerView attaches the returned view
        // itself.
        return new MyHolder(View.inflate(mContext, R.layout.item_channel_tree, null));
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public ImageView expandIv, iconIv;
        public TextView nameTv;
        public RelativeLayout rlTree;

        public MyHolder(View view) {
            super(view);
            rlTree = (RelativeLayout) view.findViewById(R.id.rl_item_tree);
            expandIv = view.findViewById(R.id.item_channel_tree_expand_iv);
            iconIv = view.findViewById(R.id.item_channel_tree_icon_iv);
            nameTv = view.findViewById(R.id.item_channel_tree_name_iv);
            checkBox = view.findViewById(R.id.checkbox_device);
        }
    }
}
