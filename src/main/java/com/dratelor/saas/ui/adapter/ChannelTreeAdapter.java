/*
 * Binds rows of a tree list in which each Node carries either a ChannelListBean, bound as a
 * channel row, or a DeviceTreeBean, bound as a store or area row. onCreateViewHolder inflates
 * item_channel_tree into a MyHolder. onBindViewHolder then gets the Node for a position and sets
 * the text colour, the expand arrow, the name, an icon chosen from the bean's status and source,
 * and the checkbox. The two flags set through setSelectedMode and setLand are read only while
 * binding, so they shape rows as those rows are bound.
 */
package com.dratelor.saas.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public class ChannelTreeAdapter extends TreeRecyclerAdapter {
    /**
     * Decides whether channel rows show their checkbox; store and area rows always hide it.
     */
    private boolean isSelectedMode = false;
    /**
     * When true, names are drawn white; otherwise they are drawn black.
     */
    private boolean isLand = false;
    private ArrayList<DeviceTreeBean> treeData = new ArrayList<>();


    public ChannelTreeAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only ever creates MyHolder instances.
        MyHolder myHolder = (MyHolder) holder;
        if (isLand) {
            myHolder.nameTv.setTextColor(UIUtil.getColor(R.color.colorWhite));
        } else {
            myHolder.nameTv.setTextColor(UIUtil.getColor(R.color.colorBlack));
        }
        // A node with no children keeps its arrow INVISIBLE rather than GONE, so the arrow's space
        // is kept.
        if (node.getChildren().size() < 1) {
            myHolder.expandIv.setVisibility(View.INVISIBLE);
        } else {
            myHolder.expandIv.setVisibility(View.VISIBLE);
            // The arrow's rotation is set on every bind, 90 for expanded and 0 for collapsed,
            // because a reused holder may still hold the last node's rotation.
            if (node.isExpand()) {
                myHolder.expandIv.setRotation(90);
            } else {
                myHolder.expandIv.setRotation(0);
            }
        }
        myHolder.nameTv.setText(StringUtil.formatNullString(node.getName()));

        // Any bean that is not a ChannelListBean is cast to DeviceTreeBean below, so every node
        // must carry one of these two types.
        if (node.bean instanceof ChannelListBean) {
            ChannelListBean bean = (ChannelListBean) node.bean;
            // The icon is picked from two choices: the status is "ON_LINE" or not, and the source
            // is "CASCADE_DOWN" or not. For example, ON_LINE with CASCADE_DOWN gives
            // icon_channel_source_online, and any other status with no source gives
            // icon_channel_offline.
            if (bean.getChannelStatus().equals("ON_LINE")) {
                // TextUtils.isEmpty rejects a null source before equals is called.
                if (!TextUtils.isEmpty(bean.getSource()) && bean.getSource().equals("CASCADE_DOWN")) {
                    myHolder.iconIv.setImageResource(R.drawable.icon_channel_source_online);
                } else {
                    myHolder.iconIv.setImageResource(R.drawable.icon_channel_online);
                }
            } else {
                if (!TextUtils.isEmpty(bean.getSource()) && bean.getSource().equals("CASCADE_DOWN")) {
                    myHolder.iconIv.setImageResource(R.drawable.icon_channel_source_offline);
                } else {
                    myHolder.iconIv.setImageResource(R.drawable.icon_channel_offline);
                }
            }
            myHolder.checkBox.setVisibility(isSelectedMode ? View.VISIBLE : View.GONE);
            // The checked state is reset from the bean on every bind, so a recycled holder does
            // not keep another channel's tick.
            myHolder.checkBox.setChecked(bean.isSelected());
        } else {
            DeviceTreeBean deviceTreeBean = (DeviceTreeBean) node.bean;
            myHolder.checkBox.setVisibility(View.GONE);
            // STORE nodes get the store icon and return early, so the source check below never
            // runs for them.
            if (!TextUtils.isEmpty(deviceTreeBean.getType()) && deviceTreeBean.getType().equals("STORE")) {
                myHolder.iconIv.setImageResource(R.drawable.icon_home_store);
                return;
            }

            // Every other device node shows an area icon, with its own variant when the source is
            // CASCADE_DOWN.
            if (!TextUtils.isEmpty(deviceTreeBean.getSource()) && deviceTreeBean.getSource().equals("CASCADE_DOWN")) {
                myHolder.iconIv.setImageResource(R.drawable.icon_area_source_selected);
            } else {
                myHolder.iconIv.setImageResource(R.drawable.icon_area_selected);
            }
        }
    }

    public void setTreeData(ArrayList<DeviceTreeBean> treeData) {
        this.treeData = treeData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses item_channel_tree, whatever view type i is passed.
        return new MyHolder(View.inflate(mContext, R.layout.item_channel_tree, null));
    }

    /**
     * Holds the views looked up once from item_channel_tree, so binding does not search the view
     * tree again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        public ImageView expandIv;
        public ImageView iconIv;
        public TextView nameTv;
        public CheckBox checkBox;
        public RelativeLayout rlTree;

        public MyHolder(View itemView) {
            super(itemView);
            rlTree = itemView.findViewById(R.id.rl_item_tree);
            expandIv = itemView.findViewById(R.id.item_channel_tree_expand_iv);
            iconIv = itemView.findViewById(R.id.item_channel_tree_icon_iv);
            nameTv = itemView.findViewById(R.id.item_channel_tree_name_iv);
            checkBox = itemView.findViewById(R.id.checkbox_device);
        }
    }

    /**
     * Only channel rows read this flag, and only when they are next bound.
     */
    public void setSelectedMode(boolean selectedMode) {
        isSelectedMode = selectedMode;
    }

    /**
     * Read on each bind to pick white or black name text.
     */
    public void setLand(boolean land) {
        isLand = land;
    }
}
