/*
 * Supplies InputVerifyCodePresenter instances to Dagger. It holds one provider for the model and
 * one for the view. Each get() pulls a value from both providers and passes them to the presenter
 * constructor through newInstance. The static create() wraps two providers in a new factory.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.InputVerifyCodeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InputVerifyCodePresenter_Factory implements Factory<InputVerifyCodePresenter> {
  private final Provider<InputVerifyCodeContract.IInputVerifyCodeModel> iInputVerifyCodeModelProvider;
  private final Provider<InputVerifyCodeContract.View> viewProvider;

  public InputVerifyCodePresenter_Factory(
      Provider<InputVerifyCodeContract.IInputVerifyCodeModel> iInputVerifyCodeModelProvider,
      Provider<InputVerifyCodeContract.View> viewProvider) {
    this.iInputVerifyCodeModelProvider = iInputVerifyCodeModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InputVerifyCodePresenter get() {
    // Both providers are queried on every call, so each get() builds a new presenter. Whether the
    // model or view objects are shared depends on how those providers are scoped.
    return newInstance(iInputVerifyCodeModelProvider.get(), viewProvider.get());
  }

  public static InputVerifyCodePresenter_Factory create(
      Provider<InputVerifyCodeContract.IInputVerifyCodeModel> iInputVerifyCodeModelProvider,
      Provider<InputVerifyCodeContract.View> viewProvider) {
    return new InputVerifyCodePresenter_Factory(iInputVerifyCodeModelProvider, viewProvider);
  }

  public static InputVerifyCodePresenter newInstance(
      InputVerifyCodeContract.IInputVerifyCodeModel model, InputVerifyCodeContract.View view) {
    return new InputVerifyCodePresenter(model, view);
  }
}
