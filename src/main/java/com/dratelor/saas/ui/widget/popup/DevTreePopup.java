/*
 * Shows a bottom popup holding a tree of DeviceTreeBean items in a RecyclerView, where the user
 * picks one item and confirms. onCreate calls initView, which wires the buttons and the adapter,
 * flattens the beans depth-first into mData, hands them to OriTreeAdapter and then opens the nodes
 * named in expandPathIds. A row's selection is kept on its bean: each pick clears every bean's
 * flag and sets only the chosen one. Confirm collects the selected beans from the adapter's nodes
 * and passes them to SelectCallback before dismissing.
 */
package com.dratelor.saas.ui.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelor.saas.R;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.ui.adapter.OriTreeAdapter;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.OnTreeNodeClickListener;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class DevTreePopup extends BottomPopupView {
    /**
     * With this constructor allDs stays an empty list and no callback is set, so initView returns
     * right after the listeners, and confirm only dismisses.
     */
    public DevTreePopup(Context context) {
        super(context);
    }

    private Context mActivity;

    private OriTreeAdapter mTreeAdapter;

    /**
     * Top-level beans, each carrying its own children; the three- and four-argument constructors
     * store the caller's list as is.
     */
    private ArrayList<DeviceTreeBean> allDs = new ArrayList<>();
    /**
     * Flat pre-order list of nodes built by parseTreeNodeData from allDs and given to the adapter.
     */
    private ArrayList<Node> mData = new ArrayList<>();

    /**
     * Ids of nodes to open once the tree is loaded; null means nothing is opened.
     */
    private ArrayList<String> expandPathIds;
    private ArrayList<Node> mRouteNodeList = new ArrayList<>();
    private boolean isExpire;


    public DevTreePopup(Context context, ArrayList<DeviceTreeBean> allDs, SelectCallback cb) {
        this(context, allDs, null, cb);
    }

    /**
     * allDs must not be null, since its size is logged here.
     */
    public DevTreePopup(Context context, ArrayList<DeviceTreeBean> allDs, ArrayList<String> expandPathIds, SelectCallback cb) {
        super(context);
        this.allDs = allDs;
        this.expandPathIds = expandPathIds;
        Log.d((String) getTag(), "allDs :" + this.allDs.size());
        mActivity = context;
        this.mSelectCallback = cb;
    }


    private SelectCallback mSelectCallback;
    private List<DeviceTreeBean> mSelectedAreas = new ArrayList<>();

    /**
     * Clears only beans of type DeviceTreeBean; other node beans are skipped.
     */
    private void clearAllSelection() {
        for (Node node : mTreeAdapter.getAllNodes()) {
            if (node.bean instanceof DeviceTreeBean) {
                ((DeviceTreeBean) node.bean).setSelected(false);
            }
        }
    }

    /**
     * Refills the same mSelectedAreas instance in adapter node order, so the list given to the
     * callback is cleared again on the next confirm.
     */
    private void getAllSelectedAreas() {
        mSelectedAreas.clear();
        List<Node> nodes = mTreeAdapter.getAllNodes();
        for (Node node : nodes) {
            if (node.bean instanceof DeviceTreeBean) {
                DeviceTreeBean areaBean = (DeviceTreeBean) node.bean;
                if (areaBean.isSelected()) {
                    mSelectedAreas.add(areaBean);
                    Log.d("getAllSelectedAreas", "areaName=" + areaBean.getName());
                }
            }
        }
        Log.d("getAllSelectedAreas", "mSelectedAreas=" + mSelectedAreas.size());
    }


    /**
     * Expands every collapsed, non-leaf node whose id is in the given path.
     */
    private void expandPathNodes(ArrayList<String> pathParam) {
        if (pathParam == null || pathParam.isEmpty()) {
            return;
        }

        // Reads the adapter's nodes, so this must run after addData in initView.
        List<Node> allNodes = mTreeAdapter.getAllNodes();
        if (allNodes == null || allNodes.isEmpty()) {
            return;
        }

        // Ids that match no node are skipped, and nodes that are leaves or already open stay as
        // they are; the list is refreshed once at the end.
        for (String nodeId : pathParam) {
            Node node = findNodeById(allNodes, nodeId);
            if (node != null) {
                if (!node.isLeaf() && !node.isExpand()) {
                    node.setExpand(true);
                }
            }

        }

        mTreeAdapter.refreshList();
    }

    /**
     * True while the posted block in onSingleSelect changes flags and notifies the adapter; a
     * selection callback that arrives while it is set is dropped.
     */
    private boolean isUpdatingSelection = false;

    /**
     * Recursively searches the nodes and their children for the given id.
     */
    private Node findNodeById(List<Node> nodes, String targetId) {
        if (nodes == null || nodes.isEmpty() || TextUtils.isEmpty(targetId)) {
            return null;
        }

        for (Node node : nodes) {
            if (targetId.equals(node.getId())) {
                return node;
            }

            List<Node> children = node.getChildren();
            if (children != null && !children.isEmpty()) {
                Node found = findNodeById(children, targetId);
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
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
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no callback set, the press only dismisses and nothing is collected.
        findViewById(R.id.tv_comfirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectCallback != null) {
                    getAllSelectedAreas();
                    mSelectCallback.onSelectAreas(mSelectedAreas);
                }
                dismiss();
            }
        });

        RecyclerView rv = (RecyclerView) findViewById(R.id.list_rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the still-empty mData; nodes are added further down with
        // addData.
        mTreeAdapter = new OriTreeAdapter(rv, mActivity, mData, 1);
        rv.setAdapter(mTreeAdapter);

        mTreeAdapter.setSelectedMode(true);
        mTreeAdapter.setOnSingleSelectListener(new OriTreeAdapter.OnSingleSelectListener() {
            @Override
            public void onSingleSelect(DeviceTreeBean selectedBean) {
                // Ignore selections triggered while the selection is being updated
                if (isUpdatingSelection) return;

                // Update the selection on the next frame
                findViewById(R.id.list_rv).post(new Runnable() {
                    @Override
                    public void run() {
                        isUpdatingSelection = true;
                        try {
                            clearAllSelection();
                            selectedBean.setSelected(true);
                            mTreeAdapter.notifyDataSetChanged();
                        } finally {
                            isUpdatingSelection = false;
                        }
                    }
                });
            }
        });


        // With no top-level beans the tree is left empty and no node click listener is set.
        int groupSize = allDs.size();
        if (groupSize < 1) {
            return;
        }

        for (int i = 0; i < groupSize; i++) {// flatten the tree into nodes
            DeviceTreeBean cnBean = allDs.get(i);
            parseTreeNodeData(cnBean, null);
        }

        // Expansion has to follow addData, because expandPathNodes searches the nodes the adapter
        // holds.
        mTreeAdapter.setTreeData(this.allDs);

        mTreeAdapter.addData(mData);

        if (expandPathIds != null && !expandPathIds.isEmpty()) {
            expandPathNodes(this.expandPathIds);
        }
        // The list is redrawn in full only when the first top-level bean is already marked
        // selected.
        if (this.allDs != null && !this.allDs.isEmpty()) {
            if (this.allDs.get(0).isSelected()) {
                mTreeAdapter.notifyDataSetChanged();
            }
        }

        mTreeAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {

            @Override
            public void onClick(Node node, int position) {
                // Accordion behaviour: leaves do nothing, and opening a node first closes its open
                // siblings. For example, with roots A open and B closed, tapping B closes A and
                // then opens B.
                if (node.isLeaf()) {
                    return;
                }
                if (!node.isExpand()) {
                    // Collapse the expanded siblings before expanding this node
                    if (node.isRoot()) {
                        List<Node> nodes = mTreeAdapter.getAllRootNodes();
                        for (Node child : nodes) {
                            if (!child.isLeaf() && child.isExpand()) {
                                child.setExpand(false);
                            }
                        }
                    } else {
                        // A non-root node must have a parent here; only its direct siblings are
                        // closed, and their open descendants keep their own flags.
                        List<Node> nodes = node.getParent().getChildren();
                        for (int i = 0; i < nodes.size(); i++) {
                            Node child = nodes.get(i);
                            if (!child.isLeaf() && child.isExpand()) {
                                child.setExpand(false);
                            }
                        }
                    }
                    mTreeAdapter.expandOrCollapse(position);
                    return;
                }

                // The node is already open, so this toggle closes it.
                mTreeAdapter.expandOrCollapse(position);
            }
        });

    }

    /**
     * Adds the bean and all its descendants to the node list.
     */
    private void parseTreeNodeData(DeviceTreeBean pItemBean, String pPid) {
        // Pre-order: a bean is added before its children, with pPid as its parent id (null for
        // top-level). For example, A with children B and C gives A, B (parent A), then C (parent
        // A), and B's own children come before C.
        int cChildrenCount = 0;
        Node node = new Node(pItemBean.getId(), pPid, pItemBean.getName(), pItemBean);
        mData.add(node);

        List<DeviceTreeBean> cSubBeans = pItemBean.getChildren();
        if (cSubBeans != null) {
            cChildrenCount = cSubBeans.size();
        }
        if (cChildrenCount > 0) {
            for (int i = 0; i < cChildrenCount; i++) {
                DeviceTreeBean cgBean = cSubBeans.get(i);
                parseTreeNodeData(cgBean, pItemBean.getId());
            }
        }
    }


    /**
     * Receives the beans that are marked selected when confirm is pressed.
     */
    public static interface SelectCallback {
        void onSelectAreas(List<DeviceTreeBean> selectedAreas);
    }


}
