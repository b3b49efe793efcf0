/*
 * Shows the amount, order number and storage name of an order whose payment failed, and lets the
 * user pay again. The order number comes from the Intent, init loads the order through
 * MyOrdersPresenter, and orderInfoSuccess fills three text views. The pay-again button calls
 * orderPay, and on success payV2 posts a message from a worker thread to mHandler, which shows a
 * toast based on the result status and reloads the order on the main thread. Pay errors with known
 * ApiException codes also show a toast and reload.
 */
package com.dratelor.saas.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dratelor.saas.R;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.PayResult;
import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.databinding.ActivityPayFailedBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMyOrdersComponent;
import com.dratelor.saas.di.module.MyOrdersModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.MyOrdersPresenter;
import com.dratelor.saas.presenter.contract.MyOrdersContract;

import java.util.Map;

/**
 * @description: 支付失败
 */
public class PayFailedActivity extends BaseActivity<MyOrdersPresenter> implements View.OnClickListener, MyOrdersContract.View {

    /**
     * Same key string as OrderDetailActivity, so both screens read an order number stored under
     * that name.
     */
    public static final String INTENT_PARAM_ORDER_NUMBER = "orderNumber";
    private long orderNumber;

    private ActivityPayFailedBinding mBinding;

    public static void openActivity(Activity activity, long orderNumber){
        Intent intent = new Intent(activity,PayFailedActivity.class);
        intent.putExtra(INTENT_PARAM_ORDER_NUMBER,orderNumber);
        activity.startActivity(intent);
    }

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivityPayFailedBinding.inflate(getLayoutInflater(),parentView,true);
    }

    @Override
    public void getExtras() {
        // Falls back to -1 when the extra is missing, and that value then goes to every presenter
        // request.
        orderNumber = getIntent().getLongExtra(INTENT_PARAM_ORDER_NUMBER, -1);
    }

    @Override
    public boolean init() {
        paddingTop(mBinding.titleBar);
        // Needs mBinding from attachContentView; the request answers through orderInfoSuccess or
        // orderInfoError.
        mPresenter.orderInfo(orderNumber);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        // Both buttons route to onClick, which tells them apart by view id.
        mBinding.tvPayFailedToMyOrders.setOnClickListener(this);
        mBinding.tvPayFailedPayAgain.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerMyOrdersComponent.builder().appComponent(appComponent)
                .myOrdersModule(new MyOrdersModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_pay_failed_to_my_orders:

                break;
            //再次支付
            case R.id.tv_pay_failed_pay_again:
                mPresenter.orderPay(orderNumber);
                break;
        }
    }

    /**
     * Required by MyOrdersContract.View; this screen never requests the list, so both list
     * callbacks are left empty.
     */
    @Override
    public void orderListSuccess(MyOrdersBean bean) {

    }

    @Override
    public void orderListError(Throwable throwable) {

    }

    @Override
    public void orderInfoSuccess(OrderBean orderBean) {
        // The amount arrives in hundredths and is scaled before formatting, so 1990 shows as 19.9.
        mBinding.tvPayFailedAmount.setText(getString(R.string.str_pay_failed_amount,(float)(orderBean.getAmount() * 0.01)));
        mBinding.tvPayFailedOrderNumber.setText(getString(R.string.str_order_number,orderBean.getOrderNumber()));
        mBinding.tvPayFailedStorageName.setText(getString(R.string.str_storage_type,orderBean.getStorageName()));
    }

    @Override
    public void orderInfoError(Throwable throwable) {
        // Only code 3042 shows a message; other API codes and non-API failures are ignored.
        if (throwable instanceof ApiException) {
            switch (((ApiException) throwable).getCode()) {
                case "3042":
                    UIUtil.showToastSafe(getString(R.string.order_not_exists));
                    break;
            }
        }
    }

    @Override
    public void orderPaySuccess(OrderPayBean orderPayBean) {
        //启动支付功能
        payV2(orderPayBean.getPrepayInfo());
    }

    @Override
    public void orderPayError(Throwable throwable) {
        // Each known code shows a toast and reloads the order so the amount and name match the
        // server; unknown codes do nothing.
        if (throwable instanceof ApiException){
            switch (((ApiException) throwable).getCode()){
                case "3042":
                    UIUtil.showToastSafe(getString(R.string.order_not_exists));
                    mPresenter.orderInfo(orderNumber);
                    break;
                case "3041":
                    UIUtil.showToastSafe(getString(R.string.create_pay_order_failed));
                    mPresenter.orderInfo(orderNumber);
                    break;
                case "3043":
                    UIUtil.showToastSafe(getString(R.string.order_status_error));
                    mPresenter.orderInfo(orderNumber);
                    break;
            }
        }
    }

    /**
     * Uses the looper of the thread that builds the activity, which is the main thread, so
     * handleMessage may touch views even though payV2 sends from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:{
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the exact status "9000" counts as success; null or any other value
                    // takes the failure branch, and both branches reload the order without sending
                    // an event.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        UIUtil.showToastSafe(R.string.cloud_order_pay_success);
                        mPresenter.orderInfo(orderNumber);
                    } else {
                        UIUtil.showToastSafe(R.string.cloud_order_pay_failed);
                        // 支付失败
                        mPresenter.orderInfo(orderNumber);

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };

    /**
     * Declared after mHandler but is a compile-time constant, so handleMessage and payV2 both see
     * the value 1.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Static accessor that payV2's runnable uses to reach mHandler.
     */
    public static Handler getHandler(PayFailedActivity activity) {
        return activity.mHandler;
    }

    public static long getOrderNumber(PayFailedActivity activity) {
        return activity.orderNumber;
    }

    /**
     * @see #mHandler
     */
    private void payV2(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                getHandler(PayFailedActivity.this).sendMessage(msg);
            }
        };
        // The message is sent from this new thread, and mHandler moves its handling back onto the
        // main looper.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
