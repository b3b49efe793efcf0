/*
 * Dagger module that holds the AddDevice view given to its constructor and supplies it, along with
 * a model built on the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AddDeviceModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AddDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AddDeviceModule {

    private AddDeviceContract.View mView;

    public AddDeviceModule(AddDeviceContract.View view) {
        this.mView = view;
    }

    @Provides
    public AddDeviceContract.View provideView() {
        return mView;
    }

    /**
     * This method is unscoped, so each injection point gets a new AddDeviceModel.
     */
    @Provides
    public AddDeviceContract.IAddDeviceModel provideModel(ApiService apiService) {
        return new AddDeviceModel(apiService);
    }
}
