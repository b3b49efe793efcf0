/*
 * Dagger module for the cloud alarm screen: it stores the constructor's View and builds a new
 * CloudAlarmModel around the injected ApiService on each model request.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CloudAlarmModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CloudAlarmContract;

import dagger.Provides;

@dagger.Module
public class CloudAlarmModule {

    /**
     * Set only by the constructor; provideView hands back this same reference every time.
     */
    private CloudAlarmContract.View mView;

    public CloudAlarmModule(CloudAlarmContract.View view) {
        mView = view;
    }

    @Provides
    public CloudAlarmContract.ICloudAlarmModel provideModel(ApiService apiService) {
        return new CloudAlarmModel(apiService);
    }

    @Provides
    public CloudAlarmContract.View provideView() {
        return mView;
    }
}
