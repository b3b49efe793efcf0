/*
 * Wraps QuestionDealModule.provideModel as a Dagger Factory. On each get(), it takes an ApiService
 * from the provider, hands it with the stored module to the static provideModel, and returns the
 * module's result once it passes the null check. With no caching, every call gives a new
 * QuestionDealModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionDealContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDealModule_ProvideModelFactory implements Factory<QuestionDealContract.IModel> {
  private final QuestionDealModule module;

  // A provider rather than a service, so the ApiService is resolved per get() call, not at
  // construction.
  private final Provider<ApiService> apiServiceProvider;

  public QuestionDealModule_ProvideModelFactory(QuestionDealModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionDealContract.IModel get() {
    // The ApiService lookup comes first because the module method needs it as its argument.
    return provideModel(module, apiServiceProvider.get());
  }

  public static QuestionDealModule_ProvideModelFactory create(QuestionDealModule module,
      Provider<ApiService> apiServiceProvider) {
    return new QuestionDealModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static QuestionDealContract.IModel provideModel(QuestionDealModule instance,
      ApiService apiService) {
    // Static entry point that other code can call without a factory; a null model throws.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
