/*
 * Supplies the feedback-check view handed in at construction and a CheckFeedBackModel built on the
 * injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckFeedBackModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckFeedBackContract;

import dagger.Provides;

@dagger.Module
public class CheckFeedBackModule {
    private CheckFeedBackContract.View mView;

    public CheckFeedBackModule(CheckFeedBackContract.View view) {
        this.mView = view;
    }

    @Provides
    public CheckFeedBackContract.ICheckFeedBackModel provideModel(ApiService apiService) {
        // Constructs a new model on every call; the module caches no model.
        return new CheckFeedBackModel(apiService);
    }

    @Provides
    public CheckFeedBackContract.View provideView() {
        return this.mView;
    }
}
