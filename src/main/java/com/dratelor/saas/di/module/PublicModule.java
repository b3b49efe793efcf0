/*
 * Holds the view given to the constructor and offers it, with a PublicModel over the injected
 * ApiService, as bindings.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.PublicModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PublicContract;

import dagger.Provides;

@dagger.Module
public class PublicModule {
    private PublicContract.View mView;

    public PublicModule(PublicContract.View view) {
        this.mView = view;
    }

    @Provides
    public PublicContract.IModel provideModel(ApiService apiService) {
        // Creates a new PublicModel per call.
        return new PublicModel(apiService);
    }

    @Provides
    public PublicContract.View provideView() {
        // Returns the stored view each time.
        return mView;
    }
}
