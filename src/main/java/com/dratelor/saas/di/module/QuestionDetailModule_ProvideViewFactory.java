/*
 * Factory for QuestionDetailContract.View: each get() runs the static provideView on the stored
 * module, which returns its view or throws if that view is null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.QuestionDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionDetailModule_ProvideViewFactory implements Factory<QuestionDetailContract.View> {
  private final QuestionDetailModule module;

  public QuestionDetailModule_ProvideViewFactory(QuestionDetailModule module) {
    this.module = module;
  }

  @Override
  public QuestionDetailContract.View get() {
    return provideView(module);
  }

  public static QuestionDetailModule_ProvideViewFactory create(QuestionDetailModule module) {
    return new QuestionDetailModule_ProvideViewFactory(module);
  }

  // The module holds a single view, so every call returns that same object.
  public static QuestionDetailContract.View provideView(QuestionDetailModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
