/*
 * Dagger module for terminal management: provideView returns the view given at construction, and
 * provideModel wraps the injected ApiService in a new TerminalManageModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.TerminalManageModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TerminalManageContract;

import dagger.Module;
import dagger.Provides;

@Module
public class TerminalManageModule {

    private TerminalManageContract.View mView;

    public TerminalManageModule(TerminalManageContract.View view) {
        this.mView = view;
    }

    @Provides
    public TerminalManageContract.View provideView() {
        return mView;
    }

    @Provides
    public TerminalManageContract.ITerminalManageModel provideModel(ApiService apiService) {
        // Unscoped, so each injection gets its own model.
        return new TerminalManageModel(apiService);
    }
}
