/*
 * Dagger module that supplies the PlayUrl view given at construction and a PlayUrlModel built from
 * the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.PlayUrlModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PlayUrlContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PlayUrlModule {

    private PlayUrlContract.View mView;

    public PlayUrlModule(PlayUrlContract.View view) {
        this.mView = view;
    }

    @Provides
    public PlayUrlContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so every injection point gets a separate PlayUrlModel.
     */
    @Provides
    public PlayUrlContract.IPlayUrlModel provideModel(ApiService apiService) {
        return new PlayUrlModel(apiService);
    }
}
