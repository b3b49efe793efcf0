/*
 * Supplies the people view: get() goes through the static provideView to PeopleModule.provideView,
 * which returns the view given to the module's constructor.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.PeopleContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PeopleModule_ProvideViewFactory implements Factory<PeopleContract.View> {
  private final PeopleModule module;

  public PeopleModule_ProvideViewFactory(PeopleModule module) {
    this.module = module;
  }

  @Override
  public PeopleContract.View get() {
    return provideView(module);
  }

  public static PeopleModule_ProvideViewFactory create(PeopleModule module) {
    return new PeopleModule_ProvideViewFactory(module);
  }

  public static PeopleContract.View provideView(PeopleModule instance) {
    // Throws NullPointerException when that stored view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
