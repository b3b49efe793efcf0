/*
 * Serves AlarmListContract.IAlarmListModel to Dagger from an AlarmListModule and an ApiService
 * provider. get() asks the provider for a service each time. It then calls the static
 * provideModel, which forwards to the module's provideModel and refuses a null result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.AlarmListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmListModule_ProvideModelFactory implements Factory<AlarmListContract.IAlarmListModel> {
  private final AlarmListModule module;

  private final Provider<ApiService> apiServiceProvider;

  public AlarmListModule_ProvideModelFactory(AlarmListModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AlarmListContract.IAlarmListModel get() {
    // Because the provider is queried per call, the factory itself holds only the module and the
    // provider, never a model.
    return provideModel(module, apiServiceProvider.get());
  }

  public static AlarmListModule_ProvideModelFactory create(AlarmListModule module,
      Provider<ApiService> apiServiceProvider) {
    return new AlarmListModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static AlarmListContract.IAlarmListModel provideModel(AlarmListModule instance,
      ApiService apiService) {
    // A null return from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
