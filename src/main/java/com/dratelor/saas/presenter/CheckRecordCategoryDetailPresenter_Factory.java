/*
 * Produces CheckRecordCategoryDetailPresenter instances from two providers, for the model and for
 * the view. get() reads each provider once per call and hands the pair to newInstance, which runs
 * the @Inject constructor. create() simply builds a factory around the two providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract.IModel;
import com.dratelor.saas.presenter.contract.CheckRecordCategoryDetailContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckRecordCategoryDetailPresenter_Factory implements Factory<CheckRecordCategoryDetailPresenter> {
  private final Provider<IModel> iModelProvider;

  private final Provider<View> viewProvider;

  public CheckRecordCategoryDetailPresenter_Factory(Provider<IModel> iModelProvider,
      Provider<View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckRecordCategoryDetailPresenter get() {
    // Each call constructs a separate presenter from whatever the providers return at that moment.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckRecordCategoryDetailPresenter_Factory create(
      Provider<IModel> iModelProvider, Provider<View> viewProvider) {
    return new CheckRecordCategoryDetailPresenter_Factory(iModelProvider, viewProvider);
  }

  // Static constructor path for callers that already have the model and view.
  public static CheckRecordCategoryDetailPresenter newInstance(IModel iModel, View view) {
    return new CheckRecordCategoryDetailPresenter(iModel, view);
  }
}
