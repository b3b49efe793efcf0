/*
 * Supplies the my-orders view: both get() and the static provideView end in the module's
 * provideView, and the result is checked for null. The module passed to create is the one asked on
 * each call.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MyOrdersContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyOrdersModule_ProvideViewFactory implements Factory<MyOrdersContract.View> {
  private final MyOrdersModule module;

  public MyOrdersModule_ProvideViewFactory(MyOrdersModule module) {
    this.module = module;
  }

  @Override
  public MyOrdersContract.View get() {
    return provideView(module);
  }

  public static MyOrdersModule_ProvideViewFactory create(MyOrdersModule module) {
    return new MyOrdersModule_ProvideViewFactory(module);
  }

  public static MyOrdersContract.View provideView(MyOrdersModule instance) {
    // Throws NullPointerException if the module's view is null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
