/*
 * Exposes TerminalManageModule's model binding as a Dagger Factory for
 * TerminalManageContract.ITerminalManageModel. Construction captures the module and an ApiService
 * provider, and each get() resolves the ApiService and passes both to the static provideModel,
 * which is public so it can be called without a factory instance.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.TerminalManageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TerminalManageModule_ProvideModelFactory
    implements Factory<TerminalManageContract.ITerminalManageModel> {
  private final TerminalManageModule module;

  private final Provider<ApiService> apiServiceProvider;

  public TerminalManageModule_ProvideModelFactory(
      TerminalManageModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TerminalManageContract.ITerminalManageModel get() {
    // Nothing is cached, so repeated calls repeat both the provider lookup and the module call.
    return provideModel(module, apiServiceProvider.get());
  }

  public static TerminalManageModule_ProvideModelFactory create(
      TerminalManageModule module, Provider<ApiService> apiServiceProvider) {
    return new TerminalManageModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static TerminalManageContract.ITerminalManageModel provideModel(
      TerminalManageModule instance, ApiService apiService) {
    // A null model from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
