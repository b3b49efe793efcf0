/*
 * Presents the user's orders: a single order's details, a paged order list and payment data for an
 * order. Each method takes an Rx stream from the injected model, passes it through compatResult(),
 * and subscribes a ProgressSubcriber. The subscriber forwards the result or the Throwable to the
 * matching view method, after hasView() allows it. Failures call super.onError before the view's
 * error method, so the subscriber's own handling always runs first.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.net.rto_rxbuild.RxHttpReponseCompat;
import com.dratelor.saas.net.rto_subscriber.ProgressSubcriber;
import com.dratelor.saas.presenter.contract.MyOrdersContract;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

public class MyOrdersPresenter extends BasePresenter<MyOrdersContract.IMyOrdersModel, MyOrdersContract.View> {

    @Inject
    public MyOrdersPresenter(MyOrdersContract.IMyOrdersModel model, MyOrdersContract.View view) {
        super(model, view);
    }

    /**
     * orderInfo and orderPay build ProgressSubcriber with only context and view, while orderList
     * also passes true. What that third argument changes is decided inside ProgressSubcriber.
     */
    public void orderInfo(long orderId) {
        mModel.orderInfo(orderId)
                .compose(RxHttpReponseCompat.<OrderBean>compatResult())
                .subscribe(new ProgressSubcriber<OrderBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.orderInfoError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull OrderBean data) {
                        if (hasView()) {
                            mView.orderInfoSuccess(data);
                        }
                    }
                });
    }

    public void orderList(@Nullable Long orderStatus, int pageIndex) {
        mModel.orderList(orderStatus, pageIndex)
                .compose(RxHttpReponseCompat.<MyOrdersBean>compatResult())
                .subscribe(new ProgressSubcriber<MyOrdersBean>(mContext, mView, true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.orderListError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull MyOrdersBean data) {
                        if (hasView()) {
                            mView.orderListSuccess(data);
                        }
                    }
                });
    }

    /**
     * The OrderPayBean from the model goes to orderPaySuccess untouched, and errors go to
     * orderPayError once super.onError has run.
     */
    public void orderPay(long orderId) {
        mModel.orderPay(orderId)
                .compose(RxHttpReponseCompat.<OrderPayBean>compatResult())
                .subscribe(new ProgressSubcriber<OrderPayBean>(mContext, mView) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (hasView()) {
                            mView.orderPayError(e);
                        }
                    }

                    @Override
                    public void onNext(@NonNull OrderPayBean data) {
                        if (hasView()) {
                            mView.orderPaySuccess(data);
                        }
                    }
                });
    }
}
