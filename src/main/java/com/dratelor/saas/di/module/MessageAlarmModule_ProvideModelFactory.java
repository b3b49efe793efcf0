/*
 * Supplies Dagger with the message-alarm model by taking an ApiService from the stored provider
 * and passing it to the module's provideModel method. Both get and the static provideModel send
 * the result through the same not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageAlarmModule_ProvideModelFactory implements Factory<MessageAlarmContract.IMessageAlarmModel> {
  private final MessageAlarmModule module;

  /**
   * Kept as a provider so the ApiService is fetched on each get rather than once at construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public MessageAlarmModule_ProvideModelFactory(MessageAlarmModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageAlarmContract.IMessageAlarmModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MessageAlarmModule_ProvideModelFactory create(MessageAlarmModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MessageAlarmModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MessageAlarmContract.IMessageAlarmModel provideModel(MessageAlarmModule instance,
      ApiService apiService) {
    // Throws NullPointerException if the module returns null, so a missing model fails here rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
