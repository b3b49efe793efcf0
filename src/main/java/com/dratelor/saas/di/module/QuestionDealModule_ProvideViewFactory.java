/*
 * Factory for QuestionDealContract.View: get() calls the static provideView with the stored
 * module, which returns the module's view after Dagger's null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.QuestionDealContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDealModule_ProvideViewFactory implements Factory<QuestionDealContract.View> {
  private final QuestionDealModule module;

  public QuestionDealModule_ProvideViewFactory(QuestionDealModule module) {
    this.module = module;
  }

  @Override
  public QuestionDealContract.View get() {
    return provideView(module);
  }

  public static QuestionDealModule_ProvideViewFactory create(QuestionDealModule module) {
    return new QuestionDealModule_ProvideViewFactory(module);
  }

  // Always returns the one view held by the module; a module built with null fails on its first
  // use.
  public static QuestionDealContract.View provideView(QuestionDealModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
