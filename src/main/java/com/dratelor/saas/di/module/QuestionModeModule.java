/*
 * Dagger module for QuestionMode: it holds the View passed to its constructor and builds a
 * QuestionModeModel on the container's ApiService whenever an IModel is asked for.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.QuestionModeModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionModeContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionModeModule{

    private QuestionModeContract.View mView;

    public QuestionModeModule(QuestionModeContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public QuestionModeContract.IModel provideModel(ApiService service) {
        return new QuestionModeModel(service);
    }

    @Provides
    public QuestionModeContract.View provideView() {
        // Returns the constructor's view unchanged; the factory rejects a null one.
        return mView;
    }
}
