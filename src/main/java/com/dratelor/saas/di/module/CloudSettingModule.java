/*
 * Dagger module for the cloud setting screen: it supplies the view it was constructed with and a
 * CloudSettingModel built on the component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CloudSettingModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CloudSettingModule {

    private CloudSettingContract.View mView;

    public CloudSettingModule(CloudSettingContract.View view) {
        this.mView = view;
    }

    @Provides
    public CloudSettingContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so a fresh CloudSettingModel is made for every request.
     */
    @Provides
    public CloudSettingContract.ICloudSettingModel provideModel(ApiService apiService) {
        return new CloudSettingModel(apiService);
    }
}
