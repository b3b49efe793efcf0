package com.dratelor.saas.presenter.contract;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.ui.widget.BaseView;

import io.reactivex.Observable;

/**
 * 云存储订单：列表、详情、支付。
 */
public interface MyOrdersContract {

    interface View extends BaseView {

        void orderListSuccess(MyOrdersBean bean);

        void orderListError(Throwable e);

        void orderInfoSuccess(OrderBean bean);

        void orderInfoError(Throwable e);

        void orderPaySuccess(OrderPayBean bean);

        void orderPayError(Throwable e);
    }

    interface IMyOrdersModel {

        /**
         * @param orderStatus null for orders of every status
         * @param pageIndex   page number, from 1
         */
        Observable<BaseBean<MyOrdersBean>> orderList(Long orderStatus, int pageIndex);

        Observable<BaseBean<OrderBean>> orderInfo(long orderId);

        Observable<BaseBean<OrderPayBean>> orderPay(long orderId);
    }
}
