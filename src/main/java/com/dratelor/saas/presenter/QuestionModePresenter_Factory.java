/*
 * Dagger factory that builds QuestionModePresenter instances from a model provider and a view
 * provider. get() asks both providers for a value on every call and passes them to newInstance, so
 * each get() constructs a new presenter. The static create() wraps two providers in a factory. The
 * static newInstance() builds a presenter directly from ready values without any providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.QuestionModeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionModePresenter_Factory implements Factory<QuestionModePresenter> {
  private final Provider<QuestionModeContract.IModel> iModelProvider;

  private final Provider<QuestionModeContract.View> viewProvider;

  public QuestionModePresenter_Factory(Provider<QuestionModeContract.IModel> iModelProvider,
      Provider<QuestionModeContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionModePresenter get() {
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static QuestionModePresenter_Factory create(
      Provider<QuestionModeContract.IModel> iModelProvider,
      Provider<QuestionModeContract.View> viewProvider) {
    return new QuestionModePresenter_Factory(iModelProvider, viewProvider);
  }

  public static QuestionModePresenter newInstance(QuestionModeContract.IModel iModel,
      QuestionModeContract.View view) {
    return new QuestionModePresenter(iModel, view);
  }
}
