/*
 * Callback for row clicks; it receives the clicked node and its row index.
 */
package com.dratelor.saas.ui.widget.treelist;

/**
 * 树节点点击回调，position 为该节点在当前可见列表中的位置。
 */
public interface OnTreeNodeClickListener {
    void onClick(Node node, int position);
}
