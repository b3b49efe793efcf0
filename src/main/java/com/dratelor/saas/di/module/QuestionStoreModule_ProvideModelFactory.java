/*
 * Wraps QuestionStoreModule.provideModel as a Dagger Factory. get() pulls an ApiService from the
 * provider, then passes it with the stored module to the static provideModel, which calls the
 * module and applies Dagger's null check. No result is kept, so each call yields a new
 * QuestionStoreModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionStoreModule_ProvideModelFactory implements Factory<QuestionStoreContract.IModel> {
  private final QuestionStoreModule module;

  // Held as a Provider so the ApiService is resolved on every get(), not when the factory is
  // created.
  private final Provider<ApiService> apiServiceProvider;

  public QuestionStoreModule_ProvideModelFactory(QuestionStoreModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionStoreContract.IModel get() {
    // The service is fetched first, because the module method takes it as input.
    return provideModel(module, apiServiceProvider.get());
  }

  public static QuestionStoreModule_ProvideModelFactory create(QuestionStoreModule module,
      Provider<ApiService> apiServiceProvider) {
    return new QuestionStoreModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static QuestionStoreContract.IModel provideModel(QuestionStoreModule instance,
      ApiService apiService) {
    // Static path that other code can reuse; a null model throws.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
