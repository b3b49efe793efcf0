/*
 * Dagger module for video check items: provideView returns the IView given at construction, and
 * provideModel wraps the injected ApiService in a new VideoCheckItemModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.VideoCheckItemModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.VideoCheckItemContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoCheckItemModule {

    private VideoCheckItemContract.IView mView;

    public VideoCheckItemModule(VideoCheckItemContract.IView view) {
        this.mView = view;
    }

    @Provides
    public VideoCheckItemContract.IView provideView() {
        return mView;
    }

    @Provides
    public VideoCheckItemContract.IModel provideModel(ApiService apiService) {
        // Unscoped, so each injection gets its own model.
        return new VideoCheckItemModel(apiService);
    }
}
