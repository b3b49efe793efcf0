/*
 * Supplies CheckRecordsPresenter instances from a model provider and an IView provider. get()
 * takes one value from each and forwards them to newInstance, which runs the @Inject constructor.
 * create() wraps the providers in a new factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CheckRecordsContract.IModel;
import com.dratelor.saas.presenter.contract.CheckRecordsContract.IView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckRecordsPresenter_Factory implements Factory<CheckRecordsPresenter> {
  private final Provider<IModel> iModelProvider;

  private final Provider<IView> viewProvider;

  public CheckRecordsPresenter_Factory(Provider<IModel> iModelProvider,
      Provider<IView> viewProvider) {
    this.iModelProvider = iModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CheckRecordsPresenter get() {
    // A separate presenter is built for each call to get().
    return newInstance(iModelProvider.get(), viewProvider.get());
  }

  public static CheckRecordsPresenter_Factory create(Provider<IModel> iModelProvider,
      Provider<IView> viewProvider) {
    return new CheckRecordsPresenter_Factory(iModelProvider, viewProvider);
  }

  // Direct path for code that already holds the model and view.
  public static CheckRecordsPresenter newInstance(IModel iModel, IView view) {
    return new CheckRecordsPresenter(iModel, view);
  }
}
