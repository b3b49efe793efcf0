/*
 * Exposes AccountCancelModule's view binding as a Dagger Factory: get() delegates to the static
 * provideView, which returns the view the module stored.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AccountCancelContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCancelModule_ProvideViewFactory implements Factory<AccountCancelContract.View> {
  private final AccountCancelModule module;

  public AccountCancelModule_ProvideViewFactory(AccountCancelModule module) {
    this.module = module;
  }

  @Override
  public AccountCancelContract.View get() {
    return provideView(module);
  }

  public static AccountCancelModule_ProvideViewFactory create(AccountCancelModule module) {
    return new AccountCancelModule_ProvideViewFactory(module);
  }

  public static AccountCancelContract.View provideView(AccountCancelModule instance) {
    // If the module was built with a null view, this throws a NullPointerException, so the failure
    // shows up at injection time rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
