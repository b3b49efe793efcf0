/*
 * Turns a Retrofit instance into the ApiService through HttpModule.provideApiService.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit provider is asked first, so the whole client chain behind it is resolved before
    // the module method runs.
    return provideApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(HttpModule module, Retrofit retrofit) {
    // A null ApiService from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideApiService(retrofit));
  }
}
