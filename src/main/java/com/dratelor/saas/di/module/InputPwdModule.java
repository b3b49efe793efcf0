/*
 * Supplies the InputPwdContract view given to the constructor, and builds an InputPwdModel around
 * the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.InputPwdModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputPwdContract;

import dagger.Provides;

@dagger.Module
public class InputPwdModule {

    /**
     * Set once in the constructor and returned unchanged by provideView.
     */
    private InputPwdContract.View mView;

    public InputPwdModule(InputPwdContract.View mView){
        this.mView = mView;
    }


    /**
     * 提供View的Module
     */
    @Provides
    public InputPwdContract.View provideView(){
        return mView;
    }


    @Provides
    public InputPwdContract.IInputPwdModel provideModel(ApiService apiService){
        // The method is unscoped, so each request for the model gets a new InputPwdModel.
        return new InputPwdModel(apiService);
    }



}
