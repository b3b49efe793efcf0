/*
 * Creates CloudServicePresenter objects by drawing a model and a view from two providers. create
 * builds a factory that keeps the providers and produces a new presenter on every get. The static
 * newInstance is the single constructor call that get reuses.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CloudServiceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CloudServicePresenter_Factory implements Factory<CloudServicePresenter> {
  // Queried on each get call. Whether presenters share one model depends on how this provider
  // supplies it.
  private final Provider<CloudServiceContract.ICloudServiceModel> iCloudServiceModelProvider;

  private final Provider<CloudServiceContract.View> viewProvider;

  public CloudServicePresenter_Factory(
      Provider<CloudServiceContract.ICloudServiceModel> iCloudServiceModelProvider,
      Provider<CloudServiceContract.View> viewProvider) {
    this.iCloudServiceModelProvider = iCloudServiceModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CloudServicePresenter get() {
    // Requests the model first and then the view, and constructs a new presenter each time, so
    // callers never receive a cached one from this method.
    return newInstance(iCloudServiceModelProvider.get(), viewProvider.get());
  }

  public static CloudServicePresenter_Factory create(
      Provider<CloudServiceContract.ICloudServiceModel> iCloudServiceModelProvider,
      Provider<CloudServiceContract.View> viewProvider) {
    return new CloudServicePresenter_Factory(iCloudServiceModelProvider, viewProvider);
  }

  public static CloudServicePresenter newInstance(CloudServiceContract.ICloudServiceModel model,
      CloudServiceContract.View view) {
    return new CloudServicePresenter(model, view);
  }
}
