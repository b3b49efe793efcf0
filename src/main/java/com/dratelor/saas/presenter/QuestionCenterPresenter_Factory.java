/*
 * Creates QuestionCenterPresenter instances for Dagger from a model provider and a view provider.
 * create and the constructor only store the providers. get resolves both on every call and passes
 * them to newInstance, which invokes the injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.QuestionCenterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuestionCenterPresenter_Factory implements Factory<QuestionCenterPresenter> {
  private final Provider<QuestionCenterContract.IModel> iModelProvider;

  private final Provider<QuestionCenterContract.IView> viewProvider;

  public QuestionCenterPresenter_Factory(Provider<QuestionCenterContract.IModel> iModelProvider,
      Provider<QuestionCenterContract.IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionCenterPresenter get() {
    // The model provider is queried before the view provider, in the order of the presenter's
    // constructor parameters.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static QuestionCenterPresenter_Factory create(
      Provider<QuestionCenterContract.IModel> iModelProvider,
      Provider<QuestionCenterContract.IView> viewProvider) {
    return new QuestionCenterPresenter_Factory(iModelProvider, viewProvider);
  }

  public static QuestionCenterPresenter newInstance(QuestionCenterContract.IModel iModel,
      QuestionCenterContract.IView view) {
    return new QuestionCenterPresenter(iModel, view);
  }
}
