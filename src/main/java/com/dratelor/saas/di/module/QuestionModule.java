/*
 * Dagger module for Question: it provides the View handed to its constructor and a QuestionModel
 * built on the container's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.QuestionModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionModule{

    private QuestionContract.View mView;

    public QuestionModule(QuestionContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public QuestionContract.IModel provideModel(ApiService service) {
        return new QuestionModel(service);
    }

    @Provides
    public QuestionContract.View provideView() {
        // The stored view comes back as is; if it is null, the factory's check throws.
        return mView;
    }
}
