/*
 * Provides the category-detail view passed to the constructor and a CheckRecordCategoryDetailModel
 * wrapped around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.CheckRecordCategoryDetailModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;

import dagger.Provides;

@dagger.Module
public class CheckRecordCategoryDetailModule {

    /**
     * Never reassigned after construction, so every provideView call returns this same reference.
     */
    private CheckRecordCategoryDetailContract.View mView;

    public CheckRecordCategoryDetailModule(CheckRecordCategoryDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public CheckRecordCategoryDetailContract.IModel provideModel(ApiService apiService) {
        // Each call yields a new model instance.
        return new CheckRecordCategoryDetailModel(apiService);
    }

    @Provides
    public CheckRecordCategoryDetailContract.View provideView() {
        return mView;
    }
}
