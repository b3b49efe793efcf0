/*
 * Supplies the view stored in UploadTokenModule to Dagger as UploadTokenContract.View; get() and
 * the static provideView share one code path.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.UploadTokenContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class UploadTokenModule_ProvideViewFactory
    implements Factory<UploadTokenContract.View> {
  private final UploadTokenModule module;

  public UploadTokenModule_ProvideViewFactory(UploadTokenModule module) {
    this.module = module;
  }

  @Override
  public UploadTokenContract.View get() {
    return provideView(module);
  }

  public static UploadTokenModule_ProvideViewFactory create(UploadTokenModule module) {
    return new UploadTokenModule_ProvideViewFactory(module);
  }

  public static UploadTokenContract.View provideView(UploadTokenModule instance) {
    // The module returns its field as is, so a null view given to its constructor throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
