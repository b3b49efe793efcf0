/*
 * Turns QuestionCenterModule.provideModel into a Dagger Factory. get() resolves an ApiService from
 * the provider, then passes it with the stored module to the static provideModel. That calls the
 * module and applies Dagger's null check, so each call yields a new QuestionCenterModel or throws.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionCenterModule_ProvideModelFactory implements Factory<QuestionCenterContract.IModel> {
  private final QuestionCenterModule module;

  // A Provider, so resolving the ApiService waits until get() runs.
  private final Provider<ApiService> apiServiceProvider;

  public QuestionCenterModule_ProvideModelFactory(QuestionCenterModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionCenterContract.IModel get() {
    // The ApiService is fetched before the module is called, because the module needs it as an
    // argument.
    return provideModel(module, apiServiceProvider.get());
  }

  public static QuestionCenterModule_ProvideModelFactory create(QuestionCenterModule module,
      Provider<ApiService> apiServiceProvider) {
    return new QuestionCenterModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static QuestionCenterContract.IModel provideModel(QuestionCenterModule instance,
      ApiService apiService) {
    // The module builds the model with new, so the null check here can only fail if that code
    // changes.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
