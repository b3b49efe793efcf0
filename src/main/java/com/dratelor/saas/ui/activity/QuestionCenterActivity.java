/*
 * Shows a paged list of question records that can be narrowed by status, by organization area or
 * store, and by date range and template, with each page fetched through the presenter. Every
 * filter change, swipe refresh and onResume sets pageNum back to 1 and calls getData, which sends
 * all current filter fields at once. The presenter answers through getQuestionCenterList, which
 * replaces the rows on page 1 and appends them on later pages, then decides whether load-more may
 * continue. The area popup is built on first use from a copy of the cached device tree that has
 * its channel and device lists emptied.
 */
package com.dratelor.saas.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.SharePreferencesUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.BaseSelectionBean;
import com.dratelor.saas.data.bean.ChannelListBean;
import com.dratelor.saas.data.bean.DeviceTreeBean;
import com.dratelor.saas.data.bean.DeviceTreeStoreBean;
import com.dratelor.saas.data.bean.QuestionCenterBean;
import com.dratelor.saas.databinding.ActivityQuestionCenterBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerQuestionCenterComponent;
import com.dratelor.saas.di.module.QuestionCenterModule;
import com.dratelor.saas.presenter.QuestionCenterPresenter;
import com.dratelor.saas.presenter.contract.QuestionCenterContract;
import com.dratelor.saas.ui.adapter.QuestionCenterAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.BottomSingleSelectionDialog;
import com.dratelor.saas.ui.widget.popup.MultiSelectDevTreePopup;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;
import java.util.List;

public class QuestionCenterActivity extends BaseActivity<QuestionCenterPresenter> implements QuestionCenterContract.IView, View.OnClickListener {

    private String TAG = "QuestionCenterActivity";
    private ActivityQuestionCenterBinding mBinding;
    /**
     * Status filter dialog, built in initPopup during init, so the tv_question_type click handler
     * depends on init having run first.
     */
    private BottomSingleSelectionDialog<BaseSelectionBean> mBottoQuestion;

    /**
     * modeName and position are only carried through: they are sent to QuestionChooseActivity and
     * read back from its result, so that screen can show the previous choice again.
     */
    private String modeName;
    private int position;
    private QuestionCenterAdapter questionCenterAdapter;
    /**
     * allDs is the tree cached in preferences; filteredDs is the copy made by filterTreeData, and
     * it is the only one handed to the area popup.
     */
    ArrayList<DeviceTreeBean> allDs;
    ArrayList<DeviceTreeBean> filteredDs;
    MultiSelectDevTreePopup popup;
    /**
     * Null means no status filter, the "all" entry with code 0; otherwise it holds one of the
     * three status strings set in initPopup.
     */
    private String status;
    /**
     * These three stay null until a result comes back from QuestionChooseActivity, and they are
     * passed to the presenter unchanged.
     */
    private String queryStartDate;
    private String queryEndDate;
    private String templateId;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityQuestionCenterBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        allDs = SharePreferencesUtils.getTreeList();
        filteredDs = filterTreeData(allDs);
        initPopup();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleQuestion.setLayoutManager(layoutManager);
        // The adapter starts with no data; rows arrive only through getQuestionCenterList.
        questionCenterAdapter = new QuestionCenterAdapter(R.layout.item_question, null);
        mBinding.recycleQuestion.setAdapter(questionCenterAdapter);

