/*
 * Supplies the message-system model: get() takes an ApiService from the stored provider and passes
 * it to MessageSystemModule.provideModel through the static helper. That module method builds a
 * new MessageSystemModel per call and this factory caches nothing, so each get() yields a distinct
 * model object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageSystemContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageSystemModule_ProvideModelFactory implements Factory<MessageSystemContract.IMessageSystemModel> {
  private final MessageSystemModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MessageSystemModule_ProvideModelFactory(MessageSystemModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageSystemContract.IMessageSystemModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MessageSystemModule_ProvideModelFactory create(MessageSystemModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MessageSystemModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MessageSystemContract.IMessageSystemModel provideModel(
      MessageSystemModule instance, ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException on a null result, and the shown module
    // never returns a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
