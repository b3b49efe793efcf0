/*
 * Dagger module for the video channel screen: provideView returns the view given at construction,
 * and provideModel wraps the injected ApiService in a new VideoChannelModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.VideoChannelModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.VideoChannelContract;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoChannelModule {

    private VideoChannelContract.View mView;

    public VideoChannelModule(VideoChannelContract.View view) {
        this.mView = view;
    }

    @Provides
    public VideoChannelContract.View provideView() {
        return mView;
    }

    @Provides
    public VideoChannelContract.IVideoChannelModel provideModel(ApiService apiService) {
        // Unscoped, so each injection gets its own model.
        return new VideoChannelModel(apiService);
    }
}
