/*
 * Produces AlarmMessageDetailContract.IAlarmMessageDetailModel for Dagger from an
 * AlarmMessageDetailModule plus an ApiService provider. Each get() resolves the service first,
 * then calls the static provideModel with the module and that service. provideModel invokes the
 * module's @Provides method and throws if it returns null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AlarmMessageDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmMessageDetailModule_ProvideModelFactory implements Factory<AlarmMessageDetailContract.IAlarmMessageDetailModel> {
  private final AlarmMessageDetailModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AlarmMessageDetailModule_ProvideModelFactory(AlarmMessageDetailModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AlarmMessageDetailContract.IAlarmMessageDetailModel get() {
    // The ApiService is fetched before the module is called, so any failure in the provider
    // surfaces before a model is built.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AlarmMessageDetailModule_ProvideModelFactory create(
      AlarmMessageDetailModule module, Provider<ApiService> apiServiceProvider) {
    return new AlarmMessageDetailModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AlarmMessageDetailContract.IAlarmMessageDetailModel provideModel(
      AlarmMessageDetailModule instance, ApiService apiService) {
    // checkNotNullFromProvides turns a null model from the module into a NullPointerException at
    // injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
