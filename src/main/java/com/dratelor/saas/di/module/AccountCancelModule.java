/*
 * Supplies the account-cancel screen's dependencies to Dagger: the view handed in at construction,
 * and a model built around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AccountCancelModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AccountCancelContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AccountCancelModule {

    private AccountCancelContract.View mView;

    /**
     * The view is stored once here, and provideView returns that same object on every request.
     */
    public AccountCancelModule(AccountCancelContract.View view) {
        this.mView = view;
    }

    @Provides
    public AccountCancelContract.View provideView() {
        return mView;
    }

    @Provides
    public AccountCancelContract.Model provideModel(ApiService apiService){
        // Builds a fresh AccountCancelModel on each call.
        return new AccountCancelModel(apiService);
    }
}
