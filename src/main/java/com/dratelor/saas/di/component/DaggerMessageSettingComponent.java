/*
 * Wires a MessageSettingPresenter into MessageSettingActivity, the component's only injection
 * target. The Builder must receive a MessageSettingModule and an AppComponent before build().
 * Injection then creates a model from the module and the app component's API service. It pairs
 * that model with the module's view in a new presenter and assigns it through the activity base
 * injector.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MessageSettingModule;
import com.dratelor.saas.di.module.MessageSettingModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MessageSettingModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MessageSettingPresenter;
import com.dratelor.saas.presenter.contract.MessageSettingContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.MessageSettingActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMessageSettingComponent implements MessageSettingComponent {
  private final DaggerMessageSettingComponent messageSettingComponent = this;

  private final AppComponent appComponent;

  private final MessageSettingModule messageSettingModule;

  private DaggerMessageSettingComponent(MessageSettingModule messageSettingModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.messageSettingModule = messageSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageSettingActivity messageSettingActivity) {
    injectMessageSettingActivity(messageSettingActivity);
  }

  /**
   * A null API service from the app component aborts injection here with a NullPointerException.
   */
  private MessageSettingContract.IMessageSettingModel iMessageSettingModel() {
    return MessageSettingModule_ProvideModelFactory.provideModel(messageSettingModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MessageSettingPresenter messageSettingPresenter() {
    return new MessageSettingPresenter(iMessageSettingModel(), MessageSettingModule_ProvideViewFactory.provideView(messageSettingModule));
  }

  /**
   * Injecting the activity again, for example a new instance of it, produces a new presenter and
   * model rather than reusing earlier ones.
   */
  private MessageSettingActivity injectMessageSettingActivity(MessageSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private MessageSettingModule messageSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here, so build() only has to detect setters that were never called.
     */
    public Builder messageSettingModule(MessageSettingModule messageSettingModule) {
      this.messageSettingModule = Preconditions.checkNotNull(messageSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class; the module is checked before the app
     * component.
     */
    public MessageSettingComponent build() {
      Preconditions.checkBuilderRequirement(messageSettingModule, MessageSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageSettingComponent(messageSettingModule, appComponent);
    }
  }
}
