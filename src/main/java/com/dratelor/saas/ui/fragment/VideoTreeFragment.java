/*
 * Shows the tenant's areas and video channels as an expandable tree, with a breadcrumb row of the
 * currently expanded path. The area-tree request, sent from init and on pull-to-refresh, returns
 * in getAreaTreeChannelSuccess. After a 300 ms delay that method rebuilds the flat node list, a
 * fresh ChannelTreeAdapter, the node click listener and the breadcrumb. Tapping a channel leaf
 * opens multi-play for that channel. Tapping a closed area collapses its expanded siblings, then
 * expands it. The breadcrumb and the adapter share the same Node objects, so an expand flag set
 * through one shows in the other.
 */
package com.dratelor.saas.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.PlayBean;
import com.dratelor.saas.data.bean.VideoCenterChannelList;
import com.dratelor.saas.databinding.FragmentVideoTreeBinding;
import com.dratelor.saas.databinding.ItemTreeRouteNodeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerVideoListComponent;
import com.dratelor.saas.di.module.DeviceTreeModule;
import com.dratelor.saas.di.module.VideoChannelModule;
import com.dratelor.saas.multiplay.ui.JVMultiPlayActivity;
import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.contract.DeviceTreeContract;
import com.dratelor.saas.presenter.contract.VideoChannelContract;
import com.dratelor.saas.ui.adapter.ChannelTreeAdapter;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

