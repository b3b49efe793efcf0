/*
 * Dagger members injector that sets BaseFragment's mPresenter from a Provider. injectMembers asks
 * the provider for a presenter on each call and hands it to the static injectMPresenter, which
 * assigns the protected field directly. That direct write works because this class shares
 * BaseFragment's package.
 */
package com.dratelor.saas.ui.fragment;

import com.dratelor.saas.presenter.BasePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<T extends BasePresenter>
    implements MembersInjector<BaseFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseFragment_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Each call takes a fresh get() from the provider, so whether instances share one presenter
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.fragment.BaseFragment.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(
      BaseFragment<T> instance, T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
