/*
 * Adapts TerminalManageModule.provideView to Dagger's Factory interface so the module's
 * TerminalManageContract.View can be injected, with create as a static shorthand for the
 * constructor.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.TerminalManageContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TerminalManageModule_ProvideViewFactory
    implements Factory<TerminalManageContract.View> {
  private final TerminalManageModule module;

  public TerminalManageModule_ProvideViewFactory(TerminalManageModule module) {
    this.module = module;
  }

  @Override
  public TerminalManageContract.View get() {
    return provideView(module);
  }

  public static TerminalManageModule_ProvideViewFactory create(TerminalManageModule module) {
    return new TerminalManageModule_ProvideViewFactory(module);
  }

  public static TerminalManageContract.View provideView(TerminalManageModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing view is caught at the point of injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
