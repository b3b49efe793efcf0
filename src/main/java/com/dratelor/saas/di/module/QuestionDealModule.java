/*
 * Dagger module for QuestionDeal: it keeps the View passed to its constructor and builds a
 * QuestionDealModel from the container's ApiService on each request.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.QuestionDealModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionDealContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionDealModule{

    private QuestionDealContract.View mView;

    public QuestionDealModule(QuestionDealContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public QuestionDealContract.IModel provideModel(ApiService service) {
        return new QuestionDealModel(service);
    }

    @Provides
    public QuestionDealContract.View provideView() {
        // The view is returned unchanged; a null one is caught by the factory's check.
        return mView;
    }
}
