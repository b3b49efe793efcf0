/*
 * Dagger module for message settings: it supplies the view stored at construction and a
 * MessageSettingModel created from the component's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MessageSettingModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageSettingContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageSettingModule {

    private MessageSettingContract.View mView;

    public MessageSettingModule(MessageSettingContract.View view) {
        this.mView = view;
    }

    @Provides
    public MessageSettingContract.View provideView() {
        return mView;
    }

    /**
     * There is no scope annotation, so a fresh MessageSettingModel is made for each request.
     */
    @Provides
    public MessageSettingContract.IMessageSettingModel provideModel(ApiService apiService) {
        return new MessageSettingModel(apiService);
    }
}
