/*
 * Creates MessageAlarmPresenter objects for the injector from a stored model provider and view
 * provider. get() pulls one value from each and hands them to newInstance, and create() is a
 * static shortcut for the constructor.
 */
package com.dratelor.saas.presenter;

import com.dratelor.saas.presenter.contract.MessageAlarmContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageAlarmPresenter_Factory implements Factory<MessageAlarmPresenter> {
  private final Provider<MessageAlarmContract.IMessageAlarmModel> iMessageAlarmModelProvider;

  private final Provider<MessageAlarmContract.View> viewProvider;

  public MessageAlarmPresenter_Factory(
      Provider<MessageAlarmContract.IMessageAlarmModel> iMessageAlarmModelProvider,
      Provider<MessageAlarmContract.View> viewProvider) {
    this.iMessageAlarmModelProvider = iMessageAlarmModelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessageAlarmPresenter get() {
    // Each call asks the model provider first and then the view provider, and returns a new
    // presenter; the factory keeps no instance between calls.
    return newInstance(iMessageAlarmModelProvider.get(), viewProvider.get());
  }

  public static MessageAlarmPresenter_Factory create(
      Provider<MessageAlarmContract.IMessageAlarmModel> iMessageAlarmModelProvider,
      Provider<MessageAlarmContract.View> viewProvider) {
    return new MessageAlarmPresenter_Factory(iMessageAlarmModelProvider, viewProvider);
  }

  public static MessageAlarmPresenter newInstance(
      MessageAlarmContract.IMessageAlarmModel iMessageAlarmModel, MessageAlarmContract.View view) {
    return new MessageAlarmPresenter(iMessageAlarmModel, view);
  }
}
