/*
 * Injects a MainWorkFragment with a single MainWorkPresenter, built from MainWorkModule's model
 * and view factories and the API service taken from the AppComponent. The Builder requires both
 * dependencies, and a fresh model and presenter are created on every inject call.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.MainWorkModule;
import com.dratelor.saas.di.module.MainWorkModule_ProvideModelFactory;
import com.dratelor.saas.di.module.MainWorkModule_ProvideViewFactory;
import com.dratelor.saas.presenter.MainWorkPresenter;
import com.dratelor.saas.presenter.contract.MainWorkContract;
import com.dratelor.saas.ui.fragment.BaseFragment_MembersInjector;
import com.dratelor.saas.ui.fragment.MainWorkFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerMainWorkComponent implements MainWorkComponent {
  private final MainWorkModule mainWorkModule;

  private final AppComponent appComponent;

  private final DaggerMainWorkComponent mainWorkComponent = this;

  /**
   * The int is ignored and only separates this public signature from the private constructor.
   */
  public DaggerMainWorkComponent(
      MainWorkModule mainWorkModuleParam, AppComponent appComponentParam, int marker) {
    this(mainWorkModuleParam, appComponentParam);
  }

  private DaggerMainWorkComponent(
      MainWorkModule mainWorkModuleParam, AppComponent appComponentParam) {
    this.mainWorkModule = mainWorkModuleParam;
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder(0);
  }

  /**
   * Calls getApiService() each time. A null result throws NullPointerException here, before any
   * presenter exists.
   */
  private MainWorkContract.IMainWorkModel iMainWorkModel() {
    return MainWorkModule_ProvideModelFactory.provideModel(
        mainWorkModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  @Override
  public void inject(MainWorkFragment fragment) {
    injectMainWorkFragment(fragment);
  }

  private MainWorkPresenter getMainWorkPresenter() {
    return new MainWorkPresenter(
        iMainWorkModel(), MainWorkModule_ProvideViewFactory.provideView(mainWorkModule));
  }

  private MainWorkFragment injectMainWorkFragment(MainWorkFragment instance) {
    // The presenter goes into the base fragment's presenter field. MainWorkFragment receives no
    // other injected members.
    BaseFragment_MembersInjector.injectMPresenter(instance, getMainWorkPresenter());
    return instance;
  }

  public static final class Builder {
    private MainWorkModule mainWorkModule;

    private AppComponent appComponent;

    public Builder(int marker) {
      this();
    }

    private Builder() {}

    /**
     * A null argument throws at once; calling again replaces the earlier module.
     */
    public Builder mainWorkModule(MainWorkModule mainWorkModule) {
      this.mainWorkModule = Preconditions.checkNotNull(mainWorkModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * mainWorkModule is checked first, so if both are missing the IllegalStateException names
     * MainWorkModule.
     */
    public MainWorkComponent build() {
      Preconditions.checkBuilderRequirement(mainWorkModule, MainWorkModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainWorkComponent(mainWorkModule, appComponent, 0);
    }
  }
}
