/*
 * Creates CheckRecordDetailPresenter objects by pulling a model and a view from their providers.
 * get() reads both providers and passes the results to newInstance, which calls the @Inject
 * constructor. create() stores the providers in a new factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckRecordDetailContract.IModel;
import com.dratelor.saas.presenter.contract.CheckRecordDetailContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckRecordDetailPresenter_Factory implements Factory<CheckRecordDetailPresenter> {
  private final Provider<IModel> iModelProvider;

  private final Provider<View> viewProvider;

  public CheckRecordDetailPresenter_Factory(Provider<IModel> iModelProvider,
      Provider<View> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckRecordDetailPresenter get() {
    // No caching: every call yields a new presenter.
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckRecordDetailPresenter_Factory create(Provider<IModel> iModelProvider,
      Provider<View> viewProvider) {
    return new CheckRecordDetailPresenter_Factory(iModelProvider, viewProvider);
  }

  // Builds the presenter straight from given objects, without providers.
  public static CheckRecordDetailPresenter newInstance(IModel iModel, View view) {
    return new CheckRecordDetailPresenter(iModel, view);
  }
}
