/*
 * Bridges AlarmListModule's view binding to Dagger: get() goes through the static provideView,
 * which asks the module for its view.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AlarmListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmListModule_ProvideViewFactory implements Factory<AlarmListContract.View> {
  private final AlarmListModule module;

  public AlarmListModule_ProvideViewFactory(AlarmListModule module) {
    this.module = module;
  }

  @Override
  public AlarmListContract.View get() {
    return provideView(module);
  }

  public static AlarmListModule_ProvideViewFactory create(AlarmListModule module) {
    return new AlarmListModule_ProvideViewFactory(module);
  }

  public static AlarmListContract.View provideView(AlarmListModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module hands back a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
