/*
 * Builds Retrofit from an OkHttpClient. Its output matches the Provider<Retrofit> that
 * HttpModule_ProvideApiServiceFactory takes, which makes it the link between the client and the
 * ApiService.
 */
package com.dratelor.saas.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public HttpModule_ProvideRetrofitFactory(
      HttpModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved through its provider on each call, then handed to
    // HttpModule.provideRetrofit.
    return provideRetrofit(module, okHttpClientProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(
      HttpModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(HttpModule module, OkHttpClient okHttpClient) {
    // A null Retrofit from the module method throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient));
  }
}
