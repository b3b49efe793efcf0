/*
 * Factory for QuestionModeContract.View: get() passes the stored module to the static provideView,
 * which returns the module's view after a null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.QuestionModeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionModeModule_ProvideViewFactory implements Factory<QuestionModeContract.View> {
  private final QuestionModeModule module;

  public QuestionModeModule_ProvideViewFactory(QuestionModeModule module) {
    this.module = module;
  }

  @Override
  public QuestionModeContract.View get() {
    return provideView(module);
  }

  public static QuestionModeModule_ProvideViewFactory create(QuestionModeModule module) {
    return new QuestionModeModule_ProvideViewFactory(module);
  }

  // Every call returns the same view instance held by the module; a null one throws a
  // NullPointerException.
  public static QuestionModeContract.View provideView(QuestionModeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
