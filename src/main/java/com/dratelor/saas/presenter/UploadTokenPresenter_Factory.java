/*
 * Dagger factory for UploadTokenPresenter. It holds a model provider and a view provider, and
 * every get() draws one value from each to build a new presenter. The static create and
 * newInstance methods let callers build the factory or the presenter directly, without the
 * constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.UploadTokenContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadTokenPresenter_Factory implements Factory<UploadTokenPresenter> {
  private final Provider<UploadTokenContract.Model> modelProvider;

  private final Provider<UploadTokenContract.View> viewProvider;

  public UploadTokenPresenter_Factory(Provider<UploadTokenContract.Model> modelProvider,
      Provider<UploadTokenContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UploadTokenPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right. This
    // only matters if the providers have side effects.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static UploadTokenPresenter_Factory create(
      Provider<UploadTokenContract.Model> modelProvider,
      Provider<UploadTokenContract.View> viewProvider) {
    return new UploadTokenPresenter_Factory(modelProvider, viewProvider);
  }

  public static UploadTokenPresenter newInstance(UploadTokenContract.Model model,
      UploadTokenContract.View view) {
    return new UploadTokenPresenter(model, view);
  }
}
