/*
 * Binds a tree of people in which UserListBean entries carry a checkbox and every other node shows
 * an area icon. Each bind sets the expand arrow and the name, then picks the icon and checkbox
 * visibility by the node's bean type. The checkbox mirrors the user's isSelected flag. No checkbox
 * listener is attached here, so a tap changes only the box and not the bean.
 */
package com.dratelor.saas.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.data.bean.PeopleChooseBean;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.TreeRecyclerAdapter;

import java.util.List;

public class PeopleTreeAdapter extends TreeRecyclerAdapter {
    public PeopleTreeAdapter(RecyclerView recyclerView, Context context,
                          List<Node> datas, int defaultExpandLevel) {
        super(recyclerView, context, datas, defaultExpandLevel);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder,
                                 int position) {
        MyHolder holder = (MyHolder) viewHolder;
        //叶子节点设置后退
        if (node.getChildren().size() < 1) {
            // Leaves keep the arrow's space but hide it. Parents show the arrow turned 90 degrees
            // when expanded and 0 when collapsed.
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
        // Read before the branches and written back unchanged at the end when present. Rows are
        // inflated without a parent, so their params come from the RecyclerView rather than from
        // the layout's root attributes.
        RecyclerView.LayoutParams rl_params = (RecyclerView.LayoutParams) holder.rlTree.getLayoutParams();
        Object bean = node.bean;
        // Only UserListBean nodes count as people; anything else is drawn as a grouping with its
        // checkbox hidden.
        if(bean instanceof PeopleChooseBean.UserListBean){
            PeopleChooseBean.UserListBean peopleBean = (PeopleChooseBean.UserListBean) bean;
            holder.iconIv.setImageResource(R.drawable.icon_tree_people);
            holder.checkBox.setVisibility(View.VISIBLE);
            // Set on every bind, so a recycled holder never keeps the previous person's state.
            holder.checkBox.setChecked(peopleBean.isSelected());
        } else {
            holder.iconIv.setImageResource(R.drawable.icon_area_selected);
            holder.checkBox.setVisibility(View.GONE);
        }
        if (rl_params != null) {
            holder.rlTree.setLayoutParams(rl_params);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyHolder(View.inflate(mContext, R.layout.item_people_tree, null));
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rlTree;
        public ImageView expandIv, iconIv;
        public TextView nameTv;
        public AppCompatCheckBox checkBox;

        public MyHolder(View view) {
            super(view);
            rlTree = view.findViewById(R.id.rl_item_tree);
            expandIv = view.findViewById(R.id.item_channel_tree_expand_iv);
            iconIv = view.findViewById(R.id.item_channel_tree_icon_iv);
            nameTv = view.findViewById(R.id.item_channel_tree_name_iv);
            checkBox = view.findViewById(R.id.checkbox_device);
        }
    }
}
