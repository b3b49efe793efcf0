/*
 * Supplies the InputPhoneContract view given to the constructor, and builds an InputPhoneModel
 * around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.InputPhoneModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputPhoneContract;

import dagger.Provides;

@dagger.Module
public class InputPhoneModule {

    /**
     * Set once in the constructor. The view factory rejects it if it is null.
     */
    private InputPhoneContract.View mView;

    public InputPhoneModule(InputPhoneContract.View mView){
        this.mView = mView;
    }


    /**
     * 提供View的Module
     */
    @Provides
    public InputPhoneContract.View provideView(){
        return mView;
    }


    @Provides
    public InputPhoneContract.IInputPhoneModel provideModel(ApiService apiService){
        // The method is unscoped, so each request for the model gets a new InputPhoneModel.
        return new InputPhoneModel(apiService);
    }



}
