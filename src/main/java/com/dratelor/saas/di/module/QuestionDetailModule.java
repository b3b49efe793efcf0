/*
 * Dagger module for QuestionDetail: it supplies the View given at construction and creates a
 * QuestionDetailModel on the container's ApiService for each IModel request.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.QuestionDetailModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionDetailContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionDetailModule{

    private QuestionDetailContract.View mView;

    public QuestionDetailModule(QuestionDetailContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public QuestionDetailContract.IModel provideModel(ApiService service) {
        return new QuestionDetailModel(service);
    }

    @Provides
    public QuestionDetailContract.View provideView() {
        // Hands back the stored view unchanged; a null one fails in the view factory.
        return mView;
    }
}
