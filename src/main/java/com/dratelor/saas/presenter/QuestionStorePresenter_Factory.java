/*
 * Dagger factory for QuestionStorePresenter, holding one provider for the model and one for the
 * view. Every get() call pulls fresh values from both providers and hands them to newInstance, so
 * each call produces a new presenter. create() is the static way to wrap the providers.
 * newInstance() builds a presenter directly from ready values.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.QuestionStoreContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionStorePresenter_Factory implements Factory<QuestionStorePresenter> {
  private final Provider<QuestionStoreContract.IModel> iModelProvider;

  private final Provider<QuestionStoreContract.View> viewProvider;

  public QuestionStorePresenter_Factory(Provider<QuestionStoreContract.IModel> iModelProvider,
      Provider<QuestionStoreContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionStorePresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static QuestionStorePresenter_Factory create(
      Provider<QuestionStoreContract.IModel> iModelProvider,
      Provider<QuestionStoreContract.View> viewProvider) {
    return new QuestionStorePresenter_Factory(iModelProvider, viewProvider);
  }

  public static QuestionStorePresenter newInstance(QuestionStoreContract.IModel iModel,
      QuestionStoreContract.View view) {
    return new QuestionStorePresenter(iModel, view);
  }
}