        // The empty view gets its own image, text and background; getQuestionCenterList and
        // onActivityResult switch its visibility by hand.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ImageView imageView = emptyView.findViewById(R.id.empty_iv);
        imageView.setImageResource(R.drawable.ic_no_message_files);
        TextView textView = emptyView.findViewById(R.id.empty_tv);
        textView.setText(R.string.no_question);
        emptyView.setBackgroundColor(getResources().getColor(R.color.color_F7F7F8));
        questionCenterAdapter.setEmptyView(emptyView);
        return true;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Injection fills mPresenter, which getData uses, so this must run before the first fetch
        // in onResume.
        DaggerQuestionCenterComponent.builder()
                .appComponent(appComponent)
                .questionCenterModule(new QuestionCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getQuestionCenterList(QuestionCenterBean questionCenterBean) {
        // The refresh spinner stops on every response, even when the bean is null.
        mBinding.swipeQuestion.setRefreshing(false);
        if (questionCenterBean != null) {
            List<QuestionCenterBean.RecordsBean> records = questionCenterBean.getRecords();

            // 如果是第一页数据，则直接设置到适配器中
            if (pageNum == 1) {
                // 处理空数据情况
                if (records.size() == 0) {
                    // On page 1 the empty layout is switched on or off explicitly, following the
                    // size of the new page.
                    questionCenterAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    questionCenterAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
                // setList replaces the whole list, so rows from an earlier filter or an earlier
                // scroll are dropped.
                questionCenterAdapter.setList(records);
            } else {
                // 加载更多数据，使用 addData 方法
                questionCenterAdapter.addData(records);
            }
        }

        // A null response returns before loadMoreEnd or loadMoreComplete, so the load-more footer
        // keeps its current state.
        if (questionCenterBean == null) {
            return;
        }
        // The two branches split on whether the adapter now holds at least the total the server
        // reports, or the page came back short. With a total of 23 and pageSize 10, pages 1 and 2
        // leave 10 and 20 rows, and page 3 brings the count to 23.
        if (questionCenterAdapter.getData().size() >= questionCenterBean.getTotal().intValue()
                || questionCenterBean.getRecords().size() < pageSize) {
            // Following the existing example, page 3 returns 3 rows, which is fewer than 10, and
            // the count reaches 23, so this branch ends loading. Pages 1 and 2 take
            // loadMoreComplete, which lets the next scroll trigger onLoadMore.
            questionCenterAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            questionCenterAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each of the three filter labels opens its own selector.
        if (id == R.id.tv_question_type) {
            mBottoQuestion.show();
        } else if (id == R.id.tv_question_store) {
            showAreaPop();
        } else if (id == R.id.tv_question_choose) {
            // The current date range and template are passed in so the chooser can preset them;
            // its result comes back under request code 1.
            Intent intent = new Intent(UIUtil.getContext(), QuestionChooseActivity.class);
            intent.putExtra("start", queryStartDate);
            intent.putExtra("end", queryEndDate);
            intent.putExtra("mode", templateId);
            intent.putExtra("name", modeName);
            intent.putExtra("position", position);
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Shared ID filter sent with every request. The popup callback rebuilds it, and so does
     * getStoreId on result code 2. It is cleared whenever the label shows all stores.
     */
    private List<String> storeIdList = new ArrayList<>();

    /**
     * Depth-first walk that adds the IDs of all descendants but not the node itself, which the
     * caller adds. For area A with child B and grandchild C, it adds B and then C. If the user
     * selects both A and B, B's subtree is collected twice.
     */
    private void collectAllChildIds(DeviceTreeBean node, List<String> idCollection) {
        if (node == null || node.getChildren() == null || node.getChildren().isEmpty()) {
            return;
        }

        for (DeviceTreeBean child : node.getChildren()) {
            idCollection.add(child.getId());
            Log.d(TAG, "添加子节点ID: " + child.getName() + " (ID: " + child.getId() + ")");

            collectAllChildIds(child, idCollection);
        }
    }
    /**
     * One-based page index. It is reset to 1 by every filter change, refresh and resume, and
     * raised only by onLoadMore.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    public void onResume() {
        super.onResume();
        // Refetches from the first page each time the screen returns to the foreground, for
        // example after QuestionDetailActivity closes. Android delivers onActivityResult before
        // onResume, so a returned result fetches once there and again here.
        pageNum = 1;
        getData();
    }

    private void getData() {
        mPresenter.getQuestionCenterList(SharePreferencesUtils.getTenantId(), pageNum, pageSize, queryStartDate, queryEndDate, storeIdList, status, templateId);
    }

    /**
     * Recursive walk in which AREA nodes only pass their children down and STORE nodes add their
     * own ID. Other types are skipped. The method appends to storeIdList, so the caller clears the
     * list first.
     */
    private void getStoreId(ArrayList<DeviceTreeStoreBean> beanList) {
        if (beanList != null && beanList.size() > 0) {
            for (DeviceTreeStoreBean bean : beanList) {
                if (bean.getType().equals("AREA")) {
                    getStoreId(bean.getChildren());
                } else if (bean.getType().equals("STORE")) {
                    storeIdList.add(bean.getId());
                }
            }
        }
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvQuestionType.setOnClickListener(this);
        mBinding.tvQuestionStore.setOnClickListener(this);
        mBinding.tvQuestionChoose.setOnClickListener(this);

        questionCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current data, and only the record ID is passed to
                // the detail screen.
                String id = questionCenterAdapter.getData().get(position).getId();
                Intent intent = new Intent(UIUtil.getContext(), QuestionDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Auto load-more fires onLoadMore when the list is scrolled near its end, until
        // loadMoreEnd is called.
        questionCenterAdapter.getLoadMoreModule().setAutoLoadMore(true);
        questionCenterAdapter.getLoadMoreModule().setEnableLoadMore(true);
        questionCenterAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        questionCenterAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNum is raised before the fetch, so getQuestionCenterList sees a value above
                // 1 and appends instead of replacing.
                pageNum += 1;
                getData();
            }
        });

        mBinding.swipeQuestion.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeQuestion.setRefreshing(true);
                // A pull to refresh starts again from page 1, so the response replaces the list
                // through setList.
                pageNum = 1;
                getData();
            }
        });
    }

