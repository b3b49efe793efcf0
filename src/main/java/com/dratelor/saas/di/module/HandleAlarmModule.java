/*
 * Supplies the HandleAlarmContract view given to the constructor, and builds a HandleAlarmModel
 * around the injected ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.HandleAlarmModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.HandleAlarmContract;

import dagger.Provides;

@dagger.Module
public class HandleAlarmModule {

    /**
     * Set once in the constructor. The view factory rejects it if it is null.
     */
    private HandleAlarmContract.View mView;

    public HandleAlarmModule(HandleAlarmContract.View mView){
        this.mView = mView;
    }


    /**
     * 提供View的Module
     */
    @Provides
    public HandleAlarmContract.View provideView(){
        return mView;
    }


    @Provides
    public HandleAlarmContract.IModel provideModel(ApiService apiService){
        // The method is unscoped, so each request for the model gets a new HandleAlarmModel.
        return new HandleAlarmModel(apiService);
    }



}
