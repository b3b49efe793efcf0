/*
 * Sets the injectable presenter fields of an InputVerifyCodeActivity from three providers. The
 * constructor or create stores the providers. Each injectMembers call then asks every provider for
 * a value and writes it: first the base presenter through BaseActivity's injector, then this
 * activity's login and my presenters.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.InputVerifyCodePresenter;
import com.dratelor.saas.presenter.LoginPresenter;
import com.dratelor.saas.presenter.MyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class InputVerifyCodeActivity_MembersInjector implements MembersInjector<InputVerifyCodeActivity> {
  /**
   * Supplies the presenter for the field declared in BaseActivity, so its value is handed to
   * BaseActivity_MembersInjector rather than assigned in this class.
   */
  private final Provider<InputVerifyCodePresenter> mPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<MyPresenter> mMyPresenterProvider;

  public InputVerifyCodeActivity_MembersInjector(Provider<InputVerifyCodePresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider, Provider<MyPresenter> mMyPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mMyPresenterProvider = mMyPresenterProvider;
  }

  public static MembersInjector<InputVerifyCodeActivity> create(
      Provider<InputVerifyCodePresenter> mPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<MyPresenter> mMyPresenterProvider) {
    return new InputVerifyCodeActivity_MembersInjector(mPresenterProvider, mLoginPresenterProvider, mMyPresenterProvider);
  }

  @Override
  public void injectMembers(InputVerifyCodeActivity instance) {
    // Each provider's get() is called once per injectMembers call, so the instance receives
    // whatever that provider returns at that moment; whether the object is new or shared depends
    // on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
    injectMMyPresenter(instance, mMyPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity is in the same package; the
   * annotation records which field is the target.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.InputVerifyCodeActivity.mLoginPresenter")
  public static void injectMLoginPresenter(InputVerifyCodeActivity instance,
      LoginPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.InputVerifyCodeActivity.mMyPresenter")
  public static void injectMMyPresenter(InputVerifyCodeActivity instance, MyPresenter mMyPresenter) {
    instance.mMyPresenter = mMyPresenter;
  }
}
