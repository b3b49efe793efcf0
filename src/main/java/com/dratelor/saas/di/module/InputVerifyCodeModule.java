/*
 * Keeps the view given at construction and exposes it, along with a model built on ApiService, as
 * Dagger bindings for the verification-code screen.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.InputVerifyCodeModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import dagger.Provides;

/**
 * Function：注入InputVerifyCodeModule
 */
@dagger.Module
public class InputVerifyCodeModule {
    private InputVerifyCodeContract.View mView;

    public InputVerifyCodeModule(InputVerifyCodeContract.View view) {
        mView = view;
    }

    @Provides
    public InputVerifyCodeContract.IInputVerifyCodeModel provideModel(final ApiService apiService) {
        return new InputVerifyCodeModel(apiService);
    }

    @Provides
    public InputVerifyCodeContract.View provideView() {
        // Returns the same view object on every call, so every consumer of this binding shares the
        // one passed to the constructor.
        return mView;
    }
}
