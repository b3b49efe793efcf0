/*
 * Provides MessagePersonPresenter instances to the injector. The constructor stores a provider for
 * the model and one for the view, and get() draws from both and calls newInstance. create() and
 * newInstance() are static entry points that build the factory or the presenter directly.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MessagePersonContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessagePersonPresenter_Factory implements Factory<MessagePersonPresenter> {
  private final Provider<MessagePersonContract.IMessagePersonModel> iMessagePersonModelProvider;

  private final Provider<MessagePersonContract.View> viewProvider;

  public MessagePersonPresenter_Factory(
      Provider<MessagePersonContract.IMessagePersonModel> iMessagePersonModelProvider,
      Provider<MessagePersonContract.View> viewProvider) {
    this.iMessagePersonModelProvider = iMessagePersonModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePersonPresenter get() {
    // No caching: every call builds a new presenter, with the model provider queried before the
    // view provider.
    return newInstance(iMessagePersonModelProvider.get(), viewProvider.get());
  }

  public static MessagePersonPresenter_Factory create(
      Provider<MessagePersonContract.IMessagePersonModel> iMessagePersonModelProvider,
      Provider<MessagePersonContract.View> viewProvider) {
    return new MessagePersonPresenter_Factory(iMessagePersonModelProvider, viewProvider);
  }

  public static MessagePersonPresenter newInstance(
      MessagePersonContract.IMessagePersonModel iMessagePersonModel,
      MessagePersonContract.View view) {
    return new MessagePersonPresenter(iMessagePersonModel, view);
  }
}
