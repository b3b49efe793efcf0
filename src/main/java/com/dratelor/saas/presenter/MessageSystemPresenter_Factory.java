/*
 * Dagger Factory that builds MessageSystemPresenter from a model provider and a view provider.
 * create wraps the two providers in a factory. get pulls one value from each provider and passes
 * both to newInstance, which calls the presenter's constructor. Each get() call therefore makes a
 * new presenter.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MessageSystemContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageSystemPresenter_Factory implements Factory<MessageSystemPresenter> {
  private final Provider<MessageSystemContract.IMessageSystemModel> iMessageSystemModelProvider;

  private final Provider<MessageSystemContract.View> viewProvider;

  public MessageSystemPresenter_Factory(
      Provider<MessageSystemContract.IMessageSystemModel> iMessageSystemModelProvider,
      Provider<MessageSystemContract.View> viewProvider) {
    this.iMessageSystemModelProvider = iMessageSystemModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageSystemPresenter get() {
    // The model is read before the view, in the constructor's parameter order. Whether a provider
    // returns a fresh or a shared object is decided by that provider, not here.
    return newInstance(
        iMessageSystemModelProvider.get(), viewProvider.get());
  }

  public static MessageSystemPresenter_Factory create(
      Provider<MessageSystemContract.IMessageSystemModel> iMessageSystemModelProvider,
      Provider<MessageSystemContract.View> viewProvider) {
    return new MessageSystemPresenter_Factory(iMessageSystemModelProvider, viewProvider);
  }

  /** Proxies {@link MessageSystemPresenter#MessageSystemPresenter} */
  public static MessageSystemPresenter newInstance(
      MessageSystemContract.IMessageSystemModel model, MessageSystemContract.View view) {
    return new MessageSystemPresenter(model, view);
  }
}
