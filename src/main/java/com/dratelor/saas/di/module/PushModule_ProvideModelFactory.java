/*
 * Supplies PushContract.IPushModel to Dagger. Each get() first pulls an ApiService from the
 * injected provider, then passes it with the held PushModule to the static provideModel, which
 * calls the module and rejects a null model. Nothing is cached, so every call repeats both steps.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.PushContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushModule_ProvideModelFactory implements Factory<PushContract.IPushModel> {
  private final PushModule module;

  // Kept as a Provider rather than an ApiService so the service is looked up on each get(), not
  // when this factory is built.
  private final Provider<ApiService> apiServiceProvider;

  public PushModule_ProvideModelFactory(PushModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PushContract.IPushModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static PushModule_ProvideModelFactory create(PushModule module,
      Provider<ApiService> apiServiceProvider) {
    return new PushModule_ProvideModelFactory(module, apiServiceProvider);
  }

  // Dagger's check turns a null model from the module into a NullPointerException.
  public static PushContract.IPushModel provideModel(PushModule instance, ApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
