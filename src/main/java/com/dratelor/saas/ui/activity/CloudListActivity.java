/*
 * Lists cloud storage plans for one device channel in a two-column grid, lets the user pick one,
 * and starts payment for it. The first plan is preselected on load, and each tap moves the check
 * mark and updates tenantStorageId, amount and the price label. Buy sends those values with
 * deviceSn and channelId to the presenter. getCloudPayInfoSuccess stores the order number and
 * calls payV2, which posts a message from a worker thread to mHandler. A status other than "9000"
 * ends the screen and opens the payment-failed page with that order number.
 */
package com.dratelor.saas.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dratelor.saas.R;
import com.dratelor.saas.common.util.PopuUtil;
import com.dratelor.saas.common.util.StringUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.CloudPayInfoBean;
import com.dratelor.saas.data.bean.CloudStorageBean;
import com.dratelor.saas.data.bean.PayResult;
import com.dratelor.saas.databinding.ActivityCloudListBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerCloudListComponent;
import com.dratelor.saas.di.module.CloudListModule;
import com.dratelor.saas.presenter.CloudListPresenter;
import com.dratelor.saas.presenter.contract.CloudListContract;
import com.dratelor.saas.ui.adapter.CloudListAdapter;
import com.dratelor.saas.ui.widget.MyPopupWindow;

import java.util.List;
import java.util.Map;

public class CloudListActivity extends BaseActivity<CloudListPresenter> implements View.OnClickListener, CloudListContract.View {

    private ActivityCloudListBinding mBinding;
    /**
     * deviceSn, channelId and fromFlutter come from the launching intent in getExtras.
     */
    private String deviceSn;
    private int channelId;
    private CloudListAdapter cloudListAdapter;
    /**
     * The selected plan's id and price, set on load and on each tap and sent with the pay request.
     */
    private String tenantStorageId;
    private String amount;
    /**
     * Kept from the pay info response so the failed page can show the order.
     */
    private long orderNumber;
    private boolean fromFlutter;

    /**
     * The message code that handleMessage acts on; any other code is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;

    // 支付
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        // The handler was created on the thread that built the activity, so it runs there even
        // though payV2 posts from a worker thread. Toast and finish therefore stay on that thread.
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (!TextUtils.equals(resultStatus, "9000")) {
                        // TextUtils.equals treats a null status as not equal, so a missing status
                        // also counts as failure. A success status takes no action here.
                        UIUtil.showToastSafe(R.string.cloud_order_pay_failed);
                        // finish does not stop this method, so the failed page still opens with
                        // the stored orderNumber.
                        finish();
                        PayFailedActivity.openActivity(CloudListActivity.this, orderNumber);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 在子线程中发送支付结果消息，payInfo 未被使用
     */
    private void payV2(final String payInfo) {
        // The message carries only its code, with no obj attached.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void attachContentView(ViewGroup container) {
        mBinding = ActivityCloudListBinding.inflate(getLayoutInflater(), container, true);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerCloudListComponent
                .builder()
                .appComponent(appComponent)
                .cloudListModule(new CloudListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        mPresenter.getCloudList();

        // 刷新
        mBinding.swipeCloudList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The indicator is cleared immediately instead of when the list arrives.
                mBinding.swipeCloudList.setRefreshing(false);
                mPresenter.getCloudList();
            }
        });
        // 初始化设置recyclerView
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mBinding.recycleCloudList.setLayoutManager(manager);
        // Starts with no data; getCloudListSuccess supplies the plans.
        cloudListAdapter = new CloudListAdapter(R.layout.item_cloud_list, null);

        mBinding.recycleCloudList.setAdapter(cloudListAdapter);

        return true;
    }

    @Override
    public void getExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            deviceSn = intent.getStringExtra("deviceSn");
            channelId = intent.getIntExtra("channelId", 0);
            fromFlutter = intent.getBooleanExtra("from", false);
        }
    }

    @Override
    public void setListener() {
        mBinding.titleBar.setLeftLayoutClickListener(this);
        mBinding.titleBar.setRightLayoutClickListener(this);
        mBinding.tvCloudListBuy.setOnClickListener(this);

        cloudListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: only the tapped position is checked, then the whole list
                // redraws.
                List list = cloudListAdapter.getData();
                for (int j = 0; j < list.size(); j++) {
                    if (position == j) {
                        ((CloudStorageBean) (list.get(j))).setCheck(true);
                    } else {
                        ((CloudStorageBean) (list.get(j))).setCheck(false);
                    }
                }
                cloudListAdapter.notifyDataSetChanged();
                tenantStorageId = ((CloudStorageBean) (list.get(position))).getId();
                amount = ((CloudStorageBean) (list.get(position))).getPrice();
                mBinding.tvCloudListPrice.setText(StringUtil.getSpannableString("¥" + ((CloudStorageBean) (list.get(position))).getPriceDecimal(), 0, 1, R.style.text_style_CFA863_12, R.style.text_style_CFA863_20));
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // left_layout and right_layout are the title bar's areas wired in setListener: back, and
        // help.
        if (i == R.id.left_layout) {
            finish();
        } else if (i == R.id.right_layout) {
            PopuUtil popuUtil = new PopuUtil();
            // Shows a help popup whose neutral button closes it.
            MyPopupWindow myPopupWindow = popuUtil.initAtLocationPopuWrap(this, R.layout.dialog_cloud_help);
            View contentView = myPopupWindow.getContentView();
            contentView.findViewById(R.id.neutralButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myPopupWindow.dismiss();
                }
            });
        } else if (i == R.id.tv_cloud_list_buy) {
            List list = cloudListAdapter.getData();
            // Only when plans are loaded, because tenantStorageId and amount are set from them.
            if (list.size() > 0) {
                mPresenter.getCloudPayInfo(deviceSn, channelId, tenantStorageId, amount);
            }
        }
    }

    @Override
    public void getCloudListSuccess(List<CloudStorageBean> dataItems) {
        // A null or empty list leaves the grid, the selection and the price unchanged.
        if (dataItems != null && dataItems.size() > 0) {
            CloudStorageBean cloudStorageBean = dataItems.get(0);
            cloudStorageBean.setCheck(true);
            cloudListAdapter.setList(dataItems);
            tenantStorageId = cloudStorageBean.getId();
            amount = cloudStorageBean.getPrice();
            mBinding.tvCloudListPrice.setText(StringUtil.getSpannableString("¥" + cloudStorageBean.getPriceDecimal(), 0, 1, R.style.text_style_CFA863_12, R.style.text_style_CFA863_20));
        }
    }

    @Override
    public void getCloudPayInfoSuccess(CloudPayInfoBean cloudPayInfoBean) {
        if (cloudPayInfoBean != null) {
            // Stored before paying so the failure path can pass it on.
            orderNumber = cloudPayInfoBean.getOrderNumber();
            UIUtil.showToastSafe(getString(R.string.cloud_storage_order_valid_three_days));
            payV2(cloudPayInfoBean.getPrepayInfo());
        }
    }
}
