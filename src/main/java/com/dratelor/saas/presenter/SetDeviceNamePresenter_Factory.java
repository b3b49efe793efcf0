/*
 * Supplies a SetDeviceNamePresenter for dependency injection. get() reads the device-name model
 * and the view from their providers and hands both to the presenter's constructor. create() wraps
 * two providers in a factory, and newInstance() builds a presenter from dependencies already in
 * hand. Each get() returns a new presenter.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.SetDeviceNameContract.ISetDeviceNameModel;
import com.dratelor.saas.presenter.contract.SetDeviceNameContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SetDeviceNamePresenter_Factory implements Factory<SetDeviceNamePresenter> {
  private final Provider<ISetDeviceNameModel> iSetDeviceNameModelProvider;

  private final Provider<View> viewProvider;

  public SetDeviceNamePresenter_Factory(
      Provider<ISetDeviceNameModel> iSetDeviceNameModelProvider, Provider<View> viewProvider) {
    this.iSetDeviceNameModelProvider = iSetDeviceNameModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SetDeviceNamePresenter get() {
    // The model is read before the view, matching the constructor's parameter order.
    return newInstance(iSetDeviceNameModelProvider.get(), viewProvider.get());
  }

  public static SetDeviceNamePresenter_Factory create(
      Provider<ISetDeviceNameModel> iSetDeviceNameModelProvider, Provider<View> viewProvider) {
    return new SetDeviceNamePresenter_Factory(iSetDeviceNameModelProvider, viewProvider);
  }

  public static SetDeviceNamePresenter newInstance(ISetDeviceNameModel iSetDeviceNameModel,
      View view) {
    return new SetDeviceNamePresenter(iSetDeviceNameModel, view);
  }
}
