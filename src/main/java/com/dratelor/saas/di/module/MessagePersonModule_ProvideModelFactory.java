/*
 * Supplies the message-person model to the injection graph. get() pulls an ApiService from the
 * stored provider and hands it, with the stored module, to the static provideModel, which calls
 * the module's own provideModel. Nothing is cached here, so every get() asks the provider and the
 * module again.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessagePersonContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagePersonModule_ProvideModelFactory implements Factory<MessagePersonContract.IMessagePersonModel> {
  private final MessagePersonModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MessagePersonModule_ProvideModelFactory(MessagePersonModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessagePersonContract.IMessagePersonModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MessagePersonModule_ProvideModelFactory create(MessagePersonModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MessagePersonModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MessagePersonContract.IMessagePersonModel provideModel(MessagePersonModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
