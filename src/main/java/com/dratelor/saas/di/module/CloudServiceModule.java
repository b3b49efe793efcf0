/*
 * Dagger module for the cloud service screen: it returns the stored view and builds a
 * CloudServiceModel from the ApiService supplied by the component graph.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CloudServiceModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudServiceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CloudServiceModule {

    private CloudServiceContract.View mView;

    public CloudServiceModule(CloudServiceContract.View view) {
        this.mView = view;
    }

    @Provides
    public CloudServiceContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so each injection point receives its own CloudServiceModel.
     */
    @Provides
    public CloudServiceContract.ICloudServiceModel provideModel(ApiService apiService) {
        return new CloudServiceModel(apiService);
    }
}
