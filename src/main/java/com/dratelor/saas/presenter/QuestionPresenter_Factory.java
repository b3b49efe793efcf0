/*
 * Dagger factory for QuestionPresenter, holding a model provider and a view provider. On every
 * call, get() pulls one value from each provider and passes them to newInstance, so each call
 * yields a new presenter. create() wraps providers in a factory. newInstance() builds a presenter
 * straight from given values.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.QuestionContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final Provider<QuestionContract.IModel> iModelProvider;

  private final Provider<QuestionContract.View> viewProvider;

  public QuestionPresenter_Factory(Provider<QuestionContract.IModel> iModelProvider,
      Provider<QuestionContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionPresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static QuestionPresenter_Factory create(
      Provider<QuestionContract.IModel> iModelProvider,
      Provider<QuestionContract.View> viewProvider) {
    return new QuestionPresenter_Factory(iModelProvider, viewProvider);
  }

  public static QuestionPresenter newInstance(QuestionContract.IModel iModel,
      QuestionContract.View view) {
    return new QuestionPresenter(iModel, view);
  }
}
