/*
 * Dagger module for alarm messages: it hands back the view passed in and creates a
 * MessageAlarmModel on the ApiService the component provides.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MessageAlarmModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageAlarmModule {

    private MessageAlarmContract.View mView;

    public MessageAlarmModule(MessageAlarmContract.View view) {
        this.mView = view;
    }

    @Provides
    public MessageAlarmContract.View provideView() {
        return mView;
    }

    /**
     * With no scope annotation, each request builds its own MessageAlarmModel.
     */
    @Provides
    public MessageAlarmContract.IMessageAlarmModel provideModel(ApiService apiService) {
        return new MessageAlarmModel(apiService);
    }
}
