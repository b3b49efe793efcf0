/*
 * Dagger module keeping the Login view from construction and supplying it along with a LoginModel
 * over the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.LoginModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.LoginContract;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {

    private LoginContract.View mView;

    public LoginModule(LoginContract.View view) {
        this.mView = view;
    }

    @Provides
    public LoginContract.View provideView() {
        return mView;
    }

    /**
     * With no scope annotation, each request creates a separate LoginModel.
     */
    @Provides
    public LoginContract.ILoginModel provideModel(ApiService apiService) {
        return new LoginModel(apiService);
    }
}
