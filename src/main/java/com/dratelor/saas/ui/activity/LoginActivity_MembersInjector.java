/*
 * Fills the injectable fields of a LoginActivity from two providers: a LoginPresenter passed to
 * BaseActivity_MembersInjector.injectMPresenter and an InputVerifyCodePresenter written straight
 * into mInputVerifyCodePresenter. The static create factory and the constructor take the same two
 * providers.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.InputVerifyCodePresenter;
import com.dratelor.saas.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<InputVerifyCodePresenter> mInputVerifyCodePresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider,
      Provider<InputVerifyCodePresenter> mInputVerifyCodePresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mInputVerifyCodePresenterProvider = mInputVerifyCodePresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mPresenterProvider,
      Provider<InputVerifyCodePresenter> mInputVerifyCodePresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mInputVerifyCodePresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMInputVerifyCodePresenter(instance, mInputVerifyCodePresenterProvider.get());
  }

  // Static so the field can be set without an injector instance; the annotation names the exact
  // field it writes.
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.LoginActivity.mInputVerifyCodePresenter")
  public static void injectMInputVerifyCodePresenter(LoginActivity instance,
      InputVerifyCodePresenter mInputVerifyCodePresenter) {
    instance.mInputVerifyCodePresenter = mInputVerifyCodePresenter;
  }
}
