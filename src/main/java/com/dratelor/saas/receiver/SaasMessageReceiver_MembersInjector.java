/*
 * Dagger-generated members injector that fills SaasMessageReceiver.mUploadTokenPresenter.
 * injectMembers takes a presenter from the provider on each call. The static
 * injectMUploadTokenPresenter writes the field directly, and SaasMessageReceiver.dealWithToken
 * also calls it with a presenter it builds itself.
 */
package com.dratelor.saas.receiver;

import com.dratelor.saas.presenter.UploadTokenPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SaasMessageReceiver_MembersInjector implements MembersInjector<SaasMessageReceiver> {
  private final Provider<UploadTokenPresenter> mUploadTokenPresenterProvider;

  public SaasMessageReceiver_MembersInjector(
      Provider<UploadTokenPresenter> mUploadTokenPresenterProvider) {
    this.mUploadTokenPresenterProvider = mUploadTokenPresenterProvider;
  }

  public static MembersInjector<SaasMessageReceiver> create(
      Provider<UploadTokenPresenter> mUploadTokenPresenterProvider) {
    return new SaasMessageReceiver_MembersInjector(mUploadTokenPresenterProvider);
  }

  @Override
  public void injectMembers(SaasMessageReceiver instance) {
    // Asks the provider on every call, so whether instances are shared depends on the provider.
    injectMUploadTokenPresenter(instance, mUploadTokenPresenterProvider.get());
  }

  @InjectedFieldSignature("com.dratelor.saas.receiver.SaasMessageReceiver.mUploadTokenPresenter")
  public static void injectMUploadTokenPresenter(SaasMessageReceiver instance,
      UploadTokenPresenter mUploadTokenPresenter) {
    // Works because the field is package-private and this class is in the same package.
    instance.mUploadTokenPresenter = mUploadTokenPresenter;
  }
}
