/*
 * Constructs CloudAlarmPresenter objects from a model provider and a view provider. create
 * packages both providers into a factory whose get builds a new presenter on every call. The
 * static newInstance is the shared constructor wrapper.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CloudAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CloudAlarmPresenter_Factory implements Factory<CloudAlarmPresenter> {
  // Called on each get. Whether the model object is shared across presenters rests with this
  // provider.
  private final Provider<CloudAlarmContract.ICloudAlarmModel> modelProvider;

  private final Provider<CloudAlarmContract.View> viewProvider;

  public CloudAlarmPresenter_Factory(Provider<CloudAlarmContract.ICloudAlarmModel> modelProvider,
      Provider<CloudAlarmContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CloudAlarmPresenter get() {
    // Obtains the model first and then the view, and returns a new presenter each time.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static CloudAlarmPresenter_Factory create(
      Provider<CloudAlarmContract.ICloudAlarmModel> modelProvider,
      Provider<CloudAlarmContract.View> viewProvider) {
    return new CloudAlarmPresenter_Factory(modelProvider, viewProvider);
  }

  public static CloudAlarmPresenter newInstance(CloudAlarmContract.ICloudAlarmModel model,
      CloudAlarmContract.View view) {
    return new CloudAlarmPresenter(model, view);
  }
}
