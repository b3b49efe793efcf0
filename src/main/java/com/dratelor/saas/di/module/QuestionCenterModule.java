/*
 * Dagger module that exposes the IView given to its constructor and builds a QuestionCenterModel
 * on the container's ApiService whenever an IModel is requested.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.QuestionCenterModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionCenterContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionCenterModule{

    private QuestionCenterContract.IView mView;

    public QuestionCenterModule(QuestionCenterContract.IView mView) {
        this.mView = mView;
    }

    @Provides
    public QuestionCenterContract.IModel provideModel(ApiService service) {
        return new QuestionCenterModel(service);
    }

    @Provides
    public QuestionCenterContract.IView provideView() {
        // Returns the constructor argument as is; a null here fails in the view factory's check.
        return mView;
    }
}
