/*
 * Binds the frequently used apps screen: it stores the view given at construction and builds a
 * FrequentlyAppsModel around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.FrequentlyAppsModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.FrequentlyAppsContract;

import dagger.Provides;

@dagger.Module
public class FrequentlyAppsModule {

    /**
     * Set once by the constructor and returned unchanged, so a null here surfaces in the view
     * factory's null check.
     */
    private FrequentlyAppsContract.View mView;

    public FrequentlyAppsModule(FrequentlyAppsContract.View view) {
        mView = view;
    }

    /**
     * Constructs a new FrequentlyAppsModel on every call; no instance is reused here.
     */
    @Provides
    public FrequentlyAppsContract.IFrequentlyAppsModel provideModel(
            ApiService apiService){
        return new FrequentlyAppsModel(apiService);
    }

    @Provides
    public FrequentlyAppsContract.View provideView() {
        return mView;
    }

}
