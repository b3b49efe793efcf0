/*
 * Shows one order's details and lets the user pay for it while it is unpaid. The order number
 * comes from the launching Intent, init asks MyOrdersPresenter for the order, and orderInfoSuccess
 * fills the views. For an unpaid order it also starts a once-per-second RxJava countdown, held in
 * disposable. The pay button calls orderPay, and on success payV2 posts a message from a worker
 * thread to mHandler, which checks the result status on the main thread, shows a toast and reloads
 * the order. Known ApiException codes produce toasts, and pay errors also reload the order so the
 * screen matches the server.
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
import com.dratelor.saas.common.bus.EventBusEvent;
import com.dratelor.saas.common.bus.EventBusUtils;
import com.dratelor.saas.common.util.DateUtil;
import com.dratelor.saas.common.util.UIUtil;
import com.dratelor.saas.data.bean.PayResult;
import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.databinding.ActivityOrderDetailBinding;
import com.dratelor.saas.di.component.AppComponent;
import com.dratelor.saas.di.component.DaggerMyOrdersComponent;
import com.dratelor.saas.di.module.MyOrdersModule;
import com.dratelor.saas.net.rto_exception.ApiException;
import com.dratelor.saas.presenter.MyOrdersPresenter;
import com.dratelor.saas.presenter.contract.MyOrdersContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * @description: 订单详情
 */
public class OrderDetailActivity extends BaseActivity<MyOrdersPresenter> implements View.OnClickListener, MyOrdersContract.View {

    /**
     * Key under which openActivity stores the order number and getExtras reads it back;
     * PayFailedActivity uses the same key string.
     */
    public static final String INTENT_PARAM_ORDER_NUMBER = "orderNumber";
    /**
     * The message what value that payV2 sends and mHandler matches.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Holds -1 when the Intent has no number, and is passed unchanged to every presenter request.
     */
    private long orderNumber;

    private ActivityOrderDetailBinding mBinding;
    /**
     * Countdown subscription: each startTask call replaces it, and onDestroy disposes it so no
     * later tick writes to a destroyed view.
     */
    private Disposable disposable;

    public static void openActivity(Activity activity, long orderNumber){
        Intent intent = new Intent(activity,OrderDetailActivity.class);
        intent.putExtra(INTENT_PARAM_ORDER_NUMBER,orderNumber);
        activity.startActivity(intent);
    }

    @Override
    public void attachContentView(ViewGroup parentView) {
        mBinding = ActivityOrderDetailBinding.inflate(getLayoutInflater(), parentView, true);
    }

    @Override
    public void getExtras() {
        // Falls back to -1 when the extra is missing, and the presenter then receives that value
        // as the order number.
        orderNumber = getIntent().getLongExtra(INTENT_PARAM_ORDER_NUMBER, -1);
    }

    @Override
    public boolean init() {
        // Needs mBinding from attachContentView to exist already; the request answers through
        // orderInfoSuccess or orderInfoError.
        paddingTop(mBinding.titleBar);
        mPresenter.orderInfo(orderNumber);
        return true;
    }

