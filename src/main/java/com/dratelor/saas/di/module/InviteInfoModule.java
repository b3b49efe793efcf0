/*
 * Keeps the view given at construction and exposes it, with a model built on ApiService, as Dagger
 * bindings for the invite-info screen.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.InviteInfoModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InviteInfoContract;

import dagger.Provides;

/**
 * Function：注入InviteInfoModule
 */
@dagger.Module
public class InviteInfoModule {
    private InviteInfoContract.View mView;

    public InviteInfoModule(InviteInfoContract.View view) {
        mView = view;
    }

    @Provides
    public InviteInfoContract.IInviteInfoModel provideModel(final ApiService apiService) {
        // Each call creates a new InviteInfoModel around the given ApiService, with no caching
        // here.
        return new InviteInfoModel(apiService);
    }

    @Provides
    public InviteInfoContract.View provideView() {
        return mView;
    }
}
