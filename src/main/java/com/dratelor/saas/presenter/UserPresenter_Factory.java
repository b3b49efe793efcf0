/*
 * Dagger factory for UserPresenter. It holds providers for the user model and the view and builds
 * a new presenter from one value of each on every get(). The static create and newInstance methods
 * give the same results without using the constructor or the providers directly.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.UserContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserContract.IUserModel> iUserModelProvider;

  private final Provider<UserContract.View> viewProvider;

  public UserPresenter_Factory(Provider<UserContract.IUserModel> iUserModelProvider,
      Provider<UserContract.View> viewProvider) {
    this.iUserModelProvider = iUserModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserPresenter get() {
    return newInstance(iUserModelProvider.get(), viewProvider.get());
  }

  public static UserPresenter_Factory create(
      Provider<UserContract.IUserModel> iUserModelProvider,
      Provider<UserContract.View> viewProvider) {
    return new UserPresenter_Factory(iUserModelProvider, viewProvider);
  }

  public static UserPresenter newInstance(UserContract.IUserModel iUserModel,
      UserContract.View view) {
    // Straight pass-through to the presenter constructor. Nothing is stored.
    return new UserPresenter(iUserModel, view);
  }
}