    private void showAreaPop() {
        // The popup is created once and reused, so later showings use the same instance, built
        // from filteredDs as it was at that first call.
        if (popup == null) {
            popup = new MultiSelectDevTreePopup(this, filteredDs, new MultiSelectDevTreePopup.MultiSelectCallback() {
                @Override
                public void onSelectAreas(List<DeviceTreeBean> selected) {
                    Log.d(TAG, "选中组织数量: " + selected.size());
                    if (!selected.isEmpty()) {
                        for (DeviceTreeBean area : selected) {
                            Log.d(TAG, "选中区域: " + area.getName() + " (ID: " + area.getId() + ")");
                        }
                    }
                    // An empty selection falls to the else branch, which means all stores.
                    if (!selected.isEmpty()) {
                        if (selected.size() == 1) {
                            mBinding.tvQuestionStore.setText(selected.get(0).getName());
                        } else {
                            mBinding.tvQuestionStore.setText("已选择 " + selected.size() + " 个区域");
                        }

                        // The list is rebuilt from scratch with each selected area's ID followed
                        // by all its descendant IDs.
                        storeIdList.clear();
                        for (DeviceTreeBean area : selected) {
                            storeIdList.add(area.getId());
                            collectAllChildIds(area, storeIdList);
                        }
                        Log.d(TAG, "总共收集到的ID数量: " + storeIdList.size());
                        pageNum = 1;
                        getData();
                    } else {
                        mBinding.tvQuestionStore.setText(UIUtil.getString(R.string.all_store));
                        storeIdList.clear();
                        pageNum = 1;
                        getData();
                    }
                }

                @Override
                public void onSelectAll(List<ChannelListBean> selected, List<DeviceTreeBean> selected2) {
                    // Only the area list is forwarded; the channel list is ignored.
                    onSelectAreas(selected2);
                }

                @Override
                public void onSelectChannels(List<ChannelListBean> selected) {
                    // Channel choices are only logged and never change the filter.
                    Log.d(TAG, "选中通道数量: " + selected.size());
                }
            });
            popup.setAllowAreaMultiSelect(true);
            popup.setAllowChannelMultiSelect(false);
        }

        // A new PopupInfo with no anchor view and no position replaces the old one before every
        // showing.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = null;
        popupInfo.popupPosition = null;
        popup.popupInfo = popupInfo;
        popup.show();
    }

