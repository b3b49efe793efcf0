/*
 * Factory for QuestionContract.View: get() calls the static provideView on the stored module,
 * which returns the module's view or throws if it is null.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.QuestionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionModule_ProvideViewFactory implements Factory<QuestionContract.View> {
  private final QuestionModule module;

  public QuestionModule_ProvideViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    return provideView(module);
  }

  public static QuestionModule_ProvideViewFactory create(QuestionModule module) {
    return new QuestionModule_ProvideViewFactory(module);
  }

  // The module keeps one view, so all injections receive that same instance.
  public static QuestionContract.View provideView(QuestionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
