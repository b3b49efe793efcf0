/*
 * Supplies dependencies for the CN add-device screen to Dagger: the view passed to the
 * constructor, and a CNAddDeviceModel built on the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CNAddDeviceModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CNAddDeviceModule {

    private CNAddDeviceContract.View mView;

    public CNAddDeviceModule(CNAddDeviceContract.View view) {
        // Stored once, so every provideView call returns the same view.
        this.mView = view;
    }

    @Provides
    public CNAddDeviceContract.View provideView(){
        return mView;
    }

    @Provides
    public CNAddDeviceContract.IAddDeviceModel provideModel(ApiService apiService){
        // Builds a separate CNAddDeviceModel each time it is called.
        return new CNAddDeviceModel(apiService);
    }


}
