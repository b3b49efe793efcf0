/*
 * Adapts PublicModule's view binding to Dagger's Factory interface: each get() call forwards the
 * held module to the static provideView, which asks that module for its view and refuses a null
 * result.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.PublicContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicModule_ProvideViewFactory implements Factory<PublicContract.View> {
  private final PublicModule module;

  public PublicModule_ProvideViewFactory(PublicModule module) {
    this.module = module;
  }

  @Override
  public PublicContract.View get() {
    return provideView(module);
  }

  public static PublicModule_ProvideViewFactory create(PublicModule module) {
    return new PublicModule_ProvideViewFactory(module);
  }

  // Static so callers without a factory instance can reuse it; a null from the module becomes a
  // NullPointerException here instead of being injected.
  public static PublicContract.View provideView(PublicModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
