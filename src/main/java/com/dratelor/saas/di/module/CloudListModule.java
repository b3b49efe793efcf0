/*
 * Dagger module keeping the CloudList view from its constructor and supplying it, together with a
 * CloudListModel over the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CloudListModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudListContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CloudListModule {

    private CloudListContract.View mView;

    public CloudListModule(CloudListContract.View view) {
        this.mView = view;
    }

    @Provides
    public CloudListContract.View provideView() {
        return mView;
    }

    /**
     * With no scope annotation, every request for ICloudListModel creates a new instance.
     */
    @Provides
    public CloudListContract.ICloudListModel provideModel(ApiService apiService) {
        return new CloudListModel(apiService);
    }
}
