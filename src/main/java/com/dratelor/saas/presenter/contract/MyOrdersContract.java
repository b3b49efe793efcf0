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
         * The list pages by cursor (MyOrdersActivity.PageInfo): the orders after lastId, newest first.
         *
         * @param lastId   id of the last order loaded, null for the first page
         * @param pageSize orders per page
         */
        Observable<BaseBean<MyOrdersBean>> orderList(Long lastId, int pageSize);

        Observable<BaseBean<OrderBean>> orderInfo(long orderId);

        Observable<BaseBean<OrderPayBean>> orderPay(long orderId);
    }
}
