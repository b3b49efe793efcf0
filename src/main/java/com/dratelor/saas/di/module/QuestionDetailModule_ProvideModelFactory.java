/*
 * Exposes QuestionDetailModule.provideModel as a Dagger Factory. get() obtains an ApiService from
 * its provider, then calls the static provideModel with that service and the stored module. The
 * result passes Dagger's null check and is returned uncached, so each call creates a new
 * QuestionDetailModel.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.QuestionDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDetailModule_ProvideModelFactory implements Factory<QuestionDetailContract.IModel> {
  private final QuestionDetailModule module;

  // The service is wrapped in a Provider so it is only resolved when get() runs.
  private final Provider<ApiService> apiServiceProvider;

  public QuestionDetailModule_ProvideModelFactory(QuestionDetailModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionDetailContract.IModel get() {
    // The service is fetched before the module call, since provideModel takes it as a parameter.
    return provideModel(module, apiServiceProvider.get());
  }

  public static QuestionDetailModule_ProvideModelFactory create(QuestionDetailModule module,
      Provider<ApiService> apiServiceProvider) {
    return new QuestionDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static QuestionDetailContract.IModel provideModel(QuestionDetailModule instance,
      ApiService apiService) {
    // Throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
