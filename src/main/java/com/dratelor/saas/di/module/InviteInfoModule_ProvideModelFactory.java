/*
 * Supplies Dagger with the invite-info model by pulling an ApiService from the stored provider and
 * passing it to the module's provideModel. Because that method builds a new InviteInfoModel each
 * time, every get returns a distinct model.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.data.http.ApiService;
import com.dratelor.saas.presenter.contract.InviteInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteInfoModule_ProvideModelFactory implements Factory<InviteInfoContract.IInviteInfoModel> {
  private final InviteInfoModule module;

  /**
   * Stored as a provider so the service is resolved per get call, not once when the factory is
   * created.
   */
  private final Provider<ApiService> apiServiceProvider;

  public InviteInfoModule_ProvideModelFactory(InviteInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InviteInfoContract.IInviteInfoModel get() {
    return provideModel(module, apiServiceProvider.get());
  }

  public static InviteInfoModule_ProvideModelFactory create(InviteInfoModule module,
      Provider<ApiService> apiServiceProvider) {
    return new InviteInfoModule_ProvideModelFactory(module, apiServiceProvider);
  }

  public static InviteInfoContract.IInviteInfoModel provideModel(InviteInfoModule instance,
      ApiService apiService) {
    // NullPointerException is thrown here if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(apiService));
  }
}
