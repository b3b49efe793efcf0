/*
 * Supplies the message-system view. get() forwards the stored module to the static provideView,
 * which returns the view the module was constructed with, so every call gives back that same
 * object.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MessageSystemContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageSystemModule_ProvideViewFactory implements Factory<MessageSystemContract.View> {
  private final MessageSystemModule module;

  public MessageSystemModule_ProvideViewFactory(MessageSystemModule module) {
    this.module = module;
  }

  @Override
  public MessageSystemContract.View get() {
    return provideView(module);
  }

  public static MessageSystemModule_ProvideViewFactory create(MessageSystemModule module) {
    return new MessageSystemModule_ProvideViewFactory(module);
  }

  public static MessageSystemContract.View provideView(MessageSystemModule instance) {
    // If the module was constructed with a null view, this check throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
