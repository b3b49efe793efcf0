/*
 * Creates QuestionDealPresenter instances for Dagger from a model provider and a view provider,
 * both stored unresolved. get asks each provider for a value on every call and passes the pair to
 * newInstance. newInstance calls the injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.QuestionDealContract;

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
public final class QuestionDealPresenter_Factory implements Factory<QuestionDealPresenter> {
  private final Provider<QuestionDealContract.IModel> iModelProvider;

  private final Provider<QuestionDealContract.View> viewProvider;

  public QuestionDealPresenter_Factory(Provider<QuestionDealContract.IModel> iModelProvider,
      Provider<QuestionDealContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionDealPresenter get() {
    // Each call produces a new presenter; nothing is cached between calls.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static QuestionDealPresenter_Factory create(
      Provider<QuestionDealContract.IModel> iModelProvider,
      Provider<QuestionDealContract.View> viewProvider) {
    return new QuestionDealPresenter_Factory(iModelProvider, viewProvider);
  }

  public static QuestionDealPresenter newInstance(QuestionDealContract.IModel model,
      QuestionDealContract.View view) {
    return new QuestionDealPresenter(model, view);
  }
}
