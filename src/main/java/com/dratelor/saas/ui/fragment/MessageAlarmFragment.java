/*
 * Shows a paged alarm list with pull-to-refresh, automatic load-more and a bottom popup for
 * filtering by alarm type. Two fields carry the paging state: pageNum is the next page to request
 * and sourceCode is the active type filter. initData sends both and also refetches the type list.
 * getAlarmListSuccess replaces the rows on page 1, appends them on later pages and then advances
 * pageNum, and load-more just calls initData again with that counter. Refresh, type confirmation,
 * becoming visible, refreshData and one event code all reset pageNum to 1 before calling initData.
 */
package com.dratelor.saas.ui.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.AlarmTypeBean;
import com.dratelor.saas.data.bean.CategoryByDateBean;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageHasAlarmBean;
import com.dratelor.saas.data.bean.UndealUrgeMessageBean;
import com.dratelor.saas.databinding.FragmentMessageAlarmBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageAlarmComponent;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.activity.AlarmMessageDetailActivity;
import com.dratelor.saas.ui.adapter.AlarmTypeAdapter;
import com.dratelor.saas.ui.adapter.MessageAlarmAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作用：消息管理-报警页面
 */
@BindEventBus
public class MessageAlarmFragment extends BaseFragment<MessageAlarmPresenter> implements MessageAlarmContract.View, View.OnClickListener {

    private FragmentMessageAlarmBinding mBinding;
    private MessageAlarmAdapter messageAlarmAdapter;
    /**
     * Set from getParentFragment in attachContentView; a parent of any type other than
     * MainMessageFragment fails the cast.
     */
    private MainMessageFragment mParentFragment;
    /**
     * Alarm type code sent with every list request; it is replaced only when the popup's confirm
     * button is pressed.
     */
    private String sourceCode = "";
    /**
     * Next page to request, starting at 1. It grows by one for each non-null list response and is
     * reset to 1 whenever the list must start over.
     */
    private int pageNum = 1;
    private MyPopupWindow mChoosePopupWindow;
    private AlarmTypeAdapter popupAlarmTypeAdapter;

