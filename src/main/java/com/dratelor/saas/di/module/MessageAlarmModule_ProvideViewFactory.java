/*
 * Hands Dagger the message-alarm view held by the module. Both get and the static provideView go
 * through one not-null check.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MessageAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageAlarmModule_ProvideViewFactory implements Factory<MessageAlarmContract.View> {
  private final MessageAlarmModule module;

  public MessageAlarmModule_ProvideViewFactory(MessageAlarmModule module) {
    this.module = module;
  }

  @Override
  public MessageAlarmContract.View get() {
    return provideView(module);
  }

  public static MessageAlarmModule_ProvideViewFactory create(MessageAlarmModule module) {
    return new MessageAlarmModule_ProvideViewFactory(module);
  }

  public static MessageAlarmContract.View provideView(MessageAlarmModule instance) {
    // If the module holds a null view, this throws NullPointerException instead of injecting null
    // into the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
