/*
 * Binds the channel list view passed at construction and builds its model around the injected
 * ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.ChannelListModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.ChannelListContract;

import dagger.Provides;

@dagger.Module
public class ChannelListModule {

    /**
     * Returned as is by provideView; null here makes its factory throw on lookup.
     */
    private ChannelListContract.View mView;

    public ChannelListModule(ChannelListContract.View view) {
        mView = view;
    }

    @Provides
    public ChannelListContract.IModel provideModel(ApiService apiService) {
        // Builds a new model on each call, so this method never returns a shared model.
        return new ChannelListModel(apiService);
    }

    @Provides
    public ChannelListContract.View provideView() {
        return mView;
    }
}
