/*
 * Fills the two injected presenter fields of a MyTenantActivity from Dagger providers.
 * injectMembers first hands the TenantPresenter to the base class's injector for the inherited
 * mPresenter field, then writes mMyPresenter, calling each provider's get() once per injection.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.TenantPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyTenantActivity_MembersInjector implements MembersInjector<MyTenantActivity> {
  private final Provider<TenantPresenter> mPresenterProvider;

  private final Provider<MyPresenter> mMyPresenterProvider;

  public MyTenantActivity_MembersInjector(Provider<TenantPresenter> mPresenterProvider,
      Provider<MyPresenter> mMyPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyPresenterProvider = mMyPresenterProvider;
  }

  public static MembersInjector<MyTenantActivity> create(
      Provider<TenantPresenter> mPresenterProvider, Provider<MyPresenter> mMyPresenterProvider) {
    return new MyTenantActivity_MembersInjector(mPresenterProvider, mMyPresenterProvider);
  }

  @Override
  public void injectMembers(MyTenantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyPresenter(instance, mMyPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because mMyPresenter is package-private and this class
   * shares its package.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.activity.MyTenantActivity.mMyPresenter")
  public static void injectMMyPresenter(MyTenantActivity instance, MyPresenter mMyPresenter) {
    instance.mMyPresenter = mMyPresenter;
  }
}
