/*
 * Supplies the my-orders model. Every get() fetches an ApiService from the provider and runs the
 * module's provideModel on it through the static helper, and nothing is stored between calls. The
 * module and provider are fixed once, by the constructor or by create.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MyOrdersContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MyOrdersModule_ProvideModelFactory implements Factory<MyOrdersContract.IMyOrdersModel> {
  private final MyOrdersModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MyOrdersModule_ProvideModelFactory(MyOrdersModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyOrdersContract.IMyOrdersModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MyOrdersModule_ProvideModelFactory create(MyOrdersModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MyOrdersModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MyOrdersContract.IMyOrdersModel provideModel(MyOrdersModule instance,
      ApiService apiService) {
    // A null model from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
