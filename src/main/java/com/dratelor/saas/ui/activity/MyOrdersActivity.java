/*
 * Shows the user's orders in a list with cursor paging, pull-to-refresh and load-more, and lets an
 * unpaid order be paid. refresh() clears the cursor and blocks load-more, then asks the presenter
 * for the first page. orderListSuccess replaces or appends rows, marks whether more pages exist
 * and moves the cursor to the last row's id. The pay button goes through orderPay, then
 * orderPaySuccess and payV2. A background thread posts a message whose handler shows the result,
 * sends a bus event and reloads the list. Every list reply, success or error, turns load-more back
 * on.
 */
package com.dratelor.saas.ui.activity;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratelor.saas.R;
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.PayResult;
import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.databinding.ActivityMyOrdersBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMyOrdersComponent;
import com.dratelor.saas.di.module.MyOrdersModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.MyOrdersPresenter;
import com.dratelor.saas.presenter.contract.MyOrdersContract;
import com.dratelor.saas.ui.adapter.MyOrdersAdapter;
import com.dratelor.saas.ui.loadmore.SaasLoadMoreView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Map;

public class MyOrdersActivity extends BaseActivity<MyOrdersPresenter> implements MyOrdersContract.View {
    /**
     * Used both as the request size and as the threshold for deciding that the last page has been
     * reached.
     */
    private static final int PAGE_SIZE = 5;
    private ActivityMyOrdersBinding mBinding;

    private MyOrdersAdapter mAdapter;
    /**
     * Holds the paging cursor shared by refresh, loadMore and orderListSuccess.
     */
    private PageInfo pageInfo = new PageInfo();


    @Override
    public void attachContentView(ViewGroup parent) {
        mBinding = ActivityMyOrdersBinding.inflate(getLayoutInflater(), parent, true);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mBinding.rvMyOrderList.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        intRefreshLayout();
        initLoadMore();
        // 访问数据之前刷新界面
        SmartRefreshLayout srlMyOrders = mBinding.srlMyOrders;
        // Starts the pull-down animation (after 400 ms while not yet attached); the data request is
        // sent by refresh() below, with no wait.
        srlMyOrders.autoRefreshAnimationOnly();
        refresh();
        return true;
    }

    private void initAdapter() {
        mAdapter = new MyOrdersAdapter();

        mBinding.rvMyOrderList.setAdapter(mAdapter);
        // The adapter shows this view in place of rows whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.record_videos_empty, null);
        ImageView imageView = emptyView.findViewById(R.id.empty_iv);
        imageView.setImageResource(R.drawable.ic_no_order_state);
        TextView tip = emptyView.findViewById(R.id.empty_tv);
        tip.setText(R.string.no_order);
        mAdapter.setEmptyView(emptyView);

    }

    private void initLoadMore() {
        // 设置成我们自己的
        mAdapter.getLoadMoreModule().setLoadMoreView(new SaasLoadMoreView());

        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        //当自动加载开启，同时数据不满一屏时，是否继续执行自动加载更多
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
    }

    private void intRefreshLayout() {
        mBinding.srlMyOrders.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        // Paired with setEnableLoadMore(true) in both orderListSuccess and orderListError.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        // A null cursor is sent as the first request's page, and it also makes orderListSuccess
        // replace the list rather than append to it.
        pageInfo.reset();
        mPresenter.orderList(pageInfo.page, PAGE_SIZE);
    }

    private void loadMore() {
        // The cursor is the id of the last row from the previous reply, so each request picks up
        // after the rows already shown.
        mPresenter.orderList(pageInfo.page, PAGE_SIZE);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMyOrdersComponent.builder()
                .appComponent(appComponent)
                .myOrdersModule(new MyOrdersModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mAdapter.addChildClickViewIds(R.id.tv_item_to_pay);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_item_to_pay) {
                    // The order number is stored as a string and parsed here; a non-numeric value
                    // throws NumberFormatException.
                    mPresenter.orderPay(Long.parseLong(((OrderBean) mAdapter.getData().get(position)).getOrderNumber()));
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailActivity.openActivity(MyOrdersActivity.this, Long.valueOf(((OrderBean) mAdapter.getData().get(position)).getOrderNumber()));
            }
        });
    }

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is cast to a String map without a check, and PayResult reads the
                    // result fields from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        UIUtil.showToastSafe(R.string.cloud_order_pay_success);
                        // 发送消息通知购买成功
                        EventBusUtils.sendEvent(new EventBusEvent<>(1118530));
                        // Both outcomes reload the list so each order's status is re-read from the
                        // server.
                        refresh();
                    } else {
                        UIUtil.showToastSafe(R.string.cloud_order_pay_failed);
                        refresh();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void payV2(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 不调起支付，只发送一条不带支付结果的消息
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void orderInfoSuccess(OrderBean order) {
    }

    @Override
    public void orderInfoError(Throwable e) {
    }

    @Override
    public void orderListSuccess(MyOrdersBean order) {
        mBinding.srlMyOrders.finishRefresh();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // This has to run before the cursor is moved below; otherwise a first-page reply would be
        // appended instead of replacing the list.
        if (pageInfo.isFirstPage()) {
            mAdapter.setList(order.getItems());
        } else {
            mAdapter.addData(order.getItems());
        }

        // A short page, e.g. 3 of 5, takes loadMoreEnd(). A full page or a null list takes loadMoreComplete().
        if (order.getItems() != null &&
                order.getItems().size() < PAGE_SIZE) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }

        if (order.getItems() != null &&
                order.getItems().size() > 0) {
            // For example, rows with ids 41, 38 and 35 set the cursor to 35 for the next loadMore.
            pageInfo.page = order.getItems().get(order.getItems().size() - 1).getId();
        } else {
            // An empty or null item list sets the cursor back to null, the same state as a fresh
            // refresh.
            pageInfo.reset();
        }

        if (order.getItems() != null && order.getItems().size() > 0) {
            // 有记录
        } else {
            // 没记录

        }

    }

    @Override
    public void orderListError(Throwable e) {
        // Ends the pull animation at once and marks it as failed.
        mBinding.srlMyOrders.finishRefresh(0, false, null);
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Shows the load-more footer's failed state.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void orderPaySuccess(OrderPayBean bean) {
        payV2(bean.getPrepayInfo());

    }

    @Override
    public void orderPayError(Throwable e) {
        // Only the three listed ApiException codes show a message and reload. Any other code, and
        // any other exception type, is ignored.
        if (e instanceof ApiException) {
            switch (((ApiException) e).getCode()) {
                case "3041":
                    UIUtil.showToastSafe(getString(R.string.create_pay_order_failed));
                    refresh();
                    break;
                case "3042":
                    UIUtil.showToastSafe(getString(R.string.order_not_exists));
                    refresh();
                    break;
                case "3043":
                    UIUtil.showToastSafe(getString(R.string.order_status_error));
                    refresh();
                    break;
            }
        }

    }

    /**
     * An inner (non-static) class holding a single nullable cursor.
     */
    public class PageInfo {
        /**
         * null means no page has loaded yet; otherwise it is the id of the last order received.
         */
        Long page = null;

        public boolean isFirstPage() {
            return page == null;
        }

        public void lastID(long id) {
            page = id;
        }

        public void reset() {
            page = null;
        }

    }

}
