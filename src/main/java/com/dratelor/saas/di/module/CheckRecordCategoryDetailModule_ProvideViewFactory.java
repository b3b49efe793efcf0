/*
 * Presents the view stored in CheckRecordCategoryDetailModule as a Dagger Factory. get forwards to
 * the static provideView, which reads the module's view and refuses null. Every call therefore
 * returns the same object the module was built with.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CheckRecordCategoryDetailModule_ProvideViewFactory
    implements Factory<CheckRecordCategoryDetailContract.View> {
  private final CheckRecordCategoryDetailModule module;

  public CheckRecordCategoryDetailModule_ProvideViewFactory(
      CheckRecordCategoryDetailModule module) {
    this.module = module;
  }

  @Override
  public CheckRecordCategoryDetailContract.View get() {
    return provideView(module);
  }

  public static CheckRecordCategoryDetailModule_ProvideViewFactory create(
      CheckRecordCategoryDetailModule module) {
    return new CheckRecordCategoryDetailModule_ProvideViewFactory(module);
  }

  public static CheckRecordCategoryDetailContract.View provideView(
      CheckRecordCategoryDetailModule instance) {
    // NullPointerException here means the module was constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
