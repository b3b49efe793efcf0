/*
 * Keeps the view given at construction and exposes it, with a MessageSystemModel over the injected
 * ApiService, as two bindings.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.MessageSystemModel;
import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageSystemContract;

import dagger.Provides;

@dagger.Module
public class MessageSystemModule {
    private MessageSystemContract.View mView;

    public MessageSystemModule(MessageSystemContract.View view) {
        this.mView = view;
    }

    @Provides
    public MessageSystemContract.IMessageSystemModel provideModel(ApiService apiService) {
        // A new model is built on each call.
        return new MessageSystemModel(apiService);
    }

    @Provides
    public MessageSystemContract.View provideView() {
        // Hands back the same stored view every time.
        return mView;
    }
}
