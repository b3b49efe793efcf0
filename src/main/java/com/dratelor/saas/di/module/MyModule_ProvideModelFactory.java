/*
 * Supplies MyContract.IMyModel: get() reads an ApiService from the stored provider and calls the
 * module's provideModel with it via the static helper. The factory holds no result, so each get()
 * asks both the provider and the module again.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.MyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MyModule_ProvideModelFactory implements Factory<MyContract.IMyModel> {
  private final MyModule module;

  private final Provider<ApiService> apiServiceProvider;

  public MyModule_ProvideModelFactory(MyModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyContract.IMyModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static MyModule_ProvideModelFactory create(MyModule module,
      Provider<ApiService> apiServiceProvider) {
    return new MyModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static MyContract.IMyModel provideModel(MyModule instance, ApiService apiService) {
    // A null from the module's provideModel throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
