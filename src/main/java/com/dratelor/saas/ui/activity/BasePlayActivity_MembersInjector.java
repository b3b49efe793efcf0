/*
 * Sets the presenter field of a BasePlayActivity from a provider. injectMembers takes one
 * presenter from the provider per call and passes it to the static injectMPresenter, which assigns
 * it straight to the activity's mPresenter field.
 */
package com.dratelor.saas.ui.activity;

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
public final class BasePlayActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BasePlayActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BasePlayActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that wraps the provider in a new injector.
  public static <T extends BasePresenter> MembersInjector<BasePlayActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BasePlayActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BasePlayActivity<T> instance) {
    // One get per injection. Any caching of the presenter is up to the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.BasePlayActivity.mPresenter")
  public static <T extends BasePresenter> void injectMPresenter(BasePlayActivity<T> instance,
      T mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
