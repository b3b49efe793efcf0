/*
 * Supplies the message-person view: get() passes the stored module to the static provideView,
 * which returns the module's provideView result. create builds the factory from a module, and the
 * static method lets callers reach the view without a factory instance.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MessagePersonContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessagePersonModule_ProvideViewFactory implements Factory<MessagePersonContract.View> {
  private final MessagePersonModule module;

  public MessagePersonModule_ProvideViewFactory(MessagePersonModule module) {
    this.module = module;
  }

  @Override
  public MessagePersonContract.View get() {
    return provideView(module);
  }

  public static MessagePersonModule_ProvideViewFactory create(MessagePersonModule module) {
    return new MessagePersonModule_ProvideViewFactory(module);
  }

  public static MessagePersonContract.View provideView(MessagePersonModule instance) {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
