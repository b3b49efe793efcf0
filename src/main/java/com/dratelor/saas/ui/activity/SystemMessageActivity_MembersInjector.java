/*
 * Fills the three presenter fields of a SystemMessageActivity from providers: the shared
 * mPresenter goes through BaseActivity's injector, and mUserTenantPresenter and
 * mInviteInfoPresenter are set directly.
 */
package com.dratelor.saas.ui.activity;

import com.dratelor.saas.presenter.InviteInfoPresenter;
import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.UserTenantPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  // Each provider is asked for an instance on every injectMembers call; whether that instance is
  // fresh or shared depends on the provider.
  private final Provider<MessageSystemPresenter> mPresenterProvider;

  private final Provider<UserTenantPresenter> mUserTenantPresenterProvider;

  private final Provider<InviteInfoPresenter> mInviteInfoPresenterProvider;

  public SystemMessageActivity_MembersInjector(Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<UserTenantPresenter> mUserTenantPresenterProvider,
      Provider<InviteInfoPresenter> mInviteInfoPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserTenantPresenterProvider = mUserTenantPresenterProvider;
    this.mInviteInfoPresenterProvider = mInviteInfoPresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<MessageSystemPresenter> mPresenterProvider,
      Provider<UserTenantPresenter> mUserTenantPresenterProvider,
      Provider<InviteInfoPresenter> mInviteInfoPresenterProvider) {
    return new SystemMessageActivity_MembersInjector(mPresenterProvider, mUserTenantPresenterProvider, mInviteInfoPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // get is called on each provider in turn at injection time, so a provider that throws stops
    // injection before the later fields are set.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserTenantPresenter(instance, mUserTenantPresenterProvider.get());
    injectMInviteInfoPresenter(instance, mInviteInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.SystemMessageActivity.mUserTenantPresenter")
  public static void injectMUserTenantPresenter(SystemMessageActivity instance,
      UserTenantPresenter mUserTenantPresenter) {
    // Writes the field directly from this package, so the field cannot be private.
    instance.mUserTenantPresenter = mUserTenantPresenter;
  }

  @InjectedFieldSignature("com.dratelor.saas.ui.activity.SystemMessageActivity.mInviteInfoPresenter")
  public static void injectMInviteInfoPresenter(SystemMessageActivity instance,
      InviteInfoPresenter mInviteInfoPresenter) {
    instance.mInviteInfoPresenter = mInviteInfoPresenter;
  }
}
