/*
 * Builds MessageSettingPresenter instances for dependency injection from two stored providers, one
 * for the settings model and one for the view. get() combines them through newInstance, while
 * create() and newInstance() build the factory or the presenter directly.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MessageSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageSettingPresenter_Factory implements Factory<MessageSettingPresenter> {
  private final Provider<MessageSettingContract.IMessageSettingModel>
      iMessageSettingModelProvider;

  private final Provider<MessageSettingContract.View> viewProvider;

  public MessageSettingPresenter_Factory(
      Provider<MessageSettingContract.IMessageSettingModel> iMessageSettingModelProvider,
      Provider<MessageSettingContract.View> viewProvider) {
    this.iMessageSettingModelProvider = iMessageSettingModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageSettingPresenter get() {
    // The model provider is read first, then the view provider, and a fresh presenter is returned
    // each time because nothing is cached here.
    return newInstance(iMessageSettingModelProvider.get(), viewProvider.get());
  }

  public static MessageSettingPresenter_Factory create(
      Provider<MessageSettingContract.IMessageSettingModel> iMessageSettingModelProvider,
      Provider<MessageSettingContract.View> viewProvider) {
    return new MessageSettingPresenter_Factory(iMessageSettingModelProvider, viewProvider);
  }

  public static MessageSettingPresenter newInstance(
      MessageSettingContract.IMessageSettingModel iMessageSettingModel,
      MessageSettingContract.View view) {
    return new MessageSettingPresenter(iMessageSettingModel, view);
  }
}