    /**
     * Position chosen in the popup's type list; position 0 is the "all" entry that
     * getAlarmTypeListSuccess puts in front.
     */
    private int alarmTypeIndex = 0;

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = com.dratelor.saas.databinding.FragmentMessageAlarmBinding.inflate(getLayoutInflater(), container, true);
        mParentFragment = (MainMessageFragment) getParentFragment();
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMessageAlarmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageAlarmModule(new MessageAlarmModule(this))
                .build()
                .inject(this);
    }

    private void initChooseTypePopup() {
        // The popup is built once here but not shown; onClick shows it from the type-choose icon,
        // and its cancel and confirm buttons also route to onClick.
        mChoosePopupWindow = new PopuUtil().initAtBottomPopupNotShow(getActivity(), R.layout.item_popup_message_alarm_type);
        final RecyclerView mRecyclerView = mChoosePopupWindow.getContentView().findViewById(R.id.popup_recycle_alarm_type);
        mChoosePopupWindow.getContentView().findViewById(R.id.popup_tv_alarm_type_cancel).setOnClickListener(this);
        mChoosePopupWindow.getContentView().findViewById(R.id.popup_tv_alarm_type_sure).setOnClickListener(this);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        popupAlarmTypeAdapter = new AlarmTypeAdapter(R.layout.item_popup_alarm_type, null);
        mRecyclerView.setAdapter(popupAlarmTypeAdapter);
        popupAlarmTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap only marks the row and records its position, and the filter changes only
                // on confirm. Tapping a row and then cancelling still leaves alarmTypeIndex at
                // that row for the next confirm.
                popupAlarmTypeAdapter.setCheckIndex(position);
                popupAlarmTypeAdapter.notifyDataSetChanged();
                alarmTypeIndex = position;
            }
        });
    }

    /**
     * Every call also refetches the type list, load-more calls included, so the popup's list is
     * replaced on each page load.
     */
    private void initData() {
        mPresenter.getAlarmTypeList();
        mPresenter.getAlarmList(pageNum, sourceCode);
    }

    @Override
    public void getAlarmListSuccess(MessageAlarmBean alarmBean) {
        mBinding.swipeAlarm.setRefreshing(false);
        if (alarmBean != null) {
            List<MessageAlarmBean.RecordsBean> recordsBeanList = alarmBean.getRecords();
            // Page 1 sets the empty view and replaces all rows, so a refresh or new filter drops
            // the rows of the previous query. For example, after three pages a confirm resets
            // pageNum to 1 and lands here.
            if (pageNum == 1) {
                if (recordsBeanList.size() == 0) {
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                    mBinding.recycleAlarm.setVisibility(View.GONE);
                } else {
                    mBinding.emptyView.setVisibility(View.GONE);
                    mBinding.recycleAlarm.setVisibility(View.VISIBLE);
                }
                messageAlarmAdapter.setList(recordsBeanList);
            } else {
                messageAlarmAdapter.addData(recordsBeanList);
            }
            // Advanced only for a non-null response: after page 1 loads, pageNum is 2, and the
            // next load-more asks for page 2. A null response leaves it unchanged and falls to
            // loadMoreComplete below.
            pageNum++;
        }
        // The branch depends on whether the loaded row count reaches the reported total or the page
        // came back empty, e.g. 20 rows loaded of a total of 45 takes the second branch.
        if (alarmBean != null && (messageAlarmAdapter.getData().size() >= alarmBean.getTotal().intValue()
                || alarmBean.getRecords().isEmpty())) {
            messageAlarmAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            messageAlarmAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * Shows the empty view on a first-page failure and marks load-more failed on a later page.
     * It keeps the adapter rows and pageNum, so the next load-more asks for the same page.
     */
    @Override
    public void alarmError() {
        mBinding.swipeAlarm.setRefreshing(false);
        if (pageNum > 1) {
            messageAlarmAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.recycleAlarm.setVisibility(View.GONE);
    }

    @Override
    public void getAlarmTypeListSuccess(List<AlarmTypeBean> alarmTypeBeanList) {
        // An entry named "all" is added locally in front of the received types, with only its name
        // set; the received list itself is changed by the insert.
        AlarmTypeBean typeBean = new AlarmTypeBean();
        typeBean.setName(getString(R.string.all));
        alarmTypeBeanList.add(0, typeBean);
        popupAlarmTypeAdapter.setList(alarmTypeBeanList);
    }

    /**
     * These contract callbacks have empty bodies here, so those responses leave this page
     * unchanged.
     */
    @Override
    public void getAlarmDateMskSuccess(String dateMsk) {

    }

    @Override
    public void getAlarmListGroupSuccess(List<MessageAlarmBean.RecordsBean> recordsBeanList) {

    }

    @Override
    public void getAlarmListGroupHasAlarmSuccess(MessageHasAlarmBean hasAlarmBean) {

    }

    @Override
    public void getCategoryByDateSuccess(List<CategoryByDateBean> categoryByDateBeanList) {

    }

    @Override
    public void getCategoryByDateError(Throwable e) {

    }

    @Override
    public void getNewAlarmListSuccess(MessageAlarmBean alarmBean) {

    }

    @Override
    public void getNewAlarmListError(Throwable e) {

    }

    @Override
    public void hasUndealUrgeMessageSuccess(UndealUrgeMessageBean undealUrgeMessageBean) {

    }

    @Override
    public void hasUndealUrgeMessageError(Throwable e) {

    }

    @Override
    public void setUrgeSuccess(Boolean aBoolean) {

    }

    @Override
    public void setUrgeError(Throwable e) {

    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {
        // The popup must exist before setListener and onClick use it, and the adapter before
        // initData's results arrive, so both are built ahead of the first request.
        initChooseTypePopup();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UIUtil.getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.recycleAlarm.setLayoutManager(linearLayoutManager);
        messageAlarmAdapter = new MessageAlarmAdapter(R.layout.item_message_alarm, null);
        mBinding.recycleAlarm.setAdapter(messageAlarmAdapter);
        initData();
    }

    @Override
    public void setListener() {
        mBinding.ivAlarmTypeChoose.setOnClickListener(this);
        messageAlarmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("from", "message");
                intent.putExtra("bean", (Serializable) messageAlarmAdapter.getData().get(position));
                intent.setClass(UIUtil.getContext(), AlarmMessageDetailActivity.class);
                startActivity(intent);
            }
        });
        mBinding.swipeAlarm.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset before initData so the response takes the page-1 branch and
                // replaces the rows.
                mBinding.swipeAlarm.setRefreshing(true);
                pageNum = 1;
                initData();
            }
        });
        // Auto load-more calls onLoadMore as the list nears its end. Each call requests pageNum,
        // which the previous success already advanced.
        messageAlarmAdapter.getLoadMoreModule().setEnableLoadMore(true);
        messageAlarmAdapter.getLoadMoreModule().setAutoLoadMore(true);
        messageAlarmAdapter.getLoadMoreModule().getClass();
        messageAlarmAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        messageAlarmAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                initData();
            }
        });
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Callable from outside before injection has set the presenter; in that case the call does
        // nothing.
        if (mPresenter == null) {
            return;
        }
        pageNum = 1;
        initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_alarm_type_choose) {
            mChoosePopupWindow.showAtLocation(mBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        } else if (v.getId() == R.id.popup_tv_alarm_type_cancel) {
            mChoosePopupWindow.dismiss();
        } else if (v.getId() == R.id.popup_tv_alarm_type_sure) {
            // Reads the code at the chosen position and restarts from page 1 with it; the popup
            // closes after the request is sent.
            sourceCode = popupAlarmTypeAdapter.getData().get(alarmTypeIndex).getCode();
            pageNum = 1;
            initData();
            mChoosePopupWindow.dismiss();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Showing the fragment again reloads page 1 with the current filter, dropping any
            // later pages already loaded.
            pageNum = 1;
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        switch (event.getCode()) {
            case 1118561:
                pageNum = 1;
                initData();
                break;
        }
    }
}
