/*
 * Dagger factory for the user-tenant view: get passes the stored module to the static provideView,
 * which returns the module's view after a null check, without caching it.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.UserTenantContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserTenantModule_ProvideViewFactory implements Factory<UserTenantContract.View> {
  private final UserTenantModule module;

  public UserTenantModule_ProvideViewFactory(UserTenantModule module) {
    this.module = module;
  }

  @Override
  public UserTenantContract.View get() {
    return provideView(module);
  }

  public static UserTenantModule_ProvideViewFactory create(UserTenantModule module) {
    return new UserTenantModule_ProvideViewFactory(module);
  }

  public static UserTenantContract.View provideView(UserTenantModule instance) {
    // A module built with a null view fails here with NullPointerException when the view is first
    // requested.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
