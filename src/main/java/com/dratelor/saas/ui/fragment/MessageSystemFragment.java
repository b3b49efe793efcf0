/*
 * Shows a paged, pull-to-refresh list of system messages and updates it from the presenter's list
 * callbacks. Unlike the personal list, pageNum advances when a load-more is triggered and steps
 * back when that request fails, and getSystemListSuccess never changes it. A pull-to-refresh,
 * event code 1118561 and refreshData each reset pageNum to 1 before calling initData. Becoming
 * visible calls initData only while pageNum is still 1. setListener uses the adapter built in
 * init, so init must come first.
 */
package com.dratelor.saas.ui.fragment;

import org.greenrobot.eventbus.Subscribe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.BindEventBus;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.MessageAlarmBean;
import com.dratelor.saas.data.bean.MessageSystemBean;
import com.dratelor.saas.databinding.FragmentMessageSystemBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMessageSystemComponent;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.ui.adapter.MessageSystemAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class MessageSystemFragment extends BaseFragment<MessageSystemPresenter> implements MessageSystemContract.View {

    private FragmentMessageSystemBinding mBinding;
    private MessageSystemAdapter messageSystemAdapter;
    /**
     * Page the latest request targets; for example, at 2 a load-more makes it 3, and a failure of
     * that request brings it back to 2.
     */
    private int pageNum = 1;

    @Override
    public void setupAcitivtyComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as the MessageSystemContract.View, and inject(this)
        // completes the component setup.
        DaggerMessageSystemComponent
                .builder()
                .appComponent(appComponent)
                .messageSystemModule(new MessageSystemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void attachContentView(@Nullable ViewGroup container) {
        // With attachToParent true the root is added straight to the container.
        mBinding = FragmentMessageSystemBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void init() {

        Context mContext = UIUtil.getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recycleSystem.setLayoutManager(layoutManager);
        // Rows are supplied later through setList or addData, so the adapter starts with no data.
        messageSystemAdapter = new MessageSystemAdapter(R.layout.item_message_system, null);

        // The shared empty layout is reused with the message icon, text and background, then
        // registered as the adapter's empty view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.record_videos_empty, null);
        ImageView emptyImage = view.findViewById(R.id.empty_iv);
        emptyImage.setImageResource(R.drawable.ic_no_message_files);
        TextView emptyText = view.findViewById(R.id.empty_tv);
        emptyText.setText(R.string.no_message);
        view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_F7F7F8));
        messageSystemAdapter.setEmptyView(view);

        mBinding.recycleSystem.setAdapter(messageSystemAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(EventBusEvent event) {
        // Only code 1118561 is acted on, and it resets to the first page; any other code is
        // ignored.
        switch (event.getCode()) {
            case 1118561:
                pageNum = 1;
                initData();
                break;
        }
    }

    public void initData() {

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Once the list has moved past page 1, showing the fragment again does not reload it.
            if (pageNum == 1) {
                initData();
            }
        }
    }

    @Override
    public void setListener() {
        mBinding.swipeSystem.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mBinding.swipeSystem.setRefreshing(true);
                // A pull-to-refresh always restarts from the first page.
                pageNum = 1;
                initData();
            }
        });
        //添加加载更多
        messageSystemAdapter.getLoadMoreModule().setEnableLoadMore(true);
        messageSystemAdapter.getLoadMoreModule().setAutoLoadMore(true);
        messageSystemAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());
        messageSystemAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the request targets the
                // following page.
                pageNum++;
                initData();
            }
        });
    }

    public void refreshData() {
        // With no presenter yet, it returns before pageNum is reset.
        if (mPresenter == null) return;
        pageNum = 1;
        initData();
    }

    @Override
    public void getSystemMaskSuccess(String arrZhStr) {

    }

    @Override
    public void getSystemMaskError(Throwable e) {

    }

    @Override
    public void readSystemMessageSuccess() {

    }

    @Override
    public void deleteSystemMessageSuccess(Boolean aBoolean) {

    }

    @Override
    public void deleteSystemMessageError(Throwable e) {

    }

    @Override
    public void getSystemListSuccess(MessageSystemBean messageSystemBean) {
        mBinding.swipeSystem.setRefreshing(false);
        if (messageSystemBean != null) {
            List<MessageSystemBean.RecordsBean> list = messageSystemBean.getRecords();
            // On page 1 the list is replaced and the empty layout is shown only if no records came
            // back; later pages are appended.
            if (pageNum == 1) {
                if (list.size() == 0) {
                    messageSystemAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
                } else {
                    messageSystemAdapter.getEmptyLayout().setVisibility(View.GONE);
                }
                messageSystemAdapter.setList(list);
            } else {
                messageSystemAdapter.addData(list);
            }
        }
        // Loaded rows are compared with the server total; an empty page also ends paging. For example,
        // 20 loaded of 20 takes the loadMoreEnd() branch and 10 of 20 takes loadMoreComplete(). A null
        // result always takes loadMoreComplete().
        if (messageSystemBean != null && (messageSystemAdapter.getData().size() >= messageSystemBean.getTotal()
                || messageSystemBean.getRecords().isEmpty())) {
            messageSystemAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            messageSystemAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getSystemListError() {
        mBinding.swipeSystem.setRefreshing(false);
        // The empty layout is shown on every failure.
        messageSystemAdapter.getEmptyLayout().setVisibility(View.VISIBLE);
        if (pageNum > 1) {
            // Only a failed load-more page is undone; a first-page failure keeps pageNum at 1 and
            // reports no load-more failure.
            pageNum--;
            messageSystemAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void readSystemSuccess() {

    }

    @Override
    public void getAlarmDetailSuccess(MessageAlarmBean.RecordsBean alarmBean) {

    }

    @Override
    public void getAlarmDetailError(Throwable e) {

    }

    @Override
    public void readAppSuccess() {

    }


}
