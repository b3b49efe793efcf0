/*
 * Dagger factory for InviteInfoPresenter that stores two providers, one for the model and one for
 * the view, at construction. get() reads both and hands them to newInstance, which calls the
 * injectable constructor. The static create() builds the factory itself.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.InviteInfoContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteInfoPresenter_Factory implements Factory<InviteInfoPresenter> {
  private final Provider<InviteInfoContract.IInviteInfoModel> iInviteInfoModelProvider;

  private final Provider<InviteInfoContract.View> viewProvider;

  public InviteInfoPresenter_Factory(
      Provider<InviteInfoContract.IInviteInfoModel> iInviteInfoModelProvider,
      Provider<InviteInfoContract.View> viewProvider) {
    this.iInviteInfoModelProvider = iInviteInfoModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InviteInfoPresenter get() {
    // Each call reads both providers anew and returns a fresh presenter, so no presenter is cached
    // here.
    return newInstance(iInviteInfoModelProvider.get(), viewProvider.get());
  }

  public static InviteInfoPresenter_Factory create(
      Provider<InviteInfoContract.IInviteInfoModel> iInviteInfoModelProvider,
      Provider<InviteInfoContract.View> viewProvider) {
    return new InviteInfoPresenter_Factory(iInviteInfoModelProvider, viewProvider);
  }

  public static InviteInfoPresenter newInstance(
      InviteInfoContract.IInviteInfoModel model, InviteInfoContract.View view) {
    return new InviteInfoPresenter(model, view);
  }
}
