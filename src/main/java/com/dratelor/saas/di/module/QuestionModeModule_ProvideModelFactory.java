/*
 * Adapts QuestionModeModule.provideModel to Dagger's Factory. get() resolves an ApiService from
 * the provider and passes it with the held module to the static provideModel, which calls the
 * module and null-checks the result. Nothing is stored, so each get() produces a new
 * QuestionModeModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionModeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionModeModule_ProvideModelFactory implements Factory<QuestionModeContract.IModel> {
  private final QuestionModeModule module;

  // Kept as a Provider so the ApiService is looked up on each get(), not at construction.
  private final Provider<ApiService> apiServiceProvider;

  public QuestionModeModule_ProvideModelFactory(QuestionModeModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionModeContract.IModel get() {
    // The service must be resolved first, because it is the argument of the module method.
    return provideModel(module, apiServiceProvider.get());
  }

  public static QuestionModeModule_ProvideModelFactory create(QuestionModeModule module,
      Provider<ApiService> apiServiceProvider) {
    return new QuestionModeModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static QuestionModeContract.IModel provideModel(QuestionModeModule instance,
      ApiService apiService) {
    // Static so callers can use it without a factory instance; a null result throws.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
