/*
 * Keeps the view it was built with and offers it, plus a PeopleModel wrapping the injected
 * ApiService, as bindings.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.PeopleModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PeopleContract;

import dagger.Provides;

@dagger.Module
public class PeopleModule {
    private PeopleContract.View mView;

    public PeopleModule(PeopleContract.View view) {
        this.mView = view;
    }

    @Provides
    public PeopleContract.IPeopleModel provideModel(ApiService apiService) {
        // Returns a new PeopleModel on each call.
        return new PeopleModel(apiService);
    }

    @Provides
    public PeopleContract.View provideView() {
        // Returns the stored view unchanged.
        return mView;
    }
}
