/*
 * Supplies CloudAlarmModel instances to Dagger from a Provider of ApiService.
 */
package com.dratelor.saas.data;

import com.dratelor.saas.data.http.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudAlarmModel_Factory implements Factory<CloudAlarmModel> {
  private final Provider<ApiService> apiServiceProvider;

  public CloudAlarmModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CloudAlarmModel get() {
    // Each get() asks the provider again and builds a new CloudAlarmModel, so this factory keeps
    // no instance.
    return newInstance(apiServiceProvider.get());
  }

  public static CloudAlarmModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CloudAlarmModel_Factory(apiServiceProvider);
  }

  /**
   * Builds the model directly from an ApiService without going through a provider.
   */
  public static CloudAlarmModel newInstance(ApiService apiService) {
    return new CloudAlarmModel(apiService);
  }
}
