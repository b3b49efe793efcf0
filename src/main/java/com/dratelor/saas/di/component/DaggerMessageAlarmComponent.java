/*
 * Builds the presenter for the alarm-message screens and hands it to each of four fragment types
 * on request. A caller first gives the Builder a MessageAlarmModule and an AppComponent, and
 * build() refuses to proceed unless both are set. Each inject call then makes a fresh model from
 * the module plus the app component's API service. It pairs that model with the module's view in a
 * new MessageAlarmPresenter and stores the presenter in the fragment's presenter field. Nothing is
 * cached, so the module and the app component are the only state shared across injections.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MessageAlarmModule;
import com.dratelor.saas.di.module.MessageAlarmModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MessageAlarmModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MessageAlarmPresenter;
import com.dratelor.saas.presenter.contract.MessageAlarmContract;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MessageAlarmFragment;
import com.dratelor.saas.ui.fragment.MessageAlarmH5Fragment;
import com.dratelor.saas.ui.fragment.MessageAlarmNewFragment;
import com.dratelor.saas.ui.fragment.MessageUrgingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMessageAlarmComponent implements MessageAlarmComponent {
  private final DaggerMessageAlarmComponent messageAlarmComponent = this;

  private final AppComponent appComponent;

  private final MessageAlarmModule messageAlarmModule;

  /**
   * Private, so instances come only through Builder.build(), which has already checked both
   * arguments for null.
   */
  private DaggerMessageAlarmComponent(MessageAlarmModule messageAlarmModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.messageAlarmModule = messageAlarmModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MessageAlarmFragment messageAlarmFragment) {
    injectMessageAlarmFragment(messageAlarmFragment);
  }

  @Override
  public void inject(MessageAlarmNewFragment messageAlarmNewFragment) {
    injectMessageAlarmNewFragment(messageAlarmNewFragment);
  }

  @Override
  public void inject(MessageAlarmH5Fragment messageAlarmH5Fragment) {
    injectMessageAlarmH5Fragment(messageAlarmH5Fragment);
  }

  @Override
  public void inject(MessageUrgingFragment messageUrgingFragment) {
    injectMessageUrgingFragment(messageUrgingFragment);
  }

  /**
   * Asks the app component for its API service on every call; a null return fails here with a
   * NullPointerException before the module's factory runs.
   */
  private MessageAlarmContract.IMessageAlarmModel iMessageAlarmModel() {
    return MessageAlarmModule_ProvideModelFactory.provideModel(messageAlarmModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  /**
   * Each call yields a new presenter backed by a new model, so injecting the same fragment twice
   * replaces its presenter with a different object.
   */
  private MessageAlarmPresenter messageAlarmPresenter() {
    return new MessageAlarmPresenter(iMessageAlarmModel(), MessageAlarmModule_ProvideViewFactory.provideView(messageAlarmModule));
  }

  /**
   * All four fragment kinds get the same presenter type through the base fragment injector; only
   * the concrete target differs.
   */
  private MessageAlarmFragment injectMessageAlarmFragment(MessageAlarmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageAlarmPresenter());
    return instance;
  }

  private MessageAlarmNewFragment injectMessageAlarmNewFragment(
      MessageAlarmNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageAlarmPresenter());
    return instance;
  }

  private MessageAlarmH5Fragment injectMessageAlarmH5Fragment(MessageAlarmH5Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageAlarmPresenter());
    return instance;
  }

  private MessageUrgingFragment injectMessageUrgingFragment(MessageUrgingFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, messageAlarmPresenter());
    return instance;
  }

  public static final class Builder {
    private MessageAlarmModule messageAlarmModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected at once with a NullPointerException; calling this again just replaces the
     * stored module.
     */
    public Builder messageAlarmModule(MessageAlarmModule messageAlarmModule) {
      this.messageAlarmModule = Preconditions.checkNotNull(messageAlarmModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing dependency, with the module checked
     * before the app component. A builder may be built more than once, and every result shares the
     * same module and app component.
     */
    public MessageAlarmComponent build() {
      Preconditions.checkBuilderRequirement(messageAlarmModule, MessageAlarmModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageAlarmComponent(messageAlarmModule, appComponent);
    }
  }
}
