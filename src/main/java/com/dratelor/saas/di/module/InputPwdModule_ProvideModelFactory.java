/*
 * Supplies Dagger with the InputPwd model by taking an ApiService from the stored provider and
 * passing it to the module's provideModel method. Both get and the static provideModel go through
 * the same not-null check on what the module returns.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InputPwdContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InputPwdModule_ProvideModelFactory implements Factory<InputPwdContract.IInputPwdModel> {
  private final InputPwdModule module;

  /**
   * Holds a provider, not a service, so the ApiService is looked up lazily on each get rather than
   * once at construction.
   */
  private final Provider<ApiService> apiServiceProvider;

  public InputPwdModule_ProvideModelFactory(InputPwdModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InputPwdContract.IInputPwdModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static InputPwdModule_ProvideModelFactory create(InputPwdModule module,
      Provider<ApiService> apiServiceProvider) {
    return new InputPwdModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static InputPwdContract.IInputPwdModel provideModel(InputPwdModule instance,
      ApiService apiService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // model never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