    private void initPopup() {
        ArrayList<BaseSelectionBean> list = new ArrayList<>();
        // The codes 0 to 3 are the values the switch below maps to status strings.
        list.add(new BaseSelectionBean(getString(R.string.all), 0));
        list.add(new BaseSelectionBean(getString(R.string.str_to_be_rectified), 1));
        list.add(new BaseSelectionBean(getString(R.string.str_to_be_reviewed), 2));
        list.add(new BaseSelectionBean(getString(R.string.has_finish), 3));

        mBottoQuestion = new BottomSingleSelectionDialog<>(mActivity, list);
        mBottoQuestion.setOnSelectedItemChangeListener(new BottomSingleSelectionDialog.OnSelectedItemChangeListener<BaseSelectionBean>() {
            @Override
            public void onSelectedItemChange(BaseSelectionBean item) {
                mBottoQuestion.setSelectedItem(null);
                String desc = item.getText();
                mBinding.tvQuestionType.setText(desc);

                // A code outside 0 to 3 leaves status as it was, but the list is still fetched
                // again.
                switch (item.getCode()) {
                    case 0:
                        status = null;
                        break;
                    case 1:
                        status = "UN_CORRECT";
                        break;
                    case 2:
                        status = "UN_REVIEWED";
                        break;
                    case 3:
                        status = "CORRECTED";
                        break;
                }

                pageNum = 1;
                getData();
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent changes no filter and sends no request; pageNum is reset only
        // when data is present.
        if (data != null) {
            pageNum = 1;
            if (requestCode == 1) {
                queryStartDate = data.getStringExtra("start");
                queryEndDate = data.getStringExtra("end");
                templateId = data.getStringExtra("mode");
                modeName = data.getStringExtra("name");
                position = data.getIntExtra("position", 0);
                getData();
            } else if (requestCode == 2) {
                storeIdList.clear();
                String storeName =data.getStringExtra("name");
                ArrayList<DeviceTreeStoreBean> beanList = (ArrayList<DeviceTreeStoreBean>) data.getSerializableExtra("object");
                getStoreId(beanList);

                if (beanList != null && beanList.size() > 0) {
                    // With no name given, the first node's name labels the selection.
                    if (TextUtils.isEmpty(storeName)) {
                        mBinding.tvQuestionStore.setText(beanList.get(0).getName());
                    } else {
                        mBinding.tvQuestionStore.setText(storeName);
                    }
                    // If the selected nodes hold no STORE entries, the list is cleared and the
                    // empty view shown without a request. Fetching here would send an empty ID
                    // list, which this screen otherwise treats as all stores.
                    if (storeIdList.size() == 0) {
                        questionCenterAdapter.setList(null);
                        questionCenterAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                    } else {
                        getData();
                    }
                } else {
                    // A missing or empty list means all stores, so storeIdList stays empty after
                    // the clear above.
                    mBinding.tvQuestionStore.setText(UIUtil.getString(R.string.all_store));
                    getData();
                }
            }
        }
    }

    /**
     * Deep copy of the tree that keeps node identity, position and type fields and the children,
     * with empty channel and device lists, so the popup shows organization nodes only. The cached
     * source list is not modified, and a null input gives an empty list.
     */
    private ArrayList<DeviceTreeBean> filterTreeData(ArrayList<DeviceTreeBean> originalData) {
        if (originalData == null) return new ArrayList<>();

        ArrayList<DeviceTreeBean> filteredData = new ArrayList<>();

        for (DeviceTreeBean bean : originalData) {
            DeviceTreeBean filteredBean = new DeviceTreeBean();
            filteredBean.setId(bean.getId());
            filteredBean.setTenantId(bean.getTenantId());
            filteredBean.setName(bean.getName());
            filteredBean.setParentId(bean.getParentId());
            filteredBean.setSource(bean.getSource());
            filteredBean.setPath(bean.getPath());
            filteredBean.setDepth(bean.getDepth());
            filteredBean.setSort(bean.getSort());
            filteredBean.setHasAuth(bean.getHasAuth());
            filteredBean.setType(bean.getType());

            filteredBean.setChannelList(new ArrayList<>());
            filteredBean.setDeviceList(new ArrayList<>());

            // Nodes with null or empty children keep whatever children a new DeviceTreeBean starts
            // with.
            if (bean.getChildren() != null && !bean.getChildren().isEmpty()) {
                ArrayList<DeviceTreeBean> filteredChildren = new ArrayList<>();
                for (DeviceTreeBean child : bean.getChildren()) {
                    // Each child is wrapped in a one-element list so it can pass through this same
                    // method, and the single copy is taken back out.
                    ArrayList<DeviceTreeBean> tempList = new ArrayList<>();
                    tempList.add(child);
                    ArrayList<DeviceTreeBean> filteredItem = filterTreeData(tempList);
                    if (!filteredItem.isEmpty()) {
                        filteredChildren.add(filteredItem.get(0));
                    }
                }
                filteredBean.setChildren(filteredChildren);
            }

            filteredData.add(filteredBean);
        }

        return filteredData;
    }

}
