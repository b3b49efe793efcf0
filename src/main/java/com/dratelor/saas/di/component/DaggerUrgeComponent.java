/*
 * Injects UrgeCategoryActivity and UrgeListActivity with an UrgPresenter whose model and view come
 * from UrgeModule. The model is handed the parent AppComponent's ApiService. Both activities go
 * through the same presenter method, yet each call constructs its own presenter and model, so the
 * two screens share no state through this component. A caller must set UrgeModule and AppComponent
 * on the builder before build(), and only then call inject.
 */
package com.dratelor.saas.di.component;

import com.dratelor.saas.di.module.UrgeModule;
import com.dratelor.saas.di.module.UrgeModule_ProvideModelFactory;
import com.dratelor.saas.di.module.UrgeModule_ProvideViewFactory;
import com.dratelor.saas.presenter.UrgPresenter;
import com.dratelor.saas.presenter.contract.UrgContract;
import com.dratelor.saas.ui.activity.BaseActivity_MembersInjector;
import com.dratelor.saas.ui.activity.UrgeCategoryActivity;
import com.dratelor.saas.ui.activity.UrgeListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
"unchecked",
"rawtypes"
    })
public final class DaggerUrgeComponent implements UrgeComponent {
  private final AppComponent appComponent;

  private final UrgeModule urgeModule;

  private final DaggerUrgeComponent urgeComponent = this;

  private DaggerUrgeComponent(UrgeModule urgeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.urgeModule = urgeModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Fetches the ApiService anew for each presenter and null-checks it. A null service surfaces as
  // NullPointerException inside inject.
  private UrgContract.IUrgModel iUrgModel() {
    return UrgeModule_ProvideModelFactory.provideModel(urgeModule, Preconditions.checkNotNullFromComponent(appComponent.getApiService()));
  }

  private UrgeCategoryActivity injectUrgeCategoryActivity(UrgeCategoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, urgPresenter());
    return instance;
  }

  // Same steps as the category screen. The view comes from the single UrgeModule held, so both
  // screens get whatever view that module provides.
  private UrgeListActivity injectUrgeListActivity(UrgeListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, urgPresenter());
    return instance;
  }

  private UrgPresenter urgPresenter() {
    return new UrgPresenter(iUrgModel(), UrgeModule_ProvideViewFactory.provideView(urgeModule));
  }

  @Override
  public void inject(UrgeCategoryActivity activity) {
    injectUrgeCategoryActivity(activity);
  }

  @Override
  public void inject(UrgeListActivity activity) {
    injectUrgeListActivity(activity);
  }

  public static final class Builder {
    private UrgeModule urgeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing class when either setter was skipped.
     */
    public UrgeComponent build() {
      Preconditions.checkBuilderRequirement(urgeModule, UrgeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUrgeComponent(urgeModule, appComponent);
    }

    /**
     * Null throws NullPointerException here, and a second call replaces the stored module.
     */
    public Builder urgeModule(UrgeModule urgeModule) {
      this.urgeModule = Preconditions.checkNotNull(urgeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
