/*
 * Lets the user walk an area/store tree loaded by the presenter and return either one store or
 * every node of the current level as the activity result. init asks the presenter for the tree,
 * and getQuestionAreaTreeSuccess lists the first root's children and starts the breadcrumb route
 * in mRouteNodeList. Tapping an area descends into it and appends it to the route. refreshRouteLl
 * redraws the breadcrumb labels, and tapping a label cuts the route back through deleteOtherNode
 * and lists that node's children. Tapping a store or the "all" button sets result code 1 with an
 * "object" extra and finishes.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.databinding.ActivityQuestionStoreBinding;
import com.dratelor.saas.databinding.ItemTreeRouteNodeBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerQuestionStoreComponent;
import com.dratelor.saas.di.module.QuestionStoreModule;
import com.dratelor.saas.presenter.QuestionStorePresenter;
import com.dratelor.saas.presenter.contract.QuestionStoreContract;
import com.dratelor.saas.ui.adapter.QuestionStoreAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class QuestionChooseStoreActivity extends BaseActivity<QuestionStorePresenter> implements QuestionStoreContract.View, View.OnClickListener {

    private QuestionStoreAdapter questionStoreAdapter;
    private ActivityQuestionStoreBinding mBinding;
    /**
     * Breadcrumb path from the root down to the level being listed: index 0 is the root, and the
     * last entry is the node whose children the adapter shows.
     */
    private ArrayList<DeviceTreeStoreBean> mRouteNodeList = new ArrayList<>();
    /**
     * Top-level nodes from the last successful tree load.
     */
    private ArrayList<DeviceTreeStoreBean> mData = new ArrayList<>();

    // Counts the stores in the given nodes, descending into areas.
    private int getChildCount(ArrayList<DeviceTreeStoreBean> list) {
        // Recursive count that treats AREA nodes as containers and STORE nodes as leaves; an area
        // with null or empty children and a node of any other type add 0, e.g. [AREA{STORE,
        // STORE}, STORE] gives 3.
        int count = 0;
        for (DeviceTreeStoreBean bean : list) {
            if (bean.getType().equals("AREA")) {
                if (bean.getChildren() != null && bean.getChildren().size() > 0) {
                    count += getChildCount(bean.getChildren());
                }
            } else if (bean.getType().equals("STORE")) {
                ++count;
            }
        }
        return count;
    }
    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerQuestionStoreComponent.builder()
                .appComponent(appComponent)
                .questionStoreModule(new QuestionStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(ViewGroup viewGroup) {
        mBinding = ActivityQuestionStoreBinding.inflate(getLayoutInflater(),viewGroup,true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.recycleQuestionStore.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive only after the tree load succeeds.
        questionStoreAdapter = new QuestionStoreAdapter(R.layout.item_question_store, null);
        mBinding.recycleQuestionStore.setAdapter(questionStoreAdapter);
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ((ImageView) emptyView.findViewById(R.id.empty_iv)).setImageResource(R.drawable.ic_no_message_files);
        ((TextView) emptyView.findViewById(R.id.empty_tv)).setText(R.string.no_question_store);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        questionStoreAdapter.setEmptyView(emptyView);
        // Asynchronous load; the result comes back through getQuestionAreaTreeSuccess, which
        // appends the root to the route.
        mPresenter.getQuestionAreaTree();
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvQuestionStoreAll.setOnClickListener(this);
        mBinding.swipeTree.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The route must be cleared before reloading, because the success callback appends
                // the root again and would otherwise duplicate it in the breadcrumb.
                mBinding.swipeTree.setRefreshing(false);
                mRouteNodeList.clear();
                refreshRouteLl();
                mPresenter.getQuestionAreaTree();
            }
        });
        questionStoreAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // An area replaces the list with its children, resets the adapter position to -1
                // and extends the route; any other node is returned alone in a one-element list
                // under "object" with result code 1.
                DeviceTreeStoreBean bean = (DeviceTreeStoreBean) questionStoreAdapter.getData().get(i);
                if (bean.getType().equals("AREA")) {
                    questionStoreAdapter.setPosition(-1);
                    questionStoreAdapter.setList(bean.getChildren());
                    mRouteNodeList.add(bean);
                    refreshRouteLl();
                } else {
                    questionStoreAdapter.setPosition(i);
                    questionStoreAdapter.notifyDataSetChanged();
                    ArrayList<DeviceTreeStoreBean> list = new ArrayList<>();
                    list.add(bean);
                    Intent intent = new Intent();
                    intent.putExtra("object", list);
                    setResult(1, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void getQuestionAreaTreeSuccess(List<DeviceTreeStoreBean> list) {
        // Only the first top-level node becomes the root of the browsable tree; an empty list
        // leaves the adapter and route untouched.
        mData.clear();
        mData.addAll(list);
        if (list.size() > 0) {
            questionStoreAdapter.setList(list.get(0).getChildren());
            mRouteNodeList.add(list.get(0));
            refreshRouteLl();
        }
    }

    // Cuts the route after the given node.
    private void deleteOtherNode(DeviceTreeStoreBean item) {
        // Keeps route entries up to and including the first one whose id matches, e.g. route
        // [root, A, B] and item A gives [root, A]; if nothing matches, the whole route is kept.
        ArrayList<DeviceTreeStoreBean> list = new ArrayList<>();
        for (int i = 0; i < mRouteNodeList.size(); i++) {
            list.add(mRouteNodeList.get(i));
            if (mRouteNodeList.get(i).getId().equals(item.getId())) {
                break;
            }
        }
        mRouteNodeList.clear();
        mRouteNodeList.addAll(list);
        refreshRouteLl();
    }

    private void refreshRouteLl() {
        // Rebuilds every label from scratch; the root is drawn in the plain color without a
        // separator, and deeper nodes in the accent color prefixed with " > ".
        mBinding.routeNodeLl.removeAllViews();
        for (int i = 0; i < mRouteNodeList.size(); i++) {
            ItemTreeRouteNodeBinding binding = ItemTreeRouteNodeBinding.inflate(getLayoutInflater());
            if (i == 0) {
                binding.nameTv.setTextColor(UIUtil.getColor(R.color.color191F25));
                binding.nameTv.setText(mRouteNodeList.get(0).getName());
            } else {
                DeviceTreeStoreBean item = mRouteNodeList.get(i);
                binding.nameTv.setTextColor(UIUtil.getColor(R.color.colorAccent));
                binding.nameTv.setText(" > " + item.getName());
            }
            // After truncation the clicked node is the last route entry, so index finalI still
            // points at it when its children are listed.
            int finalI = i;
            binding.nameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteOtherNode(mRouteNodeList.get(finalI));
                    questionStoreAdapter.setPosition(-1);
                    questionStoreAdapter.setList(mRouteNodeList.get(finalI).getChildren());
                }
            });
            mBinding.routeNodeLl.addView(binding.getRoot());
        }
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_question_store_all) {
            // The cast relies on the adapter holding an ArrayList. A selection is refused when the
            // current level is empty, no route exists, or no STORE is found anywhere beneath the
            // listed nodes.
            ArrayList<DeviceTreeStoreBean> list = (ArrayList<DeviceTreeStoreBean>) questionStoreAdapter.getData();
            if (list.size() == 0 || mRouteNodeList.isEmpty() || getChildCount(list) == 0) {
                UIUtil.showToastSafe(R.string.tips_no_store_select_again);
                return;
            }
            Intent intent = new Intent();
            // When the first listed node has depth 1, the result carries no extras. Otherwise it
            // carries the whole current level under "object" and the name of the last route node
            // under "name".
            if (list.size() > 0 && list.get(0).getDepth() != 1) {
                intent.putExtra("object", list);
                intent.putExtra("name", mRouteNodeList.get(mRouteNodeList.size() - 1).getName());
            }
            setResult(1, intent);
            finish();
        }
    }
}
