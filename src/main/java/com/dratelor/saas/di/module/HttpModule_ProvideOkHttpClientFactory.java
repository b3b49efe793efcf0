/*
 * Supplies the OkHttpClient from HttpModule.provideOkHttpClient, which takes no inputs, so this
 * factory holds only the module.
 */
package com.dratelor.saas.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // The result matches the Provider<OkHttpClient> type that HttpModule_ProvideRetrofitFactory
    // takes.
    return provideOkHttpClient(module);
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(HttpModule module) {
    // A null client throws a NullPointerException instead of reaching injection.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient());
  }
}
