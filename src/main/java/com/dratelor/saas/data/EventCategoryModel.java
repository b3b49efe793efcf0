/*
 * Passes event category requests straight to ApiService. The caller supplies both the tenant ID
 * and the finished request body, so this model adds no parameters.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.data.bean.BaseBean;
import com.dratelor.saas.data.bean.EventCategoryBean;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.EventCategoryContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class EventCategoryModel implements EventCategoryContract.IEventCategoryModel {

    private ApiService mApiService;

    public EventCategoryModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<EventCategoryBean>> getEventCategorys(String tenantID, RequestBody body) {
        return mApiService.getEventCategorys(tenantID, body);
    }

}
