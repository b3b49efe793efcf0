/*
 * Binds the device tree list, where each Node wraps either a ChannelListBean or a DeviceTreeBean,
 * and lets the user pick at most one device while selection mode is on. Binding sets the arrow,
 * name colour, checkbox and icon. A checkbox change is deferred with post; it then clears every
 * DeviceTreeBean in mAllNodes, marks the tapped one, tells the single-select listener and redraws
 * the whole list. isUpdatingSelection is raised while that update runs, and checkbox changes
 * arriving in that window are ignored. setSelectedMode and setLand take effect only when rows are
 * next bound.
 */
package com.dratelor.saas.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

/**
 * Tree结构 原树形目录adapter
 */

public class OriTreeAdapter extends TreeRecyclerAdapter {
    /**
     * When false, device checkboxes are hidden; it is read only at bind time.
     */
    private boolean isSelectedMode = false;
    /**
     * Chooses white name text when true and black otherwise.
     */
    private boolean isLand = false;
    private ArrayList<DeviceTreeBean> treeData = new ArrayList<>();
    private OnSingleSelectListener mSingleSelectListener;
    /**
     * True only inside the posted selection update; a checkbox change seen while it is set is
     * dropped.
     */
    private boolean isUpdatingSelection = false;
    public OriTreeAdapter(RecyclerView recyclerView, Context context,
                          List<Node> datas, int defaultExpandLevel) {
        super(recyclerView, context, datas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder holder = (MyHolder) viewHolder;
        int text_color = isLand ? R.color.colorWhite : R.color.colorBlack;
        holder.nameTv.setTextColor(UIUtil.getColor(text_color));
        //叶子节点设置后退
        if (node.getChildren().size() < 1) {
            // Leaves hide the arrow with INVISIBLE rather than GONE, so the arrow keeps its space
            // in the row.
            holder.expandIv.setVisibility(View.INVISIBLE);
        } else {
            holder.expandIv.setVisibility(View.VISIBLE);
            if (node.isExpand()) {
                // An expanded parent's arrow is turned 90 degrees and a collapsed one is reset to
                // 0, which a recycled holder needs.
                holder.expandIv.setRotation(90);
            } else {
                holder.expandIv.setRotation(0);
            }
        }
        holder.nameTv.setText(StringUtil.formatNullString(node.getName()));
        Object bean = node.bean;
        if (bean instanceof ChannelListBean) {
            // Channel nodes get no checkbox. The listener is dropped first so a listener left on a
            // recycled holder cannot fire, and the method returns before any icon is set.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setVisibility(View.GONE);
            return;
        }
        // Any bean that is not a ChannelListBean must be a DeviceTreeBean, or this cast throws
        // ClassCastException.
        final DeviceTreeBean deviceTreeBean = (DeviceTreeBean) bean;
        holder.checkBox.setVisibility(isSelectedMode ? View.VISIBLE : View.GONE);
        holder.checkBox.setClickable(true);
        holder.checkBox.setFocusable(true);
        // Removing the listener before setChecked keeps the restore of the bean's saved state from
        // firing the listener bound for an earlier item.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(deviceTreeBean.isSelected());
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isUpdatingSelection) {
                    return;
                }
                // Posting delays the update until the current click and layout handling finish,
                // because RecyclerView rejects notifyDataSetChanged while it is computing a
                // layout.
                buttonView.post(new Runnable() {
                    @Override
                    public void run() {
                        isUpdatingSelection = true;
                        try {
                            // Clearing every device first keeps the choice single. Checking B
                            // after A leaves only B selected. Unchecking A leaves nothing selected
                            // and skips the listener.
                            clearAllSelection();
                            deviceTreeBean.setSelected(isChecked);
                            if (isChecked && mSingleSelectListener != null) {
                                mSingleSelectListener.onSingleSelect(deviceTreeBean);
                            }
                            // Redraws all rows so a box that was checked earlier shows as
                            // unchecked.
                            notifyDataSetChanged();
                        } finally {
                            isUpdatingSelection = false;
                        }
                    }
                });
            }
        });
        //防闪退
        if (!TextUtils.isEmpty(deviceTreeBean.getType()) && deviceTreeBean.getType().equals("STORE")) {
            // Type STORE takes the store icon. Otherwise a CASCADE_DOWN source takes the source
            // area icon, and anything else takes the plain area icon.
            holder.iconIv.setImageResource(R.drawable.icon_home_store);
        } else {
            if (!TextUtils.isEmpty(deviceTreeBean.getSource()) && deviceTreeBean.getSource().equals("CASCADE_DOWN")) {
                holder.iconIv.setImageResource(R.drawable.icon_area_source_selected);
            } else {
                holder.iconIv.setImageResource(R.drawable.icon_area_selected);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new OriTreeAdapter.MyHolder(View.inflate(mContext, R.layout.item_channel_tree, null));
    }

    public void setLand(boolean land) {
        isLand = land;
    }

    public void setOnSingleSelectListener(OnSingleSelectListener listener) {
        this.mSingleSelectListener = listener;
    }

    public void setSelectedMode(boolean selectedMode) {
        this.isSelectedMode = selectedMode;
    }

    public void setTreeData(ArrayList<DeviceTreeBean> treeData) {
        this.treeData = treeData;
    }

    public interface OnSingleSelectListener {
        void onSingleSelect(DeviceTreeBean selectedItem);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlTree;
        public ImageView expandIv, iconIv;
        public TextView nameTv;
        public CheckBox checkBox;

        public MyHolder(View view) {
            super(view);
            rlTree = view.findViewById(R.id.rl_item_tree);
            expandIv = view.findViewById(R.id.item_channel_tree_expand_iv);
            iconIv = view.findViewById(R.id.item_channel_tree_icon_iv);
            nameTv = view.findViewById(R.id.item_channel_tree_name_iv);
            checkBox = view.findViewById(R.id.checkbox_device);
        }
    }

    /**
     * Resets the selection flag on each DeviceTreeBean held in the inherited mAllNodes; channel
     * beans are skipped.
     */
    private void clearAllSelection() {
        for (Node node : mAllNodes) {
            Object bean = node.bean;
            if (bean instanceof DeviceTreeBean) {
                ((DeviceTreeBean) bean).setSelected(false);
            }
        }
    }
}
