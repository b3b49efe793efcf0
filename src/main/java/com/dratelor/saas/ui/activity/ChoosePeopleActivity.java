/*
 * Builds a tree of departments and their users from one presenter response, shows it in a tree
 * list, and returns the user that is tapped. getPeopleListSuccess flattens the response into mData
 * through parseTreeNodeData, hands that list to the adapter and expands the first row. Opening a
 * department first collapses its expanded siblings, so at most one branch per level stays open.
 * refreshRouteLl then rebuilds a breadcrumb row from that open chain. Pull-to-refresh empties the
 * adapter and mData before loading again, so nodes are not appended twice.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dratelor.saas.data.bean.PeopleChooseBean;
import com.dratelor.saas.databinding.ActivityChoosePeopleBinding;
import com.dratelor.saas.databinding.ItemTreeRouteNodeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerPeopleComponent;
import com.dratelor.saas.di.module.PeopleModule;
import com.dratelor.saas.presenter.PeoplePresenter;
import com.dratelor.saas.presenter.contract.PeopleContract;
import com.dratelor.saas.ui.adapter.PeopleTreeAdapter;
import com.dratelor.saas.ui.widget.treelist.Node;
import com.dratelor.saas.ui.widget.treelist.OnTreeNodeClickListener;

import java.util.ArrayList;
import java.util.List;

public class ChoosePeopleActivity extends BaseActivity<PeoplePresenter> implements PeopleContract.View {

    private ActivityChoosePeopleBinding mBinding;
    private PeopleTreeAdapter mTreeAdapter;

    /**
     * Flat node list shared with the adapter: each department comes before its sub-departments and
     * its users.
     */
    private ArrayList<Node> mData = new ArrayList<>();
    /**
     * Breadcrumb chain of expanded departments, outermost first, refilled by each refreshRouteLl
     * call.
     */
    private ArrayList<Node> mRouteNodeList = new ArrayList<>();
    private ArrayList<PeopleChooseBean.UserListBean> mUserList = new ArrayList<>();


    /**
     * Follows the first expanded non-leaf node at each level and stops there because of the break,
     * so the result is a single chain. Example: root A expanded, child B expanded, B's children
     * collapsed, gives [A, B].
     */
    private void filterSaveRouteNode(List<Node> mNodes) {
        for (Node node : mNodes) {
            if (!node.isLeaf() && node.isExpand()) {
                mRouteNodeList.add(node);
                filterSaveRouteNode(node.getChildren());
                break;
            }
        }
    }

    /**
     * Depth-first walk over the bean tree. The department node gets the bean id and the given
     * parent id. Sub-departments are added next, then the department's users. A null child or user
     * list is treated as empty.
     */
    private void parseTreeNodeData(PeopleChooseBean peopleBean, String parentId) {
        Node node = new Node<>(peopleBean.getId(), parentId, peopleBean.getName(), peopleBean);
        mData.add(node);

        List<PeopleChooseBean> childrenList = peopleBean.getChildren();
        int childrenSize = childrenList == null ? 0 : childrenList.size();
        if (childrenSize > 0) {
            for (int i = 0; i < childrenSize; i++) {
                parseTreeNodeData(childrenList.get(i), peopleBean.getId());
            }
        }

        List<PeopleChooseBean.UserListBean> userList = peopleBean.getUserList();
        int userSize = userList == null ? 0 : userList.size();
        if (userSize > 0) {
            for (int i = 0; i < userSize; i++) {
                PeopleChooseBean.UserListBean userListBean = userList.get(i);
                // A user node's id is "C-" plus its orgId, and its parent is the enclosing
                // department's id.
                Node userNode = new Node<>("C-" + userListBean.getOrgId(), peopleBean.getId(), userListBean.getName(), userListBean);
                mData.add(userNode);
                mUserList.add(userListBean);
            }
        }
    }

    /**
     * Rebuilds the breadcrumb from scratch. The scroll view is hidden when no department is
     * expanded.
     */
    private void refreshRouteLl() {
        mRouteNodeList.clear();
        mBinding.routeNodeLlPeople.removeAllViews();

        filterSaveRouteNode(mTreeAdapter.getAllRootNodes());

        if (mRouteNodeList.size() > 0) {
            mBinding.routeNodeScvPeople.setVisibility(View.VISIBLE);
        } else {
            mBinding.routeNodeScvPeople.setVisibility(View.GONE);
        }

        for (int i = 0; i < mRouteNodeList.size(); i++) {
            Node node = mRouteNodeList.get(i);
            ItemTreeRouteNodeBinding binding = ItemTreeRouteNodeBinding.inflate(getLayoutInflater());
            binding.nameTv.setText(node.getName() + " >");

            // The index is copied into an effectively final local so that the click listener can
            // capture it.
            int finalI = i;
            binding.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The last crumb is the level already shown, so tapping it changes nothing.
                    if (finalI == mRouteNodeList.size() - 1) {
                        return;
                    }
                    // Collapsing the next crumb's node truncates the chain at the tapped crumb.
                    // Example: chain [A, B, C], tap A, B collapses, and the rebuilt chain is [A].
                    mRouteNodeList.get(finalI + 1).setExpand(false);
                    mTreeAdapter.refreshList();
                    refreshRouteLl();
                }
            });

            mBinding.routeNodeLlPeople.addView(binding.getRoot());

        }


    }


    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityChoosePeopleBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPeopleComponent
                .builder()
                .appComponent(appComponent)
                .peopleModule(new PeopleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);

        // 树listview

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recyclePeople.setLayoutManager(layoutManager);
        // The adapter gets the same mData list that parseTreeNodeData later fills.
        mTreeAdapter = new PeopleTreeAdapter(mBinding.recyclePeople, mActivity, mData, 0);
        mBinding.recyclePeople.setAdapter(mTreeAdapter);

        // The tree arrives asynchronously through getPeopleListSuccess.
        mPresenter.getPeopleList();

        return true;
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mTreeAdapter.setOnTreeNodeClickListener(new OnTreeNodeClickListener() {
            @Override
            public void onClick(Node node, int position) {
                // A leaf that is not a user bean is ignored.
                if (node.isLeaf()) {

                    if (node.bean instanceof PeopleChooseBean.UserListBean) {
                        PeopleChooseBean.UserListBean bean = (PeopleChooseBean.UserListBean) node.bean;

                        //设置被选用户
                        bean.setSelected(true);
                        // Keeps a single selection by clearing every other user whose id differs
                        // from the tapped one.
                        for (Node node1 : mTreeAdapter.getAllNodes()) {
                            if (node1.bean instanceof PeopleChooseBean.UserListBean) {
                                PeopleChooseBean.UserListBean temp = (PeopleChooseBean.UserListBean) node1.bean;
                                if (!temp.getId().equals(bean.getId())) {
                                    temp.setSelected(false);
                                }
                            }
                        }
                        mTreeAdapter.notifyDataSetChanged();

                        Intent intent = new Intent();
                        intent.putExtra("user", bean);
                        // The result code is 1, not RESULT_OK, so the caller must test for 1 and
                        // read the "user" extra.
                        ChoosePeopleActivity.this.setResult(1, intent);
                        ChoosePeopleActivity.this.finish();
                    }

                    return;
                }

                // Before a collapsed department opens, the expanded nodes at its level are
                // collapsed: the roots for a root node, otherwise the parent's children. This
                // keeps the tree consistent with the single chain that filterSaveRouteNode
                // follows.
                if (!node.isExpand()) {
                    if (node.isRoot()) {
                        for (Node mNode : mTreeAdapter.getAllRootNodes()) {
                            if (!mNode.isLeaf() && mNode.isExpand()) {
                                mNode.setExpand(false);
                            }
                        }
                    } else {
                        List<Node> mNodeList = node.getParent().getChildren();
                        for (int i = 0; i < mNodeList.size(); i++) {
                            Node mNode = mNodeList.get(i);
                            if (!mNode.isLeaf() && mNode.isExpand()) {
                                mNode.setExpand(false);
                            }
                        }
                    }
                    mTreeAdapter.expandOrCollapse(position);
                    refreshRouteLl();
                    return;
                }

                // Collapses an already expanded department, which shortens the breadcrumb.
                mTreeAdapter.expandOrCollapse(position);
                refreshRouteLl();
            }
        });

        //刷新
        mBinding.swipePeopleTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipePeopleTree.setRefreshing(true);

                // 列表刷新

                mBinding.routeNodeLlPeople.removeAllViews();
                mBinding.routeNodeScvPeople.setVisibility(View.GONE);
                mTreeAdapter.removeData(mData);
                mData.clear();

                mPresenter.getPeopleList();
            }
        });
    }

    @Override
    public void getPeopleListSuccess(PeopleChooseBean peopleChooseBean) {
        // The spinner stops before the null check, so it also stops when nothing arrives.
        mBinding.swipePeopleTree.setRefreshing(false);

        if (peopleChooseBean == null) {
            return;
        }

        parseTreeNodeData(peopleChooseBean, "-1000");

        mTreeAdapter.addData(mData);

        // Opens the first row, the top department parsed first, so that its children are visible
        // on load.
        mTreeAdapter.expandOrCollapse(0);
        refreshRouteLl();
    }

}
