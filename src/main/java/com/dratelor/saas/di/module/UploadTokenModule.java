/*
 * Binds UploadTokenContract types for Dagger: the view passed in is returned unchanged, and each
 * model request builds a new UploadTokenModel from the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.UploadTokenModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.UploadTokenContract;

import dagger.Provides;

/**
 * Dagger模块
 */
@dagger.Module
public class UploadTokenModule {

    private UploadTokenContract.View mView;

    public UploadTokenModule(UploadTokenContract.View mView){
        this.mView = mView;
    }

    @Provides
    public UploadTokenContract.Model provideModel(ApiService apiService){
        return new UploadTokenModel(apiService);
    }

    @Provides
    public UploadTokenContract.View provideView(){
        return mView;
    }
}
