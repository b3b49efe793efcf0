/*
 * Dagger factory for UserTenantPresenter. It keeps a provider for the user-tenant model and one
 * for the view. Creating the factory only stores them. Each get() then pulls one value from each
 * provider and returns a newly constructed presenter, so repeated calls never hand back the same
 * instance.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.UserTenantContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTenantPresenter_Factory implements Factory<UserTenantPresenter> {
  private final Provider<UserTenantContract.IUserTenantModel> iUserTenantModelProvider;

  private final Provider<UserTenantContract.View> viewProvider;

  public UserTenantPresenter_Factory(
      Provider<UserTenantContract.IUserTenantModel> iUserTenantModelProvider,
      Provider<UserTenantContract.View> viewProvider) {
    this.iUserTenantModelProvider = iUserTenantModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserTenantPresenter get() {
    // Both providers are asked again on every call. Any sharing of the model or view comes from
    // how the providers are scoped, not from this factory.
    return newInstance(iUserTenantModelProvider.get(), viewProvider.get());
  }

  public static UserTenantPresenter_Factory create(
      Provider<UserTenantContract.IUserTenantModel> iUserTenantModelProvider,
      Provider<UserTenantContract.View> viewProvider) {
    // Equivalent to calling the public constructor with the same two providers.
    return new UserTenantPresenter_Factory(iUserTenantModelProvider, viewProvider);
  }

  public static UserTenantPresenter newInstance(UserTenantContract.IUserTenantModel iUserTenantModel,
      UserTenantContract.View mView) {
    return new UserTenantPresenter(iUserTenantModel, mView);
  }
}
