package com.dratelor.saas.ui.widget.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表的一个节点。id/pId 连成父子关系（pId 找不到对应 id 的节点为根），bean 为节点携带的数据
 * （区域、通道、人员等）。children/parent 由 TreeRecyclerAdapter 建树时填入。
 *
 * @param <T> type of id and pId
 * @param <B> type of the carried bean
 */
public class Node<T, B> {

    private T id;
    private T pId;
    private String name;
    private boolean isExpand = false;
    private Node parent;
    private List<Node> children = new ArrayList<>();

    public B bean;

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Collapsing a node collapses its whole subtree, so reopening it later shows only its direct
     * children.
     */
    public void setExpand(boolean isExpand) {
        this.isExpand = isExpand;
        if (!isExpand) {
            for (Node child : children) {
                child.setExpand(false);
            }
        }
    }

    public List<Node> getChildren() {
        return children;
    }

    public Node getParent() {
        return parent;
    }

    void setParent(Node parent) {
        this.parent = parent;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    /**
     * Depth in the tree: 0 for a root, 1 for its children, and so on.
     */
    public int getLevel() {
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    /**
     * A node is shown when every ancestor is expanded.
     */
    boolean isVisible() {
        Node p = parent;
        while (p != null) {
            if (!p.isExpand()) {
                return false;
            }
            p = p.getParent();
        }
        return true;
    }
}
