/*
 * Dagger module for QuestionStore: it keeps the View passed to its constructor and builds a
 * QuestionStoreModel from the container's ApiService each time an IModel is needed.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.QuestionStoreModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionStoreContract;

import dagger.Module;
import dagger.Provides;

@Module
public class QuestionStoreModule{

    private QuestionStoreContract.View mView;

    public QuestionStoreModule(QuestionStoreContract.View mView) {
        this.mView = mView;
    }

    @Provides
    public QuestionStoreContract.IModel provideModel(ApiService service) {
        return new QuestionStoreModel(service);
    }

    @Provides
    public QuestionStoreContract.View provideView() {
        // The constructor's view is returned unchanged; a null one fails in the factory's null
        // check.
        return mView;
    }
}
