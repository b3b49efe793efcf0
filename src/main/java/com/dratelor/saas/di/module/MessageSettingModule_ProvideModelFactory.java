/*
 * Supplies the message-setting model when injected. The factory keeps one module and one
 * ApiService provider, and each get() first calls the provider, then runs the module's
 * provideModel with that service through the static helper. No result is stored, so repeated calls
 * reach the module each time.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MessageSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageSettingModule_ProvideModelFactory implements Factory<MessageSettingContract.IMessageSettingModel> {
  private final MessageSettingModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MessageSettingModule_ProvideModelFactory(MessageSettingModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageSettingContract.IMessageSettingModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MessageSettingModule_ProvideModelFactory create(MessageSettingModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MessageSettingModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MessageSettingContract.IMessageSettingModel provideModel(
      MessageSettingModule instance, ApiService apiService) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