    @Override
    public void setListener() {
        backListener(mBinding.titleBar);
        mBinding.tvToPay.setOnClickListener(this);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view passed to MyOrdersModule,
        // which supplies the mPresenter used by every request.
        DaggerMyOrdersComponent.builder().appComponent(appComponent)
                .myOrdersModule(new MyOrdersModule(this)).build().inject(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //立即支付
            case R.id.tv_to_pay:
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
        // Storage type 1 picks the alarm-order label, and any other value picks the all-day label.
        mBinding.tvOrderType.setText(getString(orderBean.getStorageType() == 1? R.string.cloud_alarm_order:R.string.cloud_all_day_order));
        mBinding.tvStorageType.setText(orderBean.getStorageName());
        mBinding.tvOrderDeviceSn.setText(orderBean.getDeviceSn());
        // The amount arrives in hundredths and is scaled before formatting, so 1990 shows as 19.9.
        mBinding.tvOrderTotalAmount.setText(getString(R.string.str_order_total_amount,(float)(orderBean.getAmount() * 0.01)));
        mBinding.tvOrderNumber.setText(getString(R.string.str_order_number,orderBean.getOrderNumber()));
        // Reformats the create time from a seconds pattern to a minutes pattern, dropping the
        // seconds.
        mBinding.tvOrderCreateTime.setText(getString(R.string.str_order_create_time, DateUtil.string2String(orderBean.getCreateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm")));
        // Each case sets every status-dependent view, so a reload after payment fully replaces the
        // earlier state; a status other than 0, 1 or 2 leaves those views unchanged.
        switch (orderBean.getOrderStatus()){
            //待付款
            case 0:
                mBinding.ivOrderStatus.setImageResource(R.drawable.icon_order_wait_pay);
                mBinding.tvOrderStatus.setText(R.string.cloud_storage_wait_pay);
                // startTask returns early for orders outside the three-day window, and then this
                // visible text is never written.
                mBinding.tvOrderCancelTime.setVisibility(View.VISIBLE);
                //开始取消订单倒计时
                startTask(orderBean.getCreateTime());
                mBinding.tvOrderCancelReason.setVisibility(View.GONE);
                mBinding.rlToPay.setVisibility(View.VISIBLE);
                mBinding.tvOrderUpdateTime.setVisibility(View.GONE);
                break;
            //已完成
            case 1:
                mBinding.ivOrderStatus.setImageResource(R.drawable.icon_order_complete);
                mBinding.tvOrderStatus.setText(getString(R.string.has_finish));
                mBinding.tvOrderCancelTime.setVisibility(View.GONE);
                mBinding.tvOrderCancelReason.setVisibility(View.GONE);
                mBinding.rlToPay.setVisibility(View.GONE);
                mBinding.tvOrderUpdateTime.setVisibility(View.VISIBLE);
                mBinding.tvOrderUpdateTime.setText(getString(R.string.str_order_update_time, DateUtil.string2String(orderBean.getUpdateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm")));
                break;
            //已取消
            case 2:
                mBinding.ivOrderStatus.setImageResource(R.drawable.icon_order_cancel);
                mBinding.tvOrderStatus.setText(getString(R.string.has_cancel));
                mBinding.tvOrderCancelTime.setVisibility(View.GONE);
                mBinding.tvOrderCancelReason.setVisibility(View.VISIBLE);
                mBinding.rlToPay.setVisibility(View.GONE);
                mBinding.tvOrderUpdateTime.setVisibility(View.VISIBLE);
                mBinding.tvOrderUpdateTime.setText(getString(R.string.str_order_cancel_time, DateUtil.string2String(orderBean.getUpdateTime(),"yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm")));
                break;
        }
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
        // Each known code shows a toast and then reloads the order, so the status, pay button and
        // countdown match the server; unknown codes do nothing.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null)
            disposable.dispose();
    }

    /**
     * Static accessor that payV2's runnable uses to reach mHandler.
     */
    public static Handler getHandler(OrderDetailActivity activity) {
        return activity.mHandler;
    }

    public static long getOrderNumber(OrderDetailActivity activity) {
        return activity.orderNumber;
    }

    /**
     * Uses the looper of the thread that builds the activity, which is the main thread, so
     * handleMessage may update views even though payV2 sends from a worker thread.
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
                    // takes the failure branch, and both branches reload the order.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        UIUtil.showToastSafe(R.string.cloud_order_pay_success);
                        // Sends an event with this code through EventBusUtils before reloading;
                        // the failure branch sends none.
                        EventBusUtils.sendEvent(new EventBusEvent(1118530));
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
     * @see #mHandler
     */
    private void payV2(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                getHandler(OrderDetailActivity.this).sendMessage(msg);
            }
        };
        // The message is sent from this new thread, and mHandler moves its handling back onto the
        // main looper.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //开始倒数计时
    @SuppressLint("CheckResult")
    private void startTask(String createTime) {
        long cancelTime;
        long curTime = System.currentTimeMillis();
        // Parses with the same seconds pattern used for display, and the result is compared
        // directly with currentTimeMillis.
        long createTimeStamp = DateUtil.dateToTimeStamp(DateUtil.stringToDate(createTime,"yyyy-MM-dd HH:mm:ss"));
        //小于0或者大于3天，说明已经过期
        if (curTime - createTimeStamp < 0 || curTime - createTimeStamp > 259200000L )
            return;
        // Remaining milliseconds of the 259200000 ms (72 h) window; an order created 24 h ago
        // gives 259200000 - 86400000 = 172800000.
        cancelTime = 259200000L - (curTime - createTimeStamp);
        // Disposing first keeps a single countdown running when the order is reloaded after a
        // payment attempt.
        if (disposable != null)
            disposable.dispose();
        // Emits 0, 1, 2 and so on, one per second starting immediately, cancelTime values in all;
        // it runs on the io scheduler and delivers each value on the main thread to
        // updateCountDown.
        disposable = Flowable.intervalRange(0,cancelTime,0,1,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> updateCountDown(cancelTime,aLong))
                .doOnComplete(() -> { })
                .subscribe();
    }

    static void runEmptyTask() {
    }

    private void updateCountDown(long endTime,Long c) throws Exception {
        // Shows endTime minus the elapsed ticks in milliseconds: with endTime 172800000 and c =
        // 10, it formats 172790000.
        mBinding.tvOrderCancelTime.setText(getString(R.string.str_order_wait_pay_time,DateUtil.timeStamp2CountDown(endTime - c * 1000)));
    }
}
