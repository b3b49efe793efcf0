/*
 * Supplies MyContract.View by passing the stored module to the static provideView, which returns
 * the module's provideView result. create and the static helper let callers use the factory or
 * call through to the module directly.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MyContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyModule_ProvideViewFactory implements Factory<MyContract.View> {
  private final MyModule module;

  public MyModule_ProvideViewFactory(MyModule module) {
    this.module = module;
  }

  @Override
  public MyContract.View get() {
    return provideView(module);
  }

  public static MyModule_ProvideViewFactory create(MyModule module) {
    return new MyModule_ProvideViewFactory(module);
  }

  public static MyContract.View provideView(MyModule instance) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
