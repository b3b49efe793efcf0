/*
 * Fills four presenter fields of a MainLiveFragment from providers stored at construction. The
 * DeviceTreePresenter goes to the base class field through BaseFragment_MembersInjector, and
 * MyPresenter, TenantPresenter and MainWorkPresenter go through this class's static setters.
 * Nothing is fetched until injectMembers runs, and that method calls get() on each provider once
 * per fragment.
 */
package com.dratelor.saas.ui.fragment;

import com.dratelor.saas.presenter.DeviceTreePresenter;
import com.dratelor.saas.presenter.MainWorkPresenter;
import com.dratelor.saas.presenter.MyPresenter;
import com.dratelor.saas.presenter.TenantPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MainLiveFragment_MembersInjector implements MembersInjector<MainLiveFragment> {
  /**
   * Supplies the base fragment's mPresenter, not a field declared on MainLiveFragment.
   */
  private final Provider<DeviceTreePresenter> mPresenterProvider;

  private final Provider<MyPresenter> mMyPresenterProvider;

  private final Provider<TenantPresenter> mTenantPresenterProvider;

  private final Provider<MainWorkPresenter> mMainWorkPresenterProvider;

  public MainLiveFragment_MembersInjector(Provider<DeviceTreePresenter> mPresenterProvider,
      Provider<MyPresenter> mMyPresenterProvider,
      Provider<TenantPresenter> mTenantPresenterProvider,
      Provider<MainWorkPresenter> mMainWorkPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mMyPresenterProvider = mMyPresenterProvider;
    this.mTenantPresenterProvider = mTenantPresenterProvider;
    this.mMainWorkPresenterProvider = mMainWorkPresenterProvider;
  }

  public static MembersInjector<MainLiveFragment> create(
      Provider<DeviceTreePresenter> mPresenterProvider, Provider<MyPresenter> mMyPresenterProvider,
      Provider<TenantPresenter> mTenantPresenterProvider,
      Provider<MainWorkPresenter> mMainWorkPresenterProvider) {
    return new MainLiveFragment_MembersInjector(mPresenterProvider, mMyPresenterProvider, mTenantPresenterProvider, mMainWorkPresenterProvider);
  }

  /**
   * The base field is set first, then the three subclass fields. An exception from any get()
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(MainLiveFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMMyPresenter(instance, mMyPresenterProvider.get());
    injectMTenantPresenter(instance, mTenantPresenterProvider.get());
    injectMMainWorkPresenter(instance, mMainWorkPresenterProvider.get());
  }

  /**
   * These setters are plain field writes from this class, so the target fields must stay visible
   * within the package. The annotation names the field each setter fills.
   */
  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainLiveFragment.mMyPresenter")
  public static void injectMMyPresenter(MainLiveFragment instance, MyPresenter mMyPresenter) {
    instance.mMyPresenter = mMyPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainLiveFragment.mTenantPresenter")
  public static void injectMTenantPresenter(MainLiveFragment instance,
      TenantPresenter mTenantPresenter) {
    instance.mTenantPresenter = mTenantPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.MainLiveFragment.mMainWorkPresenter")
  public static void injectMMainWorkPresenter(MainLiveFragment instance,
      MainWorkPresenter mMainWorkPresenter) {
    instance.mMainWorkPresenter = mMainWorkPresenter;
  }
}
