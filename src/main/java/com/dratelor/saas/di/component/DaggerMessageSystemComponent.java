/*
 * Provides the system-message screens with their presenters. MessageSystemFragment receives a
 * MessageSystemPresenter, while SystemMessageActivity receives that presenter plus a
 * UserTenantPresenter and an InviteInfoPresenter. The Builder must be given three modules and an
 * AppComponent, and build() checks all four before constructing the component. Each presenter is
 * assembled on demand from its own module's model and view, and every model draws on the app
 * component's API service. No instance is kept between calls.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.InviteInfoModule;
import com.dratelor.saas.di.module.InviteInfoModule_ProvideModelFactory;
import com.dratelor.saas.di.module.InviteInfoModule_ProvideViewFactory;
import com.dratelor.saas.di.module.MessageSystemModule;
import com.dratelor.saas.di.module.MessageSystemModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MessageSystemModule_ProvideViewFactory;
import com.dratelor.saas.di.module.UserTenantModule;
import com.dratelor.saas.di.module.UserTenantModule_ProvideModelFactory;
import com.dratelor.saas.di.module.UserTenantModule_ProvideViewFactory;
import com.dratelor.saas.presenter.InviteInfoPresenter;
import com.dratelor.saas.presenter.MessageSystemPresenter;
import com.dratelor.saas.presenter.UserTenantPresenter;
import com.dratelor.saas.presenter.contract.InviteInfoContract;
import com.dratelor.saas.presenter.contract.MessageSystemContract;
import com.dratelor.saas.presenter.contract.UserTenantContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.SystemMessageActivity;
import com.dratelor.saas.ui.activity.SystemMessageActivity_MembersInjector;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MessageSystemFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMessageSystemComponent implements MessageSystemComponent {
  private final DaggerMessageSystemComponent messageSystemComponent = this;

  private final AppComponent appComponent;

  private final MessageSystemModule messageSystemModule;

  private final UserTenantModule userTenantModule;

  private final InviteInfoModule inviteInfoModule;

  /**
   * Holds the four dependencies that every later presenter is built from; the Builder has already
   * null-checked each of them.
   */
  private DaggerMessageSystemComponent(MessageSystemModule messageSystemModuleParam,
      UserTenantModule userTenantModuleParam, InviteInfoModule inviteInfoModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.messageSystemModule = messageSystemModuleParam;
    this.userTenantModule = userTenantModuleParam;
    this.inviteInfoModule = inviteInfoModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageSystemFragment messageSystemFragment) {
    injectMessageSystemFragment(messageSystemFragment);
  }

  @Override
  public void inject(SystemMessageActivity systemMessageActivity) {
    injectSystemMessageActivity(systemMessageActivity);
  }

  /**
   * Each model method asks the app component for the API service again, and a null result throws
   * NullPointerException before the module factory runs.
   */
  private MessageSystemContract.IMessageSystemModel iMessageSystemModel() {
    return MessageSystemModule_ProvideModelFactory.provideModel(messageSystemModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private MessageSystemPresenter messageSystemPresenter() {
    return new MessageSystemPresenter(iMessageSystemModel(), MessageSystemModule_ProvideViewFactory.provideView(messageSystemModule));
  }

  /**
   * Follows the same pattern as the message-system model, but with the user-tenant module's
   * factory and view.
   */
  private UserTenantContract.IUserTenantModel iUserTenantModel() {
    return UserTenantModule_ProvideModelFactory.provideModel(userTenantModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private UserTenantPresenter userTenantPresenter() {
    return new UserTenantPresenter(iUserTenantModel(), UserTenantModule_ProvideViewFactory.provideView(userTenantModule));
  }

  /**
   * Same again for the invite-info module, which keeps this presenter's model separate from the
   * other two.
   */
  private InviteInfoContract.IInviteInfoModel iInviteInfoModel() {
    return InviteInfoModule_ProvideModelFactory.provideModel(inviteInfoModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private InviteInfoPresenter inviteInfoPresenter() {
    return new InviteInfoPresenter(iInviteInfoModel(), InviteInfoModule_ProvideViewFactory.provideView(inviteInfoModule));
  }

  private MessageSystemFragment injectMessageSystemFragment(MessageSystemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageSystemPresenter());
    return instance;
  }

  /**
   * Sets the base presenter first, then the two extra fields. Every presenter method queries the
   * API service once, so a single activity injection calls getApiService three times and creates
   * three models.
   */
  private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messageSystemPresenter());
    SystemMessageActivity_MembersInjector.injectMUserTenantPresenter(instance, userTenantPresenter());
    SystemMessageActivity_MembersInjector.injectMInviteInfoPresenter(instance, inviteInfoPresenter());
    return instance;
  }

  public static final class Builder {
    private MessageSystemModule messageSystemModule;

    private UserTenantModule userTenantModule;

    private InviteInfoModule inviteInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder messageSystemModule(MessageSystemModule messageSystemModule) {
      this.messageSystemModule = Preconditions.checkNotNull(messageSystemModule);
      return this;
    }

    /**
     * Null is refused immediately; a second call overwrites the module stored earlier.
     */
    public Builder userTenantModule(UserTenantModule userTenantModule) {
      this.userTenantModule = Preconditions.checkNotNull(userTenantModule);
      return this;
    }

    public Builder inviteInfoModule(InviteInfoModule inviteInfoModule) {
      this.inviteInfoModule = Preconditions.checkNotNull(inviteInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The checks run in a fixed order. When several dependencies are unset, the
     * IllegalStateException names the first of the message-system module, the user-tenant module,
     * the invite-info module and the app component.
     */
    public MessageSystemComponent build() {
      Preconditions.checkBuilderRequirement(messageSystemModule, MessageSystemModule.class);
      Preconditions.checkBuilderRequirement(userTenantModule, UserTenantModule.class);
      Preconditions.checkBuilderRequirement(inviteInfoModule, InviteInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageSystemComponent(messageSystemModule, userTenantModule, inviteInfoModule, appComponent);
    }
  }
}
