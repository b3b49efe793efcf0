/*
 * Supplies the record-detail view given at construction and builds a CheckRecordDetailModel from
 * the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckRecordDetailModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;

import dagger.Provides;

@dagger.Module
public class CheckRecordDetailModule {
    /**
     * Returned unchanged by provideView.
     */
    private CheckRecordDetailContract.View mView;

    public CheckRecordDetailModule(CheckRecordDetailContract.View view) {
        this.mView = view;
    }

    @Provides
    public CheckRecordDetailContract.IModel provideModel(ApiService apiService) {
        // No caching: each call constructs a separate model over the supplied ApiService.
        return new CheckRecordDetailModel(apiService);
    }

    @Provides
    public CheckRecordDetailContract.View provideView() {
        return this.mView;
    }

}