public class VideoTreeFragment extends BaseFragment<DeviceTreePresenter>
        implements View.OnClickListener, DeviceTreeContract.IView, VideoChannelContract.View {

    /**
     * Set in attachContentView; every view access below assumes that has run first.
     */
    private FragmentVideoTreeBinding mBinding;

    private ChannelTreeAdapter mTreeAdapter;

    /**
     * Flat node list in depth-first order, rebuilt by initTree on every successful load.
     */
    private ArrayList<Node> mData = new ArrayList<>();

    /**
     * Every channel bean met while parsing the tree; cleared on each rebuild.
     */
    private ArrayList<ChannelListBean> mChannelList = new ArrayList<>();

    private boolean isInit;

    /**
     * When true, channel taps show the service-expired toast instead of opening playback.
     */
    private boolean isExpire;

    /**
     * The last channel passed to handleClick.
     */
    private ChannelListBean mCurrentChannelsBean;

    /**
     * Breadcrumb path: the expanded nodes from the root downward, recomputed by refreshRouteLl.
     */
    private ArrayList<Node> mRouteNodeList = new ArrayList<>();

    public static VideoTreeFragment newInstance() {
        VideoTreeFragment classifyFragment = new VideoTreeFragment();
        return classifyFragment;
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = FragmentVideoTreeBinding.inflate(getLayoutInflater(), viewGroup, true);
    }

    @Override
    public void init() {
        // Clears old nodes, then starts a load with the spinner showing. The first load and
        // pull-to-refresh call the same presenter method with the stored tenant id, and the result
        // arrives in getAreaTreeChannelSuccess.
        mData.clear();
        mBinding.listRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.swipeTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeTree.setRefreshing(true);
                mPresenter.getAreaTreeChannel(SharePreferencesUtils.getTenantId());
            }
        });
        mBinding.swipeTree.setRefreshing(true);
        mPresenter.getAreaTreeChannel(SharePreferencesUtils.getTenantId());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {

        // The adapter exists only after a non-empty tree has loaded, so a call before that does
        // nothing. getAreaTreeChannelSuccess calls this again for each new adapter.
        if (mTreeAdapter != null) {

            mTreeAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
                @Override
                public void onClick(final Node node, int position) {
                    // Leaves never expand. A channel leaf opens playback, and a leaf holding any
                    // other bean type does nothing.
                    if (node.isLeaf()) {
                        if (node.bean instanceof ChannelListBean) {
                            if (isExpire) {
                                UIUtil.showToast(UIUtil.getString(R.string.tips_service_expired));
                                return;
                            }
                            ChannelListBean channelsBean = (ChannelListBean) node.bean;
                            // The flags are set on the bean this node shares with the adapter,
                            // before playback is launched.
                            channelsBean.setEnable(false);
                            channelsBean.setSelected(true);
                            handleClick(channelsBean);
                        }
                        return;
                    }
                    // Runs only when a node is about to open; a tap on an open node skips this and
                    // just collapses it.
                    if (!node.isExpand()) {
                        // Collapse the other expanded nodes on the same level before expanding this one
                        if (node.isRoot()) {
                            // Root nodes have no parent, so their level is the adapter's root
                            // list. The loop also passes over the tapped node itself, which is not
                            // expanded at this point.
                            for (Node n : mTreeAdapter.getAllRootNodes()) {
                                if (!n.isLeaf()) {
                                    if (n.isExpand()) {
                                        n.setExpand(false);
                                    }
                                }
                            }
                        } else {
                            List<Node> nodeList = node.getParent().getChildren();
                            for (int i = 0; i < nodeList.size(); i++) {
                                Node n = nodeList.get(i);
                                if (!n.isLeaf()) {
                                    if (n.isExpand()) {
                                        n.setExpand(false);
                                    }
                                }
                            }
                        }
                    }

                    // The adapter toggles the node at this position, and the breadcrumb is then
                    // rebuilt from the new expand flags.
                    mTreeAdapter.expandOrCollapse(position);
                    refreshRouteLl();
                }
            });

        }
    }

    /**
     * Rebuilds the breadcrumb from scratch. It clears both the list and the views, collects the
     * expanded path, hides the scroll row when nothing is expanded, then inflates one label with a
     * trailing " >" for each node on the path.
     */
    private void refreshRouteLl() {
        mRouteNodeList.clear();
        mBinding.routeNodeLl.removeAllViews();
        filterSaveRouteNode(mTreeAdapter.getAllRootNodes());

        if(mRouteNodeList.size() > 0){
            mBinding.routeNodeScv.setVisibility(View.VISIBLE);
        }else{
            mBinding.routeNodeScv.setVisibility(View.GONE);
        }

        for (int i = 0; i < mRouteNodeList.size(); i++) {
            Node node = mRouteNodeList.get(i);
            ItemTreeRouteNodeBinding routeNodeBinding = ItemTreeRouteNodeBinding.inflate(getLayoutInflater());
            routeNodeBinding.nameTv.setText(node.getName() + " >");
            // Copy of the loop index for the anonymous listener, which can only capture an
            // effectively final variable.
            int finalI = i;
            routeNodeBinding.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the last crumb does nothing. Tapping an earlier one collapses the
                    // next node on the path, which cuts off everything deeper. Example: with path
                    // A > B > C, tapping A collapses B, so the path becomes just A.
                    if (finalI == mRouteNodeList.size() - 1) {
                        return;
                    }
                    mRouteNodeList.get(finalI + 1).setExpand(false);
                    // The flag was changed directly rather than through expandOrCollapse, so the
                    // list is refreshed before the path is recomputed.
                    mTreeAdapter.refreshList();
                    refreshRouteLl();
                }
            });
            mBinding.routeNodeLl.addView(routeNodeBinding.getRoot());
        }
    }

    // Collects the chain of expanded nodes, following the first expanded node on each level
    private void filterSaveRouteNode(List<Node> nodeList) {
        for (Node n : nodeList) {
            if (!n.isLeaf()) {
                if (n.isExpand()) {
                    mRouteNodeList.add(n);
                    filterSaveRouteNode(n.getChildren());
                    break;
                }
            }
        }
    }


    /**
     * Builds a one-item play list for the tapped channel. It starts JVMultiPlayActivity with that
     * list as JSON under "play_bean_list" and with "select_no" set to 0, the index of its only
     * entry.
     */
    private void handleClick(ChannelListBean bean) {

        mCurrentChannelsBean = bean;
        List<PlayBean> list = new ArrayList<>();
        list.clear();
        // The display name falls back to the device name when the channel name is null or empty.
        // Status is 1 only for the exact string ON_LINE and 0 otherwise. getChannelStatus() and
        // getSerialNumber() must be non-null, or this line throws NullPointerException. The
        // ability list fills two parameters.
        PlayBean playBean = new PlayBean(bean.getTenantId(),bean.getDeviceId(),bean.getChannelId(), bean.getAreaId(),bean.getAreaName(),
                TextUtils.isEmpty(bean.getName())?bean.getDeviceName():bean.getName(),bean.getAddingMethod(),bean.getSn(),
                bean.getSupportAbilitys(),bean.getSupportAbilitys(),bean.getChannelStatus().equals("ON_LINE")?1:0,bean.getSerialNumber().intValue());
        list.add(playBean);
        Intent intent = new Intent(getContext(), JVMultiPlayActivity.class);
        intent.putExtra("play_bean_list", new Gson().toJson(list));
        intent.putExtra("select_no", 0);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Dagger supplies mPresenter. Both modules take this fragment as their view, which is why
        // it implements both contracts.
        DaggerVideoListComponent
                .builder()
                .appComponent(appComponent)
                .deviceTreeModule(new DeviceTreeModule(this))
                .videoChannelModule(new VideoChannelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getAreaTreeChannelSuccess(List<DeviceTreeBean> beans) {
        // postDelayed on a view runs the block on the main thread after 300 ms. The spinner stops
        // and the tree is rebuilt. The listener and breadcrumb are attached only when a non-empty
        // result produced an adapter.
        mBinding.listRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.swipeTree.setRefreshing(false);
                initTree(beans);
                if (mTreeAdapter != null){
                    setListener();
                    refreshRouteLl();
                }
            }
        }, 300);
    }

    private void initTree(List<DeviceTreeBean> beans) {
        // A null or empty result shows the empty view and drops any old adapter and breadcrumb, so
        // nodes from an earlier load are not left on screen.
        if (beans == null || beans.size() == 0) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            if (mTreeAdapter != null) {
                mBinding.listRv.setAdapter(null);
                mTreeAdapter = null;
            }
            mRouteNodeList.clear();
            mBinding.routeNodeLl.removeAllViews();
            mBinding.routeNodeScv.setVisibility(View.GONE);
            return;
        }
        mBinding.llEmpty.setVisibility(View.GONE);
        Log.d("devJson", "size:" + beans.size());
        mChannelList.clear();
        mRouteNodeList.clear();
        mData.clear();
        for (int i = 0; i < beans.size(); i++) {
            // Top-level areas get the fixed parent id "-1000"; nested entries get the id of their
            // enclosing area.
            parseTreeNodeData(beans.get(i), "-1000");
        }

        if (mTreeAdapter != null) {
            mBinding.listRv.setAdapter(null);
        }
        // A new adapter is created on every load, after the old one is detached. It starts empty
        // and is then given the raw tree and the flat node list.
        mTreeAdapter = new ChannelTreeAdapter(mBinding.listRv, mActivity, new ArrayList<Node>(), 0);
        ArrayList<DeviceTreeBean> mList = new ArrayList<>(beans);
        mTreeAdapter.setTreeData(mList);
        mTreeAdapter.addData(mData);
        mBinding.listRv.setAdapter(mTreeAdapter);
        Log.d("devJson mData", "mData size:" + mData.size() + ", " + isInit);
        isInit = true;
    }


    /**
     * Appends the area first, then its sub-areas recursively, then its own channels. Example: area
     * A holding sub-area B (with channel c2) and channel c1 yields A, B, C-c2, C-c1. Channel node
     * ids get the "C-" prefix to keep them apart from area ids.
     */
    private void parseTreeNodeData(DeviceTreeBean parentsBean, String pid) {

        Node node = new Node(parentsBean.getId(), pid, parentsBean.getName(), parentsBean);
        mData.add(node);

        List<DeviceTreeBean> routeList = parentsBean.getChildren();

        // A null child list or channel list is treated as empty.
        int size = routeList == null ? 0 : routeList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                parseTreeNodeData(routeList.get(i), parentsBean.getId());
            }
        }

        List<ChannelListBean> channelList = parentsBean.getChannelList();
        size = channelList == null ? 0 : channelList.size();

        if (size > 0) {
            for (int i = 0; i < size; i++) {
                ChannelListBean bean = channelList.get(i);
                String id = "C-" + bean.getChannelId();
                Node node0 = new Node(id, parentsBean.getId(), bean.getName(), bean);
                mData.add(node0);
                mChannelList.add(bean);
            }
        }
    }

    /**
     * The callbacks from VideoChannelContract.View are no-ops here; this screen acts only on the
     * area-tree result.
     */
    @Override
    public void getVideoCenterChannelListSuccess(VideoCenterChannelList result) {

    }

    @Override
    public void getVideoCenterChannelListError(Throwable throwable) {

    }

    @Override
    public void setChannelSortSuccess() {

    }

    @Override
    public void setChannelSortError(Throwable throwable) {

    }

    @Override
    public void setChannelMarkSuccess(String channelId, String name) {

    }

    @Override
    public void setChannelMarkError(Throwable throwable) {

    }
}
