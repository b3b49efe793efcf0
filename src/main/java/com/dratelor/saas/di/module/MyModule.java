/*
 * Dagger module that supplies the My view passed to its constructor and a MyModel built on the
 * graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MyModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MyContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyModule {

    private MyContract.View mView;

    public MyModule(MyContract.View view) {
        this.mView = view;
    }

    @Provides
    public MyContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection point receives its own MyModel.
     */
    @Provides
    public MyContract.IMyModel provideModel(ApiService apiService) {
        return new MyModel(apiService);
    }
}
