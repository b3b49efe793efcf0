/*
 * Dagger module for person messages: it returns the view given to its constructor and supplies a
 * MessagePersonModel backed by the graph's ApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MessagePersonModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessagePersonContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MessagePersonModule {

    private MessagePersonContract.View mView;

    public MessagePersonModule(MessagePersonContract.View view) {
        this.mView = view;
    }

    @Provides
    public MessagePersonContract.View provideView() {
        return mView;
    }

    /**
     * Unscoped, so every injection point gets a new MessagePersonModel instance.
     */
    @Provides
    public MessagePersonContract.IMessagePersonModel provideModel(ApiService apiService) {
        return new MessagePersonModel(apiService);
    }
}
