/*
 * Dagger module holding the MyOrders view from its constructor and supplying it with a
 * MyOrdersModel over the component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MyOrdersModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MyOrdersContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrdersModule {

    private MyOrdersContract.View mView;

    public MyOrdersModule(MyOrdersContract.View view) {
        this.mView = view;
    }

    @Provides
    public MyOrdersContract.View provideView() {
        return mView;
    }

    /**
     * With no scope annotation, each request creates a new MyOrdersModel.
     */
    @Provides
    public MyOrdersContract.IMyOrdersModel provideModel(ApiService apiService) {
        return new MyOrdersModel(apiService);
    }
}
