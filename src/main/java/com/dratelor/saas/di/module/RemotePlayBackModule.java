/*
 * Dagger module for remote playback: provideView hands back the view given at construction, and
 * provideModel wraps the injected ApiService in a new RemotePlayBackModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.RemotePlayBackModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RemotePlayBackContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RemotePlayBackModule {

    private RemotePlayBackContract.View mView;

    public RemotePlayBackModule(RemotePlayBackContract.View view) {
        this.mView = view;
    }

    @Provides
    public RemotePlayBackContract.View provideView() {
        return mView;
    }

    @Provides
    public RemotePlayBackContract.IRemotePlayBackModel provideModel(ApiService apiService) {
        // Unscoped, so each injection gets its own model.
        return new RemotePlayBackModel(apiService);
    }
}
