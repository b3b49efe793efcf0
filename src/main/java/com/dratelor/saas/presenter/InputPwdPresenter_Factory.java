/*
 * Dagger factory for InputPwdPresenter. It holds two providers, one for IInputPwdModel and one for
 * the view. get() draws from both on every call and then builds a new presenter through
 * newInstance(). Nothing is cached, so any reuse of a single presenter has to be arranged outside
 * this class. create() and the public constructor both just store the providers.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.InputPwdContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InputPwdPresenter_Factory implements Factory<InputPwdPresenter> {
  private final Provider<InputPwdContract.IInputPwdModel> iInputPwdModelProvider;

  private final Provider<InputPwdContract.View> viewProvider;

  public InputPwdPresenter_Factory(
      Provider<InputPwdContract.IInputPwdModel> iInputPwdModelProvider,
      Provider<InputPwdContract.View> viewProvider) {
    this.iInputPwdModelProvider = iInputPwdModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InputPwdPresenter get() {
    return newInstance(iInputPwdModelProvider.get(), viewProvider.get());
  }

  public static InputPwdPresenter_Factory create(
      Provider<InputPwdContract.IInputPwdModel> iInputPwdModelProvider,
      Provider<InputPwdContract.View> viewProvider) {
    return new InputPwdPresenter_Factory(iInputPwdModelProvider, viewProvider);
  }

  // Calls the constructor directly with the model first and the view second, with no provider
  // involved.
  public static InputPwdPresenter newInstance(InputPwdContract.IInputPwdModel acInputPwdModel,
      InputPwdContract.View rootView) {
    return new InputPwdPresenter(acInputPwdModel, rootView);
  }
}
