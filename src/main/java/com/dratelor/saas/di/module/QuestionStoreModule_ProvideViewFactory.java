/*
 * Factory for QuestionStoreContract.View: get() runs the static provideView with the stored
 * module, which returns the module's view once it passes a null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.QuestionStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionStoreModule_ProvideViewFactory implements Factory<QuestionStoreContract.View> {
  private final QuestionStoreModule module;

  public QuestionStoreModule_ProvideViewFactory(QuestionStoreModule module) {
    this.module = module;
  }

  @Override
  public QuestionStoreContract.View get() {
    return provideView(module);
  }

  public static QuestionStoreModule_ProvideViewFactory create(QuestionStoreModule module) {
    return new QuestionStoreModule_ProvideViewFactory(module);
  }

  // Returns the module's single view on every call; a module built with null throws at first use.
  public static QuestionStoreContract.View provideView(QuestionStoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
