/*
 * Stores the view passed in and offers it, together with an OpenAppInfoModel over the injected
 * ApiService, as bindings.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.OpenAppInfoModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.OpenAppInfoContract;

import dagger.Provides;

@dagger.Module
public class OpenAppInfoModule {
    private OpenAppInfoContract.View mView;

    public OpenAppInfoModule(OpenAppInfoContract.View view) {
        this.mView = view;
    }

    @Provides
    public OpenAppInfoContract.Model provideModel(ApiService apiService) {
        // Builds a fresh model per call.
        return new OpenAppInfoModel(apiService);
    }

    @Provides
    public OpenAppInfoContract.View provideView() {
        // Returns the same stored view on each call, or null if the module was built with null.
        return mView;
    }
}
