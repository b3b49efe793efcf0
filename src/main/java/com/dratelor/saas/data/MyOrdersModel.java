/*
 * Lists cloud storage orders page by page and loads or pays for one order by its id. Each call
 * builds a fresh ParamUtil map, and the id values go into it as numbers.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.common.util.ParamUtil;
import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.response.MyOrdersBean;
import com.dratelor.saas.data.bean.response.OrderBean;
import com.dratelor.saas.data.bean.response.OrderPayBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MyOrdersContract;

import io.reactivex.Observable;

import java.util.TreeMap;

/**
 * 云存储订单数据 model
 */
public class MyOrdersModel implements MyOrdersContract.IMyOrdersModel {

    private ApiService mApiService;

    public MyOrdersModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<MyOrdersBean>> orderList(Long lastId, int pageSize) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        // A null lastId leaves the key out of the body entirely: orderList(null, 20) sends only
        // pageSize 20, while a non-null lastId is sent next to it.
        if (lastId != null) {
            params.put("lastId", lastId);
        }
        params.put("pageSize", pageSize);
        return mApiService.orderList(ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<OrderBean>> orderInfo(long orderId) {
        // orderInfo and orderPay send the same body, just orderId; they differ only in the
        // endpoint and the answer type.
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("orderId", orderId);
        return mApiService.orderInfo(ParamUtil.getBody(params));
    }

    @Override
    public Observable<BaseBean<OrderPayBean>> orderPay(long orderId) {
        TreeMap<String, Object> params = ParamUtil.getParma();
        params.put("orderId", orderId);
        return mApiService.orderPay(ParamUtil.getBody(params));
    }
}
