/*
 * Makes CloudListPresenter objects from two providers. The factory from create calls both
 * providers on every get and builds a new presenter each time. newInstance is the static path that
 * calls the constructor directly.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CloudListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CloudListPresenter_Factory implements Factory<CloudListPresenter> {
  // Read once per get call. This provider alone decides whether each presenter gets its own model.
  private final Provider<CloudListContract.ICloudListModel> iCloudListModelProvider;

  private final Provider<CloudListContract.View> viewProvider;

  public CloudListPresenter_Factory(
      Provider<CloudListContract.ICloudListModel> iCloudListModelProvider,
      Provider<CloudListContract.View> viewProvider) {
    this.iCloudListModelProvider = iCloudListModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CloudListPresenter get() {
    // Model is fetched before view, and every call gives a distinct presenter.
    return newInstance(iCloudListModelProvider.get(), viewProvider.get());
  }

  public static CloudListPresenter_Factory create(
      Provider<CloudListContract.ICloudListModel> iCloudListModelProvider,
      Provider<CloudListContract.View> viewProvider) {
    return new CloudListPresenter_Factory(iCloudListModelProvider, viewProvider);
  }

  public static CloudListPresenter newInstance(CloudListContract.ICloudListModel model,
      CloudListContract.View view) {
    return new CloudListPresenter(model, view);
  }
}
