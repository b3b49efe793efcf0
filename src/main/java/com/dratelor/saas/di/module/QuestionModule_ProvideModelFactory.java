/*
 * Makes QuestionModule.provideModel available as a Dagger Factory. Each get() takes an ApiService
 * from the provider and calls the static provideModel with it and the held module. The returned
 * model passes the null check and is not cached, so every call creates a new QuestionModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionModule_ProvideModelFactory implements Factory<QuestionContract.IModel> {
  private final QuestionModule module;

  // Resolution of the service is put off until get() because it is held as a Provider.
  private final Provider<ApiService> apiServiceProvider;

  public QuestionModule_ProvideModelFactory(QuestionModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionContract.IModel get() {
    // The ApiService is obtained before the module is called, since it is the module's argument.
    return provideModel(module, apiServiceProvider.get());
  }

  public static QuestionModule_ProvideModelFactory create(QuestionModule module,
      Provider<ApiService> apiServiceProvider) {
    return new QuestionModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static QuestionContract.IModel provideModel(QuestionModule instance,
      ApiService apiService) {
    // A null model from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
