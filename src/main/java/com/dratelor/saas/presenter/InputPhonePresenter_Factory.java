/*
 * Dagger factory for InputPhonePresenter. It keeps a provider for IInputPhoneModel and one for the
 * view. get() reads both at call time and builds a fresh presenter through newInstance(), so the
 * factory keeps no presenter between calls. create() wraps two providers, and newInstance() is the
 * direct constructor call for code that already has a model and a view.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.InputPhoneContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPhonePresenter_Factory implements Factory<InputPhonePresenter> {
  private final Provider<InputPhoneContract.IInputPhoneModel> iInputPhoneModelProvider;

  private final Provider<InputPhoneContract.View> viewProvider;

  // The providers are stored, not resolved, so the model and view are obtained only when get()
  // runs.
  public InputPhonePresenter_Factory(
      Provider<InputPhoneContract.IInputPhoneModel> iInputPhoneModelProvider,
      Provider<InputPhoneContract.View> viewProvider) {
    this.iInputPhoneModelProvider = iInputPhoneModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InputPhonePresenter get() {
    return newInstance(iInputPhoneModelProvider.get(), viewProvider.get());
  }

  public static InputPhonePresenter_Factory create(
      Provider<InputPhoneContract.IInputPhoneModel> iInputPhoneModelProvider,
      Provider<InputPhoneContract.View> viewProvider) {
    return new InputPhonePresenter_Factory(iInputPhoneModelProvider, viewProvider);
  }

  public static InputPhonePresenter newInstance(
      InputPhoneContract.IInputPhoneModel iInputPhoneModel, InputPhoneContract.View rootView) {
    return new InputPhonePresenter(iInputPhoneModel, rootView);
  }
}
