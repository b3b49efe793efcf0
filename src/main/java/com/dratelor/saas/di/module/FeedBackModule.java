/*
 * Dagger module holding the FeedBack view passed in and supplying it, with a FeedBackModel built
 * on the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.FeedBackModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.FeedBackContract;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedBackModule {

    private FeedBackContract.View mView;

    public FeedBackModule(FeedBackContract.View view) {
        this.mView = view;
    }

    @Provides
    public FeedBackContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so a new FeedBackModel is made for each injection point.
     */
    @Provides
    public FeedBackContract.IFeedBackModel provideModel(ApiService apiService) {
        return new FeedBackModel(apiService);
    }
}
