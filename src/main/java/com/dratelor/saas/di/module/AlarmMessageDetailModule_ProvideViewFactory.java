/*
 * Forwards requests for AlarmMessageDetailContract.View to AlarmMessageDetailModule: get() calls
 * the static provideView, which calls the module's provideView.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.AlarmMessageDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmMessageDetailModule_ProvideViewFactory implements Factory<AlarmMessageDetailContract.View> {
  private final AlarmMessageDetailModule module;

  public AlarmMessageDetailModule_ProvideViewFactory(AlarmMessageDetailModule module) {
    this.module = module;
  }

  @Override
  public AlarmMessageDetailContract.View get() {
    return provideView(module);
  }

  public static AlarmMessageDetailModule_ProvideViewFactory create(
      AlarmMessageDetailModule module) {
    return new AlarmMessageDetailModule_ProvideViewFactory(module);
  }

  public static AlarmMessageDetailContract.View provideView(AlarmMessageDetailModule instance) {
    // If the module returns null, this throws a NullPointerException, so a missing view cannot be
    // injected unnoticed.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
