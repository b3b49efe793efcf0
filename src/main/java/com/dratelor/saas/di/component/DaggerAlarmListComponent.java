/*
 * Gives the alarm message activity two presenters, one for the alarm list and one for message
 * alarms. The Builder requires an AlarmListModule, a MessageAlarmModule and an AppComponent, and
 * the component keeps all three. On inject, each presenter is built new from its own module's
 * model and view. Both models take the ApiService from the same AppComponent, so the two
 * presenters reach the server through whatever ApiService that component returns.
 */
package com.dratelor.saas.di.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dratelor.saas.di.module.AlarmListModule;
import com.dratelor.saas.di.module.AlarmListModule_ProvideModelFactory;
import com.dratelor.saas.di.module.AlarmListModule_ProvideViewFactory;
import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.di.module.MessageAlarmModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MessageAlarmModule_ProvideViewFactory;
import com.dratelor.saas.presenter.AlarmListPresenter;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.AlarmListContract;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.activity.AlarmMessageActivity;
import com.dratelor.saas.ui.activity.AlarmMessageActivity_MembersInjector;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAlarmListComponent implements AlarmListComponent {
  private final AlarmListModule alarmListModule;

  private final DaggerAlarmListComponent alarmListComponent = this;

  private final AppComponent appComponent;

  private final MessageAlarmModule messageAlarmModule;

  private DaggerAlarmListComponent(AlarmListModule alarmListModuleParam,
      MessageAlarmModule messageAlarmModuleParam, AppComponent appComponentParam) {
    this.alarmListModule = alarmListModuleParam;
    this.appComponent = appComponentParam;
    this.messageAlarmModule = messageAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @CanIgnoreReturnValue
  private AlarmMessageActivity injectAlarmMessageActivity(AlarmMessageActivity instance) {
    // The alarm-list presenter goes into the base mPresenter member, and the message-alarm
    // presenter goes into the member that AlarmMessageActivity's own injector sets. Both
    // assignments happen in this single inject call.
    BaseActivity_MembersInjector.injectMPresenter(instance, alarmListPresenter());
    AlarmMessageActivity_MembersInjector.injectMMessageAlarmPresenter(instance, messageAlarmPresenter());
    return instance;
  }

  private AlarmListContract.IAlarmListModel iAlarmListModel() {
    // Each model creation asks the AppComponent for the ApiService again and throws if it is null.
    return AlarmListModule_ProvideModelFactory.provideModel(alarmListModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private AlarmListPresenter alarmListPresenter() {
    return new AlarmListPresenter(iAlarmListModel(), AlarmListModule_ProvideViewFactory.provideView(alarmListModule));
  }

  private MessageAlarmContract.IMessageAlarmModel iMessageAlarmModel() {
    return MessageAlarmModule_ProvideModelFactory.provideModel(messageAlarmModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MessageAlarmPresenter messageAlarmPresenter() {
    // Like the alarm-list presenter, this one is built new on every call and never cached.
    return new MessageAlarmPresenter(iMessageAlarmModel(), MessageAlarmModule_ProvideViewFactory.provideView(messageAlarmModule));
  }

  @Override
  public void inject(AlarmMessageActivity activity) {
    injectAlarmMessageActivity(activity);
  }

  // The builder holds the three values until build(). Each setter throws on null, so a field stays
  // null only if its setter was never called.
  public static final class Builder {
    private AlarmListModule alarmListModule;

    private AppComponent appComponent;

    private MessageAlarmModule messageAlarmModule;

    private Builder() {
    }

    public Builder alarmListModule(AlarmListModule alarmListModule) {
      this.alarmListModule = Preconditions.checkNotNull(alarmListModule);
      return this;
    }

    public Builder messageAlarmModule(MessageAlarmModule messageAlarmModule) {
      this.messageAlarmModule = Preconditions.checkNotNull(messageAlarmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The checks run in the order alarm list module, message alarm module, AppComponent. The first
     * one missing stops the build with an IllegalStateException naming its type.
     */
    public AlarmListComponent build() {
      Preconditions.checkBuilderRequirement(alarmListModule, AlarmListModule.class);
      Preconditions.checkBuilderRequirement(messageAlarmModule, MessageAlarmModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAlarmListComponent(alarmListModule, messageAlarmModule, appComponent);
    }
  }
}
