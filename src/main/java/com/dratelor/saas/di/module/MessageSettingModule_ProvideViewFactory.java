/*
 * Supplies the message-setting view by forwarding the stored module to the static provideView,
 * which calls the module's provideView. Both get() and the static path share that one helper, so
 * the null check applies to each.
 */
package com.dratelor.saas.di.module;

import com.dratelor.saas.presenter.contract.MessageSettingContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MessageSettingModule_ProvideViewFactory implements Factory<MessageSettingContract.View> {
  private final MessageSettingModule module;

  public MessageSettingModule_ProvideViewFactory(MessageSettingModule module) {
    this.module = module;
  }

  @Override
  public MessageSettingContract.View get() {
    return provideView(module);
  }

  public static MessageSettingModule_ProvideViewFactory create(MessageSettingModule module) {
    return new MessageSettingModule_ProvideViewFactory(module);
  }

  public static MessageSettingContract.View provideView(MessageSettingModule instance) {
    // NullPointerException here means the module returned no view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
