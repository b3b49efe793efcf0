/*
 * Hands out the view stored in a HandleAlarmModule, and every get call returns that same
 * module-held object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.HandleAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HandleAlarmModule_ProvideViewFactory
    implements Factory<HandleAlarmContract.View> {
  private final HandleAlarmModule module;

  public HandleAlarmModule_ProvideViewFactory(HandleAlarmModule module) {
    this.module = module;
  }

  @Override
  public HandleAlarmContract.View get() {
    // No provider is involved because provideView takes no inputs.
    return provideView(module);
  }

  public static HandleAlarmModule_ProvideViewFactory create(HandleAlarmModule module) {
    return new HandleAlarmModule_ProvideViewFactory(module);
  }

  public static HandleAlarmContract.View provideView(HandleAlarmModule module) {
    // Throws a NullPointerException if the module was built with a null view.
    return Preconditions.checkNotNullFromProvides(module.provideView());
  }
}
