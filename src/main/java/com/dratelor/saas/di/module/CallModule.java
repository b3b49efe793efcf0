/*
 * Dagger module that holds the Call view passed in and supplies it, along with a CallModel built
 * on the component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CallModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CallContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CallModule {

    private CallContract.View mView;

    public CallModule(CallContract.View view) {
        this.mView = view;
    }

    @Provides
    public CallContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each PlayController injection gets a new CallModel.
     */
    @Provides
    public CallContract.ICallModel provideModel(ApiService apiService) {
        return new CallModel(apiService);
    }
}
