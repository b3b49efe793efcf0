/*
 * Dagger module for Remind: it provides the View passed to its constructor and an IRemindModel
 * backed by a RemindModel built on the container's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.RemindModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.RemindContract;

import dagger.Module;
import dagger.Provides;

@Module
public class RemindModule {

    private RemindContract.View mView;

    public RemindModule(RemindContract.View view) {
        this.mView = view;
    }

    @Provides
    public RemindContract.IRemindModel provideModel(ApiService service) {
        return new RemindModel(service);
    }

    @Provides
    public RemindContract.View provideView() {
        return mView;
    }
}
