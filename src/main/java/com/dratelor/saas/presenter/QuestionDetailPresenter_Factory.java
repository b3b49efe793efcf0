/*
 * Creates QuestionDetailPresenter instances for Dagger from a model provider and a view provider,
 * which create and the constructor only keep. get resolves both providers on every call and hands
 * them to newInstance. newInstance builds the presenter through its injected constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.QuestionDetailContract;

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
public final class QuestionDetailPresenter_Factory implements Factory<QuestionDetailPresenter> {
  private final Provider<QuestionDetailContract.IModel> iModelProvider;

  private final Provider<QuestionDetailContract.View> viewProvider;

  public QuestionDetailPresenter_Factory(Provider<QuestionDetailContract.IModel> iModelProvider,
      Provider<QuestionDetailContract.View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuestionDetailPresenter get() {
    // The model provider is asked first and the view provider second, matching the constructor's
    // parameter order.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static QuestionDetailPresenter_Factory create(
      Provider<QuestionDetailContract.IModel> iModelProvider,
      Provider<QuestionDetailContract.View> viewProvider) {
    return new QuestionDetailPresenter_Factory(iModelProvider, viewProvider);
  }

  public static QuestionDetailPresenter newInstance(QuestionDetailContract.IModel model,
      QuestionDetailContract.View view) {
    return new QuestionDetailPresenter(model, view);
  }
}
