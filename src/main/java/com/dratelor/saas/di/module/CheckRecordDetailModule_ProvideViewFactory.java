/*
 * Wraps CheckRecordDetailModule.provideView in a Dagger Factory. get and the static provideView
 * both return the single view the module was constructed with.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckRecordDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckRecordDetailModule_ProvideViewFactory
    implements Factory<CheckRecordDetailContract.View> {
  private final CheckRecordDetailModule module;

  public CheckRecordDetailModule_ProvideViewFactory(CheckRecordDetailModule module) {
    this.module = module;
  }

  @Override
  public CheckRecordDetailContract.View get() {
    return provideView(module);
  }

  public static CheckRecordDetailModule_ProvideViewFactory create(
      CheckRecordDetailModule module) {
    // Equivalent to calling the constructor.
    return new CheckRecordDetailModule_ProvideViewFactory(module);
  }

  public static CheckRecordDetailContract.View provideView(CheckRecordDetailModule instance) {
    // A null view stored in the module makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
