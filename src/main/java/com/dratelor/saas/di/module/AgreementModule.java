/*
 * Dagger module keeping the AgreementContract view passed at construction and supplying it
 * together with an AgreementModel over ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.AgreementModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AgreementContract;

import dagger.Module;
import dagger.Provides;

@Module
public class AgreementModule {

    private AgreementContract.View mView;

    public AgreementModule(AgreementContract.View view) {
        this.mView = view;
    }

    @Provides
    public AgreementContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so every request creates a separate AgreementModel.
     */
    @Provides
    public AgreementContract.IAgreementModel provideModel(ApiService apiService) {
        return new AgreementModel(apiService);
    }
}
