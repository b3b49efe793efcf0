/*
 * Dagger injector for InputPwdActivity. injectMembers first fills the inherited mPresenter through
 * BaseActivity_MembersInjector, then the activity's own mLoginPresenter, calling get() on each
 * Provider at every injection.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.InputPwdPresenter;
import com.dratelor.saas.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InputPwdActivity_MembersInjector implements MembersInjector<InputPwdActivity> {
  private final Provider<InputPwdPresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public InputPwdActivity_MembersInjector(Provider<InputPwdPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<InputPwdActivity> create(
      Provider<InputPwdPresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    return new InputPwdActivity_MembersInjector(mPresenterProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(InputPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.InputPwdActivity.mLoginPresenter")
  public static void injectMLoginPresenter(InputPwdActivity instance,
      LoginPresenter mLoginPresenter) {
    // Assigns the field directly, which needs mLoginPresenter to be non-private in
    // InputPwdActivity.
    instance.mLoginPresenter = mLoginPresenter;
  }
}
