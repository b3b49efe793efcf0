/*
 * Factory for QuestionCenterContract.IView: get() sends the stored QuestionCenterModule to the
 * static provideView, which returns the module's mView and throws a NullPointerException if it is
 * null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.QuestionCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionCenterModule_ProvideViewFactory implements Factory<QuestionCenterContract.IView> {
  private final QuestionCenterModule module;

  public QuestionCenterModule_ProvideViewFactory(QuestionCenterModule module) {
    this.module = module;
  }

  @Override
  public QuestionCenterContract.IView get() {
    return provideView(module);
  }

  public static QuestionCenterModule_ProvideViewFactory create(QuestionCenterModule module) {
    return new QuestionCenterModule_ProvideViewFactory(module);
  }

  // Each call returns the same view object held by the module, so every injection shares one
  // instance.
  public static QuestionCenterContract.IView provideView(QuestionCenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
