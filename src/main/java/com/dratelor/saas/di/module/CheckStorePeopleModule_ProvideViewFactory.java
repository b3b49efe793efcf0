/*
 * Turns the view stored in a CheckStorePeopleModule into a Factory. get() and the static
 * provideView both read the module's view and enforce that it is non-null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckStorePeopleContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckStorePeopleModule_ProvideViewFactory implements Factory<CheckStorePeopleContract.IView> {
  private final CheckStorePeopleModule module;

  public CheckStorePeopleModule_ProvideViewFactory(CheckStorePeopleModule module) {
    this.module = module;
  }

  @Override
  public CheckStorePeopleContract.IView get() {
    return provideView(module);
  }

  public static CheckStorePeopleModule_ProvideViewFactory create(CheckStorePeopleModule module) {
    return new CheckStorePeopleModule_ProvideViewFactory(module);
  }

  public static CheckStorePeopleContract.IView provideView(CheckStorePeopleModule instance) {
    // Throws NullPointerException when the module was given a null view, so a missing view fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
