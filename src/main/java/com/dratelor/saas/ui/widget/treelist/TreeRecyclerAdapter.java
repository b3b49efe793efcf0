/*
 * Keeps the caller's flat nodes in mSourceNodes and rebuilds everything from them on construction,
 * addData and removeData. buildTree links parents, orders nodes depth-first, applies the default
 * expansion once per node and filters the visible rows. Expanding or collapsing changes only node
 * flags, after which refreshList recomputes the visible rows from the same ordered list.
 * Subclasses fill rows in the abstract onBindViewHolder, while this class sets indentation and
 * click handling.
 */
package com.dratelor.saas.ui.widget.treelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 树形列表适配器基类。传入的节点是平铺的（只有 id/pId），这里把它们连成树并按“父节点后紧跟其子树”排序，
 * mAllNodes 为全部节点，mNodes 为当前展开可见的节点。点击一行时交给 OnTreeNodeClickListener；
 * 未设置监听时直接展开/收起该行。子类只负责创建和绑定行视图。
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected RecyclerView mTree;
    /** 所有节点，按树的先序排列 */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** 当前可见的节点 */
    protected List<Node> mNodes = new ArrayList<>();
    /** 默认展开的层级：层级小于它的节点初始为展开 */
    protected int defaultExpandLevel;

    /**
     * This is the flat input in insertion order. The identity set below makes each node object
     * default-expanded only the first time it is built in, so a user's later collapse survives
     * addData and removeData.
     */
    private final List<Node> mSourceNodes = new ArrayList<>();
    /** Nodes that have already received the default expansion */
    private final Set<Node> mExpandInitialized = Collections.newSetFromMap(new IdentityHashMap<Node, Boolean>());
    private OnTreeNodeClickListener onTreeNodeClickListener;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this.mTree = mTree;
        this.mContext = context;
        this.defaultExpandLevel = defaultExpandLevel;
        if (datas != null) {
            mSourceNodes.addAll(datas);
        }
        buildTree();
    }

    public void setOnTreeNodeClickListener(OnTreeNodeClickListener onTreeNodeClickListener) {
        this.onTreeNodeClickListener = onTreeNodeClickListener;
    }

    /**
     * Adds flat nodes to the tree and rebuilds it; expansion already set on nodes is kept.
     */
    public void addData(List<Node> datas) {
        if (datas != null) {
            mSourceNodes.addAll(datas);
        }
        buildTree();
        notifyDataSetChanged();
    }

    /**
     * Takes the given nodes out of the tree and rebuilds it.
     */
    public void removeData(List<Node> datas) {
        if (datas != null) {
            // removeAll matches by equals, which Node does not override, so only the same node
            // objects are removed. Children of a removed node lose their parent match and become
            // roots.
            mSourceNodes.removeAll(datas);
        }
        buildTree();
        notifyDataSetChanged();
    }

    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    public List<Node> getAllRootNodes() {
        List<Node> roots = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        return roots;
    }

    /**
     * Toggles the node at the given visible position and refreshes the visible rows. A leaf only
     * refreshes.
     */
    public void expandOrCollapse(int position) {
        if (position < 0 || position >= mNodes.size()) {
            return;
        }
        Node node = mNodes.get(position);
        if (!node.isLeaf()) {
            node.setExpand(!node.isExpand());
        }
        refreshList();
    }

    /**
     * Recomputes the visible rows from the nodes' expansion state.
     */
    public void refreshList() {
        mNodes = filterVisibleNodes(mAllNodes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Node node = mNodes.get(position);
        // Each level is indented by 30 px.
        holder.itemView.setPadding(node.getLevel() * 30, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time rather than using the bound one, and ignores
                // clicks while RecyclerView reports no position for the row.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onTreeNodeClickListener != null) {
                    onTreeNodeClickListener.onClick(mNodes.get(pos), pos);
                } else {
                    expandOrCollapse(pos);
                }
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    private void buildTree() {
        // Links each node to the node whose id equals its pId; unmatched pIds make roots.
        Map<Object, Node> byId = new LinkedHashMap<>();
        for (Node node : mSourceNodes) {
            // Links are cleared first, so a rebuild neither adds children twice nor keeps a parent
            // that was removed.
            node.getChildren().clear();
            node.setParent(null);
            // If two nodes share an id, the later one is the one children attach to.
            byId.put(node.getId(), node);
        }
        for (Node node : mSourceNodes) {
            Object pId = node.getpId();
            Node parent = pId == null ? null : byId.get(pId);
            // A node whose pId equals its own id stays a root instead of becoming its own child.
            if (parent != null && parent != node) {
                parent.getChildren().add(node);
                node.setParent(parent);
            }
        }
        List<Node> sorted = new ArrayList<>();
        // Roots are taken in source order, and each subtree follows its root. For example, A(1),
        // B(2 under 1), D(4 under 9), C(3 under 2) gives A, B, C, D, with D a root because no node
        // has id 9.
        for (Node node : mSourceNodes) {
            if (node.isRoot()) {
                addSubtree(sorted, node);
            }
        }
        for (Node node : sorted) {
            // With defaultExpandLevel 1, only non-leaf roots start expanded; 0 expands nothing.
            // Leaves are not marked, so one that later gains children can still receive the
            // default expansion.
            if (node.getLevel() < defaultExpandLevel && !node.isLeaf() && mExpandInitialized.add(node)) {
                node.setExpand(true);
            }
        }
        mAllNodes = sorted;
        mNodes = filterVisibleNodes(mAllNodes);
    }

    private static void addSubtree(List<Node> out, Node node) {
        out.add(node);
        List<Node> children = node.getChildren();
        for (Node child : children) {
            addSubtree(out, child);
        }
    }

    private static List<Node> filterVisibleNodes(List<Node> nodes) {
        List<Node> visible = new ArrayList<>();
        for (Node node : nodes) {
            // Depth-first order is kept, so visible rows still list each parent before its
            // children.
            if (node.isVisible()) {
                visible.add(node);
            }
        }
        return visible;
    }
}
