/*
 * Supplies a MessagePersonPresenter to MessagePersonFragment and to PersonMessageActivity. The
 * Builder collects a MessagePersonModule and an AppComponent, and build() checks both before
 * creating the component. On each inject call, a model is made from the module and the app
 * component's API service and combined with the module's view into a new presenter. That presenter
 * is written into the target's presenter field through the fragment or activity base injector.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MessagePersonModule;
import com.dratelor.saas.di.module.MessagePersonModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MessagePersonModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MessagePersonPresenter;
import com.dratelor.saas.presenter.contract.MessagePersonContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.PersonMessageActivity;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MessagePersonFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMessagePersonComponent implements MessagePersonComponent {
  private final DaggerMessagePersonComponent messagePersonComponent = this;

  private final AppComponent appComponent;

  private final MessagePersonModule messagePersonModule;

  private DaggerMessagePersonComponent(MessagePersonModule messagePersonModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.messagePersonModule = messagePersonModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessagePersonFragment messagePersonFragment) {
    injectMessagePersonFragment(messagePersonFragment);
  }

  @Override
  public void inject(PersonMessageActivity personMessageActivity) {
    injectPersonMessageActivity(personMessageActivity);
  }

  /**
   * Fetches the API service afresh each time; a null from the app component throws
   * NullPointerException before the module's factory is reached.
   */
  private MessagePersonContract.IMessagePersonModel iMessagePersonModel() {
    return MessagePersonModule_ProvideModelFactory.provideModel(messagePersonModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Nothing is cached, so the fragment and the activity each get their own presenter and model,
   * even when both are injected from one component.
   */
  private MessagePersonPresenter messagePersonPresenter() {
    return new MessagePersonPresenter(iMessagePersonModel(), MessagePersonModule_ProvideViewFactory.provideView(messagePersonModule));
  }

  private MessagePersonFragment injectMessagePersonFragment(MessagePersonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messagePersonPresenter());
    return instance;
  }

  /**
   * Goes through BaseActivity_MembersInjector instead of the fragment injector used above, but
   * receives the same kind of presenter.
   */
  private PersonMessageActivity injectPersonMessageActivity(PersonMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, messagePersonPresenter());
    return instance;
  }

  public static final class Builder {
    private MessagePersonModule messagePersonModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused immediately, so build() only has to catch setters that were never called.
     */
    public Builder messagePersonModule(MessagePersonModule messagePersonModule) {
      this.messagePersonModule = Preconditions.checkNotNull(messagePersonModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException when either dependency was never set, checking the module
     * first.
     */
    public MessagePersonComponent build() {
      Preconditions.checkBuilderRequirement(messagePersonModule, MessagePersonModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessagePersonComponent(messagePersonModule, appComponent);
    }
  }
}
