/*
 * Builds CNAddDevicePresenter instances from two providers, one for the model and one for the
 * view. get() asks each provider for a value and hands both to newInstance, which calls the
 * presenter's @Inject constructor. create() only wraps the providers in a new factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.CNAddDeviceContract.IAddDeviceModel;
import com.dratelor.saas.presenter.contract.CNAddDeviceContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CNAddDevicePresenter_Factory implements Factory<CNAddDevicePresenter> {
  private final Provider<IAddDeviceModel> iAddDeviceModelProvider;

  private final Provider<View> viewProvider;

  public CNAddDevicePresenter_Factory(Provider<IAddDeviceModel> iAddDeviceModelProvider,
      Provider<View> viewProvider) {
    this.iAddDeviceModelProvider = iAddDeviceModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CNAddDevicePresenter get() {
    // Each call builds a new presenter; whether model and view objects are shared between
    // presenters depends on the providers.
    return newInstance(iAddDeviceModelProvider.get(), viewProvider.get());
  }

  public static CNAddDevicePresenter_Factory create(
      Provider<IAddDeviceModel> iAddDeviceModelProvider, Provider<View> viewProvider) {
    return new CNAddDevicePresenter_Factory(iAddDeviceModelProvider, viewProvider);
  }

  // Static path for callers that already hold the model and view, skipping the providers.
  public static CNAddDevicePresenter newInstance(IAddDeviceModel iAddDeviceModel, View view) {
    return new CNAddDevicePresenter(iAddDeviceModel, view);
  }
}
