/*
 * Binds the event category screen: it keeps the view given at construction and wraps the injected
 * ApiService in a new EventCategoryModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.EventCategoryModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.EventCategoryContract;

import dagger.Provides;

@dagger.Module
public class EventCategoryModule {

    /**
     * Assigned once by the constructor and returned by provideView without any check.
     */
    private EventCategoryContract.View mView;

    public EventCategoryModule(EventCategoryContract.View view) {
        mView = view;
    }

    /**
     * Each call builds a new EventCategoryModel, so scoping is left to the caller.
     */
    @Provides
    public EventCategoryContract.IEventCategoryModel provideModel(
            ApiService apiService){
        return new EventCategoryModel(apiService);
    }

    @Provides
    public EventCategoryContract.View provideView() {
        return mView;
    }

}
