/*
 * Hands the FeedBackContract.View from a FeedBackModule to the injector. get() goes through the
 * static provideView, so both paths share one non-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.FeedBackContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedBackModule_ProvideViewFactory implements Factory<FeedBackContract.View> {
  // Asked on every get(); no view is cached in this factory.
  private final FeedBackModule module;

  public FeedBackModule_ProvideViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return provideView(module);
  }

  public static FeedBackModule_ProvideViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideViewFactory(module);
  }

  // Throws a NullPointerException if the module returns null.
  public static FeedBackContract.View provideView(FeedBackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
